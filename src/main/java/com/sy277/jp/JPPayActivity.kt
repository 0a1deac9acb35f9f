/*
 * Hosts the Compose payment page and shares two companion values with it: the current instance,
 * and a counter of how many times the screen has come to the foreground. onResume stores the
 * instance and adds one to the counter. finish resets the counter to 0, and onDestroy clears the
 * instance only if it still points here. showDatePicker lets the user pick a card expiry month and
 * year, from today up to six years ahead, and passes them on as two-digit strings.
 */
package com.sy277.jp

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowCompat
import com.sy277.app.databinding.DatePickerBinding
import java.util.Calendar
import java.util.Date
import java.util.Locale

class JPPayActivity : JPBaseActivity() {

    override fun finish() {
        // Resets the counter before closing, so composables reading it see 0.
        state.value = 0
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            JPPayPage()
        }
    }


    private fun hideDay(mDatePicker: DatePicker) {
        try {
            // Zero means the platform exposes no day spinner id, and the picker keeps all its
            // columns.
            val daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android")
            if (daySpinnerId != 0) {
                val daySpinner = mDatePicker.findViewById<View>(daySpinnerId)
                if (daySpinner != null) {
                    daySpinner.visibility = View.GONE
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun showDatePicker(cb: (year: String, month: String) -> Unit) {
        // Sets the default locale for the whole process.
        Locale.setDefault(Locale.CHINESE)
        val binding = DatePickerBinding.inflate(layoutInflater)
        val dp = binding.dp
        val instance = Calendar.getInstance(Locale.CHINESE)
        instance.time = Date()
        //当期日期加n年
        instance.add(Calendar.YEAR, 6)
        val max = instance.time.time
        hideDay(dp)
        dp.minDate = System.currentTimeMillis()
        dp.maxDate = max
        val dialog = AlertDialog.Builder(this)
            .setView(binding.root)
            .setTitle("请选择信用卡的过期时间")
            .setPositiveButton("确定") { di, i ->
                di.dismiss()
                val year = binding.dp.year
                val month = binding.dp.month + 1
                // 2031 gives 31, and 2005 gives 5, which is padded below to "05". Month 0
                // (January) becomes 1 and then "01".
                val yearStr = year % 100
                val yearStr1 = if (yearStr >= 10) yearStr.toString() else "0$yearStr"
                val monthStr = if (month >= 10) month.toString() else "0$month"
                cb(yearStr1, monthStr)
            }
            .setNegativeButton("取消") { di, i ->
                di.dismiss()
                // Cancel sends empty strings for both values.
                cb("", "")
            }.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        activity = this
        // The counter is snapshot state, so composables that read it recompose on each change; the
        // first resume brings it to 1.
        state.value += 1
    }

    override fun onDestroy() {
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }

    companion object {
        /**
         * 每次回到前台时加一，关闭页面时归零
         */
        var state: MutableState<Int> = mutableStateOf(0)
        var activity: JPPayActivity? = null

        fun launch(activity: Activity?) {
            activity?.apply {
                activity.startActivity(Intent(activity, JPPayActivity::class.java))
            }
        }
    }
}
