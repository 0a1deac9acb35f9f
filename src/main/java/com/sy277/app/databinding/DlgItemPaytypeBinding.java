/*
 * Wraps the layout dlg_item_paytype, rooted in a ConstraintLayout, in a holder for three required
 * descendant views of types ImageView, TableRow and TextView. The inflate overloads build the tree
 * from that layout and pass its root to bind. bind looks up the three ids in order and throws at
 * the first missing one, so a returned binding never has a null field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class DlgItemPaytypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TableRow tr;

  @NonNull
  public final TextView tv;

  private DlgItemPaytypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TableRow tr, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tr = tr;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgItemPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgItemPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root for bind. Attaching
    // happens afterwards and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_item_paytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgItemPaytypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves it naming the missing view. For
    // example, if the first lookup succeeds but the second returns null, id holds R.id.tr.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tr;
      TableRow tr = ViewBindings.findChildViewById(rootView, id);
      if (tr == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // All three lookups returned non-null views by this point. The cast requires the root passed
      // to bind to be a ConstraintLayout.
      return new DlgItemPaytypeBinding((ConstraintLayout) rootView, iv, tr, tv);
    }
    // Only reached by a break. getResourceName turns the stored id into a full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
