/*
 * Fills a fixed row of five entry TextViews, each with a label string, an icon drawn above the
 * text and a click action chosen by its position. The bound item's data is never read, so every
 * bind gives the same result. Entry 2 switches a find page through a static index and an EventBus
 * event, entry 4 opens a browser page, and entry 5 hosts a new game-list fragment in a holder
 * activity.
 */
package com.sy277.v25.holder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.databinding.BtItemEnterBinding
import com.sy277.app1.model.main.recommend.BtEnterVo
import com.sy277.v21.event.FindEvent
import com.sy277.v21.ui.NewFindFragment
import com.sy277.v21.ui.NewGameListFragment

import me.yokeyword.fragmentation.SupportFragment

import org.greenrobot.eventbus.EventBus

class BtEnterHolder(context: Context?) :
    AbsItemHolder<BtEnterVo, BtEnterHolder.VHolder>(context) {

    override fun getLayoutResId(): Int {
        return R.layout.bt_item_enter
    }

    override fun createViewHolder(view: View?): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(itemHolder: VHolder, item: BtEnterVo) {
        // tv1 to tv5 map to indices 1 to 5 in setTv; if the binding is null, nothing is set.
        itemHolder.bd?.let { bd ->
            setTv(bd.tv1, 1)
            setTv(bd.tv2, 2)
            setTv(bd.tv3, 3)
            setTv(bd.tv4, 4)
            setTv(bd.tv5, 5)
        }
    }

    /**
     * Picks the label, icon and click listener from the index. For an index outside 1 to 5, the
     * text becomes the empty string and d stays null, so the view keeps whatever compound
     * drawables it already had.
     */
    private fun setTv(tv: TextView, index: Int) {

        var s = ""//名字
        var d: Drawable? = null//图标
        when (index) {
            1 -> {
                s = getS(R.string.xinyoushoufa)
                d = mContext.getDrawable(R.mipmap.enter_icon11)
                tv.setOnClickListener {
                }
            }

            2 -> {
                s = getS(R.string.meirixinfu)
                d = mContext.getDrawable(R.mipmap.enter_icon12)
                tv.setOnClickListener {
                    // The static index is written before the event is posted, so it already holds
                    // 1 when FindEvent goes out.
                    NewFindFragment.index = (1)
                    val e = FindEvent()
                    EventBus.getDefault().post(e)
                }
            }

            3 -> {
                s = getS(R.string.xinyouyuyue)
                d = mContext.getDrawable(R.mipmap.enter_icon13)
                tv.setOnClickListener {
                }
            }

            4 -> {
                s = getS(R.string.chaozhitaocan)
                d = mContext.getDrawable(R.mipmap.enter_icon14)
                tv.setOnClickListener {
                    // This goes through _mFragment's activity rather than mContext, so it relies
                    // on the holder having a fragment set.
                    BrowserActivity.newInstance(
                        _mFragment.activity,
                        "https://mobile.gameportal.example/#/save_coupon"
                    )
                }
            }

            5 -> {
                s = getS(R.string.xinyoumianfeiwan)
                d = mContext.getDrawable(R.mipmap.enter_icon15)
                tv.setOnClickListener {
                    // A new fragment instance is created on every tap, so each launch starts with
                    // fresh state.
                    FragmentHolderActivity.startFragmentInActivity(
                        mContext,
                        NewGameListFragment() as SupportFragment
                    )
                }
            }
        }
        tv.text = s
        d?.let {
            // The icon goes in the top slot at its intrinsic size; the left, right and bottom
            // slots are cleared.
            tv.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null)
        }
    }

    class VHolder(v: View?) : AbsHolder(v) {
        val bd = v?.let { BtItemEnterBinding.bind(it) }
    }
}
