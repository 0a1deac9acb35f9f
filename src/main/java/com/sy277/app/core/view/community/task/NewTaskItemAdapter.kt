/*
 * Binds each TaskItemVo.DataBean into an item_task_new row for the daily or rookie task fragment
 * registered through setFragment. Button clicks go to each fragment that was set, and the null
 * checks skip any fragment that was not set.
 */
package com.sy277.app.core.view.community.task

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.core.data.model.community.task.TaskItemVo
import com.sy277.app.databinding.ItemTaskNewBinding

class NewTaskItemAdapter(layout: Int, data: MutableList<TaskItemVo.DataBean>) :
    BaseQuickAdapter<TaskItemVo.DataBean, BaseViewHolder>(layout, data) {
    private var mDailyFragment: NewTaskDailyFragment? = null
    private var mRookieFragment: NewTaskRookieFragment? = null

    fun getS(id: Int): String {
        // Uses the adapter context's resources when present, otherwise BaseApp.getS.
        return mContext?.resources?.getString(id) ?: BaseApp.getS(id)
    }

    /**
     * Maps the icon key to a bundled image; a null or unknown key falls back to
     * ic_task_daily_jifen.
     */
    private fun getImage(taskIcon: String?): Int {
        return when (taskIcon ?: "") {
            "nt_1" -> R.mipmap.ic_task_user_icon
            "nt_2" -> R.mipmap.ic_task_user_nick
            "nt_3" -> R.mipmap.ic_task_user_real
            "nt_4" -> R.mipmap.ic_task_user_know_bt
            "nt_5" -> R.mipmap.ic_task_user_know_zk
            "dt_1" -> R.mipmap.ic_task_daily_recharge
            "dt_2" -> R.mipmap.ic_task_daily_jifen
            "dt_3" -> R.mipmap.ic_task_daily_game_login
            else -> R.mipmap.ic_task_daily_jifen
        }
    }

    override fun convert(helper: BaseViewHolder, item: TaskItemVo.DataBean?) {
        item ?: return
        val binding = ItemTaskNewBinding.bind(helper.itemView)
        binding.iv1.setImageResource(getImage(item.task_icon))
        binding.tv1.text = item.task_name ?: ""

        // With reward_integral 50 this reads +50 followed by the jifen string.
        binding.tvJifen.text = "+${item.reward_integral}${getS(R.string.jifen)}"
        binding.tvDescription.text = item.description

        // Rows are reused, so all three status views are hidden first. Then at most one is shown:
        // qmuiRB1 for 0 or -1, btnGet for 1, qmuiRB3 for 10, and none for any other status.
        binding.qmuiRB1.visibility = View.GONE
        binding.btnGet.visibility = View.GONE
        binding.qmuiRB3.visibility = View.GONE
        when (item.task_status) {
            0, -1 -> binding.qmuiRB1.visibility = View.VISIBLE
            1 -> binding.btnGet.visibility = View.VISIBLE
            10 -> binding.qmuiRB3.visibility = View.VISIBLE
        }
        // Listeners are set again on every bind, so they use the current item's tid.
        binding.btnGet.setOnClickListener {
            mDailyFragment?.getTaskReward(item.tid)
            mRookieFragment?.getTaskReward(item.tid)
        }
        binding.qmuiRB1.setOnClickListener {
            mDailyFragment?.showTipDialog(item.tid)
            mRookieFragment?.goToTask(item.tid)
        }
    }

    fun setFragment(fragment: NewTaskDailyFragment) {
        this.mDailyFragment = fragment
    }

    fun setFragment(fragment: NewTaskRookieFragment) {
        this.mRookieFragment = fragment
    }
}
