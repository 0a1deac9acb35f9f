/*
 * Gives typed access to the views of the sub_item_xyyy layout, whose root is a CardView. Either
 * inflate overload inflates the layout and passes its root to bind. bind resolves seven child
 * views by id in field order and throws NullPointerException naming the first one absent. getRoot
 * returns the CardView that bind received.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class SubItemXyyyBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the inflated root to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TextView, so in the layout btnBook may be a TextView or any subclass such as Button.
   */
  @NonNull
  public final TextView btnBook;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  /**
   * Plain View, so no particular widget class is required for vAction.
   */
  @NonNull
  public final View vAction;

  private SubItemXyyyBinding(@NonNull CardView rootView, @NonNull TextView btnBook,
      @NonNull ImageView icon, @NonNull TextView tvCount, @NonNull TextView tvGenre,
      @NonNull TextView tvName, @NonNull TextView tvOnline, @NonNull View vAction) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.icon = icon;
    this.tvCount = tvCount;
    this.tvGenre = tvGenre;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.vAction = vAction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemXyyyBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates without a parent, so layout_ attributes on the CardView root are not turned into
    // LayoutParams until it is added to a container.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static SubItemXyyyBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // viewGroup only supplies LayoutParams here; attaching is left to the next step so root stays
    // the CardView rather than viewGroup.
    View root = layoutInflater.inflate(R.layout.sub_item_xyyy, viewGroup, false);
    // attachToRoot true needs a non-null viewGroup, or addView throws NullPointerException.
    if (attachToRoot) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemXyyyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to that view. If btnBook and icon exist but
    // tvCount does not, the thrown message names tvCount.
    missingId: {
      id = R.id.btnBook;
      TextView btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGenre;
      TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.vAction;
      View vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a CardView.
      return new SubItemXyyyBinding((CardView) rootView, btnBook, icon, tvCount, tvGenre, tvName,
          tvOnline, vAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
