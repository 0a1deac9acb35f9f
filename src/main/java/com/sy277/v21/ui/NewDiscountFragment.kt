/*
 * Shows a discount page as a pull-to-refresh list under a banner image, built from a
 * recommendation response that mixes game groups with promotional plaques. initView binds the
 * views and builds an adapter that picks a holder by row class. It also wires refresh and a scroll
 * listener that switches the title bar from transparent to white once the list scrolls past the
 * banner, then calls getData. getData sends a search-title request and the recommendation request.
 * A successful recommendation response reaches handleData, which clears the adapter and rebuilds
 * the rows in a fixed order, alternating game groups with plaques. getCoupon claims a coupon, and
 * status 10 marks one that is already claimed.
 */
package com.sy277.v21.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.game.GameSearchVo
import com.sy277.app.core.data.model.game.search.GameSearchDataVo
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.inner.OnCallback
import com.sy277.app.core.tool.ScreenUtil
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.user.welfare.MyCouponsListFragment
import com.sy277.app.core.vm.main.BtGameViewModel
import com.sy277.app.databinding.FragmentDiscountNewBinding
import com.sy277.app1.core.view.dlg.CouponDialogHelper
import com.sy277.app1.core.view.main.holder.LDGameItemHolder
import com.sy277.app1.core.view.main.holder.RecommendGenreHolder
import com.sy277.app1.core.view.main.holder.RecommendTT1Holder
import com.sy277.app1.core.view.main.holder.RecommendTT2Holder
import com.sy277.app1.core.view.main.holder.RecommendTTGHolder
import com.sy277.app1.core.view.main.holder.RecommendTTHolder
import com.sy277.app1.model.main.recommend.CP
import com.sy277.app1.model.main.recommend.CP1
import com.sy277.app1.model.main.recommend.CP2
import com.sy277.app1.model.main.recommend.CPG
import com.sy277.app1.model.main.recommend.CouponInfoVo
import com.sy277.app1.model.main.recommend.LDDataVo
import com.sy277.app1.model.main.recommend.LDIndexVo
import com.sy277.app1.model.main.recommend.RMFLVo
import com.sy277.app1.model.main.recommend.RecommendPage
import com.sy277.app1.model.main.recommend.TablePlaqueVo
import com.sy277.app1.model.main.recommend.YXVo
import com.sy277.app1.model.test.PlayerHolder
import com.sy277.app1.model.test.PlayerUrlVo
import java.util.ArrayList
import kotlin.math.roundToInt

/**
 * The view model type parameter supplies mViewModel, whose getRecommendLDData, getGameSearchData
 * and getCoupon calls drive every network step here.
 */
open class NewDiscountFragment : BaseFragment<BtGameViewModel>() {
    private var gameSearchVo: GameSearchVo? = null
    /**
     * Created in initView; because it is lateinit, addData, clearData and notifyData throw if they
     * run before initView.
     */
    lateinit var adapter: BaseRecyclerAdapter<Any>
    lateinit var vb: FragmentDiscountNewBinding
    /**
     * Holds the latest s_best_title_show from the search request, or an empty string when that
     * value is missing.
     */
    private var searchTitle: String = ""
    /**
     * Records which title bar style is applied, so the scroll listener changes views only when the
     * offset crosses the threshold, not on every scroll event.
     */
    private var isTitleShow: Boolean = false
    /**
     * Set by createLayoutManager, which replaces it on each call.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Game groups from the most recent response that carried them; a group's index decides which
     * slot addGameData puts it in.
     */
    private val games: MutableList<RecommendPage> = ArrayList()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_discount_new
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    /**
     * Maps each row model class to its holder. Rows added through addData are drawn by the holder
     * bound to their class, and the finished adapter is tagged with this fragment under
     * R.id.tag_fragment.
     */
    fun createAdapter(): BaseRecyclerAdapter<Any> {
        return BaseRecyclerAdapter.Builder<Any>()
            .bind(YXVo::class.java, LDGameItemHolder(_mActivity))
            .bind(
                RMFLVo::class.java,
                RecommendGenreHolder(_mActivity)
            )
            .bind(
                CP::class.java,
                RecommendTTHolder(_mActivity)
            )
            .bind(
                CPG::class.java,
                RecommendTTGHolder(_mActivity)
            )
            .bind(
                CP1::class.java,
                RecommendTT1Holder(_mActivity)
            )
            .bind(
                CP2::class.java,
                RecommendTT2Holder(_mActivity)
            )
            .bind(
                PlayerUrlVo::class.java,
                PlayerHolder(_mActivity)
            )
            .build()
            .setTag(R.id.tag_fragment, this@NewDiscountFragment)
    }

