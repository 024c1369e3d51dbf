/*
 * Loads playlists through YoutubePlaylistCallable from a local HTTP server (YoutubeServer) that
 * serves Atom feed files from a temporary directory. The youtube.url system property points the
 * loading code at that server. Setup and teardown set AppRepositories.Holder.siteRepository to
 * null, so every test starts and ends with it unset. The last test uses the type 0 callable, which
 * releases a ViewSession instead of loading anything.
 */
package app;

import static org.junit.Assert.*;

import android.media.session.*;
import com.fongmi.android.tv.bean.*;
import com.sun.net.httpserver.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import app.youtube.*;
import youtube.*;

@RunWith(RobolectricTestRunner.class)
public class YoutubePlaylistTest {
    private HttpServer server;

    @Before
    public void startStandIn() throws IOException {
        Path feeds = Files.createTempDirectory("feeds");
        // PL1.xml holds two entries, and the second title contains an escaped ampersand.
        Files.writeString(feeds.resolve("PL1.xml"), "<feed xmlns:yt=\"http://www.youtube.com/xml/schemas/2015\" xmlns=\"http://www.w3.org/2005/Atom\">"
                + "<title>Mix</title><entry><yt:videoId>v1</yt:videoId><title>First</title></entry>"
                + "<entry><yt:videoId>v2</yt:videoId><title>Second &amp; last</title></entry></feed>");
        // BAD.xml is cut off, so it cannot be parsed as XML.
        Files.writeString(feeds.resolve("BAD.xml"), "<feed><entry>");
        // Port 0 lets the server pick a free port; the port it actually got goes into the property
        // on the next line.
        server = YoutubeServer.start(0, feeds);
        System.setProperty("youtube.url", "http://127.0.0.1:" + server.getAddress().getPort());
        AppRepositories.Holder.siteRepository = null;
    }

    @After
    public void stopStandIn() {
        server.stop(0);
        System.clearProperty("youtube.url");
        AppRepositories.Holder.siteRepository = null;
    }

    private static Object load(String url) throws IOException {
        return new YoutubePlaylistCallable(1, url).call();
    }

    @Test
    public void playlistUrlGivesItsVideosAsEpisodes() throws IOException {
        // The list query parameter picks PL1.xml. Each entry becomes an Episode named after its
        // title, with a watch URL built from its videoId.
        List<Episode> episodes = (List<Episode>) load("https://www.youtube.com/playlist?list=PL1");
        assertEquals(2, episodes.size());
        assertEquals("First", episodes.get(0).name);
        assertEquals("https://www.youtube.com/watch?v=v1", episodes.get(0).url);
        // The escaped &amp; in the feed is read back as a plain &.
        assertEquals("Second & last", episodes.get(1).name);
    }

    @Test
    public void missingIdUnknownOrUnreadablePlaylistAndDeadServerThrow() {
        // A missing list parameter, an unknown id, an unreadable feed and an id with a
        // parent-directory segment all throw IOException.
        for (String url : new String[]{"https://www.youtube.com/playlist", "https://www.youtube.com/playlist?list=NOPE",
                "https://www.youtube.com/playlist?list=BAD", "https://www.youtube.com/playlist?list=../PL1"}) {
            assertThrows(url, IOException.class, () -> load(url));
        }
        // Once the server is stopped, even the valid playlist fails with IOException.
        server.stop(0);
        assertThrows(IOException.class, () -> load("https://www.youtube.com/playlist?list=PL1"));
    }

    @Test
    public void releaseResetsSessionOnlyWhenItReachedItsEnd() throws IOException {
        ViewSession ended = new ViewSession(), playing = new ViewSession(), none = new ViewSession();
        for (ViewSession session : new ViewSession[]{ended, playing}) session.mediaSession = new MediaSession(RuntimeEnvironment.getApplication(), "view");
        // ended is at its end (position equals duration, both 100), playing is at 40 of 100, and
        // none has no media session.
        ended.position = ended.duration = 100;
        playing.position = 40;
        playing.duration = none.position = none.duration = 100;
        // The type 0 callable returns null for every session.
        for (ViewSession session : new ViewSession[]{ended, playing, none}) assertNull(new YoutubePlaylistCallable(0, session).call());
        // Only the session that reached its end also resets position to 0 and duration to -1.
        assertNull(ended.mediaSession);
        assertEquals(0, ended.position);
        assertEquals(-1, ended.duration);
        // A session stopped partway has its media session cleared but keeps its position.
        assertNull(playing.mediaSession);
        assertEquals(40, playing.position);
        // A session without a media session is left untouched.
        assertEquals(100, none.position);
        assertEquals(100, none.duration);
    }
}
