// Stand-in for the app's content server, which HttpRequester posts to (LinkSwitch.baseUrl + API
// name). It answers every API name of ApiRequests in the {ret, msg, data} form, with data
// encrypted as the app's AesUtils decrypts it, from content.json beside this file and from what
// users did. Sign-in by SMS accepts any code; a new account has no coins and no VIP; billing
// (CreateThirdOrder) gives orders that are never paid, so VIP state and coins change only by
// spending coins.
// Start: ContentServer PORT (run from the project directory, which holds stubs/).
package com.welnolia.stubserver;

import com.common.util.AesUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;

public class ContentServer {

    static final String DATA = "stubs/com/welnolia/stubserver/content.json";

    /** What one account did: its PersonInfo, its recent views, plays and likes, what it bought. */
    static class User {
        JsonObject info;
        final LinkedList<Integer> views = new LinkedList<>(), plays = new LinkedList<>(), likes = new LinkedList<>();
        final Set<String> bought = new HashSet<>();
        final JsonArray orders = new JsonArray();

        int id() {
            return info.get("id").getAsInt();
        }

        int coins() {
            return info.getAsJsonObject("account").get("coin").getAsInt();
        }

        void spend(int coins) {
            JsonObject account = info.getAsJsonObject("account");
            account.addProperty("coin", coins() - coins);
            account.addProperty("expense", account.get("expense").getAsInt() + coins);
        }
    }

    /** A request the server turns down with this ret and msg. */
    static class Refusal extends Exception {
        final int ret;

        Refusal(int ret, String msg) {
            super(msg);
            this.ret = ret;
        }
    }

    private final HttpServer http;
    private final JsonObject content;
    private final Map<Integer, User> users = new HashMap<>();
    private int lastId = 10000;

    public static void main(String[] args) throws IOException {
        ContentServer server = start(Integer.parseInt(args[0]));
        System.out.println("Content server stand-in on http://127.0.0.1:" + server.port() + "/");
    }

    /** Port 0 takes a free port; port() tells which. */
    public static ContentServer start(int port) throws IOException {
        return new ContentServer(port);
    }

