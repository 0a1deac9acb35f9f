/*
 * Holds ten string fields describing the user and role and round-trips them through one JSON
 * string stored under the key "bean". saveToSharedPreferences replaces the whole stored object
 * each time, and getFromSharedPreferences builds a fresh bean from it, so readers see a change
 * only after a save.
 */
package com.qk.plugin.customservice;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Who is asking for service: the user and his role as the chat backend shows them to the agent.
 * Kept in the plugin's shared preferences so every chat page reads the same one.
 */
public class CustomServiceBean {
    /**
     * Name of the preferences file the bean is written to and read from.
     */
    private static final String PREFS = "qk_cs_custom_service";

    private String uid;
    private String username;
    private String roleBalance;
    private String roleId;
    private String roleName;
    private String rolePartyName;
    private String roleServerName;
    private String iconUrl;
    private String productCode;
    private String vipLevel;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRoleBalance() {
        return roleBalance;
    }

    public void setRoleBalance(String roleBalance) {
        this.roleBalance = roleBalance;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRolePartyName() {
        return rolePartyName;
    }

    public void setRolePartyName(String rolePartyName) {
        this.rolePartyName = rolePartyName;
    }

    public String getRoleServerName() {
        return roleServerName;
    }

    public void setRoleServerName(String roleServerName) {
        this.roleServerName = roleServerName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * org.json drops a key whose value is null, so unset fields are absent from the object rather
     * than stored as null.
     */
    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("uid", uid);
            o.put("username", username);
            o.put("roleBalance", roleBalance);
            o.put("roleId", roleId);
            o.put("roleName", roleName);
            o.put("rolePartyName", rolePartyName);
            o.put("roleServerName", roleServerName);
            o.put("iconUrl", iconUrl);
            o.put("productCode", productCode);
            o.put("vipLevel", vipLevel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o;
    }

    public void saveToSharedPreferences(Context context) {
        // apply writes to disk in the background, but readers of these preferences in the same
        // process see the new value at once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("bean", toJson().toString()).apply();
    }

    public static CustomServiceBean getFromSharedPreferences(Context context) {
        CustomServiceBean bean = new CustomServiceBean();
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        try {
            // With nothing saved, the default "{}" parses to an empty object, so every field comes
            // back null.
            JSONObject o = new JSONObject(sp.getString("bean", "{}"));
            // optString with a null fallback keeps absent keys null, matching how toJson left them
            // out; a non-string value comes back as its text.
            bean.uid = o.optString("uid", null);
            bean.username = o.optString("username", null);
            bean.roleBalance = o.optString("roleBalance", null);
            bean.roleId = o.optString("roleId", null);
            bean.roleName = o.optString("roleName", null);
            bean.rolePartyName = o.optString("rolePartyName", null);
            bean.roleServerName = o.optString("roleServerName", null);
            bean.iconUrl = o.optString("iconUrl", null);
            bean.productCode = o.optString("productCode", null);
            bean.vipLevel = o.optString("vipLevel", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean;
    }
}
