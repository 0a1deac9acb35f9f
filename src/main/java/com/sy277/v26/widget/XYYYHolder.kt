/*
 * Binds an XYYY item to item_xyyy, which holds a horizontal RecyclerView of the games from all
 * reserve groups and a more link. The link opens ComposeNewGameActivity for a logged-in user and
 * LoginActivity otherwise, starting it from the fragment's activity.
 */
package com.sy277.v26.widget

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sy277.app.R
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameAppointmentListVo
import com.sy277.app.core.view.login.LoginActivity
import com.sy277.app.model.UserInfoModel
import com.sy277.v26.compose.ComposeNewGameActivity

class XYYYHolder(c: Context) : AbsItemHolder<XYYY, XYYYVH>(c) {
    override fun getLayoutResId(): Int {
        return R.layout.item_xyyy
    }

    override fun createViewHolder(view: View): XYYYVH {
        return XYYYVH(view)
    }

    override fun onBindViewHolder(holder: XYYYVH, item: XYYY) {
        holder.vb?.apply {

            tvMore.setOnClickListener {
                // Nothing opens if the fragment or its activity is null at click time.
                _mFragment?.activity?.let {
                    if (UserInfoModel.instance.isLogined()) {
                        it.startActivity(Intent(it, ComposeNewGameActivity::class.java))
                    } else {
                        it.startActivity(Intent(it, LoginActivity::class.java))
                    }
                }
            }

            rlv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

            // Groups with a null list are skipped, so groups holding 2, null and 3 games yield 5
            // rows in source order.
            val list1 = mutableListOf<GameAppointmentListVo.DataBean>()
            item.data.forEach {
                it.list?.let { it1 -> list1.addAll(it1) }
            }

            rlv.adapter = XYYYAdapter(list1)
        }
    }
}
