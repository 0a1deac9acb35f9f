/*
 * Wraps the dlg_store_paytype_list layout so callers reach its RecyclerView and two TextViews
 * through final fields instead of repeated findViewById lookups. Either inflate overload builds
 * the view tree and passes it to bind, which looks up each required child by id and hands the
 * results to the private constructor. bind can also be called directly on a view inflated
 * elsewhere. A binding cannot be changed once built, and a layout missing any of the three ids
 * fails inside bind rather than later at first use.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class DlgStorePaytypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView storeDlgRlv;

  @NonNull
  public final TextView tvStoreDlgCancel;

  @NonNull
  public final TextView tvStoreDlgTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private DlgStorePaytypeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView storeDlgRlv, @NonNull TextView tvStoreDlgCancel,
      @NonNull TextView tvStoreDlgTitle) {
    this.rootView = rootView;
    this.storeDlgRlv = storeDlgRlv;
    this.tvStoreDlgCancel = tvStoreDlgCancel;
    this.tvStoreDlgTitle = tvStoreDlgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgStorePaytypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgStorePaytypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_store_paytype_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgStorePaytypeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.storeDlgRlv;
      RecyclerView storeDlgRlv = ViewBindings.findChildViewById(rootView, id);
      if (storeDlgRlv == null) {
        break missingId;
      }

      id = R.id.tvStoreDlgCancel;
      TextView tvStoreDlgCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDlgCancel == null) {
        break missingId;
      }

      id = R.id.tvStoreDlgTitle;
      TextView tvStoreDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDlgTitle == null) {
        break missingId;
      }

      return new DlgStorePaytypeListBinding((LinearLayout) rootView, storeDlgRlv,
          tvStoreDlgCancel, tvStoreDlgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
