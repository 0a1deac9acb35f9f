/*
 * Shows one game's detail page as a fixed list of section rows, all built from a single
 * GameInfoVo. onLazyInitView reads the "id" argument, sets up a static list and calls updateData.
 * freshData stores the game info and also calls updateData. Whichever of the two runs second fills
 * the list, and isSetData keeps it from filling twice. Sections with nothing to show are left out,
 * and video players are released when the fragment is destroyed.
 */
package com.sy277.app1.view

import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd

import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app1.model.game.Detail3Vo
import com.sy277.app1.model.game.DetailActivityVo
import com.sy277.app1.model.game.DetailBaseVo
import com.sy277.app1.model.game.DetailFuliVo
import com.sy277.app1.model.game.DetailLikeVo
import com.sy277.app1.model.game.DetailOnlineVo
import com.sy277.app1.model.game.DetailResVo
import com.sy277.app1.view.detail.Detail3Holder
import com.sy277.app1.view.detail.DetailActivityHolder
import com.sy277.app1.view.detail.DetailBaseHolder
import com.sy277.app1.view.detail.DetailFuliHolder
import com.sy277.app1.view.detail.DetailLikeHolder
import com.sy277.app1.view.detail.DetailOnlineHolder
import com.sy277.app1.view.detail.DetailResHolder

class ChildDetailFragment : BaseListFragment<GameViewModel>() {

    /**
     * Read from the "id" argument, and 0 when the arguments are missing.
     */
    private var gameId = 0
    /**
     * Set once updateData has added the sections, so that a later call cannot add them again.
     */
    private var isSetData = false

    companion object {

        fun newInstance(id: Int): ChildDetailFragment {
            val fragment = ChildDetailFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Each section model class maps to its own holder, so the class of each added item picks its
     * row layout; the fragment is also attached to the adapter under tag_fragment.
     */
    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return BaseRecyclerAdapter.Builder()
                .bind(DetailResVo::class.java, DetailResHolder(_mActivity))
                .bind(DetailBaseVo::class.java, DetailBaseHolder(_mActivity))
                .bind(DetailFuliVo::class.java, DetailFuliHolder(_mActivity))
                .bind(Detail3Vo::class.java, Detail3Holder(_mActivity))
                .bind(DetailActivityVo::class.java, DetailActivityHolder(_mActivity))
                .bind(DetailOnlineVo::class.java, DetailOnlineHolder(_mActivity))
                .bind(DetailLikeVo::class.java, DetailLikeHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(_mActivity)
    }

    override fun getStateEventKey(): Any? {
        return null
    }

    /**
     * Runs on first lazy display, which can come before or after freshData.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        gameId = arguments?.getInt("id") ?: 0
        setListViewBackgroundColor(Color.WHITE)
        // The content comes from one GameInfoVo, so refresh and load-more are switched off.
        setPullRefreshEnabled(false)
        setLoadingMoreEnabled(false)

        // Fills the list at once if freshData already ran; otherwise vo is null and nothing
        // happens until freshData arrives.
        updateData()
    }

    /**
     * Set only by freshData, and only the first time.
     */
    private var vo: GameInfoVo? = null

    // Fills the list once, when both the adapter and the game info are available
    private fun updateData() {
        // Needs the adapter, a game info and a list not yet filled; if any of these fails, the
        // call does nothing.
        if (mDelegateAdapter != null && !isSetData && null != vo) {
            isSetData = true
            // A local non-null copy that shadows the property for the rest of the block.
            val vo = vo!!
            val resVo: DetailResVo = DetailResVo.from(vo)
            // The order of addData calls is the order on screen; for example, a game with no video
            // and no screenshots starts at the base section.
            if (resVo.video.isNotEmpty() || resVo.screenshot.isNotEmpty()) {
                addData(resVo)
            }
            addData(DetailBaseVo.from(vo))
            val fuliVo: DetailFuliVo = DetailFuliVo.from(vo)
            // The welfare section appears if either flag is on, and is left out only when both are
            // off.
            if (fuliVo.fuLiBiEnable || fuliVo.dot1Coupon) {
                addData(fuliVo)
            }
            addData(Detail3Vo.from(vo))
            val activityVo: DetailActivityVo = DetailActivityVo.from(vo)
            if (activityVo.list.isNotEmpty()) {
                addData(activityVo)
            }
            val onlineVo: DetailOnlineVo = DetailOnlineVo.from(vo)
            if (onlineVo.text.isNotEmpty()) {
                addData(onlineVo)
            }
            val likeVo: DetailLikeVo = DetailLikeVo.from(vo)
            if (likeVo.list.isNotEmpty()) {
                addData(likeVo)
            }
            // A single notify after all sections are added.
            notifyData()
            showSuccess()
        }
    }

    /**
     * Only the first game info is kept: a second call with newer data is ignored, because vo is no
     * longer null.
     */
    fun freshData(gameInfoVo: GameInfoVo) {
        if (null == vo) {
            println("fresh data : $gameInfoVo")
            vo = gameInfoVo
            updateData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any active player from the Jzvd video library, so playback does not outlive the
        // page.
        Jzvd.releaseAllVideos()
    }

}