    private ContentServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(DATA), StandardCharsets.UTF_8)) {
            content = JsonParser.parseReader(reader).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject reply = new JsonObject();
        try {
            JsonElement info = answer(exchange.getRequestURI().getPath().substring(1), form(exchange.getRequestBody()));
            if (info == null) {
                status = 404;
            } else {
                JsonObject data = new JsonObject();
                data.add("info", info);
                reply.addProperty("ret", 200);
                reply.addProperty("msg", "");
                reply.addProperty("data", encrypt(data.toString()));
            }
        } catch (Refusal refusal) {
            reply.addProperty("ret", refusal.ret);
            reply.addProperty("msg", refusal.getMessage());
        } catch (Exception e) {
            status = 500;
        }
        byte[] body = status == 200 ? reply.toString().getBytes(StandardCharsets.UTF_8) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The cipher of AesUtils, Base64 without line breaks. */
    private static String encrypt(String text) throws Exception {
        byte[] secret = AesUtils.cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(secret);
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    /** The "info" for an API name, or null when the name is unknown (HTTP 404). */
    private JsonElement answer(String name, Map<String, String> p) throws Refusal {
        User user = user(p);
        switch (name) {
            case "App.Apps.GetConfig":
                return content.get("config");
            case "App.Apps.InitApp":
                return initApp(p, user).info;
            case "App.Apps.Star":
                return star(p.get("date") + p.get("user_id"));
            case "App.Users.Login":
                return login(p, user).info;
            case "App.Users.Profile":
                return need(user).info;
            case "App.Users.CloseAccount":
                users.remove(need(user).id());
                return new JsonObject();
            case "App.Users.BuySubject":
                return buySubject(need(user), number(p, "subject_id"));
            case "App.Home.GetHomeLayout":
                return homeLayout();
            case "App.Home.GetFeatures":
                return content.get("features");
            case "App.Home.Categorys":
                return categories(p.get("tagName"));
            case "App.Home.GetHomeActivity":
                return content.get("homeActivity");
            case "App.Home.GetExitActivity":
                return content.get("exitActivity");
            case "App.Home.GetPlayDataList":
                return page(summaries(user == null ? new LinkedList<>() : user.plays), p);
            case "App.Home.GetViewDataList":
                return page(summaries(user == null ? new LinkedList<>() : user.views), p);
            case "App.Home.GetLikeDataList":
                return page(summaries(user == null ? new LinkedList<>() : user.likes), p);
            case "App.Home.GetDataListByCategory":
                return listBean(byCategory(number(p, "category_id")), p);
            case "App.Home.GetDataListByScene":
                return listBean(byScene(p.get("scene_id")), p);
            case "App.Home.GetDataInfo":
                return dataInfo(user, number(p, "subject_id"));
            case "App.Home.SetLike":
                return setLike(need(user), number(p, "id"));
            case "App.Cashier.InitVip":
                return content.get("vip");
            case "App.Cashier.InitPoints":
                return content.get("points");
            case "App.Cashier.CreateThirdOrder":
                return createOrder(need(user), p.get("product_id"), p.get("payType"));
            case "App.Cashier.GetUsersChargeRecord":
                return page(need(user).orders, p);
            case "App.Teacher.GetDataList":
                return listBean(teachers(), p);
            case "App.Teacher.GetDataInfo":
                return teacherInfo(user, number(p, "id"));
            case "App.Teacher.BuyService":
                return buyService(need(user), number(p, "teacher_id"), number(p, "service_id"));
            default:
                return null;
        }
    }

    // ---- accounts

    private User user(Map<String, String> p) {
        String id = p.get("user_id");
        User user = id == null || !id.matches("\\d+") ? null : users.get(Integer.parseInt(id));
        return user != null && user.info.get("token").getAsString().equals(p.get("token")) ? user : null;
    }

    private static User need(User user) throws Refusal {
        if (user == null) {
            throw new Refusal(700, "请先登录");
        }
        return user;
    }

    private User newUser(String uniqueid) {
        JsonObject start = content.getAsJsonObject("newUser");
        User user = new User();
        user.info = new JsonObject();
        int id = ++lastId;
        user.info.addProperty("id", id);
        user.info.addProperty("token", UUID.randomUUID().toString());
        user.info.addProperty("uniqueid", uniqueid == null ? "" : uniqueid);
        user.info.addProperty("mobile", "");
        user.info.addProperty("nickname", "用户" + id);
        user.info.addProperty("avatar", "");
        user.info.add("vip", start.get("vip"));
        user.info.add("end_time", start.get("end_time"));
        JsonObject account = new JsonObject();
        account.addProperty("user_id", id);
        account.add("coin", start.get("coin"));
        account.addProperty("expense", 0);
        user.info.add("account", account);
        users.put(id, user);
        return user;
    }

    /** The device's account: the one it is signed in to, else the one of its uniqueid, else a new one. */
    private User initApp(Map<String, String> p, User user) {
        if (user != null) {
            return user;
        }
        String uniqueid = p.get("uniqueid");
        for (User known : users.values()) {
            if (uniqueid != null && !uniqueid.isEmpty() && uniqueid.equals(known.info.get("uniqueid").getAsString())) {
                return known;
            }
        }
        return newUser(uniqueid);
    }

    /** SMS stand-in: any code passes. The mobile's account, else this device's account takes the mobile. */
    private User login(Map<String, String> p, User current) throws Refusal {
        String mobile = p.get("mobile");
        if (mobile == null || mobile.isEmpty()) {
            throw new Refusal(400, "请输入手机号");
        }
        User user = null;
        for (User known : users.values()) {
            if (mobile.equals(known.info.get("mobile").getAsString())) {
                user = known;
            }
        }
        if (user == null) {
            user = current != null && current.info.get("mobile").getAsString().isEmpty() ? current : newUser(p.get("uniqueid"));
            user.info.addProperty("mobile", mobile);
        }
        user.info.addProperty("token", UUID.randomUUID().toString());
        return user;
    }

    // ---- courses

    private JsonObject course(int id) throws Refusal {
        for (JsonElement course : content.getAsJsonArray("courses")) {
            if (course.getAsJsonObject().get("id").getAsInt() == id) {
                return course.getAsJsonObject();
            }
        }
        throw new Refusal(400, "课程不存在");
    }

    /** A course as the lists show it (Course, CategoryData, PracticeData): without its tracks. */
    private static JsonObject summary(JsonObject course) {
        JsonObject copy = course.deepCopy();
        copy.addProperty("item_count", copy.getAsJsonArray("items").size());
        copy.remove("items");
        return copy;
    }

    private JsonArray summaries(List<Integer> ids) throws Refusal {
        JsonArray list = new JsonArray();
        for (int id : ids) {
            list.add(summary(course(id)));
        }
        return list;
    }

    private JsonArray byCategory(int categoryId) {
        JsonArray list = new JsonArray();
        for (JsonElement course : content.getAsJsonArray("courses")) {
            JsonElement category = course.getAsJsonObject().get("category_id");
            if (category != null && category.getAsInt() == categoryId) {
                list.add(summary(course.getAsJsonObject()));
            }
        }
        return list;
    }

    private static boolean vip(User user) {
        return user != null && user.info.get("vip").getAsInt() == 1;
    }

    /** Coins this user pays for the course: the VIP price for VIP users, else the price. */
    private static int cost(User user, JsonObject course) {
        return (int) Math.ceil(Double.parseDouble(course.get(vip(user) ? "vip_price" : "price").getAsString()));
    }

    /** Bought, or free: it costs this user nothing and is not for VIP users only, or the user is VIP. */
    private static boolean authorised(User user, JsonObject course) {
        boolean free = cost(user, course) == 0 && (course.get("vip").getAsInt() == 0 || vip(user));
        return free || user != null && user.bought.contains("course:" + course.get("id").getAsInt());
    }

    private static void recordFirst(LinkedList<Integer> list, int id) {
        list.remove(Integer.valueOf(id));
        list.addFirst(id);
    }

    /** CourseDetailEntity: the course with its tracks; a track that is neither paid for nor a trial comes without its links. */
    private JsonObject dataInfo(User user, int id) throws Refusal {
        JsonObject course = course(id);
        boolean auth = authorised(user, course);
        JsonObject info = course.deepCopy();
        info.addProperty("item_count", info.getAsJsonArray("items").size());
        info.addProperty("is_auth", auth ? 1 : 0);
        info.addProperty("ifLike", user != null && user.likes.contains(id) ? 1 : 0);
        info.add("categoryId", course.get("category_id"));
        for (JsonElement item : info.getAsJsonArray("items")) {
            JsonObject track = item.getAsJsonObject();
            if (!auth && (!track.has("is_try") || track.get("is_try").getAsInt() != 1)) {
                for (String link : new String[]{"url", "voice_url", "link", "text_link", "url_link"}) {
                    track.remove(link);
                }
            }
        }
        if (course.has("teacher_id")) {
            JsonObject teacher = teacher(course.get("teacher_id").getAsInt());
            JsonObject author = new JsonObject();
            author.addProperty("id", teacher.get("id").getAsString());
            author.add("avatar", teacher.get("thumb"));
            author.add("nickname", teacher.get("name"));
            author.add("remark", teacher.get("remark"));
            info.add("user_info", author);
        }
        if (user != null) {
            recordFirst(user.views, id);
            int type = course.get("type").getAsInt();
            if (type == 1 || type == 2) {
                recordFirst(user.plays, id);
            }
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("formal", 1);
        detail.add("info", info);
        detail.addProperty("shareUrl", content.getAsJsonObject("config").get("shareUrl").getAsString() + "?id=" + id);
        return detail;
    }

    private JsonObject setLike(User user, int id) throws Refusal {
        course(id);
        boolean liked = user.likes.remove(Integer.valueOf(id));
        if (!liked) {
            user.likes.addFirst(id);
        }
        JsonObject like = new JsonObject();
        like.addProperty("ifLike", liked ? 0 : 1);
        return like;
    }

    private JsonObject buySubject(User user, int id) throws Refusal {
        JsonObject course = course(id);
        if (!authorised(user, course)) {
            if (cost(user, course) == 0) {
                throw new Refusal(400, "您不是vip");   // for VIP members only: nothing to buy it with
            }
            spend(user, cost(user, course));
            user.bought.add("course:" + id);
        }
        return balance(user);
    }

    private static void spend(User user, int coins) throws Refusal {
        if (user.coins() < coins) {
            throw new Refusal(400, "余额不足");
        }
        user.spend(coins);
    }

    private static JsonObject balance(User user) {
        JsonObject balance = new JsonObject();
        balance.addProperty("coin", user.coins());
        return balance;
    }

    // ---- home

    private JsonObject homeLayout() throws Refusal {
        JsonArray sections = new JsonArray();
        for (JsonElement element : content.getAsJsonArray("home")) {
            JsonObject section = element.getAsJsonObject().deepCopy();
            JsonArray list = new JsonArray();
            if (section.has("teachers")) {
                for (JsonElement id : section.remove("teachers").getAsJsonArray()) {
                    list.add(teacherSummary(teacher(id.getAsInt())));
                }
            } else {
                list = summaries(ids(section.remove("courses").getAsJsonArray()));
            }
            section.add("list", list);
            sections.add(section);
        }
        JsonObject layout = new JsonObject();
        layout.add("list", sections);
        return layout;
    }

    private JsonArray byScene(String sceneId) throws Refusal {
        for (JsonElement section : content.getAsJsonArray("home")) {
            JsonObject scene = section.getAsJsonObject();
            if (scene.get("id").getAsString().equals(sceneId) && scene.has("courses")) {
                return summaries(ids(scene.getAsJsonArray("courses")));
            }
        }
        return new JsonArray();
    }

    private JsonObject categories(String tag) {
        JsonArray list = new JsonArray();
        for (JsonElement element : content.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("tag").getAsString().equals(tag)) {
                JsonObject entry = new JsonObject();
                entry.add("id", category.get("id"));
                entry.add("name", category.get("name"));
                list.add(entry);
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("formal", "1");
        bean.add("list", list);
        return bean;
    }

    /** Today's bars (overall, wealth, love, health …) as "NN%", fixed for a date and user. */
    private static JsonArray star(String seed) {
        Random random = new Random(seed.hashCode());
        JsonArray bars = new JsonArray();
        for (int i = 0; i < 5; i++) {
            JsonObject bar = new JsonObject();
            bar.addProperty("content", (60 + random.nextInt(40)) + "%");
            bars.add(bar);
        }
        return bars;
    }

    // ---- teachers

    private JsonObject teacher(int id) throws Refusal {
        for (JsonElement teacher : content.getAsJsonArray("teachers")) {
            if (teacher.getAsJsonObject().get("id").getAsInt() == id) {
                return teacher.getAsJsonObject();
            }
        }
        throw new Refusal(400, "导师不存在");
    }

    private static JsonObject teacherSummary(JsonObject teacher) {
        JsonObject copy = teacher.deepCopy();
        copy.remove("services");
        copy.remove("server");
        return copy;
    }

    private JsonArray teachers() {
        JsonArray list = new JsonArray();
        for (JsonElement teacher : content.getAsJsonArray("teachers")) {
            list.add(teacherSummary(teacher.getAsJsonObject()));
        }
        return list;
    }

    /** TeacherDetailsEntity: the teacher with the services, status 0 when this user bought it, 1 to buy. */
    private JsonObject teacherInfo(User user, int id) throws Refusal {
        JsonObject info = teacher(id).deepCopy();
        JsonArray items = info.remove("services").getAsJsonArray();
        for (JsonElement item : items) {
            JsonObject service = item.getAsJsonObject();
            service.addProperty("teacher_id", id);
            boolean bought = user != null && user.bought.contains("service:" + service.get("service_id").getAsInt());
            service.addProperty("status", bought ? 0 : 1);
        }
        info.add("items", items);
        JsonObject detail = new JsonObject();
        detail.addProperty("formal", "1");
        detail.add("info", info);
        return detail;
    }

    private JsonObject buyService(User user, int teacherId, int serviceId) throws Refusal {
        for (JsonElement item : teacher(teacherId).getAsJsonArray("services")) {
            JsonObject service = item.getAsJsonObject();
            if (service.get("service_id").getAsInt() == serviceId) {
                if (user.bought.add("service:" + serviceId)) {
                    try {
                        spend(user, (int) Math.ceil(Double.parseDouble(service.get("price").getAsString())));
                    } catch (Refusal refusal) {
                        user.bought.remove("service:" + serviceId);
                        throw refusal;
                    }
                }
                return balance(user);
            }
        }
        throw new Refusal(400, "服务不存在");
    }

    // ---- billing stand-in: orders are made, never paid

    private JsonObject createOrder(User user, String productId, String payType) throws Refusal {
        for (String shop : new String[]{"vip", "points"}) {
            for (JsonElement element : content.getAsJsonObject(shop).getAsJsonArray("chargeRules")) {
                JsonObject product = element.getAsJsonObject();
                if (!product.get("product_id").getAsString().equals(productId)) {
                    continue;
                }
                long now = System.currentTimeMillis() / 1000;
                String orderNo = "SO" + now + user.orders.size();
                JsonObject order = new JsonObject();
                order.addProperty("id", user.orders.size() + 1);
                order.addProperty("type", shop.equals("vip") ? 1 : 2);
                order.add("name", product.get("name"));
                String extra = shop.equals("vip") ? "expire" : "coin";
                order.add(extra, product.get(extra));
                order.addProperty("product_id", productId);
                order.add("price", product.get("money"));
                order.addProperty("created_at", now);
                order.addProperty("payType", "2".equals(payType) ? 2 : 1);
                order.addProperty("trade_no", "");
                order.addProperty("orderNo", orderNo);
                user.orders.add(order);

                JsonObject pay = new JsonObject();
                if ("2".equals(payType)) {
                    // The WeChat Pay request fields are fixed placeholders, not a prepay order or
                    // signature obtained from WeChat Pay as a real server returns, so the app's
                    // payment step has nothing it can actually pay and the order keeps an empty
                    // trade_no.
                    pay.addProperty("appid", "stand-in");
                    pay.addProperty("partnerid", "stand-in");
                    pay.addProperty("prepayid", orderNo);
                    pay.addProperty("package", "Sign=WXPay");
                    pay.addProperty("noncestr", orderNo);
                    pay.addProperty("timestamp", String.valueOf(now));
                    pay.addProperty("sign", "unsigned");
                } else {
                    pay.addProperty("str", "out_trade_no=" + orderNo + "&total_amount=" + product.get("money").getAsString());
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("orderNo", orderNo);
                reply.addProperty("response", pay.toString());
                return reply;
            }
        }
        throw new Refusal(400, "商品不存在");
    }

    // ---- helpers

    private static int number(Map<String, String> p, String key) throws Refusal {
        String value = p.get(key);
        if (value == null || !value.matches("\\d+")) {
            throw new Refusal(400, "参数错误");
        }
        return Integer.parseInt(value);
    }

    private static List<Integer> ids(JsonArray array) {
        List<Integer> ids = new LinkedList<>();
        for (JsonElement id : array) {
            ids.add(id.getAsInt());
        }
        return ids;
    }

    /** The page asked for by page (from 1) and rows, or the whole list when they are not sent. */
    private static JsonArray page(JsonArray list, Map<String, String> p) {
        String page = p.get("page"), rows = p.get("rows");
        if (page == null || rows == null) {
            return list;
        }
        int size = Integer.parseInt(rows), from = (Integer.parseInt(page) - 1) * size;
        JsonArray part = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, list.size()); i++) {
            part.add(list.get(i));
        }
        return part;
    }

    private static JsonObject listBean(JsonArray list, Map<String, String> p) {
        JsonObject bean = new JsonObject();
        bean.addProperty("formal", "1");
        bean.add("list", page(list, p));
        return bean;
    }
}
