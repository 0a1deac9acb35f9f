/*
 * Draws section title rows. CouponTitleVo.type picks the title string and whether an action label
 * shows. A tap on the action opens its target screen for a logged-in user, or LoginFragment in
 * FragmentHolderActivity otherwise. PlusCouponListFragment uses types 4 and 5.
 */
package com.sy277.app.core.view.coupon.holder

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.coupon.CouponTitleVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment
import com.sy277.app.core.view.login.LoginFragment
import com.sy277.app.databinding.ItemCouponTitleBinding
import com.sy277.app.model.UserInfoModel
import com.sy277.jp.JPPlusActivity

class CouponTitleHolder(c: Context) : AbsItemHolder<CouponTitleVo, CouponTitleHolder.VHolder>(c) {
    override fun onBindViewHolder(holder: VHolder, item: CouponTitleVo) {
        val vb = holder.vb
        if (vb != null) {
            // Only types 1 to 5 are handled. Any other type sets nothing, so a recycled row keeps
            // whatever it showed before.
            when (item.type) {
                1 -> {
                    vb.tvTitle.setText(getS(R.string.xianshiqiangquan))
                    // Type 1 hides the action. Every other type sets VISIBLE explicitly because a
                    // recycled row may still be GONE from an earlier type 1 bind.
                    vb.tvAction.visibility = View.GONE
                }
                2 -> {
                    vb.tvTitle.setText(getS(R.string.huiyuantehui))
                    vb.tvAction.visibility = View.VISIBLE
                    vb.tvAction.setText(getS(R.string.action_vip))
                    vb.tvAction.setOnClickListener {
                        // Login is checked at tap time, not bind time, so logging in after the row
                        // is drawn takes effect without a rebind.
                        if (UserInfoModel.getInstance().isLogined) {
                            JPPlusActivity.jump(mContext)
                        } else {
                            FragmentHolderActivity.startFragmentInActivity(
                                mContext,
                                LoginFragment.newObj()
                            )
                        }
                    }
                }
                3 -> {
                    vb.tvTitle.setText(getS(R.string.jifenduihuan))
                    vb.tvAction.visibility = View.VISIBLE
                    vb.tvAction.setText(getS(R.string.action_integral))
                    // Type 3 opens CommunityIntegralMallFragment instead of JPPlusActivity.
                    vb.tvAction.setOnClickListener {
                        if (UserInfoModel.getInstance().isLogined) {
                            FragmentHolderActivity.startFragmentInActivity(
                                mContext,
                                CommunityIntegralMallFragment()
                            )
                        } else {
                            FragmentHolderActivity.startFragmentInActivity(
                                mContext,
                                LoginFragment.newObj()
                            )
                        }
                    }
                }
                // Types 2, 4 and 5 share the action_vip label and the same click path to
                // JPPlusActivity; only the title string differs.
                4 -> {
                    vb.tvTitle.setText(getS(R.string.zhouzhouling))
                    vb.tvAction.visibility = View.VISIBLE
                    vb.tvAction.setText(getS(R.string.action_vip))
                    vb.tvAction.setOnClickListener {
                        if (UserInfoModel.getInstance().isLogined) {
                            JPPlusActivity.jump(mContext)
                        } else {
                            FragmentHolderActivity.startFragmentInActivity(
                                mContext,
                                LoginFragment.newObj()
                            )
                        }
                    }
                }
                5 -> {
                    vb.tvTitle.setText(getS(R.string.yueyueling))
                    vb.tvAction.visibility = View.VISIBLE
                    vb.tvAction.setText(getS(R.string.action_vip))
                    vb.tvAction.setOnClickListener {
                        if (UserInfoModel.getInstance().isLogined) {
                            JPPlusActivity.jump(mContext)
                        } else {
                            FragmentHolderActivity.startFragmentInActivity(
                                mContext,
                                LoginFragment.newObj()
                            )
                        }
                    }
                }
            }
        }
    }

    class VHolder(v: View?) : AbsHolder(v) {
        var vb: ItemCouponTitleBinding? = v?.let { ItemCouponTitleBinding.bind(it) }
    }

    override fun getLayoutResId(): Int = R.layout.item_coupon_title

    override fun createViewHolder(view: View?): VHolder = VHolder(view)
}
