/*
 * Runs one of two background jobs chosen by an integer kind: tearing down a view session under its
 * lock, or turning a playlist URL into episodes. For playlists, the list ID from the URL query is
 * fetched through the shared site repository's source and wrapped in a load result. Each entry in
 * that result then becomes an episode with a watch URL.
 */
package app.youtube;

import repository.SiteRepository;
import spider.SpiderException;
import result.PlaylistLoadResult;
import factory.Factory;

import android.net.Uri;
import android.support.v4.media.session.oOoOo0o0OoO0Oo0o_2;

import com.fongmi.android.tv.bean.Episode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class YoutubePlaylistCallable implements Callable {

    /**
     * Selects the job in call(), and payload must match it: a ViewSession for 0, or a playlist URL
     * string otherwise.
     */
    public final int kind;
    public final Object payload;

    public YoutubePlaylistCallable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    // kind 0 releases and resets the session; any other kind loads the playlist's episodes
    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0: {
                ViewSession session = (ViewSession) payload;
                // Holding the session's lock makes the release, reset and position rewind one step
                // for other blocks synchronized on the same session.
                synchronized (session) {
                    // A session with no media session is left as it is.
                    if (session.mediaSession != null) {
                        session.release();
                        if (session.shouldReset()) {
                            session.reset();
                            session.position = 0;
                        }
                    }
                }
                return null;
            }
            default: {
                List episodes = new ArrayList();
                Uri uri = Uri.parse((String) payload);
                // A URL with ?list=PL1 gives listId PL1, and a URL without a list parameter gives
                // null.
                String listId = uri.getQueryParameter("list");
                SiteRepository repo = AppRepositories.Holder.siteRepository;
                // Creates the repository from the default factory on first use and stores it in
                // the shared holder, so later calls reuse it.
                if (repo == null) {
                    repo = new SiteRepository(Factory.getDefault());
                }
                AppRepositories.Holder.siteRepository = repo;
                oOoOo0o0OoO0Oo0o_2 s = (oOoOo0o0OoO0Oo0o_2) repo.source;
                s.getClass();
                PlaylistLoadResult result;
                try {
                    PlaylistResult.Items parsed = s.oOoO0oO0oOo0o0o0(listId);
                    PlaylistRequest.Request request = new PlaylistRequest.Request(parsed);
                    result = new PlaylistLoadResult(request, null, 5);
                } catch (SpiderException e) {
                    result = new PlaylistLoadResult(null, e, 5);
                }

                List<PlaylistResult.Entry> entries = ((PlaylistResult.Items) result.getResult()).entries;
                for (PlaylistResult.Entry entry : entries) {
                    episodes.add(Episode.create(
                            entry.name,
                            "https://www.youtube.com/watch?v=" + entry.id));
                }
                return episodes;
            }
        }
    }
}
