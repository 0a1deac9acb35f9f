/*
 * Gives typed access to the views of the test layout, whose LinearLayout root must contain 29
 * required descendants: sixteen Button, five AppCompatEditText, five TextView, and one each of
 * ImageView, LinearLayout and ProgressBar. Both inflate methods produce a view tree and pass it to
 * bind. bind resolves each child by ID in a fixed order and builds the object through the private
 * constructor, or it throws on the first child it cannot find. The fields never change after
 * construction.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentTestBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's cast of the given root throws ClassCastException if a tree
   * with a different root type is passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddCalendarEvent;

  @NonNull
  public final Button btnApiActivation;

  @NonNull
  public final Button btnApiPay;

  @NonNull
  public final Button btnApiRegister;

  @NonNull
  public final Button btnBitmap;

  @NonNull
  public final Button btnDeleteCalendarEvent;

  @NonNull
  public final Button btnDownloadAction;

  @NonNull
  public final Button btnDownloadRemove;

  @NonNull
  public final Button btnDownloadSpeed;

  @NonNull
  public final Button btnForceUpdate;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final Button btnGetApkFiles;

  @NonNull
  public final Button btnImei1;

  @NonNull
  public final Button btnImei2;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final Button btnUpdate;

  /**
   * The edit fields are typed AppCompatEditText, and each lookup result is cast to that class, so
   * the view under each of these IDs must be an AppCompatEditText or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etDeleteTitle;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatEditText etPreviousDate;

  @NonNull
  public final AppCompatEditText etReminderTime;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ImageView ivBitmap;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvAlipayVersion;

  @NonNull
  public final TextView tvDownloadState;

  @NonNull
  public final TextView tvUmengDeviceInfo;

  @NonNull
  public final TextView tvValueImei1;

  @NonNull
  public final TextView tvValueImei2;

  /**
   * The parameter order must match the argument list in bind exactly; many neighbouring parameters
   * share the Button type, so swapping two would still compile but would bind the wrong view to a
   * field.
   */
  private FragmentTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddCalendarEvent,
      @NonNull Button btnApiActivation, @NonNull Button btnApiPay, @NonNull Button btnApiRegister,
      @NonNull Button btnBitmap, @NonNull Button btnDeleteCalendarEvent,
      @NonNull Button btnDownloadAction, @NonNull Button btnDownloadRemove,
      @NonNull Button btnDownloadSpeed, @NonNull Button btnForceUpdate, @NonNull Button btnGet,
      @NonNull Button btnGetApkFiles, @NonNull Button btnImei1, @NonNull Button btnImei2,
      @NonNull Button btnPost, @NonNull Button btnUpdate, @NonNull AppCompatEditText etDeleteTitle,
      @NonNull AppCompatEditText etDescription, @NonNull AppCompatEditText etPreviousDate,
      @NonNull AppCompatEditText etReminderTime, @NonNull AppCompatEditText etTitle,
      @NonNull ImageView ivBitmap, @NonNull LinearLayout llContentLayout,
      @NonNull ProgressBar pbDownload, @NonNull TextView tvAlipayVersion,
      @NonNull TextView tvDownloadState, @NonNull TextView tvUmengDeviceInfo,
      @NonNull TextView tvValueImei1, @NonNull TextView tvValueImei2) {
    this.rootView = rootView;
    this.btnAddCalendarEvent = btnAddCalendarEvent;
    this.btnApiActivation = btnApiActivation;
    this.btnApiPay = btnApiPay;
    this.btnApiRegister = btnApiRegister;
    this.btnBitmap = btnBitmap;
    this.btnDeleteCalendarEvent = btnDeleteCalendarEvent;
    this.btnDownloadAction = btnDownloadAction;
    this.btnDownloadRemove = btnDownloadRemove;
    this.btnDownloadSpeed = btnDownloadSpeed;
    this.btnForceUpdate = btnForceUpdate;
    this.btnGet = btnGet;
    this.btnGetApkFiles = btnGetApkFiles;
    this.btnImei1 = btnImei1;
    this.btnImei2 = btnImei2;
    this.btnPost = btnPost;
    this.btnUpdate = btnUpdate;
    this.etDeleteTitle = etDeleteTitle;
    this.etDescription = etDescription;
    this.etPreviousDate = etPreviousDate;
    this.etReminderTime = etReminderTime;
    this.etTitle = etTitle;
    this.ivBitmap = ivBitmap;
    this.llContentLayout = llContentLayout;
    this.pbDownload = pbDownload;
    this.tvAlipayVersion = tvAlipayVersion;
    this.tvDownloadState = tvDownloadState;
    this.tvUmengDeviceInfo = tvUmengDeviceInfo;
    this.tvValueImei1 = tvValueImei1;
    this.tvValueImei2 = tvValueImei2;
  }

  /**
   * Returns the same LinearLayout handed to the constructor, narrowed from View so LinearLayout
   * methods need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of the three-argument inflate with no parent and no attaching; the root then gets
    // no parent-built LayoutParams, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflater argument is fixed at false so the call returns the layout's root, which
    // bind expects; a given parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent, this
    // addView throws NullPointerException, so a parent is required whenever attaching is asked
    // for.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached, so both paths yield an equal
    // binding.
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this block with id still holding the ID just looked up; success returns
    // from inside, so the statements after the block run only on failure.
    missingId: {
      // Lookups follow the field order from btn_add_calendar_event to tv_value_imei_2; if et_title
      // alone were missing, the first twenty checks would pass and the twenty-first would break
      // with id equal to R.id.et_title.
      id = R.id.btn_add_calendar_event;
      Button btnAddCalendarEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCalendarEvent == null) {
        break missingId;
      }

      id = R.id.btn_api_activation;
      Button btnApiActivation = ViewBindings.findChildViewById(rootView, id);
      if (btnApiActivation == null) {
        break missingId;
      }

      id = R.id.btn_api_pay;
      Button btnApiPay = ViewBindings.findChildViewById(rootView, id);
      if (btnApiPay == null) {
        break missingId;
      }

      id = R.id.btn_api_register;
      Button btnApiRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnApiRegister == null) {
        break missingId;
      }

      // The R.id names here mix snake_case and camelCase while every field name is camelCase, so
      // trace a view back to the layout by its R.id constant rather than by its field name.
      id = R.id.btnBitmap;
      Button btnBitmap = ViewBindings.findChildViewById(rootView, id);
      if (btnBitmap == null) {
        break missingId;
      }

      id = R.id.btn_delete_calendar_event;
      Button btnDeleteCalendarEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCalendarEvent == null) {
        break missingId;
      }

      id = R.id.btnDownloadAction;
      Button btnDownloadAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadAction == null) {
        break missingId;
      }

      id = R.id.btnDownloadRemove;
      Button btnDownloadRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadRemove == null) {
        break missingId;
      }

      id = R.id.btnDownloadSpeed;
      Button btnDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.btnForceUpdate;
      Button btnForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnForceUpdate == null) {
        break missingId;
      }

      id = R.id.btnGet;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btn_get_apk_files;
      Button btnGetApkFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnGetApkFiles == null) {
        break missingId;
      }

      id = R.id.btn_imei_1;
      Button btnImei1 = ViewBindings.findChildViewById(rootView, id);
      if (btnImei1 == null) {
        break missingId;
      }

      id = R.id.btn_imei_2;
      Button btnImei2 = ViewBindings.findChildViewById(rootView, id);
      if (btnImei2 == null) {
        break missingId;
      }

      id = R.id.btnPost;
      Button btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_delete_title;
      AppCompatEditText etDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (etDeleteTitle == null) {
        break missingId;
      }

      id = R.id.et_description;
      AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_previous_date;
      AppCompatEditText etPreviousDate = ViewBindings.findChildViewById(rootView, id);
      if (etPreviousDate == null) {
        break missingId;
      }

      id = R.id.et_reminder_time;
      AppCompatEditText etReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (etReminderTime == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivBitmap;
      ImageView ivBitmap = ViewBindings.findChildViewById(rootView, id);
      if (ivBitmap == null) {
        break missingId;
      }

      // R.id.ll_content_layout also names a view in the sign-in binding; each lookup searches only
      // below this rootView, so the shared ID resolves to this layout's own view.
      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.pbDownload;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tv_alipay_version;
      TextView tvAlipayVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayVersion == null) {
        break missingId;
      }

      id = R.id.tvDownloadState;
      TextView tvDownloadState = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadState == null) {
        break missingId;
      }

      id = R.id.tv_umeng_device_info;
      TextView tvUmengDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUmengDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_value_imei_1;
      TextView tvValueImei1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueImei1 == null) {
        break missingId;
      }

      id = R.id.tv_value_imei_2;
      TextView tvValueImei2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueImei2 == null) {
        break missingId;
      }

      // Runs only after all 29 lookups returned non-null, which the @NonNull fields rely on.
      return new FragmentTestBinding((LinearLayout) rootView, btnAddCalendarEvent, btnApiActivation,
          btnApiPay, btnApiRegister, btnBitmap, btnDeleteCalendarEvent, btnDownloadAction,
          btnDownloadRemove, btnDownloadSpeed, btnForceUpdate, btnGet, btnGetApkFiles, btnImei1,
          btnImei2, btnPost, btnUpdate, etDeleteTitle, etDescription, etPreviousDate,
          etReminderTime, etTitle, ivBitmap, llContentLayout, pbDownload, tvAlipayVersion,
          tvDownloadState, tvUmengDeviceInfo, tvValueImei1, tvValueImei2);
    }
    // Converts the failing numeric ID into its package:type/entry name, for example
    // <package>:id/et_title in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no null-returning path, so code that might pass a tree lacking any of these views
    // has to catch this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
