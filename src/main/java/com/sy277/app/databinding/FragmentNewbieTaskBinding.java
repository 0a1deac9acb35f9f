/*
 * Binds the fifteen required views of the fragment_newbie_task layout to final typed fields, among
 * them an AppBarLayout with a CollapsingToolbarLayout, a SwipeRefreshLayout and a RecyclerView. An
 * instance comes either through inflate, which builds the tree and forwards the root, or directly
 * through bind on an existing tree. bind resolves each id in field order with findChildViewById
 * and stops at the first miss, throwing with that id's resource name. Otherwise it builds the
 * holder in one constructor call, and the root must be a LinearLayout.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sy277.app.R;

public final class FragmentNewbieTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final FrameLayout flIntegralMall;

  @NonNull
  public final ImageView ivRefreshIntegral;

  @NonNull
  public final ImageView ivTaskInfoBg;

  @NonNull
  public final ImageView ivTaskTag;

  @NonNull
  public final LinearLayout llGameTitle;

  /**
   * Typed FrameLayout, and the lookup in bind assigns the result to FrameLayout, so the view with
   * id ll_task_layout must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout llTaskLayout;

  @NonNull
  public final LinearLayout llTaskTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvIntegralCount;

  @NonNull
  public final TextView tvIntegralMall;

  @NonNull
  public final TextView tvTaskInfoDescription;

  @NonNull
  public final TextView tvTaskType;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private FragmentNewbieTaskBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull FrameLayout flIntegralMall, @NonNull ImageView ivRefreshIntegral,
      @NonNull ImageView ivTaskInfoBg, @NonNull ImageView ivTaskTag,
      @NonNull LinearLayout llGameTitle, @NonNull FrameLayout llTaskLayout,
      @NonNull LinearLayout llTaskTag, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvIntegralCount,
      @NonNull TextView tvIntegralMall, @NonNull TextView tvTaskInfoDescription,
      @NonNull TextView tvTaskType) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsing = collapsing;
    this.flIntegralMall = flIntegralMall;
    this.ivRefreshIntegral = ivRefreshIntegral;
    this.ivTaskInfoBg = ivTaskInfoBg;
    this.ivTaskTag = ivTaskTag;
    this.llGameTitle = llGameTitle;
    this.llTaskLayout = llTaskLayout;
    this.llTaskTag = llTaskTag;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvIntegralCount = tvIntegralCount;
    this.tvIntegralMall = tvIntegralMall;
    this.tvTaskInfoDescription = tvTaskInfoDescription;
    this.tvTaskType = tvTaskType;
  }

  /**
   * Returns the LinearLayout the tree starts from, the same object bind received as rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewbieTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree: with no parent, the root gets no LayoutParams from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewbieTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_newbie_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewbieTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Example: with appBarLayout and collapsing found but fl_integral_mall missing, the third
      // step breaks and the exception names <package>:id/fl_integral_mall.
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

      id = R.id.fl_integral_mall;
      FrameLayout flIntegralMall = ViewBindings.findChildViewById(rootView, id);
      if (flIntegralMall == null) {
        break missingId;
      }

      id = R.id.iv_refresh_integral;
      ImageView ivRefreshIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshIntegral == null) {
        break missingId;
      }

      id = R.id.iv_task_info_bg;
      ImageView ivTaskInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskInfoBg == null) {
        break missingId;
      }

      id = R.id.iv_task_tag;
      ImageView ivTaskTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTag == null) {
        break missingId;
      }

      id = R.id.ll_game_title;
      LinearLayout llGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGameTitle == null) {
        break missingId;
      }

      id = R.id.ll_task_layout;
      FrameLayout llTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTaskLayout == null) {
        break missingId;
      }

      id = R.id.ll_task_tag;
      LinearLayout llTaskTag = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTag == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // SwipeRefreshLayout and RecyclerView are found independently. Because the search covers
      // every descendant, their nesting in the layout does not matter to bind.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_integral_count;
      TextView tvIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralCount == null) {
        break missingId;
      }

      id = R.id.tv_integral_mall;
      TextView tvIntegralMall = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralMall == null) {
        break missingId;
      }

      id = R.id.tv_task_info_description;
      TextView tvTaskInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfoDescription == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskType == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast of rootView can still throw
      // ClassCastException if the top view is not a LinearLayout.
      return new FragmentNewbieTaskBinding((LinearLayout) rootView, appBarLayout, collapsing,
          flIntegralMall, ivRefreshIntegral, ivTaskInfoBg, ivTaskTag, llGameTitle, llTaskLayout,
          llTaskTag, recyclerView, swipeRefreshLayout, tvIntegralCount, tvIntegralMall,
          tvTaskInfoDescription, tvTaskType);
    }
    // getResourceName maps the numeric id back to package:type/entry form. It throws
    // Resources.NotFoundException if the id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
