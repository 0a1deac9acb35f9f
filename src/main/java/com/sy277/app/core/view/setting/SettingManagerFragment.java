/*
 * Builds a fixed list of settings rows when the view is created, shows each row with
 * SettingItemHolder, and acts on taps by the row's view ID. The pay-plugin row and the permission
 * rows appear only under conditions: an MMKV flag and the permissions granted at build time.
 * Version checks and pay-plugin lookups go through SettingViewModel callbacks. The plugin flow
 * runs two confirmation dialogs, then a download into the APK directory, then an install. The list
 * field is shared by setListData and the click listener, which reads it by adapter position.
 */
package com.sy277.app.core.view.setting;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.lorvinix.http.HttpHelper;
import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.setting.SettingItemVo;
import com.sy277.app.core.data.model.setting.WxPayPlugVo;
import com.sy277.app.core.data.model.version.VersionVo;
import com.sy277.app.core.dialog.VersionDialogHelper;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.tool.AppUtil;
import com.sy277.app.core.tool.ToastT;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.game.GameDownloadManagerFragment;
import com.sy277.app.core.view.setting.holder.SettingItemHolder;
import com.sy277.app.core.view.test.TestFragment;
import com.sy277.app.glide.GlideCacheUtils;
import com.sy277.app.utils.sdcard.SdCardManager;
import com.sy277.app1.core.view.dlg.DownloadChooseHelper;
import com.sy277.app1.core.view.dlg.WechatPayDialogHelper;
import com.sy277.v22.ui.DestroyUserFragment;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 更多设置
 */
public class SettingManagerFragment extends BaseListFragment<SettingViewModel> {
    /**
     * Rows in display order. The click listener maps adapter positions back through this list, so
     * it must stay in the same order as the data passed to addAllData.
     */
    List<SettingItemVo> settingItemVoList;

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Only one row type exists, so every item must be a SettingItemVo.
        return new BaseRecyclerAdapter.Builder<>()
                .bind(
                        SettingItemVo.class, new SettingItemHolder(_mActivity)
                )
                .build();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    /**
     * Asks the view model for version info. The update dialog appears only when the response is
     * non-null, reports an OK state and carries data; any other outcome shows nothing.
     */
    private void getAppVersion() {
        if (mViewModel == null) return;
        mViewModel.getAppVersion(new OnBaseCallback<VersionVo>() {
            @Override
            public void onSuccess(VersionVo data) {
                if (data != null && data.isStateOK() && data.getData() != null) {
                    new VersionDialogHelper(_mActivity).showVersion(data.getData());
                }
            }
        });
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        // The rows are built locally with no request, so the success state is shown at once rather
        // than after a load.
        showSuccess();

        initActionBackBarAndTitle(getS(R.string.gengduoshezhi));

        // Refresh and load-more are turned off because the list is built once and never paged.
        setPullRefreshEnabled(false);
        setLoadingMoreEnabled(false);

        setListData();
    }

