/*
 * Stand-in for the app's own backend (the server behind ApiService's /api/demo/index/ paths), which is not
 * rebuilt here. A small HTTP server on 127.0.0.1 answers those paths in the LazyEntity envelope {code, msg, data}:
 * code 1 is success, code 0 is a failure whose msg the app shows. Users, uploads, saved templates, print history,
 * shares, collections, likes, ribbons and feedback live in memory; the catalogue (banners, template categories and
 * templates, label sizes, fonts, frames, expressions, characters, ribbons, machines, contact) is read from
 * catalogue.json beside this file, with {base} replaced by the server's base URL. Uploaded files are served back
 * under /files/, and so are the files the catalogue names (placeholder images and a font, in files/ beside this file).
 * It also answers for the WeChat and QQ sign-in hosts the app calls (api.weixin.qq.com, graph.qq.com), which the
 * app's backend setting points here too: a plain stand-in that signs nobody in, whose token and user are derived
 * from the code or open id it is given.
 * Run alone with `java -cp ... backend.BackendServer PORT` from the project root, or from tests with start(port)
 * and stop().
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * start clears all static state and copies the catalogue's templates into items, raising nextId
 * past the highest template id. New users, saved templates, print records and shares then all take
 * their ids from that one counter. handle sends each request down one of three paths: /files/
 * paths are served from the upload folder and then from FILES; the WeChat and QQ paths go to
 * signIn; API paths are parsed into text fields and stored-upload URLs, and call then dispatches
 * on the path's last part. A null result gives 404, an IllegalStateException's message becomes msg
 * with code 0, and any other RuntimeException is reported as a bad request. stop needs the server
 * and folder that start made.
 */
public final class BackendServer {
    /** The catalogue, read relative to the working directory (the project root). */
    static final String DATA_FILE = "stubs/backend/catalogue.json";
    /** The files the catalogue names, read relative to the working directory. */
    static final String FILES = "stubs/backend/files";
    private static final String PREFIX = "/api/demo/index/";

    private static HttpServer server;
    private static String base;
    private static Path fileDir;
    private static JsonObject cat;
    private static int nextId, fileCount;
    private static Map<Integer, JsonObject> users, items, shares;
    private static Map<Integer, String> passwords;
    /** share id -> users who collected it; template id -> users who liked it. */
    private static Map<Integer, Set<Integer>> collects, likes;
    private static Map<Integer, JsonArray> ribbons;
    private static List<JsonObject> feedback;

    public static void main(String[] args) throws IOException {
        System.out.println("backend at " + start(Integer.parseInt(args[0])));
    }

