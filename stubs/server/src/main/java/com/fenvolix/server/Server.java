package com.fenvolix.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The backend replacement for both apps (the real server can't be had). It listens on 127.0.0.1:
 * dispatch's paths under /dispatch/, vegetableuser's under /vegetableuser/. Answers are the
 * envelope {code, msg, data} that the apps' HttpResult reads; code 200 means success.
 * Start: java -cp ... com.fenvolix.server.Server PORT
 */
public class Server {
    public static final int OK = 200;

    /** Handles one path: returns the data of a successful answer, or throws ApiError. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A handler's answer that is sent as an HTML page instead of the envelope. */
    public static class Html {
        final String page;

        public Html(String title, String body) {
            page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1>" + body + "</body></html>";
        }
    }

    /** A handler's answer that succeeds with a message of its own. */
    public static class Message {
        final String msg;
        final Object data;

        public Message(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Data data = new Data();

    private Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        VegetableAccount.register(this);
        VegetableMine.register(this);
        VegetableListing.register(this);
        VegetableOrder.register(this);
        VegetableBrowse.register(this);
        DispatchWeb.register(this);
        DispatchAccount.register(this);
        DispatchDinner.register(this);
        DispatchSupply.register(this);
        DispatchShop.register(this);
        DispatchPay.register(this);
        DispatchMe.register(this);
        DispatchCircle.register(this);
        DispatchMsg.register(this);
        DispatchRole.register(this);
        DispatchCampaign.register(this);
        DispatchZone.register(this);
    }

    public static Server start(int port) throws IOException {
        return new Server(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Data data() {
        return data;
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The base URL of this server for an app ("dispatch" or "vegetableuser"), ending in '/'. */
    public String baseUrl(String app) {
        return "http://127.0.0.1:" + port() + "/" + app + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange);
            Handler handler = routes.get(request.path);
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no such path: " + request.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object result;
            try {
                result = handler.handle(request);
            } catch (ApiError e) {
                send(exchange, envelope(e.code, e.getMessage(), null));
                return;
            }
            if (result instanceof byte[]) {
                send(exchange, 200, "application/octet-stream", (byte[]) result);
            } else if (result instanceof Html) {
                send(exchange, 200, "text/html; charset=utf-8", ((Html) result).page.getBytes(StandardCharsets.UTF_8));
            } else if (result instanceof Message) {
                send(exchange, envelope(OK, ((Message) result).msg, ((Message) result).data));
            } else {
                send(exchange, envelope(OK, "成功", result));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, envelope(500, "服务器错误: " + e, null));
        } finally {
            exchange.close();
        }
    }

    private static JsonObject envelope(int code, String msg, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", GSON.toJsonTree(data));
        return envelope;
    }

    private static void send(HttpExchange exchange, JsonObject envelope) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        Server server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Server on " + server.baseUrl("dispatch") + " and " + server.baseUrl("vegetableuser"));
    }
}
