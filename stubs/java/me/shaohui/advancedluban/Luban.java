// Stand-in for the unserved library me.shaohui.advancedluban: only the members this app calls.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picture compression on a background thread: each picture is scaled down to fit the maximum width and
 * height, then encoded with falling quality until it fits the maximum size (KB), into the cache folder.
 */
public class Luban {
    public static final int FIRST_GEAR = 1;
    public static final int THIRD_GEAR = 3;
    public static final int CUSTOM_GEAR = 4;

    private final Context context;
    private final List<File> files;
    private int gear = THIRD_GEAR;
    private int maxSizeKb;
    private int maxWidth;
    private int maxHeight;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    private Luban(Context context, List<File> files) {
        this.context = context.getApplicationContext();
        this.files = files;
    }

    public static Luban compress(Context context, File file) {
        return new Luban(context, Collections.singletonList(file));
    }

    public static Luban compress(Context context, List<File> files) {
        return new Luban(context, new ArrayList<>(files));
    }

    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    public Luban setMaxSize(int maxSizeKb) {
        this.maxSizeKb = maxSizeKb;
        return this;
    }

    public Luban setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public Luban setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public Luban setCompressFormat(Bitmap.CompressFormat format) {
        this.format = format;
        return this;
    }

    public void launch(final OnCompressListener listener) {
        listener.onStart();
        run(result -> listener.onSuccess(result.get(0)), listener::onError);
    }

    public void launch(final OnMultiCompressListener listener) {
        listener.onStart();
        run(listener::onSuccess, listener::onError);
    }

    private interface Done<T> {
        void accept(T value);
    }

    private void run(final Done<List<File>> ok, final Done<Throwable> fail) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                List<File> out = new ArrayList<>();
                for (File f : files) out.add(compressOne(f));
                main.post(() -> ok.accept(out));
            } catch (Throwable e) {
                main.post(() -> fail.accept(e));
            }
        }, "luban").start();
    }

    private File compressOne(File source) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not a picture: " + source);
        int limitW = maxWidth > 0 ? maxWidth : gear == FIRST_GEAR ? 1600 : 1280;
        int limitH = maxHeight > 0 ? maxHeight : gear == FIRST_GEAR ? 1600 : 1280;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (bounds.outWidth / (opts.inSampleSize * 2) >= limitW || bounds.outHeight / (opts.inSampleSize * 2) >= limitH) {
            opts.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), opts);
        if (bitmap == null) throw new IOException("cannot decode " + source);
        float scale = Math.min(1f, Math.min(limitW / (float) bitmap.getWidth(), limitH / (float) bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(format, quality, bytes);
        while (maxSizeKb > 0 && bytes.size() > maxSizeKb * 1024 && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(format, quality, bytes);
        }
        File dir = new File(context.getCacheDir(), "luban");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File out = new File(dir, System.nanoTime() + ext);
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bytes.writeTo(fos);
        }
        return out;
    }
}
