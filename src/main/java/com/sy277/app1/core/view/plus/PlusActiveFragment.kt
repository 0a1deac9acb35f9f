/*
 * Runs a points-based lottery wheel screen. It shows the cached user's avatar, name and points,
 * loads the wheel image and a bulletin of recent winners, and spends points to spin on tap.
 * initView seeds mIntegral from cached user info and calls getLotteryData. Tapping ivAction
 * disables it and calls lottery, which checks the local points, asks the view model to draw, and
 * hands the reward to rotate. rotate spins ivCircle, then updates mIntegral and opens a
 * PlusDialogHelper dialog whose dismiss callback re-enables ivAction. The point total is kept
 * locally here and is never reloaded from the server.
 */
package com.sy277.app1.core.view.plus

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.databinding.FPlusActiveBinding
import com.sy277.app.databinding.PlusActiveAdBinding
import com.sy277.app.glide.GlideUtils
import com.sy277.app.model.UserInfoModel
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.app1.model.plus.LotteryDoVo
import com.sy277.app1.model.plus.LotteryPageVo
import com.sy277.app1.model.plus.LotteryRecordVo
import com.sy277.app1.model.plus.LotteryRewardVo
import me.bakumon.library.adapter.BulletinAdapter

class PlusActiveFragment : BaseFragment<PlusViewModel>() {
    /**
     * Assigned in initView; any use before that throws because the property is lateinit.
     */
    lateinit var b: FPlusActiveBinding
    override fun getStateEventKey(): Void? {
        return null
    }

    override fun getLayoutResId(): Int {
        return R.layout.f_plus_active
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    /**
     * Local copy of the user's points. It starts at 0, is seeded from cached user info, and is
     * read by lottery's cost check.
     */
    private var mIntegral = 0

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        b = FPlusActiveBinding.bind(rootView)
        with(b) {
            iBtnBack.setOnClickListener {
                pop()
            }
            ivAction.setOnClickListener {
                // Disabling the button stops repeated taps from starting a second draw during the
                // request or the spin. The dialog callbacks turn it back on.
                ivAction.isEnabled = false
                lottery()
            }
            this.tvRecord.setOnClickListener {
                // The record screen opens only when checkLogin returns true.
                if (checkLogin()) {
                    startFragment(PlusActiveRecordFragment())
                }
            }
        }

        mInfo = UserInfoModel.getInstance().userInfo
        // Without cached user info, the header keeps its layout defaults and mIntegral stays 0. A
        // tap then goes straight to the dialog for too few points.
        mInfo?.apply {
            GlideUtils.loadNormalImage(
                _mActivity,
                user_icon ?: "",
                b.civ,
                R.mipmap.ic_user_login
            )
            b.tvName.text = username ?: ""
            mIntegral = integral
            setIntegral()
        }

        getLotteryData()
    }

    private fun setIntegral() {
        b.tvIntegral.text = mIntegral.toString()
    }

    private var mInfo: UserInfoVo.DataBean? = null

    private fun getLotteryData() {
        mViewModel?.lotteryData(object : OnBaseCallback<LotteryPageVo>() {
            override fun onSuccess(data: LotteryPageVo?) {
                // The wheel image is loaded, with DiskCacheStrategy.ALL, only on a non-null
                // response that passes isStateOK. Otherwise its msg is toasted, or "" when the
                // response or msg is null.
                if (data != null && data.isStateOK()) {
                    Glide.with(b.ivCircle)
                        .applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .load(data.data?.lottery_pic ?: "")
                        .into(b.ivCircle)
                    setRecord(data.data?.record_list ?: ArrayList())
                } else {
                    ToastT.error(data?.msg ?: "")
                }
            }
        })
    }

    private fun setRecord(list: List<LotteryRecordVo>) {
        // An empty list leaves the bulletin without an adapter.
        if (list.isEmpty()) return
        b.bv.setAdapter(object : BulletinAdapter<LotteryRecordVo>(_mActivity, list) {
            override fun getView(position: Int): View {
                val vo = list[position]
                // This local b shadows the fragment's binding. Each bulletin row inflates a new
                // view whose text joins the gongxi string, the nickname, the huode string and the
                // remarks.
                val b = PlusActiveAdBinding.inflate(layoutInflater)
                b.tv.text =
                    "${getS(R.string.gongxi)}${vo.user_nickname ?: ""}${getS(R.string.huode)}${
                        vo.remarks ?: ""
                    }"
                return b.root
            }
        })
    }


    private fun lottery() {
        // A spin needs at least 10 local points. Below that, the dialog is shown with code 10 and
        // no reward, and closing it re-enables the button.
        if (mIntegral < 10) {
            PlusDialogHelper().showDlg(_mActivity, 10, null){
                b.ivAction.isEnabled = true
            }
            return
        }
        mViewModel?.lottery(object : OnBaseCallback<LotteryDoVo>() {
            override fun onSuccess(data: LotteryDoVo?) {
                if (data != null && data.isStateOK()) {
                    // rotate runs only when the response carries a reward object.
                    rotate(data.data ?: return)
                } else {
                    // On a failed draw, a negative mIntegral selects dialog code 8 and any other
                    // value selects code 9.
                    if (mIntegral < 0) {
                        PlusDialogHelper().showDlg(_mActivity, 8, null){
                            b.ivAction.isEnabled = true
                        }
                    } else {
                        PlusDialogHelper().showDlg(_mActivity, 9, null){
                            b.ivAction.isEnabled = true
                        }
                    }

                }
            }
        })
    }

    private var lastIndex = 0

    private fun rotate(vo: LotteryRewardVo) {
        val target = vo.reward_id
        // Five full turns, then stop at the middle of the reward's 1/8 sector
        val s = 360F / 8F * (8 - target) + 360F * 5 + 360F / 8F / 2F
        // The rotation always starts from 0 degrees and pivots on the view's centre, so each spin
        // begins from the unrotated position whatever angle the last spin ended on.
        val animation = RotateAnimation(
            0f, s,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 5000
        animation.repeatCount = 0
        animation.interpolator = AccelerateDecelerateInterpolator()
        // fillAfter keeps the wheel at its final angle after the animation ends, so the pointer
        // stays on the reward.
        animation.fillAfter = true
        animation.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // The 10-point cost is deducted only when the spin ends. An "integral" reward adds
                // its amount, with null counting as 0. For example, 25 points and a reward of 5
                // leave 25 − 10 + 5 = 20.
                mIntegral -= 10
                if (vo.type == "integral") {
                    mIntegral += (vo.amount ?: 0)
                }
                setIntegral()
                lastIndex = target
                // The result dialog receives the reward_id as its code along with the reward
                // itself, and closing it re-enables the spin button.
                PlusDialogHelper().showDlg(_mActivity, target, vo) {
                    b.ivAction.isEnabled = true
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        b.ivCircle.startAnimation(animation)
    }
}
