/*
 * Shows the recommend home list: createAdapter maps each row data class to its holder, and
 * handleData clears the list and rebuilds it in a fixed order. That order mixes banners,
 * announcements, icon menus, table plaques, the guide section and the game sections held in games.
 * Data comes from the AppModel cache on first show, or from the view model's getRecommendData on
 * first show without a cache and on each pull-to-refresh. getCoupon claims a coupon through the
 * same view model and shows a result dialog.
 */
package com.sy277.app1.core.view.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sy277.app.AppBuildConfig
import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.base.holder.VHolder
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.banner.BannerListVo
import com.sy277.app.core.data.model.gonggao.LunBoGongGaoListVo
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.inner.OnCallback
import com.sy277.app.core.tool.ScreenUtil
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.main.holder.BoutiqueGameItemHolder
import com.sy277.app.core.view.main.holder.LunBoGongGaoItemHolder
import com.sy277.app.core.view.user.welfare.MyCouponsListFragment
import com.sy277.app.core.vm.main.BtGameViewModel
import com.sy277.app.widget.banner.BannerItemView
import com.sy277.app1.AppModel
import com.sy277.app1.core.data.model.game.VideoItemVo
import com.sy277.app1.core.view.dlg.CouponDialogHelper
import com.sy277.app1.core.view.main.holder.BottomItemHolder
import com.sy277.app1.core.view.main.holder.EnterItemHolder
import com.sy277.app1.core.view.main.holder.JYItemHolder
import com.sy277.app1.core.view.main.holder.RecommendGameItemHolder
import com.sy277.app1.core.view.main.holder.RecommendGenreHolder
import com.sy277.app1.core.view.main.holder.RecommendLimitHolder
import com.sy277.app1.core.view.main.holder.RecommendTT1Holder
import com.sy277.app1.core.view.main.holder.RecommendTT2Holder
import com.sy277.app1.core.view.main.holder.RecommendTTGHolder
import com.sy277.app1.core.view.main.holder.RecommendTTHolder
import com.sy277.app1.core.view.main.holder.RecommendTypeHolder
import com.sy277.app1.model.main.recommend.BTBannerMenuBean
import com.sy277.app1.model.main.recommend.BaseCP
import com.sy277.app1.model.main.recommend.BottomVo
import com.sy277.app1.model.main.recommend.CP
import com.sy277.app1.model.main.recommend.CP1
import com.sy277.app1.model.main.recommend.CP2
import com.sy277.app1.model.main.recommend.CP5
import com.sy277.app1.model.main.recommend.CPG
import com.sy277.app1.model.main.recommend.CouponInfoVo
import com.sy277.app1.model.main.recommend.EnterVo
import com.sy277.app1.model.main.recommend.JYVo
import com.sy277.app1.model.main.recommend.NewRecommendLimitDiscountVo
import com.sy277.app1.model.main.recommend.RMFLVo
import com.sy277.app1.model.main.recommend.RecommendDataVo1
import com.sy277.app1.model.main.recommend.RecommendGuideVo
import com.sy277.app1.model.main.recommend.RecommendIndexVo
import com.sy277.app1.model.main.recommend.RecommendPage
import com.sy277.app1.model.main.recommend.RecommendTypeGame
import com.sy277.app1.model.main.recommend.TablePlaqueVo
import com.sy277.app1.model.main.recommend.YXVo
import com.sy277.app1.model.test.PlayerHolder
import com.sy277.app1.model.test.PlayerUrlVo
import com.sy277.v21.ui.holder.BannerCPItemView
import com.sy277.v25.holder.VideoItemsHolder
import com.sy277.v26.holder.BtBannerMenuHolder
import com.sy277.v27.JPSearchActivity

import kotlin.math.roundToInt

