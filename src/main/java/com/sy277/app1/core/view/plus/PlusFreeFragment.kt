/*
 * Presents eight membership perks and a trial button. Each perk view calls showPlusTips with its
 * 1-based number, which takes the matching icon, title and description from three parallel lists
 * and shows them in a dialog. The free button calls vipTester through PlusViewModel and, on
 * success, shows a purchase dialog whose callback closes this screen.
 */
package com.sy277.app1.core.view.plus

import com.bumptech.glide.Glide
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.databinding.FPlusFreeBinding
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.app1.model.plus.PlusVo

/**
 * 介绍会员1-8特点
 */
class PlusFreeFragment : BaseFragment<PlusViewModel>() {
    override fun getLayoutResId(): Int = R.layout.f_plus_free

    override fun getStateEventKey(): Void? = null
    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    lateinit var b: FPlusFreeBinding
    override fun initView(state: android.os.Bundle?) {
        super.initView(state)
        showSuccess()
        b = FPlusFreeBinding.bind(rootView)
//        button
        Glide.with(b.ivButtonBg).load(R.drawable.svg_ic_bg_button_no)
            .into(b.ivButtonBg)
//        返回
        b.iBtnBack.setOnClickListener { pop() }
//        显示tips
        b.tvPlus1.setOnClickListener { showPlusTips(1) }
        b.tvPlus2.setOnClickListener { showPlusTips(2) }
        b.tvPlus3.setOnClickListener { showPlusTips(3) }
        b.tvPlus4.setOnClickListener { showPlusTips(4) }
        // Perks 1 to 4 are on text views and 5 to 8 on container layouts; each passes its own
        // number, which must stay within 1..8.
        b.rl5.setOnClickListener { showPlusTips(5) }
        b.rl6.setOnClickListener { showPlusTips(6) }
        b.rl7.setOnClickListener { showPlusTips(7) }
        b.rl8.setOnClickListener { showPlusTips(8) }
//        测试
        b.tvFree.setOnClickListener { doTest() }
    }

    private fun doTest() {
        mViewModel?.vipTester(object : OnBaseCallback<PlusVo>() {
            override fun onSuccess(data: PlusVo?) {
                if (null != data && data.isStateOK()) {
                    // Null data or a state that is not OK goes to the else branch, which toasts
                    // the server message or an empty string.
                    PlusDialogHelper().showPlusBuy(_mActivity, 1) { pop() }
                } else {
                    ToastT.error(data?.msg ?: "")
                }
            }
        })
    }

    /**
     * icons, titles and infos are read at the same position, so all three must keep eight entries
     * in the same order.
     */
    private val icons = arrayListOf(
        R.mipmap.plus1, R.mipmap.plus2, R.mipmap.plus3, R.mipmap.plus4,
        R.mipmap.plus5, R.mipmap.plus6, R.mipmap.plus7, R.mipmap.plus8
    )

    private val titles = arrayListOf(
        R.string.plus1, R.string.plus2, R.string.plus3, R.string.plus4,
        R.string.plus5, R.string.plus6, R.string.plus7, R.string.plus8
    )

    private val infos = arrayListOf(
        R.string.plus1_info, R.string.plus2_info, R.string.plus3_info,
        R.string.plus4_info, R.string.plus5_info, R.string.plus6_info,
        R.string.plus7_info, R.string.plus8_info
    )

    //    显示提示
    private fun showPlusTips(index: Int) {
        // index is 1-based: tapping rl5 passes 5, which reads icons[4], titles[4] and infos[4];
        // any value outside 1..8 throws IndexOutOfBoundsException.
        PlusDialogHelper().showPlusTip(
            _mActivity,
            icons[index - 1],
            getS(titles[index - 1]), getS(infos[index - 1])
        )
    }

}
