/*
 * Supplies the footer layout for the detail list. The holder has no view binding and binding an
 * item changes nothing, so the footer's look comes only from the layout resource.
 */
package com.sy277.app1.view.detail

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app1.model.game.DetailFooterVo

class DetailFooterHolder(context: Context) :
    AbsItemHolder<DetailFooterVo, DetailFooterHolder.ViewHolder>(context) {

    class ViewHolder(view: View?) : AbsHolder(view)

    override fun getLayoutResId(): Int {
        return R.layout.detail_holder_footer
    }

    override fun createViewHolder(view: View?): ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DetailFooterVo) {
    }
}
