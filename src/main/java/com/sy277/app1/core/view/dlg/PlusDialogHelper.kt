/*
 * Builds and shows the Plus-related modal dialogs. Each one inflates its own view binding into a
 * CustomDialog that neither back nor an outside touch can cancel, so the user leaves only through
 * the dialog's own buttons. Where a button should trigger more work, the caller passes a callback
 * that runs from the click handler. The companion object holds process-wide purchase state:
 * setGoodsId records type, amount and days for a goods id, and check reports whether pay ordering
 * and a rate are present. showDlg fills one shared reward layout through the private setters,
 * driven either by a numeric target or by a LotteryRewardVo.
 */
package com.sy277.app1.core.view.dlg

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.sy277.app.R
import com.sy277.app.core.data.model.transaction.TradePayDataVo
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DPlusBuyBinding
import com.sy277.app.databinding.DPlusFreeBinding
import com.sy277.app.databinding.DPlusRecordBinding
import com.sy277.app.databinding.DPlusTipsBinding
import com.sy277.app.databinding.DlgNonPlusCouponBinding
import com.sy277.app.databinding.DlgPlusActiveRewardBinding
import com.sy277.app1.core.adapter.plus.PlusRecordAdapter
import com.sy277.app1.model.plus.LotteryRewardVo
import com.sy277.app1.model.plus.PlusRecordDataVo

class PlusDialogHelper {

    companion object {
        /**
         * Shared state on the companion, so every caller sees the same values; setGoodsId writes
         * type, rmb and day together.
         */
        var type: Int = 0
        var type2: Int = 0
        var rmb: Int = 0
        var day: Int = 0
        /**
         * Start empty and null, so check stays false until callers fill both.
         */
        var pay_sort: MutableList<Int> = arrayListOf()
        var payRate: TradePayDataVo.RateVo? = null

        /**
         * True only when pay_sort has at least one entry and payRate is set; an empty list fails
         * even with a rate present.
         */
        fun check(): Boolean =
            pay_sort.isNotEmpty() && payRate != null

        /**
         * The gid picks the day count and type always equals gid: 2 gives 7 days, 3 gives 30 and 4
         * gives 360. For setGoodsId(98, 3), type becomes 3, rmb 98 and day 30, and the call
         * returns true. Any other gid returns false and leaves type, rmb and day as they were.
         */
        fun setGoodsId(amount: Int, gid: Int): Boolean {
            var res = true
            when (gid) {
                4 -> {
                    type = 4
                    rmb = amount
                    this.day = 360
                }
                2 -> {
                    type = 2
                    rmb = amount
                    this.day = 7
                }
                3 -> {
                    type = 3
                    rmb = amount
                    this.day = 30
                }
                else -> res = false
            }
            return res
        }
    }

    /**
     * Only the close button dismisses this tip, and nothing runs when it closes.
     */
    fun showPlusTip(c: Context, @DrawableRes icon: Int, title: String, info: String) {
        val vb = DPlusTipsBinding.inflate(LayoutInflater.from(c))
        val dlg = CustomDialog(c, vb.root, -1, -2, Gravity.CENTER)
        dlg.setCancelable(false)
        dlg.setCanceledOnTouchOutside(false)
        vb.iv.setImageResource(icon)
        vb.tv.text = title
        vb.tvInfo.text = info
        vb.iBtnClose.setOnClickListener {
            dlg.dismiss()
        }
        dlg.show()
    }

    fun showPlusRecord(c: Context, l: List<PlusRecordDataVo>) {
        // An empty list shows nothing, so callers get no empty-state dialog.
        if (l.isNullOrEmpty()) return
        val vb = DPlusRecordBinding.inflate(LayoutInflater.from(c))
        // Fixed at 308 by 298 dp, converted to pixels for the current density.
        val dlg = CustomDialog(
            c,
            vb.root,
            SizeUtils.dp2px(308f),
            SizeUtils.dp2px(298f),
            Gravity.CENTER
        )
        dlg.setCancelable(false)
        dlg.setCanceledOnTouchOutside(false)
        // Glide loads the button background drawable into its image view.
        Glide.with(vb.ivButtonBg)
            .load(R.drawable.svg_ic_bg_button_no)
            .into(vb.ivButtonBg)
        vb.rlv.layoutManager = LinearLayoutManager(c)
        // The adapter receives the caller's list and shows records in the order given.
        vb.rlv.adapter = PlusRecordAdapter(l)
        vb.tvClose.setOnClickListener {
            dlg.dismiss()
        }
        dlg.show()
    }

