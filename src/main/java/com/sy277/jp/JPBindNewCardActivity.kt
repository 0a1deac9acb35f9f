/*
 * Hosts the Compose page for adding a card and offers a dialog for picking the card's expiry month
 * and year. onCreate and onResume store the instance in the companion field, so code without a
 * reference can reach showDatePicker. onDestroy clears that field only if it still points here.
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
import androidx.core.view.WindowCompat
import com.sy277.app.databinding.DatePickerBinding
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Description: 添加新卡
 */
class JPBindNewCardActivity : JPBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            JPBindNewCardPage()
        }
    }

    private fun hideDay(mDatePicker: DatePicker) {
        try {
            // Looks up the platform's own id for the day spinner; 0 means no such id exists, and
            // the picker keeps all its columns.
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
        // This changes the default locale for the whole process, not only for this dialog.
        Locale.setDefault(Locale.CHINESE)
        val binding = DatePickerBinding.inflate(layoutInflater)
        val dp = binding.dp
        val instance = Calendar.getInstance(Locale.CHINESE)
        instance.time = Date()
        //当期日期加n年
        instance.add(Calendar.YEAR, 6)
        val max = instance.time.time
        hideDay(dp)
        // The earliest selectable date is now, and the latest is now plus the six years added
        // above.
        dp.minDate = System.currentTimeMillis()
        dp.maxDate = max
        val dialog = AlertDialog.Builder(this)
            .setView(binding.root)
            .setTitle("请选择信用卡的过期时间")
            .setPositiveButton("确定") { di, i ->
                di.dismiss()
                val year = binding.dp.year
                // DatePicker months start at 0, so March arrives as 2 and becomes 3, which pads to
                // "03".
                val month = binding.dp.month + 1
                // Keeps the last two digits: 2031 gives 31, and 2005 gives 5, which pads to "05".
                val yearStr = year % 100
                val yearStr1 = if (yearStr >= 10) yearStr.toString() else "0$yearStr"
                val monthStr = if (month >= 10) month.toString() else "0$month"
                cb(yearStr1, monthStr)
            }
            .setNegativeButton("取消") { di, i ->
                di.dismiss()
                // Cancel reports empty strings for both the year and the month.
                cb("", "")
            }.create()
        // Back presses and outside taps can't close the dialog, so the callback is reached through
        // one of its two buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        activity = this
    }

    override fun onDestroy() {
        // Clears the field only while it still points here, so a newer instance that stored itself
        // first isn't wiped.
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }

    companion object {

        var activity: JPBindNewCardActivity? = null

        fun launch(activity: Activity?) {
            activity?.apply {
                // Inside apply, activity means the parameter; a null one starts nothing.
                activity.startActivity(Intent(activity, JPBindNewCardActivity::class.java))
            }
        }
    }
}
