/*
 * Plays the "url" extra full screen and finishes at once when that extra is missing or empty. One
 * second after start it seeks to the "time" extra.
 */
package cn.jzvd

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import lib.jzvd.R

class JZVDFullScreenActivity : AppCompatActivity() {
    private var isReady = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jz_layout_full)

        val url = intent.getStringExtra("url") ?: ""
        val position = intent.getLongExtra("time", 0)

        if (url.isEmpty()) {
            finish()
            return
        }
        val player = findViewById<JzvdStd>(R.id.jzvd)!!
        // screen mode 1: full screen
        player.setUp(url, "", 1)
        player.startVideoAfterPreloading()
        // The seek and the reveal run 1000 ms later on the player's message queue, not straight
        // after the start call.
        player.postDelayed({
            player.mediaInterface.seekTo(position)
            player.visibility = View.VISIBLE
        }, 1000)

    }


}
