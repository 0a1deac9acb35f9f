/*
 * Builds a labelled single-line input row for Compose forms: a bold label in a fixed-width column
 * sits left of a BasicTextField, inside a bordered 43dp row. The caller owns the text. Each edit
 * goes to vc, and the field shows only the str passed back in on the next recomposition. While str
 * is empty, a grey hint is drawn under the input. The two flags choose a numeric or text keyboard
 * and a Done or Next IME action.
 */
package com.sy277.jp.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.blankj.utilcode.util.KeyboardUtils
import com.sy277.jp.C2
import com.sy277.jp.C9
import com.sy277.jp.CC
import com.sy277.jp.JPMyBankCardActivity
import com.sy277.jp.RCS5

@Composable
fun Input(
    str: String, ph1: String, ph2: String,
    isNumber: Boolean = true, isDone: Boolean = false,
    modifier: Modifier = Modifier,
    vc: (String) -> Unit
) {
    // Padding before the border sets the outer margin, and padding after it keeps the label and
    // text 10dp inside the outline.
    Row(
        modifier
            .padding(horizontal = 15.dp)
            .padding(vertical = 5.dp)
            .fillMaxWidth()
            .height(43.dp)
            .border(0.5.dp, CC, RCS5)
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 80dp width starts the field at the same offset for any label length.
        Box(Modifier.width(80.dp).wrapContentHeight(), Alignment.TopStart) {
            Text(text = ph1, color = C2, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        }
        // Only Done has its own action, hiding the keyboard through JPMyBankCardActivity.activity.
        // Next is left to default handling.
        BasicTextField(value = str,
            onValueChange = vc,
            textStyle = TextStyle(color = C2, fontSize = 14.sp),
            keyboardOptions = KeyboardOptions(
                keyboardType = if (isNumber) KeyboardType.Number else KeyboardType.Text,
                imeAction = if (isDone) ImeAction.Done else ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    KeyboardUtils.hideSoftInput(JPMyBankCardActivity.activity)
                }
            ),
            singleLine = true,
            decorationBox = { innerText ->
                if (str.isEmpty()) {
                    // The hint is drawn before innerText so the cursor sits over it. It disappears
                    // as soon as str is non-empty.
                    Text(text = ph2, color = C9, fontSize = 13.sp)
                }
                innerText()
            }
        )
    }
}
