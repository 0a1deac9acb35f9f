/*
 * Shows the avatar as a 28dp circle loaded by Glide. The model is either a local tmp.jpeg in the
 * external cache directory or the icon string, depending on iconState. Placeholder and error use
 * the same default drawable, so a failed load falls back to the default icon.
 */
package com.sy277.v27

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.sy277.app.R
import java.io.File

/**
 * 头像内容
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun AccountSafeIconContent(
    activity: JPAccountActivity,
    iconState: MutableState<Boolean>,
    icon: MutableState<String>,
) {
    // iconState 为 true 时显示外部缓存目录中的 tmp.jpeg
    val iconPath = if (iconState.value) {
        File(activity.externalCacheDir, "tmp.jpeg")
    } else {
        icon.value
    }
    // GlideImage accepts any model type, so a File and a String both work here. A change in
    // iconState or icon changes the model and reloads the image.
    GlideImage(
        model = iconPath,
        contentDescription = null,
        modifier = Modifier
            .size(28.dp)
            .clip(CircleShape),
        requestBuilderTransform = {
            it.placeholder(R.mipmap.ic_user_login).error(R.mipmap.ic_user_login)
        }
    )
}
