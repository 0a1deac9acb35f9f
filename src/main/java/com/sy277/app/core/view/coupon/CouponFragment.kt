/*
 * Hosts a two-page ViewPager of coupon lists under a hand-built two-tab header. newInstance stores
 * the starting page, 0 or 1, in the arguments, and initView reads it back. initView then binds the
 * layout and creates both child pages once. It routes tab taps and swipes to the same select()
 * restyling. For page 1 it simulates a tap on the second tab so that the pager position and the
 * tab styling switch together.
 */
package com.sy277.app.core.view.coupon

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.vm.coupon.CouponViewModel
import com.sy277.app.databinding.FragmentCouponBinding

class CouponFragment : BaseFragment<CouponViewModel>() {

    companion object {
        fun newInstance(isLeft: Boolean = true): CouponFragment {
            val fragment = CouponFragment()
            fragment.arguments = Bundle().apply {
                // isLeft true is stored as 0 and false as 1, under the same "page" key that
                // initView reads.
                putInt("page", if (isLeft) 0 else 1)
            }
            return fragment
        }
    }

    /**
     * Starting page index; only the value 1 changes what initView does.
     */
    private var page: Int = 0
    /**
     * Both pages are created in initView before the adapter is attached, and getItem relies on
     * them being non-null.
     */
    private var page1: PlusCouponListFragment? = null
    private var page2: CouponListFragment? = null

    lateinit var vb: FragmentCouponBinding

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getStateEventKey(): Void? {
        return null
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_coupon
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()

        // Missing arguments or a missing key fall back to 0, the first tab.
        page = arguments?.getInt("page", 0) ?: 0

        initActionBackBarAndTitle(R.string.lingquanzhongxin, true)

        vb = FragmentCouponBinding.bind(rootView)

        page1 = PlusCouponListFragment()
        page2 = CouponListFragment()

        vb.tvTab1.setOnClickListener {
            // Setting currentItem also fires onPageSelected when the page actually changes, which
            // calls select again with the same value.
            vb.vp.currentItem = 0
            select(true)
        }
        vb.tvTab2.setOnClickListener {
            vb.vp.currentItem = 1
            select(false)
        }

        vb.vp.adapter = object :
            FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    // Position 0 is the plus coupon list; any other position returns the regular
                    // coupon list.
                    0 -> page1!!
                    else -> page2!!
                }
            }

            override fun getCount(): Int {
                return 2
            }
        }

        vb.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            override fun onPageSelected(position: Int) {
                // Keeps the header in sync when the user swipes instead of tapping a tab.
                select(position == 0)
            }

        })

        // For page 0 no select call is made, so the tabs keep the styling from the layout while
        // the pager shows item 0.
        if (page == 1) {
            vb.tvTab2.performClick()
        }
    }

    /**
     * The selected tab gets dark bold 17sp text and a visible indicator view, and the other gets
     * grey normal 15sp text with its indicator gone.
     */
    private fun select(isLeft: Boolean) {
        this.vb.run {
            if (isLeft) {
                tvTab1.setTextColor(Color.parseColor("#222222"))
                tvTab1.paint.typeface = Typeface.DEFAULT_BOLD
                tvTab2.setTextColor(Color.parseColor("#666666"))
                tvTab2.paint.typeface = Typeface.DEFAULT

                tvTab2.setTextColor(Color.parseColor("#666666"))
                vTab1.visibility = View.VISIBLE
                vTab2.visibility = View.GONE

                tvTab1.textSize = 17f
                tvTab2.textSize = 15f
            } else {
                tvTab2.setTextColor(Color.parseColor("#222222"))
                tvTab2.paint.typeface = Typeface.DEFAULT_BOLD
                tvTab1.setTextColor(Color.parseColor("#666666"))
                tvTab1.paint.typeface = Typeface.DEFAULT

                vTab2.visibility = View.VISIBLE
                vTab1.visibility = View.GONE

                tvTab1.textSize = 15f
                tvTab2.textSize = 17f
            }
        }
    }

}
