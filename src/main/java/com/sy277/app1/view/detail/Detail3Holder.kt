/*
 * Gives AbsItemHolder the detail_holder_base3 layout and a ViewHolder holding the binding. The
 * bind fills the server card from the first server and shows the coupon and gift-card cards only
 * for non-empty lists. It sets all three taps, and the coupon tap waits for login.
 */
package com.sy277.app1.view.detail

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.game.GameCouponListFragment
import com.sy277.app.databinding.DetailHolderBase3Binding
import com.sy277.app1.model.game.Detail3Vo
import com.sy277.app1.view.CardListFragment
import com.sy277.app1.view.dialog.DetailServerDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The server, coupon and gift-card cards of a game that has servers: the next server's name and
 * opening time (tap: all servers), the coupons (tap: the game's coupon list, after login) and the
 * gift cards (tap: the card list).
 */
class Detail3Holder(context: Context) : AbsItemHolder<Detail3Vo, Detail3Holder.ViewHolder>(context) {

    class ViewHolder(view: View?) : AbsHolder(view) {
        val vb: DetailHolderBase3Binding? = view?.let { DetailHolderBase3Binding.bind(it) }
    }

    override fun getLayoutResId() = R.layout.detail_holder_base3

    override fun createViewHolder(view: View?) = ViewHolder(view)

    override fun onBindViewHolder(holder: ViewHolder, item: Detail3Vo) {
        val vb = holder.vb ?: return
        // Only the first server in the list fills the name and time texts.
        item.serverList.firstOrNull()?.let {
            vb.tvServerName.text = it.servername ?: ""
            // begintime is a string of seconds; a null or unparsable one becomes 0.
            val time = it.begintime?.toLongOrNull() ?: 0L
            // Seconds are multiplied by 1000 for Date's milliseconds, so begintime "3600" gives 3
            // 600 000 ms. That is shown as MM-dd HH:mm in the device's time zone, and Locale.CHINA
            // only sets the symbols.
            vb.tvServerTime.text = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(Date(time * 1000))
        }
        // The dialog receives a new mutable copy of the whole server list.
        vb.vServer.setOnClickListener { DetailServerDialog().show(mContext, item.serverList.toMutableList()) }
        val hasCoupon = item.couponList.isNotEmpty()
        vb.vCoupon.visibility = if (hasCoupon) View.VISIBLE else View.GONE
        // A card and its background always share visibility, and an empty list hides both.
        vb.bgCoupon.visibility = if (hasCoupon) View.VISIBLE else View.GONE
        vb.vCoupon.setOnClickListener {
            // A null fragment or a checkLogin answer other than true opens nothing.
            if (_mFragment?.checkLogin() == true) {
                FragmentHolderActivity.startFragmentInActivity(mContext, GameCouponListFragment.newInstance(item.gameId, item.isDotGame))
            }
        }
        val hasCard = item.cardList.isNotEmpty()
        vb.vCard.visibility = if (hasCard) View.VISIBLE else View.GONE
        vb.bgCard.visibility = if (hasCard) View.VISIBLE else View.GONE
        // toMutableList hands the card list a new copy, so changes made there do not reach the
        // item.
        vb.vCard.setOnClickListener { _mFragment?.start(CardListFragment.newInstance(item.cardList.toMutableList())) }
    }
}
