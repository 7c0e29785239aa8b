package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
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
 * Stand-in for the server's personal-centre part 2, on the same HttpServer as {@link BackendServer}:
 * life events (the user's behaviour records kept by {@link ActionEndpoints}, newest first, page by
 * page, optionally of one type), finding a user by phone and following them (the followed user
 * gets a request, status 1, in the follow list of {@link PersonalCenterEndpoints}), the users one
 * follows, a doctor bound by invite code, and the user's reports as PDF files. Same envelope: 200
 * success, 400 a refused value, 401 no valid token.
 */
public class LifeAndCareEndpoints {
    private final BackendServer backend;
    private final Gson gson = new Gson();
    /** userId -> the users they follow ({userId, nickName, phone, note}). */
    private final Map<String, List<JsonObject>> following = new HashMap<>();
    /** invite code -> doctor ({id, name, hospital, department}). */
    private final Map<String, JsonObject> doctorsByCode = new HashMap<>();
    /** userId -> bound doctor. */
    private final Map<String, JsonObject> doctorOf = new HashMap<>();
    /** userId -> reports ({id, reportName, createTime}). */
    private final Map<String, List<JsonObject>> reports = new HashMap<>();
    private final Map<Long, byte[]> reportFiles = new HashMap<>();
    private long nextReportId = 1;

    LifeAndCareEndpoints(BackendServer backend) {
        this.backend = backend;
    }

    void install(HttpServer server) {
        for (String path : new String[]{"/life/events", "/user/query", "/follow/add", "/follow/family", "/doctor/",
                "/my/report/"}) {
            server.createContext(path, this::handle);
        }
    }

    // ---- calls for tests (what doctors and the report service do) ----

    /** A doctor hands out this invite code. */
    public void addDoctor(String code, String name, String hospital) {
        synchronized (backend) {
            JsonObject doctor = new JsonObject();
            doctor.addProperty("id", "D" + (doctorsByCode.size() + 1));
            doctor.addProperty("name", name);
            doctor.addProperty("hospital", hospital);
            doctorsByCode.put(code, doctor);
        }
    }

