/*
 * Shows and edits the signed-in user's profile: account name, nickname, avatar, bound phone and
 * real-name status, with entry points for logout, password change and account deletion. initView
 * binds the views and calls setData, which reads the user cached in UserInfoModel and fills each
 * row. setData runs again after a pause, and again when the bind-phone or certification screen
 * returns a result. Nickname changes and avatar uploads go through UserViewModel with
 * OnBaseCallback, which brackets each request with loading and loadingComplete. For the avatar, a
 * result with request code 2000 makes the code compress the file at targetFileAvatar with Luban
 * and upload the compressed copy.
 */
package com.sy277.app.core.view.user;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.sy277.app.AppBuildConfig;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.ScreenUtil;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.ui.dialog.CustomDialog;
import com.sy277.app.core.ui.permission.PermissionUtil;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.redpacket.RedPacketFragment;
import com.sy277.app.core.vm.user.UserViewModel;
import com.sy277.app.glide.GlideCircleTransform;
import com.sy277.app.glide.GlideUtils;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.CommonUtils;
import com.sy277.app.utils.sdcard.SdCardManager;
import com.sy277.app.widget.imageview.ClipRoundImageView;
import com.sy277.v22.ui.DestroyUserFragment;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;

import java.io.File;

import io.reactivex.functions.Consumer;
import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

public class UserInfoFragment extends BaseFragment<UserViewModel> implements View.OnClickListener {
    /**
     * Result code sent to the opener after logout, so it can tell logout apart from the RESULT_OK
     * sent after binding or certification.
     */
    public static final int ACTION_USER_LOGOUT = 0x8888;

    /**
     * Request codes for startForResult; onFragmentResult handles both of them the same way.
     */
    private static final int REQUEST_CODE_BIND_PHONE = 2001;
    private static final int REQUEST_CODE_CERTIFICATION = 2002;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    private TextView mTvTest;

    private LinearLayout mLlUserAccount;
    private TextView mTvUnSave;
    private LinearLayout mLlBindPhone;
    private TextView mTvBindPhone;
    private LinearLayout mLlRealNameSystem;
    private TextView mTvRealNameSystem;
    private ImageView mIvArrowRealNameSystem;
    private LinearLayout mLlModify;
    private Button mBtnLogout;
    private Button mBtnRedPacket;

    private LinearLayout mLlDestroyUser;

    private LinearLayout mLlUserNickname;
    private LinearLayout mLlUserPortrait;

    private ClipRoundImageView mIvUserPortrait;
    private TextView mTvUserAccount;
    private TextView mTvUserNickname;

    /**
     * True when the cached user has a non-empty mobile. setBindPhone sets it, and onClick reads it
     * to choose the bind mode and to allow the password change. If there is no cached user, it
     * keeps its earlier value.
     */
    private boolean isSetBindViewPhone = false;

