/*
 * Shared int constants for the app's process status and for a home-screen action value meaning
 * restart the app or go back home.
 */
package com.sy277.app.config;

public class AppStatusConstant {
    /**
     * app状态 正常
     */
    public final static int STATUS_NORMAL = 1;
    /**
     * app状态 被杀死
     */
    public final static int STATUS_FORCE_KILLED = -1;

    public final static String KEY_HOME_ACTION = "key_home_action";
    public final static int ACTION_RESTART_APP = 1;
    public final static int ACTION_BACK_TO_HOME = 0;
}
