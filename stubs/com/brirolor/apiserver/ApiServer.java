/*
 * Serves the app's calls from memory on this machine, using generated files instead of stored
 * ones. Each /api/ request has its query, form or JSON body merged into one parameter map. It is
 * looked up by path in the route table and runs under the server's lock, with the account its
 * authcode token names. A handler returns a JsonElement or any object Gson can serialise; serveApi
 * wraps it as data with code 200, turns an ApiError into its own code and message, and turns any
 * other RuntimeException into 500. An answered /api/ request always has HTTP status 200. Every
 * account, token, order and record is lost when the process stops.
 */
package com.brirolor.apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Stand-in for the vendor's API server, which can't be had: a JDK HTTP server on 127.0.0.1 that
 * answers every call of the app's com.brirolor.soufit.network.request.Request for real, keeping
 * accounts, tokens, rankings, owned dials, orders, limits and health records in memory. The dial
 * catalogue, levels, limits and firmware/app versions come from api-data.json beside this file;
 * dial, firmware and app files are generated. E-mail verification codes are printed to the log.
 * No order is ever paid: a priced dial stays unowned.
 *
 * Answers are {"code", "msg", "data"}; code "200" is success. Start: main [port] [data file];
 * port 0 or none takes a free port, which is printed.
 */
public class ApiServer {

    static final String OK = "200";
    static final String BAD_REQUEST = "400";
    static final String NOT_LOGGED_IN = "401";
    static final String NOT_FOUND = "404";
    static final String SERVER_ERROR = "500";
    /** Order of a dial the user already owns. */
    static final String ALREADY_OWNED = "error";
    static final int EXPIRES_IN = 7200;
    static final String DATA_FILE = "stubs/com/brirolor/apiserver/api-data.json";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, VerifyCode> codes = new HashMap<>();
    private final Map<Long, StepRecord> stepRecords = new LinkedHashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<Long, Integer> dialDownloads = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final List<JsonObject> logs = new ArrayList<>();
    private long nextUid = 10001;
    private long nextId = 1;

    interface Handler {
        Object handle(Call call);
    }

    static class Route {
        final boolean needsLogin;
        final Handler handler;

        Route(boolean needsLogin, Handler handler) {
            this.needsLogin = needsLogin;
            this.handler = handler;
        }
    }

    /** One request: its merged query, form and JSON parameters and the logged-in account. */
    static class Call {
        final Map<String, String> params;
        final Account user;
        final String host;

        Call(Map<String, String> params, Account user, String host) {
            this.params = params;
            this.user = user;
            this.host = host;
        }

        String param(String name, String def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        String required(String name) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) {
                throw new ApiError(BAD_REQUEST, "Missing " + name);
            }
            return v.trim();
        }