    /**
     * There are two exits: tvClose dismisses and then calls jump, while tvClose1 only dismisses.
     */
    fun showPlusFree(c: Context, jump: () -> Unit) {
        val vb = DPlusFreeBinding.inflate(LayoutInflater.from(c))
        val dlg = CustomDialog(
            c,
            vb.root,
            SizeUtils.dp2px(281f),
            SizeUtils.dp2px(256f),
            Gravity.CENTER
        )
        dlg.setCancelable(false)
        dlg.setCanceledOnTouchOutside(false)
        Glide.with(vb.ivButtonBg)
            .load(R.drawable.svg_ic_bg_button_no)
            .into(vb.ivButtonBg)
        vb.tvClose.setOnClickListener {
            dlg.dismiss()
            jump.invoke()
        }
        vb.tvClose1.setOnClickListener {
            dlg.dismiss()
        }
        dlg.show()
    }

    fun showPlusBuy(c: Context, level: Int, f: () -> Unit) {
        val vb = DPlusBuyBinding.inflate(LayoutInflater.from(c))
        val dlg = CustomDialog(
            c,
            vb.root,
            SizeUtils.dp2px(281f),
            SizeUtils.dp2px(256f),
            Gravity.CENTER
        )
        dlg.setCancelable(false)
        dlg.setCanceledOnTouchOutside(false)

        // Levels 2, 3 and 4 each have their own title; any other level, including 0, falls back to
        // one generic string.
        vb.tvTitle.text = when (level) {
            2 -> {
                c.resources.getText(R.string.ninyichenggongkaitongplusyuekahuiyuan)
            }
            3 -> {
                c.resources.getText(R.string.ninyichenggongkaitongplusjikahuiyuan)
            }
            4 -> {
                c.resources.getText(R.string.ninyichenggongkaitongplusniankahuiyuan)
            }
            else -> {
                c.resources.getText(R.string.ninyichenggongshiyongplushuiyuan)
            }
        }

        Glide.with(vb.ivButtonBg)
            .load(R.drawable.svg_ic_bg_button_no)
            .into(vb.ivButtonBg)
        vb.tvClose.setOnClickListener {
            // f runs before dismiss; tvClose is the only listener, so it is the sole way out.
            f.invoke()
            dlg.dismiss()
        }
        dlg.show()
    }

    /**
     * Fills in count, unit text and a visible tvInfo line, then sets the first header image.
     * setInteger differs only in its two strings.
     */
    private fun setCoupon(bd: DlgPlusActiveRewardBinding, count: Int) {
        bd.tv1.text = count.toString()
        bd.tv2.text =
            bd.root.context.resources.getString(R.string.yuandaijinquan)
        bd.tvInfo.text =
            bd.root.context.resources.getString(R.string.active_coupon1)
        bd.tvInfo.visibility = View.VISIBLE
        bd.ivT.setImageResource(R.drawable.dlg_plus_active_record_t1)
    }

    private fun setInteger(bd: DlgPlusActiveRewardBinding, count: Int) {
        bd.tv1.text = count.toString()
        bd.tv2.text = bd.root.context.resources.getString(R.string.jifen)
        bd.tvInfo.text =
            bd.root.context.resources.getString(R.string.active_integral1)
        bd.tvInfo.visibility = View.VISIBLE
        bd.ivT.setImageResource(R.drawable.dlg_plus_active_record_t1)
    }

    /**
     * Like the counted setters but hides tvInfo, so only the count and its unit show.
     */
    private fun setPlus(bd: DlgPlusActiveRewardBinding, count: Int) {
        bd.ivT.setImageResource(R.drawable.dlg_plus_active_record_t1)
        bd.tv1.text = count.toString()
        bd.tv2.text = bd.root.context.resources.getString(R.string.tianplushuiyuan)
        bd.tvInfo.visibility = View.GONE
    }

    /**
     * The text-only setters hide tv1, tv2 and tvInfo and show tv3 instead. setNothing and setLess
     * differ in header image and message. setTimes and setNoRecord make ivT INVISIBLE, which keeps
     * its space in the layout.
     */
    private fun setNothing(bd: DlgPlusActiveRewardBinding) {
        bd.ivT.setImageResource(R.drawable.dlg_plus_active_record_t3)
        bd.tv1.visibility = View.GONE
        bd.tv2.visibility = View.GONE
        bd.tv3.visibility = View.VISIBLE
        bd.tvInfo.visibility = View.GONE
        bd.tv3.text = bd.root.context.resources.getString(R.string.active_nothing)
    }

