/*
 * Click action that sets the shared vipGuideState to true; it never resets it.
 */
package com.sy277.jp.page

import androidx.compose.runtime.MutableState

class PlusChooseGroup2VipGuide(private val vipGuideState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        vipGuideState.value = true
    }
}
