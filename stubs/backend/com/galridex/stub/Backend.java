/*
 * Stand-in for the app's backend (the site at BuildConfig.BASE_URL and its API), which can't be had here.
 * A small working HTTP server on localhost: it keeps users, tokens, PINs and uploads in memory and answers
 * from what it is sent. Started by the README's start command and by the tests that need it; the app is
 * pointed at it with the system property "galridex.backend" (see com.galridex.common.backendUrl).
 * Each part of the API registers its routes from its own class (see the route(...) calls in start()).
 */
package com.galridex.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Backend {

    /** One request as the routes see it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            body = readAll(exchange.getRequestBody());
            parse(exchange.getRequestURI().getRawQuery());
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) return;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.put(key, value);
            }
        }

        public String param(String name) {
            return params.get(name);
        }
    }

    /** What a route answers. */
    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Response(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body.getBytes(StandardCharsets.UTF_8);
        }

        public static Response json(String json) {
            return new Response(200, "application/json", json);
        }

        public static Response json(int status, String json) {
            return new Response(status, "application/json", json);
        }
    }

    public interface Route {
        Response handle(Backend backend, Request request) throws IOException;
    }

    /** Shared state that the routes keep: users by name, and any other table a route needs. */
    public final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();
    public final Map<String, Object> state = new ConcurrentHashMap<>();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private HttpServer server;

    public static Backend start() throws IOException {
        Backend backend = new Backend();
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        SiteRoutes.register(backend);
        AccountRoutes.register(backend);
        WebRoutes.register(backend);
        VerificationRoutes.register(backend);
        RegisterRoutes.register(backend);
        FacebookSignIn.install();
        return backend;
    }

    /** Registers a route for a path ending (the hosts and prefixes of the real addresses vary). */
    public void route(String pathEnding, Route route) {
        routes.put(pathEnding, route);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            Request request = new Request(exchange);
            Route route = null;
            String best = "";
            for (Map.Entry<String, Route> e : routes.entrySet()) {
                String key = e.getKey();
                if ((request.path.endsWith(key) || request.path.endsWith(key + "/")) && key.length() > best.length()) {
                    best = key;
                    route = e.getValue();
                }
            }
            response = route == null ? new Response(404, "text/plain", "not found: " + request.path)
                    : route.handle(this, request);
        } catch (RuntimeException e) {
            response = new Response(500, "text/plain", String.valueOf(e));
        }
        response.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        Backend backend = start();
        System.out.println("backend stand-in at " + backend.url());
        Thread.currentThread().join();
    }
}