    private fun setLess(bd: DlgPlusActiveRewardBinding) {
        bd.ivT.setImageResource(R.drawable.dlg_plus_active_record_t2)
        bd.tv1.visibility = View.GONE
        bd.tv2.visibility = View.GONE
        bd.tv3.visibility = View.VISIBLE
        bd.tvInfo.visibility = View.GONE
        bd.tv3.text = bd.root.context.resources.getString(R.string.active_task)
    }

    private fun setTimes(bd: DlgPlusActiveRewardBinding) {
        bd.ivT.visibility = View.INVISIBLE
        bd.tv1.visibility = View.GONE
        bd.tv2.visibility = View.GONE
        bd.tv3.visibility = View.VISIBLE
        bd.tvInfo.visibility = View.GONE
        bd.tv3.text =
            bd.root.context.resources.getString(R.string.active_lottery_times)
    }

    private fun setNoRecord(bd: DlgPlusActiveRewardBinding) {
        bd.ivT.visibility = View.INVISIBLE
        bd.tv1.visibility = View.GONE
        bd.tv2.visibility = View.GONE
        bd.tv3.visibility = View.VISIBLE
        bd.tvInfo.visibility = View.GONE
        bd.tv3.text =
            bd.root.context.resources.getString(R.string.active_lottery_record_none)
    }

    fun showDlg(
        c: Context,
        target: Int,
        vo: LotteryRewardVo?,
        f: () -> Unit = {}
    ) {
        // A fresh binding per call means only one setter ever touches this layout, starting from
        // its inflated visibility.
        val vb = DlgPlusActiveRewardBinding
            .inflate(LayoutInflater.from(c))
        val dlg = CustomDialog(c, vb.root, -1, -1, Gravity.CENTER)
        dlg.setCancelable(false)
        dlg.setCanceledOnTouchOutside(false)
        // Without vo, target picks a fixed outcome: 1, 6 and 3 call setInteger with 10, 30 and
        // 100; 2, 8 and 5 call setCoupon with 1, 5 and 20; 7 calls setPlus with 7; 4, 9 and 12
        // call setNothing, setTimes and setNoRecord. Every other target falls to setLess.
        if (vo == null) {
            when (target) {
                12 -> {
                    setNoRecord(vb)
                }
                1 -> {
                    setInteger(vb, 10)
                }
                2 -> {
                    setCoupon(vb, 1)
                }
                5 -> {
                    setCoupon(vb, 20)
                }
                8 -> {
                    setCoupon(vb, 5)
                }
                6 -> {
                    setInteger(vb, 30)
                }
                3 -> {
                    setInteger(vb, 100)
                }
                9 -> {
                    setTimes(vb)
                }
                7 -> {
                    setPlus(vb, 7)
                }
                4 -> {
                    setNothing(vb)
                }
                else -> {
                    setLess(vb)
                }
            }
        } else {
            // With vo present, target is ignored and the type string decides. A null type becomes
            // an empty string and a null amount becomes 1, so type "vip" with no amount shows 1.
            // An unknown type calls no setter and leaves the layout as inflated.
            when (vo.type ?: "") {
                "coupon" -> {
                    setCoupon(vb, vo.amount ?: 1)
                }
                "vip" -> {
                    setPlus(vb, vo.amount ?: 1)
                }
                "integral" -> {
                    setInteger(vb, vo.amount ?: 1)
                }
                "thanks" -> {
                    setNothing(vb)
                }
                else -> {

                }
            }
        }

        // Runs f, then dismisses.
        vb.tvButton.setOnClickListener {
            f.invoke()
            dlg.dismiss()
        }
        dlg.show()
    }

    /**
     * Sized to the app screen width and height that ScreenUtils reports at call time. btn runs f
     * and then dismisses, while iBtnClose dismisses without calling f.
     */
    fun showNonPlusCouponDialog(c: Context, f: () -> Unit = {}) {
        val vb = DlgNonPlusCouponBinding.inflate(LayoutInflater.from(c))
        val dlg = CustomDialog(c, vb.root,
            ScreenUtils.getAppScreenWidth(),
            ScreenUtils.getAppScreenHeight(), Gravity.CENTER)
        dlg.setCancelable(false)
        dlg.setCanceledOnTouchOutside(false)
        vb.btn.setOnClickListener {
            f.invoke()
            dlg.dismiss()
        }
        vb.iBtnClose.setOnClickListener { dlg.dismiss() }
        dlg.show()
    }

    fun tmp() {
    }
}
