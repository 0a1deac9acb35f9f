/*
 * Shows a two-page ViewPager2 whose tabs are drawn by a MagicIndicator CommonNavigator, with a
 * search entry and a download-manager button above it. Views are bound lazily in onLazyInitView,
 * which sets hasInit once the pager and navigator are ready. After that, onSupportVisible applies
 * any page request left in the companion index and then resets it to -1, so each request is used
 * once. Page 0 holds NewFindGameCenterFragment and page 1 holds ServerFragment, in the same order
 * as the tab titles.
 */
package com.sy277.v21.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ScreenUtils
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.game.GameDownloadManagerFragment
import com.sy277.app.core.view.server.ServerFragment
import com.sy277.app.core.vm.server.ServerViewModel
import com.sy277.app.databinding.NewFindBinding
import com.sy277.v21.magic.titles.ScaleTransitionPagerTitleView
import com.sy277.v27.JPSearchActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class NewFindFragment : BaseFragment<ServerViewModel>() {
    companion object {
        /**
         * Holds a pending page request shared by every instance. -1 means no request, and any
         * other value is cleared once it has been applied.
         */
        var index = -1
    }

    /**
     * Bound in onLazyInitView. Reading it before then throws UninitializedPropertyAccessException,
     * which is why hasInit guards it.
     */
    lateinit var bd: NewFindBinding

    var hasInit = false

    override fun onSupportVisible() {
        super.onSupportVisible()
        // hasInit is tested first so the && short-circuits before bd is touched. The page only
        // changes when it differs from the request: with currentItem 0 and index 1, the pager
        // moves to 1 and index goes back to -1.
        if (hasInit && bd.vp.currentItem != 1 && index == 1) {
            bd.vp.currentItem = 1
            index = -1
        } else if (hasInit && bd.vp.currentItem != 0 && index == 0) {
            bd.vp.currentItem = 0
            index = -1
        }
    }

    override fun getStateEventKey(): Any? = null

    override fun getContentResId(): Int = R.id.ll_content_layout

    override fun getLayoutResId(): Int = R.layout.new_find

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The binding wraps the root view from getRootView, so it must run before any bd access
        // below.
        bd = NewFindBinding.bind(getRootView())
        showSuccess()

        bd.apply {
            llSearch.setOnClickListener {
                _mActivity.startActivity(
                    Intent(
                        _mActivity,
                        JPSearchActivity::class.java
                    )
                )
            }

            iBtnDownload.setOnClickListener {
                FragmentHolderActivity.startFragmentInActivity(
                    _mActivity,
                    GameDownloadManagerFragment()
                )
            }

            val navigator = CommonNavigator(_mActivity)
            navigator.scrollPivotX = 0.25f
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = 2

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                    simplePagerTitleView.text = if (index == 1) {
                        getS(R.string.xinfu)
                    } else {
                        getS(R.string.fenlei)
                    }

                    simplePagerTitleView.normalColor = Color.parseColor("#222222")
                    simplePagerTitleView.selectedColor = Color.parseColor("#222222")
                    // Scales the title size with the horizontal screen density. For example, an
                    // xdpi of 420 gives 420 / 360 * 18 = 21.
                    simplePagerTitleView.textSize = ScreenUtils.getScreenXDpi() / 360 * 18f
                    // This index is the getTitleView parameter, not the companion field, so each
                    // title switches the pager to its own position.
                    simplePagerTitleView.setOnClickListener { vp.currentItem = index }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val linePagerIndicator = LinePagerIndicator(context)
                    linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                    linePagerIndicator.setColors(Color.parseColor("#288dff"))
                    // pt2Px converts the pt values into pixels, so the line keeps the same
                    // proportions across screens.
                    linePagerIndicator.yOffset = AdaptScreenUtils.pt2Px(3f).toFloat()
                    linePagerIndicator.lineWidth = AdaptScreenUtils.pt2Px(20f).toFloat()
                    linePagerIndicator.lineHeight = AdaptScreenUtils.pt2Px(5f).toFloat()
                    linePagerIndicator.roundRadius = AdaptScreenUtils.pt2Px(2.5f).toFloat()
                    return linePagerIndicator
                }
            }

            // The pages belong to this fragment's childFragmentManager and lifecycle, so they are
            // kept and destroyed with it rather than with the activity.
            vp.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int = 2// 两个tab

                override fun createFragment(position: Int): Fragment =
                    if (position == 1) {
                        ServerFragment()
                    } else {
                        NewFindGameCenterFragment()
                    }


            }
            magic.navigator = navigator
            ViewPager2Helper.bind(magic, vp)
            // Set only after the adapter and navigator are attached, so onSupportVisible cannot
            // switch pages on an unbound pager.
            hasInit = true
            if (vp.currentItem != 2 && index == 2) {
                vp.currentItem = 2
                index = -1
            }
        }
    }
}
