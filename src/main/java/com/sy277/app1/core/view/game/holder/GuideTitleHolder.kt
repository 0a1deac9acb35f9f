/*
 * Shows a guide's header row: author, title, a month-day date and a view count. It also shows an
 * icon that depends on the build configuration.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.view.View
import com.sy277.app.AppBuildConfig
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.ItemGuideTitleBinding
import com.sy277.app1.model.game.GuideT
import com.sy277.app1.parseTime

class GuideTitleHolder(c: Context) : AbsItemHolder<GuideT, GuideTitleHolder.VHolder>(c) {

    override fun getLayoutResId(): Int {
        return R.layout.item_guide_title
    }

    override fun createViewHolder(view: View?): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, item: GuideT) {
        holder.b?.apply {
            tvAuthor.text = item.author ?: ""
            tvTitle.text = item.title ?: ""
            // A null time becomes 0. The value is treated as seconds and multiplied by 1000 before
            // it goes to parseTime, so 86400 becomes 86400000.
            tvDate.text = parseTime((item.time ?: 0) * 1000, "MM-dd")
            tvSee.text = "${item.see}${getS(R.string.ciliulan)}"
            // An APP_UPDATE_ID of "1" or "2" shows ic_edit_guide. Any other value shows
            // ic_user_login.
            if (AppBuildConfig.APP_UPDATE_ID == "1" || AppBuildConfig.APP_UPDATE_ID == "2") {
                iv.setImageResource(R.mipmap.ic_edit_guide)
            } else {
                iv.setImageResource(R.mipmap.ic_user_login)
            }
        }
    }

    class VHolder(v: View?) : AbsHolder(v) {
        val b: ItemGuideTitleBinding? = v?.run {
            ItemGuideTitleBinding.bind(this)
        }
    }

}
