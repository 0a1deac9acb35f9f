/*
 * Shows one of three game ranking lists, switched by a tab bar. On first lazy init it binds the
 * views and asks the view model for rank data. A successful reply stores the three lists in shared
 * companion holders and redraws. Each tab change sets index and refills the adapter from the
 * matching holder.
 */
package com.sy277.v26.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.vm.server.ServerViewModel
import com.sy277.app.databinding.FragmentIndexRankBinding
import com.sy277.app1.model.rank.RankDataVo
import com.sy277.app1.model.rank.RankListVo
import com.sy277.app1.view.RankHolder
import com.sy277.v26.widget.RankTabLayout

class PHBGameListFragment : BaseFragment<ServerViewModel>(){
    companion object {
        /**
         * The holders live in the companion, so every instance shares them and they outlive the
         * fragment. They are null until the first successful reply. They are only read through
         * value and are never observed.
         */
        val news: MutableLiveData<RankListVo.RankData> = MutableLiveData(null)
        val benifets: MutableLiveData<RankListVo.RankData> = MutableLiveData(null)
        val rewan: MutableLiveData<RankListVo.RankData> = MutableLiveData(null)
    }

    /**
     * Maps tab to list: 0 is news, 1 is rewan and 2 is benifets. This is not the order the holders
     * are declared in.
     */
    var index = 0
    lateinit var adapter: BaseRecyclerAdapter<Any>
    lateinit var vb: FragmentIndexRankBinding

    override fun getContentResId() = R.id.ll_content_layout
    override fun getLayoutResId() = R.layout.fragment_index_rank


    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        vb = FragmentIndexRankBinding.bind(rootView)
        showSuccess()
        getData()
        vb.rlv.layoutManager = LinearLayoutManager(_mActivity)
        adapter = BaseRecyclerAdapter.Builder<Any>()
            .bind(GameInfoVo::class.java, RankHolder(_mActivity))
            .build()
            .setTag(R.id.tag_fragment, this)
        vb.rlv.adapter = adapter
        vb.rtl.setCb(object : RankTabLayout.OnChangeListener {
            override fun onChange(i: Int) {
                index = i
                freshData()
            }
        })
    }

    /**
     * Rebuilds the list from scratch by clearing, notifying and then adding the selected list. An
     * index outside 0..2 leaves the list empty.
     */
    private fun freshData() {
        adapter.clear()
        adapter.notifyDataSetChanged()
        when (index) {
            0 -> adapter.addAllData(news.value?.list?.toMutableList())
            1 -> adapter.addAllData(rewan.value?.list?.toMutableList())
            2 -> adapter.addAllData(benifets.value?.list?.toMutableList())
        }

    }

    /**
     * Only onSuccess is overridden, so any other outcome leaves the holders as they were. A reply
     * whose data is null also changes nothing.
     */
    private fun getData() {
        mViewModel!!.getRankList(1, object : OnBaseCallback<RankDataVo>() {
            override fun onSuccess(data: RankDataVo?) {
                val rankList = data?.data
                if (rankList != null) {
                    news.value = rankList.ranking_new
                    benifets.value = rankList.ranking_benefits
                    rewan.value = rankList.ranking_rewan
                    freshData()
                }
            }
        })
    }

    override fun getStateEventKey(): Void? {
        return null
    }
}
