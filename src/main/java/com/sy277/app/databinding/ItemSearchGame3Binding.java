/*
 * Binds the item_search_game_3 layout. Its ConstraintLayout root holds an icon ImageView, five
 * text views (discount, game name, game type tag, genre and a second name), and two plain views,
 * vAction and viewLine. The private rootView_ returned by getRoot and the public rootView both
 * refer to the root itself. inflate creates the tree and defers to bind. bind looks up the eight
 * children in order and builds the binding only when all exist, otherwise it throws with the
 * absent view's resource name.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemSearchGame3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView icon;

  /**
   * Taken by casting the root in bind, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTypeTag;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvName2;

  /**
   * Declared as a plain View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View vAction;

  @NonNull
  public final View viewLine;

  private ItemSearchGame3Binding(@NonNull ConstraintLayout rootView_, @NonNull ImageView icon,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvDiscount,
      @NonNull TextView tvGameName, @NonNull TextView tvGameTypeTag, @NonNull TextView tvGenre,
      @NonNull TextView tvName2, @NonNull View vAction, @NonNull View viewLine) {
    this.rootView_ = rootView_;
    this.icon = icon;
    this.rootView = rootView;
    this.tvDiscount = tvDiscount;
    this.tvGameName = tvGameName;
    this.tvGameTypeTag = tvGameTypeTag;
    this.tvGenre = tvGenre;
    this.tvName2 = tvName2;
    this.vAction = vAction;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSearchGame3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which also means no container layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGame3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Returning the layout root lets bind cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_search_game_3, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGame3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups follow field-name order: icon, tvDiscount, tvGameName, tvGameTypeTag, tvGenre,
    // tvName2, vAction, view_line. A missing tvGenre, for example, leaves id at R.id.tvGenre after
    // four successful lookups, and the last three are skipped.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast directly because the child search looks only below the root. A root of
      // another type throws ClassCastException here, before any later lookup.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameTypeTag;
      TextView tvGameTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTypeTag == null) {
        break missingId;
      }

      id = R.id.tvGenre;
      TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.vAction;
      View vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      // This ID uses underscore naming, unlike the camel-case IDs above. The lookup still works
      // the same way.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is passed twice, cast once here and once earlier as rootView2, and fills both
      // root fields.
      return new ItemSearchGame3Binding((ConstraintLayout) rootView, icon, rootView2, tvDiscount,
          tvGameName, tvGameTypeTag, tvGenre, tvName2, vAction, viewLine);
    }
    // Reports whichever ID was stored last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
