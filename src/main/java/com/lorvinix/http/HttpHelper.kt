/*
 * Provides a lazily created singleton that builds OkHttp clients and a shared Retrofit instance,
 * and runs plain GET, POST and file download requests. Each request method launches a coroutine in
 * GlobalScope on Dispatchers.IO, makes a blocking call with a freshly built client that resolves
 * hosts through HttpDns, then switches to Dispatchers.Main to hand the result to the caller's
 * callback. Network failures are caught and turned into an empty string, a null value or an error
 * flag passed to that callback. The download methods stream the body into the target file in 8 KB
 * chunks and report success only when the byte count equals the Content-Length header. create()
 * and reCreate() share the mRetrofit field, so the Retrofit built by whichever ran last serves
 * later create() calls.
 */
package com.lorvinix.http

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.lorvinix.util.TUtil
import com.sy277.app.core.tool.ToastT
import com.sy277.v33.utils.toUrlEncode

import java.io.File
import java.util.TreeMap
import java.util.concurrent.TimeUnit

import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ConnectionPool
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import okio.appendingSink
import okio.buffer
import okio.source

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Only reachable through getInstance(); the constructor is private so all callers share one
 * mRetrofit.
 */
class HttpHelper private constructor() {
    /**
     * Null until create() or reCreate() runs; create() builds it once, reCreate() replaces it on
     * every call.
     */
    private var mRetrofit: Retrofit? = null

    /**
     * Same timeouts and pool settings as getHttpClient() but no Dns is set, so OkHttp's default
     * system lookup is used.
     */
    fun getHttpClientWithoutDns(): OkHttpClient {
        val builder = getHttpClientBuilder()
        return builder.build()
    }

