// Stand-in for cn.jzvd.JzvdStdWifi, which the served cn.jzvd:jiaozivideoplayer:7.7.0 lacks: only the members this app calls; its full-screen button opens the app's JZVDFullScreenActivity.
package cn.jzvd;

import android.content.Context;
import android.content.Intent;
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

    /** The full-screen button hands the video, from where it is, to JZVDFullScreenActivity (extras "url", "time"). */
    @Override
    public void gotoFullscreen() {
        getContext().startActivity(new Intent(getContext(), JZVDFullScreenActivity.class)
                .putExtra("url", String.valueOf(jzDataSource.getCurrentUrl()))
                .putExtra("time", getCurrentPositionWhenPlaying()));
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
