/*
 * Hosts the Compose page for Plus and shows its record list in a dialog built by PlusDialogHelper.
 * The companion field is set in onCreate and cleared in onDestroy, but only if it still points to
 * this instance.
 */
package com.sy277.jp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.app1.model.plus.PlusRecordDataVo

class JPPlusActivity : JPBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            JPPlusPage()
        }
    }

    override fun onDestroy() {
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }

    fun showRecordList(list: List<PlusRecordDataVo>) {
        PlusDialogHelper().showPlusRecord(this, list)
    }

    companion object {

        var activity: JPPlusActivity? = null

        fun jump(context: Context?) {
            // Does nothing when the context is null.
            context?.apply {
                startActivity(Intent(context, JPPlusActivity::class.java))
            }
        }
    }
}
