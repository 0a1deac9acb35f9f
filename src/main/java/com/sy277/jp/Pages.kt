/*
 * Wraps three of the JP screens in one shared frame: status bar, title bar and content stacked in
 * a full-size column. The plus screen is passed through bare.
 */
package com.sy277.jp

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.sy277.jp.component.StatusBar
import com.sy277.jp.component.TitleBar
import com.sy277.jp.page.BindNewCardScreen
import com.sy277.jp.page.MyBankCardScreen
import com.sy277.jp.page.PlusScreen
import com.sy277.jp.page.UnionPayScreen

// Content of the JP activities; the plus screen draws its own title bar.

@Composable
fun JPBindNewCardPage() = TitledPage("添加银行卡") { BindNewCardScreen() }

@Composable
fun JPMyBankCardPage() = TitledPage("我的银行卡") { MyBankCardScreen() }

@Composable
fun JPPayPage() = TitledPage("银联支付") { UnionPayScreen() }

@Composable
fun JPPlusPage() = PlusScreen()

@Composable
private fun TitledPage(title: String, content: @Composable () -> Unit) {
    val context = LocalContext.current
    Column(Modifier.fillMaxSize()) {
        StatusBar()
        // Back finishes the hosting activity; if the composition's context is not an Activity, the
        // button does nothing.
        TitleBar(label = title, back = { (context as? Activity)?.finish() })
        content()
    }
}
