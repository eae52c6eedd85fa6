/*
 * Stand-in for the mod server that the app's RestApi talks to: /api/applications,
 * /api/{app}/fields, /api/{app}/mods and the image and mod files their URLs point at. The images
 * under /storage/, which the app loads with Glide and no header, are public; everything else is
 * behind RestApi's bearer token. It serves a data folder, read afresh on each request:
 *   apps.json                  JSON array of {"name","image","app_id"}
 *   apps/<app_id>/fields.json  JSON array of {"name","key"}
 *   apps/<app_id>/mods.json    JSON array of {"name","description","preview","images","files"}
 *   any other file             served at its own path, e.g. storage/a.png at /storage/a.png
 * Run alone (Java 17): java stubs/server/ModServer.java <dataDir> [port, 0 = any free] [token]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ModServer {
    public static final String TOKEN = "1|12345678";
    private static final Pattern APP_DATA = Pattern.compile("/api/([^/]+)/(fields|mods)");

    private final HttpServer server;
    private final File dataDir;
    private final String token;

    private ModServer(File dataDir, int port, String token) throws IOException {
        this.dataDir = dataDir;
        this.token = token == null ? TOKEN : token;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves dataDir on 127.0.0.1:port (0 = any free port); a null token means the app's own. */
    public static ModServer start(File dataDir, int port, String token) throws IOException {
        return new ModServer(dataDir, port, token);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            List<String> auth = ex.getRequestHeaders().get("Authorization");
            if (!path.startsWith("/storage/") && (auth == null || !auth.contains("Bearer " + token))) {
                send(ex, 401, "text/plain", "Unauthorized".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.contains("..")) {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("/api/applications")) {
                sendJson(ex, "{\"data\":" + read(new File(dataDir, "apps.json")) + "}");
                return;
            }
            Matcher m = APP_DATA.matcher(path);
            if (m.matches()) {
                File f = new File(dataDir, "apps/" + m.group(1) + "/" + m.group(2) + ".json");
                sendJson(ex, f.isFile()
                        ? "{\"info\":{\"status\":true},\"data\":" + read(f) + "}"
                        : "{\"info\":{\"status\":false},\"data\":[]}");
                return;
            }
            File f = new File(dataDir, path);
            if (!f.isFile()) {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = URLConnection.guessContentTypeFromName(f.getName());
            send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
        }
    }

    private static String read(File f) throws IOException {
        return f.isFile() ? Files.readString(f.toPath()).trim() : "[]";
    }

    private static void sendJson(HttpExchange ex, String json) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java ModServer.java <dataDir> [port] [token]");
            System.exit(2);
        }
        ModServer s = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0,
                args.length > 2 ? args[2] : TOKEN);
        System.out.println("ModServer listening on http://127.0.0.1:" + s.getPort());
    }
}
