// Stands in for the app's backend server: the /daily/api endpoints, the /p web pages and /img images.
package com.zalsator.mrys.backend;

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

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class BackendServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    interface Api {
        JsonElement call(Req r) throws Fail;
    }

    static class Fail extends Exception {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Req {
        final Map<String, String> p = new HashMap<>();
        JsonObject user;

        String get(String k) {
            String v = p.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        int num(String k, int def) {
            try {
                return Integer.parseInt(p.get(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonObject user() throws Fail {
            return need(user, "7777", "请重新登录");
        }
    }

    private final HttpServer server;
    private final String base;
    private final JsonObject data;
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final List<Req> wx = new ArrayList<>();
    private final Random random = new Random();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        data = prep(JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8))).getAsJsonObject();
        auth();
        home();
        items();
        user();
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized String smsCode(String phone) {
        return sms.get(phone);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Backend listening on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0).base);
    }

    private void auth() {
        apis.put("auth/send_sms", r -> {
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
            sms.put(r.p.get("phone"), code);
            System.out.println("[SMS to " + r.p.get("phone") + "] 验证码 " + code);
            return obj("has_user", userBy("phone", r.get("phone")) != null);
        });
        apis.put("auth/login", r -> {
            JsonObject u = phoneUser(r, userBy("phone", r.get("phone")));
            return "1".equals(r.p.get("has_wx")) && !u.has("openid") ? obj("token", "", "user_id", u.get("id"), "is_bind", 0) : login(u);
        });
        apis.put("auth/wx_login", r -> {
            JsonObject u = userBy("openid", r.get("openid"));
            if (u != null) {
                return login(u);
            }
            wx.add(r);
            return obj("token", "", "wx_user_id", wx.size());
        });
        apis.put("auth/bind_wx", r -> login(bindWx(need(userBy("id", r.get("user_id")), "1003", "用户不存在"), r)));
        apis.put("auth/bind_phone", r -> {
            int w = r.num("wx_user_id", 0);
            JsonObject u = phoneUser(r, w == 0 && r.user != null ? r.user : userBy("phone", r.get("phone")));
            u.addProperty("phone", r.p.get("phone"));
            return login(w > 0 && w <= wx.size() ? bindWx(u, wx.get(w - 1)) : u);
        });
        apis.put("auth/tb_login", r -> {
            JsonObject u = userBy("tb_open_id", r.get("open_id"));
            return login(u != null ? u : put(newUser(r, null, r.p.get("nick")), "tb_open_id", r.p.get("open_id"), "avatar", r.get("avatar")));
        });
        apis.put("auth/recommender", r -> {
            JsonObject u = need(userBy("recommend_code", r.get("code")), "1005", "邀请码不存在");
            return obj("avatar", avatar(u), "name", u.get("name"));
        });
    }

    private void home() {
        apis.put("init", r -> obj("show_customer", true, "customer", data.get("customer")));
        apis.put("check_version", r -> {
            JsonObject v = data.getAsJsonObject("version");
            return obj("need_update", compare(r.p.getOrDefault("version", ""), s(v, "latest")) < 0, "download_url", v.get("download_url"));
        });
        apis.put("home/main", r -> put(data.getAsJsonObject("main").deepCopy(), "albums", data.get("albums")));
        apis.put("home/categories", r -> array(list("categories", c -> r.get("is_original") == null || c.has("original"))));
        apis.put("hot_words", r -> data.get("hot_words"));
        apis.put("brands", r -> data.get("brands"));
        apis.put("albums", r -> pager(page(list("albums", c -> true), r)));
        apis.put("home/hot", r -> {
            List<JsonObject> l = list("hot_ads", a -> true);
            l.addAll(sorted(products(p -> true), "month_sales_des"));
            return page(l, r);
        });
        apis.put("home/guesslike", r -> {
            List<JsonObject> all = products(p -> true), l = new ArrayList<>();
            int from = Math.floorMod(String.valueOf(r.p.get("device_value")).hashCode(), all.size());
            for (int i = 0; i < 10; i++) {
                l.add(all.get((from + i) % all.size()));
            }
            return array(l);
        });
        apis.put("items/itemlist", r -> page(sorted(products(p -> match(r, p, "category_id")), r.p.get("order")), r));
        apis.put("items/new_itemlist", r -> {
            JsonObject ch = new JsonObject();
            for (String k : new String[]{"channels", "module_list"}) {
                for (JsonElement e : data.getAsJsonObject("main").getAsJsonArray(k)) {
                    ch = s(e.getAsJsonObject(), "id").equals(r.p.get("channel_id")) ? e.getAsJsonObject() : ch;
                }
            }
            JsonObject params = ch.has("target") ? ch.getAsJsonObject("target").getAsJsonObject("params") : new JsonObject();
            List<JsonObject> l = products(p -> (r.num("activity_type", 1) == 1 || match(r, p, "activity_type")) && match(r, p, "category_id"));
            List<JsonObject> head = sorted(new ArrayList<>(l), "month_sales_des").subList(0, r.num("page", 1) == 1 ? Math.min(3, l.size()) : 0);
            return obj("channel", put(params.deepCopy(), "title_url", s(ch, "img_url"), "bg_color", s(params, "bg_color")),
                    "header_items", array(head), "items", page(sorted(l, r.p.get("order")), r));
        });
        apis.put("moments", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : list("moments", m -> s(m, "type").equals(r.p.get("type")))) {
                // a moment may go without an item (then it brings its own pics) and without a web page
                JsonObject it = item(s(m, "item_id"));
                JsonObject o = put(m.deepCopy(), "show_time", m.get("created_at"), "activity_id", "a" + s(m, "item_id"),
                        "coupon_money", it == null ? null : it.get("coupon_money"), "web_url", m.has("page") ? base + "/p/" + s(m, "page") + "?id=" + s(m, "item_id") : "",
                        "pics", m.has("pics") ? m.get("pics") : arr(img("item" + s(m, "item_id")), img("item" + s(m, "item_id") + "-2")));
                data.getAsJsonObject("moment_author").entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
                l.add(o);
            }
            return put(pager(page(l, r)), "bg_color", data.getAsJsonObject("moment_bg").get(r.p.getOrDefault("type", "")));
        });
        apis.put("hbcoupon/list", r -> {
            JsonObject o = obj("mt_list", new JsonArray(), "dp_list", new JsonArray());
            for (JsonObject c : list("coupons", c -> true)) {
                o.getAsJsonArray(s(c, "platform").equals("1") ? "mt_list" : "dp_list")
                        .add(put(c.deepCopy(), "price_limit_text", "满" + s(c, "price_limit") + "元可用"));
            }
            return o;
        });
        apis.put("hbcoupon/send", r -> {
            JsonObject u = r.user(), c = need(first(list("coupons", x -> s(x, "id").equals(r.p.get("coupon_id")))), "1008", "红包不存在");
            for (JsonElement e : field(u, "kaquan")) {
                check(!s(e.getAsJsonObject(), "id").equals(s(c, "id")), "1008", "已领取过该红包");
            }
            field(u, "kaquan").add(obj("id", c.get("id"), "created_at", now()));
            return null;
        });
    }

    private void items() {
        apis.put("items/detail", r -> {
            String id = r.p.get("id");
            Matcher m = Pattern.compile("[?&](id|itemId)=(\\w+)").matcher(r.p.getOrDefault("url", ""));
            id = m.find() ? m.group(2) : id;
            JsonObject p = product(need(item(id), "1004", "商品不存在")), links = data.getAsJsonObject("links");
            JsonObject b = obj("images", arr(s(p, "cover_image"), img("item" + id + "-2"), img("item" + id + "-3")),
                    "detail_images", arr(img("item" + id + "-d1"), img("item" + id + "-d2")),
                    "shop_logo", img("shop" + s(p, "mall_id")),
                    "dsr_info", data.getAsJsonObject("shops").get(s(p, "shop_name")));
            JsonObject e = obj("coupon_start_time", LocalDate.now().toString(), "coupon_end_time", LocalDate.now().plusDays(7).toString(),
                    "coupon_click_url", base + "/p/coupon?id=" + id, "content", s(p, "title") + " 券后" + s(p, "discount_price") + "元",
                    "comment", "好物推荐：" + s(p, "title"), "user_center_url", links.get("user_center_url"), "tb_oauth_url", links.get("tb_oauth_url"));
            copy(p, b, "item_id", "title", "price", "month_sales", "shop_name", "cover_image");
            copy(p, e, "activity_id", "coupon_money", "discount_price", "fl_commission");
            if (r.user == null || !s(r.user, "channel_actived").equals("1")) {
                put(e, "level_up_text", "授权淘宝后购买可得返利", "level_btn_text", "去授权", "level_btn_color", "#FFFFFF",
                        "level_btn_bg_color", "#FF5A5F", "level_up_target", obj("routeName", "ChannelActivate"));
            }
            if (r.user != null) {
                field(r.user, "trace").remove(new JsonPrimitive(id));
                field(r.user, "trace").add(id);
            }
            return obj("base_info", b, "extend_info", e);
        });
        apis.put("search", r -> {
            String key = r.get("keyword"), from = r.get("start_price"), to = r.get("end_price");
            List<JsonObject> l = list("search_ads", a -> key != null && s(a, "title").contains(key));
            l.addAll(sorted(products(p -> (key == null || s(p, "title").contains(key) || s(p, "shop_name").contains(key))
                    && (!"true".equals(r.p.get("is_tmall")) || s(p, "mall_id").equals("2"))
                    && (!"true".equals(r.p.get("has_coupon")) || d(p, "coupon_money") > 0)
                    && (!"true".equals(r.p.get("need_free_shipment")) || s(p, "free_shipment").equals("true"))
                    && (from == null || d(p, "discount_price") >= Double.parseDouble(from))
                    && (to == null || d(p, "discount_price") <= Double.parseDouble(to))), r.p.get("sort")));
            return page(l, r);
        });
        apis.put("query_tkl", r -> {
            String text = r.p.getOrDefault("tkl", "");
            JsonObject p = need(first(products(x -> text.contains(tkl(x)) || text.contains(s(x, "title")))), "1004", "未识别到商品");
            return obj("title", p.get("title"), "pic", p.get("cover_image"), "item_id", p.get("item_id"));
        });
        apis.put("trans_comment", r -> {
            JsonObject p = product(need(item(r.p.get("id")), "1004", "商品不存在"));
            return new JsonPrimitive(r.p.getOrDefault("text", "") + "\n【" + s(p, "title") + "】券后价" + s(p, "discount_price")
                    + "元\n复制这条信息" + tkl(p) + "，打开手机淘宝即可领券");
        });
        apis.put("items/promotion", r -> obj("url", img("promo-" + s(need(item(r.p.get("item_id")), "1004", "商品不存在"), "item_id")
                + "-" + (r.user == null ? "guest" : s(r.user, "recommend_code")))));
    }

    private void user() {
        apis.put("user/info", r -> {
            JsonObject u = r.user(), parent = userBy("id", s(u, "parent_id"));
            JsonObject o = put(u.deepCopy(), "avatar", avatar(u), "type_txt", level(u), "team_num", team(u, 1).size(),
                    "min_tixian_amount", data.get("min_tixian_amount"),
                    "today_pre_income", income(u, "today", false), "yestoday_pre_income", income(u, "yesterday", false),
                    "today_arrive_manage_amount", income(u, "this_month", false),
                    "lastmonth_pre_income", income(u, "last_month", false), "total_pre_income", income(u, "", false));
            if (!u.has("recommender") && parent != null) {
                o.addProperty("recommender", s(parent, "wx_account").isEmpty() ? s(parent, "name") : s(parent, "wx_account"));
            }
            data.getAsJsonObject("links").entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            o.remove("trace");
            o.remove("kaquan");
            return put(o, "user", o.deepCopy());
        });
        apis.put("user/update", r -> {
            JsonObject u = r.user();
            for (String k : new String[]{"wx_account", "ali_account", "taobao_token", "parent_recommend"}) {
                if (r.get(k) != null) {
                    u.addProperty(k.equals("parent_recommend") ? "recommender" : k, r.get(k));
                }
            }
            return new JsonArray();
        });
        apis.put("user/trace", r -> {
            JsonArray a = new JsonArray(), t = field(r.user(), "trace");
            for (int i = t.size() - 1; i >= 0; i--) {
                JsonObject p = product(item(t.get(i).getAsString()));
                a.add(obj("info_id", p.get("item_id"), "extra", copy(p, new JsonObject(), "cover_image", "coupon_money", "discount_price")));
            }
            return a;
        });
        apis.put("user/flush_trace", r -> {
            r.user().add("trace", new JsonArray());
            return null;
        });
        apis.put("user/orders", r -> {
            List<JsonObject> who = "1".equals(r.p.get("is_team")) ? team(r.user(), 1) : Collections.singletonList(r.user());
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : list("orders", o -> (r.num("status", 0) == 0 || match(r, o, "status"))
                    && who.stream().anyMatch(w -> s(w, "id").equals(s(o, "user_id"))))) {
                JsonObject it = item(s(o, "item_id"));
                l.add(obj("trade_id", o.get("trade_id"), "item_image", img("item" + s(it, "item_id")), "item_title", it.get("title"),
                        "total_pre_amount", o.get("commission"), "status", o.get("status"), "create_time", o.get("created_at"),
                        "earning_time", s(o, "status").equals("2") ? LocalDateTime.parse(s(o, "created_at"), TIME).plusDays(3).format(TIME) : ""));
            }
            return pager(page(newest(l, "create_time"), r));
        });
        apis.put("user/teams", r -> {
            String q = r.get("search");
            int order = r.num("order", 0);
            List<JsonObject> l = new ArrayList<>();
            for (int market = 1; market <= 2; market++) {
                for (JsonObject m : q != null || r.num("market", 1) == market ? team(r.user(), market) : new ArrayList<JsonObject>()) {
                    if (q != null ? s(m, "name").contains(q) || s(m, "recommend_code").contains(q) || s(m, "phone").contains(q)
                            : r.num("type", 0) == 0 || match(r, m, "type")) {
                        l.add(copy(m, obj("avatar", avatar(m), "type_txt", level(m), "team_num", "" + team(m, 1).size(),
                                "parent_name", s(userBy("id", s(m, "parent_id")), "name"), "register_time", m.get("created_at"),
                                "last_month_pre_income", "" + income(m, "last_month", false), "total_pre_income", "" + income(m, "", false)),
                                "name", "recommend_code", "wx_account"));
                    }
                }
            }
            if (order > 0) {
                Comparator<JsonObject> c = Comparator.comparingDouble(o -> order <= 2 ? days(s(o, "register_time")) : d(o, "team_num"));
                l.sort(order % 2 == 1 ? c.reversed() : c);
            }
            return pager(page(l, r));
        });
        apis.put("user/notices", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : list("notices", n -> "1".equals(r.p.get("type")))) {
                l.add(obj("title", n.get("title"), "created_at", n.get("created_at"), "content", obj("title", n.get("text"))));
            }
            for (JsonObject o : list("orders", o -> s(o, "user_id").equals(s(u, "id")) && r.num("type", 0) == (s(o, "status").equals("3") ? 3 : 2))) {
                JsonObject it = item(s(o, "item_id"));
                l.add(obj("title", s(o, "status").equals("3") ? "订单失效通知" : "您获得一笔销售佣金", "created_at", o.get("created_at"),
                        "content", obj("avatar", img("item" + s(it, "item_id")), "title", it.get("title"), "amount", o.get("pay"),
                                "commission", o.get("commission"), "order_no", o.get("trade_id"),
                                "order_type", data.getAsJsonArray("malls").get(it.get("mall_id").getAsInt()))));
            }
            return pager(page(newest(l, "created_at"), r));
        });
        apis.put("user/account_flows", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : orders(r.user(), "", true)) {
                l.add(obj("type", 1, "remark", "订单结算 " + s(o, "trade_id"), "chg_amount", "+" + s(o, "commission"), "created_at", o.get("created_at")));
            }
            for (JsonObject t : list("tx_details", t -> s(t, "user_id").equals(s(r.user, "id")))) {
                l.add(obj("type", 2, "remark", "提现", "chg_amount", "-" + s(t, "amount"), "created_at", t.get("created_at")));
            }
            return pager(page(newest(l, "created_at"), r));
        });
        apis.put("user/my_report", r -> {
            JsonObject u = r.user(), o = obj("balance_amount", s(u, "balance_amount"), "ali_account", s(u, "ali_account"),
                    "real_name", s(u, "real_name"), "min_tixian_amount", s(data, "min_tixian_amount"));
            for (String period : new String[]{"today", "yesterday", "this_month", "last_month"}) {
                o.add(period, arr(obj("text", "付款笔数", "amount", "" + orders(u, period, false).size()),
                        obj("text", "预估收入", "amount", "" + income(u, period, false)),
                        obj("text", "结算收入", "amount", "" + income(u, period, true))));
            }
            return o;
        });
        apis.put("user/tixian", r -> {
            JsonObject u = r.user();
            double amount;
            try {
                amount = Double.parseDouble(r.p.get("amount"));
            } catch (RuntimeException e) {
                throw new Fail("1006", "提现金额有误");
            }
            check(amount >= d(data, "min_tixian_amount"), "1006", "最低提现金额" + s(data, "min_tixian_amount") + "元");
            check(amount <= d(u, "balance_amount"), "1006", "余额不足");
            u.addProperty("balance_amount", Math.round((d(u, "balance_amount") - amount) * 100) / 100.0);
            data.getAsJsonArray("tx_details").add(obj("user_id", u.get("id"), "amount", amount, "status_text", "审核中",
                    "remark", "提现到支付宝 " + r.p.getOrDefault("ali_account", s(u, "ali_account")), "created_at", now()));
            return null;
        });
        apis.put("user/tx_details", r -> {
            String id = s(r.user(), "id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : list("tx_details", t -> s(t, "user_id").equals(id))) {
                l.add(put(t.deepCopy(), "type", 1));
            }
            return pager(page(newest(l, "created_at"), r));
        });
        apis.put("user/kaquan", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : field(r.user(), "kaquan")) {
                JsonObject k = e.getAsJsonObject(), c = item("coupons", "id", s(k, "id"));
                a.add(put(c.deepCopy(), "end_use", LocalDate.parse(s(k, "created_at").substring(0, 10)).plusDays((long) d(c, "expire_day")).toString()));
            }
            return a;
        });
        apis.put("user/invite_poster", r -> {
            String code = s(r.user(), "recommend_code");
            return arr(img("poster-" + code + "-1"), img("poster-" + code + "-2"), img("poster-" + code + "-3"));
        });
    }

    private synchronized void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), type = "application/json; charset=utf-8";
        int status = 200;
        byte[] body;
        if (path.startsWith("/img/")) {
            type = "image/png";
            body = png(path.hashCode());
        } else if (path.startsWith("/p/")) {
            JsonElement title = data.getAsJsonObject("pages").get(path.substring(3));
            String t = title == null ? "页面不存在" : title.getAsString();
            status = title == null ? 404 : 200;
            type = "text/html; charset=utf-8";
            body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h1>" + t
                    + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        } else {
            Api api = path.startsWith("/daily/api/") ? apis.get(path.substring(11)) : null;
            Req r = new Req();
            parse(x.getRequestURI().getRawQuery(), r.p);
            parse(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), r.p);
            r.user = userBy("token", x.getRequestHeaders().getFirst("Authorization"));
            JsonObject env;
            try {
                env = obj("code", "200", "msg", "成功", "success", true, "result", need(api, "404", "接口不存在").call(r));
            } catch (Fail f) {
                env = obj("code", f.code, "msg", f.getMessage(), "success", false);
                status = api == null ? 404 : 200;
            }
            body = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length);
        x.getResponseBody().write(body);
        x.close();
    }

    private static void parse(String s, Map<String, String> into) throws IOException {
        for (String kv : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static byte[] png(int seed) throws IOException {
        BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) {
            im.setRGB(i % 64, i / 64, seed | 0x808080);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(im, "png", out);
        return out.toByteArray();
    }

    private JsonElement prep(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, prep(a.get(i)));
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) {
                o.add(k, prep(o.get(k)));
            }
            if (o.has("days")) {
                o.addProperty("created_at", LocalDateTime.now().minusDays(o.remove("days").getAsInt()).format(TIME));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    private JsonObject phoneUser(Req r, JsonObject u) throws Fail {
        String phone = r.p.getOrDefault("phone", "");
        check(r.p.getOrDefault("validate_code", "").equals(sms.get(phone)), "1001", "验证码错误");
        return u != null ? u : newUser(r, phone, "用户" + phone.substring(Math.max(0, phone.length() - 4)));
    }

    private JsonObject newUser(Req r, String phone, String name) {
        int id = list("users", u -> true).stream().mapToInt(u -> u.get("id").getAsInt()).max().orElse(0) + 1;
        JsonObject parent = userBy("recommend_code", r.get("recommend_code"));
        JsonObject u = obj("id", id, "phone", phone, "name", name, "type", 0, "recommend_code", "YX" + id, "channel_actived", 0,
                "balance_amount", 0, "created_at", now());
        if (parent != null) {
            u.add("parent_id", parent.get("id"));
        }
        data.getAsJsonArray("users").add(u);
        return u;
    }

    private JsonObject bindWx(JsonObject u, Req w) {
        u.addProperty("openid", w.p.get("openid"));
        if (s(u, "avatar").isEmpty()) {
            u.addProperty("avatar", w.get("avatar_url"));
        }
        return u;
    }

    private JsonObject login(JsonObject u) {
        if (s(u, "token").isEmpty()) {
            u.addProperty("token", "tk" + Long.toHexString(random.nextLong()));
        }
        return obj("token", s(u, "token"), "user_id", u.get("id"), "is_bind", u.has("openid") ? 1 : 0);
    }

    private JsonObject userBy(String key, String value) {
        return value == null || value.isEmpty() ? null : item("users", key, value);
    }

    private List<JsonObject> team(JsonObject u, int depth) {
        return list("users", m -> {
            JsonObject p = userBy("id", s(m, "parent_id"));
            return p != null && (depth == 1 ? p : userBy("id", s(p, "parent_id"))) == u;
        });
    }

    private List<JsonObject> orders(JsonObject u, String period, boolean settled) {
        return list("orders", o -> {
            LocalDate d = LocalDate.parse(s(o, "created_at").substring(0, 10)), today = LocalDate.now();
            YearMonth m = YearMonth.from(d);
            boolean in = period.equals("today") ? d.equals(today) : period.equals("yesterday") ? d.equals(today.minusDays(1))
                    : period.equals("this_month") ? m.equals(YearMonth.now()) : !period.equals("last_month") || m.equals(YearMonth.now().minusMonths(1));
            return in && s(o, "user_id").equals(s(u, "id")) && !s(o, "status").equals("3") && (!settled || s(o, "status").equals("2"));
        });
    }

    private double income(JsonObject u, String period, boolean settled) {
        return Math.round(orders(u, period, settled).stream().mapToDouble(o -> d(o, "commission")).sum() * 100) / 100.0;
    }

    private JsonObject item(String id) {
        return item("items", "item_id", id);
    }

    private JsonObject item(String list, String key, String value) {
        return first(list(list, o -> s(o, key).equals(value)));
    }

    private List<JsonObject> products(Predicate<JsonObject> f) {
        return list("items", it -> true).stream().map(this::product).filter(f).collect(Collectors.toList());
    }

    private JsonObject product(JsonObject it) {
        double discount = d(it, "price") - d(it, "coupon_money");
        return put(it.deepCopy(), "type", 1, "activity_id", "a" + s(it, "item_id"), "cover_image", img("item" + s(it, "item_id")),
                "mall_icon", img("mall" + s(it, "mall_id")), "discount_price", String.format(Locale.ROOT, "%.2f", discount),
                "fl_commission", String.format(Locale.ROOT, "预估赚%.2f", discount * d(it, "tk_rate") / 100));
    }

    private List<JsonObject> list(String key, Predicate<JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        data.getAsJsonArray(key).forEach(e -> l.add(e.getAsJsonObject()));
        return l.stream().filter(f).collect(Collectors.toList());
    }

    private String avatar(JsonObject u) {
        return s(u, "avatar").isEmpty() ? img("u" + s(u, "id")) : s(u, "avatar");
    }

    private String level(JsonObject u) {
        return data.getAsJsonArray("levels").get(u.get("type").getAsInt()).getAsString() + "会员";
    }

    private String img(String name) {
        return base + "/img/" + name + ".png";
    }

    private static boolean match(Req r, JsonObject o, String key) {
        return r.get(key) == null || s(o, key).equals(r.get(key));
    }

    private static String tkl(JsonObject p) {
        return "￥YX" + s(p, "item_id") + "￥";
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(part(x, i), part(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int part(String[] v, int i) {
        try {
            return Integer.parseInt(v[i]);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static List<JsonObject> sorted(List<JsonObject> l, String order) {
        if (order != null && order.contains("_")) {
            String f = order.substring(0, order.lastIndexOf('_'));
            String k = f.equals("price") ? "discount_price" : f.equals("total_sales") ? "month_sales" : f;
            Comparator<JsonObject> c = Comparator.comparingDouble(o -> d(o, k));
            l.sort(order.endsWith("_asc") ? c : c.reversed());
        }
        return l;
    }

    private static List<JsonObject> newest(List<JsonObject> l, String key) {
        l.sort(Comparator.comparing((JsonObject o) -> s(o, key)).reversed());
        return l;
    }

    private static double days(String time) {
        return LocalDate.parse(time.substring(0, 10)).toEpochDay();
    }

    private static JsonArray page(List<JsonObject> l, Req r) {
        int size = r.num("page_size", 20), from = (r.num("page", 1) - 1) * size;
        return array(l.subList(Math.min(l.size(), Math.max(0, from)), Math.min(l.size(), Math.max(0, from + size))));
    }

    private static JsonObject pager(JsonArray a) {
        return obj("data", a);
    }

    private static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    private static JsonArray arr(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            a.add(json(v));
        }
        return a;
    }

    private static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    private static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            to.add(k, from.get(k));
        }
        return to;
    }

    private static JsonElement json(Object v) {
        return v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : v == null ? JsonNull.INSTANCE : new JsonPrimitive(v.toString());
    }

    private static JsonArray field(JsonObject u, String key) {
        if (!u.has(key)) {
            u.add(key, new JsonArray());
        }
        return u.getAsJsonArray(key);
    }

    private static <T> T first(List<T> l) {
        return l.isEmpty() ? null : l.get(0);
    }

    private static <T> T need(T v, String code, String msg) throws Fail {
        check(v != null, code, msg);
        return v;
    }

    private static void check(boolean ok, String code, String msg) throws Fail {
        if (!ok) {
            throw new Fail(code, msg);
        }
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double d(JsonObject o, String k) {
        String v = s(o, k);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }
}