    private void setListData() {
        settingItemVoList = new ArrayList<>();
        settingItemVoList.add(new SettingItemVo(
                R.id.item_setting_download,
                getS(R.string.xiazaiguanli),
                getS(R.string.chakanxiazaijingdu)
        ));
        // The pay-plugin row is left out when the default MMKV store has IS_STORE_APP set to true.
        // MMKV's decodeBool gives false for a missing key, so by default the row is shown.
        if (!MMKV.defaultMMKV().decodeBool("IS_STORE_APP")) {
            settingItemVoList.add(new SettingItemVo(
                    R.id.item_setting_wechat_pay_plugin,
                    getS(R.string.weixinzhifuchajian),
                    getS(R.string.zhifushouyintai)
            ));
        }
        settingItemVoList.add(new SettingItemVo(
                R.id.item_setting_download_mode,
                getS(R.string.xiazaifangshixuanze),
                ""
        ));
        settingItemVoList.add(new SettingItemVo(
                R.id.item_setting_business_cooperation,
                getS(R.string.shangwuhezuo),
                ""
        ));
        settingItemVoList.add(new SettingItemVo(
                R.id.item_setting_network_line_switching,
                getS(R.string.qiehuanxianlu),
                getS(R.string.youxuan)
        ));
        // The cache size is read once here, so the subtitle is a snapshot taken when the list was
        // built.
        String cachesize = getCacheSize();
        settingItemVoList.add(new SettingItemVo(
                R.id.item_setting_clear_cache,
                getS(R.string.qinglihuancun),
                cachesize
        ));
        String versionName = AppUtil.getVersionName(_mActivity);
        settingItemVoList.add(new SettingItemVo(
                R.id.item_setting_check_update,
                getS(R.string.jianchagengxin),
                versionName
        ));
        // Grants are checked only while the list is built. A row stays visible after its
        // permission is granted until the list is built again.
        boolean granted_storage = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean granted_read_phone_state = PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE);
        boolean granted_camera = PermissionUtils.isGranted(Manifest.permission.CAMERA);
        if (!granted_storage) {
            settingItemVoList.add(new SettingItemVo(R.id.item_setting_permission_storage,
                    getS(R.string.kaiqicunchuquanxian),
                    getS(R.string.storage_info)));
        }
        if (!granted_read_phone_state) {
            settingItemVoList.add(new SettingItemVo(R.id.item_setting_permission_phone,
                    getS(R.string.kaiqiduqushoujixinghaoquanxian),
                    getS(R.string.read_phone_state_info)));
        }
        if (!granted_camera) {
            settingItemVoList.add(new SettingItemVo(R.id.item_setting_permission_camera,
                    getS(R.string.kaiqixiangjiquanxian),
                    getS(R.string.camera_info)));
        }
        // The manager row needs all three permissions denied. For example, storage granted but
        // camera and phone denied gives only the camera and phone rows and no manager row.
        if (!granted_storage && !granted_read_phone_state && !granted_camera) {
            settingItemVoList.add(new SettingItemVo(R.id.item_setting_permission_manager,
                    getS(R.string.quanxianguanli),
                    getS(R.string.quanxianguanli_info)));
        }
        settingItemVoList.add(new SettingItemVo(
                R.id.item_setting_privacy,
                getS(R.string.yinsixieyi),
                ""
        ));
        settingItemVoList.add(new SettingItemVo(
                R.id.item_setting_user_policy,
                getS(R.string.yonghuxieyi),
                ""
        ));

        addAllData(settingItemVoList);

