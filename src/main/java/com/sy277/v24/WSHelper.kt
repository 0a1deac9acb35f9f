/*
 * One shared instance, reached through getHelper, owns at most one socket. openConnecting closes
 * any previous socket first, sends the online announcement on open, and turns each parsed message
 * into an EventBus post.
 */
package com.sy277.v24

import com.google.gson.Gson
import com.sy277.app.config.URL
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.greenrobot.eventbus.EventBus

/**
 * Pay notice socket of the recharge page: on open it announces the user (SendModel api 1); each
 * message received (ReceiveModel) is a finished payment and goes out as PayEvent with its msg.
 * A failed connection is left closed.
 */
class WSHelper private constructor() {
    private val client = OkHttpClient()
    private var socket: WebSocket? = null

    fun openConnecting(uid: Int) {
        offline()
        // replaceFirst turns the leading "http" of an http or https base into ws or wss, and "ws"
        // is appended directly to the base's path.
        val url = socketUrl ?: (URL.REQUEST_URL.replaceFirst("http", "ws") + "ws")
        socket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // The uid is sent as a string. The other SendModel fields are an empty string and
                // "online".
                webSocket.send(Gson().toJson(SendModel(1, uid.toString(), "", "online")))
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // Text that Gson cannot parse gives null, and the message is dropped. Empty input
                // also parses to null.
                val model = try {
                    Gson().fromJson(text, ReceiveModel::class.java)
                } catch (e: Exception) {
                    null
                } ?: return
                // This runs on OkHttp's reader thread, so subscribers choose the thread they
                // handle PayEvent on.
                EventBus.getDefault().post(PayEvent(model.msg))
            }
        })
    }

    fun offline() {
        // 1000 is the WebSocket normal-closure code.
        socket?.close(1000, null)
        socket = null
    }

    companion object {
        private val helper = WSHelper()

        /** The socket's URL when set; null: the API host's "ws". */
        var socketUrl: String? = null

        fun getHelper(): WSHelper = helper
    }
}
