/*
 * Builds plain text from the content and link and opens the system chooser with an ACTION_SEND
 * intent. The title becomes both the subject and the chooser heading.
 */
package com.sy277.app.share;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.sy277.app.core.data.model.share.InviteDataVo;

/**
 * Shares a link through the system share sheet and reports to its listener.
 */
public class ShareHelper {

    public interface OnShareListener {
        void onSuccess();

        void onError(String error);

        void onCancel();
    }

    private final Activity activity;
    private final OnShareListener listener;

    public ShareHelper(Activity activity, OnShareListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Content "Hi" and url "u" give "Hi u". If one of them is empty, the other stands alone.
     */
    public void showNormalShare(String title, String content, String url, String iconUrl) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(content)) text.append(content);
        if (!TextUtils.isEmpty(url)) {
            if (text.length() > 0) text.append(' ');
            text.append(url);
        }
        share(title, text.toString());
    }

    public void showShareInviteFriend(InviteDataVo.DataBean data) {
        // Null data shares nothing and calls no listener method.
        if (data == null) return;
        showNormalShare(data.getShare_title(), data.getShare_intro(), data.getShare_url(), data.getShare_icon());
    }

    private void share(String title, String text) {
        if (activity == null) return;
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            if (!TextUtils.isEmpty(title)) intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            activity.startActivity(Intent.createChooser(intent, title));
            // onSuccess fires as soon as the chooser starts, before the user picks a target, so it
            // only means the sheet opened.
            if (listener != null) listener.onSuccess();
        } catch (Exception e) {
            // Any failure to start, such as no app to handle the intent, goes to onError with the
            // exception's message.
            if (listener != null) listener.onError(e.getMessage());
        }
    }
}
