package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the server's personal-centre part, on the same HttpServer as {@link BackendServer}:
 * the user's profile (checked: sex 1/2, birthday a past yyyy-MM-dd, height 30-250 cm, weight
 * 10-300 kg, diabetes type 0-7, alarm limits 2.2-25 mmol/L with the high above the low, a
 * non-empty nick name; an empty value means "not given"), avatar upload (multipart, kept in memory and served back under /files/),
 * dictionaries, follow list and answers to follow requests (status 1 waiting, 2 agreed, 3
 * refused), published app version and device status. Answers use the same envelope: 200 success,
 * 400 a refused value, 401 no valid token.
 */
public class PersonalCenterEndpoints {

    private final BackendServer backend;
    private final Gson gson = new Gson();
    private final Map<String, JsonObject> profiles = new HashMap<>();
    /** Pictures served under /files/ (avatars, and the photos of records kept by ActionEndpoints). */
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, List<JsonObject>> follows = new HashMap<>();
    private final Map<String, List<JsonObject>> dictionaries = new HashMap<>();
    private JsonObject publishedVersion;

    PersonalCenterEndpoints(BackendServer backend) {
        this.backend = backend;
        dictionaries.put("complications", dict("1", "Retinopathy", "2", "Nephropathy", "3", "Neuropathy", "4", "None"));
        dictionaries.put("treatment_method", dict("1", "Diet control", "2", "Exercise", "3", "Oral drugs", "4", "Insulin"));
    }

    void install(HttpServer server) {
        for (String path : new String[]{"/user/info", "/user/avatar", "/dict/list", "/follow/list", "/follow/update",
                "/app/update", "/device/status", "/files/"}) {
            server.createContext(path, this::handle);
        }
    }

    // ---- calls for tests (what other people and the publisher do) ----

    /** The stored profile of this user, or null. */
    public JsonObject profile(String userId) {
        synchronized (backend) {
            return profiles.get(userId);
        }
    }

    /** Another user asks to follow this user (status 1, waiting for an answer). */
    public void addFollowRequest(String userId, String followerNickName) {
        synchronized (backend) {
            JsonObject record = new JsonObject();
            record.addProperty("id", UUID.randomUUID().toString());
            record.addProperty("userId", userId);
            record.addProperty("nickName", followerNickName);
            record.addProperty("status", 1);
            follows.computeIfAbsent(userId, k -> new ArrayList<>()).add(record);
        }
    }

