/*
 * Hosts the two ranking pages in a ViewPager2 and keeps two tab buttons in step with the current
 * page. Both pages are ChildRankFragment instances. Both lists are loaded once through
 * ServerViewModel, and the two parts of the result are posted into companion LiveData objects that
 * each child observes. isLeft records which tab is active; button taps, swipes and a return to
 * visibility all update it and then restyle the buttons with setTabs.
 */
package com.sy277.app1.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.config.Constants
import com.sy277.app.core.inner.OnCallback
import com.sy277.app.core.vm.server.ServerViewModel
import com.sy277.app.databinding.FRankBinding
import com.sy277.app1.model.rank.RankListVo

class RankFragment : BaseFragment<ServerViewModel>() {
    companion object {
        /**
         * Held in the companion object, so a child page that starts observing after the load still
         * gets the last posted value; both start as null.
         */
        val news = MutableLiveData<RankListVo.RankData>(null)
        val benifets = MutableLiveData<RankListVo.RankData>(null)
    }


    override fun getStateEventKey(): Any? {
        return Constants.EVENT_KEY_RANK_LIST_STATE
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getLayoutResId(): Int {
        return R.layout.f_rank
    }

    private var init = false

    lateinit var vb: FRankBinding
    private var isLeft = true

    override fun initView(state: Bundle?) {
        super.initView(state)
        vb = FRankBinding.bind(rootView)
        showSuccess()


        // Both pages are created up front and createFragment returns these same instances: index 0
        // is the new-games page and index 1 the benefits page.
        val fragments = mutableListOf<BaseFragment<*>>(ChildRankFragment.newInstance(1), ChildRankFragment.newInstance(2))
        vb.vp.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }

        // A tap sets the tab state, restyles both buttons and jumps to the page without animation.
        vb.btn1.setOnClickListener {
            isLeft = true
            setTabs()
            vb.vp.setCurrentItem(0, false)
        }

        vb.btn2.setOnClickListener {
            isLeft = false
            setTabs()
            vb.vp.setCurrentItem(1, false)
        }

        // Selects the first tab and page when the view starts.
        vb.btn1.performClick()

        // Swiping the pager updates isLeft, so the buttons follow the page shown.
        vb.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                isLeft = position == 0
                setTabs()
            }
        })

        // Lets onSupportVisible know that vb and the pager are ready.
        init = true

        // Loads both rank lists and hands them to the child pages
        mViewModel.getRankList(1, object : OnCallback<RankListVo> {
            override fun onSuccess(data: RankListVo?) {
                // The list always holds the two fields in a fixed order, so index 0 goes to news
                // and index 1 to benifets, and either may be null. postValue can be called from
                // any thread. When data is null, nothing is posted.
                data?.let { listOf(it.ranking_new, it.ranking_benefits) }?.let {
                    news.postValue(it.getOrNull(0))
                    benifets.postValue(it.getOrNull(1))
                }
            }
        })
    }


    /**
     * Restores the page and the button styles when the fragment becomes visible again, but only
     * after initView has run.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (init) {
            vb.vp.setCurrentItem(if (isLeft) 0 else 1)
            setTabs()
        }
    }

    /**
     * The active tab is disabled so it cannot be tapped again, and gets the highlight text, a
     * tinted background and a stroke of width 2. The other tab stays enabled with muted colours
     * and no stroke. The casts require both button backgrounds to be QMUIRoundButtonDrawable.
     */
    private fun setTabs() {
        vb.btn1.apply {
            isEnabled = !isLeft
            setTextColor(Color.parseColor(if (isLeft) "#288dff" else "#808080"))
            (background as QMUIRoundButtonDrawable).apply {
                setBgData(ColorStateList.valueOf(Color.parseColor(if (isLeft) "#EFF6FF" else "#f3f3f3")))
                setStrokeData(if (isLeft) 2 else 0, if (isLeft) ColorStateList.valueOf(Color.parseColor("#288dff")) else null)
            }
        }

        vb.btn2.apply {
            isEnabled = isLeft
            setTextColor(Color.parseColor(if (!isLeft) "#288dff" else "#808080"))
            (background as QMUIRoundButtonDrawable).apply {
                setBgData(ColorStateList.valueOf(Color.parseColor(if (isLeft) "#f3f3f3" else "#EFF6FF")))
                setStrokeData(if (isLeft) 0 else 2, if (!isLeft) ColorStateList.valueOf(Color.parseColor("#288dff")) else null)
            }
        }
    }

}
