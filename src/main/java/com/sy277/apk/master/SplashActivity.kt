package com.sy277.apk.master

import android.view.View
import android.widget.ImageView
import com.sy277.app.base.BaseSplashActivity
import com.sy277.app.core.view.main.MainActivity

class SplashActivity : BaseSplashActivity(){

    /**
     * Both flags start false and live only as long as this activity instance, since
     * BaseSplashActivity reads and writes them only through the accessors below.
     */
    private var audit = false
    private var debugAudit = false

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getFlSplash(): View {
        return findViewById(R.id.fl_splash)
    }

    override fun getSplashImage(): ImageView? {
        // Nullable because findViewById returns null when the layout has no iv_splash view.
        return findViewById(R.id.iv_splash)
    }

    override fun getCountDownTextId(): Int {
        // Returns the view id itself, not a view, so the base class looks the view up.
        return R.id.tv_count_down
    }

    override fun getImageResId(): Int {
        return R.mipmap.img_splash
    }

    override fun getAuditClass(): Class<MainActivity> {
        return MainActivity::class.java
    }

    override fun getAudit(): Boolean {
        return audit
    }

    override fun setAudit(audit: Boolean) {
        this.audit = audit
    }

    override fun getDebugAudit(): Boolean {
        return debugAudit
    }

    override fun setDebugAudit(debugAudit: Boolean) {
        this.debugAudit = debugAudit
    }

}