class RecommendPageFragment : BaseListFragment<BtGameViewModel>() {
    private var linearLayoutManager: LinearLayoutManager? = null
    private var mIvListAction1: ImageView? = null
    /**
     * Holds the game_manage_1234 sections; addGameData reads them by index, so handleData fills
     * this list before placing any game rows.
     */
    private val games: MutableList<RecommendPage> = ArrayList()

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        // The adapter picks a holder by the class of each added item, so every object passed to
        // addData needs a matching bind here.
        val adapter = BaseRecyclerAdapter.Builder()
            .bind(
                BannerListVo::class.java,
                BannerItemView(_mActivity, 0) as VHolder<*, *>
            )
            .bind(LunBoGongGaoListVo::class.java, LunBoGongGaoItemHolder(_mActivity) as VHolder<*, *>)
            .bind(
                BoutiqueGameListVo::class.java,
                BoutiqueGameItemHolder(_mActivity) as VHolder<*, *>
            )
            .bind(JYVo::class.java, JYItemHolder(_mActivity) as VHolder<*, *>)
            .bind(EnterVo::class.java, EnterItemHolder(_mActivity) as VHolder<*, *>)
            .bind(YXVo::class.java, RecommendGameItemHolder(_mActivity) as VHolder<*, *>)
            .bind(BottomVo::class.java, BottomItemHolder(_mActivity) as VHolder<*, *>)
            .bind(RMFLVo::class.java, RecommendGenreHolder(_mActivity) as VHolder<*, *>) //热门分类
            .bind(
                CP::class.java,
                BannerCPItemView(_mActivity, 0) as VHolder<*, *>
            )
            .bind(CP5::class.java, RecommendTTHolder(_mActivity) as VHolder<*, *>) // TP5
            .bind(CPG::class.java, RecommendTTGHolder(_mActivity) as VHolder<*, *>) // TP3
            .bind(CP1::class.java, RecommendTT1Holder(_mActivity) as VHolder<*, *>) // TP1
            .bind(CP2::class.java, RecommendTT2Holder(_mActivity) as VHolder<*, *>) // TP2
            .bind(
                NewRecommendLimitDiscountVo::class.java,
                RecommendLimitHolder(_mActivity) as VHolder<*, *>
            )
            .bind(
                RecommendTypeGame::class.java,
                RecommendTypeHolder(_mActivity) as VHolder<*, *>
            )
            .bind(RecommendGuideVo::class.java, RecommendGuideHolder(_mActivity) as VHolder<*, *>)
            .bind(PlayerUrlVo::class.java, PlayerHolder(_mActivity) as VHolder<*, *>)
            .bind(BottomVo::class.java, BottomItemHolder(_mActivity) as VHolder<*, *>)
            .bind(VideoItemVo::class.java, VideoItemsHolder(_mActivity) as VHolder<*, *>)
            .bind(BTBannerMenuBean::class.java, BtBannerMenuHolder(_mActivity) as VHolder<*, *>)
            .build()
            .setTag(R.id.tag_fragment, this)
        return adapter
    }

    /**
     * Pull-to-refresh always refetches from the network rather than reusing the AppModel cache.
     */
    override fun onRefresh() {
        super.onRefresh()
        getData()
    }

    /**
     * A non-null response in an OK state rebuilds the list, and a non-OK state only toasts msg. A
     * failure or a null response leaves the current rows untouched.
     */
    private fun getData() {
        mViewModel?.getRecommendData(object :
            OnCallback<RecommendIndexVo?> {
            override fun onBefore() {}
            override fun onSuccess(data: RecommendIndexVo?) {
                if (null != data) {
                    if (data.isStateOK) {
                        handleData(data.data)
                    } else {
                        ToastT.error(data.msg)
                    }
                }
            }

            override fun onFailure(message: String?) {}
            override fun onAfter() {
                // onAfter runs for both outcomes, so the refresh indicator stops whether or not
                // the request worked.
                refreshAndLoadMoreComplete()
            }
        })
    }

    /**
     * An index past the end of games adds nothing; for example, with 3 sections, addGameData(3)
     * and addGameData(4) are no-ops. style_id "3" makes a limited-discount row, "2" a game-type
     * row, and anything else a YXVo row. A section with a null list is skipped in every branch.
     */
    private fun addGameData(i: Int) {
        if (games.size - 1 >= i) {
            val page: RecommendPage = games[i]
            if (page.style_id == "3") {
                //限时折扣
                if (null != page.list) {
                    addData(NewRecommendLimitDiscountVo(page))
                }
            } else if (page.style_id == "2") {
                //游戏类型
                if (null != page.list) {
                    addData(
                        RecommendTypeGame(
                            if (null == page.title) "" else page.title!!,
                            page.list!!,
                            page.param
                        )
                    )
                }
            } else {
                if (null != page.list) {
                    addData(
                        YXVo(
                            page.line_num ?: 3,
                            if (null == page.title) "" else page.title!!,
                            page.list!!,
                            page.param
                        )
                    )
                }
            }
        }
    }

    private fun handleData(data: RecommendDataVo1?) {
        // Null data returns before clearing, so the previous rows stay on screen.
        if (null == data) return
        clearData()
        // Notifying right after clearing pushes the emptied list to the adapter before the rows
        // are rebuilt.
        notifyData()

        // When game_manage_1234 is null, games is not cleared and the previous response's sections
        // are placed again.
        data.game_manage_1234?.let {
            games.clear()
            games.addAll(it)
        }
        if (data.slider_list != null && data.slider_list.isNotEmpty()) {
            addData(BannerListVo(data.slider_list, 0))
        }

        //公告
        if (data.luobogonggao != null) {
            // The announcement row needs both a non-empty list and a non-zero ucState.
            if (data.luobogonggao.isNotEmpty() &&
                AppBuildConfig.ucState != 0
            ) {
                addData(LunBoGongGaoListVo(data.luobogonggao, 0))
            }
        }

        //遍历大按钮
        data.icon_menu_list?.let {
            addData(EnterVo(it))
        }

        if (null != data.table_plaque_1) {
            if (data.table_plaque_1.table_plaque_1_1 != null)
                addCPData(data.table_plaque_1.table_plaque_1_1!!)
        }

        // Final order: banner, announcements, icon menu, plaque 1_1, games 0–1, BT banner menu,
        // game 2, plaque 1_2, game 3, plaque 1_3, game 4, plaque 1_4, guide, games 5 onward,
        // genres, footer.
        addGameData(0)
        addGameData(1)

        data.bt_banner_menu?.let {
            addData(it)
        }

        addGameData(2)

        if (null != data.table_plaque_1) {
            if (data.table_plaque_1.table_plaque_1_2 != null)
                addCPData(data.table_plaque_1.table_plaque_1_2!!)
        }

        addGameData(3)

        if (null != data.table_plaque_1) {
            if (data.table_plaque_1.table_plaque_1_3 != null)
                addCPData(data.table_plaque_1.table_plaque_1_3!!)
        }

        addGameData(4)

        if (null != data.table_plaque_1) {
            if (data.table_plaque_1.table_plaque_1_4 != null)
                addCPData(data.table_plaque_1.table_plaque_1_4!!)
        }

        if (data.strategy_list != null) {
            addData(RecommendGuideVo(data.strategy_list))
        }
        // With 8 sections i1 is 3, so sections 5, 6 and 7 are added. With 5 or fewer sections i1
        // is zero or negative and the range is empty.
        val i1: Int = games.size - 5
        for (i in 0 until i1) {
            addGameData(i + 5)
        }

        // The genre row needs a non-empty list; a missing title becomes "".
        if (null != data.recommend_genre?.list && data.recommend_genre?.list?.isNotEmpty() == true) {
            data.recommend_genre?.list?.let {
                addData(RMFLVo(data.recommend_genre?.title ?: "", it))
            }
        }
        // The footer is always the last row, and the second notifyData shows the rebuilt list.
        addData(BottomVo())
        notifyData()

    }

    private fun addCPData(t: TablePlaqueVo) {
        // A null tp_type becomes -1, which matches no branch, so nothing is added; any value
        // outside 1–6 is dropped the same way.
        when (t.tp_type ?: -1) {
            1 -> {
                addData(CP1(t))
            }
            2 -> {
                addData(CP2(t))
            }
            3 -> {
                addData(CPG(t))
            }
            4 -> {
                // Type 4 turns the plaque's pic into a PlayerUrlVo, falling back to "" when pic is
                // missing.
                addData(PlayerUrlVo(t.pic ?: ""))
            }
            5 -> {
                addData(CP5(t))
            }
            6 -> {
                val gameItems: List<TablePlaqueVo.GameItemVo> = t.game_items ?: ArrayList()
                // Type 6 adds no row when game_items is null or empty.
                if (gameItems.isEmpty()) {
                    return
                }
                addData(VideoItemVo(gameItems))
            }
        }
    }

    /**
     * Toggles the search icon from scroll position; item is 58dp in pixels, for example 174 at
     * density 3. While the first visible position is 0 or 1, the icon is hidden until that view's
     * top has scrolled up by at least item pixels. Deeper in the list it is always shown, and if
     * the first view can't be found its visibility is left as is.
     */
    private fun actionSearchView(layoutManager: LinearLayoutManager?, mIvActionSearch: ImageView) {
        if (null == layoutManager)
            return
        val first = layoutManager.findFirstVisibleItemPosition()
        val item = (58 * ScreenUtil.getScreenDensity(_mActivity)).toInt()
        if (first <= 1) {
            //处于顶部：根据第一个可见view的顶坐标决定是否显示
            val view1 = layoutManager.findViewByPosition(first)
            view1?.run {
                if (item > 0 - view1.top) {
                    mIvActionSearch.visibility = View.GONE
                } else {
                    mIvActionSearch.visibility = View.VISIBLE
                }
            }
        } else {
            mIvActionSearch.visibility = View.VISIBLE
        }
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        // A color of 0 makes the root background fully transparent.
        rootView.setBackgroundColor(0)
        showSuccess()
        setPullRefreshEnabled(true)
        // The whole page arrives in one response, so load-more is off and only pull-to-refresh
        // fetches again.
        setLoadingMoreEnabled(false)
        mIvListAction1 = findViewById(R.id.iv_list_action_1) as ImageView?
        mIvListAction1?.setOnClickListener {
            val intent = Intent(_mActivity, JPSearchActivity::class.java)
            _mActivity.startActivity(intent)
        }
        mDelegateAdapter.setOnItemClickListener { _, _, b ->
            if (b is CP) return@setOnItemClickListener
            if (b is BaseCP) {
                val tpVo = b.data
                val jumpInfoBean = tpVo.param

                appJump(
                    AppBaseJumpInfoBean(
                        tpVo.page_type,
                        jumpInfoBean?.toJumpInfoBean()
                    )
                )
            }
        }

        // Cached recommend data skips the first network request; without it the page fetches right
        // away.
        val recommendDataVo = AppModel.recommendDataVo
        if (null != recommendDataVo?.data) {
            handleData(recommendDataVo.data)
        } else {
            getData()
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // The manager is kept in a field so actionSearchView can read positions from it.
        linearLayoutManager = LinearLayoutManager(_mActivity)
        return linearLayoutManager as LinearLayoutManager
    }

    override fun getStateEventKey(): Any? {
        return null
    }

    override fun isAddStatusBarLayout(): Boolean {
        return false
    }

    /**
     * The status is converted to a double and rounded, so 10 and 10.0 both count as already
     * claimed and open the has-got dialog. Any other status, including null, sends a claim request
     * instead. A non-OK reply toasts msg when one is present.
     */
    fun getCoupon(c: CouponInfoVo?) {
        c?.let { vo ->
            if (vo.status?.toDouble()?.roundToInt() == 10) {
                val dlg = CouponDialogHelper()
                dlg.showHasGetDialog(_mActivity) {
                    FragmentHolderActivity.startFragmentInActivity(_mActivity, MyCouponsListFragment())
                }
            } else {
                mViewModel.getCoupon(c, object : OnBaseCallback<BaseVo?>() {
                    override fun onSuccess(data: BaseVo?) {
                        data?.let {
                            if (it.isStateOK) {
                                // Marking the coupon locally sends a later tap on the same item to
                                // the has-got branch without another request.
                                vo.status = 10

                                val dlg = CouponDialogHelper()
                                dlg.showSuccessDialog(_mActivity) {
                                    FragmentHolderActivity.startFragmentInActivity(_mActivity, MyCouponsListFragment())
                                }
                            } else {
                                it.msg?.let { it1 -> ToastT.error(it1) }
                            }
                        }
                    }
                })
            }
        }

    }
}