    /** The report service publishes a report (a one-page PDF with this title) for the user of this phone. */
    public long addReport(String phone, String title) {
        synchronized (backend) {
            BackendServer.Account account = backend.accountByPhone(phone);
            long id = nextReportId++;
            JsonObject report = new JsonObject();
            report.addProperty("id", id);
            report.addProperty("reportName", title);
            report.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            reports.computeIfAbsent(account.userId, k -> new ArrayList<>()).add(report);
            reportFiles.put(id, pdf(title));
            return id;
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        synchronized (backend) {
            if (path.startsWith("/my/report/file/")) {
                byte[] file = reportFiles.get(Long.parseLong(path.substring(16).replace(".pdf", "")));
                bytes = file == null ? new byte[0] : file;
                type = "application/pdf";
            } else {
                JsonObject reply;
                try {
                    BackendServer.Account account = backend.accountOf(exchange.getRequestHeaders().getFirst("token"));
                    reply = account == null ? envelope(401, "login expired", null)
                            : route(exchange.getRequestMethod() + " " + path, account, parseQuery(exchange.getRequestURI().getRawQuery()),
                            "http://" + exchange.getRequestHeaders().getFirst("Host"));
                } catch (RuntimeException e) {
                    reply = envelope(400, "bad request: " + e.getMessage(), null);
                }
                bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject route(String call, BackendServer.Account account, Map<String, String> query, String host) {
        switch (call) {
            case "GET /life/events":
                return lifeEvents(account, Integer.parseInt(query.getOrDefault("current", "1")),
                        Integer.parseInt(query.getOrDefault("size", "10")), Integer.parseInt(query.getOrDefault("type", "0")));
            case "GET /user/query": {
                BackendServer.Account found = backend.accountByPhone(query.get("uuId"));
                return found == null ? envelope(400, "no user with this phone", null) : ok(new JsonPrimitive(found.userId));
            }
            case "POST /follow/add":
                return follow(account, query.get("userId"), query.getOrDefault("note", ""));
            case "GET /follow/family":
                return ok(new JsonPrimitive(gson.toJson(following.getOrDefault(account.userId, new ArrayList<>()))));
            case "GET /doctor/detail":
                return ok(doctorOf.get(account.userId));
            case "POST /doctor/code":
            case "POST /doctor/bind": {
                String code = query.getOrDefault("code", "");
                JsonObject doctor = doctorsByCode.get(code.trim());
                if (code.trim().isEmpty()) {
                    return envelope(400, "invite code is empty", null);
                }
                if (doctor == null) {
                    return envelope(400, "unknown invite code", null);
                }
                doctorOf.put(account.userId, doctor);
                return ok(new JsonPrimitive(true));
            }
            case "GET /my/report/list": {
                List<JsonObject> mine = reports.getOrDefault(account.userId, new ArrayList<>());
                return ok(page(mine, Integer.parseInt(query.getOrDefault("current", "1")), Integer.parseInt(query.getOrDefault("size", "10"))));
            }
            case "GET /my/report/url": {
                long id = Long.parseLong(query.get("id"));
                for (JsonObject report : reports.getOrDefault(account.userId, new ArrayList<>())) {
                    if (report.get("id").getAsLong() == id) {
                        return ok(new JsonPrimitive(host + "/my/report/file/" + id + ".pdf"));
                    }
                }
                return envelope(400, "no such report", null);
            }
            default:
                return envelope(404, "no such endpoint: " + call, null);
        }
    }

    /** The user's records (type 0: all), newest first; a batch is one event per entry. */
    private JsonObject lifeEvents(BackendServer.Account account, int current, int size, int type) {
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject record : backend.actions.actions(account.userId)) {
            if (type != 0 && record.get("type").getAsInt() != type) {
                continue;
            }
            if (record.has("actionDataList")) {
                for (JsonElement entry : record.getAsJsonArray("actionDataList")) {
                    JsonObject event = record.deepCopy();
                    event.remove("actionDataList");
                    event.add("actionData", entry);
                    events.add(event);
                }
            } else {
                events.add(record);
            }
        }
        events.sort((a, b) -> Long.compare(b.get("actionStartTime").getAsLong(), a.get("actionStartTime").getAsLong()));
        for (JsonObject event : events) {
            JsonObject data = event.has("actionData") && event.get("actionData").isJsonObject()
                    ? event.getAsJsonObject("actionData") : new JsonObject();
            if (!data.has("actionImgs")) {
                data.add("actionImgs", new JsonArray());
            }
            event.add("actionData", data);
        }
        return ok(page(events, current, size));
    }

    private JsonObject follow(BackendServer.Account me, String userId, String note) {
        BackendServer.Account target = null;
        for (JsonObject f : following.getOrDefault(me.userId, new ArrayList<>())) {
            if (f.get("userId").getAsString().equals(userId)) {
                return envelope(400, "already followed", null);
            }
        }
        if (userId != null && !userId.equals(me.userId)) {
            target = backend.accountOfUser(userId);
        }
        if (target == null) {
            return envelope(400, "no such user", null);
        }
        JsonObject relation = new JsonObject();
        relation.addProperty("userId", target.userId);
        relation.addProperty("nickName", target.nickName);
        relation.addProperty("phone", target.phone);
        relation.addProperty("note", note);
        following.computeIfAbsent(me.userId, k -> new ArrayList<>()).add(relation);
        backend.personalCenter.addFollowRequest(target.userId, me.nickName);
        return ok(null);
    }

    private JsonObject page(List<JsonObject> all, int current, int size) {
        int from = Math.min(all.size(), Math.max(0, (current - 1) * size));
        JsonObject page = new JsonObject();
        page.add("records", gson.toJsonTree(all.subList(from, Math.min(all.size(), from + size))));
        page.addProperty("total", all.size());
        page.addProperty("current", current);
        page.addProperty("size", size);
        return page;
    }

    /** A minimal one-page PDF showing the title. */
    private static byte[] pdf(String title) {
        String text = "BT /F1 18 Tf 50 750 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(200, "success", data);
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}
