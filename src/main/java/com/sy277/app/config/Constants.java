/*
 * Gathers the string keys that posters and observers of events must both use, each as a public
 * constant, so the two sides name the same event through the same field.
 */
package com.sy277.app.config;

/**
 * Event keys shared by repositories and screens (LiveBus keys and page-state tags).
 */
public class Constants {
    /**
     * Each value equals its constant's name, so keys stay distinct as long as the names do; a key
     * posted and a key observed match only when both use the same constant.
     */
    public static final String EVENT_KEY_SPLASH = "EVENT_KEY_SPLASH";
    public static final String EVENT_KEY_SPLASH_DATA = "EVENT_KEY_SPLASH_DATA";
    public static final String EVENT_KEY_MAIN_ACTIVITY_PAGE_STATE = "EVENT_KEY_MAIN_ACTIVITY_PAGE_STATE";
    public static final String EVENT_KEY_MAIN_PAGE_STATE = "EVENT_KEY_MAIN_PAGE_STATE";
    public static final String EVENT_KEY_REFRESH_USERINFO_DATA = "EVENT_KEY_REFRESH_USERINFO_DATA";
    public static final String EVENT_KEY_SERVER_LIST_STATE = "EVENT_KEY_SERVER_LIST_STATE";
    public static final String EVENT_KEY_USER_CURRENCY_STATE = "EVENT_KEY_USER_CURRENCY_STATE";
    public static final String EVENT_KEY_GAME_CLASSIFICATION_STATE = "EVENT_KEY_GAME_CLASSIFICATION_STATE";
    public static final String EVENT_KEY_BROWSER_SHARE_CALLBACK = "EVENT_KEY_BROWSER_SHARE_CALLBACK";
    public static final String EVENT_KEY_RANK_LIST_STATE = "EVENT_KEY_RANK_LIST_STATE";
    public static final String EVENT_KEY_REGISTER_STATE = "EVENT_KEY_REGISTER_STATE";
    public static final String EVENT_KEY_MY_COUPONS_STATE = "EVENT_KEY_MY_COUPONS_STATE";
    public static final String EVENT_KEY_LOGIN_STATE = "EVENT_KEY_LOGIN_STATE";
    public static final String EVENT_KEY_INVITE_FRIEND = "EVENT_KEY_INVITE_FRIEND";
    public static final String EVENT_KEY_GAME_DETAIL_STATE = "EVENT_KEY_GAME_DETAIL_STATE";
}
