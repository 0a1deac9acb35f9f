/*
 * Shows a Compose authorization sheet that asks the user to let a game sign in with their account,
 * then returns the outcome to the launching activity. onCreate reads the game id and name from the
 * launch intent and passes them to the view model before any UI is set. AuthPage draws the
 * confirmation card from the view model's state and adds a blocking error dialog while vm.state is
 * false. Every exit goes through authSuccess or authFailure, which set the same result code with a
 * "state" extra and finish. Back presses are swallowed, so those buttons are the only way out.
 */
package com.sy277.sdk.auth

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.sy277.app.R
import com.sy277.v31.T
import com.sy277.v31.click

class YqSDKAuthActivity : ComponentActivity() {
    /**
     * Assigned in onCreate before setContent; the composables read it directly, so it must be set
     * before any composition runs.
     */
    lateinit var vm: YqSDKAuthViewModel
    /**
     * A 50 percent radius turns any box into a pill shape, which is the default for
     * CenterSolidButton.
     */
    private val RCS50 = RoundedCornerShape(50)
    private val RCS12 = RoundedCornerShape(12.dp)
    /**
     * Only the top corners are rounded, because the card and the error panel sit flush against the
     * bottom edge.
     */
    private val RCS15T = RoundedCornerShape(15.dp, 15.dp, 0.dp, 0.dp)

    private val c3 = Color(0xFF333333)
    private val c6 = Color(0xFF666666)
    private val white = Color(0xFFFFFFFF)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this).get(YqSDKAuthViewModel::class.java)

        // A missing extra yields game id 0 and an empty game name rather than failing.
        val gameid = intent.getIntExtra("game_id", 0)
        val gamename = intent.getStringExtra("game_name") ?: ""

        // onCreate runs again after recreation, and ViewModelProvider hands back the same view
        // model instance, so this call can reach that instance more than once.
        vm.setGameID(this, gameid, gamename)

        setContent {
            AuthPage()
        }
    }

    @Composable
    fun AuthPage() {
        // The delegated reads unwrap the view model's holders, and remember keeps the same holder
        // across recompositions.
        val state by remember { vm.state }
        val error by remember { vm.error }

        val gamename by remember { vm.gamename }
        val info by remember { vm.info }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            authContent(gamename, info)
        }

        // The dialog cannot be dismissed by a back press or an outside tap, so its button is the
        // only path out.
        if (!state) {
            Dialog(
                onDismissRequest = {},
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                    securePolicy = SecureFlagPolicy.SecureOff,
                    usePlatformDefaultWidth = false
                )
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(240.dp)
                            .background(Color(0xFFEEFFF6), RCS15T),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.auth_notification),
                            null,
                            modifier = Modifier.size(70.dp)
                        )

                        Text(
                            text = error,
                            modifier = Modifier,
                            color = Color(0xFFFF3F3F),
                            fontSize = 14.sp
                        )

                        // The button label reads "Back to game"; the failure result carries
                        // whatever message vm.error holds.
                        CenterSolidButton(
                            "返回游戏",
                            16.0,
                            Color(0xFF05C160)
                        ) { authFailure() }
                    }
                }
            }
        }
    }

    /**
     * The confirmation card: the game asking, the cached account and the buttons. Confirming
     * trades the app token for a game token (change_token); cancelling returns a failure.
     */
    @Composable
    fun authContent(gamename: String, info: Boolean) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(white, RCS15T)
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                T("授权登录", c3, 18, true)
                T("「$gamename」申请使用你的账号登录", c6, 14, modifier = Modifier.padding(top = 12.dp))
                if (info) {
                    // The nickname is used only if it is non-empty, then the username, then "".
                    // For example, a nickname of "" and a username of "abc" show "abc".
                    val name = vm.bean.nickname?.takeIf { it.isNotEmpty() } ?: vm.bean.username ?: ""
                    T(name, c3, 16, modifier = Modifier.padding(top = 16.dp))
                    CenterSolidButton(
                        "确认授权",
                        16.0,
                        Color(0xFF05C160),
                        Modifier
                            .padding(top = 20.dp)
                            .fillMaxWidth()
                            .height(44.dp)
                    ) {
                        // The callback is wrapped in runOnUiThread so setResult and finish run on
                        // the main thread, whatever thread transToken calls back on.
                        vm.transToken { uid, token -> runOnUiThread { authSuccess(uid, token) } }
                    }
                }
                T("取消", c6, 14, modifier = Modifier
                    .padding(top = 14.dp)
                    .click {
                        // The message must be set first, because authFailure copies vm.error.value
                        // into the result intent.
                        vm.error.value = "授权失败: 用户取消授权"
                        authFailure()
                    })
            }
        }
    }

    @Composable
    fun CenterSolidButton(
        t: String,
        textSize: Double,
        bgColor: Color,
        modifier: Modifier = Modifier,
        shape: RoundedCornerShape = RCS50,
        textColor: Color = white,
        innerPadding: Int = 0,
        action: () -> Unit
    ) {
        // The caller's modifier is applied first, so its size and padding lie outside the coloured
        // background. innerPadding then sits inside it, and the click covers the whole box.
        Box(
            modifier = modifier
                .background(bgColor, shape)
                .padding(innerPadding.dp)
                .click { action.invoke() },
            contentAlignment = Alignment.Center
        ) {
            // The size is truncated to an Int, so 16.0 gives 16 and 14.9 gives 14.
            T(t, textColor, textSize.toInt())
        }
    }

    /**
     * The success result carries state=true plus the uid and token produced by transToken.
     */
    private fun authSuccess(uid: Int, token: String) {
        val resultIntent = Intent();

        resultIntent.putExtra("state", true)
        resultIntent.putExtra("uid", uid)
        resultIntent.putExtra("token", token)

        // Success and failure use the same result code, so the caller tells them apart by the
        // boolean "state" extra.
        setResult(0xABCD, resultIntent)
        finish()
    }

    /**
     * The failure result carries state=false and the current error text, which may be whatever the
     * view model last set.
     */
    private fun authFailure() {
        val resultIntent = Intent();

        resultIntent.putExtra("state", false)
        resultIntent.putExtra("error", vm.error.value)

        setResult(0xABCD, resultIntent)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key before the default handling can finish the activity
        // without setting a result.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true

        return super.onKeyDown(keyCode, event)
    }
}
