/*
 * Shows the rookie task list in a RecyclerView and handles the actions taken on its rows. The list
 * is fetched again through TaskViewModel.getTaskNewData each time the fragment resumes, and the
 * result replaces the adapter's rows. The adapter is handed this fragment, and goToTask,
 * getTaskReward and getKnowReward are public for calls from outside. Each reward request that
 * succeeds shows a toast and reloads the list, so the rows show the new task states.
 */
package com.sy277.app.core.view.community.task

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.community.task.TaskItemVo
import com.sy277.app.core.dialog.TaskBottomBTDialog
import com.sy277.app.core.dialog.TaskBottomZKDialog
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.user.UserInfoFragment
import com.sy277.app.core.vm.community.task.TaskViewModel
import com.sy277.app.databinding.FragmentTaskRookieBinding

import java.util.ArrayList

/**
 * @Description: 新手任务
 */
class NewTaskRookieFragment : BaseFragment<TaskViewModel>() {
    /**
     * Null until initView creates it; every use goes through a safe call, so a response that
     * arrives while it is null is simply dropped.
     */
    var adapter: NewTaskItemAdapter? = null


    override fun getLayoutResId(): Int {
        return R.layout.fragment_task_rookie
    }

    override fun getStateEventKey(): Nothing? {
        return null
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    /**
     * Bound from rootView in initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: FragmentTaskRookieBinding

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()

        initActionBackBarAndTitle(getS(R.string.xinshourenwu))

        vb = FragmentTaskRookieBinding.bind(rootView)

        vb.rlv.layoutManager = LinearLayoutManager(_mActivity)
        // Starts with an empty list; getRookieTask fills it later.
        adapter = NewTaskItemAdapter(R.layout.item_task_new, ArrayList())
        vb.rlv.adapter = adapter
        adapter?.setFragment(this@NewTaskRookieFragment)
    }

    private fun getRookieTask() {
        mViewModel?.getTaskNewData(object : OnBaseCallback<TaskItemVo>() {
            override fun onSuccess(data: TaskItemVo?) {
                // Only a non-null response with isStateOK replaces the rows; a failed request
                // leaves the current list and shows nothing.
                if (data != null && data.isStateOK) {
                    val list = data?.data

                    adapter?.setNewData(list)
                }
            }

        })
    }


    /**
     * Task ids 1 to 3 all open UserInfoFragment, and 4 and 5 request the know-reward. Any other id
     * does nothing.
     */
    fun goToTask(tid: Int) {
        when (tid) {
            1 -> {
                startFragment(UserInfoFragment())
            }
            2 -> {
                startFragment(UserInfoFragment())
            }
            3 -> {
                startFragment(UserInfoFragment())
            }
            4 -> {
                getKnowReward(tid)
                //显示bt说明弹窗
                TaskBottomBTDialog(activity as Context).show()
            }
            5 -> {
                getKnowReward(tid)
                //显示折扣说明弹窗
                TaskBottomZKDialog(activity as Context).show()
            }
        }
    }

    /**
     * On success this shows a toast and reloads the list; otherwise it shows the server's msg, or
     * a fallback string when the response is null.
     */
    fun getTaskReward(tid: Int) {
        mViewModel?.getTaskReward(tid, object : OnBaseCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo?) {
                if (data != null && data.isStateOK) {
                    ToastT.success(getS(R.string.lingquchenggong))
                    getRookieTask()
                } else ToastT.error(data?.msg ?: getS(R.string.lingqushibai))
            }
        })
    }

    /**
     * Follows the same flow as getTaskReward, but uses the know-task endpoint.
     */
    fun getKnowReward(tid: Int) {
        mViewModel?.getKnowTaskReward(tid, object : OnBaseCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo?) {
                if (data != null && data.isStateOK) {
                    ToastT.success(getS(R.string.lingquchenggong))
                    getRookieTask()
                } else ToastT.error(data?.msg ?: getS(R.string.lingqushibai))
            }
        })
    }

    /**
     * The list reloads on every resume, including a return from the pages that goToTask opens.
     */
    override fun onResume() {
        super.onResume()
        getRookieTask()
    }
}
