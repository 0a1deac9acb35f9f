/*
 * Shows the limited-time discount games for one event id, with a header banner and countdown text
 * above the rows. initView reads the id, builds the header and footer, and enables only pull
 * refresh. lazyLoad and onRefresh both call getNetWorkData, whose callback clears the list, fills
 * the header from the response and adds either the games or one empty placeholder. The header
 * binding must exist before a response arrives, and initView builds it first.
 */
package com.sy277.app1.core.view.game

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AdaptScreenUtils
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack
import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.data.model.nodata.NoMoreDataVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app.databinding.LimitFragmentBottomBinding
import com.sy277.app.databinding.LimitFragmentHeaderBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app1.core.view.game.holder.LimitDiscountItemHolder
import com.sy277.app1.model.main.recommend.LimitDiscountContainerDataGameVo
import com.sy277.app1.model.main.recommend.LimitDiscountContainerDataVo
import com.sy277.app1.model.main.recommend.LimitDiscountContainerVo

import java.math.BigDecimal

class LimitDiscountFragment : BaseListFragment<GameViewModel>() {
    /**
     * The event id from the "id" argument set by newInstance, sent unchanged with every request
     * and empty when absent.
     */
    private var eId: String = ""
    /**
     * Assigned each time headerView is read; initView reads it once, and the response callback
     * writes the banner and time into this same binding.
     */
    lateinit var hbd: LimitFragmentHeaderBinding

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        eId = arguments?.getString("id", "") ?: ""
        initActionBackBarAndTitle(R.string.xianshizhekou)
        setPullRefreshEnabled(true)
        setLoadingMoreEnabled(false)

        // Each read of these properties inflates new views, so each is read once here and that
        // same instance is attached.
        val headerView = headerView
        val footView = footView

        mRecyclerView.setBackgroundColor(ActivityCompat.getColor(_mActivity, R.color.cf4))
        mRecyclerView.addHeaderView(headerView)
        // The footer callbacks do nothing and load more is off, so the footer stays a static view.
        mRecyclerView.setFootView(footView, object : CustomFooterViewCallBack {
            override fun onLoadingMore(yourFooterView: View?) {
            }

            override fun onLoadMoreComplete(yourFooterView: View?) {
            }

            override fun onSetNoMore(yourFooterView: View?, noMore: Boolean) {
            }
        })
    }

    override fun lazyLoad() {
        super.lazyLoad()
        getNetWorkData()
    }

    private val headerView: View
        get() {
            hbd = LimitFragmentHeaderBinding.inflate(layoutInflater)
            // The banner keeps a 750:326 ratio using integer maths; a width of 680 px gives
            // 680*326/750 = 295 px height.
            var width = AdaptScreenUtils.pt2Px(340f)
            var height = width * 326 / 750
            hbd.ivTop.layoutParams = ConstraintLayout.LayoutParams(width, height)
            return hbd.root
        }

    private val footView: View
        get() = LimitFragmentBottomBinding.inflate(layoutInflater).root

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return BaseRecyclerAdapter.Builder()
            .bind(
                LimitDiscountContainerDataGameVo::class.java,
                LimitDiscountItemHolder(_mActivity)
            )
            .bind(NoMoreDataVo::class.java, GameNoMoreItemHolder(context))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(context))
            .build()
    }

    override fun onRefresh() {
        super.onRefresh()
        getNetWorkData()
    }

    override fun getStateEventKey(): Void? {
        return null
    }

    override fun isAddStatusBarLayout(): Boolean {
        return true
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(_mActivity)
    }

    companion object {

        /**
         * This is the only path that puts the event id into the arguments that initView reads
         * back.
         */
        fun newInstance(id: String): LimitDiscountFragment {
            val args = Bundle()
            args.putString("id", id)
            val fragment = LimitDiscountFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun getNetWorkData() {
        if (mViewModel != null) {
            mViewModel.getLimitDiscountGameContainer(
                eId,
                object : OnBaseCallback<LimitDiscountContainerVo>() {
                    // Runs after both success and failure, so the refresh indicator stops either
                    // way.
                    override fun onAfter() {
                        super.onAfter()
                        refreshAndLoadMoreComplete()
                    }

                    override fun onSuccess(vo: LimitDiscountContainerVo) {
                        // Old rows are removed first, so a refresh replaces the list instead of
                        // appending to it.
                        clearData()
                        val vo1: LimitDiscountContainerDataVo? = vo.data
                        if (vo.isStateOK && vo1 != null) {
                            val dataVoList = vo1.list

                            if (!dataVoList.isNullOrEmpty()) {
                                // With no picture URL, a built-in banner is chosen from the first
                                // game's flash_type: "2" picks one image and any other value picks
                                // the other.
                                if (vo1.pic_url.isNullOrEmpty()) {
                                    if (dataVoList[0].flash_type == "2") {
                                        hbd.ivTop.setImageResource(R.mipmap.ic_limit_discount_top)
                                    } else {
                                        hbd.ivTop.setImageResource(R.mipmap.ic_limit_discount_top2)
                                    }
                                } else {
                                    GlideUtils.loadNormalImage(
                                        _mActivity,
                                        vo1.pic_url ?: "",
                                        hbd.ivTop
                                    )
                                }

                                //    计算剩余时间
                                val endtime =
                                    BigDecimal(vo1.extend_endtime ?: "0").toPlainString().toLong()
                                // extend_endtime is in seconds and passes through BigDecimal, so
                                // an exponent form such as 1.7E9 becomes plain digits before
                                // toLong; a null becomes 0, which makes the difference negative.
                                val timeDiff = endtime * 1000 - System.currentTimeMillis() // 时间差
                                val days = timeDiff / (24 * 60 * 60 * 1000) // 计算天数
                                val remainingMillisecondsAfterDays =
                                    timeDiff % (24 * 60 * 60 * 1000) // 计算剩余毫秒数
                                val remainingHours =
                                    remainingMillisecondsAfterDays / (60 * 60 * 1000) // 计算小时数
                                val remainingHoursAfterDays =
                                    remainingMillisecondsAfterDays % (60 * 60 * 1000) // 计算剩余毫秒数
                                var timeString = ""
                                if (days > 0) {
                                    timeString += days.toString() + "天"
                                }
                                // Hours appear only when part of an hour remains, and are then
                                // rounded up. For 2 days 3 h 20 min left, the text is 2天4小时; for
                                // exactly 2 days 3 h it is just 2天. Once the end time has passed
                                // every part is zero or negative, so the text is empty.
                                if (remainingHoursAfterDays > 0) {
                                    timeString += "${remainingHours + 1}小时"
                                }
                                hbd.tvTime.text = timeString
                                addAllData(dataVoList)
                            } else {
                                // No games, a failed state or missing data each show one empty
                                // placeholder row, and the header keeps its previous banner and
                                // time.
                                addData(EmptyDataVo(R.mipmap.img_empty_data_2))
                            }
                        } else {
                            addData(EmptyDataVo(R.mipmap.img_empty_data_2))
                        }
                        // A single notify after the clear and the adds, so the list redraws once
                        // per response.
                        notifyData()
                    }
                })
        }
    }
}
