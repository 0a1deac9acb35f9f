/*
 * Shows one activation code with a copy button, and a null code is shown as empty text. The click
 * passes item.code to CommonUtils.copyString and then shows a success toast with
 * R.string.fuzhichenggong.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.view.View

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.tool.ToastT
import com.sy277.app.databinding.ItemGuideActivateBinding
import com.sy277.app.utils.CommonUtils
import com.sy277.app1.model.game.GuideA

class GuideActivateHolder(c: Context) : AbsItemHolder<GuideA, GuideActivateHolder.VHolder>(c) {
    class VHolder(v: View?) : AbsHolder(v) {
        val b: ItemGuideActivateBinding?

        init {
            // Null when there is no view; the safe-call in onBindViewHolder then skips binding.
            b = v?.let { ItemGuideActivateBinding.bind(it) }
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.item_guide_activate
    }

    override fun createViewHolder(view: View): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, item: GuideA) {
        holder.b?.run {
            tv.text = item.code ?: ""
            // The toast follows the copyString call with no check on its result.
            btnCopy.setOnClickListener {
                CommonUtils.copyString(mContext, item.code)
                ToastT.success(getS(R.string.fuzhichenggong))
            }
        }
    }
}
