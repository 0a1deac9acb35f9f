/*
 * Drives the picker's grid. Position 0 is the camera tile, and each later position maps to items
 * at one less. Tapping a picture flips its ImageItem's selected flag and adds or removes its path
 * in imgPath, the list shared with the activity; refreshSendButton then redraws the send button's
 * look and count. The camera tile starts the system camera with a new file for the result. The
 * activity receives that result under TAKE_PHOTO_REQUEST and finds the file through
 * getTakePhotoPath or getPhotoUri.
 */
package com.qk.plugin.photopicker.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.qk.plugin.customservice.utils.CommonUtils;
import com.qk.plugin.customservice.utils.QKResourceUtil;
import com.qk.plugin.photopicker.utils.ImageItem;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * The picker's grid: a camera tile first, then the pictures; up to nine can be ticked. The ticked
 * paths go into the activity's list and the send button shows the count, e.g. "Send(2/9)".
 */
public class PhotoPickerAdapter extends BaseAdapter {
    /**
     * The largest number of ticked pictures, also shown as the denominator in the send button's
     * text.
     */
    private static final int MAX = 9;
    private static final int TAKE_PHOTO_REQUEST = 101;

    private final Activity activity;
    private final List<ImageItem> items;
    private final List<String> imgPath;
    private final Button btnSend;
    private String takePhotoPath;
    private Uri photoUri;

    public PhotoPickerAdapter(Activity activity, List<ImageItem> items, List<String> imgPath, Button btnSend,
                              GridView gridView, int currentColor) {
        this.activity = activity;
        this.items = items;
        this.imgPath = imgPath;
        this.btnSend = btnSend;
        // Clears every tick; the button's count is read from imgPath as passed in.
        for (ImageItem item : items) item.setSelected(false);
        refreshSendButton();
    }

    @Override
    public int getCount() {
        // One more than the pictures, for the camera tile, so an empty list still shows the
        // camera.
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : items.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(activity)
                .inflate(QKResourceUtil.getLayoutId(activity, "qk_cs_photo_picker_item"), parent, false);
        ImageView image = view.findViewById(QKResourceUtil.getID(activity, "img_photo_picker_item"));
        CheckBox checkBox = view.findViewById(QKResourceUtil.getID(activity, "cb_photo_picker_item"));
        // Cells are recycled, so the camera branch hides the checkbox and the picture branch makes
        // it visible again.
        if (position == 0) {
            checkBox.setVisibility(View.GONE);
            image.setImageResource(QKResourceUtil.getDrawableId(activity, "qk_cs_take_photo"));
            view.setOnClickListener(v -> takePhoto());
            return view;
        }
        ImageItem item = items.get(position - 1);
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setChecked(item.isSelected());
        // Picasso loads and center-crops to 200×200 in the background, showing the placeholder
        // until the picture is ready.
        Picasso.get().load(new File(item.getImagePath()))
                .placeholder(QKResourceUtil.getDrawableId(activity, "qk_cs_default_pic"))
                .resize(200, 200).centerCrop().into(image);
        view.setOnClickListener(v -> {
            // At nine ticked, a new tick is refused with a toast, but unticking still works.
            if (!item.isSelected() && imgPath.size() >= MAX) {
                CommonUtils.showToast(activity, activity.getString(QKResourceUtil.getStringId(activity, "qk_cs_at_most_nine")));
                return;
            }
            // The flag and imgPath change together on every tap.
            item.setSelected(!item.isSelected());
            if (item.isSelected()) {
                imgPath.add(item.getImagePath());
            } else {
                // remove(Object) drops the first equal path.
                imgPath.remove(item.getImagePath());
            }
            checkBox.setChecked(item.isSelected());
            refreshSendButton();
        });
        return view;
    }

    private void refreshSendButton() {
        boolean any = !imgPath.isEmpty();
        btnSend.setBackgroundResource(QKResourceUtil.getDrawableId(activity, any
                ? "qk_cs_shape_button_reply_button_clickable" : "qk_cs_shape_button_reply_button_unclickable"));
        btnSend.setTextColor(activity.getResources().getColor(QKResourceUtil.getColorId(activity, any
                ? "qk_cs_light_white" : "qk_cs_reply_button_text_disable")));
        // With two ticked, the text is the qk_cs_send string followed by "(2/9)".
        btnSend.setText(activity.getString(QKResourceUtil.getStringId(activity, "qk_cs_send")) + "(" + imgPath.size() + "/" + MAX + ")");
    }

    private void takePhoto() {
        File dir = activity.getExternalFilesDir("Pictures");
        // Falls back to internal storage when there is no external files folder. The millisecond
        // time in the name keeps each photo in its own file.
        File file = new File(dir == null ? activity.getFilesDir() : dir, "qk_cs_" + System.currentTimeMillis() + ".jpg");
        // Stored before the camera starts, so the activity can read the file back once the result
        // arrives.
        takePhotoPath = file.getAbsolutePath();
        photoUri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // The camera writes through a FileProvider uri whose authority is the package name
            // plus ".fileProvider". If the host declares no such provider, the exception is caught
            // and no camera opens.
            Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            // Grants the camera app permission to write to that uri.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, TAKE_PHOTO_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The file of the last photo taken, as a file uri (for the media scanner). */
    public Uri getPhotoUri() {
        return photoUri;
    }

    public String getTakePhotoPath() {
        return takePhotoPath;
    }
}
