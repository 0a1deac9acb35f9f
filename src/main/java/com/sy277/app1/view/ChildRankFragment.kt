/*
 * Shows one page of the ranking screen as a list of games under a header image. The "page"
 * argument picks both the image and the data source: page 1 observes RankFragment.news, and any
 * other value observes RankFragment.benifets. Rows arrive only through that LiveData, so refresh
 * and paging are off. Tapping a row opens that game's detail in FragmentHolderActivity.
 */
package com.sy277.app1.view

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.config.Constants
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.vm.server.ServerViewModel
import com.sy277.app.databinding.HeaderRankBinding
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment

class ChildRankFragment : BaseListFragment<ServerViewModel>() {

    companion object {
        fun newInstance(page: Int): ChildRankFragment {
            val fragment = ChildRankFragment()
            val bundle = Bundle()
            bundle.putInt("page", page)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Header view binding, created in initView before the header is added to the list.
     */
    lateinit var binding: HeaderRankBinding
    private var init = false

    override fun initView(state: Bundle?) {
        super.initView(state)
        binding = HeaderRankBinding.inflate(LayoutInflater.from(_mActivity))
        // Inflating without a parent gives the root no layout params, so the header is set here to
        // full width and wrapped height.
        binding.root.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Defaults to 1 when the key or the arguments are missing; a value such as 2 selects the
        // benefits image and data.
        val page = arguments?.getInt("page", 1) ?: 1
        binding.ivTop.setImageResource(if (page == 1) R.mipmap.rank_top_new else R.mipmap.rank_top_fuli)
        mRecyclerView.addHeaderView(binding.root)
        mRecyclerView.setPullRefreshEnabled(false)
        mRecyclerView.setLoadingMoreEnabled(false)



        // The observer follows this fragment's lifecycle. The starting null value is skipped, and
        // a null or empty list leaves the page as it is.
        if(page == 1) {
            RankFragment.news.observe(this) { vo ->
                if (vo != null) {
                    vo.list?.let {
                        if (it.isNotEmpty()) addAllData(it)
                    }
                }
            }
        }else{
            RankFragment.benifets.observe(this) { vo ->
                if (vo != null) {
                    vo.list?.let {
                        if (it.isNotEmpty()) addAllData(it)
                    }
                }
            }
        }

        // Only GameInfoVo rows respond; any other data is ignored.
        mDelegateAdapter.setOnItemClickListener { v, position, data ->
            if (data != null && data is GameInfoVo) {
                val vo: GameInfoVo = data
                goGameDetail(vo.gameid, vo.game_type)
            }
        }
        showSuccess()
        init = true
    }

    /**
     * Passes the game id and game type on to the new detail fragment.
     */
    override fun goGameDetail(gameid: Int, game_type: Int) {
        FragmentHolderActivity.startFragmentInActivity(_mActivity, NewGameDetailInfoFragment.newInstance(gameid, game_type))
    }

    /**
     * Uses the same state event key as RankFragment.
     */
    override fun getStateEventKey(): Any? {
        return Constants.EVENT_KEY_RANK_LIST_STATE
    }


    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return BaseRecyclerAdapter.Builder()
            .bind(GameInfoVo::class.java, RankHolder(_mActivity))
            .build()
            .setTag(R.id.tag_fragment, this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(_mActivity)
    }

    /**
     * No status bar layout is added, because this page sits inside RankFragment's pager.
     */
    override fun isAddStatusBarLayout(): Boolean {
        return false
    }

}
