/*
 * Shows the daily sign-in screen. initView binds the layout, connects the points-mall button and
 * loads the sign data once. getSignData builds a summary line with two coloured numbers and fills
 * five fixed day cells from the last five entries of sign_list. It also stores today's sign state
 * in MMKV. setViewData picks the label, colours and click behaviour for each cell from is_sign and
 * is_today, and only the cell for today that is not yet signed calls signTask. After a sign that
 * succeeds, signTask writes the same MMKV keys and calls getSignData again to redraw the cells.
 */
package com.sy277.app.core.view.community.task

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment
import com.sy277.app.core.vm.community.task.TaskViewModel
import com.sy277.app.databinding.FragmentTaskCenterNewBinding
import com.sy277.app.model.UserInfoModel
import com.tencent.mmkv.MMKV

/**
 * @Description: 每日签到
 */
class NewTaskSignFragment : BaseFragment<TaskViewModel>() {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_task_center_new
    }

    override fun getStateEventKey(): Nothing? {
        return null
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    /**
     * Bound in initView; every later access depends on that.
     */
    lateinit var bd: FragmentTaskCenterNewBinding

    override fun initView(state: Bundle?) {
        super.initView(state)

        bd = FragmentTaskCenterNewBinding.bind(rootView)

        initActionBackBarAndTitle(getS(R.string.meiriqiandao))
        showSuccess()

        // Opens the mall in a FragmentHolderActivity instead of this fragment's own stack.
        bd.btnJiFen.setOnClickListener {
            FragmentHolderActivity.startFragmentInActivity(
                _mActivity,
                CommunityIntegralMallFragment()
            )
        }

        // Apart from this call, data is reloaded only after signTask succeeds; resuming the
        // fragment does not refresh it.
        getSignData()
    }

    private fun getSignData() {
        mViewModel?.getSignData(object : OnBaseCallback<TaskSignInfoVo>() {
            override fun onSuccess(data: TaskSignInfoVo?) {
                if (data != null && data.isStateOK) {
                    data.data?.let {
                        // Concatenating with "" turns the numbers into strings, so their lengths
                        // can set the span bounds below.
                        val continued_days = "" + it.continued_days
                        val signed_days = "" + it.signed_days
                        val täglich = "${getS(R.string.yilianxuqiandao)}${continued_days}${getS(R.string.tiandouleijiqiandao)}${signed_days}${getS(R.string.tian)}"

                        val spannableString = SpannableStringBuilder(täglich)
                        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#388CEB"))
                        // Colours a fixed range that starts at index 5 and covers as many
                        // characters as continued_days has; for "12", characters 5 and 6 are
                        // coloured (the end, 7, is exclusive).
                        spannableString.setSpan(
                            foregroundColorSpan,
                            5,
                            5 + continued_days.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // The second span ends one character before the end of the text; with a
                        // text length of 20 and signed_days "30", it colours indices 17 and 18 and
                        // leaves the last character uncoloured.
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#388CEB")),
                            täglich.length - signed_days.length - 1, täglich.length - 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        bd.tvSignDay.text = spannableString

                        // When sign_list is null or has fewer than five entries, the cells are not
                        // touched and nothing is saved to MMKV.
                        it.sign_list?.let { list ->
                            if (list.size > 4) {
                                // The five cells take the last five entries, oldest on the left;
                                // with 7 entries they show indices 2 through 6.
                                setViewData(bd.tv11, bd.tv12, bd.qmuiBtn13, bd.qmuiLL1, list[list.size - 5])
                                setViewData(bd.tv21, bd.tv22, bd.qmuiBtn23, bd.qmuiLL2, list[list.size - 4])
                                setViewData(bd.tv31, bd.tv32, bd.qmuiBtn33, bd.qmuiLL3, list[list.size - 3])
                                setViewData(bd.tv41, bd.tv42, bd.qmuiBtn43, bd.qmuiLL4, list[list.size - 2])
                                setViewData(bd.tv51, bd.tv52, bd.qmuiBtn53, bd.qmuiLL5, list[list.size - 1])

                                //保存是否签到提示
                                for (info in it.sign_list) {
                                    // For the entry flagged as today, this stores the current time
                                    // under a key that ends with the uid, using 0 when no user is
                                    // loaded. TODAY_SIGNED carries no uid suffix.
                                    if (info.isToday) {
                                        val signDate = System.currentTimeMillis()
                                        val uid = UserInfoModel.getInstance().userInfo?.uid ?: 0
                                        MMKV.defaultMMKV().encode("SIGN_LAST_DATE$uid", signDate)
                                        MMKV.defaultMMKV().encode("TODAY_SIGNED", info.is_sign == 1)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Every view may be null, and a null item returns before anything changes, so the cell keeps
     * what it showed before.
     */
    private fun setViewData(
        tv1: TextView?,
        tv2: TextView?,
        tv3: QMUIRoundButton?,
        qmui: QMUIRoundLinearLayout?,
        item: TaskSignInfoVo.SignListBean?
    ) {
        if (item == null) return
        tv1?.let {
            it.text = item.day_time
        }
        tv2?.let {
            it.text = item.integral.toString()
        }
        // Any is_sign value other than 1, 0 or -1 changes nothing, and is_sign 0 with is_today
        // other than 1 or 2 only sets the label.
        when (item.is_sign) {
            1 -> {
                //已经签到 已签到 字符 #000000
                tv3?.let {
                    it.text = getS(R.string.yiqian)
                }
                // The cast needs the view's background to be a QMUIRoundButtonDrawable; a null
                // view or any other background type makes it throw.
                setBGColor(qmui?.background as QMUIRoundButtonDrawable, Color.parseColor("#F7F7F7"))
                setBGColor(tv3?.background as QMUIRoundButtonDrawable, Color.parseColor("#CCCCCC"))
                tv1?.let {
                    it.setTextColor(Color.parseColor("#000000"))
                }
                tv2?.let {
                    it.setTextColor(Color.parseColor("#000000"))
                }
            }

            0 -> {
                //未签到
                tv3?.let {
                    it.text = getS(R.string.daiqian)
                }
                //今日可签到
                if (item.is_today == 1) {
                    setBGColor(qmui?.background as QMUIRoundButtonDrawable, Color.parseColor("#2850FF"))
                    setBGColor(tv3?.background as QMUIRoundButtonDrawable, Color.parseColor("#288DFF"))
                    tv1?.let {
                        it.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                    tv2?.let {
                        it.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                    // The cell and its button are the only places that trigger signTask, and only
                    // for the entry with is_today 1.
                    qmui?.let {
                        it.setOnClickListener { v: View? ->
                            signTask()
                        }
                    }
                    tv3?.let {
                        it.setOnClickListener {
                            signTask()
                        }
                    }
                }
                //不在今日
                else if (item.is_today == 2) {
                    setBGColor(qmui?.background as QMUIRoundButtonDrawable, Color.parseColor("#F7F7F7"))
                    setBGColor(tv3?.background as QMUIRoundButtonDrawable, Color.parseColor("#88C0FF"))
                    tv1?.let {
                        it.setTextColor(Color.parseColor("#000000"))
                    }
                    tv2?.let {
                        it.setTextColor(Color.parseColor("#000000"))
                    }
                }
            }

            //已过期
            -1 -> {
                tv3?.let {
                    it.text = getS(R.string.weiqian)
                }
                tv1?.let {
                    it.setTextColor(Color.parseColor("#CCCCCC"))
                }
                tv2?.let {
                    it.setTextColor(Color.parseColor("#CCCCCC"))
                }

                setBGColor(qmui?.background as QMUIRoundButtonDrawable, Color.parseColor("#F7F7F7"))
                setBGColor(tv3?.background as QMUIRoundButtonDrawable, Color.parseColor("#CCCCCC"))
            }
        }
    }

    /**
     * A failed or null response does nothing and shows no message. On success, the MMKV keys are
     * written before the reload, so they are set even if the reload fails.
     */
    private fun signTask() {
        mViewModel?.userSign(object : OnBaseCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo?) {
                if (data != null && data.isStateOK) {
                    val signDate = System.currentTimeMillis()
                    val uid = UserInfoModel.getInstance().userInfo?.uid ?: 0
                    MMKV.defaultMMKV().encode("SIGN_LAST_DATE$uid", signDate)
                    MMKV.defaultMMKV().encode("TODAY_SIGNED", true)
                    getSignData()
                    ToastT.success(getS(R.string.qiandaochenggong))
                }
            }
        })
    }

    /**
     * The colour is changed on the shared drawable, so the view's existing corner shape is kept.
     */
    private fun setBGColor(bg: QMUIRoundButtonDrawable, color: Int) {
        bg.setColor(color)
    }


}