    /**
     * Set in onPause and never set back to false here, so every resume after the first pause calls
     * setData again.
     */
    private boolean isPause = false;

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.gerenziliao));
        bindView();
    }

    private void bindView() {
        mTvTest = findViewById(R.id.tv_test);

        mLlUserAccount = findViewById(R.id.ll_user_account);
        mTvUserAccount = findViewById(R.id.tv_user_account);

        mLlBindPhone = findViewById(R.id.ll_bind_phone);
        mTvBindPhone = findViewById(R.id.tv_bind_phone);
        mTvUnSave = findViewById(R.id.tv_un_save);

        mLlRealNameSystem = findViewById(R.id.ll_real_name_system);
        mTvRealNameSystem = findViewById(R.id.tv_real_name_system);
        mIvArrowRealNameSystem = findViewById(R.id.iv_arrow_real_name_system);

        mLlModify = findViewById(R.id.ll_modify);
        mBtnLogout = findViewById(R.id.btn_logout);
        mBtnRedPacket = findViewById(R.id.btn_red_packet);

        mLlDestroyUser = findViewById(R.id.ll_destroy_user);
        mLlUserNickname = findViewById(R.id.ll_user_nickname);
        mTvUserNickname = findViewById(R.id.tv_user_nickname);
        mLlUserPortrait = findViewById(R.id.ll_user_portrait);
        mIvUserPortrait = findViewById(R.id.iv_user_portrait);

        mLlDestroyUser.setOnClickListener(this);
        mLlBindPhone.setOnClickListener(this);
        mLlModify.setOnClickListener(this);

        mLlUserNickname.setOnClickListener(this);
        mLlUserPortrait.setOnClickListener(this);

        // The red packet test entry is visible only in debug builds and is hidden in every other
        // build.
        mBtnRedPacket.setVisibility(AppBuildConfig.INSTANCE.getDEBUG() ? View.VISIBLE : View.GONE);
        mBtnRedPacket.setOnClickListener(v -> start(new RedPacketFragment()));

        GradientDrawable btnLogoutDrawable = new GradientDrawable();
        // density scales the 20 corner radius from dp to pixels, so a density of 3 gives a 60 px
        // radius.
        btnLogoutDrawable.setCornerRadius(density * 20);
        btnLogoutDrawable.setColor(Color.parseColor("#FFFFFF"));
        mBtnLogout.setBackground(btnLogoutDrawable);
        mBtnLogout.setOnClickListener(this);

        // Runs last because the setters write into the views bound above; calling it earlier would
        // hit null fields.
        setData();
    }

    /**
     * Each setter reads the same cached user and does nothing when it is null, so the layout's
     * default text stays in place.
     */
    private void setData() {
        setUserInfo();
        setBindPhone();
        setRealNameSystem();
    }

    /**
     * 设置用户信息
     */
    private void setUserInfo() {
        UserInfoVo.DataBean userInfo = UserInfoModel.Companion.getInstance().getUserInfo();
        if (userInfo != null) {
            mTvUserAccount.setText(userInfo.getUsername());
            mTvUserNickname.setText(userInfo.getUser_nickname());

            // A local tmp.jpeg in the external cache takes priority over the remote icon and is
            // drawn as a circle. onPause deletes it, so this branch applies only until the next
            // pause.
            File oldFile = new File(_mActivity.getExternalCacheDir(), "tmp.jpeg");
            if (oldFile.exists() && oldFile.isFile()) {
                Glide.with(this).load(oldFile).transform(new GlideCircleTransform(_mActivity, 1, -1))
                        .into(mIvUserPortrait);
            } else {
                // With no local file, the code loads the user_icon URL as a circle, with
                // ic_user_login as the default image.
                GlideUtils.loadCircleImage(_mActivity, userInfo.getUser_icon(), mIvUserPortrait, R.mipmap.ic_user_login);
            }

            //Android 11及以上使用公共图片目录
            if (Build.VERSION.SDK_INT >= 30)
                targetFileAvatar = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), userInfo.getUsername() + "_image_headPortrait.jpg");
            else
                targetFileAvatar = new File(SdCardManager.getInstance().getImageDir(), userInfo.getUsername() + "_image_headPortrait.jpg");

            // targetFileAvatar is the file onActivityResult later compresses and uploads. For the
            // username abc it is abc_image_headPortrait.jpg, placed in the directory chosen above.
            setFileAvatar(targetFileAvatar);
        }
    }

    /**
     * 设置绑定手机
     */
    private void setBindPhone() {
        UserInfoVo.DataBean userInfo = UserInfoModel.Companion.getInstance().getUserInfo();
        if (userInfo != null) {
            String mobile = userInfo.getMobile();
            // A null or empty mobile counts as unbound; the row then shows the "not set" text and
            // the unsaved marker.
            if (!TextUtils.isEmpty(mobile)) {
                mTvBindPhone.setText(mobile);
                mTvUnSave.setVisibility(View.GONE);
                isSetBindViewPhone = true;
            } else {
                mTvBindPhone.setText(getS(R.string.weishezhi));
                mTvUnSave.setVisibility(View.VISIBLE);
                isSetBindViewPhone = false;
            }
        }
    }

    /**
     * 设置实名认证
     */
    private void setRealNameSystem() {
        UserInfoVo.DataBean userInfo = UserInfoModel.Companion.getInstance().getUserInfo();
        if (userInfo != null) {
            String real_name = userInfo.getReal_name();
            String idCard = userInfo.getIdcard();
            // Both the real name and the ID card must be present. Both are masked by CommonUtils,
            // and the row loses its arrow and its click listener, so a completed verification
            // cannot be opened again.
            if (!TextUtils.isEmpty(real_name) && !TextUtils.isEmpty(idCard)) {
                real_name = CommonUtils.getHideRealName(real_name);
                idCard = CommonUtils.getHideIdCard(idCard);
                mTvRealNameSystem.setText(real_name + "," + idCard);
                mIvArrowRealNameSystem.setVisibility(View.GONE);
                mLlRealNameSystem.setOnClickListener(null);
            } else {
                mTvRealNameSystem.setText(getS(R.string.weishezhi));
                mIvArrowRealNameSystem.setVisibility(View.VISIBLE);
                // Copies so the lambda can capture them. Either value may be present while the
                // other is empty, and the certification screen receives whatever partial values
                // exist.
                String finalReal_name = real_name;
                String finalIdCard = idCard;
                mLlRealNameSystem.setOnClickListener(v -> {
                    startForResult(CertificationFragment.newInstance(finalReal_name, finalIdCard), REQUEST_CODE_CERTIFICATION);
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks on the rows registered in bindView. The real-name row and the red
        // packet button have their own lambdas and do not come through here.
        int id = v.getId();
        if (id == R.id.ll_destroy_user) {
            FragmentHolderActivity.startFragmentInActivity(_mActivity, new DestroyUserFragment());
        } else if (id == R.id.ll_bind_phone) {
            // Passes the bound flag and the row's current text. When no phone is bound, that text
            // is the "not set" string, not a number.
            startForResult(BindPhoneFragment.newInstance(
                    isSetBindViewPhone,
                    mTvBindPhone.getText().toString()
            ), REQUEST_CODE_BIND_PHONE);
        } else if (id == R.id.ll_modify) {
            // Changing the password by mobile needs a bound phone; otherwise only a warning toast
            // appears.
            if (isSetBindViewPhone)
                start(MobileModifyPasswordFragment.newInstance());
            else
                ToastT.warning(getS(R.string.ninhaiweibangdingshoujihao));
        } else if (id == R.id.btn_logout) {
            userLogout();
        } else if (id == R.id.ll_user_nickname) {
            setUserNickName();
        } else if (id == R.id.ll_user_portrait) {
            userPortraitPick();
        }
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears any DESTROY flag left from before, so onResume reacts only to a flag written
        // after this fragment was created.
        MMKV.defaultMMKV().remove("DESTROY");
    }

    @Override
    public void onPause() {
        super.onPause();
        File oldFile = new File(_mActivity.getExternalCacheDir(), "tmp.jpeg");
        // The cached file is removed right away, so setUserInfo falls back to the remote icon
        // when the screen is shown again.
        oldFile.delete();
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the user is no longer logged in on return, for example after an account deletion
        // screen, the profile is popped instead of refreshed.
        if (!UserInfoModel.Companion.getInstance().isLogined()) {
            pop();
        } else {
            if (isPause) {
                Log.e("ABC", "set user data");
                setData();
            }

            // A true DESTROY flag is removed before finishing the activity, so the next creation
            // does not finish it again.
            if (MMKV.defaultMMKV().decodeBool("DESTROY", false)) {
                if (_mActivity != null) {
                    MMKV.defaultMMKV().remove("DESTROY");
                    _mActivity.finish();
                }
            }
        }
    }

    /**
     * 用户退出
     */
    private void userLogout() {
        // Asks for confirmation first. On yes, the code logs out, sets the result and pops, in
        // that order, so the result is in place before the fragment leaves.
        new AlertDialog.Builder(_mActivity)
                .setTitle(getS(R.string.tishi))
                .setMessage(getS(R.string.shifoutuichudenglu))
                .setPositiveButton(getS(R.string.shi), (dialog, which) -> {
                    dialog.dismiss();
                    UserInfoModel.Companion.getInstance().logout();
                    setFragmentResult(ACTION_USER_LOGOUT, null);
                    pop();
                })
                .setNegativeButton(getS(R.string.fou), (dialog, which) -> dialog.dismiss()).create().show();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Whatever resultCode either child returns, this fragment marks its own result as
        // RESULT_OK and reloads all rows from the cache.
        if (requestCode == REQUEST_CODE_BIND_PHONE
                || requestCode == REQUEST_CODE_CERTIFICATION) {
            setFragmentResult(RESULT_OK, null);
            setData();
        }
    }

    /*****************************用户昵称修改 Start*****************************/
    AlertDialog nickNameDialog;
    private AppCompatEditText mEtNickName;

    private void setUserNickName() {
        // The dialog and its edit text are built once and reused. The text stays in the field
        // until a successful change clears it.
        if (nickNameDialog == null) {
            View dialogView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_nickname_edit, null);
            mEtNickName = dialogView.findViewById(R.id.et_nick_name);
            nickNameDialog = new AlertDialog.Builder(_mActivity)
                    .setTitle(getS(R.string.qingshurunicheng))
                    .setView(dialogView)
                    .setNegativeButton(getS(R.string.queding), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Input is trimmed, so a name of only spaces counts as empty; the
                            // warning reuses the field's hint as its message.
                            String nickName = mEtNickName.getText().toString().trim();
                            if (TextUtils.isEmpty(nickName)) {
                                ToastT.warning(mEtNickName.getHint());
                            } else {
                                modifyNickName(nickName);
                            }
                        }
                    })
                    .create();
        }
        showSoftInput(mEtNickName);
        nickNameDialog.show();
    }

    /**
     * Sends the nickname through the view model, with loading shown from onBefore to onAfter. A
     * null response is ignored.
     */
    private void modifyNickName(final String nickname) {
        if (mViewModel != null) {
            mViewModel.modifyNickName(nickname, new OnBaseCallback<BaseVo>() {
                @Override
                public void onBefore() {
                    super.onBefore();
                    loading();
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }

                @Override
                public void onSuccess(BaseVo vo) {
                    if (vo != null) {
                        // On success the label is updated locally at once, and refreshUserData
                        // reloads the cached user so later setData calls see the new name. On
                        // failure the server message is shown.
                        if (vo.isStateOK()) {
                            if (nickNameDialog != null && nickNameDialog.isShowing()) {
                                nickNameDialog.dismiss();
                            }
                            mEtNickName.getText().clear();
                            mTvUserNickname.setText(nickname);
                            ToastT.success(_mActivity, R.string.string_commit_tips);
                            mViewModel.refreshUserData();
                        } else {
                            ToastT.error(vo.getMsg());
                        }
                    }
                }
            });
        }
    }

    /*****************************用户昵称修改 End*****************************/

    /*****************************用户头像调取 Start*****************************/
    TextView mTvAlbum, mTvCamera, mTvCancel;
    CustomDialog userPortraitPickDialog;

    /**
     * 设置用户头像
     */
    private void userPortraitPick() {
        // The picker is a full-width bottom dialog built once. Every option dismisses it before
        // acting.
        if (userPortraitPickDialog == null) {
            View view = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_user_portrait_pick, null);
            userPortraitPickDialog = new CustomDialog(_mActivity, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            mTvAlbum = userPortraitPickDialog.findViewById(R.id.tv_album);
            mTvCamera = userPortraitPickDialog.findViewById(R.id.tv_camera);
            mTvCancel = userPortraitPickDialog.findViewById(R.id.tv_cancel);
            mTvCancel.setOnClickListener(v -> {
                if (userPortraitPickDialog != null && userPortraitPickDialog.isShowing()) {
                    userPortraitPickDialog.dismiss();
                }
            });
            mTvAlbum.setOnClickListener(v -> {
                if (userPortraitPickDialog != null && userPortraitPickDialog.isShowing()) {
                    userPortraitPickDialog.dismiss();
                }
                album();
            });
            mTvCamera.setOnClickListener(v -> {
                if (userPortraitPickDialog != null && userPortraitPickDialog.isShowing()) {
                    userPortraitPickDialog.dismiss();
                }
                // Opens the camera directly when permission is already held; otherwise it asks,
                // and the request callback opens the camera on grant.
                if (checkCameraPermission()) {
                    camera();
                } else {
                    requestPermissions();
                }
            });
        }
        userPortraitPickDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image is read from targetFileAvatar rather than from the returned Intent, but a
        // non-null Intent is still required. If setUserInfo found no user, targetFileAvatar is
        // null, and the resulting exception is caught and printed.
        if (requestCode == 2000) {
            if (data != null) {
                try {
                    String path = targetFileAvatar.getPath();
                    compressAction(new File(path));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void compressAction(File file) {
        // Compression shows a loading state. The listener ends it on error with a message, and
        // userPortraitUpload ends it through onAfter.
        if (file == null) return;
        loading(getS(R.string.zhengzaiyasuotupian));
        // Compresses with gear 3 and a max size of 200 as Luban options. On success the compressed
        // file goes to userPortraitUpload; on error the loading ends and a warning appears.
        Luban.compress(_mActivity, file)
                .putGear(3)
                .setMaxSize(200)
                .launch(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compression loading stays up here; the upload callback's onBefore
                        // replaces its message, and onAfter dismisses it.
                        userPortraitUpload(file);

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        loadingComplete();
                        ToastT.warning(_mActivity, R.string.tupianyasuoshibaiqinglianxikefu);
                    }
                });
    }

    private void userPortraitUpload(File localPathFile) {
        if (mViewModel != null) {
            mViewModel.uploadUserIcon(localPathFile, new OnBaseCallback<BaseVo>() {
                @Override
                public void onBefore() {
                    super.onBefore();
                    loading(getS(R.string.zhengzaishangchuantupian));
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }

                @Override
                public void onSuccess(BaseVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            ToastT.success(_mActivity, R.string.string_commit_tips);

                            // Decodes the file only to check that it is a readable image before
                            // Glide draws it. The white border is 3 dp, so a density of 2 gives 6
                            // px.
                            Bitmap bm = BitmapFactory.decodeFile(localPathFile.getPath());
                            if (bm != null) {
                                Glide.with(_mActivity)
                                        .asBitmap()
                                        .load(localPathFile.getPath())
                                        .placeholder(R.mipmap.ic_user_login)
                                        .transform(new GlideCircleTransform(
                                                _mActivity,
                                                (int) (3 * ScreenUtil.getScreenDensity(_mActivity)),
                                                ContextCompat.getColor(_mActivity, lib.mvvm.R.color.white)
                                        ))
                                        .into(mIvUserPortrait);
                            }

                            // Reloads the cached user so that the next setData uses the new icon
                            // URL.
                            mViewModel.refreshUserData();
                        } else {
                            ToastT.error(vo.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * The only permission checked and requested; camera capture depends on it.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA
    };

    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .requestEachCombined(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        // requestEachCombined emits one combined result. granted means all were
                        // granted. A rationale flag means the user denied but can be asked again;
                        // otherwise the user chose not to be asked again, and a different toast
                        // says so.
                        if (permission.granted) {
                            camera();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastT.warning(getS(R.string.qingshouquanhouzaichangshicaozuoo));
                        } else {
                            ToastT.warning(getS(R.string.ninyijingzhixiangjiquanxianqingshouquanhouzaichangshicaozuoo));
                        }
                    }
                });
    }

    /**
     * Checks the entries in permissions with PermissionUtil; with the single CAMERA entry, the
     * result is that permission's status.
     */
    private boolean checkCameraPermission() {
        boolean hasPermission = true;
        for (String permission : permissions) {
            hasPermission = PermissionUtil.hasPermission(_mActivity, permission);
        }
        return hasPermission;
    }

    /**
     * Assigned in setUserInfo, and null until a cached user has been found.
     */
    private File targetFileAvatar = null;

/*****************************用户头像调取 End*****************************/
}
