/*
 * Interface constants shared across the app: timeouts, cache and broadcast keys, request codes,
 * page sizes, image sizes and app ids. Interface fields are implicitly public, static and final.
 * The primitive and String ones are compile-time constants copied into every class that reads
 * them, so changing a value means recompiling those classes.
 */
package uwant.com.mylibrary.utils;

public interface Constants {
    int HTTP_TIME_OUT = 10 * 1000;

    long SEND_SCROLL_DELAY = 3000L;
    String CACHE_DATA = "cache_data";
    String CACHE_USER_INFO = "cache_user_info";
    String GET_SMS_CODE_TYPE = "RESET_PASSWORD";
    /**
     * Shares 2004 with REQUEST_UPDATE_NAME, so a result handler that switches on the code gets
     * both under one case.
     */
    int PATCH_ADDRESS_TO_ORDER = 2004;
    String PATCH_ADDRESS_TO_ORDER_MARK = "patch_address_to_order_mark";
    String ALREADY_SELECT_KEY = "already_select_key";
    String TRAINSLATE_ID_TO_DETAIL = "trainslate_id_to_detail";
    String PARTNER_UPDATE_STATUS = "PARTNER_UPDATE_STATUS";
    String TOPIC_UPDATE_STATUS = "TOPIC_UPDATE_STATUS";
    String ORDER_UPDATE_STATUS="ORDER_UPDATE_STATUS";
    String USER_UPDATE_STATUS="USER_UPDATE_STATUS";
    String CAR_TYPE_UPDATE_STATUS="CAR_TYPE_UPDATE_STATUS";
    String CAR_TYPE_MONEY_UPDATE_STATUS="CAR_TYPE_MONEY_UPDATE_STATUS";
    String MESSAGE = "GET_Message";
    String REQUEST_QQ_PERMISSMION = "all";
    String QQ_APP_ID = "YOUR_QQ_APP_ID";
    String QZ_OR_ZX_MESSAGE_SUCCESS = "qz_or_zx_message_success";
    String GEt_QQ_USERINFO_SUCCESS = "get_qq_userinfo_success";
    String GET_QQ_ACCESS_TOKEN_SUCCESS = "get_qq_access_token_success";
    String PAY_BY_WEIXIN_SUCCESS = "pay_by_weixin_success";
    String BROADCAST_ACTION_WEIXIN_PAY = "BROADCAST_ACTION_WEIXIN_PAY";
    String WX_APP_ID = "YOUR_WX_APP_ID";
    String RECEIVER_WX_CODE_SUCCESS = "receiver_wx_code_success";

    float IMAGE_WIDTH = 80f;
    float IMAGE_HEIGHT = 80f;
    float IMAGE_RIGHT_MARGIN = 10f;
    int IMAGE_MAX = 9;
    String REQUEST_SUCCESSED = "0000";
    int SEND_REPLEY = 1;
    /**
     * Twenty per page, while PAGESIZE below is 10, so the two paging constants differ.
     */
    int QUERY_MAIN_DATA_COUNT_EVERY_PAGE = 20;
    int CHOOSE_NEW_COUPOON = 2013;
    int HOME_SCROLL_TOP_PAGE = 2014;
    int HOME_SCROLL_BOTTOM_PAGE = 2015;

    /////////////////////////微信支付///////////

    String WEI_XIN_APP_ID = "YOUR_WEI_XIN_APP_ID";
    String WEI_XIN_SERECT = "YOUR_WEI_XIN_SECRET";
    String BUGLY_ID = "YOUR_BUGLY_APP_ID";

    String ALI_ACCESS_KEY = "YOUR_ALI_ACCESS_KEY";
    String ALI_SECRECT_KEY = "YOUR_ALI_SECRET_KEY";

    String IMAGE_FILE_NAME = "avatarImage.jpg";

    /**
     * This 1002 is an int request code and is separate from the string code "1002" that
     * JsonResponseParser checks.
     */
    int GET_PIC_FROM_GALLERY = 1001;
    int GET_PIC_FROM_CAPTURE = 1002;

    int COMPRESS_PIC_WIDTH = 720;
    int COMPRESS_PIC_HEIGHT = 1280;

    /**
     * Request codes in this file span 2002 to 2017, plus 1001 and 1002; a new code must avoid the
     * values already taken.
     */
    int REQUESTCODE_CUTTING = 2002;
    int PUBLISH_PICTURE = 2003;
    //请求码
    int ADD_NEW_ADDRESS= 2006;
    int PATCH_ADDRESS_TO_ORDER_REQUEST_CODE = 2005;
    /**
     * Same value, 2005, as PATCH_ADDRESS_TO_ORDER_REQUEST_CODE above.
     */
    int UPDATE_ADDRESS= 2005;
    int REQUEST_UPDATE_NAME= 2004;
    //分页
    int PAGESIZE = 10;

    //发布一个动态
    int CREATE_NEW_PUBLISH = 2010;

    //请求兑换码
    int REQUEST_EXCHANGE_CODE = 2009;

    int FIRTST_PAGE_DIFFENT_TYPE = 2008;

    int GET_COUPON = 2007;

    int GET_PIC_TO_BANK =2011;
    int GET_PIC_FROM_GALLERY_TO_BANK =2012;
    int DISPLAY_SHOP_TIME =2017;

    int UPDATE_PERSON_INFO =2016;
}
