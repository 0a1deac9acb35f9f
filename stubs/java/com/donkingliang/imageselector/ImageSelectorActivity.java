// Stand-in for the unserved library com.donkingliang.imageselector: only the members this app calls.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picks pictures through the system's picker (or camera) and answers with their local file paths in
 * the {@link ImageSelector#SELECT_RESULT} extra, copies kept in the app's cache folder.
 */
public class ImageSelectorActivity extends Activity {
    public static final String KEY_SINGLE = "single";
    public static final String KEY_MAX = "max";
    public static final String KEY_ONLY_CAMERA = "only_camera";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent pick;
        if (getIntent().getBooleanExtra(KEY_ONLY_CAMERA, false)) {
            // No output file is given, so the camera app hands back only a small thumbnail bitmap
            // in the data extra, and that is what gets saved; the library saves the full-size
            // photo.
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !getIntent().getBooleanExtra(KEY_SINGLE, true));
        }
        try {
            startActivityForResult(pick, PICK);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            int max = getIntent().getBooleanExtra(KEY_SINGLE, true) ? 1 : getIntent().getIntExtra(KEY_MAX, 9);
            try {
                Object bitmap = data.getExtras() == null ? null : data.getExtras().get("data");
                if (bitmap instanceof Bitmap) {
                    File f = newFile();
                    try (OutputStream out = new FileOutputStream(f)) {
                        ((Bitmap) bitmap).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    paths.add(f.getAbsolutePath());
                } else {
                    ArrayList<Uri> uris = new ArrayList<>();
                    ClipData clip = data.getClipData();
                    if (clip != null) {
                        for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                    } else if (data.getData() != null) {
                        uris.add(data.getData());
                    }
                    for (Uri uri : uris) {
                        // The system picker sets no limit, so picks beyond max are dropped here,
                        // where the library's own grid stops selection at the limit.
                        if (paths.size() >= max) break;
                        // The returned path is of the copy in the cache folder, not the picture's
                        // own path on storage as the library gives.
                        paths.add(copy(uri).getAbsolutePath());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        }
        finish();
    }

    private File newFile() {
        File dir = new File(getCacheDir(), "image_select");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + dir.list().length + ".jpg");
    }

    private File copy(Uri uri) throws Exception {
        File f = newFile();
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(f)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        }
        return f;
    }
}
