/*
 * Static one-line wrappers around platform calls: they build notification builders, notification
 * channels and ExifInterface readers, or set a window's display cutout mode and an edit text's
 * cursor drawable. None of them keeps any state.
 */
package cn.zenlara.dl;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.media.ExifInterface;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.FileDescriptor;
import java.io.IOException;

public final class ApiModelHelper {

    public static Notification.Builder newNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static NotificationChannel newNotificationChannel(
            String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static ExifInterface newExifInterface(
            FileDescriptor fileDescriptor) throws IOException {
        // An IOException thrown by ExifInterface while reading the descriptor passes straight to
        // the caller.
        return new ExifInterface(fileDescriptor);
    }

    public static void empty() {  }

    public static void setLayoutInDisplayCutoutMode(
            WindowManager.LayoutParams lp, int mode) {
        // Only the field is written, so the new mode applies once these params are applied to a
        // window.
        lp.layoutInDisplayCutoutMode = mode;
    }

    public static void setTextCursorDrawable(AppCompatEditText editText, int drawableResId) {
        editText.setTextCursorDrawable(drawableResId);
    }

    public static void emptyDefault() {  }
}
