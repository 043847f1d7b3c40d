package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app's servers, run on this machine: the API host's config and the static
 * host's forbidden-book list, each answered from this server's own data files. The app reaches it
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
