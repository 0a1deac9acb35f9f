/*
 * Builds two dialogs that show a code with copy and close actions, plus an optional action that
 * returns to the game that asked for it. Both follow the same steps: inflate the binding, wrap it
 * in a full-width centred CustomDialog, wire the buttons, then show it. The fragment is kept only
 * for its activity, and copy and openGame are shared by both dialogs.
 */
package com.sy277.app.core.view.game.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.ui.dialog.CustomDialog;
import com.sy277.app.databinding.LayoutDialogCardBinding;
import com.sy277.app.databinding.LayoutDialogSearchCardBinding;

/**
 * Shows a gift code just claimed (showGiftDialog) or found (showSearchCardDialog) with a copy
 * button; when the claim came from a game's SDK, a button goes back to that game.
 */
public class CardDialogHelper {
    private final BaseFragment fragment;

    public CardDialogHelper(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void showGiftDialog(String code, boolean isFromSDK, String sdkPackageName) {
        Context c = fragment.getActivity();
        // A fragment without an activity shows nothing.
        if (c == null) return;
        LayoutDialogCardBinding bd = LayoutDialogCardBinding.inflate(LayoutInflater.from(c));
        CustomDialog dialog = new CustomDialog(c, bd.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        bd.cardCode.setText(code);
        bd.tvCopy.setOnClickListener(v -> copy(c, code));
        bd.tvClose.setOnClickListener(v -> dialog.dismiss());
        // The back-to-game button needs both the SDK flag and a non-empty package: isFromSDK true
        // with an empty package hides it. Its divider line follows it.
        boolean back = isFromSDK && !TextUtils.isEmpty(sdkPackageName);
        bd.tvOpenGame.setVisibility(back ? View.VISIBLE : View.GONE);
        bd.viewLine.setVisibility(back ? View.VISIBLE : View.GONE);
        bd.tvOpenGame.setOnClickListener(v -> {
            // Copying first puts the code on the clipboard before the game comes to the front.
            copy(c, code);
            openGame(c, sdkPackageName);
            dialog.dismiss();
        });
        dialog.show();
    }

    public void showSearchCardDialog(String code, boolean isFromSDK, String sdkPackageName) {
        Context c = fragment.getActivity();
        if (c == null) return;
        LayoutDialogSearchCardBinding bd = LayoutDialogSearchCardBinding.inflate(LayoutInflater.from(c));
        CustomDialog dialog = new CustomDialog(c, bd.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        bd.tvCardCode.setText(code);
        bd.tvCopy.setOnClickListener(v -> copy(c, code));
        bd.tvCancel.setOnClickListener(v -> dialog.dismiss());
        // Same rule as the gift dialog: the SDK flag and a non-empty package are both needed.
        boolean back = isFromSDK && !TextUtils.isEmpty(sdkPackageName);
        bd.tvTaoOpenGame.setVisibility(back ? View.VISIBLE : View.GONE);
        bd.viewTaoLine.setVisibility(back ? View.VISIBLE : View.GONE);
        bd.tvTaoOpenGame.setOnClickListener(v -> {
            copy(c, code);
            openGame(c, sdkPackageName);
            dialog.dismiss();
        });
        dialog.show();
    }

    private void copy(Context c, String code) {
        ClipboardManager cm = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        // The success toast appears only when the clipboard service was obtained and the clip was
        // set.
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("card", code));
            ToastT.success("复制成功");
        }
    }

    private void openGame(Context c, String packageName) {
        Intent intent = c.getPackageManager().getLaunchIntentForPackage(packageName);
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and then nothing is opened.
        if (intent != null) {
            c.startActivity(intent);
        }
    }
}