    /** Publishes a new app version. */
    public void publishVersion(int versionCode, String versionName, String downloadUrl) {
        synchronized (backend) {
            publishedVersion = new JsonObject();
            publishedVersion.addProperty("versionCode", versionCode);
            publishedVersion.addProperty("versionName", versionName);
            publishedVersion.addProperty("downloadUrl", downloadUrl);
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String path = exchange.getRequestURI().getPath();
        synchronized (backend) {
            if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                bytes = files.get(path.substring(7));
                type = "application/octet-stream";
            } else {
                JsonObject reply;
                try {
                    BackendServer.Account account = backend.accountOf(exchange.getRequestHeaders().getFirst("token"));
                    reply = account == null ? envelope(401, "login expired", null)
                            : route(exchange.getRequestMethod() + " " + path, account, parseQuery(exchange.getRequestURI().getRawQuery()),
                            body, exchange.getRequestHeaders().getFirst("Content-Type"));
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

    private JsonObject route(String call, BackendServer.Account account, Map<String, String> query, byte[] body, String contentType) {
        switch (call) {
            case "GET /user/info":
                return ok(profileOf(account));
            case "POST /user/info":
                return saveProfile(account, JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
            case "POST /user/avatar":
                return uploadAvatar(account, body, contentType);
            case "GET /dict/list": {
                List<JsonObject> options = dictionaries.get(query.get("dictType"));
                return options == null ? envelope(400, "unknown dictionary", null) : ok(gson.toJsonTree(options));
            }
            case "GET /follow/list":
                return followPage(account, Integer.parseInt(query.getOrDefault("current", "1")),
                        Integer.parseInt(query.getOrDefault("size", "10")));
            case "POST /follow/update":
                return answerFollow(account, query.get("id"),
                        JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().get("status").getAsInt());
            case "GET /app/update":
                return ok(publishedVersion);
            case "GET /device/status":
                return ok(gson.toJsonTree(deviceStatus(account, query.get("deviceName"))));
            default:
                return envelope(404, "no such endpoint: " + call, null);
        }
    }

    private JsonObject profileOf(BackendServer.Account account) {
        JsonObject profile = profiles.get(account.userId);
        if (profile == null) {
            profile = new JsonObject();
            profiles.put(account.userId, profile);
        }
        profile.addProperty("id", account.userId);
        profile.addProperty("phone", account.phone);
        if (!profile.has("nickName")) {
            profile.addProperty("nickName", account.nickName);
        }
        return profile;
    }

    private JsonObject saveProfile(BackendServer.Account account, JsonObject edits) {
        String refused = check(edits);
        if (refused != null) {
            return envelope(400, refused, null);
        }
        JsonObject profile = profileOf(account);
        for (Map.Entry<String, JsonElement> entry : edits.entrySet()) {
            if (!entry.getKey().equals("id") && !entry.getKey().equals("phone") && !entry.getKey().equals("avatar")) {
                profile.add(entry.getKey(), entry.getValue());
            }
        }
        account.nickName = profile.get("nickName").getAsString();
        return ok(null);
    }

    /** Why these values are refused, or null when they are all acceptable. */
    private static String check(JsonObject p) {
        if (p.has("nickName") && str(p, "nickName").trim().isEmpty()) {
            return "nick name must not be empty";
        }
        if (!str(p, "sex").isEmpty() && !str(p, "sex").matches("[12]")) {
            return "sex must be 1 or 2";
        }
        if (!str(p, "birthday").isEmpty()) {
            try {
                if (LocalDate.parse(str(p, "birthday")).isAfter(LocalDate.now())) {
                    return "birthday is in the future";
                }
            } catch (DateTimeParseException e) {
                return "birthday must be yyyy-MM-dd";
            }
        }
        if (!inRange(p, "height", 30, 250)) {
            return "height must be 30-250 cm";
        }
        if (!inRange(p, "weight", 10, 300)) {
            return "weight must be 10-300 kg";
        }
        if (p.has("drType") && (p.get("drType").getAsInt() < 0 || p.get("drType").getAsInt() > 7)) {
            return "unknown diabetes type";
        }
        JsonElement alarm = p.get("alarm");
        if (alarm != null && alarm.isJsonObject()) {
            JsonObject a = alarm.getAsJsonObject();
            if (!inRange(a, "upper_l", 2.2, 25) || !inRange(a, "lower_l", 2.2, 25)) {
                return "alarm limits must be 2.2-25 mmol/L";
            }
            if (a.has("upper_l") && a.has("lower_l")
                    && Double.parseDouble(str(a, "upper_l")) <= Double.parseDouble(str(a, "lower_l"))) {
                return "the high limit must be above the low limit";
            }
        }
        return null;
    }

    private JsonObject uploadAvatar(BackendServer.Account account, byte[] body, String contentType) {
        byte[] picture = filePart(body, contentType);
        if (picture == null || picture.length == 0) {
            return envelope(400, "a picture is required", null);
        }
        String name = UUID.randomUUID().toString().replace("-", "");
        files.put(name, picture);
        String url = backend.baseUrl() + "files/" + name;
        profileOf(account).addProperty("avatar", url);
        return ok(gson.toJsonTree(url));
    }

    private JsonObject followPage(BackendServer.Account account, int current, int size) {
        List<JsonObject> all = follows.getOrDefault(account.userId, new ArrayList<>());
        int from = Math.min(all.size(), Math.max(0, (current - 1) * size));
        JsonObject page = new JsonObject();
        page.add("records", gson.toJsonTree(all.subList(from, Math.min(all.size(), from + size))));
        page.addProperty("total", all.size());
        return ok(page);
    }

    /** The user answers a follow request: status 2 agreed, 3 refused; 400 for another status or an unknown id. */
    private JsonObject answerFollow(BackendServer.Account account, String id, int status) {
        for (JsonObject record : follows.getOrDefault(account.userId, new ArrayList<>())) {
            if (record.get("id").getAsString().equals(id) && (status == 2 || status == 3)) {
                record.addProperty("status", status);
                return ok(null);
            }
        }
        return envelope(400, "no such follow request", null);
    }

    /** 1 when a device of this name is registered to the user and active, else 0. */
    private int deviceStatus(BackendServer.Account account, String deviceName) {
        for (JsonObject device : backend.devices.getOrDefault(account.userId, new ArrayList<>())) {
            if (device.get("name").getAsString().equals(deviceName)) {
                return device.get("status").getAsInt() == 1 ? 1 : 0;
            }
        }
        return 0;
    }

    // ---- helpers ----

    /** The content of the first part of a multipart form that carries a file name. */
    private static byte[] filePart(byte[] body, String contentType) {
        if (contentType == null || !contentType.contains("boundary=")) {
            return null;
        }
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""))
                .getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String mark = new String(boundary, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(mark))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd > 0 && part.substring(0, headersEnd).contains("filename=")) {
                String content = part.substring(headersEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static List<JsonObject> dict(String... valueLabels) {
        List<JsonObject> options = new ArrayList<>();
        for (int i = 0; i < valueLabels.length; i += 2) {
            JsonObject option = new JsonObject();
            option.addProperty("dictValue", valueLabels[i]);
            option.addProperty("dictLabel", valueLabels[i + 1]);
            options.add(option);
        }
        return options;
    }

    private static boolean inRange(JsonObject object, String key, double min, double max) {
        if (!object.has(key) || object.get(key).isJsonNull() || str(object, key).isEmpty()) {
            return true;
        }
        try {
            double value = Double.parseDouble(str(object, key));
            return value >= min && value <= max;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(200, "success", data);
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject object = new JsonObject();
        object.addProperty("code", code);
        object.addProperty("msg", msg);
        object.add("data", data == null ? JsonNull.INSTANCE : data);
        return object;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }
}
