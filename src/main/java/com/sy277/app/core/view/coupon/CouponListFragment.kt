/*
 * Shows the coupon centre list, rebuilding every row from a single getCouponData response on first
 * load and on each pull-to-refresh. Rows come out as a title plus coupons, a banner, and a title
 * plus wrapped mall coupons, or as one empty placeholder. getCoupon claims a coupon for the item
 * holders, which reach this fragment through the adapter tag. It applies an optional VIP gate and
 * an id check, then refreshes on success.
 */
package com.sy277.app.core.view.coupon

import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.coupon.CouponListVo
import com.sy277.app.core.data.model.coupon.CouponTitleVo
import com.sy277.app.core.data.model.coupon.IntegralCouponVo
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.coupon.holder.CouponBannerHolder
import com.sy277.app.core.view.coupon.holder.CouponTitleHolder
import com.sy277.app.core.view.coupon.holder.IntegralCouponHolder
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.coupon.CouponViewModel
import com.sy277.app.model.UserInfoModel
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.jp.JPPlusActivity

class CouponListFragment : BaseListFragment<CouponViewModel>() {

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        // Each row class maps to one holder, and the tag stored under R.id.tag_fragment is what
        // NewCouponItemHolder reads from its view to find this fragment.
        return BaseRecyclerAdapter.Builder<Any>()
            .bind(CouponTitleVo::class.java, CouponTitleHolder(_mActivity))
            .bind(IntegralCouponVo::class.java, IntegralCouponHolder(_mActivity))
            .bind(CouponListVo.DataBean::class.java, NewCouponItemHolder(_mActivity))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            .bind(CouponListVo.CouponCenterBanner::class.java, CouponBannerHolder(_mActivity))
            .build()
            .setTag(R.id.tag_fragment, this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()

        this.setPullRefreshEnabled(true)
        // getCouponData takes no page argument, so the whole list comes from one call and
        // load-more stays off.
        this.setLoadingMoreEnabled(false)

        getNetWorkData()
    }

    override fun onLoadMore() {
        super.onLoadMore()
    }

    override fun onRefresh() {
        super.onRefresh()
        // 下拉刷新
        getNetWorkData()
    }

    private fun getNetWorkData() {
        viewModel?.getCouponData(object : OnBaseCallback<CouponListVo>() {
            override fun onSuccess(data: CouponListVo?) {
                // Only a non-null OK response clears and rebuilds the list; otherwise the current
                // rows stay as they are.
                if (data != null && data.isStateOK) {
                    val couponList = data.data?.coupon_list
                    val couponListMall = data.data?.coupon_list_mall
                    val couponCenterBanner = data.data?.banner_list
                    // Clearing first keeps a refresh from appending a second copy of every row.
                    clearData()
                    if (couponList != null && couponList.isNotEmpty()) {
                        // Example: two coupons, a banner and no mall coupons give the rows
                        // title(1), coupon, coupon, banner.
                        addData(CouponTitleVo(1))
                        addAllData(couponList)
                    }
                    couponCenterBanner?.let {
                        // The banner list is added as one row, not expanded into its elements.
                        addData(it)
                    }
                    if (couponListMall != null && couponListMall.isNotEmpty()) {
                        addData(CouponTitleVo(3))
                        // Each mall entry is wrapped in IntegralCouponVo so that it binds to
                        // IntegralCouponHolder.
                        for (bean in couponListMall) {
                            addData(IntegralCouponVo(bean))
                        }
                    }

                    // When no section added anything, a single EmptyDataVo row is shown instead of
                    // a blank list.
                    if (mDelegateAdapter?.getData() == null || mDelegateAdapter?.getData()?.size == 0) {
                        addData(EmptyDataVo())
                    }
                    refreshAndLoadMoreComplete()
                }
            }
        })
    }

    /**
     * The VIP gate runs only when isVip is true: no user or vip_level 0 shows the plus dialog and
     * sends no request. A null or empty id stops with an error toast.
     */
    fun getCoupon(couponId: String?, isVip: Boolean = false) {
        if (isVip) {
            val userInfo = UserInfoModel.getInstance().getUserInfo()
            if (userInfo == null || userInfo.vip_level == 0) {
                showPlusDialog()
                return
            }
        }
        if (TextUtils.isEmpty(couponId)) {
            ToastT.error(getS(R.string.youhuiquanbucunzai))
            return
        }
        // couponId is known non-empty here; the elvis only satisfies the non-null parameter type.
        viewModel?.getCoupon(couponId ?: "", object : OnBaseCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo?) {
                if (data != null && data.isStateOK) {
                    ToastT.success(getS(R.string.lingquchenggong))
                    // After a successful claim, the list state is refreshed through the base class
                    // so the claimed coupon's row can change.
                    setRefresh()
                } else {
                    // On failure the server message is shown when present, else the generic
                    // failure string.
                    ToastT.error(data?.msg ?: getS(R.string.lingqushibai))
                }
            }
        })
    }

    private fun showPlusDialog() {
        val dialogHelper = PlusDialogHelper()
        val activity = _mActivity
        // The lambda handed to the dialog opens JPPlusActivity.
        dialogHelper.showNonPlusCouponDialog(activity) {
            JPPlusActivity.jump(_mActivity)
        }
    }

    override fun getStateEventKey(): Void? {
        return null
    }

}
