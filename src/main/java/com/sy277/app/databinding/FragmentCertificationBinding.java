/*
 * Gives typed references to the nine child views of the fragment_certification layout plus its
 * LinearLayout root. The short inflate forwards to the three-argument one, which inflates the
 * layout, attaches it only on request and hands the tree to bind. bind finds every child by ID and
 * builds the binding only when all nine exist. Otherwise it throws a NullPointerException naming
 * the first missing view.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentCertificationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a layout with another root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnGetVerifyCode;

  @NonNull
  public final EditText etIDCard;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private FragmentCertificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull Button btnGetVerifyCode, @NonNull EditText etIDCard, @NonNull EditText etMobile,
      @NonNull EditText etUsername, @NonNull EditText etVerifyCode,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llMobile, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.etIDCard = etIDCard;
    this.etMobile = etMobile;
    this.etUsername = etUsername;
    this.etVerifyCode = etVerifyCode;
    this.llContentLayout = llContentLayout;
    this.llMobile = llMobile;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent supplies only layout parameters. Attaching
    // is done by hand below; when attachToParent is true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificationBinding bind(@NonNull View rootView) {
    // id keeps the ID of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block and skips the constructor. For example, if
    // btnCommit is found but btnGetVerifyCode is not, the block exits with id set to
    // R.id.btnGetVerifyCode, and etIDCard and the later views are never searched.
    missingId: {
      id = R.id.btnCommit;
      // findChildViewById searches below rootView, not rootView itself, and the result is cast to
      // Button at this assignment.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnGetVerifyCode;
      Button btnGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.etIDCard;
      EditText etIDCard = ViewBindings.findChildViewById(rootView, id);
      if (etIDCard == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new FragmentCertificationBinding((LinearLayout) rootView, btnCommit, btnGetVerifyCode,
          etIDCard, etMobile, etUsername, etVerifyCode, llContentLayout, llMobile, tv2);
    }
    // Reached only after a failed lookup; getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
