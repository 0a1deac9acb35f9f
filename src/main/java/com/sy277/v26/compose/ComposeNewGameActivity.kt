/*
 * Hosts the new-game Compose page and keeps the live instance in a companion field, so static
 * helpers can open game details from composables. onCreate records the instance, draws edge to
 * edge with a white status bar and dark icons, then shows NewGamePage. onDestroy clears the field.
 * Detail navigation does nothing while no instance is recorded.
 */
package com.sy277.v26.compose

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Window
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import com.blankj.utilcode.util.ActivityUtils
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment
import com.sy277.jp.JPBaseActivity
import androidx.compose.ui.graphics.Color
import me.yokeyword.fragmentation.SupportFragment

class ComposeNewGameActivity : JPBaseActivity() {
    companion object {
        /**
         * Set in onCreate and cleared in onDestroy. Both goGameDetail overloads return silently
         * while it is null.
         */
        var mA: ComposeNewGameActivity? = null

        fun goGameDetail(gameID: Int, gameType: Int) {
            if (null != mA) {
                val fragment = NewGameDetailInfoFragment.newInstance(gameID, gameType) as SupportFragment
                FragmentHolderActivity.startFragmentInActivity(mA, fragment)
            }
        }

        fun goGameDetail(gameID: String?, gameType: String?) {
            mA?.let {
                if (null != gameID && null != gameType) {
                    // For a non-numeric ID such as "abc", toIntOrNull returns null, so the call
                    // ends without opening anything.
                    val mGameID = gameID.toIntOrNull() ?: return
                    val mGameType = gameType.toIntOrNull() ?: return
                    val fragment =
                        NewGameDetailInfoFragment.newInstance(mGameID, mGameType) as SupportFragment
                    FragmentHolderActivity.startFragmentInActivity(mA, fragment)
                }
            }
        }

        fun goBrowser(url: String?) {
            // Null or empty URLs are ignored. Any other string is parsed and handed to a VIEW
            // intent as it is.
            if (null != url && url.isNotEmpty()) {
                val uri = Uri.parse(url)
                ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mA = this
        val window: Window = window
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            val systemUiController = rememberSystemUiController()
            systemUiController.setStatusBarColor(color = Color.White, darkIcons = true)
            NewGamePage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mA = null
    }
}
