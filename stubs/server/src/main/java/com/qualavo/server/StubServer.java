// Stand-in for the app's backend: a small working replacement server, written from the app's callers (not the real service).
package com.qualavo.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the app's ApiService paths (POST, JSON bodies) in the {"code":200,"msg":...,"data":...}
 * form the app parses, with state of its own. A missing or unknown "Authorization: Bearer" token
 * answers code 401. PUT stores the request's bytes under its path and GET serves them back, which
 * is what the object-storage uploads need.
 */
public final class StubServer {

    /** Paths answered without a token: signing in, and the catalogues the sign-in and address screens read. */
    private static final Set<String> PUBLIC = Set.of("login", "codes", "mobile", "email", "country", "pcinfo", "agentGet");
    /** Paths whose reply the app types as WanResponse<String>: their list goes out as JSON text. */
    private static final Set<String> STRING_GETS = Set.of("dactiveGet", "dissueGet", "expressGet", "soutcomeGet", "srecordGet");
    /** Paths named table + operation. */
    private static final Pattern CRUD = Pattern.compile("(.+?)(BatchAdd|Get|Add|Put|Del|get|add|put|del|search)");

    /** A Host header naming a bucket at an address. */
    private static final Pattern BUCKET_HOST = Pattern.compile("([^.:]+)\\.\\d+\\.\\d+\\.\\d+\\.\\d+(:\\d+)?");

    private static final int UNPAID = 1;
    private static final int ORDER_CANCELLED = 7;

    private final Gson gson = new Gson();
    private final Store store = new Store();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final java.util.concurrent.ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                for (JsonElement r : e.getValue().getAsJsonArray()) store.add(e.getKey(), r.getAsJsonObject(), null);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on the loopback address; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:8080/app-pro/. */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port() + "/app-pro/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The code last issued to an account: what the text message or e-mail would carry. */
    public String codeFor(String account) {
        return codes.get(account);
    }

