/*
 * Binds a search screen layout, rooted in a LinearLayout, to typed references for its input field,
 * search and back controls, result list, history list and clear-history text. Both inflate methods
 * build the view tree and pass it to bind, and bind can also be given a tree inflated elsewhere.
 * bind looks up all ten children in a fixed order and builds the object only when every one is
 * found. As a result each public field is set once in the constructor and is never null
 * afterwards.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;

public final class LayoutSearchDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearchContent;

  @NonNull
  public final ImageView icActionbarBack;

  /**
   * Declared as XRecyclerView, so bind throws ClassCastException if the layout puts another view
   * class under this ID.
   */
  @NonNull
  public final XRecyclerView lRecyclerView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchHistory;

  /**
   * Declared as a plain View, so any widget type under other_view is accepted.
   */
  @NonNull
  public final View otherView;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final TextView tvClearSearchHistory;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private LayoutSearchDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flSearchContent, @NonNull ImageView icActionbarBack,
      @NonNull XRecyclerView lRecyclerView, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchHistory, @NonNull View otherView,
      @NonNull RecyclerView recyclerViewHistory, @NonNull TextView tvClearSearchHistory,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearchContent = flSearchContent;
    this.icActionbarBack = icActionbarBack;
    this.lRecyclerView = lRecyclerView;
    this.llSearch = llSearch;
    this.llSearchHistory = llSearchHistory;
    this.otherView = otherView;
    this.recyclerViewHistory = recyclerViewHistory;
    this.tvClearSearchHistory = tvClearSearchHistory;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the step below and happens only when asked.
    View root = inflater.inflate(R.layout.layout_search_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // Each lookup stores its ID in id before searching, so id always names the view that failed:
    // if et_search is found but fl_search_content is not, the message names fl_search_content and
    // the remaining eight IDs are never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search_content;
      FrameLayout flSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (flSearchContent == null) {
        break missingId;
      }

      id = R.id.ic_actionbar_back;
      ImageView icActionbarBack = ViewBindings.findChildViewById(rootView, id);
      if (icActionbarBack == null) {
        break missingId;
      }

      id = R.id.lRecyclerView;
      XRecyclerView lRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.other_view;
      View otherView = ViewBindings.findChildViewById(rootView, id);
      if (otherView == null) {
        break missingId;
      }

      id = R.id.recyclerView_history;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.tv_clear_search_history;
      TextView tvClearSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with a different root type throws
      // ClassCastException here, after all children were found.
      return new LayoutSearchDialogBinding((LinearLayout) rootView, etSearch, flSearchContent,
          icActionbarBack, lRecyclerView, llSearch, llSearchHistory, otherView, recyclerViewHistory,
          tvClearSearchHistory, tvSearch);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
