/*
 * Stand-in for the app's cloud function "one-user" (the server PedoRemoteAdmin posts to through
 * Retrofit), which can't be had here: an HTTP server on 127.0.0.1 serving POST <base>one-user with
 * the JSON of RequestNotificacion (idsonido, msj, titulo, token). It builds the push message for
 * that token: data {"llave": idsonido} and a notification of titulo and msj. No push service is
 * reachable here: each message built goes to the given sink in its place (main prints it), and the
 * reply is 200 with the message; a missing or blank token or idsonido gets 400 with the reason,
 * other paths 404, other methods 405.
 * By hand: java -cp <gson jar> stubs/functions/OneUserFunction.java PORT [BASE_PATH, default /app/]
 */
package functions;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public class OneUserFunction {
    private final HttpServer server;
    private final String basePath;
    private final Consumer<String> push;

    /** Starts serving at once; port 0 takes a free port. */
    public OneUserFunction(int port, String basePath, Consumer<String> push) throws IOException {
        this.basePath = basePath;
        this.push = push;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!path.equals(basePath + "one-user")) {
                reply(exchange, 404, "text/plain", "No function at " + path);
                return;
            }
            if (!exchange.getRequestMethod().equals("POST")) {
                exchange.getResponseHeaders().set("Allow", "POST");
                reply(exchange, 405, "text/plain", exchange.getRequestMethod() + " is not allowed, only POST");
                return;
            }
            JsonObject request;
            try {
                request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                reply(exchange, 400, "text/plain", "The body is not a JSON object");
                return;
            }
            String token = text(request, "token");
            String idsonido = text(request, "idsonido");
            if (token == null || token.isBlank()) {
                reply(exchange, 400, "text/plain", "token is missing or blank");
                return;
            }
            if (idsonido == null || idsonido.isBlank()) {
                reply(exchange, 400, "text/plain", "idsonido is missing or blank");
                return;
            }
            JsonObject data = new JsonObject();
            data.addProperty("llave", idsonido);
            JsonObject notification = new JsonObject();
            notification.addProperty("title", text(request, "titulo"));
            notification.addProperty("body", text(request, "msj"));
            JsonObject message = new JsonObject();
            message.addProperty("token", token);
            message.add("data", data);
            message.add("notification", notification);
            push.accept(message.toString());
            reply(exchange, 200, "application/json", message.toString());
        } finally {
            exchange.close();
        }
    }

    private static String text(JsonObject request, String name) {
        JsonElement value = request.get(name);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static void reply(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        OneUserFunction function = new OneUserFunction(Integer.parseInt(args[0]),
                args.length > 1 ? args[1] : "/app/", System.out::println);
        System.out.println("one-user listening on http://127.0.0.1:" + function.getPort() + function.basePath);
    }
}
