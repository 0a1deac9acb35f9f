/*
 * Pages the emotion panel. The adapter creates one EmotionFragment per page with only its page
 * number as argument. Each fragment lists the assets folder ems itself, sorts the names and shows
 * its slice of PER_PAGE pictures in a grid. A tapped picture's file name, without extension, goes
 * to GlobalOnItemClickManager. The page count comes from the caller: too many pages leaves the
 * extra grids empty, and too few leaves the last pictures unreachable.
 */
package com.qk.plugin.customservice.viewpager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qk.plugin.customservice.utils.QKResourceUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pages of the emotion panel: the pictures of the assets folder "ems", 20 to a page.
 */
public class EmotionAdapter extends FragmentPagerAdapter {
    static final int PER_PAGE = 20;
    /**
     * The number of pages as given by the caller; getCount shows a negative value as zero pages.
     */
    private final int count;

    public EmotionAdapter(FragmentManager fm, int count) {
        // Only the visible page's fragment reaches RESUMED; the others stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        EmotionFragment fragment = new EmotionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return Math.max(count, 0);
    }

    /** One page of emotions. */
    public static class EmotionFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(QKResourceUtil.getLayoutId(getContext(), "qk_cs_emotion_gird_classic"), container, false);
            GridView grid = view.findViewById(QKResourceUtil.getID(getContext(), "grid"));
            // A fragment without arguments shows page 0.
            int page = getArguments() == null ? 0 : getArguments().getInt("page");
            List<String> files = new ArrayList<>();
            try {
                String[] all = requireContext().getAssets().list("ems");
                if (all != null) {
                    // Sorting gives every fragment the same order, so pages neither overlap nor
                    // skip a file.
                    Arrays.sort(all);
                    // Page 2 takes indices 40 to 59. With 45 files it takes 40 to 44, and a page
                    // past the end gets an empty grid.
                    for (int i = page * PER_PAGE; i < Math.min(all.length, (page + 1) * PER_PAGE); i++) {
                        files.add(all[i]);
                    }
                }
            } catch (IOException e) {
                // On a read failure the list stays empty, so the page shows no pictures.
                e.printStackTrace();
            }
            grid.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return files.size();
                }

                @Override
                public Object getItem(int position) {
                    return files.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Reuses a recycled cell when one is given; only new cells are inflated.
                    View item = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                            .inflate(QKResourceUtil.getLayoutId(parent.getContext(), "qk_cs_emotion_gird_item_classic"), parent, false);
                    ImageView image = item.findViewById(QKResourceUtil.getID(parent.getContext(), "image"));
                    // The picture is decoded from the assets each time a cell is bound.
                    // try-with-resources closes the stream, and a missing file clears the image so
                    // a reused cell shows no old picture.
                    try (InputStream in = parent.getContext().getAssets().open("ems/" + files.get(position))) {
                        image.setImageBitmap(android.graphics.BitmapFactory.decodeStream(in));
                    } catch (IOException e) {
                        image.setImageDrawable(null);
                    }
                    return item;
                }
            });
            grid.setOnItemClickListener((parent, v, position, id) -> {
                String name = files.get(position);
                // dot > 0 keeps a name that starts with its only dot whole. For example,
                // "ems_3.png" becomes "ems_3" and "a.b.png" becomes "a.b".
                int dot = name.lastIndexOf('.');
                GlobalOnItemClickManager.getInstance().onEmotionClick(dot > 0 ? name.substring(0, dot) : name);
            });
            return view;
        }
    }
}
