package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the backend's report endpoints (part of the server stand-in, kept apart from
 * BackendServer): GET /report/latest?deviceId= gives the newest report of a sensor ({id, status};
 * no data when it has none), GET /report/url?reportId= gives the report page's address. Reports
 * are added by the caller that plays the report generator (addReport). Both need a signed-in user.
 */
public final class ReportHandlers {
    private static final Map<BackendServer, ReportHandlers> BY_SERVER = new WeakHashMap<>();

    private final Map<String, JsonObject> latestByDevice = new HashMap<>();
    private final Map<Long, String> urls = new HashMap<>();

    public static synchronized ReportHandlers of(BackendServer server) {
        ReportHandlers handlers = BY_SERVER.get(server);
        if (handlers == null) {
            handlers = new ReportHandlers();
            BY_SERVER.put(server, handlers);
        }
        return handlers;
    }

    /** Makes a report the newest one of deviceId. */
    public synchronized void addReport(String deviceId, long id, int status, String url) {
        JsonObject report = new JsonObject();
        report.addProperty("id", id);
        report.addProperty("status", status);
        latestByDevice.put(deviceId, report);
        urls.put(id, url);
    }

    /** The answer for a report path, or null when the path is not one of them. */
    synchronized JsonObject route(String method, String path, Map<String, String> query, boolean signedIn) {
        if (!"GET".equals(method) || !(path.equals("/report/latest") || path.equals("/report/url"))) {
            return null;
        }
        if (!signedIn) {
            return envelope(401, "login expired", null);
        }
        if (path.equals("/report/latest")) {
            return envelope(200, "success", latestByDevice.get(query.get("deviceId")));
        }
        String url;
        try {
            url = urls.get(Long.parseLong(query.get("reportId")));
        } catch (NumberFormatException e) {
            url = null;
        }
        return url == null ? envelope(404, "no such report", null) : envelope(200, "success", new JsonPrimitive(url));
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject object = new JsonObject();
        object.addProperty("code", code);
        object.addProperty("msg", msg);
        object.add("data", data == null ? JsonNull.INSTANCE : data);
        return object;
    }
}
