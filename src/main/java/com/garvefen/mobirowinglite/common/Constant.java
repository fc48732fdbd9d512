/*
 * App-wide keys, login-type codes, WeChat login settings and drawable-id lists for task icons. The
 * lists are built at class load through double-brace initialisation, which creates an anonymous
 * ArrayList subclass. Final fixes only the reference, so the lists themselves stay mutable.
 */
package com.garvefen.mobirowinglite.common;

import com.garvefen.mobirowinglite.R;

import java.util.ArrayList;
import java.util.List;

public class Constant {
    /**
     * 手机号登录
     */
    public static final int LOGIN_TYPE_MOBILE = 1;

    /**
     * 微信拉起授权登录
     */
    public static final int LOGIN_TYPE_WECHAT = 2;

    /**
     * 微信登录的appid
     */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * 微信登录的密钥
     */
    public static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    /**
     * 微信认证后的广播识别码
     */
    public static final String WECHAT_AUTH_RESP_ACTION = "com.garvefen.action.wechat_auth_resp";

    /**
     * 微信新用户登录识别
     */
    public static final String WECHAT_NEW_USER = "wechat_new_user";

    /**
     * Key string; the code here does not show what reads it.
     */
    public final static String PRODUCT_TYPE = "product_type";

    public final static String SHARE_BITMAP = "share_bitmap";

    public static final String TYPE_MOBIROWING = "type_rowing";

    public static final int LOGIN_TYPE_WECHAT_CODE = 8;//拉取微信code登录方式

    public static final int LOGIN_TYPE_WECHAT_OPEN = 9;//微信登录方式，用于已绑定微信登录用户登录的方式；

    public static final String UPDATE_USER = "update_user";

    /**
     * Product code 9; the value is the same as LOGIN_TYPE_WECHAT_OPEN, but the two fields are
     * unrelated codes.
     */
    public static final int MOBI_PRODUCT_TYPE = 9;

    public static final String TYPE_JIANSHENGCANG = "type_jianshengcang";

    public static final String EDIT_PLAN = "edit_plan";

    /**
     * 13 entries. Positions 8, 9 and 10 (zero-based) hold the same icon, so an index cannot be
     * recovered from an icon id with indexOf.
     */
    public static final List<Integer> task_icon_today_list = new ArrayList<Integer>() {{
        add(R.mipmap.ts_a_icon01);
        add(R.mipmap.ts_a_icon02);
        add(R.mipmap.ts_a_icon03);
        add(R.mipmap.ts_a_icon04);
        add(R.mipmap.ts_a_icon05);
        add(R.mipmap.ts_a_icon06);
        add(R.mipmap.ts_a_icon07);
        add(R.mipmap.ts_a_icon08);
        add(R.mipmap.ts_a_icon09);
        add(R.mipmap.ts_a_icon09);
        add(R.mipmap.ts_a_icon09);
        add(R.mipmap.ts_a_icon10);
        add(R.mipmap.ts_a_icon11);
    }};
    /**
     * 41 entries. Several ids repeat, such as ts_b_icon17 at many positions and ts_b_icon15 and
     * ts_b_icon16 three times each. It also draws on the ts_t and ts_3 icon sets, so an entry's
     * meaning comes from its position, not its id.
     */
    public static final List<Integer> task_icon_chengjiu_list = new ArrayList<Integer>() {{
        add(R.mipmap.ts_b_icon01);
        add(R.mipmap.ts_b_icon02);
        add(R.mipmap.ts_b_icon03);
        add(R.mipmap.ts_b_icon04);
        add(R.mipmap.ts_b_icon05);
        add(R.mipmap.ts_b_icon06);
        add(R.mipmap.ts_b_icon07);
        add(R.mipmap.ts_b_icon08);
        add(R.mipmap.ts_b_icon09);
        add(R.mipmap.ts_b_icon10);
        add(R.mipmap.ts_b_icon11);
        add(R.mipmap.ts_b_icon13);
        add(R.mipmap.ts_b_icon14);
        add(R.mipmap.ts_b_icon15);
        add(R.mipmap.ts_b_icon15);
        add(R.mipmap.ts_b_icon15);
        add(R.mipmap.ts_b_icon16);
        add(R.mipmap.ts_b_icon16);
        add(R.mipmap.ts_b_icon16);
        add(R.mipmap.ts_t_icon10);
        add(R.mipmap.ts_3_icon04);
        add(R.mipmap.ts_3_icon05);
        add(R.mipmap.ts_b_icon17);
        add(R.mipmap.ts_b_icon17);
        add(R.mipmap.ts_b_icon17);
        add(R.mipmap.ts_3_icon06);
        add(R.mipmap.ts_b_icon17);
        add(R.mipmap.ts_b_icon17);
        add(R.mipmap.ts_b_icon17);
        add(R.mipmap.ts_b_icon17);
        add(R.mipmap.ts_b_icon17);
        add(R.mipmap.ts_b_icon17);
        add(R.mipmap.ts_b_icon17);
        add(R.mipmap.ts_b_icon17);
        add(R.mipmap.ts_b_icon17);
        add(R.mipmap.ts_b_icon17);
        add(R.mipmap.ts_b_icon17);
        add(R.mipmap.ts_b_icon17);
        add(R.mipmap.ts_b_icon17);
        add(R.mipmap.ts_b_icon17);
        add(R.mipmap.ts_b_icon17);
    }};
    /**
     * 10 entries. ts_3_icon05 and ts_3_icon06 alternate over the last six positions.
     */
    public static final List<Integer> task_icon_week_list = new ArrayList<Integer>() {{
        add(R.mipmap.ts_3_icon01);
        add(R.mipmap.ts_3_icon04);
        add(R.mipmap.ts_3_icon02);
        add(R.mipmap.ts_3_icon03);
        add(R.mipmap.ts_3_icon05);
        add(R.mipmap.ts_3_icon06);
        add(R.mipmap.ts_3_icon05);
        add(R.mipmap.ts_3_icon06);
        add(R.mipmap.ts_3_icon05);
        add(R.mipmap.ts_3_icon06);
    }};
}
