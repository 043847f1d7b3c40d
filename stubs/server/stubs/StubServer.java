package stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's servers, run on this machine: the API host's config, category list and
 * category books, the static host's forbidden-book list, and the book site that the built-in book
 * sources read ({@code /book/SITE/...}), each answered from this server's own data files (the books
 * of every category: {@code books.json}; of each book site: {@code site/SITE.json}). The app reaches it
 * through its host-mapping setting (`-Dapp.localServer=localhost:PORT`).
 * <p>
 * Run: {@code mvn -q test-compile exec:java -Dexec.args="8765 stubs/data"}
 */
public class StubServer {
    private final HttpServer server;
    private final File dataDir;

    public StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/config", exchange -> sendFile(exchange, "config.json"));
        server.createContext("/res/forbid.json", exchange -> sendFile(exchange, "forbid.json"));
        server.createContext("/book/", this::bookSite);
        server.createContext("/category/list", this::categoryList);
        server.createContext("/category/books", this::categoryBooks);
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Sends a data file as JSON, or 404 "Not Found" when the file is not there. */
    private void sendFile(HttpExchange exchange, String name) throws IOException {
        File file = new File(dataDir, name);
        if (!file.isFile()) {
            send(exchange, 404, "Not Found");
            return;
        }
        send(exchange, 200, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * The book site: {@code /book/SITE/search?key=K} lists the books whose name or author holds K,
     * {@code /book/SITE/ID/} is a book's table of contents, {@code /book/SITE/ID/N.html} chapter N.
     */
    private void bookSite(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        File file = parts.length > 2 ? new File(dataDir, "site/" + parts[2] + ".json") : null;
        if (file == null || !file.isFile() || parts.length < 4) {
            send(exchange, 404, "Not Found");
            return;
        }
        JSONArray books = JSON.parseArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        StringBuilder html = new StringBuilder("<html><body>");
        if (parts[3].equals("search")) {
            String query = exchange.getRequestURI().getRawQuery();
            String key = query != null && query.startsWith("key=")
                    ? URLDecoder.decode(query.substring(4), "UTF-8").trim() : "";
            html.append("<ul class=\"result\">");
            for (int i = 0; i < books.size(); i++) {
                JSONObject book = books.getJSONObject(i);
                if (key.isEmpty() || !(book.getString("name").contains(key) || book.getString("author").contains(key))) {
                    continue;
                }
                html.append("<li class=\"book\"><a class=\"name\" href=\"").append(book.getIntValue("id")).append("/\">")
                        .append(esc(book.getString("name"))).append("</a><span class=\"author\">")
                        .append(esc(book.getString("author"))).append("</span><span class=\"kind\">")
                        .append(esc(book.getString("kind"))).append("</span><p class=\"intro\">")
                        .append(esc(book.getString("intro"))).append("</p></li>");
            }
            send(exchange, 200, html.append("</ul></body></html>").toString());
            return;
        }
        JSONObject book = null;
        for (int i = 0; i < books.size(); i++) {
            if (parts[3].equals(books.getJSONObject(i).getString("id"))) book = books.getJSONObject(i);
        }
        JSONArray chapters = book == null ? null : book.getJSONArray("chapters");
        if (chapters != null && parts.length == 4) {
            html.append("<h1>").append(esc(book.getString("name"))).append("</h1><ul id=\"list\">");
            for (int i = 0; i < chapters.size(); i++) {
                html.append("<li><a href=\"").append(i + 1).append(".html\">")
                        .append(esc(chapters.getJSONObject(i).getString("title"))).append("</a></li>");
            }
            send(exchange, 200, html.append("</ul></body></html>").toString());
            return;
        }
        int n = parts.length == 5 && parts[4].matches("\\d+\\.html") ? Integer.parseInt(parts[4].split("\\.")[0]) : 0;
        if (chapters == null || n < 1 || n > chapters.size()) {
            send(exchange, 404, "Not Found");
            return;
        }
        JSONObject chapter = chapters.getJSONObject(n - 1);
        html.append("<h1>").append(esc(chapter.getString("title"))).append("</h1><div id=\"content\">");
        for (Object paragraph : chapter.getJSONArray("content")) {
            html.append("<p>").append(esc(paragraph.toString())).append("</p>");
        }
        send(exchange, 200, html.append("</div></body></html>").toString());
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private JSONArray books() throws IOException {
        return JSON.parseArray(new String(Files.readAllBytes(new File(dataDir, "books.json").toPath()), StandardCharsets.UTF_8));
    }

    /** The categories of each gender, in the order their books first appear, with their book counts. */
    private void categoryList(HttpExchange exchange) throws IOException {
        Map<String, Map<String, Integer>> counts = new LinkedHashMap<>();
        counts.put("male", new LinkedHashMap<>());
        counts.put("female", new LinkedHashMap<>());
        for (Object o : books()) {
            JSONObject book = (JSONObject) o;
            counts.get(book.getString("gender")).merge(book.getString("major"), 1, Integer::sum);
        }
        JSONObject result = new JSONObject(true);
        counts.forEach((gender, majors) -> {
            JSONArray list = new JSONArray();
            majors.forEach((name, count) -> list.add(new JSONObject(true).fluentPut("name", name).fluentPut("bookCount", count)));
            result.put(gender, list);
        });
        send(exchange, 200, result.toJSONString());
    }

    /**
     * The books of a gender and a major (empty: any) whose name, author or intro holds the keyword,
     * in the sort's order (hot: most read; reputation: best score; new: newest; over: finished
     * books only, most read), from start, at most limit.
     */
    private void categoryBooks(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        String gender = q.getOrDefault("gender", ""), major = q.getOrDefault("major", "");
        String keyword = q.getOrDefault("keyword", ""), sort = q.getOrDefault("sort", "");
        List<JSONObject> list = books().stream().map(o -> (JSONObject) o)
                .filter(b -> gender.isEmpty() || gender.equals(b.getString("gender")))
                .filter(b -> major.isEmpty() || major.equals(b.getString("major")))
                .filter(b -> keyword.isEmpty() || (b.getString("name") + b.getString("author") + b.getString("intro")).contains(keyword))
                .filter(b -> !sort.equals("over") || "完结".equals(b.getString("status")))
                .collect(Collectors.toList());
        if (sort.equals("reputation")) {
            list.sort(Comparator.comparingDouble((JSONObject b) -> b.getDoubleValue("score")).reversed());
        } else if (sort.equals("new")) {
            list.sort(Comparator.comparingLong((JSONObject b) -> b.getLongValue("time")).reversed());
        } else if (sort.equals("hot") || sort.equals("over")) {
            list.sort(Comparator.comparingInt((JSONObject b) -> b.getIntValue("hot")).reversed());
        }
        int start = Math.min(Integer.parseInt(q.getOrDefault("start", "0")), list.size());
        int end = Math.min(list.size(), start + Integer.parseInt(q.getOrDefault("limit", "20")));
        send(exchange, 200, JSON.toJSONString(list.subList(start, end)));
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> map = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                code == 200 && body.startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File data = new File(args.length > 1 ? args[1] : "stubs/data");
        StubServer stub = new StubServer(port, data).start();
        System.out.println("stub server on localhost:" + stub.getPort() + " serving " + data);
    }
}
