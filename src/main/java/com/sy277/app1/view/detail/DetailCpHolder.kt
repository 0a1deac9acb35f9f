/*
 * Shows the age rating and the company of a game, each with a fixed label in front; no views are
 * hidden or wired for clicks.
 */
package com.sy277.app1.view.detail

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.DetailHolderCpBinding
import com.sy277.app1.model.game.DetailCpVo

class DetailCpHolder(context: Context) :
    AbsItemHolder<DetailCpVo, DetailCpHolder.ViewHolder>(context) {

    class ViewHolder(view: View?) : AbsHolder(view) {
        val vb: DetailHolderCpBinding? = view?.let { DetailHolderCpBinding.bind(it) }
    }

    override fun getLayoutResId(): Int {
        return R.layout.detail_holder_cp
    }

    override fun createViewHolder(view: View?): ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DetailCpVo) {
        holder.vb?.let { vb ->
            vb.tvAge.text = "适龄年龄：" + item.age
            vb.tvCompany.text = "厂商信息：" + item.cs
        }
    }
}