        // The listener branches on the row's view ID rather than its position, because conditional
        // rows shift positions from one build to the next.
        setOnItemClickListener((view, position, data) -> {
            int viewID = settingItemVoList.get(position).getViewID();
            if (viewID == R.id.item_setting_download) {
                //下载管理
                start(new GameDownloadManagerFragment());
            } else if (viewID == R.id.item_setting_wechat_pay_plugin) {
                // The helper takes a Kotlin function, so the Java lambda returns null as its
                // result after starting the plugin lookup.
                new WechatPayDialogHelper().showDialog(_mActivity, () -> {
                    installPayPlugin();
                    return null;
                });
            } else if (viewID == R.id.item_setting_business_cooperation) {

                BrowserActivity.newInstance(_mActivity, "https://mobile.gamehub.example/index.php/Gf/cooperate");
            } else if (viewID == R.id.item_setting_network_line_switching) {
                ToastT.success(getS(R.string.qiehuanchenggong));
            } else if (viewID == R.id.item_setting_clear_cache) {
                clearCache();
            } else if (viewID == R.id.item_setting_check_update) {
                getAppVersion();
            } else if (viewID == R.id.item_setting_user_destroy) {
                FragmentHolderActivity.startFragmentInActivity(_mActivity, new DestroyUserFragment());
            } else if (viewID == R.id.item_setting_check_test) {
                start(new TestFragment());
            } else if (viewID == R.id.item_setting_download_mode) {
                // The value chosen in the dialog is ignored here; the callback only completes the
                // Kotlin function type.
                new DownloadChooseHelper().showDialog(_mActivity, integer -> null);
            } else if (viewID == R.id.item_setting_user_policy) {
                BrowserActivity.toService(_mActivity, 2);
            } else if (viewID == R.id.item_setting_privacy) {
                BrowserActivity.toService(_mActivity, 1);
            } else if (viewID == R.id.item_setting_permission_manager) {
                AppUtils.launchAppDetailsSettings();
            } else if (viewID == R.id.item_setting_permission_storage) {
                // request() is called with no result callback, so the list is not rebuilt after
                // the user answers.
                PermissionUtils.permission(PermissionConstants.STORAGE).request();
            } else if (viewID == R.id.item_setting_permission_camera) {
                PermissionUtils.permission(PermissionConstants.CAMERA).request();
            } else if (viewID == R.id.item_setting_permission_phone) {
                PermissionUtils.permission(PermissionConstants.PHONE).request();
            }
        });
    }

    /**
     * If the Glide cache query throws, the row falls back to "0K", so the clear-cache row always
     * has a subtitle.
     */
    private String getCacheSize() {
        try {
            return GlideCacheUtils.getInstance().getCacheSize(_mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0K";
    }

    /**
     * Builds a yes/no dialog from string resources; each button's handler dismisses it.
     */
    private void clearCache() {
        AlertDialog dialog = new AlertDialog.Builder(_mActivity)
                .setTitle(getS(R.string.tishi))
                .setMessage(getS(R.string.shifouqingchuhuancun))
                .setPositiveButton(getS(R.string.shi), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getS(R.string.fou), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();

        dialog.show();
    }


    private void installPayPlugin() {
        if (mViewModel == null) return;
        // A null response is ignored silently. A non-OK state shows the server message as an error
        // toast. An OK state with null data is also ignored.
        mViewModel.getWxPayPulg(new OnBaseCallback<WxPayPlugVo>() {
            @Override
            public void onSuccess(WxPayPlugVo wxPayPlugVo) {
                if (wxPayPlugVo != null) {
                    if (wxPayPlugVo.isStateOK()) {
                        if (wxPayPlugVo.getData() != null) {
                            installWxPayPlug(wxPayPlugVo.getData());
                        }
                    } else {
                        ToastT.error(wxPayPlugVo.getMsg());
                    }
                }
            }
        });
    }

    /**
     * A second confirmation: only the positive button goes on to download, and the negative one
     * just closes the dialog.
     */
    private void installWxPayPlug(WxPayPlugVo.DataBean data) {
        if (data != null) {
            AlertDialog dialog = new AlertDialog.Builder(_mActivity)
                    .setTitle(getS(R.string.tishi))
                    .setMessage(getS(R.string.jiangweininxiazaianzhuagnxinbanweixinshouyinjchajiankeyima))
                    .setPositiveButton(getS(R.string.zhengzhunle), (dialog1, which) -> {
                        dialog1.dismiss();
                        downloadWxPayPlug(data);
                    })
                    .setNegativeButton(getS(R.string.bukeyi), (dialog12, which) -> {
                        dialog12.dismiss();
                    }).create();
            dialog.show();
        }
    }

    private void downloadWxPayPlug(WxPayPlugVo.DataBean data) {
        // The target file is the download APK directory plus a file name taken from the server
        // response. The path is therefore checked before any download starts.
        String dirPath = SdCardManager.getInstance().getDownloadApkDir().getPath();
        File mFile = new File(dirPath, data.getWx_plug_name());
        // If the resolved path falls outside the directory, the method returns with no message and
        // nothing is downloaded.
        if (!isInsideDir(dirPath, mFile)) {
            return;
        }
        // The download callback installs only when a file came back and exists on disk. It returns
        // Unit.INSTANCE because the callback is a Kotlin function type.
        HttpHelper.getInstance().download(data.getWx_plug_url(), mFile, file -> {
            if (file != null && file.exists()) {
                AppUtil.installWechatPlugin(_mActivity, file);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Compares canonical paths, which resolves ".." and symlinks. For example, with a base of
     * /sd/apk and the name "../x.apk", the target becomes /sd/x.apk. That does not start with
     * "/sd/apk/", so the result is false. The separator is appended so that /sd/apk2/x.apk is not
     * accepted just because it shares the /sd/apk prefix. A base that already ends with a
     * separator, such as the root, is used as it is.
     */
    private static boolean isInsideDir(String dirPath, File file) {
        try {
            String base = new File(dirPath).getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }
}
