package youtube;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in YouTube server: serves /feeds/videos.xml?playlist_id=X from DIR/X.xml on 127.0.0.1,
 * 404 otherwise. Run: java stubs/youtube/YoutubeServer.java PORT DIR
 */
public final class YoutubeServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("YouTube stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static HttpServer start(int port, Path dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/feeds/videos.xml", exchange -> serve(exchange, dir));
        server.start();
        return server;
    }

    private static void serve(HttpExchange exchange, Path dir) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        // Only a query that starts with playlist_id= yields an id, so a request for a channel's
        // feed by channel_id= gets 404 in this stub, whereas YouTube's own feed endpoint also
        // serves channel feeds.
        String id = query != null && query.startsWith("playlist_id=") ? query.substring(12) : "";
        Path feed = dir.resolve(id + ".xml");
        // Playlist ids are letters, digits, - and _, so no request reaches outside the folder.
        byte[] body = id.matches("[\\w-]+") && Files.isRegularFile(feed) ? Files.readAllBytes(feed) : null;
        exchange.getResponseHeaders().set("Content-Type", "application/atom+xml");
        exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) out.write(body);
        }
    }
}