        long number(String name, long def) {
            String v = param(name, null);
            if (v == null) {
                return def;
            }
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(BAD_REQUEST, "Bad " + name);
            }
        }
    }

    static class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Account {
        String uid;
        String account;
        String email = "";
        String password = "";
        String uuid;
        String wechat = "";
        String qq = "";
        String google = "";
        String nickname = "";
        int sex = 1;
        String birthday = "";
        int stature = 175;
        int weight = 60;
        int institution = 1;
        int tempUnit = 1;
        int dataStorage = 1;
        long stepTotal;
        long dayBase;
        String reportDay = "";
        final List<long[]> ownedDials = new ArrayList<>();
        final List<JsonObject> glucose = new ArrayList<>();
        final List<JsonObject> uricAcid = new ArrayList<>();
        final List<JsonObject> bloodFat = new ArrayList<>();
        final List<JsonObject> periods = new ArrayList<>();
        final Map<Integer, long[]> limitUse = new HashMap<>();
    }

    static class Session {
        final String uid;
        final long expiresAt;

        Session(String uid, long expiresAt) {
            this.uid = uid;
            this.expiresAt = expiresAt;
        }
    }

    static class VerifyCode {
        final String email;
        final String code;
        final int type;
        final long expiresAt;

        VerifyCode(String email, String code, int type, long expiresAt) {
            this.email = email;
            this.code = code;
            this.type = type;
            this.expiresAt = expiresAt;
        }
    }

    static class StepRecord {
        final long id;
        final String uid;
        final String day;
        long steps;
        final Set<String> likers = new HashSet<>();

        StepRecord(long id, String uid, String day) {
            this.id = id;
            this.uid = uid;
            this.day = day;
        }
    }

    static class Order {
        final String orderId;
        final String uid;
        final long dialId;
        final double payFee;

        Order(String orderId, String uid, long dialId, double payFee) {
            this.orderId = orderId;
            this.uid = uid;
            this.dialId = dialId;
            this.payFee = payFee;
        }
    }

    public static ApiServer start(int port) throws IOException {
        return start(port, null);
    }

    /**
     * Starts on 127.0.0.1:port (0 for a free port) with the catalogue of dataFile (null for
     * api-data.json).
     */
    public static ApiServer start(int port, String dataFile) throws IOException {
        return new ApiServer(port, dataFile);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ApiServer apiServer = start(port, args.length > 1 ? args[1] : null);
        System.out.println("ApiServer listening on port " + apiServer.getPort() + ", base address " + apiServer.getBaseUrl());
    }

    private ApiServer(int port, String dataFile) throws IOException {
        data = readData(dataFile);
        registerRoutes();
        // Only the loopback address is bound, so the server answers requests from this machine
        // alone; with port 0 the system picks the port, and getPort reads back the one actually
        // bound.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::serveApi);
        server.createContext("/files/", this::serveFile);
        server.setExecutor(executor);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The address to give the app (its soufit.api.url setting). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private JsonObject readData(String dataFile) throws IOException {
        InputStream in = dataFile == null ? ApiServer.class.getResourceAsStream("api-data.json") : null;
        if (in == null) {
            in = Files.newInputStream(Paths.get(dataFile == null ? DATA_FILE : dataFile));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void registerRoutes() {
        // account
        routes.put("member/email_code", new Route(false, this::emailCode));
        routes.put("member/register_email", new Route(false, this::registerEmail));
        routes.put("member/login", new Route(false, this::login));
        routes.put("member/forget_pwd", new Route(false, this::forgetPassword));
        routes.put("member/uuid_login", new Route(false, this::uuidLogin));
        routes.put("member/login_renew", new Route(true, this::loginRenew));
        // The WeChat code is stored as the account's wechat id without being exchanged with or
        // checked by the service, so the same code finds the same account and any other code makes
        // a new one.
        routes.put("member/login_wechat", new Route(false, c -> thirdPartyLogin(c, "wechat", c.required("code"))));
        // The QQ access_token is likewise kept as the qq id and is never checked with the service.
        routes.put("member/login_qq", new Route(false, c -> thirdPartyLogin(c, "qq", c.required("access_token"))));
        routes.put("member/login_google", new Route(false, c -> {
            // The id_token must be present but its content is never checked; the account is
            // matched only by the unionid the caller sends.
            c.required("id_token");
            return thirdPartyLogin(c, "google", c.required("unionid"));
        }));
        routes.put("member/bind_google", new Route(true, this::bindGoogle));
        routes.put("member/bind_email", new Route(true, this::bindEmail));
        routes.put("member/bind_info", new Route(true, this::bindInfo));
        routes.put("member/delete", new Route(true, this::deleteMember));
        routes.put("member/info", new Route(true, this::userInfo));
        routes.put("member/life", new Route(true, this::memberLife));
        routes.put("feedback/add", new Route(true, this::feedback));
        routes.put("log/push", new Route(false, c -> log("push", c)));
        routes.put("log/error", new Route(false, c -> log("error", c)));
        // ranking and levels
        routes.put("ranking/daily", new Route(true, this::dailyRanking));
        routes.put("ranking/owner", new Route(true, this::ownerRanking));
        routes.put("ranking/give_good", new Route(true, this::giveGood));
        routes.put("level/list", new Route(false, c -> data.getAsJsonArray("levels")));
        routes.put("level/member", new Route(true, this::memberLevel));
        // dials
        routes.put("dial/category", new Route(false, this::dialCategories));
        routes.put("dial/list", new Route(false, this::dialList));
        routes.put("dial/detail", new Route(false, this::dialDetail));
        routes.put("dial/owner_list", new Route(true, this::ownerList));
        routes.put("dial/owner_detail", new Route(true, this::ownerDetail));
        routes.put("dial/owner_delete", new Route(true, this::ownerDelete));
        routes.put("dial/down", new Route(true, this::dialDown));
        routes.put("order/create", new Route(true, this::createOrder));
        routes.put("order/pay", new Route(true, this::payOrder));
        routes.put("aiart/check_off", new Route(false, c -> data.getAsJsonObject("aiart")));
        routes.put("limit/list", new Route(true, this::limitList));
        routes.put("limit/times", new Route(true, this::limitTimes));
        // firmware and app
        routes.put("ota/info", new Route(false, this::otaInfo));
        routes.put("ota/info_5610", new Route(false, this::otaInfo));
        routes.put("ota/down_finish", new Route(false, c -> log("ota_down_finish", c)));
        routes.put("ota/down_error", new Route(false, c -> log("ota_down_error", c)));
        routes.put("app/update", new Route(false, this::appUpdate));
        routes.put("ip/home", new Route(false, this::ipHome));
        routes.put("weather/forecast", new Route(false, this::weather));
        // health
        routes.put("health/glu_history", new Route(true, c -> page(c, inRange(c, c.user.glucose, "insert_time"))));
        routes.put("health/uric_add", new Route(true, c -> addRecord(c, c.user.uricAcid, "uric", "period", "insert_time")));
        routes.put("health/blood_fat_add", new Route(true, c -> addRecord(c, c.user.bloodFat, "tchol", "trig", "hdl", "ldl", "period", "insert_time")));
        routes.put("health/blood_fat_history", new Route(true, this::bloodFatHistory));
        routes.put("health/blood_fat_delete", new Route(true, c -> deleteRecord(c, c.user.bloodFat)));
        routes.put("health/period_history", new Route(true, c -> inRange(c, c.user.periods, "startTime")));
        routes.put("health/period_delete", new Route(true, c -> deleteRecord(c, c.user.periods)));
    }

    // ---- HTTP ----

    private void serveApi(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        JsonObject answer = new JsonObject();
        try {
            Map<String, String> params = readParams(exchange);
            Route route = routes.get(path);
            if (route == null) {
                throw new ApiError(NOT_FOUND, "No such call: " + path);
            }
            Object result;
            // The token lookup and every handler run under this one lock, because the account,
            // session, code, order and record collections are plain unsynchronised maps and lists
            // shared by the pool threads.
            synchronized (this) {
                Account user = userOf(params.get("authcode"));
                if (route.needsLogin && user == null) {
                    throw new ApiError(NOT_LOGGED_IN, "Please log in again");
                }
                result = route.handler.handle(new Call(params, user, "http://127.0.0.1:" + getPort()));
            }
            answer.addProperty("code", OK);
            answer.addProperty("msg", "success");
            answer.add("data", result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
        } catch (ApiError e) {
            answer.addProperty("code", e.code);
            answer.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("code", SERVER_ERROR);
            answer.addProperty("msg", "Server error: " + e);
        }
        System.out.println("[ApiServer] " + exchange.getRequestMethod() + " /api/" + path + " -> " + answer.get("code").getAsString()
                + (answer.has("data") ? "" : " " + answer.get("msg").getAsString()));
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("json")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                parseForm(text, params);
            }
        }
        String header = exchange.getRequestHeaders().getFirst("authcode");
        if (header != null && !params.containsKey("authcode")) {
            params.put("authcode", header);
        }
        return params;
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Generated files: /files/dial/ID.bin (owners only, in the encoding of the user info),
     * /files/thumb/ID.png, /files/ota/CODE/PART_VERSION.bin, /files/app/NAME.
     */
    private void serveFile(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring("/files/".length()).split("/");
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = null;
        String type = "application/octet-stream";
        try {
            if (parts.length == 2 && parts[0].equals("dial") && parts[1].endsWith(".bin")) {
                long dialId = Long.parseLong(parts[1].substring(0, parts[1].length() - 4));
                JsonObject dial = findDial(dialId);
                synchronized (this) {
                    Account user = userOf(params.get("authcode"));
                    if (dial != null && user != null && ownedRecord(user, dialId) != null) {
                        body = encode(dialBytes(dial)).getBytes(StandardCharsets.US_ASCII);
                    }
                }
            } else if (parts.length == 2 && parts[0].equals("thumb") && parts[1].endsWith(".png")) {
                long dialId = Long.parseLong(parts[1].substring(0, parts[1].length() - 4));
                if (findDial(dialId) != null) {
                    body = thumb(dialId);
                    type = "image/png";
                }
            } else if (parts.length == 3 && parts[0].equals("ota") && parts[2].endsWith(".bin")) {
                String[] pv = parts[2].substring(0, parts[2].length() - 4).split("_");
                for (JsonElement e : data.getAsJsonArray("firmware")) {
                    JsonObject fw = e.getAsJsonObject();
                    if (pv.length == 2 && fw.get("part_id").getAsString().equals(pv[0]) && fw.get("version").getAsString().equals(pv[1])) {
                        body = generate(parts[1] + "/" + parts[2], fw.get("size").getAsInt());
                    }
                }
            } else if (parts.length == 2 && parts[0].equals("app") && parts[1].equals(data.getAsJsonObject("app").get("apk_name").getAsString())) {
                body = generate(parts[1], data.getAsJsonObject("app").get("size").getAsInt());
                type = "application/vnd.android.package-archive";
            }
        } catch (NumberFormatException e) {
            body = null;
        }
        System.out.println("[ApiServer] GET " + exchange.getRequestURI().getPath() + " -> " + (body == null ? 404 : 200));
        if (body == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.US_ASCII));
        } else {
            send(exchange, 200, type, body);
        }
    }

    // ---- accounts ----

    private Account userOf(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null) {
            return null;
        }
        if (session.expiresAt < System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        return accounts.get(session.uid);
    }

    private Account newAccount(String accountName) {
        Account a = new Account();
        a.uid = String.valueOf(nextUid++);
        a.account = accountName == null ? "user" + a.uid : accountName;
        a.nickname = a.account;
        accounts.put(a.uid, a);
        return a;
    }

    private Account findAccount(Predicate<Account> test) {
        for (Account a : accounts.values()) {
            if (test.test(a)) {
                return a;
            }
        }
        return null;
    }

    /** A new token for the account; plainPassword only for a new guest account. */
    private JsonObject loginBean(Account a, String plainPassword) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(a.uid, System.currentTimeMillis() + EXPIRES_IN * 1000L));
        JsonObject bean = new JsonObject();
        bean.addProperty("uid", a.uid);
        bean.addProperty("authcode", token);
        bean.addProperty("expires_in", EXPIRES_IN);
        bean.addProperty("account", a.account);
        bean.addProperty("password", plainPassword == null ? "" : plainPassword);
        return bean;
    }

    private Object emailCode(Call c) {
        String email = c.required("email");
        int type = (int) c.number("type", 0);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(BAD_REQUEST, "Invalid e-mail address");
        }
        Account owner = findAccount(a -> a.email.equalsIgnoreCase(email));
        if (type == 1 && owner == null) {
            throw new ApiError(BAD_REQUEST, "No account with this e-mail");
        }
        if (type != 1 && owner != null) {
            throw new ApiError(BAD_REQUEST, "This e-mail is already registered");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        String clientId = UUID.randomUUID().toString();
        codes.put(clientId, new VerifyCode(email, code, type, System.currentTimeMillis() + 10 * 60 * 1000L));
        System.out.println("[ApiServer] verification code for " + email + ": " + code);
        JsonObject bean = new JsonObject();
        bean.addProperty("client_id", clientId);
        return bean;
    }

    private void checkCode(Call c, int type) {
        VerifyCode v = codes.get(c.required("client_id"));
        if (v == null || v.type != type || v.expiresAt < System.currentTimeMillis()
                || !v.email.equalsIgnoreCase(c.required("email")) || !v.code.equals(c.required("code"))) {
            throw new ApiError(BAD_REQUEST, "Wrong verification code");
        }
        codes.remove(c.required("client_id"));
    }

    private String checkedPassword(Call c) {
        String password = c.required("password");
        if (!password.equalsIgnoreCase(c.required("checkpass"))) {
            throw new ApiError(BAD_REQUEST, "The passwords differ");
        }
        return password;
    }

    private Object registerEmail(Call c) {
        String password = checkedPassword(c);
        checkCode(c, 0);
        String email = c.required("email");
        if (findAccount(a -> a.email.equalsIgnoreCase(email)) != null) {
            throw new ApiError(BAD_REQUEST, "This e-mail is already registered");
        }
        Account a = newAccount(email);
        a.email = email;
        a.password = password;
        return loginBean(a, null);
    }

    private Object login(Call c) {
        String account = c.required("account");
        String password = c.required("password");
        Account a = findAccount(x -> x.account.equalsIgnoreCase(account) || x.email.equalsIgnoreCase(account));
        if (a == null || a.password.isEmpty() || !a.password.equalsIgnoreCase(password)) {
            throw new ApiError(BAD_REQUEST, "Wrong account or password");
        }
        return loginBean(a, null);
    }

    private Object forgetPassword(Call c) {
        String password = checkedPassword(c);
        checkCode(c, 1);
        String email = c.required("email");
        Account a = findAccount(x -> x.email.equalsIgnoreCase(email));
        if (a == null) {
            throw new ApiError(BAD_REQUEST, "No account with this e-mail");
        }
        a.password = password;
        return new JsonObject();
    }

    private Object uuidLogin(Call c) {
        String uuid = c.required("uuid");
        Account a = findAccount(x -> uuid.equals(x.uuid));
        if (a != null) {
            return loginBean(a, null);
        }
        a = newAccount(null);
        a.account = "guest" + a.uid;
        a.nickname = a.account;
        a.uuid = uuid;
        String plain = Long.toString(Math.abs(random.nextLong()), 36).substring(0, 8);
        a.password = md5(plain);
        return loginBean(a, plain);
    }

    /** A fresh token; the old one stays valid until it expires, as requests may still carry it. */
    private Object loginRenew(Call c) {
        return loginBean(c.user, null);
    }

    /** Logs in the account bound to id at the given sign-in service, making one when new. */
    private Object thirdPartyLogin(Call c, String service, String id) {
        Account a = findAccount(x -> id.equals(serviceId(x, service)));
        if (a == null) {
            a = newAccount(null);
            a.account = service + a.uid;
            a.nickname = c.param("nickname", a.account);
            setServiceId(a, service, id);
        }
        return loginBean(a, null);
    }

    private static String serviceId(Account a, String service) {
        return service.equals("wechat") ? a.wechat : service.equals("qq") ? a.qq : a.google;
    }

    private static void setServiceId(Account a, String service, String id) {
        if (service.equals("wechat")) {
            a.wechat = id;
        } else if (service.equals("qq")) {
            a.qq = id;
        } else {
            a.google = id;
        }
    }

    private Object bindGoogle(Call c) {
        c.required("id_token");
        String unionId = c.required("unionid");
        Account other = findAccount(x -> unionId.equals(x.google));
        if (other != null && other != c.user) {
            throw new ApiError(BAD_REQUEST, "This Google account is bound to another user");
        }
        c.user.google = unionId;
        return new JsonObject();
    }

    private Object bindEmail(Call c) {
        checkCode(c, 0);
        String email = c.required("email");
        Account other = findAccount(x -> x.email.equalsIgnoreCase(email));
        if (other != null && other != c.user) {
            throw new ApiError(BAD_REQUEST, "This e-mail is already registered");
        }
        c.user.email = email;
        return loginBean(c.user, null);
    }

    private Object bindInfo(Call c) {
        JsonObject bean = new JsonObject();
        bean.addProperty("wechat", c.user.wechat);
        bean.addProperty("qq", c.user.qq);
        bean.addProperty("email", c.user.email);
        bean.addProperty("google", c.user.google);
        return bean;
    }

    private Object deleteMember(Call c) {
        accounts.remove(c.user.uid);
        sessions.values().removeIf(s -> s.uid.equals(c.user.uid));
        return new JsonObject();
    }

    /** GET gives the profile encoded; a POST carries each changed field encoded on its own. */
    private Object userInfo(Call c) {
        Account a = c.user;
        for (String field : new String[]{"nickname", "birthday", "sex", "stature", "weight", "institution", "temp_unit", "data_storage"}) {
            String value = c.params.get(field);
            if (value == null) {
                continue;
            }
            String v = new String(decode(value), StandardCharsets.UTF_8).trim();
            try {
                switch (field) {
                    case "nickname": a.nickname = v; break;
                    case "birthday": a.birthday = v; break;
                    case "sex": a.sex = Integer.parseInt(v); break;
                    case "stature": a.stature = Integer.parseInt(v); break;
                    case "weight": a.weight = Integer.parseInt(v); break;
                    case "institution": a.institution = Integer.parseInt(v); break;
                    case "temp_unit": a.tempUnit = Integer.parseInt(v); break;
                    default: a.dataStorage = Integer.parseInt(v); break;
                }
            } catch (NumberFormatException e) {
                throw new ApiError(BAD_REQUEST, "Bad " + field);
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("uid", a.uid);
        info.addProperty("email", a.email);
        info.addProperty("nickname", a.nickname);
        info.addProperty("sex", a.sex);
        info.addProperty("birthday", a.birthday);
        info.addProperty("stature", a.stature);
        info.addProperty("weight", a.weight);
        info.addProperty("institution", a.institution);
        info.addProperty("temp_unit", a.tempUnit);
        info.addProperty("dataStorage", a.dataStorage);
        JsonObject bean = new JsonObject();
        bean.addProperty("info", encode(info.toString().getBytes(StandardCharsets.UTF_8)));
        return bean;
    }

    /**
     * A day of use with the user's step total. The steps of the day are the growth of the total
     * since the last report of an earlier day.
     */
    private Object memberLife(Call c) {
        Account a = c.user;
        String today = LocalDate.now().toString();
        if (!today.equals(a.reportDay)) {
            a.dayBase = a.reportDay.isEmpty() ? 0 : a.stepTotal;
            a.reportDay = today;
        }
        a.stepTotal = Math.max(a.stepTotal, c.number("step_total", a.stepTotal));
        StepRecord record = stepRecord(a.uid, today, true);
        record.steps = a.stepTotal - a.dayBase;
        return new JsonObject();
    }

    private Object feedback(Call c) {
        JsonObject entry = new JsonObject();
        entry.addProperty("uid", c.user.uid);
        entry.addProperty("feedback", c.required("feedback"));
        entry.addProperty("time", System.currentTimeMillis() / 1000);
        feedbacks.add(entry);
        System.out.println("[ApiServer] feedback from " + c.user.uid + ": " + entry.get("feedback").getAsString());
        return new JsonObject();
    }

    private Object log(String kind, Call c) {
        JsonObject entry = gson.toJsonTree(c.params).getAsJsonObject();
        entry.remove("authcode");
        entry.addProperty("kind", kind);
        entry.addProperty("uid", c.user == null ? "" : c.user.uid);
        logs.add(entry);
        System.out.println("[ApiServer] log " + entry);
        return new JsonObject();
    }

    // ---- ranking and levels ----

    private StepRecord stepRecord(String uid, String day, boolean create) {
        for (StepRecord r : stepRecords.values()) {
            if (r.uid.equals(uid) && r.day.equals(day)) {
                return r;
            }
        }
        if (!create) {
            return null;
        }
        StepRecord r = new StepRecord(nextId++, uid, day);
        stepRecords.put(r.id, r);
        return r;
    }

    private List<StepRecord> rankingOf(String day) {
        List<StepRecord> list = new ArrayList<>();
        for (StepRecord r : stepRecords.values()) {
            if (r.day.equals(day) && accounts.containsKey(r.uid)) {
                list.add(r);
            }
        }
        list.sort(Comparator.comparingLong((StepRecord r) -> r.steps).reversed().thenComparingLong(r -> r.id));
        return list;
    }

    private Object dailyRanking(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (StepRecord r : rankingOf(c.param("day_date", LocalDate.now().toString()))) {
            Account a = accounts.get(r.uid);
            JsonObject row = new JsonObject();
            row.addProperty("id", r.id);
            row.addProperty("nickname", a.nickname);
            row.addProperty("level_name", level(a.stepTotal).get("level_name").getAsString());
            row.addProperty("step_total", r.steps);
            row.addProperty("get_good", r.likers.size());
            row.addProperty("give_good", r.likers.contains(c.user.uid) ? 1 : 0);
            rows.add(row);
        }
        return page(c, rows);
    }

    private Object ownerRanking(Call c) {
        List<StepRecord> ranking = rankingOf(c.param("day_date", LocalDate.now().toString()));
        JsonObject bean = new JsonObject();
        bean.addProperty("rownum", 0);
        bean.addProperty("step_total", 0);
        bean.addProperty("get_good", 0);
        for (int i = 0; i < ranking.size(); i++) {
            if (ranking.get(i).uid.equals(c.user.uid)) {
                bean.addProperty("rownum", i + 1);
                bean.addProperty("step_total", ranking.get(i).steps);
                bean.addProperty("get_good", ranking.get(i).likers.size());
            }
        }
        return bean;
    }

    private Object giveGood(Call c) {
        StepRecord r = stepRecords.get(c.number("step_id", -1));
        if (r == null) {
            throw new ApiError(NOT_FOUND, "No such ranking entry");
        }
        r.likers.add(c.user.uid);
        return new JsonObject();
    }

    /** The highest level whose step_min the total reaches. */
    private JsonObject level(long stepTotal) {
        JsonObject best = null;
        for (JsonElement e : data.getAsJsonArray("levels")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("step_min").getAsLong() <= stepTotal && (best == null || l.get("step_min").getAsLong() >= best.get("step_min").getAsLong())) {
                best = l;
            }
        }
        return best;
    }

    private Object memberLevel(Call c) {
        JsonObject l = level(c.user.stepTotal);
        JsonObject bean = new JsonObject();
        bean.addProperty("level_id", l.get("level_id").getAsInt());
        bean.addProperty("level_name", l.get("level_name").getAsString());
        bean.addProperty("step_total", c.user.stepTotal);
        return bean;
    }

    // ---- dials ----

    private JsonObject findDial(long id) {
        for (JsonElement e : data.getAsJsonArray("dials")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private long[] ownedRecord(Account a, long dialId) {
        for (long[] owned : a.ownedDials) {
            if (owned[1] == dialId) {
                return owned;
            }
        }
        return null;
    }

    /** A dial as the app reads it, with its file addresses and whether the user owns it. */
    private JsonObject dialBean(Call c, JsonObject dial) {
        long id = dial.get("id").getAsLong();
        JsonObject bean = dial.deepCopy();
        bean.remove("cid");
        bean.addProperty("thumb", c.host + "/files/thumb/" + id + ".png");
        bean.addProperty("bin_file", c.host + "/files/dial/" + id + ".bin");
        bean.addProperty("is_onwer", c.user != null && ownedRecord(c.user, id) != null ? 1 : 0);
        return bean;
    }

    /** Dials of the category (0 for all) that fit the watch's largest dial size. */
    private List<JsonObject> dialsOf(Call c, long cid) {
        long binSize = c.number("binsize", Long.MAX_VALUE);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("dials")) {
            JsonObject dial = e.getAsJsonObject();
            if ((cid == 0 || dial.get("cid").getAsLong() == cid) && dial.get("bin_size").getAsLong() <= binSize) {
                list.add(dialBean(c, dial));
            }
        }
        return list;
    }

    private Object dialCategories(Call c) {
        int limit = (int) c.number("limit", 8);
        JsonArray categories = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject().deepCopy();
            List<JsonObject> dials = dialsOf(c, category.get("cid").getAsLong());
            category.add("dialList", gson.toJsonTree(dials.subList(0, Math.min(limit, dials.size()))));
            categories.add(category);
        }
        return categories;
    }

    private Object dialList(Call c) {
        return page(c, dialsOf(c, c.number("cate_cid", 0)));
    }

    private Object dialDetail(Call c) {
        JsonObject dial = null;
        if (c.param("id", null) != null) {
            dial = findDial(c.number("id", -1));
        } else {
            String title = c.required("title");
            for (JsonElement e : data.getAsJsonArray("dials")) {
                if (e.getAsJsonObject().get("title").getAsString().equalsIgnoreCase(title.trim())) {
                    dial = e.getAsJsonObject();
                }
            }
        }
        if (dial == null) {
            throw new ApiError(NOT_FOUND, "No such dial");
        }
        return dialBean(c, dial);
    }

    private Object ownerList(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (long[] owned : c.user.ownedDials) {
            JsonObject dial = dialBean(c, findDial(owned[1]));
            JsonObject row = new JsonObject();
            row.addProperty("id", owned[0]);
            row.addProperty("dial_id", owned[1]);
            for (String key : new String[]{"title", "alias", "alias_en", "thumb"}) {
                row.add(key, dial.get(key));
            }
            rows.add(row);
        }
        return page(c, rows);
    }

    private Object ownerDetail(Call c) {
        long dialId = c.number("dail_id", -1);
        if (ownedRecord(c.user, dialId) == null) {
            throw new ApiError(NOT_FOUND, "You don't own this dial");
        }
        return dialBean(c, findDial(dialId));
    }

    private Object ownerDelete(Call c) {
        long id = c.number("od_id", -1);
        if (!c.user.ownedDials.removeIf(owned -> owned[0] == id)) {
            throw new ApiError(NOT_FOUND, "No such dial");
        }
        return new JsonObject();
    }

    private Object dialDown(Call c) {
        dialDownloads.merge(c.number("dial_id", -1), 1, Integer::sum);
        return new JsonObject();
    }

    /** An order's fee is the dial's price; only a zero fee can be settled by payOrder. */
    private Object createOrder(Call c) {
        long dialId = c.number("dial_id", -1);
        JsonObject dial = findDial(dialId);
        if (dial == null) {
            throw new ApiError(NOT_FOUND, "No such dial");
        }
        if (ownedRecord(c.user, dialId) != null) {
            throw new ApiError(ALREADY_OWNED, "You already own this dial");
        }
        Order order = new Order(UUID.randomUUID().toString().replace("-", ""), c.user.uid, dialId, dial.get("price").getAsDouble());
        orders.put(order.orderId, order);
        JsonObject bean = new JsonObject();
        bean.addProperty("order_id", order.orderId);
        bean.addProperty("pay_fee", order.payFee);
        return bean;
    }

    private Object payOrder(Call c) {
        Order order = orders.get(c.required("order_id"));
        if (order == null || !order.uid.equals(c.user.uid)) {
            throw new ApiError(NOT_FOUND, "No such order");
        }
        if (order.payFee > 0) {
            throw new ApiError(BAD_REQUEST, "The order is not paid");
        }
        orders.remove(order.orderId);
        if (ownedRecord(c.user, order.dialId) == null) {
            c.user.ownedDials.add(new long[]{nextId++, order.dialId});
        }
        JsonObject bean = new JsonObject();
        JsonArray dials = new JsonArray();
        dials.add(dialBean(c, findDial(order.dialId)));
        bean.add("data", dials);
        return bean;
    }

    /** Use of limited functions in the current round; a round starts with its first use. */
    private Object limitList(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("limits")) {
            JsonObject limit = e.getAsJsonObject().deepCopy();
            limit.addProperty("total", currentUse(c.user, limit)[1]);
            list.add(limit);
        }
        return list;
    }

    private long[] currentUse(Account a, JsonObject limit) {
        int funcId = limit.get("func_id").getAsInt();
        long now = System.currentTimeMillis() / 1000;
        long[] use = a.limitUse.get(funcId);
        if (use == null || now >= use[0] + limit.get("round_time").getAsLong()) {
            use = new long[]{now, 0};
            a.limitUse.put(funcId, use);
        }
        return use;
    }

    private Object limitTimes(Call c) {
        int funcId = (int) c.number("func_id", -1);
        for (JsonElement e : data.getAsJsonArray("limits")) {
            JsonObject limit = e.getAsJsonObject();
            if (limit.get("func_id").getAsInt() == funcId) {
                long[] use = currentUse(c.user, limit);
                if (use[1] >= limit.get("limit_total").getAsLong()) {
                    throw new ApiError(BAD_REQUEST, "The limit of this round is reached");
                }
                use[1]++;
                return new JsonObject();
            }
        }
        throw new ApiError(NOT_FOUND, "No such function");
    }

    // ---- firmware, app, place, weather ----

    /** The firmware files for the watch whose unique code is asked. */
    private Object otaInfo(Call c) {
        // The same firmware list is returned for every watch; the cleaned unique code only goes
        // into otaId and into the file address, and serveFile ignores it when it generates the
        // bytes.
        String uniqueCode = c.required("unique_code").replaceAll("[^0-9A-Za-z]", "");
        JsonArray binList = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("firmware")) {
            JsonObject fw = e.getAsJsonObject();
            JsonObject bin = new JsonObject();
            bin.addProperty("id", fw.get("part_id").getAsString());
            bin.addProperty("otaId", uniqueCode);
            bin.addProperty("part_id", fw.get("part_id").getAsInt());
            bin.addProperty("sourceId", fw.get("sourceId").getAsInt());
            bin.addProperty("version", fw.get("version").getAsInt());
            bin.addProperty("status", 0);
            bin.addProperty("binFile", c.host + "/files/ota/" + uniqueCode + "/" + fw.get("part_id").getAsString() + "_" + fw.get("version").getAsString() + ".bin");
            binList.add(bin);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("showTips", 0);
        bean.add("binList", binList);
        return bean;
    }

    private Object appUpdate(Call c) {
        JsonObject app = data.getAsJsonObject("app");
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"base_version", "compel_version", "is_compel", "upgrade_type"}) {
            bean.add(key, app.get(key));
        }
        bean.addProperty("base_url", c.host + "/files/app/" + app.get("apk_name").getAsString());
        return bean;
    }

    /** The server only sees this machine, so the home country is the configured one. */
    private Object ipHome(Call c) {
        JsonObject bean = new JsonObject();
        bean.addProperty("country_id", data.get("home_country").getAsString());
        return bean;
    }

    /**
     * Seven days of weather computed from the place (latitude, or the city name) and the date:
     * warmer towards the equator and in summer, the rest spread by a hash.
     */
    private Object weather(Call c) {
        String place = c.param("city", c.param("lat", "0") + "," + c.param("lon", "0"));
        double lat = c.param("lat", null) != null ? Double.parseDouble(c.required("lat")) : Math.floorMod(place.hashCode(), 120) - 60;
        JsonArray list = new JsonArray();
        LocalDate day = LocalDate.now();
        for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
            int seed = Math.floorMod((place + day).hashCode(), 1000);
            double season = Math.cos(2 * Math.PI * (day.getDayOfYear() - 196) / 365.0) * (lat >= 0 ? 1 : -1);
            // At lat 0 the season term drops out, so mean is 27 plus seed % 7 − 3, between 24 and
            // 30. At lat 40 on day 196, season is 1, so mean is 27 − 16 + 10 = 21, give or take 3.
            double mean = 27 - Math.abs(lat) * 0.4 + season * Math.min(Math.abs(lat), 50) * 0.25 + (seed % 7 - 3);
            JsonObject w = new JsonObject();
            w.addProperty("date", day.toString());
            w.addProperty("weatherCode", seed % 10);
            w.addProperty("temperature", (int) Math.round(mean));
            w.addProperty("tempMax", Math.round(mean + 4 + seed % 3));
            w.addProperty("tempMin", Math.round(mean - 4 - seed % 4));
            w.addProperty("humidity", 30 + seed % 60);
            w.addProperty("grndLevel", 990 + seed % 40);
            w.addProperty("windSpeed", seed % 12);
            w.addProperty("windDeg", seed % 360);
            w.addProperty("visibility", 2000 + seed * 8);
            w.addProperty("rainPop", (seed % 100) / 100.0);
            JsonObject air = new JsonObject();
            air.addProperty("air", 20 + seed % 150);
            w.add("airPollution", air);
            list.add(w);
        }
        JsonObject bean = new JsonObject();
        bean.add("list", list);
        return bean;
    }

    // ---- health ----

    private Object addRecord(Call c, List<JsonObject> records, String... fields) {
        JsonObject record = new JsonObject();
        record.addProperty("id", nextId++);
        for (String field : fields) {
            String value = c.required(field);
            try {
                record.addProperty(field, field.equals("insert_time") || field.equals("period") ? Long.parseLong(value) : (Number) Double.parseDouble(value));
            } catch (NumberFormatException e) {
                throw new ApiError(BAD_REQUEST, "Bad " + field);
            }
        }
        records.add(record);
        return record;
    }

    private List<JsonObject> inRange(Call c, List<JsonObject> records, String timeField) {
        long start = c.number("start_time", Long.MIN_VALUE);
        long end = c.number("end_time", Long.MAX_VALUE);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : records) {
            long t = r.get(timeField).getAsLong();
            if (t >= start && t <= end) {
                list.add(r);
            }
        }
        list.sort(Comparator.comparingLong(r -> r.get(timeField).getAsLong()));
        return list;
    }

    private Object bloodFatHistory(Call c) {
        JsonObject bean = new JsonObject();
        bean.add("data", gson.toJsonTree(inRange(c, c.user.bloodFat, "insert_time")));
        return bean;
    }

    private Object deleteRecord(Call c, List<JsonObject> records) {
        long id = c.number("id", -1);
        if (!records.removeIf(r -> r.get("id").getAsLong() == id)) {
            throw new ApiError(NOT_FOUND, "No such record");
        }
        return new JsonObject();
    }

    // ---- helpers ----

    /** One page (page from 1, limit rows) in the form {current_page, last_page, total, data}. */
    private JsonObject page(Call c, List<JsonObject> rows) {
        int limit = (int) Math.max(1, c.number("limit", 10));
        int lastPage = Math.max(1, (rows.size() + limit - 1) / limit);
        int page = (int) Math.min(Math.max(1, c.number("page", 1)), lastPage + 1);
        int from = Math.min(rows.size(), (page - 1) * limit);
        JsonObject bean = new JsonObject();
        bean.addProperty("current_page", page);
        bean.addProperty("last_page", lastPage);
        bean.addProperty("total", rows.size());
        bean.add("data", gson.toJsonTree(rows.subList(from, Math.min(rows.size(), from + limit))));
        return bean;
    }

    /** The encoding of the app's StringUtils.encodeInfo / decodeInfoToBytes. */
    static String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    static byte[] decode(String text) {
        try {
            return Base64.getDecoder().decode(text.trim());
        } catch (IllegalArgumentException e) {
            throw new ApiError(BAD_REQUEST, "Bad encoding");
        }
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Bytes that depend only on the name, for generated files. */
    static byte[] generate(String name, int size) {
        byte[] bytes = new byte[size];
        long x = name.hashCode();
        for (int i = 0; i < size; i++) {
            // Each byte is the top byte of a 64-bit linear congruential step seeded by the name's
            // hashCode, so the same name and size always give the same bytes and nothing has to be
            // stored.
            x = x * 6364136223846793005L + 1442695040888963407L;
            bytes[i] = (byte) (x >>> 56);
        }
        return bytes;
    }

    /**
     * A dial file of bin_size bytes: the title at the start, one block record (bytes 16 and 17)
     * and the file length, little-endian, at byte 42, where the app reads it.
     */
    static byte[] dialBytes(JsonObject dial) {
        int size = dial.get("bin_size").getAsInt();
        byte[] bytes = generate(dial.get("title").getAsString(), size);
        byte[] title = dial.get("title").getAsString().getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(title, 0, bytes, 0, Math.min(title.length, 16));
        bytes[16] = 3;
        bytes[17] = 1;
        for (int i = 0; i < 4; i++) {
            bytes[42 + i] = (byte) (size >> (8 * i));
        }
        return bytes;
    }

    /** A small square in a colour of its own per dial. */
    static byte[] thumb(long dialId) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((dialId * 0.17f) % 1f, 0.6f, 0.9f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