    /** Starts from a fresh state on 127.0.0.1:port (0 = any free port) and returns the base URL. */
    public static synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        cat = JsonParser.parseString(Files.readString(Path.of(DATA_FILE)).replace("{base}", base)).getAsJsonObject();
        fileDir = Files.createTempDirectory("backend-files");
        users = new LinkedHashMap<>();
        items = new LinkedHashMap<>();
        shares = new LinkedHashMap<>();
        passwords = new HashMap<>();
        collects = new HashMap<>();
        likes = new HashMap<>();
        ribbons = new HashMap<>();
        feedback = new ArrayList<>();
        nextId = 1;
        fileCount = 0;
        for (JsonElement t : cat.getAsJsonArray("templates")) {
            int id = t.getAsJsonObject().get("id").getAsInt();
            items.put(id, t.getAsJsonObject().deepCopy());
            nextId = Math.max(nextId, id + 1);
        }
        server.createContext("/", BackendServer::handle);
        server.start();
        return base;
    }

    public static synchronized void stop() throws IOException {
        server.stop(0);
        try (var files = Files.list(fileDir)) {
            for (Path f : (Iterable<Path>) files::iterator) Files.delete(f);
        }
        Files.delete(fileDir);
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            Path f = fileDir.resolve(Path.of(path).getFileName().toString());
            if (!Files.isRegularFile(f)) f = Path.of(FILES).resolve(f.getFileName());
            if (Files.isRegularFile(f)) send(ex, 200, Files.probeContentType(f), Files.readAllBytes(f));
            else send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            return;
        }
        if (path.matches("/sns/oauth2/access_token|/sns/userinfo|/user/get_user_info")) {
            Map<String, String> p = new HashMap<>();
            parse(ex, p, new HashMap<>());
            send(ex, 200, "application/json; charset=utf-8", signIn(path, p).toString().getBytes(UTF_8));
            return;
        }
        if (!path.startsWith(PREFIX)) {
            send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            return;
        }
        JsonObject env = new JsonObject();
        try {
            Map<String, String> p = new HashMap<>();
            Map<String, String> up = new HashMap<>();
            parse(ex, p, up);
            JsonElement data = call(path.substring(PREFIX.length()), p, up);
            if (data == null) {
                send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
                return;
            }
            env.addProperty("code", 1);
            env.addProperty("msg", "success");
            env.add("data", data);
        } catch (RuntimeException e) {
            env.addProperty("code", 0);
            env.addProperty("msg", e instanceof IllegalStateException ? e.getMessage() : "bad request: " + e);
        }
        send(ex, 200, "application/json; charset=utf-8", env.toString().getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** Query params, url-encoded form fields and multipart text parts go to p; multipart files are stored, their URLs go to up. */
    private static void parse(HttpExchange ex, Map<String, String> p, Map<String, String> up) throws IOException {
        if (ex.getRequestURI().getRawQuery() != null) form(ex.getRequestURI().getRawQuery(), p);
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = ex.getRequestBody().readAllBytes();
        if (ct.startsWith("application/x-www-form-urlencoded")) form(new String(body, ISO_8859_1), p);
        else if (ct.startsWith("multipart/")) multipart(new String(body, ISO_8859_1), ct.substring(ct.indexOf("boundary=") + 9), p, up);
    }

    private static void form(String s, Map<String, String> p) {
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.putIfAbsent(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    private static void multipart(String body, String boundary, Map<String, String> p, Map<String, String> up) throws IOException {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            byte[] data = part.substring(h + 4, part.length() - 2).getBytes(ISO_8859_1);
            String file = attr(head, "filename");
            if (file == null) p.putIfAbsent(attr(head, "name"), new String(data, UTF_8));
            else up.put(attr(head, "name"), store(file, data));
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static String store(String fileName, byte[] data) throws IOException {
        String name = (++fileCount) + "_" + fileName.replaceAll("[^\\w.-]", "_");
        Files.write(fileDir.resolve(name), data);
        return base + "files/" + name;
    }

    private static JsonElement call(String name, Map<String, String> p, Map<String, String> up) throws IOException {
        switch (name) {
            // catalogue
            case "index": {
                JsonObject o = new JsonObject();
                o.add("banner", cat.get("banners"));
                return o;
            }
            case "get_templates_new": return categories(p.get("type"));
            case "get_templates_list":
                return page(find(items, t -> is(t, "pattern", "0") && is(t, "type", p.get("type")) && inCategory(t, p.get("pid")), "sort", false), p);
            case "get_templates_personal":
                return page(find(items, t -> is(t, "pattern", "0") && is(t, "type", p.get("type")), "sort", false), p);
            case "get_dim_templates_details":
                return page(find(items, t -> is(t, "pattern", "0") && is(t, "type", p.get("type"))
                        && str(t, "name").toLowerCase().contains(p.get("name").toLowerCase()), "sort", false), p);
            case "get_new_hot_templates":
                return page(find(items, t -> is(t, "pattern", "0"), "2".equals(p.get("type")) ? "like" : "time", true), p);
            case "get_templates_details": return item(p.get("id"));
            case "get_label_type": return select("label_types", "type", p.get("type"));
            case "get_label": return select("labels", "typeid", p.get("typeid"));
            case "get_font_type_list": return cat.get("fonts");
            case "get_frame_list": return cat.get("frames");
            case "get_expression_list": return select("expressions", "type", p.get("type"));
            case "get_characters_list": return cat.get("characters");
            case "get_machine_list": return cat.get("machines");
            case "get_contact": return cat.get("contact");
            // users
            case "get_email_sms": return new JsonPrimitive(String.format("%06d", new Random().nextInt(1000000)));
            case "email_register": {
                if (byEmail(p.get("email")) != null) throw new IllegalStateException("该邮箱已被注册");
                JsonObject u = newUser("email", "", "", "\u672a\u547d\u540d"); // "unnamed", the default nickname the app recognises
                u.addProperty("user_email", p.get("email"));
                passwords.put(u.get("id").getAsInt(), p.get("user_pass"));
                return u;
            }
            case "email_land": {
                JsonObject u = byEmail(p.get("email"));
                if (u == null || !p.get("user_pass").equals(passwords.get(u.get("id").getAsInt())))
                    throw new IllegalStateException("账号密码错误");
                return u;
            }
            case "resetPass": {
                JsonObject u = byEmail(p.get("email"));
                if (u == null) throw new IllegalStateException("this email is not registered");
                passwords.put(u.get("id").getAsInt(), p.get("user_pass"));
                return new JsonPrimitive("");
            }
            case "save_email_msg": {
                JsonObject u = user(p.get("user_id")), other = byEmail(p.get("email"));
                if (other != null && other != u) throw new IllegalStateException("该邮箱已被注册");
                u.addProperty("user_email", p.get("email"));
                passwords.put(u.get("id").getAsInt(), p.get("user_pass"));
                return new JsonPrimitive("");
            }
            case "update_data":
                user(p.get("user_id")).addProperty("user_nickname", p.get("user_nickname"));
                return new JsonPrimitive("");
            case "account": {
                for (JsonObject u : users.values())
                    if (is(u, "login_type", p.get("type")) && is(u, "open_id", p.get("common_code"))) return u;
                return newUser(p.get("type"), p.get("common_code"), p.get("avatarUrl"), p.get("nickName"));
            }
            case "deluser": {
                int id = user(p.get("userid")).get("id").getAsInt();
                users.remove(id);
                passwords.remove(id);
                ribbons.remove(id);
                return new JsonPrimitive("");
            }
            case "file_upload": {
                String url = up.get("files");
                if (p.containsKey("user_id")) user(p.get("user_id")).addProperty("avatar", url);
                return new JsonPrimitive(url);
            }
            case "img_upload": return new JsonPrimitive(up.get("files"));
            // the user's templates and print history
            case "update_templates_item": return save(p, up, "1");
            case "add_printing": return new JsonPrimitive(save(p, up, "2").get("id").getAsString());
            case "my_list":
                return page(find(items, t -> is(t, "pattern", "1") && is(t, "type", p.get("type")) && is(t, "user_id", p.get("user_id")), "id", true), p);
            case "select_printing_item":
                return page(find(items, t -> is(t, "pattern", "2") && is(t, "type", p.get("type")) && is(t, "user_id", p.get("user_id")), "id", true), p);
            case "delete_item":
                if (items.remove(Integer.parseInt(p.get("id"))) == null) throw new IllegalStateException("no such template");
                return new JsonPrimitive("");
            case "add_like": {
                JsonObject t = item(p.get("id"));
                if (likes.computeIfAbsent(t.get("id").getAsInt(), k -> new HashSet<>()).add(Integer.parseInt(p.get("user_id"))))
                    t.addProperty("like", t.get("like").getAsInt() + 1);
                return new JsonPrimitive("");
            }
            case "get_my_collection": {
                int uid = Integer.parseInt(p.get("user_id"));
                return page(find(items, t -> likes.getOrDefault(t.get("id").getAsInt(), Set.of()).contains(uid), "id", true), p);
            }
            // sharing
            case "share_templates": {
                JsonObject t = item(p.get("id"));
                return new JsonPrimitive(share(p, t, str(t, "name"), "", str(t, "src_img")).get("id").getAsString());
            }
            case "share_post": {
                JsonObject s = share(p, items.get(Integer.parseInt(p.get("tid"))), p.get("title"), p.get("content"), up.get("pic"));
                for (int i = 1; i <= 4; i++) if (up.containsKey("img" + i)) s.addProperty("img" + i, up.get("img" + i));
                return new JsonPrimitive(s.get("id").getAsString());
            }
            case "share_list": {
                int uid = Integer.parseInt(p.getOrDefault("user_id", "-1"));
                List<JsonObject> list = find(shares, s -> is(s, "type", p.get("type")) && is(s, "language", p.get("language"))
                        && (!"1".equals(p.get("collect")) || collectors(s).contains(uid)), "id", true);
                if ("1".equals(p.get("hot"))) list.sort(Comparator.comparingInt(s -> -collectors(s).size()));
                JsonArray out = new JsonArray();
                for (JsonObject s : slice(list, p)) out.add(shareOut(s, uid));
                return out;
            }
            case "share_detail": {
                JsonObject s = shares.get(Integer.parseInt(p.get("id")));
                if (s == null) throw new IllegalStateException("no such share");
                return shareOut(s, -1);
            }
            case "share_collect":
            case "share_collect_cancel": {
                JsonObject s = shares.get(Integer.parseInt(p.get("share_id")));
                if (s == null) throw new IllegalStateException("no such share");
                if (name.equals("share_collect")) collectors(s).add(Integer.parseInt(p.get("user_id")));
                else collectors(s).remove(Integer.parseInt(p.get("user_id")));
                return new JsonPrimitive("");
            }
            // ribbons and feedback
            case "add_background_personal": {
                JsonObject r = null;
                for (JsonElement e : cat.getAsJsonArray("ribbons")) if (is(e.getAsJsonObject(), "number", p.get("number"))) r = e.getAsJsonObject();
                if (r == null) throw new IllegalStateException("unknown ribbon number");
                JsonArray mine = ribbons.computeIfAbsent(Integer.parseInt(p.get("user_id")), k -> new JsonArray());
                if (!mine.contains(r)) mine.add(r);
                return mine;
            }
            case "get_background_list": return ribbons.getOrDefault(Integer.parseInt(p.get("user_id")), new JsonArray());
            case "save_feedback": {
                JsonObject f = new JsonObject();
                p.forEach(f::addProperty);
                up.forEach(f::addProperty);
                feedback.add(f);
                return new JsonPrimitive("");
            }
            default: return null;
        }
    }

    /** WeChat's code-for-token exchange and user info, and QQ's user info (ret 0 is success), in their own JSON forms. */
    private static JsonObject signIn(String path, Map<String, String> p) {
        JsonObject o = new JsonObject();
        switch (path) {
            case "/sns/oauth2/access_token":
                // Only access_token and unionid come back, both built from the code alone, and
                // appid, secret and grant_type are not read. WeChat's endpoint checks these and
                // the code, answers a bad code with an errcode, and on success also returns
                // openid, expires_in, refresh_token and scope.
                o.addProperty("access_token", "wx-token-" + p.get("code"));
                o.addProperty("unionid", "wx-union-" + p.get("code"));
                return o;
            case "/sns/userinfo":
                // The nickname comes from the token text and headimgurl is empty, and openid is
                // not read. WeChat's userinfo needs a valid token and openid and also returns
                // openid, unionid, sex and location fields.
                o.addProperty("nickname", "WeChat " + p.get("access_token").replace("wx-token-", ""));
                o.addProperty("headimgurl", "");
                return o;
            default:
                // ret is always 0 here, and access_token and oauth_consumer_key are not read. QQ's
                // get_user_info needs them, answers a bad token with a non-zero ret, and returns
                // more fields such as gender and the other figureurl sizes.
                o.addProperty("ret", 0);
                o.addProperty("nickname", "QQ " + p.get("openid"));
                o.addProperty("figureurl_qq_2", "");
                return o;
        }
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static boolean is(JsonObject o, String key, String value) {
        return o.has(key) && str(o, key).equals(value);
    }

    /** The values matching the filter, ordered by a numeric field. */
    private static List<JsonObject> find(Map<Integer, JsonObject> map, Predicate<JsonObject> filter, String order, boolean descending) {
        Comparator<JsonObject> c = Comparator.comparingLong(o -> o.get(order).getAsLong());
        return map.values().stream().filter(filter).sorted(descending ? c.reversed() : c).collect(Collectors.toList());
    }

    private static <T> List<T> slice(List<T> all, Map<String, String> p) {
        int page = Integer.parseInt(p.getOrDefault("page", "1")), per = Integer.parseInt(p.getOrDefault("per_page", "20"));
        return all.subList(Math.min(all.size(), (page - 1) * per), Math.min(all.size(), page * per));
    }

    /** A SimpleTemplateListEntity page of templates, each with its owner's name and avatar. */
    private static JsonObject page(List<JsonObject> all, Map<String, String> p) {
        int per = Integer.parseInt(p.getOrDefault("per_page", "20"));
        JsonArray data = new JsonArray();
        for (JsonObject t : slice(all, p)) {
            JsonObject row = owner(t.deepCopy());
            row.remove("json");
            data.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("current_page", Integer.parseInt(p.getOrDefault("page", "1")));
        o.add("data", data);
        o.addProperty("last_page", Math.max(1, (all.size() + per - 1) / per));
        o.addProperty("per_page", String.valueOf(per));
        o.addProperty("total", all.size());
        return o;
    }

    private static JsonObject owner(JsonObject o) {
        JsonObject u = users.get(o.get("user_id").getAsInt());
        o.addProperty("user_nickname", u == null ? "" : str(u, "user_nickname"));
        o.addProperty("avatar", u == null ? "" : str(u, "avatar"));
        return o;
    }

    /** Template categories of one series, each with the number of templates under it. */
    private static JsonArray categories(String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("categories")) {
            JsonObject group = e.getAsJsonObject().deepCopy();
            if (!is(group, "type", type)) continue;
            int total = 0;
            for (JsonElement c : group.getAsJsonArray("categories")) {
                String id = str(c.getAsJsonObject(), "id");
                int count = find(items, t -> is(t, "pattern", "0") && is(t, "pid", id), "id", false).size();
                c.getAsJsonObject().addProperty("count", count);
                total += count;
            }
            group.addProperty("count", total);
            out.add(group);
        }
        return out;
    }

    /** The consumer home passes a top-level category id as pid, so a template under one of its sub-categories counts too. */
    private static boolean inCategory(JsonObject t, String pid) {
        if (is(t, "pid", pid)) return true;
        for (JsonElement g : cat.getAsJsonArray("categories"))
            if (str(g.getAsJsonObject(), "id").equals(pid))
                for (JsonElement c : g.getAsJsonObject().getAsJsonArray("categories"))
                    if (is(t, "pid", str(c.getAsJsonObject(), "id"))) return true;
        return false;
    }

    private static JsonArray select(String list, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray(list)) if (is(e.getAsJsonObject(), key, value)) out.add(e);
        return out;
    }

    private static JsonObject item(String id) {
        JsonObject t = items.get(Integer.parseInt(id));
        if (t == null) throw new IllegalStateException("no such template");
        return t;
    }

    private static JsonObject user(String id) {
        JsonObject u = users.get(Integer.parseInt(id));
        if (u == null) throw new IllegalStateException("no such user");
        return u;
    }

    private static JsonObject byEmail(String email) {
        for (JsonObject u : users.values()) if (is(u, "user_email", email)) return u;
        return null;
    }

    private static JsonObject newUser(String loginType, String openId, String avatar, String nickname) {
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId++);
        u.addProperty("user_email", "");
        u.addProperty("avatar", avatar);
        u.addProperty("user_nickname", nickname);
        u.addProperty("login_type", loginType);
        u.addProperty("open_id", openId);
        users.put(u.get("id").getAsInt(), u);
        return u;
    }

    /**
     * Saves a template (pattern "1", updating the user's own one when id names it) or a print record (pattern "2").
     * Image parts imgN named in the json are replaced by their URLs; preview_img becomes the preview.
     */
    private static JsonObject save(Map<String, String> p, Map<String, String> up, String pattern) {
        int uid = Integer.parseInt(p.get("user_id"));
        JsonObject t = p.containsKey("id") && pattern.equals("1") ? items.get(Integer.parseInt(p.get("id"))) : null;
        if (t == null || !is(t, "pattern", "1") || t.get("user_id").getAsInt() != uid) {
            t = new JsonObject();
            t.addProperty("id", nextId++);
            t.addProperty("like", 0);
            t.addProperty("sort", 0);
            t.addProperty("bgimg", "");
            items.put(t.get("id").getAsInt(), t);
        }
        String json = p.get("json");
        for (Map.Entry<String, String> f : up.entrySet()) json = json.replace("\"" + f.getKey() + "\"", "\"" + f.getValue() + "\"");
        JsonObject canvas = JsonParser.parseString(json).getAsJsonObject();
        long now = System.currentTimeMillis();
        t.addProperty("pattern", pattern);
        t.addProperty("type", p.get("type"));
        t.addProperty("pid", p.getOrDefault("pid", "0"));
        t.addProperty("user_id", uid);
        t.addProperty("name", p.get("name"));
        t.addProperty("json", json);
        t.addProperty("src", up.get("preview_img"));
        t.addProperty("src_img", up.get("preview_img"));
        t.addProperty("canvas_width", String.valueOf(Math.round(canvas.get("canvasWidth").getAsFloat())));
        t.addProperty("canvas_height", String.valueOf(Math.round(canvas.get("canvasHeight").getAsFloat())));
        t.addProperty("time", now / 1000);
        t.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(now)));
        return t;
    }

    private static JsonObject share(Map<String, String> p, JsonObject template, String title, String content, String pic) {
        JsonObject s = new JsonObject();
        s.addProperty("id", nextId++);
        s.addProperty("user_id", Integer.parseInt(p.get("user_id")));
        s.addProperty("title", title);
        s.addProperty("content", content);
        s.addProperty("pic", pic);
        s.addProperty("tid", Integer.parseInt(p.containsKey("tid") ? p.get("tid") : p.get("id")));
        s.addProperty("type", Integer.parseInt(p.get("type")));
        s.addProperty("sort", 0);
        s.addProperty("language", Integer.parseInt(p.get("language")));
        s.addProperty("updatetime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        s.addProperty("size", template == null ? "" : str(template, "canvas_width") + "*" + str(template, "canvas_height"));
        shares.put(s.get("id").getAsInt(), s);
        return s;
    }

    private static Set<Integer> collectors(JsonObject share) {
        return collects.computeIfAbsent(share.get("id").getAsInt(), k -> new HashSet<>());
    }

    /** A share as HNTemplateListEntity: poster name and avatar, hot = number of collectors, collect = 1 if uid collected it. */
    private static JsonObject shareOut(JsonObject s, int uid) {
        JsonObject o = owner(s.deepCopy());
        o.addProperty("hot", collectors(s).size());
        o.addProperty("collect", collectors(s).contains(uid) ? 1 : 0);
        return o;
    }
}
