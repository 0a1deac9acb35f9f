/*
 * Builds a coupon list screen whose rows come from a single CouponViewModel request, made once
 * when the view is set up and again on each pull-to-refresh. getNetWorkData rebuilds the list in a
 * fixed order: a titled group, an optional banner, a second titled group, an empty placeholder
 * when needed, and a tips row last. Each row model is drawn by the holder bound to its class in
 * createAdapter. getCoupon is the claim entry point. It can require a non-zero vip_level and
 * rejects empty ids, and after a successful claim it calls setRefresh.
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
import com.sy277.app.core.data.model.coupon.PlusTipsVo
import com.sy277.app.core.data.model.coupon.VipCouponVo
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.coupon.holder.CouponBannerHolder
import com.sy277.app.core.view.coupon.holder.CouponTitleHolder
import com.sy277.app.core.view.coupon.holder.PlusCouponTipsHolder
import com.sy277.app.core.view.coupon.holder.VipCouponHolder
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.coupon.CouponViewModel
import com.sy277.app.model.UserInfoModel
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.jp.JPPlusActivity

class PlusCouponListFragment:
    BaseListFragment<CouponViewModel>() {
    /**
     * Binds each row model class to the holder that draws it. The adapter is tagged with this
     * fragment under R.id.tag_fragment, the same key IntegralCouponHolder reads in initView to
     * find its fragment.
     */
    override fun createAdapter(): BaseRecyclerAdapter<*> = BaseRecyclerAdapter.Builder()
        .bind(CouponTitleVo::class.java, CouponTitleHolder(_mActivity))
        .bind(VipCouponVo::class.java, VipCouponHolder(_mActivity))
        .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
        .bind(
            CouponListVo.CouponCenterBanner::class.java,
            CouponBannerHolder(_mActivity)
        )
        .bind(
            PlusTipsVo::class.java,
            PlusCouponTipsHolder(_mActivity)
        )
        .build()
        .setTag(R.id.tag_fragment, this)

    override fun createLayoutManager(): RecyclerView.LayoutManager? =
        LinearLayoutManager(activity)

    override fun initView(state: Bundle?) {
        super.initView(state)

        // Shows the content state at once instead of waiting for the request. Paging is off
        // because one request returns every row, so refresh is the only reload path.
        showSuccess()
        setPullRefreshEnabled(true)
        setLoadingMoreEnabled(false)

        // First load; the rows appear when the callback returns.
        getNetWorkData()
    }

    override fun onLoadMore() {
        super.onLoadMore()
    }

    override fun onRefresh() {
        super.onRefresh()
        // Reruns the same full request. The list is cleared only inside the OK branch, so a failed
        // response leaves the old rows on screen.
        getNetWorkData()
    }


    /**
     * This screen uses no state event key.
     */
    override fun getStateEventKey(): Nothing? = null

    /**
     * Only a response whose state is OK changes anything; any other response adds no rows and does
     * not call refreshAndLoadMoreComplete.
     */
    private fun getNetWorkData() {
        viewModel?.getCouponData(object : OnBaseCallback<CouponListVo?>() {
            override fun onSuccess(vo: CouponListVo?) {
                if (vo?.isStateOK == true) {
                    val coupon_list_vip: List<CouponListVo.DataBean?>? =
                        vo.data?.coupon_list_vip as List<CouponListVo.DataBean?>?
                    val coupon_list_vip_m: List<CouponListVo.DataBean?>? =
                        vo.data?.coupon_list_vip_m as List<CouponListVo.DataBean?>?
                    val bannerList: CouponListVo.CouponCenterBanner? =
                        vo.data?.banner_list
                    // Clears before adding, so a refresh replaces the rows rather than appending a
                    // second copy.
                    clearData()
                    if (!coupon_list_vip.isNullOrEmpty()) {
                        // Type 4 makes CouponTitleHolder show the zhouzhouling title; the coupons
                        // of this group follow it as VipCouponVo rows.
                        addData(CouponTitleVo(4))
                        for (bean: CouponListVo.DataBean? in coupon_list_vip) {
                            addData(VipCouponVo(bean!!))
                        }
                    }
                    // The banner sits between the two coupon groups and is added only when the
                    // response carries one.
                    if (bannerList != null) {
                        addData(bannerList)
                    }
                    if (!coupon_list_vip_m.isNullOrEmpty()) {
                        // Type 5 selects the yueyueling title for the second group.
                        addData(CouponTitleVo(5))
                        for (bean: CouponListVo.DataBean? in coupon_list_vip_m) {
                            addData(VipCouponVo(bean!!))
                        }
                    }
                    // Runs after every group has been added. For example, with both lists empty
                    // and no banner, the size is 0 and the placeholder is added. A banner alone is
                    // enough to skip it.
                    if (mDelegateAdapter == null || mDelegateAdapter.data == null || mDelegateAdapter.data.size == 0) {
                        addData(EmptyDataVo())
                    }
                    // The tips row is always appended last, even after the empty placeholder.
                    addData(PlusTipsVo(1))
                    refreshAndLoadMoreComplete()
                }
            }
        })
    }


    /**
     * isVip defaults to false, in which case no membership check is done before the request.
     */
    fun getCoupon(
        couponId: String?,
        isVip: Boolean = false
    ) {
        if (isVip) {
            //vip优惠券
            val dataBean: UserInfoVo.DataBean? =
                UserInfoModel.getInstance().userInfo
            // With no stored user info, or a vip_level of 0, the dialog is shown and no request is
            // made.
            if (dataBean == null || dataBean.vip_level == 0) {
                showPlusDialog()
                return
            }
        }
        // A null or empty id stops here with an error toast, so the fallback to "" below is never
        // sent.
        if (TextUtils.isEmpty(couponId)) {
            ToastT.error(getS(R.string.youhuiquanbucunzai))
            return
        }
        viewModel?.getCoupon(
            couponId ?: "",
            object : OnBaseCallback<BaseVo?>() {
                override fun onSuccess(vo: BaseVo?) {
                    if (vo?.isStateOK == true) {
                        ToastT.success(getS(R.string.lingquchenggong))
                        // After a successful claim, asks the base list to refresh so the rows are
                        // requested again.
                        setRefresh()
                    } else {
                        // Prefers the server's message and falls back to the lingqushibai string
                        // when there is none.
                        val msg: String = if (vo?.msg != null) vo.msg else getS(R.string.lingqushibai)
                        ToastT.error(msg)
                    }
                }
            })
    }

    /**
     * The dialog's callback opens JPPlusActivity from the hosting activity.
     */
    private fun showPlusDialog() {
        PlusDialogHelper().showNonPlusCouponDialog(_mActivity) {
            JPPlusActivity.jump(_mActivity)
        }
    }

}
