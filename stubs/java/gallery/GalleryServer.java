// Stand-in for the gallery server that the app talks to (a Piwigo-style web API), for this machine:
// it lists the image files of a folder, one subfolder a category named "<id>-<name>", pages them,
// serves the files, and counts a hit when a picture's page_url is fetched.
package gallery;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GalleryServer {
    private final File root;
    private final String base;
    private final HttpServer server;
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();

    public GalleryServer(File root, int port) throws IOException {
        this.root = root;
        this.base = "http://localhost:" + port;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        try {
            if (path.equals("/ws.php")) {
                Map<String, String> query = query(uri.getRawQuery());
                // Every method other than pwg.categories.getList is answered as an image listing
                // here, whereas Piwigo answers an unknown method with an error.
                JSONObject result = "pwg.categories.getList".equals(query.get("method"))
                        ? categories() : images(query);
                send(exchange, 200, "application/json", new JSONObject().put("stat", "ok")
                        .put("result", result).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/picture.php")) {
                // page_url is /picture.php?/<id>/category/<category>
                hits.merge(uri.getRawQuery().split("/")[1], 1, Integer::sum);
                send(exchange, 200, "text/html", "<html></html>".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/i/") || path.startsWith("/upload/")) {
                // /upload/<category>/<file> and /i/<size>/<category>/<file>
                String[] parts = path.split("/");
                File file = new File(category(parts[parts.length - 2]), parts[parts.length - 1]);
                send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (Exception e) {
            send(exchange, 404, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject categories() throws JSONException {
        JSONArray list = new JSONArray();
        for (File dir : sorted(root)) {
            String[] idName = dir.getName().split("-", 2);
            File[] files = sorted(dir);
            list.put(new JSONObject().put("id", idName[0]).put("name", idName[1]).put("nb_images", files.length)
                    .put("tn_url", files.length == 0 ? "" : base + "/i/xsmall/" + idName[0] + "/" + files[0].getName()));
        }
        return new JSONObject().put("categories", list);
    }

    private JSONObject images(Map<String, String> query) throws JSONException, IOException {
        String category = query.get("cat_id");
        int perPage = Integer.parseInt(query.getOrDefault("per_page", "100"));
        int page = Integer.parseInt(query.getOrDefault("page", "0"));
        File[] files = sorted(category(category));
        JSONArray images = new JSONArray();
        for (int i = page * perPage; i < Math.min(files.length, (page + 1) * perPage); i++) {
            // Ids here join the category id and a three-digit position, e.g. category 100's first
            // file gives 100001, whereas Piwigo's image ids are database keys unrelated to the
            // category.
            String id = category + String.format("%03d", i + 1);
            String name = files[i].getName();
            JSONObject derivatives = new JSONObject();
            for (String size : new String[]{"2small", "xsmall", "small", "large"}) {
                derivatives.put(size, new JSONObject().put("url", base + "/i/" + size + "/" + category + "/" + name));
            }
            images.put(new JSONObject().put("id", id).put("file", name).put("hit", hits.getOrDefault(id, 0))
                    .put("element_url", base + "/upload/" + category + "/" + name)
                    .put("page_url", base + "/picture.php?/" + id + "/category/" + category)
                    .put("derivatives", derivatives));
        }
        JSONObject paging = new JSONObject().put("page", page).put("per_page", perPage)
                .put("count", images.length()).put("total_count", files.length);
        return new JSONObject().put("paging", paging).put("images", images);
    }

    private File category(String id) throws IOException {
        for (File dir : sorted(root)) {
            if (dir.getName().startsWith(id + "-")) {
                return dir;
            }
        }
        throw new IOException("no category " + id);
    }

    private static File[] sorted(File dir) {
        File[] files = dir.listFiles(f -> !f.getName().startsWith("."));
        Arrays.sort(files);
        return files;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

}
