/*
 * Picks a button caption by whether the given package is installed: the start-game text if it is,
 * and the download text otherwise.
 */
package com.sy277.v28.utils

import android.widget.TextView

import com.blankj.utilcode.util.AppUtils

object DownloadHelper {
    fun showState(packageName:String,tv:TextView,gameId:Int){
        val app = AppUtils.isAppInstalled(packageName)
        if (app){
            tv.text = "开始游戏"
            //开始游戏

        }else{
            //下载
            tv.text = "立即下载"

        }

    }

    fun actionState(){

    }
}
