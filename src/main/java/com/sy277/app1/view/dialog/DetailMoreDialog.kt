/*
 * Shows a bottom sheet of more actions for a game: open the download manager, share the game, or
 * open the customer-service center. Each action dismisses the sheet first and then starts its
 * target. The Activity parameter is needed because the fragment holder and the share helper are
 * both started from it.
 */
package com.sy277.app1.view.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.blankj.utilcode.util.AdaptScreenUtils
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.game.GameDownloadManagerFragment
import com.sy277.app.core.view.kefu.NewKeFuCenterFragment
import com.sy277.app.databinding.DlgDetailSettingBinding
import com.sy277.app1.utils.ShareUtils

class DetailMoreDialog {
    fun show(c: Activity, name: String, url: String) {
        val vb = DlgDetailSettingBinding.inflate(LayoutInflater.from(c))
        // The height is fixed at 196 pt, converted to pixels, and must fit the three action rows
        // and the close button.
        val dialog = CustomDialog(c, vb.root, ViewGroup.LayoutParams.MATCH_PARENT, AdaptScreenUtils.pt2Px(196F), Gravity.BOTTOM)

        vb.iBtnClose.setOnClickListener { dialog.dismiss() }
        vb.llDown.setOnClickListener {
            dialog.dismiss()
            FragmentHolderActivity.startFragmentInActivity(c, GameDownloadManagerFragment())
        }
        vb.llShare.setOnClickListener {
            dialog.dismiss()
            // Every '#' in the share_content string is replaced by the game name, and the url is
            // appended directly. For example, "Try #: " with name "Abc" gives "Try Abc: " followed
            // by the url.
            ShareUtils().share(c, BaseApp.getS(R.string.share_content).replace("#", name) + url)
        }
        vb.llService.setOnClickListener {
            dialog.dismiss()
            FragmentHolderActivity.startFragmentInActivity(c, NewKeFuCenterFragment())
        }


        dialog.setContentView(vb.getRoot())
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }
}
