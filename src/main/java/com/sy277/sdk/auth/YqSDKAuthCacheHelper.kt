/*
 * Stores one login record as JSON text, Base64url-encoded, in a file named yq_account under the
 * app cache directory. write replaces the file's content, read returns the decoded JSON text or an
 * empty string, and delete removes the file. The three methods share nothing but that file.
 */
package com.sy277.sdk.auth

import android.content.Context

import com.sy277.app.BaseApp

import java.io.File

import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.encodeUtf8
import okio.buffer
import okio.sink
import okio.source

import org.json.JSONObject

class YqSDKAuthCacheHelper private constructor() {
    companion object {
        /**
         * Each call builds a fresh instance, because the object holds no state and everything
         * lives in the file.
         */
        fun get() = YqSDKAuthCacheHelper()
    }

    fun write(context:Context, uid: Int, username: String,nickname:String, token: String,icon:String, lastTime: Long) {
        // Built with JSONObject so that quotes in the values are escaped
        val json = JSONObject()
            .put("uid", uid)
            .put("username", username)
            .put("nickname", nickname)
            .put("token", token)
            .put("icon", icon)
            .put("time", lastTime)
            .toString()
        val cacheFile = File(context.cacheDir, "yq_account")
        if (!cacheFile.exists()) {
            cacheFile.createNewFile()
        }
        val cacheSink = cacheFile.sink().buffer()
        cacheSink.writeUtf8(json.encodeUtf8().base64Url())
        cacheSink.flush()
        cacheSink.close()
    }

    fun read(context: Context): String {
        val cacheFile = File(context.cacheDir, "yq_account")
        if (!cacheFile.exists()) {
            return ""
        }
        val cacheSource = cacheFile.source().buffer()
        // Content that does not decode as Base64 yields an empty string.
        val ret = cacheSource.readUtf8().decodeBase64()?.utf8() ?: ""
        cacheSource.close()
        return ret
    }

    fun delete() {
        val cacheFile = File(BaseApp.instance().cacheDir, "yq_account")
        if (cacheFile.exists()) {
            cacheFile.delete()
        }
    }
}
