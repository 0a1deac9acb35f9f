/*
 * Opens a full-screen shortcut dialog whose five buttons each launch a fragment in
 * FragmentHolderActivity through doTurn, after a login check, and then dismiss. onCreate sets the
 * sign button's image in two ways. A server request through TaskViewRepository sets it when its
 * callback arrives. A local check of login state and MMKV sign records sets it right away. The
 * window is inflated from a binding, made transparent and stretched to match its parent.
 */
package com.sy277.app.core.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.sy277.app.R
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.data.repository.community.task.TaskViewRepository
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.community.task.NewTaskCenterFragment
import com.sy277.app.core.view.coupon.CouponFragment
import com.sy277.app.core.view.login.LoginActivity
import com.sy277.app.core.view.rebate.RebateMainFragment
import com.sy277.app.core.view.transaction.TransactionMainFragment
import com.sy277.app.core.view.transfer.TransferMainFragment
import com.sy277.app.databinding.DialogFuliFullscreenBinding
import com.sy277.app.model.UserInfoModel
import com.tencent.mmkv.MMKV

import java.util.TimeZone

import me.yokeyword.fragmentation.SupportFragment

class FullScreenTabDialog(context: Context) :
    Dialog(context, R.style.FullScreenDialogBottomWhite) {

    /**
     * Used by checkLogin and doTurn to start activities.
     */
    var mContext: Context = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        window?.apply {

            val binding: DialogFuliFullscreenBinding =
                DialogFuliFullscreenBinding.inflate(getWindow()!!.layoutInflater, null, false)

            val root: View = binding.getRoot()

            val taskViewRepository = TaskViewRepository()
            // Whichever runs last, this callback or the local check below, decides the icon the
            // user ends up seeing.
            taskViewRepository.getSignData(object : OnBaseCallback<TaskSignInfoVo>() {
                override fun onSuccess(data: TaskSignInfoVo?) {
                    // Only a response whose state is not OK forces go_sign. An OK response with
                    // null data, an empty sign_list or no entry flagged today leaves the icon
                    // unchanged.
                    if (data?.isStateOK == true) {
                        val data = data.data
                        if (data != null) {
                            val signList = data.sign_list
                            if (signList?.isNotEmpty() == true) {
                                for (bean in signList) {
                                    // If several entries are flagged today, the last one in the
                                    // list wins. An is_sign of 1 shows signed, and any other value
                                    // shows go_sign.
                                    if (bean.isToday) {
                                        if (bean.is_sign == 1) {
                                            binding.iBtnSign.setImageResource(R.mipmap.ic_dlg_signed)
                                        } else {
                                            binding.iBtnSign.setImageResource(R.mipmap.ic_dlg_go_sign)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        binding.iBtnSign.setImageResource(R.mipmap.ic_dlg_go_sign)
                    }
                }
            })

            // requestFeature must come before setContentView, since Android throws once content
            // has been set.
            requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(root)   //加载自定义view
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            binding.iBtnClose.setOnClickListener {
                dismiss()
            }

            // Every shortcut passes needLogin true and dismisses the dialog even when doTurn sent
            // the user to LoginActivity instead.
            binding.tvTransGame.setOnClickListener {
                doTurn(TransferMainFragment(), true)
                dismiss()
            }

            binding.tvCoupon.setOnClickListener {
                doTurn(CouponFragment(), true)
                dismiss()
            }

            binding.tvReply.setOnClickListener {
                doTurn(RebateMainFragment(), true)
                dismiss()
            }

            binding.tvDeal.setOnClickListener {
                doTurn(TransactionMainFragment(), true)
                dismiss()
            }

            binding.iBtnSign.setOnClickListener {
                doTurn(NewTaskCenterFragment(), true)
                dismiss()
            }

            val isLogined: Boolean = UserInfoModel.getInstance().isLogined
            if (isLogined) {
                val userInfo: UserInfoVo.DataBean? = UserInfoModel.getInstance().userInfo
                // With no user info or uid, the key becomes SIGN_LAST_DATE0. A missing key decodes
                // to 0, so the timestamp test below fails and TODAY_SIGNED decides.
                val userId = userInfo?.uid ?: 0

                val signedTime =
                    MMKV.defaultMMKV().decodeLong("SIGN_LAST_DATE$userId", 0)
                val currentTime = System.currentTimeMillis()
                // 86,400,000 fits in an Int, and dividing the Long time by it keeps the math in
                // Long.
                val OneDay = 1000 * 60 * 60 * 24

                // Floors the time to the start of the UTC day, then subtracts the raw offset of
                // the CTT zone, which is 28,800,000 ms for Asia/Shanghai. For example,
                // 1,000,000,000,000 floors to 999,993,600,000 and becomes 999,964,800,000. An
                // unknown zone ID makes getTimeZone return GMT, so the offset would be 0.
                val todayTime: Long = currentTime / OneDay * OneDay -
                        TimeZone.getTimeZone("CTT").rawOffset

                // A stored sign time at or after that threshold counts as signed for the current
                // day.
                if (signedTime >= todayTime) {
                    binding.iBtnSign.setImageResource(R.mipmap.ic_dlg_signed)
                } else {
                    // TODAY_SIGNED is read under one key shared by all users, not per uid, and is
                    // only used when the stored timestamp is older than the threshold.
                    val signed: Boolean =
                        MMKV.defaultMMKV().decodeBool("TODAY_SIGNED", false)
                    if (signed) {
                        binding.iBtnSign.setImageResource(R.mipmap.ic_dlg_signed)
                    } else {
                        binding.iBtnSign.setImageResource(R.mipmap.ic_dlg_go_sign)
                    }
                }

            } else {
                // Logged-out users see go_sign here, but the server callback above may still
                // replace it.
                binding.iBtnSign.setImageResource(R.mipmap.ic_dlg_go_sign)
            }


        }
    }

    /**
     * Returns true when logged in. Otherwise it launches LoginActivity from mContext and returns
     * false, leaving the caller to stop.
     */
    private fun checkLogin(): Boolean {
        val isLogined: Boolean = UserInfoModel.getInstance().isLogined
        if (!isLogined) {
            mContext.startActivity(Intent(mContext, LoginActivity::class.java))
            return false
        }
        return true
    }

    /**
     * Both branches open the fragment the same way. needLogin only adds the checkLogin gate, and
     * the default of false skips it.
     */
    private fun doTurn(
        fragment: SupportFragment,
        needLogin: Boolean = false,
    ) {
        if (needLogin) {
            if (!checkLogin()) return
            FragmentHolderActivity.startFragmentInActivity(mContext, fragment)
        } else {
            FragmentHolderActivity.startFragmentInActivity(mContext, fragment)
        }
    }

}
