/*
 * Gives AbsItemHolder the detail_holder_base31 layout and a ViewHolder holding the binding. The
 * bind hides the server card, shows the coupon and gift-card cards only for non-empty lists, and
 * sets their taps.
 */
package com.sy277.app1.view.detail

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.game.GameCouponListFragment
import com.sy277.app.databinding.DetailHolderBase31Binding
import com.sy277.app1.model.game.Detail31Vo
import com.sy277.app1.view.CardListFragment

/**
 * The coupon and gift-card cards of a game without servers; the coupons open the game's coupon list
 * (after login), the gift cards the card list.
 */
class Detail31Holder(context: Context) : AbsItemHolder<Detail31Vo, Detail31Holder.ViewHolder>(context) {

    class ViewHolder(view: View?) : AbsHolder(view) {
        val vb: DetailHolderBase31Binding? = view?.let { DetailHolderBase31Binding.bind(it) }
    }

    override fun getLayoutResId() = R.layout.detail_holder_base31

    override fun createViewHolder(view: View?) = ViewHolder(view)

    override fun onBindViewHolder(holder: ViewHolder, item: Detail31Vo) {
        // A holder made without a view has no binding, and nothing is bound.
        val vb = holder.vb ?: return
        // There are no servers here, so the server card and its background are hidden on every
        // bind.
        vb.vServer.visibility = View.GONE
        vb.bgServer.visibility = View.GONE
        val hasCoupon = item.couponList.isNotEmpty()
        // A card and its background always share visibility, and an empty list hides both.
        vb.vCoupon.visibility = if (hasCoupon) View.VISIBLE else View.GONE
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
