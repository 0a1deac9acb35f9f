/*
 * Shows a full-screen pop-up image dialog whose image size comes from the item's width_v and
 * height_v times a screen-based scale. Tapping the image runs AppJumpAction with the item's
 * page_type and param, then dismisses. The back key and outside touches cannot close it, so only
 * the image or the visible close button can. Every dismissal runs the caller's callback. close_pos
 * decides which of the two close buttons appears.
 */
package com.sy277.app1.core.view.dlg

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.isVisible

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sy277.app.core.AppJumpAction
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.AppPopDialogBinding
import com.sy277.app1.model.main.PopItemVo

class MainDialogHelper {
    val designWidth = 375f

    // Scale against a 750px-wide design, with the screen density capped at 2
    private fun getScale1(): Float {
        val realSW = ScreenUtils.getScreenWidth()
        var realDimen: Float = ScreenUtils.getScreenDensity()
        if (realDimen > 2.0f) realDimen = 2.0f
        // Example: a 1080px-wide screen at density 3 has its density capped to 2, giving 1080 /
        // 750 * 2 = 2.88.
        return realSW / 750f * realDimen
    }

    var scale = 1.0f

    fun showDialog(c: Activity, vo: PopItemVo, f: () -> Unit) {
        // The scale is recomputed on every call, so it follows the current screen width and is
        // kept on the instance.
        scale = getScale1()
        val viewBinding = AppPopDialogBinding.inflate(LayoutInflater.from(c))
        val dlg = CustomDialog(
            c, viewBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        dlg.setCancelable(false)
        dlg.setCanceledOnTouchOutside(false)

        // f runs once for each dismissal, whether it comes from the image tap or either close
        // button.
        dlg.setOnDismissListener {
            f.invoke()
        }

        viewBinding.iv.setOnClickListener {
            AppJumpAction(c, null).jumpAction(
                AppBaseJumpInfoBean(vo.page_type, vo.param)
            )
            dlg.dismiss()
        }

        ((viewBinding.iv.layoutParams as RelativeLayout.LayoutParams)?.apply {
            // Missing sizes become 0. For example, width_v 300 at scale 2.88 gives an 864px-wide
            // image.
            width = (scale * (vo.width_v ?: 0)).toInt()
            height = (scale * (vo.height_v ?: 0)).toInt()
        } ?: RelativeLayout.LayoutParams(
            (scale * (vo.width_v ?: 0)).toInt(),
            (scale * (vo.height_v ?: 0)).toInt()
        )).let {
            viewBinding.iv.layoutParams = it
        }

        Glide.with(viewBinding.iv)
            .applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .load(vo.pic)
            .into(viewBinding.iv)

        val closePos = vo.close_pos
        // Only close_pos 1 shows ivClose1. A null or any other value shows ivClose2.
        if (closePos != null && closePos == 1) {
            viewBinding.ivClose1.isVisible = true
            viewBinding.ivClose2.isVisible = false
        } else {
            viewBinding.ivClose1.isVisible = false
            viewBinding.ivClose2.isVisible = true
        }
        viewBinding.ivClose1.setOnClickListener { dlg.dismiss() }
        viewBinding.ivClose2.setOnClickListener { dlg.dismiss() }
        dlg.show()
    }
}
