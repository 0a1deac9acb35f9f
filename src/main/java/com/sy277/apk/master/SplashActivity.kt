package com.sy277.apk.master

import android.view.View
import android.widget.ImageView
import com.sy277.app.base.BaseSplashActivity
import com.sy277.app.core.view.main.MainActivity

class SplashActivity : BaseSplashActivity(){

    /**
     * Both flags start false and live only as long as this activity instance, since
     * BaseSplashActivity reads and writes them only through these overrides.
     */
    override var audit = false
    override var debugAudit = false

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override val flSplash: View
        get() = findViewById<View>(R.id.fl_splash)!!

    // Nullable because findViewById returns null when the layout has no iv_splash view.
    override val splashImage: ImageView?
        get() = findViewById(R.id.iv_splash)

    // The view id itself, not a view, so the base class looks the view up.
    override val countDownTextId: Int
        get() = R.id.tv_count_down

    override val imageResId: Int
        get() = R.mipmap.img_splash

    override fun getAuditClass(): Class<MainActivity> {
        return MainActivity::class.java
    }
}
