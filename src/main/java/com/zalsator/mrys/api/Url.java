/*
 * Gathers every server endpoint as a constant built by appending a path to one of two base URLs.
 * Each base is read from a system property, with a built-in default. Because the fields are static
 * final, both properties are read once when the class is first loaded, and setting them later
 * changes nothing.
 */
package com.zalsator.mrys.api;

public class Url {
    /**
     * Overridden with the mrys.web_server property. Only the /p page addresses below are built on
     * it.
     */
    public static final String WEB_SERVER = System.getProperty("mrys.web_server", "https://web.backend.example");
    /**
     * Overridden with mrys.server. The value should have no trailing slash, because each path
     * already starts with one. For example, a base ending in /daily gives .../daily/api/init for
     * INIT.
     */
    public static final String SERVER = System.getProperty("mrys.server", "https://api.backend.example/daily");
    public static final String INIT = SERVER + "/api/init";//初始接口
    public static final String SMS = SERVER + "/api/auth/send_sms";//发送验证码
    public static final String MAIN = SERVER + "/api/home/main";//1、主页
    public static final String HOT = SERVER + "/api/home/hot";//2、人气推荐
    public static final String LOGIN = SERVER + "/api/auth/login";//3、账号密码登录
    public static final String CATEGORIES = SERVER + "/api/home/categories";//4、分类列表接口
    public static final String GUESSLIKE = SERVER + "/api/home/guesslike";//5、猜你喜欢
    public static final String productList = SERVER + "/api/items/itemlist";//6、商品列表接口
    public static final String USERINFO = SERVER + "/api/user/info";
    public static final String TIXIAN = SERVER + "/api/user/tixian";
    public static final String TRACE = SERVER + "/api/user/trace";
    public static final String FLUSH_TRACE = SERVER + "/api/user/flush_trace";
    public static final String ACCOUNT_FLOW = SERVER + "/api/user/account_flows";
    public static final String TX_DETAILS = SERVER + "/api/user/tx_details";
    public static final String USER_REPORT = SERVER + "/api/user/my_report";
    public static final String USER_TEAM = SERVER + "/api/user/teams";
    /**
     * Same address as ORDERS below; both names point to /api/user/orders.
     */
    public static final String USER_ORDER = SERVER + "/api/user/orders";
    public static final String DETAIL = SERVER + "/api/items/detail";
    public static final String UPDATE = SERVER + "/api/user/update";
    public static final String INVATE = SERVER + "/api/user/invite_poster";
    public static final String SEARCH = SERVER + "/api/search";
    public static final String TB_LOGIN = SERVER + "/api/auth/tb_login";
    public static final String QUERY_TKL = SERVER + "/api/query_tkl";
    public static final String PROMOTION = SERVER + "/api/items/promotion";
    public static final String COUPON_LIST = SERVER + "/api/hbcoupon/list";
    public static final String COUPON_GET = SERVER + "/api/hbcoupon/send";
    public static final String TRANS_COMMENT = SERVER + "/api/trans_comment";
    public static final String ORDERS = SERVER + "/api/user/orders";
    public static final String FENXIANGQUAN = SERVER + "/api/moments";
    public static final String BRANDS = SERVER + "/api/brands";
    public static final String NOTICES = SERVER + "/api/user/notices";
    public static final String HOT_WORDS = SERVER + "/api/hot_words";
    public static final String WX_LOGIN = SERVER + "/api/auth/wx_login";
    public static final String CHECK_VERSION = SERVER + "/api/check_version";
    /**
     * ZHIFUBAO, MY_TEAM and PERSONAL point to pages under the web base rather than to API
     * endpoints.
     */
    public static final String ZHIFUBAO = WEB_SERVER+"/p/alipay";
    public static final String MY_TEAM = WEB_SERVER+"/p/team";
    public static final String PERSONAL = WEB_SERVER+"/p/personal";
    public static final String RECOMMENDER =  SERVER+"/api/auth/recommender";
    public static final String BIND_PHONE =  SERVER+"/api/auth/bind_phone";
    public static final String BIND_WX =  SERVER+"/api/auth/bind_wx";
    public static final String REPORT =  WEB_SERVER+"/p/report";
    public static final String ZHUANJI = SERVER+"/api/albums";
    /**
     * Despite its lower-case name, this is a web page under the web base. It is distinct from
     * NOTICES, the /api/user/notices endpoint on the API base.
     */
    public static final String notices =  WEB_SERVER+"/p/notices";
    public static final String KAQUAN =  SERVER+"/api/user/kaquan";
    /**
     * Page counterpart of ACCOUNT_FLOW, served from the web base instead of the API base.
     */
    public static final String H5_ACCOUNT_FLOWS =  WEB_SERVER+"/p/account_flows";
    public static final String NEW_ITEMLIST =  SERVER+"/api/items/new_itemlist";
}
