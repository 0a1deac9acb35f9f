// Stand-in for cn.jzvd.JzvdStdWifi, which the served cn.jzvd:jiaozivideoplayer:7.7.0 lacks: only the members this app calls.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;

/** The standard player (JzvdStd) under the name the app's layouts and code use. */
public class JzvdStdWifi extends JzvdStd {
    /** When false, playing off Wi-Fi asks first (the player's Wi-Fi dialog); when true it plays at once. */
    public static boolean isAllowNoWifiPlay = true;

    public JzvdStdWifi(Context context) {
        super(context);
    }

    public JzvdStdWifi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showWifiDialog() {
        if (isAllowNoWifiPlay) {
            WIFI_TIP_DIALOG_SHOWED = true;
            startVideo();
        } else {
            super.showWifiDialog();
        }
    }
}
