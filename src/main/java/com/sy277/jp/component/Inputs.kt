/*
 * Draws one labelled form row for the card screens. The two public Input overloads differ only in
 * argument names and defaults, and both feed the private InputRow, which lays a fixed-width bold
 * label beside a single-line BasicTextField with a grey hint. Text state lives with the caller:
 * the field shows value and reports each edit through vc.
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
import com.sy277.jp.C2
import com.sy277.jp.C9
import com.sy277.jp.CC
import com.sy277.jp.RCS5

// Callers name their arguments, so the parameter order only keeps these two overloads and the
// one in Edit.kt apart.

/** Card-form field as the bind-card screen calls it; ignoreTop drops the top margin. */
@Composable
fun Input(
    value: String, label: String, hint: String,
    modifier: Modifier = Modifier,
    isNumber: Boolean = true, ignoreTop: Boolean = false,
    vc: (String) -> Unit
) = InputRow(value, label, hint, isNumber, ignoreTop, true, modifier, vc)

/** Card-form field as the pay screen calls it: type = numeric keyboard, width = outer modifier. */
@Composable
fun Input(
    str: String, ph1: String, ph2: String,
    border: Boolean = true, width: Modifier = Modifier,
    type: Boolean = false,
    vc: (String) -> Unit
) = InputRow(str, ph1, ph2, type, false, border, width, vc)

/**
 * The pay-screen overload always passes ignoreTop false and defaults to a text keyboard, while the
 * bind-card one defaults to a numeric keyboard with the border on.
 */
@Composable
private fun InputRow(
    value: String, label: String, hint: String,
    isNumber: Boolean, ignoreTop: Boolean, border: Boolean,
    modifier: Modifier, vc: (String) -> Unit
) {
    // Modifier order matters here. The 15dp side and 5dp top/bottom padding come before the border
    // and act as an outer margin, the 43dp height and the border follow, and the last 10dp padding
    // sits inside the border.
    Row(
        modifier
            .padding(horizontal = 15.dp)
            .padding(top = if (ignoreTop) 0.dp else 5.dp, bottom = 5.dp)
            .fillMaxWidth()
            .height(43.dp)
            .then(if (border) Modifier.border(0.5.dp, CC, RCS5) else Modifier)
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 80dp label column keeps the fields of stacked rows lined up.
        Box(Modifier.width(80.dp).wrapContentHeight(), Alignment.TopStart) {
            Text(text = label, color = C2, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        }
        // Typing only shows if vc writes the new text back into the caller's value; otherwise the
        // field keeps showing the old value. The hint is drawn under the input only while value is
        // empty.
        BasicTextField(
            value = value,
            onValueChange = vc,
            textStyle = TextStyle(color = C2, fontSize = 14.sp),
            keyboardOptions = KeyboardOptions(
                keyboardType = if (isNumber) KeyboardType.Number else KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            singleLine = true,
            decorationBox = { innerText ->
                if (value.isEmpty()) Text(text = hint, color = C9, fontSize = 13.sp)
                innerText()
            }
        )
    }
}
