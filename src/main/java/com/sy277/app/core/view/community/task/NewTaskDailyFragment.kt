/*
 * Lists daily tasks through NewTaskItemAdapter and receives the adapter's calls for reward claims
 * and tip dialogs. The list is requested in onResume, so it reloads each time the fragment
 * resumes. A successful claim reloads it again, so every row's status comes from the server.
 */
package com.sy277.app.core.view.community.task

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.community.task.TaskItemVo
import com.sy277.app.core.dialog.TaskBottomDailyDialog
import com.sy277.app.core.inner.OnBaseCallback
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.vm.community.task.TaskViewModel
import com.sy277.app.databinding.FragmentTaskDailyBinding

class NewTaskDailyFragment : BaseFragment<TaskViewModel>() {
    lateinit var vb: FragmentTaskDailyBinding
    var adapter: NewTaskItemAdapter? = null

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_task_daily
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        initActionBackBarAndTitle(getS(R.string.meirirenwu))
        vb = FragmentTaskDailyBinding.bind(rootView)
        vb.rlv?.layoutManager = LinearLayoutManager(_mActivity)
        // Starts empty, and getDailyTask fills it.
        adapter = NewTaskItemAdapter(R.layout.item_task_new, arrayListOf())
        vb.rlv?.adapter = adapter
        // The adapter reaches this fragment only through this reference; unset, its button clicks
        // do nothing here.
        adapter?.setFragment(this)
    }

    private fun getDailyTask() {
        mViewModel?.getDailyTaskList(object : OnBaseCallback<TaskItemVo?>() {
            override fun onSuccess(data: TaskItemVo?) {
                if (data != null && data.isStateOK) {
                    val list = data.data
                    // setNewData replaces all rows; a null or non-OK reply keeps the current ones.
                    adapter?.setNewData(list)
                }
            }
        })
    }

    /**
     * The adapter passes the row's tid as type.
     */
    fun showTipDialog(type: Int) {
        TaskBottomDailyDialog(_mActivity, type).show()
    }

    override fun getStateEventKey(): Void? = null

    fun getTaskReward(tid: Int) {
        mViewModel?.getTaskReward(tid, object : OnBaseCallback<BaseVo?>() {
            override fun onSuccess(data: BaseVo?) {
                if (data != null && data.isStateOK) {
                    ToastT.success(getS(R.string.lingquchenggong))
                    // Reloads the list instead of patching one row, so the claimed row shows the
                    // server's new status.
                    getDailyTask()
                } else {
                    val msg: String = data?.msg ?: getS(R.string.lingqushibai)
                    ToastT.error(msg)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        getDailyTask()
    }
}
