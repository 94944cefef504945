// Stands in for the app's servers (the endpoints of Api.java that the app calls: stats, user register / cancel,
// feedback, VIP prices, pay orders, VIP records) and the today-in-history API, on this machine, from stubs/data.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final JsonObject plans;   // app name -> [VipBean...]
    private final JsonObject history; // "MM-dd" -> [[year, title], ...]
    private final List<Map<String, String>> stats = new ArrayList<>();
    private final Map<String, Map<String, String>> accounts = new LinkedHashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final List<Map<String, String>> orders = new ArrayList<>();

    private ApiServer(int port) throws IOException {
        Path dir = Paths.get(System.getProperty("stubserver.data", "stubs/data"));
        plans = JsonParser.parseString(Files.readString(dir.resolve("vip_plans.json"))).getAsJsonObject();
        history = JsonParser.parseString(Files.readString(dir.resolve("history.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer(port);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** Each stats call: "api" (setStatics, firstOpenStatics) and its query. */
    public synchronized List<Map<String, String>> stats() {
        return new ArrayList<>(stats);
    }

    /** Registered accounts by User_Phone: User_Name, User_Phone, User_Pwd, APP_Name. */
    public synchronized Map<String, Map<String, String>> accounts() {
        return new LinkedHashMap<>(accounts);
    }

    /** FeedbackText, UserID, Client_Type, APPName. */
    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The posted order fields plus id, pay (alipay / wechat), day (the plan), date. */
    public synchronized List<Map<String, String>> orders() {
        return new ArrayList<>(orders);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = fields(ex.getRequestURI().getRawQuery());
        Map<String, String> b = body(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject r = new JsonObject();
        int status = 200;
        switch (ex.getRequestURI().getPath()) {
            case "/API/Insert_Activation.aspx":
                stat("setStatics", q, "AppName", r);
                break;
            case "/API/DownLoad_Open.aspx":
                stat("firstOpenStatics", q, "AppName", r);
                break;
            case "/UserCreate/Create.aspx": {
                String phone = b.get("User_Phone");
                if (empty(phone)) {
                    r.addProperty("CreateState", "Error");
                } else if (accounts.containsKey(phone)) {
                    r.addProperty("CreateState", "Account Exist");
                } else {
                    b.put("APP_Name", q.get("APP_Name"));
                    accounts.put(phone, b);
                    r.addProperty("CreateState", "SUCCESS");
                }
                break;
            }
            case "/LogOffUser/LogOff.aspx":
                r.addProperty("Message", accounts.remove(b.get("User_Phone")) != null ? "操作成功" : "用户不存在");
                break;
            case "/Feedback.aspx":
                if (empty(b.get("FeedbackText"))) {
                    r.addProperty("zt", "NO");
                } else {
                    b.put("APPName", q.get("APPName"));
                    feedback.add(b);
                    r.addProperty("zt", "OK");
                }
                break;
            case "/WaterMark/GetVIPPrice": {
                JsonArray list = appPlans(q.get("APPName"));
                r.addProperty("code", list.size() > 0 ? "1" : "0");
                r.add("list", list);
                break;
            }
            case "/payAliPay/VipCreateOrder":
                order("alipay", b, r);
                break;
            case "/payWeChet/VipPayCreateOrder":
                order("wechat", b, r);
                break;
            case "/User/GetVIPFunc": {
                JsonArray records = new JsonArray();
                for (Map<String, String> o : orders) {
                    if (o.get("user_phone").equals(q.get("userPhone"))
                            && (q.get("appName") == null || q.get("appName").equals(o.get("app_name")))) {
                        JsonObject rec = new JsonObject();
                        rec.addProperty("open", "待支付");
                        rec.addProperty("Opening_date", o.get("date"));
                        rec.addProperty("Opening_time", Integer.parseInt(o.get("day")));
                        records.add(rec);
                    }
                }
                r.addProperty("code", "1");
                r.add("data", records);
                break;
            }
            case "/today/api.php": {
                LocalDate today = LocalDate.now();
                JsonArray result = new JsonArray();
                JsonArray events = history.getAsJsonArray(String.format("%02d-%02d", today.getMonthValue(), today.getDayOfMonth()));
                for (JsonElement e : events == null ? new JsonArray() : events) {
                    JsonObject item = new JsonObject();
                    item.add("year", e.getAsJsonArray().get(0));
                    item.add("title", e.getAsJsonArray().get(1));
                    result.add(item);
                }
                r.addProperty("today", today.getYear() + "年" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日");
                r.add("result", result);
                break;
            }
            default:
                status = 404;
                r.addProperty("msg", "no such endpoint");
        }
        byte[] out = gson.toJson(r).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Records a stats call and answers how many calls of that kind the app name has made. */
    private void stat(String api, Map<String, String> q, String appKey, JsonObject r) {
        q.put("api", api);
        stats.add(q);
        long count = stats.stream().filter(s -> api.equals(s.get("api"))
                && String.valueOf(q.get(appKey)).equals(String.valueOf(s.get(appKey)))).count();
        r.addProperty("code", "1");
        r.addProperty("msg", "OK");
        r.addProperty("data", count);
    }

    /** Creates an order for the posted body; its plan is the app's plan nearest to the posted price. */
    private void order(String pay, Map<String, String> b, JsonObject r) {
        double price;
        try {
            price = Double.parseDouble(b.get("price"));
        } catch (RuntimeException e) {
            price = -1;
        }
        if (empty(b.get("user_phone")) || price <= 0) {
            r.addProperty("code", "0");
            r.addProperty("msg", "缺少用户或价格");
            return;
        }
        int day = 0;
        double best = Double.MAX_VALUE;
        for (JsonElement p : appPlans(b.get("app_name"))) {
            double d = Math.abs(p.getAsJsonObject().get("price").getAsDouble() - price);
            if (d < best) {
                best = d;
                day = p.getAsJsonObject().get("day").getAsInt();
            }
        }
        String id = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", orders.size() + 1);
        b.put("id", id);
        b.put("pay", pay);
        b.put("day", String.valueOf(day));
        b.put("date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date()));
        orders.add(b);
        r.addProperty("code", "1");
        r.addProperty("body", "method=" + (pay.equals("alipay") ? "alipay.trade.app.pay" : "wechat.unifiedorder")
                + "&out_trade_no=" + id + "&total_amount=" + b.get("price")
                + "&subject=" + URLEncoder.encode(String.valueOf(b.get("commodity")), StandardCharsets.UTF_8)
                + "&buyer=" + URLEncoder.encode(b.get("user_phone"), StandardCharsets.UTF_8));
    }

    private JsonArray appPlans(String app) {
        JsonArray out = new JsonArray();
        JsonArray list = app == null ? null : plans.getAsJsonArray(app);
        for (JsonElement p : list == null ? new JsonArray() : list) {
            JsonObject v = p.getAsJsonObject().deepCopy();
            v.addProperty("AppName", app);
            out.add(v);
        }
        return out;
    }

    private static Map<String, String> fields(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (!kv.isEmpty()) {
                    m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                            i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return m;
    }

    private static Map<String, String> body(String text) {
        Map<String, String> m = new LinkedHashMap<>();
        try {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    m.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        } catch (RuntimeException notAnObject) {
            // an empty or malformed body leaves no fields
        }
        return m;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(s.baseUrl());
    }
}
