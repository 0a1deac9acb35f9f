/*
 * Binds the item_list_announcement layout to typed fields: a LinearLayout root with a game icon, a
 * "more" image, and the activity name and time texts. inflate builds the tree and passes its root
 * to bind. bind looks up the four children in order and stores them, with the cast root, in the
 * private constructor. A missing child stops binding with a NullPointerException.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemListAnnouncementBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView gameIconIV;

  public final ImageView ivActivityMore;

  public final TextView tvActivityName;

  public final TextView tvActivityTime;

  private ItemListAnnouncementBinding(LinearLayout rootView, ImageView gameIconIV,
      ImageView ivActivityMore, TextView tvActivityName, TextView tvActivityTime) {
    this.rootView = rootView;
    this.gameIconIV = gameIconIV;
    this.ivActivityMore = ivActivityMore;
    this.tvActivityName = tvActivityName;
    this.tvActivityTime = tvActivityTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams derived from the XML root and no attaching. The caller must
    // supply params when adding the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps the returned view as the layout's root, so
    // bind gets the LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.item_list_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAnnouncementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.gameIconIV;
      // The order gameIconIV, iv_activity_more, tv_activity_name, tv_activity_time fixes which id
      // the exception reports.
      ImageView gameIconIV = ViewBindings.findChildViewById(rootView, id);
      if (gameIconIV == null) {
        break missingId;
      }

      id = R.id.iv_activity_more;
      ImageView ivActivityMore = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityMore == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTime == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout, and fails with ClassCastException
      // otherwise.
      return new ItemListAnnouncementBinding((LinearLayout) rootView, gameIconIV, ivActivityMore,
          tvActivityName, tvActivityTime);
    }
    // Example: if only tv_activity_time is absent, the first three lookups succeed. id is left at
    // R.id.tv_activity_time, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
