/*
 * Wraps the views of the fragment_game_classification layout in one object whose public final
 * fields give typed, direct access to twenty-one views found by id under a LinearLayout root.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated tree to bind, and both inflate paths end in bind. bind looks up every required id in a
 * fixed order and either builds the binding through the private constructor or throws as soon as
 * one id is absent, so a returned instance never holds a null field. The static methods keep no
 * state, and each call walks the view tree anew.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.widget.tablayout.SlidingTabLayout;

public final class FragmentGameClassificationBinding implements ViewBinding {

  /**
   * Root of the layout, exposed through getRoot; bind casts the passed view to LinearLayout, so a
   * layout with another root type fails with ClassCastException, and only after all lookups
   * succeed.
   */
  private final LinearLayout rootView;

  /**
   * The twenty-one public view fields are assigned once in the constructor and are never null,
   * since bind refuses to build an instance while any lookup fails.
   */
  public final FrameLayout flGameCenterBt;

  public final FrameLayout flGameCenterDiscount;

  public final FrameLayout flGameCenterH5;

  public final FrameLayout flGameCenterSingle;

  public final LinearLayout flSearchView;

  public final ImageView ivBack;

  public final ImageView ivGameCenterClassification;

  public final View lineGameCenterBt;

  public final View lineGameCenterDiscount;

  public final View lineGameCenterH5;

  public final View lineGameCenterSingle;

  public final LinearLayout llContentLayout;

  public final LinearLayout llGameCenterClassification;

  public final LinearLayout llGameCenterFirstTab;

  public final LinearLayout llGameCenterSecondTab;

  public final XRecyclerView recyclerView;

  public final SlidingTabLayout tabLayout;

  public final TextView tvGameCenterBt;

  public final TextView tvGameCenterDiscount;

  public final TextView tvGameCenterH5;

  public final TextView tvGameCenterSingle;

  /**
   * Private, so instances come only from bind; it copies each argument into the matching field
   * with no checks of its own and relies on bind having already rejected nulls.
   */
  private FragmentGameClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGameCenterBt, @NonNull FrameLayout flGameCenterDiscount,
      @NonNull FrameLayout flGameCenterH5, @NonNull FrameLayout flGameCenterSingle,
      @NonNull LinearLayout flSearchView, @NonNull ImageView ivBack,
      @NonNull ImageView ivGameCenterClassification, @NonNull View lineGameCenterBt,
      @NonNull View lineGameCenterDiscount, @NonNull View lineGameCenterH5,
      @NonNull View lineGameCenterSingle, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llGameCenterClassification,
      @NonNull LinearLayout llGameCenterFirstTab,
      @NonNull LinearLayout llGameCenterSecondTab, @NonNull XRecyclerView recyclerView,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvGameCenterBt,
      @NonNull TextView tvGameCenterDiscount, @NonNull TextView tvGameCenterH5,
      @NonNull TextView tvGameCenterSingle) {
    this.rootView = rootView;
    this.flGameCenterBt = flGameCenterBt;
    this.flGameCenterDiscount = flGameCenterDiscount;
    this.flGameCenterH5 = flGameCenterH5;
    this.flGameCenterSingle = flGameCenterSingle;
    this.flSearchView = flSearchView;
    this.ivBack = ivBack;
    this.ivGameCenterClassification = ivGameCenterClassification;
    this.lineGameCenterBt = lineGameCenterBt;
    this.lineGameCenterDiscount = lineGameCenterDiscount;
    this.lineGameCenterH5 = lineGameCenterH5;
    this.lineGameCenterSingle = lineGameCenterSingle;
    this.llContentLayout = llContentLayout;
    this.llGameCenterClassification = llGameCenterClassification;
    this.llGameCenterFirstTab = llGameCenterFirstTab;
    this.llGameCenterSecondTab = llGameCenterSecondTab;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvGameCenterBt = tvGameCenterBt;
    this.tvGameCenterDiscount = tvGameCenterDiscount;
    this.tvGameCenterH5 = tvGameCenterH5;
    this.tvGameCenterSingle = tvGameCenterSingle;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout type, so callers can use the root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentGameClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent always false and then adds the root by hand, so bind runs on the
   * layout's own root rather than on the parent that LayoutInflater returns when it attaches;
   * passing parent still lets the inflater build layout params for the root. When attachToParent
   * is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentGameClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameClassificationBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it still names the first view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below, and reaching
    // its end means all views were found. Example: if only tv_game_center_bt is absent, the
    // seventeen earlier lookups succeed, id is set to tv_game_center_bt, its lookup returns null,
    // and the break skips the remaining three lookups and the constructor.
    missingId: {
      id = R.id.fl_game_center_bt;
      // findChildViewById searches the views below rootView and returns null when no view has this
      // id; the result is cast to the declared type, so a view with this id but an unrelated class
      // raises ClassCastException instead of breaking out.
      FrameLayout flGameCenterBt = ViewBindings.findChildViewById(rootView, id);
      if (flGameCenterBt == null) {
        break missingId;
      }

      id = R.id.fl_game_center_discount;
      FrameLayout flGameCenterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (flGameCenterDiscount == null) {
        break missingId;
      }

      id = R.id.fl_game_center_h5;
      FrameLayout flGameCenterH5 = ViewBindings.findChildViewById(rootView, id);
      if (flGameCenterH5 == null) {
        break missingId;
      }

      id = R.id.fl_game_center_single;
      FrameLayout flGameCenterSingle = ViewBindings.findChildViewById(rootView, id);
      if (flGameCenterSingle == null) {
        break missingId;
      }

      id = R.id.fl_search_view;
      LinearLayout flSearchView = ViewBindings.findChildViewById(rootView, id);
      if (flSearchView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_game_center_classification;
      ImageView ivGameCenterClassification = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCenterClassification == null) {
        break missingId;
      }

      id = R.id.line_game_center_bt;
      View lineGameCenterBt = ViewBindings.findChildViewById(rootView, id);
      if (lineGameCenterBt == null) {
        break missingId;
      }

      id = R.id.line_game_center_discount;
      View lineGameCenterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lineGameCenterDiscount == null) {
        break missingId;
      }

      id = R.id.line_game_center_h5;
      View lineGameCenterH5 = ViewBindings.findChildViewById(rootView, id);
      if (lineGameCenterH5 == null) {
        break missingId;
      }

      id = R.id.line_game_center_single;
      View lineGameCenterSingle = ViewBindings.findChildViewById(rootView, id);
      if (lineGameCenterSingle == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_game_center_classification;
      LinearLayout llGameCenterClassification = ViewBindings.findChildViewById(rootView, id);
      if (llGameCenterClassification == null) {
        break missingId;
      }

      id = R.id.ll_game_center_first_tab;
      LinearLayout llGameCenterFirstTab = ViewBindings.findChildViewById(rootView, id);
      if (llGameCenterFirstTab == null) {
        break missingId;
      }

      id = R.id.ll_game_center_second_tab;
      LinearLayout llGameCenterSecondTab = ViewBindings.findChildViewById(rootView, id);
      if (llGameCenterSecondTab == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_game_center_bt;
      TextView tvGameCenterBt = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCenterBt == null) {
        break missingId;
      }

      id = R.id.tv_game_center_discount;
      TextView tvGameCenterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCenterDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_center_h5;
      TextView tvGameCenterH5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCenterH5 == null) {
        break missingId;
      }

      id = R.id.tv_game_center_single;
      TextView tvGameCenterSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCenterSingle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views; the constructor assigns purely by
      // position, so this argument order must match its parameter list.
      return new FragmentGameClassificationBinding((LinearLayout) rootView, flGameCenterBt,
          flGameCenterDiscount, flGameCenterH5, flGameCenterSingle, flSearchView, ivBack,
          ivGameCenterClassification, lineGameCenterBt, lineGameCenterDiscount, lineGameCenterH5,
          lineGameCenterSingle, llContentLayout, llGameCenterClassification, llGameCenterFirstTab,
          llGameCenterSecondTab, recyclerView, tabLayout, tvGameCenterBt, tvGameCenterDiscount,
          tvGameCenterH5, tvGameCenterSingle);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in the
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException instead of returning a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
