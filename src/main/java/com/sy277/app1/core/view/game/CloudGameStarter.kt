/*
 * Extension on the game detail fragment that opens the landscape or portrait cloud-game screen for
 * its current game.
 */
package com.sy277.app1.core.view.game

import android.content.Context
import com.sy277.v28.ui.CloudGameLandscapeActivity
import com.sy277.v28.ui.CloudGamePortraitActivity

/**
 * 启动云游戏
 */
fun NewGameDetailInfoFragment.startCloudGame(context: Context, isLandscape: Boolean) {
    // Both branches pass 0 as the game id when gameInfoVo or its gameid is null.
    if (isLandscape) {
        // 使用横屏云游戏Activity
        CloudGameLandscapeActivity.startGame(context, gameInfoVo?.gameid ?: 0)
    } else {
        // 使用竖屏云游戏Activity
        CloudGamePortraitActivity.startGame(context, gameInfoVo?.gameid ?: 0)
    }
}
