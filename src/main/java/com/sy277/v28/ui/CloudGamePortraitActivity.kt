/*
 * Portrait variant of HSCloudGameActivity that supplies the portrait layout, its own class as jump
 * class and an orientation flag that defaults to false. startGame launches it with the game id in
 * the game_id extra.
 */
package com.sy277.v28.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources

import com.blankj.utilcode.util.AdaptScreenUtils
import com.sy277.app.R

class CloudGamePortraitActivity(private val orientation: Boolean = false) :
    HSCloudGameActivity() {

    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration: Configuration = resources.configuration
        configuration.fontScale = 1f
        resources.updateConfiguration(configuration, resources.displayMetrics)
        // Font scale is forced to 1 before adapting, so the system font size cannot enlarge text;
        // adaptWidth then scales so the screen width equals 360 pt.
        return AdaptScreenUtils.adaptWidth(resources, 360)
    }

    override fun initLayout(): Int {
        return R.layout.activity_play_portrait
    }

    override fun getJumpClass(): Class<*> {
        return CloudGamePortraitActivity::class.java
    }

    override fun getOrientation(): Boolean {
        return orientation
    }

    companion object {
        fun startGame(activity: Context, id: Int) {
            val start = Intent(activity, CloudGamePortraitActivity::class.java)
            // Logs the id to standard output before launching.
            println("enter cloud2 : $id")
            start.putExtra("game_id", id)
            activity.startActivity(start)
        }
    }
}
