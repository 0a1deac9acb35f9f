/*
 * Shows one game's vouchers in a single unpaged list and claims a voucher when its row calls
 * getCoupon. initView reads gameid from the arguments and loads the list. onRefresh and a
 * successful claim both reload through loadList, whose callback rebuilds the rows from scratch.
 * Each CouponListVo entry is converted into the GameCouponListVo.DataBean type that
 * GameCouponItemHolder is bound to.
 */
package com.sy277.app.core.view.game

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.coupon.CouponListVo
import com.sy277.app.core.data.model.game.GameCouponListVo
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.inner.OnCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.game.holder.GameCouponItemHolder
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.game.GameViewModel

/**
 * A game's vouchers (api couponlist_v2); a claimable one is claimed with get_coupon and the list
 * reloads.
 */
class GameCouponListFragment : BaseListFragment<GameViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(gameid: Int, isApplyCoupon01: Boolean): GameCouponListFragment {
            val f = GameCouponListFragment()
            f.arguments = Bundle().apply {
                putInt("gameid", gameid)
                putBoolean("isApplyCoupon01", isApplyCoupon01)
            }
            return f
        }
    }

    /**
     * Set once in initView; 0 when no arguments were given.
     */
    private var gameid = 0

    override fun getStateEventKey(): Any? = null

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return BaseRecyclerAdapter.Builder<Any>()
            .bind(GameCouponListVo.DataBean::class.java, GameCouponItemHolder(_mActivity))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            .build().setTag(R.id.tag_fragment, this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(_mActivity)

    override fun initView(state: Bundle?) {
        super.initView(state)
        gameid = arguments?.getInt("gameid") ?: 0
        initActionBackBarAndTitle("代金券")
        // The whole list comes in one request, so load-more stays off.
        setLoadingMoreEnabled(false)
        loadList()
    }

    override fun onRefresh() {
        super.onRefresh()
        loadList()
    }

    private fun loadList() {
        mViewModel?.getGameCouponListData(gameid, object : OnCallback<CouponListVo> {
            override fun onAfter() {
                // Ends the spinners whatever onSuccess did.
                showSuccess()
                refreshAndLoadMoreComplete()
            }

            override fun onSuccess(data: CouponListVo?) {
                // Always clears first, so a reload replaces rows and even a null answer ends with
                // just the empty row.
                clearData()
                val list = data?.data?.coupon_list ?: emptyList()
                list.forEach {
                    // coupon_id arrives as a string: "123" becomes 123, while null or non-numeric
                    // text becomes 0. amount is widened to Double.
                    addData(GameCouponListVo.DataBean(it.coupon_id?.toIntOrNull() ?: 0, it.amount.toDouble(), it.use_cdt, it.expiry, it.status))
                }
                if (list.isEmpty()) addData(EmptyDataVo(R.mipmap.img_empty_data_2))
                notifyData()
            }
        })
    }

    /** Claims a voucher whose status is 1 (claimable), then reloads the list. */
    fun getCoupon(couponId: Int, status: Int) {
        // Both the claimable status and a login are required before any request is sent.
        if (status != 1 || !checkLogin()) return
        mViewModel?.getCoupon(couponId, object : OnCallback<BaseVo> {
            override fun onSuccess(data: BaseVo?) {
                if (data != null && data.isStateOK) {
                    ToastT.success("领取成功")
                    // Reloading refreshes every row's status after the claim.
                    loadList()
                } else {
                    ToastT.error(data?.msg)
                }
            }
        })
    }
}
