/*
 * Binds the fragment_game_detail_info layout, rooted at a SwipeRefreshLayout, to eleven typed view
 * fields. Both inflate overloads end in bind, which looks up ten ids below the root and takes the
 * eleventh field, swipeRefreshLayout, from the root itself. If any id is missing, bind throws with
 * that id's resource name; otherwise the private constructor stores every view.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sy277.app.R;

public final class FragmentGameDetailInfoBinding implements ViewBinding {

  /**
   * Root of the layout; it holds the same object as swipeRefreshLayout, since bind sets both from
   * the view passed in.
   */
  private final SwipeRefreshLayout rootView;

  /**
   * The field shares the simple name of its type; Java tells the two apart by context, so
   * binding.RecyclerView reads this field.
   */
  public final RecyclerView RecyclerView;

  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsing;

  public final FrameLayout flTabLayout;

  public final FrameLayout flWriteCommentTips;

  public final ImageView ivGameBg;

  public final LinearLayout llContentLayout;

  public final LinearLayout llGameTitle;

  /**
   * This SlidingTabLayout is the com.flyco.tablayout class, not the one in the project's own
   * tablayout package, so the layout must use that class under sliding_tab_layout.
   */
  public final SlidingTabLayout slidingTabLayout;

  /**
   * Same object as rootView, but exposed as a public field, while rootView stays private behind
   * getRoot.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  public final ViewPager viewpager;

  /**
   * Private and called only by bind, which passes the root twice, once as rootView and once as
   * swipeRefreshLayout.
   */
  private FragmentGameDetailInfoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView RecyclerView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull FrameLayout flTabLayout,
      @NonNull FrameLayout flWriteCommentTips, @NonNull ImageView ivGameBg,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llGameTitle,
      @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.RecyclerView = RecyclerView;
    this.appBarLayout = appBarLayout;
    this.collapsing = collapsing;
    this.flTabLayout = flTabLayout;
    this.flWriteCommentTips = flWriteCommentTips;
    this.ivGameBg = ivGameBg;
    this.llContentLayout = llContentLayout;
    this.llGameTitle = llGameTitle;
    this.slidingTabLayout = slidingTabLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when attachToParent is true, so bind receives the
    // SwipeRefreshLayout root rather than parent; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_game_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id naming it. Example: if only viewpager is missing,
    // nine lookups pass, the root cast runs, and then the break leads to the exception.
    missingId: {
      id = R.id.RecyclerView;
      RecyclerView RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.fl_tab_layout;
      FrameLayout flTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTabLayout == null) {
        break missingId;
      }

      id = R.id.fl_write_comment_tips;
      FrameLayout flWriteCommentTips = ViewBindings.findChildViewById(rootView, id);
      if (flWriteCommentTips == null) {
        break missingId;
      }

      id = R.id.iv_game_bg;
      ImageView ivGameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBg == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_game_title;
      LinearLayout llGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGameTitle == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than looked up, because findChildViewById searches
      // only below the view it is given and would not match the root's own id.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, giving the same object as
      // swipeRefreshLayout; the argument order must follow the constructor's parameters.
      return new FragmentGameDetailInfoBinding((SwipeRefreshLayout) rootView, RecyclerView,
          appBarLayout, collapsing, flTabLayout, flWriteCommentTips, ivGameBg, llContentLayout,
          llGameTitle, slidingTabLayout, swipeRefreshLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name of the first missing id, so no binding
    // with null fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
