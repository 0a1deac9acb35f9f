/*
 * Builds the body of every API request. addCommonParams fills a sorted map with build flags,
 * channel, user, device and push identifiers, adds a sign, then URL-encodes every value in place.
 * createPostData runs that step, turns the map into one string, AES-encrypts it through the shared
 * AESEncrypt instance and Base64-encodes the result. The map passed in is changed and returned,
 * and its "api" entry must already be set because it decides whether uid and token are sent.
 */
package com.sy277.app.network;

import android.text.TextUtils;
import android.util.Log;

import com.sy277.app.AppBuildConfig;
import com.sy277.app.BaseApp;
import com.sy277.app.config.URL;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.tool.utilcode.AppsUtils;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.network.encrypt.AESEncrypt;
import com.sy277.app.network.encrypt.Base64;
import com.sy277.app.network.utils.ChannelUtils;
import com.sy277.app.push.PushIntentService;
import com.sy277.app.utils.YQ277DeviceHelper;
import com.sy277.app1.AppModel;
import com.sy277.v33.utils.DeviceUtils;
import com.tencent.mmkv.MMKV;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.TreeMap;

/**
 * @desc : zh OkGo Api封装
 */
public class OkGoApiBuilder {
    private final static String TAG = "OkGoApiBuilder";

    //这些接口不需要加上uid,token参数
    protected String[] notNeedUsernameApis = {"get_code", "get_userinfo"};

    /**
     * A null map is replaced by a new one; as a TreeMap it is always walked in sorted key order,
     * whatever order the entries are put in below.
     */
    public TreeMap<String,String> addCommonParams(TreeMap<String,String> map){
        if(map==null)
            map=new TreeMap<>();
        if (AppBuildConfig.INSTANCE.getDEBUG()) {
            map.put("app_test", "1");
        }
        if (AppBuildConfig.INSTANCE.getDEBUG() || AppBuildConfig.INSTANCE.getIS_PACKAGE_STORE()) {
            map.put("app_store", "1");
        }
        //判断是否来自 中国 的ip . 0：不是 1：是
        map.put("is_cn_ip", MMKV.defaultMMKV().decodeInt("IS_CHINA_IP_INT", 1) + "");
        map.put("global_package", AppModel.INSTANCE.isCN()?"0":"1");

        map.put("appid", AppBuildConfig.INSTANCE.getAPP_UPDATE_ID());
        map.put("api_version", "42");
        map.put("client_type", "1");
        String apiName = map.get("api");

        // 获取本地邀请码
        map.put("oldtgid", ChannelUtils.getCommentChannelId());
        // 获取应用分包时写入的渠道号
        map.put("tgid", ChannelUtils.getTgid());

        // uid and token are sent only for a logged-in user whose api name passes
        // isNeedAddUsernameParam; a logged-out user always gets is_special "0".
        UserInfoVo.DataBean dataBean = UserInfoModel.Companion.getInstance().getUserInfo();
        if (dataBean != null) {
            if (isNeedAddUsernameParam(apiName)) {
                map.put("uid", String.valueOf(dataBean.getUid()));
                map.put("token", dataBean.getToken());
            }
            map.put("is_special", String.valueOf(dataBean.getIs_special()));
        }else{
            map.put("is_special", "0");
        }

        if (AppBuildConfig.INSTANCE.getIS_PACKAGE_STORE())
            map.put("version", String.valueOf(12));
        else
            map.put("version", String.valueOf(AppsUtils.getAppVersionCode(BaseApp.instance())));

        String oaId = DeviceUtils.INSTANCE.getOaID();
        if (!TextUtils.isEmpty(oaId)) map.put("oaid", oaId);

        String gaId = DeviceUtils.INSTANCE.getGaID();
        if (!TextUtils.isEmpty(gaId)) map.put("gaid", gaId);

        map.put("androidid", YQ277DeviceHelper.getAndroidId(BaseApp.instance()));
        map.put("uuid", YQ277DeviceHelper.getAndroidId(BaseApp.instance()));
        map.put("device_id", YQ277DeviceHelper.getUniqueId(BaseApp.getContext()));

        map.put("device_id_2", YQ277DeviceHelper.getDeviceSign(BaseApp.getContext()));
        //实时更新域名前缀
        map.put("domain", URL.REQUEST_DOMAIN);

        String clientID = MMKV.defaultMMKV().decodeString(PushIntentService.PUSH_CLIENT_ID);
        if (!TextUtils.isEmpty(clientID)) {
            map.put("client_id", clientID);
        }

        map.put("package", BaseApp.instance().getPackageName());

        // 格式化 MAP 为指定格式字符串
        map.put("sign", ChannelUtils.getSignKey(map));

        // The sign was computed from the raw values, before this encoding. Replacing the value of
        // an existing key is not a structural change to a TreeMap, so putting while iterating
        // keySet is allowed; a null value is sent as an empty string.
        String value;
        for (String key : map.keySet()) {
            value = map.get(key);
            if (value == null) value = "";
            try {
                value = URLEncoder.encode(value, "UTF-8");
                map.put(key, value);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * 是否需要加上uid和token参数
     * @param apiName api name
     * @return uid,token是否需要添加
     */
    protected boolean isNeedAddUsernameParam(String apiName){
        // A null or empty name also returns false, so uid and token are left out; "get_code"
        // returns false, while any name not in notNeedUsernameApis returns true.
        if (TextUtils.isEmpty(apiName)) return false;
        for (String str : notNeedUsernameApis) {
            if (apiName.equals(str)) return false;
        }
        return true;
    }

    /**
     * 加密请求参数
     * @param postParams 请求参数
     *
     * @return 加密后的字符串
     */
    public String createPostData(TreeMap<String,String> postParams){
        postParams = this.addCommonParams(postParams);
        TreeMap<String,String> tmp = new TreeMap<>();
        try {
            String needEncryptData = AESEncrypt.getInstance().encrypt(ChannelUtils.MapToString(postParams));
            // encrypt already returns Base64 text, so the posted data is Base64 of that string,
            // taken with the platform default charset.
            tmp.put("data", new String(Base64.encodeBase64(needEncryptData.getBytes())));
            if (AppBuildConfig.INSTANCE.getDEBUG()) {
                Log.e("API",postParams.get("api") + " -> data : " + ChannelUtils.MapToString(postParams));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If anything above throws, tmp has no "data" entry and null is returned.
        return tmp.get("data");
    }
}
