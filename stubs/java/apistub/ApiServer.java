/*
 * Stand-in for the app's HTTP API server: serves every ApiUrls path from a JSON data file
 * (stubs/api-data.json) and keeps what the app changes (tags, follows, blacklist, accosts,
 * calls, coins, sign-in) in memory. Bound to 127.0.0.1; JDK HttpServer + Gson only.
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {
    /** Host the data file's picture links use; replaced by this server's own address. */
    private static final String DATA_ROOT = "http://127.0.0.1:8090/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final JsonObject data;
    private final Path image;
    private final HttpServer server;
    private final String root;

    private ApiServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (String list : new String[]{"follows", "blacklist", "accosted", "calls", "signed_days"}) {
            if (!data.has(list)) data.add(list, new JsonArray());
        }
        image = dataFile.toAbsolutePath().resolveSibling("placeholder.png");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static ApiServer start(int port, String dataFile) throws IOException {
        return new ApiServer(port, Paths.get(dataFile));
    }

    public void stop() {
        server.stop(0);
    }

    /** The live in-memory state. */
    public JsonObject data() {
        return data;
    }

    public static void main(String[] args) throws IOException {
        String file = args.length > 0 ? args[0] : "stubs/api-data.json";
        ApiServer s = start(Integer.getInteger("api.port", 8090), file);
        System.out.println("API server stand-in serving " + s.root + " from " + file);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, "image/png", Files.readAllBytes(image));
                return;
            }
            JsonObject reply;
            synchronized (data) {
                reply = answer(path.substring(1), params(ex));
            }
            send(ex, "application/json; charset=utf-8",
                    GSON.toJson(reply).replace(DATA_ROOT, root).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, "application/json; charset=utf-8",
                    GSON.toJson(reply(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(String path, Map<String, String> p) {
        JsonObject me = user(data.get("me").getAsInt());
        switch (path) {
            case "user/myInfo":
                return ok("", me);
            case "app/info":
                return ok("", data.get("app_info"));
            case "user/tagList":
                return ok("", data.get("tag_list"));
            case "user/updateExtraInfo":
                me.addProperty("tags", p.getOrDefault("tags", ""));
                return ok("保存成功", new JsonObject());
            case "user/coin":
                return ok("", obj("total_coin", me.get("total_coin")));
            case "call/coupon":
                return ok("", obj("free_call_coupon", me.get("free_call_coupon")));
            case "user/identityCheck":
                if (num(me, "real_name") != 1) return reply(400005, "请先实名认证", null);
                if (num(me, "real_person") != 1) return reply(400006, "请先真人认证", null);
                return ok("已认证", new JsonObject());
            case "pop/detail": {
                JsonObject pop = new JsonObject();
                if ("user_avatar".equals(p.get("pop_type")) && num(data, "show_avatar_guide") == 1) {
                    pop.add("user_avatar", data.get("avatar_guide"));
                    pop.add("host_new", JsonNull.INSTANCE);
                }
                return ok("", pop);
            }
            case "sign/day": {
                JsonPrimitive today = new JsonPrimitive(LocalDate.now().toString());
                if (list("signed_days").contains(today)) return reply(400020, "今日已签到", null);
                list("signed_days").add(today);
                int reward = num(data, "sign_reward");
                add(me, "total_coin", reward);
                return ok("签到成功，获得" + reward + "金币", new JsonObject());
            }
        }
        String idKey = path.startsWith("blacklist/") ? "black_user_id"
                : path.startsWith("chat/accost") ? "chat_user_id" : "user_profile_id";
        JsonObject u = user(toInt(p.get(idKey)));
        if (u == null) {
            if (!known(path)) return reply(404, "no such path: " + path, null);
            return reply(400001, "用户不存在", null);
        }
        JsonPrimitive id = new JsonPrimitive(num(u, "user_profile_id"));
        JsonObject gift = data.getAsJsonObject("accost_gift");
        switch (path) {
            case "user/detail": {
                JsonObject d = u.deepCopy();
                d.remove("extra");
                d.addProperty("is_liked", list("follows").contains(id) ? 1 : 0);
                d.addProperty("is_blocking", list("blacklist").contains(id) ? 1 : 0);
                return ok("", d);
            }
            case "user/detailExtra": {
                JsonObject extra = u.getAsJsonObject("extra").deepCopy();
                if (list("accosted").contains(id)) extra.addProperty("show_dashan", 0);
                return ok("", extra);
            }
            case "user/attention":
                boolean follow = "1".equals(p.get("status"));
                if (follow != list("follows").contains(id)) {
                    if (follow) list("follows").add(id); else list("follows").remove(id);
                    add(me, "follow_num", follow ? 1 : -1);
                    add(u, "fans_num", follow ? 1 : -1);
                }
                return ok(follow ? "关注成功" : "已取消关注", new JsonObject());
            case "blacklist/add":
                if (!list("blacklist").contains(id)) list("blacklist").add(id);
                return ok("已拉黑", new JsonObject());
            case "blacklist/remove":
                list("blacklist").remove(id);
                return ok("已移除黑名单", new JsonObject());
            case "chat/accost":
                int code = num(u, "accost_error");
                if (code == 100009) return reply(code, "今日搭讪次数已用完", null);
                if (code == 400015) return reply(code, "搭讪需要赠送礼物", gift);
                list("accosted").add(id);
                return ok("搭讪成功", gift);
            case "chat/accostPay":
                int coin = num(gift, "coin");
                if (num(me, "total_coin") < coin) return reply(400016, "金币不足", null);
                add(me, "total_coin", -coin);
                list("accosted").add(id);
                return ok("搭讪成功", gift);
            case "chat/start":
                if (num(u, "can_chat") != 1) return reply(400010, "对方暂未开放私聊", null);
                return ok("", obj("im_account", u.has("im_account") ? u.get("im_account") : new JsonPrimitive("user_" + id)));
            case "call/video":
            case "call/voice":
                if (num(u, "call_error") != 0) {
                    return reply(num(u, "call_error"), u.has("call_error_msg") ? u.get("call_error_msg").getAsString() : "呼叫失败", null);
                }
                boolean coupon = path.equals("call/video") && "1".equals(p.get("use_coupon"));
                if (coupon && num(me, "free_call_coupon") < 1) return reply(400017, "没有免费通话券", null);
                if (coupon) add(me, "free_call_coupon", -1);
                JsonObject call = obj("type", new JsonPrimitive(path.substring(5)));
                call.add("user_profile_id", id);
                call.addProperty("use_coupon", coupon ? 1 : 0);
                list("calls").add(call);
                return ok("正在呼叫 " + u.get("nick_name").getAsString(), new JsonObject());
            default:
                return reply(404, "no such path: " + path, null);
        }
    }

    private static boolean known(String path) {
        return path.matches("user/(detail|detailExtra|attention)|blacklist/(add|remove)|chat/(accost|accostPay|start)|call/(video|voice)");
    }

    private JsonObject user(int id) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (num(e.getAsJsonObject(), "user_profile_id") == id) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static void add(JsonObject o, String key, int delta) {
        o.addProperty(key, num(o, key) + delta);
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject ok(String msg, JsonElement d) {
        return reply(200, msg, d);
    }

    private static JsonObject reply(int code, String msg, JsonElement d) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", d == null ? JsonNull.INSTANCE : d);
        return o;
    }

    /** Form fields from the query string and the url-encoded body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return p;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
