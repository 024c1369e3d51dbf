package android.support.v4.media.session;

import android.net.Uri;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;

import app.youtube.PlaylistResult;
import factory.Factory;
import okhttp3.Request;
import okhttp3.Response;
import spider.SpiderException;

/**
 * Stand-in for the YouTube playlist reader: reads a playlist's videos from its feed.
 */
public final class oOoOo0o0OoO0Oo0o_2 {
    public final Factory factory;

    public oOoOo0o0OoO0Oo0o_2(Factory factory) {
        this.factory = factory;
    }

    public PlaylistResult.Items oOoO0oO0oOo0o0o0(String listId) throws SpiderException {
        if (listId == null) throw new SpiderException("No playlist id", null);
        Request request = new Request.Builder().url(factory.baseUrl + "/feeds/videos.xml?playlist_id=" + Uri.encode(listId)).build();
        try (Response response = factory.client.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new SpiderException("Playlist " + listId + ": HTTP " + response.code(), null);
            NodeList entries = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(response.body().byteStream()).getElementsByTagName("entry");
            PlaylistResult.Items items = new PlaylistResult.Items();
            for (int i = 0; i < entries.getLength(); i++) {
                Element entry = (Element) entries.item(i);
                items.entries.add(new PlaylistResult.Entry(text(entry, "title"), text(entry, "yt:videoId")));
            }
            return items;
        } catch (SpiderException e) {
            throw e;
        } catch (Exception e) {
            throw new SpiderException("Playlist " + listId + " unreadable", e);
        }
    }

    private static String text(Element entry, String tag) {
        return entry.getElementsByTagName(tag).item(0).getTextContent();
    }
}
