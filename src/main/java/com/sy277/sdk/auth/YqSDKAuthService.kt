/*
 * Exposes the cached login JSON to bound clients through the IYqGameAuth binder, rereading the
 * cache file on every auth call and returning an empty string when there is none.
 */
package com.sy277.sdk.auth

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.sy277.sdk.IYqGameAuth

class YqSDKAuthService : Service() {
    override fun onBind(intent: Intent?): IBinder {
        return myBinder
    }

    private val myBinder = object : IYqGameAuth.Stub() {
        override fun auth(): String {
            return YqSDKAuthCacheHelper.get()
                .read(this@YqSDKAuthService)
        }
    }
}
