/*
 * Binds one CouponListVo.DataBean row of the coupon centre list. Every bind hides all optional
 * views and then shows a subset chosen by status: 10, -1, 1 and any other value. Status 1 splits
 * further into started and not yet started, which shows a countdown. Each bind records in map
 * whether the row reacts to taps. The button and the coupon area both consult that map and then
 * call CouponListFragment.getCoupon or open MyCouponsListFragment.
 */
package com.sy277.app.core.view.coupon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.coupon.CouponListVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.user.welfare.MyCouponsListFragment
import com.sy277.app.databinding.ItemCouponNewBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeMap

class NewCouponItemHolder(var context: Context) :
    AbsItemHolder<CouponListVo.DataBean, NewCouponItemHolder.ViewHolder>(context) {

    /**
     * Keyed by layoutPosition; it is written on every bind and read by both click listeners when
     * tapped.
     */
    private var map: TreeMap<Int, Boolean> = TreeMap()

    /**
     * Set only when the view's R.id.tag_fragment tag is a CouponListFragment; when it is null,
     * claim taps and countdown refreshes do nothing.
     */
    private var mFragment: CouponListFragment? = null

    override fun initView(view: View?) {
        super.initView(view)
        val tag = view?.getTag(R.id.tag_fragment)
        if (tag != null && tag is CouponListFragment) {
            mFragment = tag
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: CouponListVo.DataBean
    ) {
        // holder.view comes from createViewHolder, which always passes an inflated view.
        val bind = ItemCouponNewBinding.bind(holder.view!!)

        // Defaults the row to not tappable; the status branches below overwrite it.
        map[holder.layoutPosition] = false
        bind.tvCouponTitle.text = item.coupon_name
        bind.tvCouponPrice.text = "" + item.getAmount()
        bind.tvCouponCondition.text = "(${item.use_cdt})"
        bind.tvCouponInfo.text = "·" + item.getRange()
        // Views are recycled, so every optional view is hidden first to keep a previous row's
        // state from showing.
        bind.vNull.visibility = View.GONE
        bind.ivCouponOver.visibility = View.GONE
        bind.arcProgressBar.visibility = View.GONE
        bind.tvProgress.visibility = View.GONE
        bind.btnCouponGet.visibility = View.GONE
        bind.tvNU1.visibility = View.GONE
        bind.tvCountDownTime.visibility = View.GONE
        bind.tvCouponTime.visibility = View.GONE

        when (item.status) {
            10 -> {
                bind.arcProgressBar.max = 100
                // Status 10 shows the bar with max 100 and progress 0, and makes the row tappable
                // so the button can open MyCouponsListFragment.
                bind.arcProgressBar.progress =0
                bind.arcProgressBar.visibility = View.VISIBLE
                bind.tvProgress.visibility = View.VISIBLE
                bind.tvProgress.text = getS(R.string.yilingqu)
                bind.vNull.visibility = View.VISIBLE
                bind.btnCouponGet.visibility = View.VISIBLE
                bind.btnCouponGet.text = getS(R.string.wodeliquan)
                map[holder.layoutPosition] = true
            }
            -1 -> {
                bind.ivCouponOver.visibility = View.VISIBLE
                map[holder.layoutPosition] = false
            }
            1 -> {
                //在有效期内
                val beginTimeDiff = System.currentTimeMillis() - item.begintime * 1000L
                if (beginTimeDiff > 0) {
                    //优惠券处于生效中
                    bind.arcProgressBar.visibility = View.VISIBLE
                    bind.tvProgress.visibility = View.VISIBLE
                    if (item.total_count != 0) {
                        bind.tvProgress.text =
                            getS(R.string.yiqiang) + "\n" + ((item.get_count * 100) / item.total_count) + "%"
                        bind.arcProgressBar.max = item.total_count
                        bind.arcProgressBar.progress = item.get_count
                    } else {
                        bind.tvProgress.text = getS(R.string.yiqiang) + "\n1%"
                        bind.arcProgressBar.max = 100
                        bind.arcProgressBar.progress = 1
                    }
                    bind.vNull.visibility = View.VISIBLE
                    bind.btnCouponGet.visibility = View.VISIBLE
                    map[holder.layoutPosition] = true
                } else {
                    //优惠券未开始
                    map[holder.layoutPosition] = false
                    //倒计时
                    bind.tvNU1.visibility = View.VISIBLE
                    // The negated diff is the time left until the start in milliseconds; a diff of
                    // -90000 starts a 90-second countdown.
                    bind.tvCountDownTime.start(-beginTimeDiff)
                    bind.tvCountDownTime.setOnCountdownEndListener {
                        // When the countdown ends the fragment reloads the list, so this row is
                        // bound again against the current time.
                        mFragment?.onRefresh()
                    }
                    bind.tvCountDownTime.visibility = View.VISIBLE

                    // The date pattern comes from a string resource and is formatted with
                    // Locale.CHINA.
                    val sdf = SimpleDateFormat(
                        getS(R.string.yuerikaishilingqu),
                        Locale.CHINA
                    )
                    val formatTime = sdf.format(Date(item.begintime * 1000L))
                    bind.tvCouponTime.text = formatTime
                    bind.tvCouponTime.visibility = View.VISIBLE
                }
            }
            else -> {
                map[holder.layoutPosition] = false
            }
        }

        bind.btnCouponGet.setOnClickListener {
            // The map is read at tap time with the holder's current position, so only rows marked
            // true by their last bind react.
            if (map[holder.layoutPosition] == true) {
                when (item.status) {
                    1 -> {
                        //在有效期内
                        //正常领取
                        mFragment?.getCoupon(item.coupon_id)
                    }
                    10 -> {
                        //已领取
                        //跳转优惠券列表页面
                        FragmentHolderActivity.startFragmentInActivity(
                            context,
                            MyCouponsListFragment()
                        )
                    }
                }
            }
        }
        // The whole coupon area behaves the same as the button: status 1 claims and status 10
        // opens the coupon list page.
        bind.vCoupon.setOnClickListener {
            if (map[holder.layoutPosition] == true) {
                when (item.status) {
                    1 -> {
                        mFragment?.getCoupon(item.coupon_id)
                    }
                    10 -> {
                        //跳转优惠券列表页面
                        FragmentHolderActivity.startFragmentInActivity(
                            context,
                            MyCouponsListFragment()
                        )
                    }
                }
            }
        }
    }

    class ViewHolder(var view: View?) : AbsHolder(view)

    override fun getLayoutResId(): Int {
        return R.layout.item_coupon_new
    }

    override fun createViewHolder(view: View): ViewHolder {
        // Inflates a fresh view instead of using the passed one, with no parent, so full-width and
        // wrap-content layout params are set explicitly.
        val inflate = LayoutInflater.from(context).inflate(layoutResId, null, false)
        inflate.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(inflate)
    }
}
