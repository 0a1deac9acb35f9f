/*
 * Binds two optional entries of the detail welfare block, each shown only when its flag in the
 * item is set. Both entries check the login state when clicked, not when bound. A logged-in user
 * gets the same dialog for the item, with true for the coin entry and false for the coupon entry;
 * anyone else is sent to the login screen.
 */
package com.sy277.app1.view.detail

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.login.LoginFragment
import com.sy277.app.databinding.DetailHolderFuliBinding
import com.sy277.app.model.UserInfoModel
import com.sy277.app1.model.game.DetailFuliVo
import com.sy277.app1.view.dialog.DetailFuliDialog

class DetailFuliHolder(context: Context) :
    AbsItemHolder<DetailFuliVo, DetailFuliHolder.ViewHolder>(context) {

    class ViewHolder(view: View?) : AbsHolder(view) {
        val vb: DetailHolderFuliBinding? = view?.let { DetailHolderFuliBinding.bind(it) }
    }

    override fun getLayoutResId(): Int {
        return R.layout.detail_holder_fuli
    }

    override fun createViewHolder(view: View?): ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DetailFuliVo) {
        holder.vb?.let { vb ->
            if (item.fuLiBiEnable) {
                vb.tvFuliCoin.visibility = View.VISIBLE
                vb.tvFuliCoin.setOnClickListener {
                    if (UserInfoModel.getInstance().isLogined) {
                        val detailFuliDialog = DetailFuliDialog()
                        // The third argument is the only difference from the coupon entry below.
                        detailFuliDialog.show(mContext, item,true)
                    } else {
                        FragmentHolderActivity.startFragmentInActivity(
                            mContext,
                            LoginFragment.newObj()
                        )
                    }
                }
            } else {
                vb.tvFuliCoin.visibility = View.GONE
            }
            if (item.dot1Coupon) {
                vb.tvDotCoupon.visibility = View.VISIBLE
                vb.tvDotCoupon.setOnClickListener {
                    if (UserInfoModel.getInstance().isLogined) {
                        val detailFuliDialog = DetailFuliDialog()
                        detailFuliDialog.show(mContext, item,false)
                    } else {
                        FragmentHolderActivity.startFragmentInActivity(
                            mContext,
                            LoginFragment.newObj()
                        )
                    }
                }
            } else {
                vb.tvDotCoupon.visibility = View.GONE
            }
        }
    }
}
