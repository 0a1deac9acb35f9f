/*
 * Shows the static detail_holder_title layout for a DetailTitleVo. Binding does nothing with the
 * item, so every title row looks the same, and its ViewHolder keeps no view binding.
 */
package com.sy277.app1.view.detail

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app1.model.game.DetailTitleVo

class DetailTitleHolder(c: Context) : AbsItemHolder<DetailTitleVo, DetailTitleHolder.ViewHolder>(c) {
    override fun getLayoutResId(): Int {
        return R.layout.detail_holder_title
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DetailTitleVo) {
    }

    class ViewHolder(view: View?) : AbsHolder(view)
}
