/*
 * Static switch read by isWxControl; only the value 1 turns it on, and the default 0 leaves it
 * off.
 */
package com.sy277.app.config;

/**
 * WeChat switch from init data (wx_control); 1 shows the WeChat pay option.
 */
public class WxControlConfig {
    public static int wx_control = 0;

    public static boolean isWxControl() {
        return wx_control == 1;
    }
}
