// Stand-in for the unserved library com.donkingliang.imageselector: only the members this app calls.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.entry.Image;

import java.io.File;
import java.util.ArrayList;

/** Full-screen swipeable preview of pictures (local files or URLs); a tap closes it. */
public class PreviewActivity extends Activity {
    private static final String KEY_IMAGES = "images";
    private static final String KEY_POSITION = "position";

    public static void openActivity(Activity activity, ArrayList<Image> images, boolean isConfirm, int position) {
        openActivity(activity, images, isConfirm, position, false);
    }

    public static void openActivity(Activity activity, ArrayList<Image> images, boolean isConfirm, int position,
                                    boolean isShowSelect) {
        if (activity == null || images == null || images.isEmpty()) return;
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putParcelableArrayListExtra(KEY_IMAGES, images);
        intent.putExtra(KEY_POSITION, Math.max(0, Math.min(position, images.size() - 1)));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<Image> images = getIntent().getParcelableArrayListExtra(KEY_IMAGES);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setBackgroundColor(Color.BLACK);
        setContentView(pager);
        if (images == null) {
            finish();
            return;
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Image image = images.get(position);
                ImageView iv = new ImageView(PreviewActivity.this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> finish());
                String src = TextUtils.isEmpty(image.getHigh_path()) ? image.getPath() : image.getHigh_path();
                if (image.getType() == 0 && src != null) {
                    Glide.with(iv).load(new File(src)).into(iv);
                } else {
                    Glide.with(iv).load(src).into(iv);
                }
                container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(KEY_POSITION, 0));
    }
}
