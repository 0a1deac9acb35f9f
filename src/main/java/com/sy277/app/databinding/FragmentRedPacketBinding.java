/*
 * Gives typed access to the views of R.layout.fragment_red_packet, with a LinearLayout as root.
 * inflate builds the view tree and passes its root to bind, which searches for each required child
 * by id in turn and throws with the resource name of the first one that is missing. Only a
 * complete set of views reaches the private constructor, so every public field is non-null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrepareRedPacket;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llRedPacket;

  /**
   * Typed as EditText, so bind needs the view with id tv_enter_number to really be an EditText,
   * otherwise the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final EditText tvEnterNumber;

  @NonNull
  public final EditText tvInputTotal;

  @NonNull
  public final TextView tvRedPacketLog;

  @NonNull
  public final TextView tvRedPacketTips;

  @NonNull
  public final TextView tvUmengDeviceInfo;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * found there.
   */
  private FragmentRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPrepareRedPacket, @NonNull Button btnReset, @NonNull ImageView ivRedPacket,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llRedPacket,
      @NonNull EditText tvEnterNumber, @NonNull EditText tvInputTotal,
      @NonNull TextView tvRedPacketLog, @NonNull TextView tvRedPacketTips,
      @NonNull TextView tvUmengDeviceInfo) {
    this.rootView = rootView;
    this.btnPrepareRedPacket = btnPrepareRedPacket;
    this.btnReset = btnReset;
    this.ivRedPacket = ivRedPacket;
    this.llContentLayout = llContentLayout;
    this.llRedPacket = llRedPacket;
    this.tvEnterNumber = tvEnterNumber;
    this.tvInputTotal = tvInputTotal;
    this.tvRedPacketLog = tvRedPacketLog;
    this.tvRedPacketTips = tvRedPacketTips;
    this.tvUmengDeviceInfo = tvUmengDeviceInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the inflated root, and the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_red_packet, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPacketBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so a break leaves the failing id; e.g. if the first two buttons
    // exist but iv_red_packet does not, id ends as R.id.iv_red_packet.
    missingId: {
      id = R.id.btn_prepare_red_packet;
      Button btnPrepareRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (btnPrepareRedPacket == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      ImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_red_packet;
      LinearLayout llRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_enter_number;
      EditText tvEnterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterNumber == null) {
        break missingId;
      }

      id = R.id.tv_input_total;
      EditText tvInputTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTotal == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_log;
      TextView tvRedPacketLog = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketLog == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_tips;
      TextView tvRedPacketTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketTips == null) {
        break missingId;
      }

      id = R.id.tv_umeng_device_info;
      TextView tvUmengDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUmengDeviceInfo == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all ten lookups succeed; any other
      // root type throws ClassCastException.
      return new FragmentRedPacketBinding((LinearLayout) rootView, btnPrepareRedPacket, btnReset,
          ivRedPacket, llContentLayout, llRedPacket, tvEnterNumber, tvInputTotal, tvRedPacketLog,
          tvRedPacketTips, tvUmengDeviceInfo);
    }
    // The failing id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
