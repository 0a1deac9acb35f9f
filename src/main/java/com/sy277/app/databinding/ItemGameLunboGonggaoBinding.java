/*
 * Binds the item_game_lunbo_gonggao layout, a LinearLayout root holding one BulletinView from the
 * me.bakumon view library. inflate creates the tree and passes it to bind, which either finds
 * gongGaoView and returns the binding or throws naming the absent ID.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

import me.bakumon.library.view.BulletinView;

public final class ItemGameLunboGonggaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.gongGaoView; a view of another class at that ID makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final BulletinView gongGaoView;

  private ItemGameLunboGonggaoBinding(@NonNull LinearLayout rootView,
      @NonNull BulletinView gongGaoView) {
    this.rootView = rootView;
    this.gongGaoView = gongGaoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLunboGonggaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLunboGonggaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so parent must be non-null whenever it
    // is true.
    View root = inflater.inflate(R.layout.item_game_lunbo_gonggao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLunboGonggaoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.gongGaoView;
      BulletinView gongGaoView = ViewBindings.findChildViewById(rootView, id);
      if (gongGaoView == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout, matching the getRoot return type.
      return new ItemGameLunboGonggaoBinding((LinearLayout) rootView, gongGaoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
