/*
 * Binds R.layout.fragment_welfare_main: a LinearLayout root holding an ImageView, a LinearLayout
 * content container, a FlycoTabLayout SlidingTabLayout and a ViewPager. All four are required.
 * inflate creates the tree, and bind looks each child up by id and passes them to the private
 * constructor. If a child is missing, bind throws a NullPointerException naming the first absent
 * id. The tab layout and pager are only exposed here, not connected to each other, so any linking
 * is left to the code that uses this binding.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sy277.app.R;

public final class FragmentWelfareMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskQuestion;

  @NonNull
  public final LinearLayout llContentLayout;

  /**
   * The view with id sliding_tab_layout must be a SlidingTabLayout for the typed assignment in
   * bind to succeed.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentWelfareMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaskQuestion, @NonNull LinearLayout llContentLayout,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivTaskQuestion = ivTaskQuestion;
    this.llContentLayout = llContentLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for LayoutParams and never attaches, so root is the layout
    // root that bind requires; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_welfare_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order inside this labeled block. The first one that returns null breaks
    // out while id names it, so later views are not searched.
    missingId: {
      id = R.id.iv_task_question;
      ImageView ivTaskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskQuestion == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; otherwise a ClassCastException is thrown here
      // instead of the missing-view error.
      return new FragmentWelfareMainBinding((LinearLayout) rootView, ivTaskQuestion, llContentLayout,
          slidingTabLayout, viewPager);
    }
    // Example: if sliding_tab_layout is absent, id holds R.id.sliding_tab_layout, the view_pager
    // lookup is skipped, and the message ends in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
