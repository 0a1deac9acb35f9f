/*
 * Binds the server screen's layout to typed fields. inflate builds the tree from
 * R.layout.fragment_server and passes the root to bind. bind finds ten required children by ID and
 * passes them to the private constructor. The root must be a LinearLayout, because bind casts it,
 * and any missing child ends bind with an exception that names its ID. Callers then reach the
 * views through the final public fields and getRoot.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Instances exist only after a successful bind, so every field is non-null.
 */
public final class FragmentServerBinding implements ViewBinding {
  /**
   * The root view of the inflated layout. getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivArrowUp;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final RadioButton rbTab1;

  @NonNull
  public final RadioButton rbTab2;

  @NonNull
  public final RadioButton rbTab3;

  @NonNull
  public final RadioGroup rgTabServer;

  /**
   * Found under R.id.rlDate. Despite the rl prefix, it is a TableRow, because that is the type
   * bind looks it up with.
   */
  @NonNull
  public final TableRow rlDate;

  @NonNull
  public final TextView tvDate;

  private FragmentServerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull AppCompatImageView ivArrowDown, @NonNull AppCompatImageView ivArrowUp,
      @NonNull LinearLayout llContentLayout, @NonNull RadioButton rbTab1,
      @NonNull RadioButton rbTab2, @NonNull RadioButton rbTab3, @NonNull RadioGroup rgTabServer,
      @NonNull TableRow rlDate, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.llContentLayout = llContentLayout;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.rbTab3 = rbTab3;
    this.rgTabServer = rgTabServer;
    this.rlDate = rlDate;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this return the layout's own root. That root is
    // what bind expects, even when the view is attached afterwards.
    View root = inflater.inflate(R.layout.fragment_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The first failed lookup exits with id holding the ID being searched for. For example, if
    // rb_tab_2 is absent, fl_container through rb_tab_1 are found, and id equals R.id.rb_tab_2 at
    // the exit.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      AppCompatImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivArrowUp;
      AppCompatImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.rb_tab_1;
      RadioButton rbTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTab1 == null) {
        break missingId;
      }

      id = R.id.rb_tab_2;
      RadioButton rbTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTab2 == null) {
        break missingId;
      }

      id = R.id.rb_tab_3;
      RadioButton rbTab3 = ViewBindings.findChildViewById(rootView, id);
      if (rbTab3 == null) {
        break missingId;
      }

      id = R.id.rg_tab_server;
      RadioGroup rgTabServer = ViewBindings.findChildViewById(rootView, id);
      if (rgTabServer == null) {
        break missingId;
      }

      id = R.id.rlDate;
      TableRow rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The three RadioButtons share a type, so their argument order must match the constructor's
      // to avoid mixing up tabs.
      return new FragmentServerBinding((LinearLayout) rootView, flContainer, ivArrowDown, ivArrowUp,
          llContentLayout, rbTab1, rbTab2, rbTab3, rgTabServer, rlDate, tvDate);
    }
    // The numeric ID is turned into its resource name so the error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
