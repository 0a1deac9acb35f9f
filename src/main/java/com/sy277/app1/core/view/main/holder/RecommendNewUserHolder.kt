/*
 * Binds the new-user coupon banner: a horizontal list that starts with a fixed 888-points card
 * followed by the item's coupons, a claimed-count label worked out only from the current time, and
 * register links. Both the tv3 button and any card tap open RegisterFragment in
 * FragmentHolderActivity.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.user.NewUserCouponVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.login.RegisterFragment
import com.sy277.app.databinding.RecommendNewUserCouponBinding

import java.text.DecimalFormat

import com.sy277.app.R

class RecommendNewUserHolder(c: Context) :
    AbsItemHolder<NewUserCouponVo.DataBean, RecommendNewUserHolder.VHolder>(c) {
    class VHolder(view: View?) : AbsHolder(view) {
        val bd: RecommendNewUserCouponBinding? = view?.let { RecommendNewUserCouponBinding.bind(it) }
    }

    override fun getLayoutResId(): Int {
        return R.layout.recommend_new_user_coupon
    }

    override fun createViewHolder(view: View): VHolder = VHolder(view)

    override fun onBindViewHolder(itemHolder: VHolder, item: NewUserCouponVo.DataBean) {
        val coupon_list = item.coupon_list

        val bd = itemHolder.bd ?: return
        bd.rlv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        val adapter = RecommendNewUserCouponItemAdapter()
        // A new adapter is made on every bind, so the list always ends up as the points card plus
        // coupon_list.
        adapter.data.clear()

        adapter.addData(NewUserCouponVo.ListDataBean().apply {
            this.integral = 888
        })

        adapter.addData(coupon_list)
        bd.rlv.adapter = adapter
        adapter.notifyDataSetChanged()
        //领优惠券领取计算
        val CALC_TIME_NUM_PER = 5
        val AFTER_NUM = 8
        val nowTime = System.currentTimeMillis()

        val timeOffset = 1606752000000L
        //控制每5分钟增加的数量（AFTER_NUM）
        val nowTimeNumTmp =
            (nowTime - timeOffset) / 1000 / 60 / CALC_TIME_NUM_PER * AFTER_NUM
        var nowTimeNum = nowTimeNumTmp
        //控制领取的基础人数
        val initData = 200000// 默认初始数字
        nowTimeNum += initData
        val format = DecimalFormat("0.0")
        // The count is shown in units of 10,000 with one decimal, so 200096 becomes "20.0W人已领取".
        bd.tv4.text = "${format.format(nowTimeNum / 10000.0)}W人已领取"

        bd.tv3.setOnClickListener {
            FragmentHolderActivity.startFragmentInActivity(
                mContext,
                RegisterFragment()
            )
        }

        adapter.setOnItemClickListener { _, _, position ->
            FragmentHolderActivity.startFragmentInActivity(
                mContext,
                RegisterFragment()
            )
        }
    }
}