    /**
     * Common settings: a pool keeping up to 10 idle connections for 120 seconds, no HTTP response
     * cache, and 5-second connect, read and write timeouts. Every call returns a new builder with
     * its own ConnectionPool, so clients from separate calls don't share connections.
     */
    private fun getHttpClientBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
            .connectionPool(
                ConnectionPool(
                    POOL_MAX_IDLE_CONNECTIONS,
                    POOL_IDLE_ALIVE_DURATION_SEC.toLong(),
                    TimeUnit.SECONDS
                )
            )
            .cache(null)
            .readTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .connectTimeout(5, TimeUnit.SECONDS)
        return builder
    }

    fun getHttpClient(): OkHttpClient {
        val builder = getHttpClientBuilder()
        // Host lookups for this client go through HttpDns instead of the default resolver.
        builder.dns(HttpDns())
        return builder.build()
    }

    /**
     * Builds the Retrofit instance only when none exists; after that baseUrl is ignored and
     * services use the base URL stored earlier. Example: a call with base A followed by one with
     * base B gives the second service bound to A.
     */
    fun <T> create(baseUrl: String, clz: Class<T>): T {
        if (mRetrofit == null) {
            mRetrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .client(
                    getHttpClient()
                )
                .build()
        }
        TUtil.checkNotNull(clz)
        TUtil.checkNotNull(mRetrofit)
        return mRetrofit!!.create(clz)
    }

    /**
     * Discards the current Retrofit and builds a new one for baseUrl with a new client, so later
     * create() calls also use this baseUrl.
     */
    fun <T> reCreate(baseUrl: String, clz: Class<T>): T? {
        mRetrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(baseUrl)
            .client(
                getHttpClient()
            )
            .build()
        TUtil.checkNotNull(clz)
        TUtil.checkNotNull(mRetrofit)
        return mRetrofit?.create(clz)

    }

    /**
     * The callback runs on Main and gets "" for a null url, a missing body or a failed request.
     */
    fun doGet(url: String?, cb: (String) -> Unit) {
        if (url == null) {
            cb("")
            return
        }
        GlobalScope.launch((Dispatchers.IO)) {
            val request: Request = Request.Builder()
                .get()
                .url(url)
                .build()
            // A request that fails (no network, refused, timed out) answers "" like a missing body.
            val ret = try {
                // Only the body text is read; the status code isn't checked, so an error page's
                // body is passed on as well.
                getHttpClient().newCall(request).execute().body?.string()
            } catch (e: java.io.IOException) {
                null
            }
            withContext(Dispatchers.Main) {
                cb(ret ?: "")
            }
        }
    }

    /**
     * Decodes the file scaled down so its longer side is about 1280 pixels or less; the first
     * decode with inJustDecodeBounds only fills outWidth and outHeight. Returns whatever the
     * second decodeFile returns, which is null when the file can't be decoded.
     */
    fun getBitmapByFile(file: File): Bitmap? {
        val option = BitmapFactory.Options()
        option.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, option)
        val writhe = max(option.outWidth, option.outHeight)
        // Rounds writhe / 1280 up. Example: a 3000x2000 image gives 3000 / 1280 = 2 with remainder
        // 440, so 3; a 2560-wide image gives exactly 2.
        val writedivide = if (writhe % 1280 == 0) writhe / 1280 else writhe / 1280 + 1
        option.inSampleSize = writedivide
        option.inJustDecodeBounds = false
        // 设置缓存
        option.inInputShareable = true
        // 设置图片可以被回收
        option.inPurgeable = true
        // 32 KB scratch buffer the decoder uses while reading the file.
        option.inTempStorage = ByteArray(32 * 1024)
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, option)
        return bitmap

    }

    /**
     * Calls cb with a Bitmap from file, downloading url into file first unless a usable copy is
     * already there. On the cached path cb runs synchronously on the caller's thread; on the
     * download path it runs later on Main, with an error toast when the download fails.
     */
    public fun downloadBitmap(url: String?, file: File, cb: (Bitmap?) -> Unit) {
        if (url == null) {
            cb(null)
            return
        }
        // 当文件存在且格式正确时直接加载否则重下
        if (file.exists() && file.isFile && file.length() > 1024) {
            // Files of 1024 bytes or less skip this branch and are fetched again.
            try {
                val bitmap = getBitmapByFile(file)
                cb(bitmap)
            } catch (e: Exception) {
                cb(null)
            }
        } else {
            if (file.exists()) {
                file.delete()
            }
            // Runs on the calling thread before the coroutine starts, leaving an empty file for
            // the appending sink below.
            file.createNewFile()
            GlobalScope.launch(Dispatchers.IO) {
                val request: Request = Request.Builder()
                    .get()
                    .url(url)
                    .build()
                val response: Response = try {
                    getHttpClient().newCall(request).execute()
                } catch (e: java.io.IOException) {
                    withContext(Dispatchers.Main) {
                        ToastT.error("下载图片失败")
                        cb(null)
                    }
                    return@launch
                }
                if (!response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        ToastT.error("下载图片失败")
                        cb(null)
                    }
                    return@launch
                }
                // A missing or non-numeric Content-Length becomes 0, which then cannot match a
                // non-empty download at the size check below.
                val contentLength = (response.headers.get("Content-Length") ?: "0").toLongOrNull() ?: 0L
                val body = response.body
                if (body == null) {
                    withContext(Dispatchers.Main) {
                        ToastT.error("下载图片失败")
                        cb(null)
                    }
                    return@launch
                }
                val source = body.byteStream().source().buffer()
                // Bytes are appended to the file, which was deleted above before createNewFile(),
                // so it starts empty.
                val sink = file.appendingSink().buffer()
                val sinkBuffer = ByteArray(8 * 1024) //8KB
                var sumRead = 0L
                var read = 0L
                try {
                    // read() returns -1 at end of stream, which ends the loop; each chunk is
                    // flushed to the file as soon as it is written.
                    while (source.read(sinkBuffer).also { read = it.toLong() } > 0L) {
                        sink.write(sinkBuffer, 0, read.toInt())
                        sink.flush()
                        sumRead += read
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    runCatching { sink.close() }
                    source.close()
                    response.close()
                    file.delete()
                    withContext(Dispatchers.Main) {
                        ToastT.error("下载图片失败")
                        cb(null)
                    }
                    return@launch
                }
                sink.close()
                source.close()
                response.close()
                val downloadFileSize = file.length()
                println(downloadFileSize)
                // Success only when bytes written equal Content-Length; the decode then runs on
                // Main. Example: header 50000 with 50000 bytes read decodes the image, while 0
                // from a missing header deletes the file and reports a size error.
                if (contentLength == sumRead) {
                    withContext(Dispatchers.Main) {
                        ToastT.success("下载图片成功")
                        try {
                            val bitmap = getBitmapByFile(file)
                            cb(bitmap)
                        } catch (e: Exception) {
                            cb(null)
                        }
                    }

                } else {
                    file.delete()
                    withContext(Dispatchers.Main) {
                        ToastT.error("下载图片失败 : 大小异常")
                        cb(null)
                    }
                }
            }
        }
    }


    /**
     * Reports through cb(failed, bytesRead, total, file). A null url gets (true, 0, 0, null) at
     * once on the calling thread, and every later failure sends the same on Main; progress sends
     * (false, read, total, null), starting with (false, 0, total, null) once headers arrive, and
     * success ends with (false, total, total, file).
     */
    fun downloadWithProgress(url: String?, file: File, cb: (Boolean,Long,Long,File?) -> Unit) {
        if (url == null) {
            cb(true,0L,0L,null)
            return
        }
        GlobalScope.launch((Dispatchers.IO)) {
            val request: Request = Request.Builder()
                .get()
                .url(url)
                .build()
            val response: Response = try {
                getHttpClient().newCall(request).execute()
            } catch (e: java.io.IOException) {
                withContext(Dispatchers.Main) {
                    cb(true,0L,0L,null)
                }
                return@launch
            }
            if (!response.isSuccessful) {
                withContext(Dispatchers.Main) {
                    cb(true,0L,0L,null)
                }
                return@launch
            }
            val contentLength = (response.headers.get("Content-Length") ?: "0").toLongOrNull() ?: 0L
            // Sent before the body check, so a caller can receive this initial progress and then a
            // failure.
            withContext(Dispatchers.Main) {
                cb(false,0L,contentLength,null)
            }
            val body = response.body
            if (body == null) {
                withContext(Dispatchers.Main) {
                    cb(true,0L,0L,null)
                }
                return@launch
            }

            val source = body.byteStream().source().buffer()
            // The old file is replaced only after the response succeeded, so a failed request
            // leaves an existing file untouched.
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            val sink = file.appendingSink().buffer()
            val sinkBuffer = ByteArray(8 * 1024) //8KB
            var sumRead = 0L
            var read = 0L
            try {
                while (source.read(sinkBuffer).also {
                        read = it.toLong()
                    } > 0) {
                    sink.write(sinkBuffer, 0, read.toInt())
                    sink.flush()

                    sumRead += read
                    // One Main-thread callback per chunk of up to 8 KB; the coroutine waits for
                    // each before reading the next chunk.
                    withContext(Dispatchers.Main) {
                        cb(false,sumRead,contentLength,null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                runCatching { sink.close() }
                source.close()
                body.close()
                withContext(Dispatchers.Main) {
                    cb(true,0L,0L,null)
                }
                return@launch
            }
            sink.close()
            source.close()
            body.close()
            // Example: Content-Length 20000 with 20000 bytes read reports the file; a missing
            // header gives 0, so any non-empty body ends as a failure.
            if (sumRead == contentLength) {
                withContext(Dispatchers.Main) {
                    cb(false,contentLength,contentLength,file)
                }
            } else {
                withContext(Dispatchers.Main) {
                    cb(true,0L,0L,null)
                }
            }
        }
    }

    /**
     * Downloads url into file and calls cb on Main with the file on success or null on failure; a
     * null url gets null at once on the calling thread. No toasts or progress are shown.
     */
    fun download(url: String?, file: File, cb: (File?) -> Unit) {
        if (url == null) {
            cb(null)
            return
        }

        GlobalScope.launch((Dispatchers.IO)) {
            val request: Request = Request.Builder()
                .get()
                .url(url)
                .build()
            val response: Response = try {
                getHttpClient().newCall(request).execute()
            } catch (e: java.io.IOException) {
                withContext(Dispatchers.Main) {
                    cb(null)
                }
                return@launch
            }
            if (!response.isSuccessful) {
                withContext(Dispatchers.Main) {
                    cb(null)
                }
                return@launch
            }
            val contentLength = (response.headers.get("Content-Length") ?: "0").toLongOrNull() ?: 0L
            // Responses of 100 * 1024 = 102400 bytes or less by Content-Length are refused before
            // the body is read, including any response without that header, whose length counts as
            // 0.
            if (contentLength <= 100*1024) {
                withContext(Dispatchers.Main) {
                    cb(null)
                }
                return@launch
            }
            val body = response.body
            if (body == null) {
                withContext(Dispatchers.Main) {
                    cb(null)
                }
                return@launch
            }

            val source = body.byteStream().source().buffer()
            // Reached only after the status and size checks passed, so a refused response leaves
            // an existing file as it was.
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            val sink = file.appendingSink().buffer()
            val sinkBuffer = ByteArray(8 * 1024) //8KB
            var sumRead = 0L
            var read = 0L
            try {
                while (source.read(sinkBuffer).also {
                        read = it.toLong()
                    } > 0) {
                    sink.write(sinkBuffer, 0, read.toInt())
                    sink.flush()

                    sumRead += read
                }
            } catch (e: Exception) {
                e.printStackTrace()
                runCatching { sink.close() }
                source.close()
                body.close()
                file.delete()
                withContext(Dispatchers.Main) {
                    cb(null)
                }
                return@launch
            }
            sink.close()
            source.close()
            body.close()
            // The file is handed to cb only when the byte count matches Content-Length.
            if (sumRead == contentLength) {
                withContext(Dispatchers.Main) {
                    cb(file)
                }
            } else {
                withContext(Dispatchers.Main) {
                    cb(null)
                }
            }
        }
    }

    /**
     * Posts t as a form body and passes the response text to cb on Main, or "" for a null url, a
     * missing body or an IOException.
     */
    fun doPost(url: String?, t: TreeMap<String, String>?, cb: (String) -> Unit) {
        if (url == null) {
            cb("")
            return
        }
        GlobalScope.launch(Dispatchers.IO) {

            // TreeMap iterates keys in sorted order, so the body order is fixed: {b=2, a=1}
            // becomes "a=1&b=2".
            val sb = StringBuilder()
            t?.apply {
                for ((key, value) in this) {
                    // Keys and values are URL-encoded (UTF-8), as the form content type says.
                    sb.append("${key.toUrlEncode()}=${value.toUrlEncode()}")
                    sb.append("&")
                }
            }
            // 去掉末尾的 "&"
            val jsonString = sb.dropLast(1).toString()
            val MediaType = "application/x-www-form-urlencoded".toMediaTypeOrNull();
            val requestBody = jsonString.toRequestBody(MediaType)
            val request: Request = Request.Builder()
                .post(requestBody)
                .url(url)
                .build()
            // As in doGet, the status code isn't checked; any body text is returned.
            val ret = try {
                val response: Response = getHttpClient().newCall(request).execute()
                val body = response.body
                body?.string()
            } catch (e: java.io.IOException) {
                null
            }

            withContext(Dispatchers.Main) {
                cb(ret ?: "")
            }
        }
    }

    /**
     * Posts the json string as is with an application/json UTF-8 body; the result reaches cb as in
     * the form overload.
     */
    fun doPost(url: String?, json: String, cb: (String) -> Unit) {
        if (url == null) {
            cb("")
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val requestBody = json.toRequestBody(
                "application/json;charset=utf-8".toMediaType()
            )
            val request: Request = Request.Builder()
                .post(requestBody)
                .url(url)
                .build()
            val ret = try {
                val response: Response = getHttpClient().newCall(request).execute()
                val body = response.body
                body?.string()
            } catch (e: java.io.IOException) {
                null
            }
            withContext(Dispatchers.Main) {
                // An exception thrown by cb is caught and printed here, so it doesn't propagate
                // out of the coroutine.
                try {
                    cb(ret ?: "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Takes a StringCB object; the cast to String? selects the lambda-based form overload above,
     * which forwards the result to cb.on.
     */
    fun doPost(url: String, t: TreeMap<String, String>?, cb: StringCB) {
        doPost(url as String?, t) { str -> cb.on(str) }
    }

    /**
     * Single-method interface, so callers can pass either a lambda or an object to the overload
     * above.
     */
    fun interface StringCB {
        fun on(s: String)
    }

    companion object {
        /**
         * Idle-connection limits for each ConnectionPool built in getHttpClientBuilder().
         */
        private const val POOL_MAX_IDLE_CONNECTIONS = 10
        private const val POOL_IDLE_ALIVE_DURATION_SEC = 120

        /**
         * Volatile so a thread that skips the synchronized block still sees an instance fully
         * written by another thread.
         */
        @Volatile
        private var mHttpHelper: HttpHelper? = null

        /**
         * Double-checked locking: the unlocked null test avoids synchronizing once the instance
         * exists, and the second test inside the lock stops two threads that both saw null from
         * creating two instances.
         */
        @JvmStatic
        fun getInstance(): HttpHelper {
            if (mHttpHelper == null) {
                synchronized(HttpHelper::class.java) {
                    if (mHttpHelper == null) {
                        mHttpHelper = HttpHelper()
                    }
                }
            }
            return mHttpHelper!!
        }
    }
}
