/*
 * Drives the task center screen: it fetches a TaskCenterVo through TaskViewModel, keeps its data
 * in mBean, and turns the status fields into red-dot visibility and the reservation task button.
 * getTaskData runs once at the end of initView, again on each pull-to-refresh, and again each time
 * the fragment becomes visible after init is set. setButton reads mBean and is called after a
 * fetch and after a successful reward claim; the claim updates mBean locally instead of
 * refetching. The other tiles and the integral labels open screens or query the user's integral.
 */
package com.sy277.app.core.view.community.task

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.community.UserIntegralVo
import com.sy277.app.core.data.model.community.task.TaskCenterVo
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment
import com.sy277.app.core.view.community.qa.UserQaCollapsingCenterFragment
import com.sy277.app.core.view.user.welfare.GameWelfareFragment
import com.sy277.app.core.vm.community.task.TaskViewModel
import com.sy277.app.databinding.FragmentTaskCenterNew1Binding
import com.sy277.app.model.UserInfoModel
import com.sy277.v26.compose.ComposeNewGameActivity

class NewTaskCenterFragment : BaseFragment<TaskViewModel>() {
    lateinit var bd: FragmentTaskCenterNew1Binding
    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_task_center_new1
    }

    /**
     * Set only at the end of initView, so onSupportVisible refetches only once bd is bound and the
     * first request has gone out; touching the lateinit bd earlier would throw.
     */
    var init = false
    override fun initView(state: Bundle?) {
        bd = FragmentTaskCenterNew1Binding.bind(rootView)
        super.initView(state)
        showSuccess()
        initActionBackBarAndTitle(getS(R.string.renwuzhongxin))
        bd.fresh.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveTarget(offset: Int) {
            }

            override fun onMoveRefreshView(offset: Int) {
            }

            // A pull requests the task data again; the spinner is stopped in that request's
            // onAfter.
            override fun onRefresh() {
                getTaskData()
            }

        })
        bd.clDiary.setOnClickListener {
            FragmentHolderActivity.startFragmentInActivity(
                _mActivity,
                NewTaskDailyFragment()
            )
        }
        bd.clDialySign.setOnClickListener {
            FragmentHolderActivity.startFragmentInActivity(
                _mActivity,
                NewTaskSignFragment()
            )
        }
        bd.clComment.setOnClickListener {
            FragmentHolderActivity.startFragmentInActivity(
                _mActivity,
                GameWelfareFragment.newInstance(0)
            )
        }
        bd.clQa.setOnClickListener {
            FragmentHolderActivity.startFragmentInActivity(
                _mActivity,
                UserQaCollapsingCenterFragment.newInstance()
            )
        }
        bd.clNewUser.setOnClickListener {
            FragmentHolderActivity.startFragmentInActivity(
                _mActivity,
                NewTaskRookieFragment()
            )
        }

        bd.clBook.setOnClickListener {
            startActivity(Intent(_mActivity, ComposeNewGameActivity::class.java))
        }

        // Fills the label from cached user info without a request: a logged-in user with integral
        // 120 sees the wodejifenmao string followed by 120, and a logged-out user or a null
        // integral gives 0.
        if (UserInfoModel.getInstance().isLogined()) {
            val integral = UserInfoModel.getInstance()?.userInfo?.integral ?: 0
            bd.tvMyIntegral.text = getS(R.string.wodejifenmao) + integral
        } else {
            bd.tvMyIntegral.text = getS(R.string.wodejifenmao) + "0"
        }

        bd.tvIntegralMall.setOnClickListener {
            FragmentHolderActivity.startFragmentInActivity(
                _mActivity,
                CommunityIntegralMallFragment()
            )
        }
        // Fetches a fresh integral only when checkLogin passes; a null or non-OK reply leaves the
        // old text.
        bd.tvMyIntegral.setOnClickListener {
            if (checkLogin()) {
                mViewModel?.getUserIntegral(object : OnBaseCallback<UserIntegralVo?>() {
                    override fun onSuccess(data: UserIntegralVo?) {
                        if (null != data && data.isStateOK) {
                            val integral = data.data?.integral ?: 0
                            bd.tvMyIntegral.text =
                                getS(R.string.wodejifenmao) + integral
                        }
                    }
                })
            }
        }

        getTaskData()
        init = true
    }

    private fun getTaskData() {
        mViewModel?.getTaskCenterData(object : OnBaseCallback<TaskCenterVo?>() {
            // finishRefresh sits here, not behind the isStateOK check below.
            override fun onAfter() {
                super.onAfter()
                bd.fresh?.finishRefresh()
            }

            override fun onSuccess(data: TaskCenterVo?) {
                if (null != data && data.isStateOK) {
                    // Kept for setButton and the claim flow; a null or non-OK reply keeps the
                    // previous mBean and leaves every view unchanged.
                    mBean = data.data
                    // A status of 1 hides the dot, and any other value, 0 included, shows it.
                    bd.ivDot1?.visibility =
                        if (data.data.sign_status == 1) View.GONE else View.VISIBLE
                    bd.ivDot2?.visibility =
                        if (data.data.newbie_task_status == 1) View.GONE else View.VISIBLE
                    bd.ivDot3?.visibility =
                        if (data.data.daily_task_status == 1) View.GONE else View.VISIBLE
                    // Hidden only for task_status 10; a null daily_task_reserver compares as not
                    // 10 and shows the dot. setButton then sets this dot again with the same
                    // result.
                    bd.ivDot4?.visibility =
                        if (data.data.daily_task_reserver?.task_status != 10) View.VISIBLE else View.GONE
                    // Falls back to the local string when daily_task_reserver or its description
                    // is null.
                    bd.tvBookDes.text =
                        data.data.daily_task_reserver?.description
                            ?: getS(R.string.yuyuerenyiyikuanyouxikelingqu50jifen)

                    setButton()
                }
            }
        })
    }

    /**
     * Null until the first OK reply, and setButton then reads task_status as 0.
     */
    private var mBean: TaskCenterVo.DataBean? = null

    /**
     * Maps the reservation task_status to the button: 1 means a claimable reward, 10 means done,
     * and any other value, including the 0 from a missing mBean, opens ComposeNewGameActivity.
     * Each branch installs its own click listener, so no listener from an earlier status is left
     * behind.
     */
    fun setButton() {
        val colorM = ContextCompat.getColor(_mActivity, R.color.color_main)
        val colorG = ContextCompat.getColor(_mActivity, R.color.c9)
        val taskStatus = mBean?.daily_task_reserver?.task_status ?: 0
        when (taskStatus) {
            1 -> {
                bd.ivDot4?.visibility = View.VISIBLE
                bd.tvBookStatus?.text = getS(R.string.lingqu)
                bd.tvBookStatus?.setTextColor(colorM)
                bd.tvBookStatus?.setBackgroundResource(R.drawable.bg_shape_main_14)
                bd.tvBookStatus?.setOnClickListener {
                    val tid = mBean?.daily_task_reserver?.tid ?: 0
                    getTaskReward(tid)
                }
            }

            10 -> {
                bd.ivDot4?.visibility = View.GONE
                bd.tvBookStatus?.text = getS(R.string.yiwancheng)
                bd.tvBookStatus?.setTextColor(Color.WHITE)
                bd.tvBookStatus?.setBackgroundResource(R.drawable.bg_gray_14)
                // The empty listener replaces the claim listener, so tapping a finished task does
                // nothing.
                bd.tvBookStatus?.setOnClickListener {
                }
            }

            else -> {
                bd.ivDot4?.visibility = View.VISIBLE
                bd.tvBookStatus?.text = getS(R.string.quwancheng)
                bd.tvBookStatus?.setTextColor(colorM)
                bd.tvBookStatus?.setBackgroundResource(R.drawable.bg_shape_main_14)
                bd.tvBookStatus?.setOnClickListener {
                    startActivity(Intent(_mActivity, ComposeNewGameActivity::class.java))
                }
            }
        }
    }

    /**
     * On an OK reply, sets status 10 in mBean and redraws the button with no refetch. Otherwise it
     * shows the server msg, or the lingqushibai string when msg is null.
     */
    fun getTaskReward(tid: Int) {
        mViewModel?.getTaskReward(tid, object : OnBaseCallback<BaseVo?>() {
            override fun onSuccess(data: BaseVo?) {
                if (data != null && data.isStateOK) {
                    ToastT.success(getS(R.string.lingquchenggong))
                    mBean?.daily_task_reserver?.task_status = 10
                    setButton()
                } else {
                    val msg: String = data?.msg ?: getS(R.string.lingqushibai)
                    ToastT.error(msg)
                }
            }
        })
    }

    override fun getStateEventKey(): Void? = null

    /**
     * Refetches on each return after the first setup, so the dots show tasks done in the screens
     * opened from here.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (init) {
            getTaskData()
        }
    }
}