    /**
     * Holds the weather now at a place (what a weather service would report there); icon is a
     * weather service's icon code such as "04d".
     */
    public void putWeather(double lat, double lon, String icon, double temp, double tempMax, double tempMin,
                           double humidity, double windSpeed) {
        JsonObject main = new JsonObject();
        main.addProperty("temp", temp);
        main.addProperty("temp_max", tempMax);
        main.addProperty("temp_min", tempMin);
        main.addProperty("humidity", humidity);
        JsonObject sky = new JsonObject();
        sky.addProperty("icon", icon);
        JsonArray weather = new JsonArray();
        weather.add(sky);
        JsonObject wind = new JsonObject();
        wind.addProperty("speed", windSpeed);
        JsonObject w = new JsonObject();
        w.addProperty("lat", lat);
        w.addProperty("lon", lon);
        w.add("main", main);
        w.add("weather", weather);
        w.add("wind", wind);
        store.add("weather", w, null);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server listening on " + s.baseUrl());
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(400, msg);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] in = ex.getRequestBody().readAllBytes();
            switch (ex.getRequestMethod()) {
                case "PUT":
                    objects.put(objectPath(ex), in);
                    ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(in)) + "\"");
                    ex.sendResponseHeaders(200, -1);
                    return;
                case "GET":
                    byte[] obj = objects.get(objectPath(ex));
                    if (obj == null) {
                        ex.sendResponseHeaders(404, -1);
                    } else {
                        ex.sendResponseHeaders(200, obj.length);
                        ex.getResponseBody().write(obj);
                    }
                    return;
                case "POST":
                    break;
                default:
                    ex.sendResponseHeaders(405, -1);
                    return;
            }
            String route = routeOf(path);
            JsonObject reply = new JsonObject();
            try {
                String text = new String(in, StandardCharsets.UTF_8).trim();
                JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                String token = tokenOf(ex.getRequestHeaders().getFirst("Authorization"));
                Integer uid = token == null ? null : tokens.get(token);
                if (uid == null && !PUBLIC.contains(route)) throw new Fail(401, "not signed in");
                JsonElement data = call(route, body, uid, token);
                reply.addProperty("code", 200);
                reply.addProperty("msg", "success");
                reply.add("data", data == null ? JsonNull.INSTANCE : data);
            } catch (Fail f) {
                reply.addProperty("code", f.code);
                reply.addProperty("msg", f.getMessage());
                reply.add("data", JsonNull.INSTANCE);
            } catch (RuntimeException e) {
                reply.addProperty("code", 400);
                reply.addProperty("msg", "bad request: " + e.getMessage());
                reply.add("data", JsonNull.INSTANCE);
            }
            byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    /**
     * Where an object is kept: /bucket/key. A request to an address names the bucket in its Host header
     * ("bucket.127.0.0.1") and the key in its path (which may then start with "//").
     */
    static String objectPath(HttpExchange ex) {
        String path = ex.getRequestURI().toString().split("\\?")[0].replaceAll("/+", "/");
        Matcher bucket = BUCKET_HOST.matcher(String.valueOf(ex.getRequestHeaders().getFirst("Host")));
        return bucket.matches() ? "/" + bucket.group(1) + path : path;
    }

    /** The path relative to the base URL: its last segment ("third/device" keeps both). */
    static String routeOf(String path) {
        String[] seg = path.replaceAll("/+$", "").split("/");
        String last = seg.length == 0 ? "" : seg[seg.length - 1];
        if (last.equals("device") && seg.length > 1 && seg[seg.length - 2].equals("third")) return "third/device";
        return last;
    }

    private static String tokenOf(String header) {
        if (header == null) return null;
        String t = header.startsWith("Bearer ") ? header.substring(7).trim() : header.trim();
        return t.isEmpty() || t.equals("null") ? null : t;
    }

    private JsonElement call(String route, JsonObject body, Integer uid, String token) {
        switch (route) {
            // accounts
            case "mobile": return issue(str(body, "mobile"));
            case "email": return issue(str(body, "email"));
            case "codes": return codes(body, uid);
            case "login": return login(body);
            case "logout": tokens.remove(token); return new JsonPrimitive("ok");
            case "logoff": return logoff(uid);
            case "userGet": return userGet(body, uid);
            case "userPut": return userPut(body, uid);
            case "aliOss": return aliOss();
            // family
            case "friendAdd": return friendAdd(body, uid);
            case "healthAuth": return healthAuth(body, uid);
            // devices
            case "deviceBind": return deviceBind(body, uid);
            case "devCommand":
                if (str(body, "imei") == null) throw new Fail("no device named");
                store.add("devcommand", body, uid);
                return new JsonPrimitive("ok");
            case "hwarnPut": return hwarnPut(body, uid);
            case "deviceUnbind": return okOrFail(store.del("device", keyOf(body, "dmac"), uid), "no such device");
            case "devicePut": return devicePut(body, uid);
            case "dsetAdd": return dsetAdd(body, uid);
            case "dsetDel": return new JsonPrimitive(String.valueOf(store.del("dset", body, uid)));
            case "dsetPut": return dsetPut(body, uid);
            // health records
            case "healthAdd": return new JsonPrimitive(String.valueOf(addHealth(body, uid).get("id")));
            case "healthBatchAdd": return healthBatchAdd(body, uid);
            case "healthGet": return healthGet(body, uid);
            case "healthAnaly": return healthAnaly(body, uid);
            case "censusGet": return census(body, uid);
            case "healthReport": return healthReport(body, uid);
            case "home": return home(uid);
            // messages: 1 unread, 2 read
            case "mnoticeBatchPut":
                for (JsonObject n : store.find("mnotice", new JsonObject(), uid)) n.addProperty("status", 2);
                return new JsonPrimitive("ok");
            // shop
            case "shopb": return listOf(store.find("shopb", new JsonObject(), uid));
            case "fbackSet": return Store.page(store.find("fback", new JsonObject(), uid), body);
            case "cartAdd": return cartAdd(body, uid);
            case "cartGet": return cartGet(body, uid);
            case "addressAdd": return addressAdd(body, uid);
            case "addressPut": return addressPut(body, uid);
            case "mcollectGet": return mcollectGet(body, uid);
            case "invoiceAdd": return invoiceAdd(body, uid);
            case "invoiceGet": return invoiceGet(body, uid);
            case "invoicePut": return invoicePut(body, uid);
            case "invoiceRemind": case "invoiceSend": return stamp("invoice", body, uid, route.equals("invoiceSend") ? "sendTime" : "remindTime");
            case "orderAdd": return orderAdd(body, uid);
            case "mscoreAdd": return mscoreAdd(body, uid);
            // a product's reviews are read by everyone, not only by their writers
            case "mscoreGet": return Store.page(store.find("mscore", body, null), body);
            case "orderGet": return orderGet(body, uid);
            case "orderPut": return orderPut(body, uid);
            case "orderRemind": return stamp("order", body, uid, "remindTime");
            case "orderdetailGet": return orderdetailGet(body, uid);
            case "orderreturnAdd": return orderreturnAdd(body, uid);
            case "orderreturnGet": return orderreturnGet(body, uid);
            case "orderreturnPut": return orderreturnPut(body, uid);
            case "orderExpress": case "queryExpress": return express(body, uid, route.equals("orderExpress"));
            case "reserExpress": return new JsonPrimitive(String.valueOf(store.add("express", body, uid).get("id")));
            // payments: created and reported, never marked paid here
            case "payAdd": return payAdd("pay", body, uid);
            case "spayAdd": return payAdd("spay", body, uid);
            case "payGet": return Store.page(store.find("pay", keyOf(body, "payno"), uid), body);
            case "spayGet": return Store.page(store.find("spay", keyOf(body, "payno"), uid), body);
            case "payPut": return payPut("pay", body, uid);
            case "spayPut": return spayPut(body, uid);
            // people services
            case "smemberGet": return smemberOwn(uid);
            case "scompanyGet": return own("scompany", uid);
            case "smemberAdd": return smemberAdd(body, uid);
            case "scompanyAdd": return apply("scompany", body, uid);
            case "scompanysearch": return companySearch(body);
            case "smembersearch": return Store.page(smemberSearch(body), body);
            case "sordertype": return Store.page(store.find("sordertype", body, null), body);
            case "sordersearch": return Store.page(sorderSearch(body, null), body);
            case "mysorder": return Store.page(sorderSearch(body, uid), body);
            case "mysuborder": return Store.page(suborders(body, uid), body);
            case "suborderGet": return Store.page(suborders(body, null), body);
            case "suborderDetail": return Store.page(suborders(keyOf(body, "ordno"), null), body);
            case "sorderAdd": return sorderAdd(body, uid);
            case "suborderAdd": return suborderAdd(body, uid);
            case "sorderassign": return sorderAssign(body, uid);
            case "sordeprocess": return sorderProcess(body, uid);
            case "sordercancle": return sorderCancel(body, uid);
            case "sorderscore": return sorderScore(body, uid);
            case "sorderput": return sorderChange(body, uid, null);
            case "scomplainPut": return complain(body, uid);
            case "scomplainCancle": return complainCancel(body, uid);
            case "scashoutAdd": return cashout(body, uid);
            case "scollectput": return scollectPut(body, uid);
            case "scollectGet": return Store.page(collects(body, uid), body);
            case "socialadd": return socialAdd(body, uid);
            case "servicelast": return serviceLast(body, uid);
            case "swecodes": return latest(store.find("swecodes", new JsonObject(), null));
            case "pcinfo": return Store.page(store.find("pcinfo", body, null), body);
            case "agentGet": return Store.page(store.find("agent", body, null), body);
            case "country": return Store.page(store.find("country", body, null), body);
            case "version": return latest(store.find("version", body, null));
            case "weather": return weather(body);
            case "third/device": throw new Fail(503, "no third-party device platform on this server");
            default: return crud(route, body, uid);
        }
    }

    /** The weather held for the place nearest the location sent (within half a degree), as {"weather": {dt, main, weather, wind}}. */
    private JsonElement weather(JsonObject body) {
        BigDecimal lat = Store.num(body.get("lat")), lon = Store.num(body.get("lon"));
        if (lat == null || lon == null) throw new Fail("no location");
        JsonObject near = null;
        double best = 0.5;
        for (JsonObject w : store.find("weather", new JsonObject(), null)) {
            double d = Math.hypot(w.get("lat").getAsDouble() - lat.doubleValue(), w.get("lon").getAsDouble() - lon.doubleValue());
            if (d <= best) {
                near = w;
                best = d;
            }
        }
        if (near == null) throw new Fail(404, "no weather for this place");
        JsonObject w = new JsonObject();
        w.addProperty("dt", System.currentTimeMillis() / 1000);
        for (String k : List.of("main", "weather", "wind")) w.add(k, near.get(k).deepCopy());
        JsonObject o = new JsonObject();
        o.add("weather", w);
        return o;
    }

    /** xxxGet / xxxAdd / xxxPut / xxxDel on the table named by the prefix. */
    private JsonElement crud(String route, JsonObject body, Integer uid) {
        Matcher m = CRUD.matcher(route);
        if (!m.matches()) throw new Fail(404, "no such service: " + route);
        String table = m.group(1);
        switch (m.group(2).toLowerCase()) {
            case "get":
            case "search":
                JsonObject page = Store.page(store.find(table, body, uid), body);
                return STRING_GETS.contains(route) ? new JsonPrimitive(gson.toJson(page)) : page;
            case "add":
                return new JsonPrimitive(String.valueOf(store.add(table, body, uid).get("id")));
            case "batchadd":
                JsonArray list = body.has("list") ? body.getAsJsonArray("list") : new JsonArray();
                for (JsonElement e : list) store.add(table, e.getAsJsonObject(), uid);
                return new JsonPrimitive(String.valueOf(list.size()));
            case "put":
                return update(table, body, uid);
            default:
                if (body.size() == 0) throw new Fail("nothing named to delete");
                return okOrFail(store.del(table, body, uid), "nothing to delete");
        }
    }

    // ---- accounts ----

    private JsonElement issue(String account) {
        if (account == null || account.isEmpty()) throw new Fail("no account to send a code to");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(account, code);
        System.out.println("stub server: code for " + account + " is " + code);
        return new JsonPrimitive("code sent");
    }

    private void checkCode(String account, String code) {
        if (account == null || code == null || !code.equals(codes.get(account))) throw new Fail("wrong code");
        codes.remove(account);
    }

    /** With a code, checks it against the account's issued code; without one, issues a code. */
    private JsonElement codes(JsonObject body, Integer uid) {
        String account = firstOf(body, "account", "mobile", "email", "name");
        if (account == null && uid != null) {
            JsonObject u = user(uid);
            account = u.has("mobile") && !u.get("mobile").getAsString().isEmpty() ? str(u, "mobile") : str(u, "email");
        }
        if (!body.has("code")) return issue(account);
        checkCode(account, str(body, "code"));
        return new JsonPrimitive("ok");
    }

    private JsonElement login(JsonObject body) {
        String account = str(body, "name");
        checkCode(account, str(body, "code"));
        JsonObject u = null;
        for (JsonObject r : store.table("user")) {
            if (account.equals(str(r, "mobile")) || account.equals(str(r, "email"))) u = r;
        }
        if (u == null) {
            JsonObject n = new JsonObject();
            boolean mail = account.contains("@");
            n.addProperty("mobile", mail ? "" : account);
            n.addProperty("email", mail ? account : "");
            n.addProperty("tel", str(body, "tel") == null ? "" : str(body, "tel"));
            n.addProperty("country", str(body, "country") == null ? "" : str(body, "country"));
            n.addProperty("nickname", account);
            n.addProperty("name", account);
            n.addProperty("avatar", "");
            n.addProperty("sex", 0);
            n.addProperty("birthday", "");
            n.addProperty("height", 0);
            n.addProperty("weight", 0);
            n.addProperty("grade", 0);
            u = store.add("user", n, null);
            u.addProperty("user_id", str(u, "id"));
            u.addProperty("uid", str(u, "id"));
        }
        String token = new java.math.BigInteger(128, random).toString(16);
        int id = u.get("id").getAsInt();
        tokens.put(token, id);
        JsonObject info = new JsonObject();
        info.addProperty("token", token);
        info.addProperty("userId", id);
        return info;
    }

    private JsonElement logoff(Integer uid) {
        tokens.values().removeIf(uid::equals);
        store.table("user").removeIf(r -> r.get("id").getAsInt() == uid);
        for (String t : List.of("device", "dset", "health", "hset", "hwarn", "friend", "mset", "cart", "address",
                "invoice", "order", "orderdetail", "mcollect", "mscore", "mnotice", "smember", "scompany")) {
            store.del(t, new JsonObject(), uid);
        }
        return new JsonPrimitive("ok");
    }

    private JsonObject user(int id) {
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        JsonObject u = store.first("user", f, null);
        if (u == null) throw new Fail(404, "no such user");
        return u;
    }

    private JsonElement userGet(JsonObject body, Integer uid) {
        JsonElement id = Store.idOf(body);
        if (id == null) id = body.get("uid");
        return user(id == null ? uid : id.getAsInt()).deepCopy();
    }

    /** Profile fields change freely; a new mobile or e-mail needs the code issued to it. */
    private JsonElement userPut(JsonObject body, Integer uid) {
        JsonObject u = user(uid);
        for (String k : List.of("mobile", "email")) {
            String want = str(body, k);
            if (want != null && !want.equals(str(u, k))) checkCode(want, str(body, "code"));
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!Set.of("id", "user_id", "uid", "code", "grade").contains(e.getKey())) u.add(e.getKey(), e.getValue().deepCopy());
        }
        u.addProperty("updateTime", Store.now());
        return new JsonPrimitive("ok");
    }

    /** Upload credentials for the object-storage client; uploads go to this server's PUT. */
    private JsonElement aliOss() {
        JsonObject o = new JsonObject();
        o.addProperty("accessKeyId", "local-" + new java.math.BigInteger(40, random).toString(16));
        o.addProperty("accessKeySecret", new java.math.BigInteger(80, random).toString(16));
        o.addProperty("securityToken", new java.math.BigInteger(80, random).toString(16));
        o.addProperty("expiration", Store.now());
        return o;
    }

    // ---- family ----

    private JsonElement friendAdd(JsonObject body, Integer uid) {
        String fid = str(body, "fid");
        if (fid == null) throw new Fail("no family member named");
        JsonObject other = user(Integer.parseInt(fid.replaceAll("\\D", "")));
        if (other.get("id").getAsInt() == uid) throw new Fail("cannot add yourself");
        JsonObject f = new JsonObject();
        f.addProperty("fid", str(other, "id"));
        if (store.first("friend", f, uid) != null) throw new Fail("already a family member");
        JsonObject rec = body.deepCopy();
        rec.addProperty("fid", str(other, "id"));
        if (!rec.has("fsid")) rec.addProperty("fsid", str(other, "id"));
        if (!rec.has("rule")) rec.add("rule", new JsonObject());
        rec.addProperty("nickname", str(other, "nickname"));
        rec.addProperty("favatar", str(other, "avatar"));
        return new JsonPrimitive(String.valueOf(store.add("friend", rec, uid).get("id")));
    }

    private JsonElement healthAuth(JsonObject body, Integer uid) {
        JsonObject f = new JsonObject();
        if (body.has("fid")) f.add("fid", body.get("fid"));
        if (Store.idOf(body) != null) f.add("id", Store.idOf(body));
        JsonObject r = store.first("friend", f, uid);
        if (r == null) throw new Fail("not a family member");
        return r;
    }

    private boolean isFamily(Integer uid, JsonElement member) {
        if (member == null || Store.same(member, new JsonPrimitive(uid))) return true;
        JsonObject f = new JsonObject();
        f.add("fid", member);
        return store.first("friend", f, uid) != null;
    }

    // ---- devices ----

    private JsonElement deviceBind(JsonObject body, Integer uid) {
        String dmac = str(body, "dmac");
        if (dmac == null || dmac.isEmpty()) throw new Fail("no device address");
        JsonObject f = new JsonObject();
        f.addProperty("dmac", dmac);
        for (JsonObject d : store.find("device", f, null)) {
            if (!Store.same(d.get("member"), new JsonPrimitive(uid))) throw new Fail("device is bound to another account");
            JsonObject b = body.deepCopy();
            b.add("id", d.get("id"));
            store.put("device", b, uid);
            return new JsonPrimitive(str(d, "id"));
        }
        JsonObject rec = body.deepCopy();
        if (!rec.has("name")) rec.addProperty("name", dmac);
        if (!rec.has("dcode")) rec.addProperty("dcode", dmac);
        if (!rec.has("agency")) rec.addProperty("agency", 0);
        rec.addProperty("status", 1);
        return new JsonPrimitive(str(store.add("device", rec, uid), "id"));
    }

    private JsonElement devicePut(JsonObject body, Integer uid) {
        JsonObject b = body.deepCopy();
        if (Store.idOf(b) == null && b.has("dmac")) {
            JsonObject d = store.first("device", keyOf(b, "dmac"), uid);
            if (d == null) throw new Fail("no such device");
            b.add("id", d.get("id"));
        }
        return update("device", b, uid);
    }

    /** A device's new settings have every alarm the radar screens read, off, unless the body gives them. */
    private JsonElement dsetAdd(JsonObject body, Integer uid) {
        JsonObject rec = body.deepCopy();
        if (!rec.has("content")) {
            JsonObject content = new JsonObject();
            for (String k : List.of("fall", "suspectedFall", "relieveFall", "noOne", "activity", "leaveBed", "lowScore",
                    "lateSleep", "breathAbnormal", "hrAbnormal", "shortSleep", "sleepReport")) content.addProperty(k, 0);
            rec.add("content", content);
        }
        return new JsonPrimitive(String.valueOf(store.add("dset", rec, uid).get("id")));
    }

    /** A device's settings are named by its MAC ("device") when the body gives no id. */
    private JsonElement dsetPut(JsonObject body, Integer uid) {
        JsonObject b = body.deepCopy();
        if (Store.idOf(b) == null && b.has("device")) {
            JsonObject d = store.first("dset", keyOf(b, "device"), uid);
            if (d == null) throw new Fail("no such dset");
            b.add("id", d.get("id"));
        }
        return update("dset", b, uid);
    }

    /** Marks the account's warnings of the device (and event code, when sent) handled as the body says. */
    private JsonElement hwarnPut(JsonObject body, Integer uid) {
        if (Store.idOf(body) != null) return update("hwarn", body, uid);
        if (str(body, "device") == null) throw new Fail("no device named");
        int n = 0;
        for (JsonObject w : store.find("hwarn", keyOf(body, "device"), uid)) {
            if (body.has("iscode") && !Store.same(w.get("iscode"), body.get("iscode"))) continue;
            JsonObject b = body.deepCopy();
            b.add("id", w.get("id"));
            b.addProperty("htime", Store.now());
            store.put("hwarn", b, uid);
            n++;
        }
        return okOrFail(n, "no such warning");
    }

    // ---- health ----

    private JsonObject addHealth(JsonObject body, Integer uid) {
        if (!body.has("htype")) throw new Fail("no health type");
        JsonObject rec = body.deepCopy();
        if (!rec.has("hdata") || !rec.get("hdata").isJsonObject()) {
            JsonObject h = new JsonObject();
            if (rec.has("hdata")) h.add("value", rec.get("hdata"));
            rec.add("hdata", h);
        }
        if (!rec.has("checkTime")) rec.addProperty("checkTime", Store.now());
        if (!rec.has("dmac")) rec.addProperty("dmac", "");
        rec.addProperty("analyType", 0);
        rec.add("analyDesc", new JsonObject());
        // An ECG record with its samples is analysed as it arrives, as healthAnaly would.
        JsonObject h = rec.getAsJsonObject("hdata");
        if ("2".equals(str(rec, "htype")) && h.has("ecg") && h.get("ecg").isJsonArray() && h.getAsJsonArray("ecg").size() >= 3) {
            JsonObject a = analyse(h, uid);
            rec.add("analyType", a.get("hcode"));
            rec.add("analyDesc", a.get("hdesc"));
        }
        return store.add("health", rec, uid);
    }

    private JsonElement healthBatchAdd(JsonObject body, Integer uid) {
        JsonArray list = body.has("list") ? body.getAsJsonArray("list") : new JsonArray();
        for (JsonElement e : list) addHealth(e.getAsJsonObject(), uid);
        return new JsonPrimitive(String.valueOf(list.size()));
    }

    private List<JsonObject> health(JsonObject body, Integer uid) {
        JsonObject f = body.deepCopy();
        if (f.has("fid") && !f.has("member")) f.add("member", f.remove("fid"));
        if (!isFamily(uid, f.get("member"))) throw new Fail("not a family member");
        List<JsonObject> l = store.find("health", f, uid);
        l.sort(Comparator.comparing((JsonObject r) -> str(r, "checkTime")).reversed());
        return l;
    }

    private JsonElement healthGet(JsonObject body, Integer uid) {
        return Store.page(health(body, uid), body);
    }

    /**
     * Analyses one ECG record (by "id"/"record_id", or the samples sent as "ecg"): R peaks are the
     * local maxima above 60 % of the range, the heart rate follows from their mean interval over
     * the record's duration, and the verdict from the rate.
     */
    private JsonElement healthAnaly(JsonObject body, Integer uid) {
        JsonObject src = body.has("hdata") && body.get("hdata").isJsonObject() ? body.getAsJsonObject("hdata") : body;
        JsonElement id = body.has("record_id") ? body.get("record_id") : Store.idOf(body);
        if (!src.has("ecg") && id != null && !id.isJsonNull()) {
            JsonObject f = new JsonObject();
            f.add("id", id);
            JsonObject rec = store.first("health", f, uid);
            if (rec == null) throw new Fail("no such health record");
            src = rec.getAsJsonObject("hdata");
        }
        return analyse(src, uid);
    }

    private JsonObject analyse(JsonObject src, Integer uid) {
        JsonArray ecg = src.has("ecg") && src.get("ecg").isJsonArray() ? src.getAsJsonArray("ecg") : null;
        if (ecg == null || ecg.size() < 3) throw new Fail("no ECG samples to analyse");
        double[] v = new double[ecg.size()];
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (int i = 0; i < v.length; i++) {
            v[i] = ecg.get(i).getAsDouble();
            min = Math.min(min, v[i]);
            max = Math.max(max, v[i]);
        }
        double seconds = src.has("duration") ? src.get("duration").getAsDouble() : 30;
        int refractory = (int) Math.max(1, v.length / seconds * 0.25);
        double threshold = min + (max - min) * 0.6;
        int peaks = 0, first = -1, last = -refractory;
        for (int i = 1; i < v.length - 1; i++) {
            if (max > min && v[i] >= threshold && v[i] >= v[i - 1] && v[i] > v[i + 1] && i - last >= refractory) {
                if (peaks++ == 0) first = i;
                last = i;
            }
        }
        // The mean R-R interval gives the rate; with fewer than two beats, the count per minute.
        int hr = (int) Math.round(peaks >= 2 ? 60 * (v.length / seconds) * (peaks - 1) / (last - first) : peaks * 60 / seconds);
        int tab;
        String title;
        String desc;
        if (hr < 60) {
            tab = 2; title = "Slow heart rate"; desc = "The rate is below 60 beats per minute.";
        } else if (hr > 100) {
            tab = 2; title = "Fast heart rate"; desc = "The rate is above 100 beats per minute.";
        } else {
            tab = 1; title = "Normal sinus rhythm"; desc = "The rate is within 60-100 beats per minute.";
        }
        float score = Math.max(0, 100 - Math.max(0, Math.max(60 - hr, hr - 100)) * 2);
        JsonObject report = new JsonObject();
        report.addProperty("age", String.valueOf(age(user(uid))));
        report.addProperty("desc", desc);
        report.addProperty("dtime", src.has("checkTime") ? str(src, "checkTime") : Store.now());
        report.addProperty("hr", String.valueOf(hr));
        report.addProperty("score", score);
        report.addProperty("tab", tab);
        report.addProperty("title", title);
        JsonArray detail = new JsonArray();
        detail.add(kv("Heart rate", hr + " bpm"));
        detail.add(kv("Beats detected", String.valueOf(peaks)));
        detail.add(kv("Duration", (int) seconds + " s"));
        JsonObject hdesc = new JsonObject();
        hdesc.addProperty("desc", desc);
        hdesc.add("detail", detail);
        hdesc.add("report", report);
        JsonObject o = new JsonObject();
        o.addProperty("hcode", tab);
        o.add("hdesc", hdesc);
        return o;
    }

    private static int age(JsonObject user) {
        String b = str(user, "birthday");
        if (b == null || b.length() < 4 || !b.substring(0, 4).matches("\\d{4}")) return 0;
        return java.time.Year.now().getValue() - Integer.parseInt(b.substring(0, 4));
    }

    /** Per-day statistics of the records asked for: count and the mean of each numeric field. */
    private JsonElement census(JsonObject body, Integer uid) {
        Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
        for (JsonObject r : health(body, uid)) {
            String t = str(r, "checkTime");
            byDay.computeIfAbsent(t.length() >= 10 ? t.substring(0, 10) : t, k -> new ArrayList<>()).add(r);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byDay.entrySet()) {
            Map<String, double[]> sums = new LinkedHashMap<>();
            for (JsonObject r : e.getValue()) {
                for (Map.Entry<String, JsonElement> f : r.getAsJsonObject("hdata").entrySet()) {
                    if (f.getValue().isJsonPrimitive() && f.getValue().getAsJsonPrimitive().isNumber()) {
                        double[] s = sums.computeIfAbsent(f.getKey(), k -> new double[2]);
                        s[0] += f.getValue().getAsDouble();
                        s[1]++;
                    }
                }
            }
            JsonObject value = new JsonObject();
            value.addProperty("count", e.getValue().size());
            sums.forEach((k, s) -> value.addProperty(k, Math.round(s[0] / s[1] * 10) / 10.0));
            JsonObject d = new JsonObject();
            d.addProperty("id", e.getKey());
            d.addProperty("key", e.getKey());
            d.addProperty("label", e.getKey());
            d.addProperty("member", uid);
            d.add("value", value);
            list.add(d);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** The hdata fields a week report reads per health type: 1 heart rate, 3 blood pressure, 4 blood oxygen. */
    private static final Map<String, String[]> REPORT_KEYS = Map.of("1", new String[]{"hr"}, "3", new String[]{"sbp", "dbp"}, "4", new String[]{"bo"});

    /**
     * The week (dtime and the six days before) of the caller's or a family member's (fid) records:
     * per type the count, mean ("score"/"dscore"), highest and lowest reading, and as the score the
     * share of readings in the normal range (heart rate 60-100, blood pressure 90-139/60-89, blood
     * oxygen 95 or more).
     */
    private JsonElement healthReport(JsonObject body, Integer uid) {
        java.time.LocalDate end = java.time.LocalDate.parse(str(body, "dtime"));
        String from = end.minusDays(6).toString(), to = end.toString();
        JsonObject f = new JsonObject();
        if (body.has("fid")) f.add("fid", body.get("fid"));
        // per type: count, sum, max, min, then the same for the second (diastolic) value
        Map<String, int[]> stats = new java.util.TreeMap<>();
        int normal = 0;
        for (JsonObject r : health(f, uid)) {
            String t = str(r, "checkTime"), day = t.length() >= 10 ? t.substring(0, 10) : t;
            String[] keys = REPORT_KEYS.get(str(r, "htype"));
            JsonObject h = r.getAsJsonObject("hdata");
            if (day.compareTo(from) < 0 || day.compareTo(to) > 0 || keys == null || !h.has(keys[0])) continue;
            int a = h.get(keys[0]).getAsInt(), b = keys.length > 1 && h.has(keys[1]) ? h.get(keys[1]).getAsInt() : 0;
            int[] s = stats.computeIfAbsent(str(r, "htype"), k -> new int[]{0, 0, a, a, 0, b, b});
            s[0]++;
            s[1] += a;
            s[2] = Math.max(s[2], a);
            s[3] = Math.min(s[3], a);
            s[4] += b;
            s[5] = Math.max(s[5], b);
            s[6] = Math.min(s[6], b);
            if (keys[0].equals("hr") ? a >= 60 && a <= 100 : keys[0].equals("bo") ? a >= 95 : a >= 90 && a < 140 && b >= 60 && b < 90) normal++;
        }
        JsonObject list = new JsonObject();
        int all = 0;
        for (Map.Entry<String, int[]> e : stats.entrySet()) {
            int[] s = e.getValue();
            all += s[0];
            JsonObject i = new JsonObject();
            i.addProperty("type", Integer.parseInt(e.getKey()));
            i.addProperty("count", s[0]);
            i.addProperty("score", Math.round((float) s[1] / s[0]));
            i.addProperty("max", s[2]);
            i.addProperty("min", s[3]);
            i.addProperty("dscore", Math.round((float) s[4] / s[0]));
            i.addProperty("dmax", s[5]);
            i.addProperty("dmin", s[6]);
            list.add(e.getKey(), i);
        }
        int score = all == 0 ? 0 : Math.round(100f * normal / all);
        JsonObject o = new JsonObject();
        o.addProperty("dtime", from + " ~ " + to);
        o.addProperty("titel", all == 0 ? "" : score >= 80 ? "Good" : score >= 60 ? "Fair" : "Needs attention");
        o.addProperty("rdesc", all == 0 ? "" : normal + " of " + all + " readings this week were in the normal range.");
        o.addProperty("score", score);
        o.add("list", list);
        return o;
    }

    /** The home page: the tips and the newest record of each kind. */
    private JsonElement home(Integer uid) {
        Map<String, JsonObject> newest = new LinkedHashMap<>();
        for (JsonObject r : health(new JsonObject(), uid)) newest.putIfAbsent(str(r, "htype"), r);
        JsonObject o = new JsonObject();
        o.add("tips", listOf(store.find("tips", new JsonObject(), null)).get("list"));
        o.add("health", listOf(new ArrayList<>(newest.values())).get("list"));
        return o;
    }

    // ---- shop ----

    /** The same goods again add to the quantity already in the cart. */
    private JsonElement cartAdd(JsonObject body, Integer uid) {
        if (Store.intOf(body, "num", 0) <= 0) throw new Fail("quantity must be positive");
        JsonObject same = store.first("cart", keyOf(body, "product"), uid);
        if (same != null && body.has("product")) {
            same.addProperty("num", Store.intOf(same, "num", 0) + Store.intOf(body, "num", 0));
            same.addProperty("updateTime", Store.now());
            return new JsonPrimitive(str(same, "id"));
        }
        JsonObject rec = body.deepCopy();
        if (!rec.has("remark")) rec.addProperty("remark", "");
        return new JsonPrimitive(str(store.add("cart", rec, uid), "id"));
    }

    /** The cart grouped by store: one list per store, the stores paged. */
    private JsonElement cartGet(JsonObject body, Integer uid) {
        Map<String, JsonArray> byStore = new LinkedHashMap<>();
        for (JsonObject c : store.find("cart", new JsonObject(), uid)) {
            byStore.computeIfAbsent(str(c, "store"), k -> new JsonArray()).add(c);
        }
        List<JsonObject> groups = new ArrayList<>();
        for (JsonArray g : byStore.values()) {
            JsonObject w = new JsonObject();
            w.add("g", g);
            groups.add(w);
        }
        JsonObject page = Store.page(groups, body);
        JsonArray lists = new JsonArray();
        for (JsonElement w : page.getAsJsonArray("list")) lists.add(w.getAsJsonObject().get("g"));
        page.add("list", lists);
        return page;
    }

    /** A new default address (atype 2) makes the others ordinary (atype 1). */
    private JsonElement addressAdd(JsonObject body, Integer uid) {
        if (Store.intOf(body, "atype", 1) == 2) {
            for (JsonObject a : store.find("address", new JsonObject(), uid)) a.addProperty("atype", 1);
        }
        return new JsonPrimitive(str(store.add("address", body, uid), "id"));
    }

    /** Favourites with what they name: for goods (ctype 2, module the product id) the product as it is now, under "minfos". */
    private JsonElement mcollectGet(JsonObject body, Integer uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.find("mcollect", body, uid)) {
            JsonObject c = r.deepCopy();
            JsonObject p = "2".equals(str(r, "ctype")) ? store.byId("product", idBody(r.get("module")), null) : null;
            if (p != null) c.add("minfos", p.deepCopy());
            out.add(c);
        }
        return Store.page(out, body);
    }

    /** An address made the default (atype 2) makes the others ordinary, as on adding. */
    private JsonElement addressPut(JsonObject body, Integer uid) {
        if (store.byId("address", body, uid) == null) throw new Fail("no such address");
        if (Store.intOf(body, "atype", 1) == 2) {
            for (JsonObject a : store.find("address", new JsonObject(), uid)) a.addProperty("atype", 1);
        }
        return update("address", body, uid);
    }

    private JsonElement invoiceAdd(JsonObject body, Integer uid) {
        JsonObject order = orderByNo(str(body, "orderno"), uid);
        JsonObject rec = body.deepCopy();
        rec.addProperty("status", 1);
        rec.addProperty("total", 0);
        rec.addProperty("downloadurl", "");
        JsonObject inv = store.add("invoice", rec, uid);
        order.add("iid", inv.get("id"));
        issueInvoice(inv, order);
        return new JsonPrimitive(str(inv, "id"));
    }

    /** A request to reissue (换开) the order's invoice with new details: a new issue of the same invoice. */
    private JsonElement invoicePut(JsonObject body, Integer uid) {
        JsonObject order = orderByNo(str(body, "orderno"), uid);
        JsonObject inv = store.byId("invoice", idBody(order.get("iid")), uid);
        if (inv == null) throw new Fail("no invoice");
        for (String k : List.of("taxno", "bankno", "bankname", "cmobile", "caddress")) inv.remove(k);
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!Set.of("id", "member", "status", "total", "downloadurl").contains(e.getKey())) inv.add(e.getKey(), e.getValue().deepCopy());
        }
        inv.addProperty("status", 1);
        inv.addProperty("downloadurl", "");
        inv.addProperty("updateTime", Store.now());
        issueInvoice(inv, order);
        return new JsonPrimitive("ok");
    }

    /**
     * Electronic invoices (itype 3 and 4) are issued at once: status 2, one more issue counted in
     * "total", and a PDF of the invoice this server renders and serves at "downloadurl". Paper
     * invoices (itype 1 and 2) wait, "开票中", for the merchant to issue and post them.
     */
    private void issueInvoice(JsonObject inv, JsonObject order) {
        int itype = Store.intOf(inv, "itype", 0);
        if (itype != 3 && itype != 4) return;
        String path = "/invoices/" + str(inv, "id") + "-" + (Store.intOf(inv, "total", 0) + 1) + ".pdf";
        objects.put(path, invoicePdf(List.of("Invoice " + str(inv, "id"), "Title: " + str(inv, "htext"),
                "Tax no: " + (inv.has("taxno") ? str(inv, "taxno") : ""), "Order: " + str(order, "orderNo"),
                "Amount: " + str(order, "payPrice"), "Issued: " + Store.now())));
        inv.addProperty("status", 2);
        inv.addProperty("total", Store.intOf(inv, "total", 0) + 1);
        inv.addProperty("downloadurl", "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port() + path);
    }

    /** A one-page PDF showing the lines in Helvetica (only ASCII is drawn; other characters become '?'). */
    static byte[] invoicePdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String l : lines) {
            String t = l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            text.append('(').append(t).append(") Tj T*\n");
        }
        text.append("ET");
        List<String> objs = List.of(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private JsonElement invoiceGet(JsonObject body, Integer uid) {
        JsonObject f = new JsonObject();
        if (Store.idOf(body) != null && Store.idOf(body).getAsInt() != 0) f.add("id", Store.idOf(body));
        else if (body.has("orderno")) f.add("orderno", body.get("orderno"));
        JsonObject inv = f.size() == 0 ? null : store.first("invoice", f, uid);
        if (inv == null) throw new Fail("no invoice");
        return inv;
    }

    private JsonElement stamp(String table, JsonObject body, Integer uid, String field) {
        JsonObject r = store.byId(table, body, uid);
        if (r == null) throw new Fail("no such " + table);
        r.addProperty(field, Store.now());
        if (body.has("email")) r.add("email", body.get("email"));
        return new JsonPrimitive("ok");
    }

    private JsonObject orderByNo(String orderNo, Integer uid) {
        JsonObject f = new JsonObject();
        f.addProperty("orderNo", orderNo);
        JsonObject o = orderNo == null ? null : store.first("order", f, uid);
        if (o == null) throw new Fail("no such order");
        return o;
    }

    /**
     * Creates one unpaid order per store from the goods listed (prices from the catalogue), with
     * a detail line per item, and takes the items out of the cart.
     */
    private JsonElement orderAdd(JsonObject body, Integer uid) {
        JsonArray items = body.has("product") ? body.getAsJsonArray("product") : new JsonArray();
        if (items.size() == 0) throw new Fail("no goods to order");
        JsonObject address = store.byId("address", idBody(body.get("address")), uid);
        if (address == null) throw new Fail("no such address");
        Map<String, List<JsonObject>> byStore = new LinkedHashMap<>();
        for (JsonElement e : items) byStore.computeIfAbsent(str(e.getAsJsonObject(), "store"), k -> new ArrayList<>()).add(e.getAsJsonObject());
        JsonArray created = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byStore.entrySet()) {
            String orderNo = "O" + System.currentTimeMillis() + (100 + random.nextInt(900));
            double total = 0;
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject it : e.getValue()) {
                JsonObject pd = store.byId("productdetail", idBody(it.get("product")), null);
                if (pd == null) throw new Fail("no such goods: " + it.get("product"));
                JsonObject p = store.byId("product", idBody(pd.get("product")), null);
                JsonObject st = store.byId("store", idBody(p.get("store")), null);
                int num = Store.intOf(it, "num", 0);
                if (num <= 0) throw new Fail("quantity must be positive");
                double price = pd.get("price").getAsDouble();
                total += price * num;
                JsonObject d = new JsonObject();
                d.addProperty("orderno", orderNo);
                d.add("product", p.get("id"));
                d.add("pdetail", pd.get("id"));
                d.add("address", address.get("id"));
                d.addProperty("cid", 0); // the line's review: none yet
                d.addProperty("memberName", str(user(uid), "nickname"));
                d.add("addressAType", address.get("atype"));
                d.addProperty("addressPostCode", "");
                d.add("addressRealName", address.get("name"));
                d.add("addressRealPhone", address.get("phone"));
                d.add("addressProvince", address.get("province"));
                d.add("addressCity", address.get("city"));
                d.addProperty("addressDetail", address.has("detail") ? address.get("detail").toString() : "");
                d.add("productName", p.get("name"));
                d.addProperty("productNum", num);
                d.add("productImage", pd.get("image"));
                d.add("productSize", pd.get("psize"));
                d.add("productColor", pd.get("pcolor"));
                d.add("productPrice", pd.get("price"));
                d.add("productOtPrice", pd.get("otPrice"));
                d.add("productVipPrice", pd.get("vipPrice"));
                d.add("productSalePrice", pd.get("salePrice"));
                d.addProperty("productPostage", 0);
                d.add("productWeight", pd.get("weight"));
                d.add("productVolume", pd.get("volume"));
                d.addProperty("remark", str(it, "remark") == null ? "" : str(it, "remark"));
                d.add("store", p.get("store"));
                d.addProperty("storeCode", st == null ? "" : str(st, "id"));
                d.addProperty("storeName", st == null ? "" : str(st, "name"));
                d.addProperty("status", UNPAID);
                lines.add(d);
                if (it.has("cart") && !it.get("cart").isJsonNull()) store.del("cart", idBody(it.get("cart")), uid);
            }
            JsonObject o = new JsonObject();
            o.addProperty("orderNo", orderNo);
            o.add("otype", body.get("otype"));
            o.addProperty("status", UNPAID);
            o.addProperty("price", total);
            o.addProperty("payPrice", total);
            o.add("shippingType", body.get("shippingType"));
            o.addProperty("postage", 0);
            o.addProperty("disPrice", 0);
            o.addProperty("iid", 0);
            o.addProperty("remark", "");
            o = store.add("order", o, uid);
            for (JsonObject d : lines) store.add("orderdetail", d, uid);
            JsonObject c = new JsonObject();
            c.add("id", o.get("id"));
            c.addProperty("orderNo", orderNo);
            c.addProperty("price", total);
            created.add(c);
        }
        JsonObject r = new JsonObject();
        r.add("list", created);
        return r;
    }

    /** A review of an order line: stored, and the line (by order number and goods spec) marked reviewed. */
    private JsonElement mscoreAdd(JsonObject body, Integer uid) {
        JsonObject r = store.add("mscore", body, uid);
        JsonObject f = new JsonObject();
        if (body.has("orderNo")) f.add("orderno", body.get("orderNo"));
        if (body.has("pdetail")) f.add("pdetail", body.get("pdetail"));
        if (f.size() == 2) for (JsonObject d : store.find("orderdetail", f, uid)) d.add("cid", r.get("id"));
        return new JsonPrimitive(str(r, "id"));
    }

    /** Orders with their detail lines and their return, if any. */
    private JsonElement orderGet(JsonObject body, Integer uid) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = store.find("order", body, uid);
        all.sort(Comparator.comparing((JsonObject r) -> r.get("id").getAsInt()).reversed());
        for (JsonObject o : all) {
            JsonObject c = o.deepCopy();
            c.add("orderDetail", listOf(store.find("orderdetail", keyOf(o, "orderNo", "orderno"), uid)).get("list"));
            JsonObject f = new JsonObject();
            f.add("order", o.get("id"));
            JsonObject ret = latest(store.find("orderreturn", f, uid));
            // Without a return the app reads a return of id 0.
            c.add("oreturn", ret != null ? ret : withStatus(idBody(new JsonPrimitive(0)), 0));
            out.add(c);
        }
        return Store.page(out, body);
    }

    /**
     * Status changes the buyer may make: cancel an unpaid order, or move a paid one forward. An
     * unpaid order never becomes paid through this path.
     */
    private JsonElement orderPut(JsonObject body, Integer uid) {
        JsonObject o = store.byId("order", body, uid);
        if (o == null) throw new Fail("no such order");
        int cur = Store.intOf(o, "status", UNPAID);
        int want = Store.intOf(body, "status", cur);
        if (cur == UNPAID ? want != ORDER_CANCELLED : want <= cur || cur == ORDER_CANCELLED) {
            throw new Fail("order cannot go from status " + cur + " to " + want);
        }
        o.addProperty("status", want);
        String t = Store.now();
        o.addProperty(want == ORDER_CANCELLED ? "cancleTime" : "sureTime", t);
        o.addProperty("updateTime", t);
        for (JsonObject d : store.find("orderdetail", keyOf(o, "orderNo", "orderno"), uid)) d.addProperty("status", want);
        return new JsonPrimitive("ok");
    }

    private JsonElement orderdetailGet(JsonObject body, Integer uid) {
        JsonObject f = body.deepCopy();
        if (f.has("orderNo")) f.add("orderno", f.remove("orderNo"));
        return Store.page(store.find("orderdetail", f, uid), body);
    }

    private JsonElement orderreturnAdd(JsonObject body, Integer uid) {
        JsonObject o = store.byId("order", idBody(body.get("order")), uid);
        if (o == null) throw new Fail("no such order");
        JsonObject rec = body.deepCopy();
        rec.add("orderNo", o.get("orderNo"));
        return store.add("orderreturn", rec, uid);
    }

    /**
     * The buyer revokes the order's return: the status sent is the kind of return (1 refund only, 2
     * return and refund), which becomes its cancelled status (9, 11). A return the seller has
     * received, finished or refused cannot be revoked.
     */
    private JsonElement orderreturnPut(JsonObject body, Integer uid) {
        JsonObject ret = body.has("orderNo") ? latest(store.find("orderreturn", keyOf(body, "orderNo"), uid)) : store.byId("orderreturn", body, uid);
        if (ret == null) throw new Fail("no such return");
        int cur = Store.intOf(ret, "status", 0);
        if (Set.of(5, 7, 8, 9, 10, 11, 12).contains(cur)) throw new Fail("return cannot be revoked in status " + cur);
        JsonObject b = body.deepCopy();
        b.add("id", ret.get("id"));
        int kind = Store.intOf(body, "status", 0);
        if (kind == 1 || kind == 2) b.addProperty("status", kind == 1 ? 9 : 11);
        return update("orderreturn", b, uid);
    }

    /** Returns with their order's goods lines and, for a return of goods, the pickup booked for it. */
    private JsonElement orderreturnGet(JsonObject body, Integer uid) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = store.find("orderreturn", body, uid);
        all.sort(Comparator.comparing((JsonObject r) -> r.get("id").getAsInt()).reversed());
        for (JsonObject r : all) {
            JsonObject c = r.deepCopy();
            c.add("orderDetail", listOf(store.find("orderdetail", keyOf(r, "orderNo", "orderno"), uid)).get("list"));
            JsonObject pickup = latest(store.find("express", keyOf(r, "orderNo"), uid));
            if (pickup != null) c.add("expressDetail", pickup);
            out.add(c);
        }
        return Store.page(out, body);
    }

    /** An order's logistics, by its number or (as the order screens send) its id. */
    private JsonElement express(JsonObject body, Integer uid, boolean wrapped) {
        JsonObject order = !body.has("orderNo") && Store.idOf(body) != null ? store.byId("order", body, uid) : body;
        if (order == null) throw new Fail("no such order");
        JsonObject e = latest(store.find("express", keyOf(order, "orderNo"), uid));
        if (e == null) throw new Fail("no logistics information for this order");
        JsonObject o = new JsonObject();
        if (wrapped) {
            o.add("detail", e);
            return o;
        }
        // A booked pickup as the carrier reports it: its courier is named once one is assigned.
        JsonObject d = e.deepCopy();
        for (String k : List.of("courierName", "courierMobile")) if (!d.has(k)) d.addProperty(k, "");
        JsonObject data = new JsonObject();
        data.add("data", d);
        o.add("detail", data);
        return o;
    }

    // ---- payments ----

    /**
     * Creates an unpaid payment: for goods (ptype 2) the amount is the sum of the named unpaid
     * orders, otherwise the amount sent. The reply carries the payment number the client SDK
     * and payGet/payPut use.
     */
    private JsonElement payAdd(String table, JsonObject body, Integer uid) {
        double amount;
        JsonObject detail = new JsonObject();
        if (body.has("orders")) {
            amount = 0;
            JsonArray orders = new JsonArray();
            for (JsonElement e : body.getAsJsonArray("orders")) {
                JsonObject o = orderByNo(str(e.getAsJsonObject(), "orderNo"), uid);
                if (Store.intOf(o, "status", 0) != UNPAID) throw new Fail("order " + str(o, "orderNo") + " is not awaiting payment");
                amount += o.get("price").getAsDouble();
                orders.add(o.get("orderNo"));
            }
            detail.add("orders", orders);
        } else {
            amount = body.has("amount") ? body.get("amount").getAsDouble() : 0;
            if (body.has("orderNo")) detail.add("orderNo", body.get("orderNo"));
        }
        if (amount <= 0) throw new Fail("nothing to pay");
        String payno = "P" + System.currentTimeMillis() + (100 + random.nextInt(900));
        detail.addProperty("payno", payno);
        detail.addProperty("amount", amount);
        JsonObject rec = new JsonObject();
        rec.addProperty("status", UNPAID);
        rec.addProperty("tenant", 1);
        rec.addProperty("payno", payno);
        rec.add("source", body.get("source"));
        rec.add("ptype", body.get("ptype"));
        rec.addProperty("amount", amount);
        rec.addProperty("country", "");
        rec.addProperty("province", "");
        rec.add("detail", detail);
        store.add(table, rec, uid);
        JsonObject pd = new JsonObject();
        pd.add("detail", detail);
        pd.addProperty("payInfo", "payno=" + payno + "&amount=" + amount);
        pd.addProperty("payno", payno);
        pd.addProperty("source", str(body, "source"));
        return pd;
    }

    /** The client's report that it came back from paying: recorded; only a payment provider could mark it paid. */
    private JsonElement payPut(String table, JsonObject body, Integer uid) {
        JsonObject p = store.first(table, keyOf(body, "payno"), uid);
        if (p == null || !body.has("payno")) throw new Fail("no such payment");
        p.addProperty("notifyTime", Store.now());
        boolean paid = Store.intOf(p, "status", UNPAID) != UNPAID;
        // A settled membership payment (ptype 1) makes the payer a member (grade 1).
        if (paid && table.equals("pay") && Store.intOf(p, "ptype", 0) == 1) user(uid).addProperty("grade", 1);
        return new JsonPrimitive(paid ? "paid" : "unpaid");
    }

    // ---- people services ----

    /** The caller's own record, or one saying it is new (member 0). */
    private JsonElement own(String table, Integer uid) {
        JsonObject r = latest(store.find(table, new JsonObject(), uid));
        if (r != null) return review(r);
        JsonObject n = new JsonObject();
        n.addProperty("member", 0);
        n.addProperty("id", 0);
        return n;
    }

    /** An application for review: stored as waiting (1); nothing here approves it. */
    private JsonElement apply(String table, JsonObject body, Integer uid) {
        store.del(table, new JsonObject(), uid);
        JsonObject rec = body.deepCopy();
        rec.addProperty("status", 1);
        // a company without a community: the hub reads an empty doctoris as none founded yet
        if (table.equals("scompany") && !rec.has("doctoris")) rec.add("doctoris", new JsonObject());
        // as for a provider: the server gives the sid and an empty validity and opening hours
        rec.addProperty("abletime", "");
        rec.addProperty("worktime", "");
        JsonObject saved = store.add(table, rec, uid);
        saved.addProperty("sid", "S" + str(saved, "id"));
        return new JsonPrimitive(str(saved, "id"));
    }

    /** The screens read "member" of these records as the review state (1 waiting, 2 passed, 3 failed), the store as the owner. */
    private static JsonObject review(JsonObject r) {
        JsonObject c = r.deepCopy();
        c.add("member", r.get("status"));
        return c;
    }

    private JsonObject reviewed(String table, JsonObject body) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : store.find(table, body, null)) l.add(review(r));
        return Store.page(l, body);
    }

    private JsonElement companySearch(JsonObject body) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "success");
        o.add("list", reviewed("scompany", body).get("list"));
        return o;
    }

    /** A service payment the provider has not confirmed stays unpaid: the client's report is answered as such. */
    private JsonElement spayPut(JsonObject body, Integer uid) {
        JsonElement r = payPut("spay", body, uid);
        if (r.getAsString().equals("unpaid")) throw new Fail("payment not received");
        JsonObject pay = store.first("spay", keyOf(body, "payno"), uid);
        // A settled deposit (ptype 1) is added to the payer's provider record, once.
        JsonObject provider = latest(store.find("smember", new JsonObject(), uid));
        if (Store.intOf(pay, "ptype", 0) == 1 && provider != null && !pay.has("credited")) {
            String had = str(provider, "deposit");
            double deposit = (had == null || had.isEmpty() ? 0 : Double.parseDouble(had)) + pay.get("amount").getAsDouble();
            provider.addProperty("deposit", String.valueOf(deposit));
            pay.addProperty("credited", true);
        }
        // A settled order payment opens its order: from awaiting payment (2) to waiting for a provider (3).
        JsonObject detail = pay.getAsJsonObject("detail");
        JsonObject o = store.first("sorder", keyOf(detail, "orderNo", "ordno"), uid);
        if (o != null && Store.intOf(o, "status", 0) == 2) {
            o.addProperty("status", 3);
            // a provider named while it awaited payment is asked now
            if (o.has("assignee")) assign(o, Store.intOf(o, "assignee", 0));
        }
        return r;
    }

    /**
     * The caller's provider record; new accounts get an empty one with pstatus -1 (not applied).
     * pstatus as the screens read it: 1 and 2 under review, 3 certified, 4 refused.
     */
    private JsonElement smemberOwn(Integer uid) {
        JsonObject r = latest(store.find("smember", new JsonObject(), uid));
        return r != null ? r : newSmember(uid);
    }

    private JsonObject newSmember(Integer uid) {
        JsonObject n = new JsonObject();
        n.addProperty("id", 0);
        n.addProperty("member", uid);
        n.addProperty("pstatus", -1);
        n.addProperty("sid", "");
        n.addProperty("name", "");
        n.addProperty("avatar", str(user(uid), "avatar") == null ? "" : str(user(uid), "avatar"));
        n.addProperty("bistore", 0);
        n.addProperty("scompany", 0);
        n.addProperty("scompanyi", "");
        n.addProperty("sscore", 0);
        n.addProperty("scount", 0);
        n.addProperty("sscount", 0);
        n.addProperty("sscorei", "");
        n.addProperty("smessage", "");
        n.addProperty("sdtimest", "");
        n.addProperty("sremarks", "");
        n.addProperty("money", "0");
        n.addProperty("deposit", "");
        n.addProperty("abletime", "");
        n.add("sranges", new JsonObject());
        n.add("pictures", new JsonObject());
        n.add("failmsgs", new JsonObject());
        return n;
    }

    /** An application (it names the person) goes to review (pstatus 1); other fields, e.g. the bound store, are merged. */
    private JsonElement smemberAdd(JsonObject body, Integer uid) {
        JsonObject r = latest(store.find("smember", new JsonObject(), uid));
        if (r == null) {
            JsonObject n = newSmember(uid);
            n.remove("id");
            r = store.add("smember", n, uid);
            r.addProperty("sid", "S" + str(r, "id"));
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("member")) r.add(e.getKey(), e.getValue().deepCopy());
        }
        if (body.has("name")) r.addProperty("pstatus", 1);
        if (body.has("bistore")) {
            JsonObject c = store.first("scompany", idBody(body.get("bistore")), null);
            if (c == null && Store.intOf(body, "bistore", 0) != 0) throw new Fail("no such store");
            r.addProperty("scompanyi", c == null ? "" : str(c, "name"));
        }
        r.addProperty("updateTime", Store.now());
        return new JsonPrimitive(str(r, "id"));
    }

    /** Providers by owner ("member"), by certification ("status" as pstatus), by name part ("sname"); sorted as asked. */
    private List<JsonObject> smemberSearch(JsonObject body) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : store.table("smember")) {
            if (body.has("member") && !Store.same(r.get("member"), body.get("member"))) continue;
            if (body.has("status") && !Store.same(r.get("pstatus"), body.get("status"))) continue;
            if (body.has("stype") && !inRanges(r, body.get("stype"))) continue;
            if (!contains(r, body, "name")) continue;
            l.add(r);
        }
        sortBy(l, body, "sscore", "sscore");
        sortBy(l, body, "scount", "scount");
        return l;
    }

    private static boolean inRanges(JsonObject r, JsonElement type) {
        JsonObject g = r.has("sranges") && r.get("sranges").isJsonObject() ? r.getAsJsonObject("sranges") : new JsonObject();
        return Store.same(g.get("id1"), type) || Store.same(g.get("id2"), type);
    }

    /** The body's "sname" text, when given, must occur in one of the record's fields. */
    private static boolean contains(JsonObject r, JsonObject body, String... fields) {
        String q = str(body, "sname");
        if (q == null || q.isEmpty()) return true;
        for (String f : fields) if (str(r, f) != null && str(r, f).toLowerCase().contains(q.toLowerCase())) return true;
        return false;
    }

    private static void sortBy(List<JsonObject> l, JsonObject body, String key, String field) {
        String dir = str(body, key);
        if (!"asc".equals(dir) && !"desc".equals(dir)) return;
        Comparator<JsonObject> c = Comparator.comparing((JsonObject r) -> str(r, field) == null ? "" : str(r, field),
                (x, y) -> Store.num(new JsonPrimitive(x)) != null && Store.num(new JsonPrimitive(y)) != null
                        ? Store.num(new JsonPrimitive(x)).compareTo(Store.num(new JsonPrimitive(y))) : x.compareTo(y));
        l.sort("desc".equals(dir) ? c.reversed() : c);
    }

    /**
     * Service orders: everyone's (the caller's own with uid) matching status, type, order number,
     * the "sname" text (in title or type name) and, with a distance in km, within it of the
     * longitude/latitude sent; sorted by price ("sprice") or time ("stime") when asked.
     */
    private List<JsonObject> sorderSearch(JsonObject body, Integer uid) {
        JsonObject f = new JsonObject();
        for (String k : List.of("status", "stype", "ordno", "member")) if (body.has(k)) f.add(k, body.get(k));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : store.find("sorder", f, uid)) {
            if (!contains(r, body, "name", "sname")) continue;
            if (body.has("distance") && body.has("longitude") && body.has("latitude")) {
                double[] p = lngLat(str(r, "maddress"));
                if (p == null || km(p[0], p[1], body.get("longitude").getAsDouble(), body.get("latitude").getAsDouble())
                        > body.get("distance").getAsDouble()) continue;
            }
            l.add(r);
        }
        sortBy(l, body, "sprice", "sprice");
        sortBy(l, body, "stime", "createTime");
        return l;
    }

    private static double[] lngLat(String maddress) {
        String[] p = maddress == null ? new String[0] : maddress.split(",");
        try {
            return p.length == 2 ? new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double km(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** A published order waits for its payment (2); its map point is "longitude,latitude", its type name the catalogue's. */
    private JsonElement sorderAdd(JsonObject body, Integer uid) {
        JsonObject rec = body.deepCopy();
        rec.addProperty("ordno", "S" + System.currentTimeMillis() + (100 + random.nextInt(900)));
        rec.addProperty("status", 2);
        rec.addProperty("scstatus", 1);
        rec.addProperty("spstatus", 0);
        rec.addProperty("scode", "");
        if (body.has("longitude") && body.has("latitude")) rec.addProperty("maddress", str(body, "longitude") + "," + str(body, "latitude"));
        JsonObject t = store.first("sordertype", idBody(body.get("stype")), null);
        rec.addProperty("sname", t == null ? "" : str(t, "cname"));
        return store.add("sorder", rec, uid).deepCopy();
    }

    private JsonObject sorderByNo(JsonObject body) {
        JsonObject o = body.has("ordno") ? store.first("sorder", keyOf(body, "ordno"), null) : null;
        if (o == null) throw new Fail("no such service order");
        return o;
    }

    private JsonObject suborderOf(JsonObject sorder, Integer member) {
        JsonObject f = new JsonObject();
        f.add("ordno", sorder.get("ordno"));
        if (member != null) f.addProperty("member", member);
        List<JsonObject> l = store.find("suborder", f, null);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** The taker's side of an order, with the order and its publisher as they are now. */
    private List<JsonObject> suborders(JsonObject body, Integer uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.find("suborder", body, uid)) {
            JsonObject c = r.deepCopy();
            JsonObject f = new JsonObject();
            f.add("ordno", r.get("ordno"));
            JsonObject o = store.first("sorder", f, null);
            if (o != null) c.add("sorder", o.deepCopy());
            JsonObject p = o == null ? null : latest(store.find("smember", new JsonObject(), o.get("member").getAsInt()));
            c.add("publisher", p != null ? p.deepCopy() : o == null ? new JsonObject() : newSmember(o.get("member").getAsInt()));
            out.add(c);
        }
        return out;
    }

    private JsonObject newSuborder(JsonObject o, int member, int status) {
        if (Store.intOf(o, "status", 0) != 3 && Store.intOf(o, "status", 0) != 4) throw new Fail("order is not waiting for a provider");
        if (Store.same(o.get("member"), new JsonPrimitive(member))) throw new Fail("cannot take your own order");
        JsonObject s = new JsonObject();
        s.add("ordno", o.get("ordno"));
        s.addProperty("status", status);
        s.addProperty("scstatus", 1);
        s.add("spstatus", o.get("spstatus"));
        s.addProperty("begtime", Store.now());
        return store.add("suborder", s, member);
    }

    /** Taking an open order: the taker's side is accepted (2), the order taken (5) with the code the publisher hands over. */
    private JsonElement suborderAdd(JsonObject body, Integer uid) {
        JsonObject o = sorderByNo(body);
        JsonObject s = newSuborder(o, uid, 2);
        o.addProperty("status", 5);
        o.addProperty("scode", String.format("%04d", random.nextInt(10000)));
        o.addProperty("updateTime", Store.now());
        return new JsonPrimitive(str(s, "id"));
    }

    /**
     * The publisher names a provider for the order: it waits for the provider's answer (order 4, provider's side 1).
     * An order not yet open keeps the name ("assignee") until its payment settles (see spayPut).
     */
    private JsonElement sorderAssign(JsonObject body, Integer uid) {
        JsonObject o = sorderByNo(body);
        if (!Store.same(o.get("member"), new JsonPrimitive(uid))) throw new Fail("not your order");
        if (Store.intOf(o, "status", 0) != 3) {
            o.add("assignee", body.get("member"));
            return new JsonPrimitive("assigned once paid");
        }
        assign(o, Store.intOf(body, "member", 0));
        return new JsonPrimitive("ok");
    }

    private void assign(JsonObject o, int member) {
        newSuborder(o, member, 1);
        o.addProperty("status", 4);
    }

    /**
     * A step of an order: by its provider 5 accept, 4 refuse, 1 start (with the order's code), 2 end;
     * by its publisher 3 confirm the end, which completes both sides and credits the provider.
     */
    private JsonElement sorderProcess(JsonObject body, Integer uid) {
        JsonObject o = sorderByNo(body);
        int step = Store.intOf(body, "status", 0);
        if (step == 3) {
            if (!Store.same(o.get("member"), new JsonPrimitive(uid))) throw new Fail("not your order");
            JsonObject s = suborderOf(o, null);
            if (Store.intOf(o, "status", 0) != 7 || s == null) throw new Fail("the service has not ended");
            o.addProperty("status", 8);
            s.addProperty("status", 8);
            s.addProperty("endtime", Store.now());
            credit(s.get("member").getAsInt(), o);
        } else {
            JsonObject s = suborderOf(o, uid);
            if (s == null) throw new Fail("not your order");
            int at = Store.intOf(s, "status", 0);
            if (step == 5 && at == 1) {
                s.addProperty("status", 2);
                o.addProperty("status", 5);
                o.addProperty("scode", String.format("%04d", random.nextInt(10000)));
            } else if (step == 4 && at == 1) {
                store.table("suborder").remove(s);
                o.addProperty("status", 3);
            } else if (step == 1 && at == 2) {
                if (!str(o, "scode").equals(str(body, "scode"))) throw new Fail("wrong verification code");
                s.addProperty("status", 3);
                o.addProperty("status", 6);
                o.addProperty("begtime", Store.now());
            } else if (step == 2 && at == 3) {
                s.addProperty("status", 4);
                o.addProperty("status", 7);
                o.addProperty("endtime", Store.now());
            } else {
                throw new Fail("this step does not apply now");
            }
            s.addProperty("updateTime", Store.now());
        }
        o.addProperty("updateTime", Store.now());
        return new JsonPrimitive("ok");
    }

    /** The order's price goes to the provider's income and withdrawable money. */
    private void credit(int provider, JsonObject o) {
        JsonObject in = new JsonObject();
        in.addProperty("status", 1);
        in.add("ordno", o.get("ordno"));
        in.add("name", o.get("name"));
        in.addProperty("price", str(o, "sprice"));
        in.addProperty("source", "sorder");
        in.addProperty("remark", "");
        in.addProperty("sdetail", str(o, "ordno"));
        store.add("sincome", in, provider);
        JsonObject m = latest(store.find("smember", new JsonObject(), provider));
        if (m == null) {
            m = (JsonObject) smemberOwn(provider);
            m.remove("id");
            m = store.add("smember", m, provider);
        }
        BigDecimal money = Store.num(m.get("money")) == null ? BigDecimal.ZERO : Store.num(m.get("money"));
        m.addProperty("money", money.add(Store.num(o.get("sprice"))).toPlainString());
        m.addProperty("scount", Store.intOf(m, "scount", 0) + 1);
    }

    /**
     * Cancelling, with the reason ("scancler"): by the publisher (the body's member owns the order)
     * the order becomes 9 and the provider's side 6; by the provider the order 10 and its side 5.
     */
    private JsonElement sorderCancel(JsonObject body, Integer uid) {
        JsonObject o = sorderByNo(body);
        if (Store.intOf(o, "status", 0) >= 7) throw new Fail("the order can no longer be cancelled");
        boolean publisher = Store.same(o.get("member"), new JsonPrimitive(uid));
        JsonObject s = suborderOf(o, publisher ? null : uid);
        if (!publisher && s == null) throw new Fail("not your order");
        o.addProperty("status", publisher ? 9 : 10);
        o.add("scancler", body.get("scancler"));
        o.addProperty("cantime", Store.now());
        if (s != null) {
            s.addProperty("status", publisher ? 6 : 5);
            s.add("scancler", body.get("scancler"));
            s.addProperty("cantime", Store.now());
        }
        return new JsonPrimitive("ok");
    }

    /** A rating of a finished order by its publisher or its provider; each side rates once. */
    private JsonElement sorderScore(JsonObject body, Integer uid) {
        JsonObject o = sorderByNo(body);
        boolean publisher = Store.same(o.get("member"), new JsonPrimitive(uid));
        JsonObject s = suborderOf(o, publisher ? null : uid);
        JsonObject side = publisher ? o : s;
        if (side == null) throw new Fail("not your order");
        if (Store.intOf(o, "status", 0) != 8 && (s == null || Store.intOf(s, "status", 0) != 4 && Store.intOf(s, "status", 0) != 8)) {
            throw new Fail("the service has not ended");
        }
        if (Store.intOf(side, "scstatus", 1) == 2) throw new Fail("already rated");
        JsonObject rec = body.deepCopy();
        rec.addProperty("stype", publisher ? 2 : 1);
        rec.add("sorder", o.get("ordno"));
        JsonObject saved = store.add("sscore", rec, uid);
        side.addProperty("scstatus", 2);
        if (publisher) {
            o.add("pscorei", new JsonPrimitive(str(saved, "id")));
            if (s != null) {
                s.add("sscorei", saved.deepCopy());
                JsonObject m = latest(store.find("smember", new JsonObject(), s.get("member").getAsInt()));
                if (m != null) m.addProperty("sscore", Store.intOf(m, "sscore", 0) + Store.intOf(body, "mscore", 0));
            }
        }
        return new JsonPrimitive("ok");
    }

    /** An appeal about an order (its own number "ordno", the order's "sordno"), handled (1) until revoked (4); filing again adds to it. */
    private JsonElement complain(JsonObject body, Integer uid) {
        JsonObject o = store.first("sorder", keyOf(body, "sordno", "ordno"), null);
        if (o == null) throw new Fail("no such service order");
        JsonObject f = new JsonObject();
        f.add("sordno", body.get("sordno"));
        f.addProperty("status", 1);
        JsonObject c = store.first("scomplain", f, uid);
        if (c == null) {
            JsonObject rec = body.deepCopy();
            rec.addProperty("ordno", "C" + System.currentTimeMillis() + (100 + random.nextInt(900)));
            rec.addProperty("status", 1);
            rec.add("sdetail", o.deepCopy());
            rec.add("sname", o.get("sname"));
            rec.add("sprice", o.get("sprice"));
            for (String k : List.of("handmsg", "handtime", "creamrks", "paytime", "paytype", "sdtime", "srequire")) rec.addProperty(k, "");
            c = store.add("scomplain", rec, uid);
        } else {
            c.add("cdetail", body.get("cdetail"));
            c.addProperty("updateTime", Store.now());
        }
        return new JsonPrimitive(str(c, "ordno"));
    }

    private JsonElement complainCancel(JsonObject body, Integer uid) {
        JsonObject c = body.has("ordno") ? store.first("scomplain", keyOf(body, "ordno"), uid) : null;
        if (c == null) throw new Fail("no such appeal");
        if (Store.intOf(c, "status", 0) != 1) throw new Fail("the appeal is no longer being handled");
        c.addProperty("status", 4);
        c.addProperty("updateTime", Store.now());
        return new JsonPrimitive("ok");
    }

    /** Entering the services: the provider record keeps where (lastip, the caller's city) and when. */
    private JsonElement serviceLast(JsonObject body, Integer uid) {
        JsonObject m = latest(store.find("smember", new JsonObject(), uid));
        if (m != null) {
            m.add("lastip", body.get("lastip"));
            m.addProperty("lasttime", Store.now());
        }
        return new JsonPrimitive("ok");
    }

    /** A community founded by a company: kept as its "doctoris", the company's state becomes "community applied" (4). */
    private JsonElement socialAdd(JsonObject body, Integer uid) {
        JsonObject c = latest(store.find("scompany", new JsonObject(), uid));
        if (c == null) throw new Fail("only a certified company can found a community");
        JsonObject saved = store.add("social", body, uid);
        c.add("doctoris", body.deepCopy());
        c.addProperty("status", 4);
        c.addProperty("updateTime", Store.now());
        return new JsonPrimitive(str(saved, "id"));
    }

    /** A withdrawal request (waiting, 1) of at most the provider's withdrawable money, which it takes off. */
    private JsonElement cashout(JsonObject body, Integer uid) {
        BigDecimal amount = Store.num(body.get("amount") == null ? new JsonPrimitive("") : body.get("amount"));
        JsonObject m = latest(store.find("smember", new JsonObject(), uid));
        BigDecimal money = m == null || Store.num(m.get("money")) == null ? BigDecimal.ZERO : Store.num(m.get("money"));
        if (amount == null || amount.signum() <= 0) throw new Fail("nothing to withdraw");
        if (amount.compareTo(money) > 0) throw new Fail("more than the withdrawable amount");
        m.addProperty("money", money.subtract(amount).toPlainString());
        JsonObject rec = new JsonObject();
        rec.addProperty("status", 1);
        rec.add("name", body.get("name"));
        rec.add("account", body.get("account"));
        rec.add("source", body.get("source"));
        rec.addProperty("price", amount.toPlainString());
        rec.addProperty("payno", "W" + System.currentTimeMillis() + (100 + random.nextInt(900)));
        for (String k : List.of("remark", "pdetail", "endtime")) rec.addProperty(k, "");
        return new JsonPrimitive(str(store.add("scashout", rec, uid), "id"));
    }

    private JsonElement sorderChange(JsonObject body, Integer uid, Integer status) {
        JsonObject b = withStatus(body, status);
        JsonObject o = sorderByNo(b);
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("member")) o.add(e.getKey(), e.getValue().deepCopy());
        }
        o.addProperty("updateTime", Store.now());
        return new JsonPrimitive("ok");
    }

    /** Collected providers, each with the provider's record as it is now ("smemberi"). */
    private List<JsonObject> collects(JsonObject body, Integer uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : store.find("scollect", body, uid)) {
            JsonObject c = r.deepCopy();
            int provider = Store.intOf(r, "smember", 0);
            JsonObject p = latest(store.find("smember", new JsonObject(), provider));
            c.add("smemberi", p != null ? p.deepCopy() : newSmember(provider));
            out.add(c);
        }
        return out;
    }

    /** Bookmarks a provider, or takes the caller's bookmark away when there is one (the app sends one call for both). */
    private JsonElement scollectPut(JsonObject body, Integer uid) {
        if (Store.idOf(body) != null) return update("scollect", body, uid);
        if (store.del("scollect", keyOf(body, "smember"), uid) > 0) return new JsonPrimitive("removed");
        return new JsonPrimitive(str(store.add("scollect", body, uid), "id"));
    }

    // ---- helpers ----

    private JsonElement update(String table, JsonObject body, Integer uid) {
        if (!store.put(table, body, uid)) throw new Fail("no such " + table);
        return new JsonPrimitive("ok");
    }

    private static JsonElement okOrFail(int n, String msg) {
        if (n == 0) throw new Fail(msg);
        return new JsonPrimitive(String.valueOf(n));
    }

    private static JsonObject withStatus(JsonObject body, Integer status) {
        JsonObject b = body.deepCopy();
        if (status != null) b.addProperty("status", status);
        return b;
    }

    private static JsonObject listOf(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        JsonObject o = new JsonObject();
        o.addProperty("total", l.size());
        o.add("list", a);
        return o;
    }

    private static JsonObject latest(List<JsonObject> l) {
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    private static JsonObject kv(String k, String v) {
        JsonObject o = new JsonObject();
        o.addProperty("key", k);
        o.addProperty("value", v);
        return o;
    }

    private static JsonObject idBody(JsonElement id) {
        JsonObject o = new JsonObject();
        if (id != null && !id.isJsonNull()) o.add("id", id);
        return o;
    }

    /** A filter on the body's id when it has one, else on its given key (as the stored key). */
    private static JsonObject keyOf(JsonObject body, String key) {
        return keyOf(body, key, key);
    }

    private static JsonObject keyOf(JsonObject body, String key, String as) {
        JsonObject f = new JsonObject();
        if (!key.equals("orderNo") && Store.idOf(body) != null) f.add("id", Store.idOf(body));
        else if (body.has(key)) f.add(as, body.get(key));
        else f.addProperty(as, "\u0000none");
        return f;
    }

    private static String firstOf(JsonObject o, String... keys) {
        for (String k : keys) if (str(o, k) != null) return str(o, k);
        return null;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
