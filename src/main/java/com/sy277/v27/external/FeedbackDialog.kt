/*
 * Shows a centered feedback dialog for one game and forwards the report through
 * RobotApi.sendMessage. The send button builds a plain-text report from the signed-in user (when
 * there is one), the checked problem options, the optional area and network fields, and device
 * details. A per-game timestamp in MMKV limits forwarding to once per calendar day. The thank-you
 * toast and the dismissal happen whether or not the message was actually forwarded.
 */
package com.sy277.v27.external

import android.app.Activity
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.sy277.app.R
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DlgGameFeedbackBinding
import com.sy277.app.model.UserInfoModel
import com.tencent.mmkv.MMKV
import java.util.Locale

class FeedbackDialog {

    fun showDlg(activity: Activity, gameInfo: GameInfoVo) {
        val binding = DlgGameFeedbackBinding.inflate(activity.layoutInflater, null, false)

        val sDialog = CustomDialog(
            activity,
            binding.root,
            AdaptScreenUtils.pt2Px(320f),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER,
            R.style.common_dialog
        )
        sDialog.show()

        with(binding) {
            // Options rb1 to rb7 are tested independently, so every checked one adds its own line
            // in a fixed order.
            btnSend.setOnClickListener {
                val sb = StringBuilder()

                val userInfo = UserInfoModel.getInstance().getUserInfo()
                userInfo?.let {
                    sb.append("uid : ${it.uid}\n")
                    sb.append("username : ${it.username}\n")
                }

                if (rb1.isChecked)
                    sb.append("游戏无法下载\n")
                if (rb2.isChecked)
                    sb.append("游戏无法安装\n")
                if (rb3.isChecked)
                    sb.append("游戏无法正常进入\n")
                if (rb4.isChecked)
                    sb.append("游戏无法登录\n")
                if (rb5.isChecked)
                    sb.append("游戏内无法更新\n")
                if (rb6.isChecked)
                    sb.append("游戏网络连接不稳定\n")
                if (rb7.isChecked)
                    sb.append("游戏内存在bug\n")

                // If rb8 is checked but etOther is empty, an error toast is shown and the handler
                // returns early. The dialog stays open, and nothing is stored or sent.
                if (rb8.isChecked) {
                    val other = etOther.text ?: ""
                    if (other.isNotEmpty().not()) {
                        ToastT.error("请填写其它问题")
                        return@setOnClickListener
                    }
                    sb.append("其它问题 : $other\n")
                }

                val area = etArea.text ?: ""
                if (area.isNotEmpty())
                    sb.append("地区 : ${area}\n")

                val net = etNet.text ?: ""
                if (net.isNotEmpty())
                    sb.append("网络运营商 : ${net}\n")

                sb.append("设备 : ${Build.MANUFACTURER}-${Build.BRAND}-${Build.MODEL}\n")
                sb.append("设备系统版本号 : ${Build.VERSION.RELEASE}\n")
                sb.append("设备系统语言 : ${Locale.getDefault().displayName}")
                val content = sb.toString()

                // Only one report per game per day is forwarded
                val mmkv = MMKV.defaultMMKV()
                val key = "game_feedback_${gameInfo.gameid}"
                // The default of 0 means a game with no stored time counts as not reported today,
                // so its first report is sent. Example: a report last stored yesterday fails
                // isToday, so this one is forwarded.
                val lastTime: Long = mmkv.getLong(key, 0)
                if (!TimeUtils.isToday(lastTime)) {
                    // The timestamp is stored before sendMessage is called, so this attempt counts
                    // toward today's limit whatever the send does.
                    mmkv.putLong(key, System.currentTimeMillis())

                    RobotApi.sendMessage(
                        gameInfo.gamename,
                        gameInfo.gameid,
                        content
                    )
                }

                // This also runs when the daily limit suppressed forwarding, so the user sees the
                // same result either way.
                ToastT.success("感谢您的反馈.我们会尽快解决.")
                sDialog.dismiss()
            }
        }
    }

}