    /**
     * The order matters: vb and adapter must exist before the RecyclerView is set up, and getData
     * runs last so its callbacks find both ready.
     */
    override fun initView(state: Bundle?) {
        super.initView(state)
        this.showSuccess()
        vb = FragmentDiscountNewBinding.bind(rootView)
        adapter = createAdapter()
        vb.apply {
            iBtnBack.setOnClickListener { this@NewDiscountFragment.pop() }
            xRlv.setLayoutManager(this@NewDiscountFragment.createLayoutManager())
            xRlv.setAdapter(this@NewDiscountFragment.adapter)
            xRlv.setPullRefreshEnabled(true)
            xRlv.setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {
                    this@NewDiscountFragment.refresh()
                }

                override fun onLoadMore() {
                }
            })
            xRlv.setLoadingMoreEnabled(false)
            // headerView builds a new image view on each read, so it is read once here to add one
            // header.
            xRlv.addHeaderView(headerView)
            // Scroll threshold: the banner height taken as 435/750 of the screen width, minus 72
            // pt in pixels. For example, a 1080 px wide screen gives 469800 / 750 = 626 px in
            // integer division before the 72 pt is subtracted.
            val i = ScreenUtil.getScreenWidth(this@NewDiscountFragment._mActivity) * 435 / 750 - AdaptScreenUtils.pt2Px(
                    72f
            )
            xRlv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Running sum of signed dy values, so scrolling back up lowers it; it stands for
                // the total offset since the listener was added.
                var mDy: Float = 0f

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    mDy += dy
                    //滚动未超过头图高度时隐藏标题栏
                    if (mDy < i) {
                        // Views change only when the flag flips, which avoids setting the image
                        // and background again on every scroll event below the threshold.
                        if (this@NewDiscountFragment.isTitleShow) {
                            this@NewDiscountFragment.isTitleShow = false

                            tvTitle.visibility = View.INVISIBLE
                            iBtnBack.setImageResource(R.mipmap.ic_actionbar_back_white)
                            llContentLayout.setBackgroundColor(Color.TRANSPARENT)
                        }
                    } else {
                        // Past the threshold the bar becomes opaque: the title shows, the back
                        // icon turns black and the content background turns white.
                        if (!this@NewDiscountFragment.isTitleShow) {
                            this@NewDiscountFragment.isTitleShow = true

                            tvTitle.visibility = View.VISIBLE
                            iBtnBack.setImageResource(R.mipmap.ic_actionbar_back_black)
                            llContentLayout.setBackgroundColor(Color.WHITE)
                        }
                    }
                }
            })
        }
        // Only CP1 and CP2 rows navigate, each building a jump bean from its data's page_type and
        // param. A null param passes null, CP clicks do nothing, and other row types match no
        // branch.
        adapter.setOnItemClickListener { _, _, item ->
            when (item) {
                is CP -> {}
                is CP1 -> {
                    item.data.apply {
                        this@NewDiscountFragment.appJump(
                                AppBaseJumpInfoBean(this.page_type, this.param?.toJumpInfoBean())
                        )
                    }
                }

                is CP2 -> {
                    item.data.apply {
                        this@NewDiscountFragment.appJump(
                                AppBaseJumpInfoBean(this.page_type, this.param?.toJumpInfoBean())
                        )
                    }
                }
            }
        }
        this.getData()
    }

    /**
     * adjustViewBounds with a WRAP_CONTENT height lets the banner's height follow the image's
     * aspect ratio at full width.
     */
    private val headerView: View
        get() {
            return AppCompatImageView(_mActivity).apply {
                this.adjustViewBounds = true
                this.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                this.setImageResource(R.mipmap.new_discount)
            }
        }

    fun createLayoutManager(): RecyclerView.LayoutManager {
        linearLayoutManager = LinearLayoutManager(_mActivity)
        return linearLayoutManager!!
    }

    fun refresh() {
        this.getData()
    }

    /**
     * The two requests are independent, and their responses may arrive in either order. When
     * mViewModel is null, neither request is sent.
     */
    private fun getData() {
        this.getSearchGame()
        mViewModel?.let {
            it.getRecommendLDData(
                    object : OnCallback<LDIndexVo> {
                        override fun onBefore() {
                        }

                        // Ends both the pull-refresh and the load-more indicators on the list.
                        override fun onAfter() {
                            vb.xRlv.apply {
                                this.loadMoreComplete()
                                this.refreshComplete()
                            }
                        }

                        // A null response is ignored. A response with a failed state shows its msg
                        // as an error toast, and onFailure stays silent.
                        override fun onSuccess(data: LDIndexVo?) {
                            data?.let {
                                if (it.isStateOK) {
                                    handleData(it.data)
                                } else {
                                    ToastT.error(it.msg)
                                }
                            }
                        }

                        override fun onFailure(message: String?) {
                        }
                    }
            )
        }
    }

    /**
     * Adds games[i] as one YXVo row only if index i exists and the group's list is non-null. With
     * three groups, indices 0 to 2 are added and 3 to 8 are skipped. line_num defaults to 3 and
     * title defaults to an empty string.
     */
    @Suppress("SameParameterValue")
    private fun addGameData(i: Int) {
        if (games.size - 1 >= i) {
            val page: RecommendPage = games[i]
            page.list?.apply {
                addData(
                        YXVo(
                                page.line_num ?: 3,
                                page.title ?: "",
                                this,
                                page.param
                        )
                )
            }
        }
    }

    /**
     * Null rows are dropped, so callers can pass optional data straight in.
     */
    private fun addData(data: Any?) {
        if (data != null) {
            adapter.addData(data)
        }
    }

    fun notifyData() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Empties the adapter and redraws, leaving the list blank until rows are added again.
     */
    fun clearData() {
        this.adapter.clear()
        this.adapter.notifyDataSetChanged()
    }

    /**
     * With null data the current list is left as it is. Otherwise the list is rebuilt in this
     * order: game 0, plaque 2, game 1, plaque 3, and so on up to plaque 8, then games 7 and 8. Any
     * missing piece is simply skipped.
     */
    private fun handleData(data: LDDataVo?) {
        if (data != null) {
            clearData()
            notifyData()
            //游戏标签 ----- 游戏
            data.f_zk_game_manage?.also {
                // Runs only when the response carries f_zk_game_manage. When it does not, the
                // groups from an earlier response stay in games and are added again below.
                this.games.clear()
                this.games.addAll(it)
            }
            this.addGameData(0)

            data.run {
                this.f_zk_table_plaque?.f_zk_table_plaque_2?.also {
                    this@NewDiscountFragment.addCPData(it)
                }
            }
            this.addGameData(1)

            data.run {
                this.f_zk_table_plaque?.f_zk_table_plaque_3?.also {
                    this@NewDiscountFragment.addCPData(it)
                }
            }
            this.addGameData(2)
            data.run {
                this.f_zk_table_plaque?.f_zk_table_plaque_4?.also {
                    this@NewDiscountFragment.addCPData(it)
                }
            }
            this.addGameData(3)
            data.run {
                this.f_zk_table_plaque?.f_zk_table_plaque_5?.also {
                    this@NewDiscountFragment.addCPData(it)
                }
            }
            this.addGameData(4)
            data.run {
                this.f_zk_table_plaque?.f_zk_table_plaque_6?.also {
                    this@NewDiscountFragment.addCPData(it)
                }
            }
            this.addGameData(5)
            data.run {
                this.f_zk_table_plaque?.f_zk_table_plaque_7?.also {
                    this@NewDiscountFragment.addCPData(it)
                }
            }
            this.addGameData(6)
            data.run {
                this.f_zk_table_plaque?.f_zk_table_plaque_8?.also {
                    this@NewDiscountFragment.addCPData(it)
                }
            }
            this.addGameData(7)
            this.addGameData(8)

            // One redraw after all rows are added.
            this.notifyData()
        }
    }

    private fun addCPData(t: TablePlaqueVo?) {
        if (t != null) {
            when (t.tp_type?.toDouble()?.roundToInt() ?: -1) {
                3 -> {
                    this.addData(
                            CPG(t)
                    )
                }

                1 -> {
                    this.addData(
                            CP1(t)
                    )
                }

                2 -> {
                    this.addData(
                            CP2(t)
                    )
                }

                4 -> {
                    this.addData(
                            PlayerUrlVo(t.pic ?: "")
                    )
                }
            }
        }
    }

    private fun actionSearchView(layoutManager: LinearLayoutManager?, mIvActionSearch: ImageView) {
        if (layoutManager == null) return

        val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        val i = (58 * ScreenUtil.getScreenDensity(_mActivity)).toInt();
        if (findFirstVisibleItemPosition <= 1) {
            val view = layoutManager.findViewByPosition(findFirstVisibleItemPosition)
            if (view != null) {
                if (i > 0 - view.top) {
                    mIvActionSearch.visibility = View.GONE
                } else {
                    mIvActionSearch.visibility = View.VISIBLE
                }
            }
        } else {
            mIvActionSearch.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the best search title. It is pushed into gameSearchVo, followed by a redraw, only
     * when that field is non-null; otherwise the title is just kept in searchTitle.
     */
    private fun getSearchGame() {
        mViewModel?.getGameSearchData(object : OnBaseCallback<GameSearchDataVo>() {
            override fun onSuccess(data: GameSearchDataVo?) {
                data?.let {
                    if (it.isStateOK && it.data != null) {
                        searchTitle = it.data?.s_best_title_show ?: ""

                        if (gameSearchVo != null) {
                            gameSearchVo?.let { vo -> vo.setGameSearch(searchTitle) }
                            this@NewDiscountFragment.notifyData()
                        }
                    }
                }
            }
        })
    }

    override fun getStateEventKey(): Any? {
        return null
    }

    /**
     * A null coupon does nothing. Status 10, compared after rounding so 10.0 also matches, shows
     * the already-claimed dialog. Any other status sends a claim request. Both dialogs offer an
     * action that opens MyCouponsListFragment in a holder activity.
     */
    fun getCoupon(c: CouponInfoVo?) {
        c?.let {
            val status = it.status
            if (status != null && status.toDouble().roundToInt() == 10) {
                CouponDialogHelper().showHasGetDialog(this._mActivity) {
                    FragmentHolderActivity.startFragmentInActivity(
                            this@NewDiscountFragment._mActivity,
                            MyCouponsListFragment()
                    )
                }
            } else {
                this.mViewModel.getCoupon(it, object : OnBaseCallback<BaseVo>() {
                    override fun onSuccess(data: BaseVo?) {
                        if (data != null && data.isStateOK) {
                            // Marking the coupon as 10 locally makes the next tap show the
                            // already-claimed dialog without another request.
                            it.status = 10

                            CouponDialogHelper().showSuccessDialog(this@NewDiscountFragment._mActivity) {
                                FragmentHolderActivity.startFragmentInActivity(
                                        this@NewDiscountFragment._mActivity,
                                        MyCouponsListFragment()
                                )
                            }
                        } else if (data != null) {
                            // A failed claim shows its msg as an error toast only when msg is
                            // non-null; a null response shows nothing.
                            val msg = data.msg
                            if (msg != null) {
                                ToastT.error(msg)
                            }
                        }
                    }
                })
            }
        }
    }
}
