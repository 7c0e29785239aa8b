package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's report list (part of the server stand-in, kept apart from
 * BackendServer): GET /report/list?userId=&current=&size= gives one page {records, total} of the
 * user's reports, newest first. Reports are added by the caller that plays the report generator
 * (addReport). Needs a signed-in user; a user sees only their own reports.
 */
public final class ReportListEndpoints {
    private final BackendServer backend;
    private final Gson gson = new Gson();
    private final Map<String, List<JsonObject>> byUser = new HashMap<>();

    ReportListEndpoints(BackendServer backend) {
        this.backend = backend;
    }

    void install(HttpServer server) {
        server.createContext("/report/list", this::handle);
    }

    /** Adds a generated report to a user's list. */
    public synchronized void addReport(String userId, long id, String reportName, String startTime, String endTime,
                                       String createTime) {
        JsonObject report = new JsonObject();
        report.addProperty("id", id);
        report.addProperty("reportName", reportName);
        report.addProperty("startTime", startTime);
        report.addProperty("endTime", endTime);
        report.addProperty("createTime", createTime);
        byUser.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, report);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            reply = list(exchange.getRequestMethod(), parseQuery(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders().getFirst("token"));
        } catch (RuntimeException e) {
            reply = envelope(400, "bad request: " + e.getMessage(), null);
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject list(String method, Map<String, String> query, String token) {
        if (!"GET".equals(method)) {
            return envelope(404, "no such endpoint: " + method + " /report/list", null);
        }
        BackendServer.Account account;
        synchronized (backend) {
            account = backend.accountOf(token);
        }
        if (account == null) {
            return envelope(401, "login expired", null);
        }
        String userId = query.get("userId");
        if (userId != null && !userId.isEmpty() && !userId.equals(account.userId)) {
            return envelope(403, "not your reports", null);
        }
        int current = Integer.parseInt(query.getOrDefault("current", "1"));
        int size = Integer.parseInt(query.getOrDefault("size", "10"));
        if (current < 1 || size < 1) {
            return envelope(400, "bad page", null);
        }
        List<JsonObject> all;
        synchronized (this) {
            all = new ArrayList<>(byUser.getOrDefault(account.userId, new ArrayList<>()));
        }
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
            records.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", all.size());
        return envelope(200, "success", page);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject object = new JsonObject();
        object.addProperty("code", code);
        object.addProperty("msg", msg);
        object.add("data", data == null ? JsonNull.INSTANCE : data);
        return object;
    }
}
