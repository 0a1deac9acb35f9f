/*
 * Opens a game's detail screen when an item in the horizontal boutique list is tapped, ignoring
 * taps that arrive too soon after the last one.
 */
package com.sy277.v28.milu.compose

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment

/**
 * Top-level and shared by every caller, so one debounce window covers all lists.
 */
var lastClick=0L
fun goGameDetail(
    gameId:Int,
    gameType:Int,
    context: Context
){
    // With lastClick 1000, a tap at 1500 is dropped because 500 is not over 500, while a tap at
    // 1501 opens. Dropped taps leave lastClick unchanged.
    val now=System.currentTimeMillis()
    // Ignore repeated taps within 500 ms
    if(now-lastClick<=500){
        return
    }
    lastClick=now
    FragmentHolderActivity.startFragmentInActivity(context, NewGameDetailInfoFragment.newInstance(gameId,gameType));
}
@Composable
fun M_Boutique(
    list: List<BoutiqueGameVo>
){
    val mContext= LocalContext.current
    MiLuHListX(list){
        goGameDetail(it.gameid,it.game_type,mContext)
    }
}
