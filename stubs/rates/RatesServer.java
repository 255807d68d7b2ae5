/*
 * Serves fixed rates from a JSON file instead of live ones, and only to this machine, since it
 * listens on the loopback address. It reads the file again on every request, so edits show up at
 * once. It rebases by dividing every rate by the asked code's rate. For example, if the file lists
 * EUR as 0.5 against its base, GET /latest/EUR gives the base 2.0 and EUR 1.0. A code that the
 * file lacks gets a 404 with an error body.
 */
package rates;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

/**
 * Stand-in for the exchange-rates server that the currency converter calls: a small HTTP server on
 * this machine. GET /latest/CODE answers the rates of the data file (stubs/rates/latest.json, all
 * against its base_code) turned into rates against CODE; a code that the file lacks gets 404. The
 * app finds it through the setting "rates.url" (network/RetrofitClient).
 *
 * Run: java -cp target/classes:GSON_JAR rates.RatesServer [PORT [FILE]]  (port 8095 by default)
 */
public final class RatesServer {
    private final HttpServer server;
    private final Path file;

    public RatesServer(int port, Path file) throws IOException {
        this.file = file;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/latest/", this::latest);
        server.start();
    }

    /** The base URL to give the app's "rates.url" setting. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void latest(HttpExchange exchange) throws IOException {
        String base = exchange.getRequestURI().getPath().substring("/latest/".length());
        JsonObject rates = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("conversion_rates");
        JsonObject answer = new JsonObject();
        int status = 404;
        if (rates.has(base)) {
            double baseRate = rates.get(base).getAsDouble();
            JsonObject rebased = new JsonObject();
            for (Map.Entry<String, com.google.gson.JsonElement> rate : rates.entrySet()) {
                rebased.addProperty(rate.getKey(), rate.getValue().getAsDouble() / baseRate);
            }
            answer.addProperty("result", "success");
            answer.addProperty("base_code", base);
            answer.add("conversion_rates", rebased);
            status = 200;
        } else {
            answer.addProperty("result", "error");
            answer.addProperty("error-type", "unsupported-code");
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        RatesServer server = new RatesServer(args.length > 0 ? Integer.parseInt(args[0]) : 8095,
                Paths.get(args.length > 1 ? args[1] : "stubs/rates/latest.json"));
        System.out.println("rates served at " + server.url());
    }
}
