/*
 * Shows a pull-to-refresh list of LimitDiscountContainerDataGameVo items drawn by
 * NewGameFreeHolder, with load-more turned off. The same requestData call runs from initView and
 * from every refresh. Its onAfter ends the refresh whatever the result. The adapter carries this
 * fragment under R.id.tag_fragment. getAllCoupon and getCoupon send claim requests through
 * GameViewModel, then mark the claimed coupons locally as status 10 and redraw only the affected
 * row.
 */
package com.sy277.v21.ui

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app1.model.main.recommend.CouponInfoVo
import com.sy277.app1.model.main.recommend.LimitDiscountContainerDataGameVo
import com.sy277.app1.model.main.recommend.LimitDiscountContainerVo
import com.sy277.v21.ui.holder.NewGameFreeHolder

class NewGameListFragment : BaseListFragment<GameViewModel>() {
    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return BaseRecyclerAdapter.Builder()
            .bind<LimitDiscountContainerDataGameVo>(
                LimitDiscountContainerDataGameVo::class.java,
                NewGameFreeHolder(context)
            )
            .build().setTag(R.id.tag_fragment, this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(_mActivity)
    }

    override fun getStateEventKey(): Void? {
        return null
    }

    override fun onRefresh() {
        super.onRefresh()
        requestData()
    }

    private fun requestData() {
        // The view model is asked for the container identified by "29". The list is only replaced
        // after a reply whose state is OK.
        mViewModel.getLimitDiscountGameContainer("29",  object : OnBaseCallback<LimitDiscountContainerVo>() {
            override fun onAfter() {
                super.onAfter()
                refreshAndLoadMoreComplete()
            }

            override fun onSuccess(vo: LimitDiscountContainerVo?) {
                vo?.takeIf { it.isStateOK }?.apply {
                    val list = data?.list ?: arrayListOf()
                    // An empty or missing list leaves the rows already shown untouched instead of
                    // clearing them.
                    if (list.isNotEmpty()) {
                        clearData()
                        addAllData(list)
                        notifyData()
                    }
                }
            }
        })
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        initActionBackBarAndTitle(getS(R.string.xinyoumianfeiwan))
        mRecyclerView.setBackgroundColor(Color.parseColor("#f3f3f3"))
        setPullRefreshEnabled(true)
        // Everything comes back in one reply, so only pull-to-refresh is offered.
        setLoadingMoreEnabled(false)
        requestData()
    }

    // 领取全部优惠券
    fun getAllCoupon(item: LimitDiscountContainerDataGameVo, position: Int) {
        val sb = StringBuilder()
        item.coupon_list?.forEach {
            // Only coupons with status 1 are collected, and a null coupon_id is sent as 0. For
            // example, coupons with ids 5, 7 and 9 and statuses 1, 0 and 1 build ",5,9".
            if (it?.status == 1) sb.append(",").append(it.coupon_id ?: 0)
        }
        val suc_ids = sb.toString()
        // Drops the leading comma added before the first id, so ",5,9" becomes "5,9".
        val ids = if (suc_ids.startsWith(",")) suc_ids.drop(1) else suc_ids
        mViewModel.getCoupons(ids, object : OnBaseCallback<BaseVo>() {
            // The reply's state is checked here. Only the coupons that were requested are then
            // marked as 10 (claimed).
            override fun onSuccess(data: BaseVo?) {
                if (data != null && data.isStateOK) {
                    Toaster.show("领取成功")
                    item.coupon_list?.forEach { if (it?.status == 1) it.status = 10 }
                    // Only the row at position is redrawn, so position must still match item in
                    // the adapter's data.
                    notifyItemData(position)
                } else {
                    val msg = data?.msg ?: "领取失败"
                    Toaster.show(msg)
                }
            }
        })
    }

    // 领取单个优惠券
    fun getCoupon(c: CouponInfoVo, position: Int) {
        mViewModel.getCoupon(c.coupon_id ?: 0, object : OnBaseCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo?) {
                if (data != null && data.isStateOK) {
                    // The status is changed on the shared CouponInfoVo object, so the redraw below
                    // shows it as claimed without a new request.
                    c.status = 10
                    Toaster.show("领取成功")
                    notifyItemData(position)
                } else {
                    val msg = data?.msg ?: "领取失败"
                    Toaster.show(msg)
                }
            }
        })
    }

    override fun isAddStatusBarLayout(): Boolean = true
}
