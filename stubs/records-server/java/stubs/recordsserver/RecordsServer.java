// Stand-in for the maker's records server, which can't be had here: a small working HTTP server
// on a free loopback port. It answers adslist, app_data_list, the config JSON and the app icons
// from the files of its data folder, a copy of stubs/records-server/data that a test may change.
package stubs.recordsserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

public class RecordsServer {

    private static RecordsServer running;

    private final Path data;

    /**
     * Starts the server once and points the app at it through the system properties that
     * RetrofitClientInstance, Config and MoreappAdapter read.
     */
    public static synchronized RecordsServer start() throws IOException {
        if (running == null) {
            running = new RecordsServer();
        }
        return running;
    }

    private RecordsServer() throws IOException {
        data = Files.createTempDirectory("records-server");
        Path source = Paths.get("stubs/records-server/data");
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.resolve(source.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/adslist", this::adsList);
        server.createContext("/api/app_data_list", exchange ->
                answer(exchange, "application/json", "{\"status\":true,\"data\":" + read("apps.json") + "}"));
        server.createContext("/config", exchange -> answer(exchange, "application/json", read("config.json")));
        server.createContext("/icons/", this::icon);
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("records.url", base + "/api/");
        System.setProperty("config.url", base + "/config");
        System.setProperty("images.url", base + "/icons/");
    }

    /**
     * The folder the answers come from: adslist.json (ad settings by package name), apps.json,
     * config.json and icons/.
     */
    public Path data() {
        return data;
    }

    /**
     * POST adslist with the form field packagename: that package's settings, or status false.
     */
    private void adsList(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        String packageName = "";
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : body.split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2 && URLDecoder.decode(pair[0], StandardCharsets.UTF_8).equals("packagename")) {
                packageName = URLDecoder.decode(pair[1], StandardCharsets.UTF_8);
            }
        }
        JsonObject ads = JsonParser.parseString(read("adslist.json")).getAsJsonObject();
        JsonObject answer = new JsonObject();
        answer.addProperty("status", ads.has(packageName));
        if (ads.has(packageName)) {
            answer.add("data", ads.get(packageName));
        }
        answer(exchange, "application/json", answer.toString());
    }

    private void icon(HttpExchange exchange) throws IOException {
        Path file = data.resolve("icons").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        answer(exchange, "image/png", Files.readAllBytes(file));
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, String type, String body) throws IOException {
        answer(exchange, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void answer(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
