/*
 * Replacement backend (stubs/backend): a stand-in for the app's real backend, which can't be had
 * here. This class is the HTTP side (the JDK's HttpServer on 127.0.0.1, JSON with Gson) and the
 * API for tests: start(port) gives the base URL "http://127.0.0.1:PORT/api/v4/", stop() ends it,
 * received(path) lists the form fields each accepted request to an endpoint carried.
 * main(args) starts it on the port in args[0] (0 = any free port).
 */
package com.drarivel.smartpro.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendStub {
    private static final String PREFIX = "/api/v4/";

    private final Backend backend = new Backend(Seed.load());
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;

    /** Binds 127.0.0.1:port (0 = any free port) and returns the base URL, e.g. "http://127.0.0.1:8080/api/v4/". */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PREFIX, this::handle);
        server.start();
        return baseUrl();
    }

    public synchronized int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The form fields (or query, for a GET) of each accepted request to path, e.g. "loading-scan", oldest first. */
    public List<Map<String, String>> received(String path) {
        synchronized (backend) {
            return new ArrayList<>(backend.received.getOrDefault(path, List.of()));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Backend.Reply reply;
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().substring(PREFIX.length());
            Map<String, String> form = new LinkedHashMap<>();
            if ("GET".equals(method)) {
                form = Form.query(ex.getRequestURI().getRawQuery());
            } else {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                byte[] body = ex.getRequestBody().readAllBytes();
                if (type != null && type.toLowerCase().startsWith("multipart/form-data")) form = Form.multipart(body, type);
            }
            synchronized (backend) {
                reply = backend.serve(method, path, ex.getRequestHeaders().getFirst("client-key"),
                        ex.getRequestHeaders().getFirst("Authorization"), form);
            }
        } catch (RuntimeException e) {
            reply = new Backend.Reply(500, Backend.body(false, "Server error: " + e, null));
        }
        byte[] out = gson.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status(), out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println("usage: BackendStub PORT   (0 = any free port)");
            System.exit(2);
        }
        String url = new BackendStub().start(Integer.parseInt(args[0].trim()));
        System.out.println("Replacement backend listening on " + url);
    }
}
