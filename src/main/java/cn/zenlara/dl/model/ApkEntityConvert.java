/*
 * Converts an ApkEntity to and from the String that ObjectBox stores. Writing puts the set fields
 * into a JSON object and Base64-encodes its UTF-8 text, and reading reverses those steps. Bad
 * input in either direction gives a null entity or an encoded empty object rather than an
 * exception.
 */
package cn.zenlara.dl.model;

import android.text.TextUtils;

import io.objectbox.converter.PropertyConverter;

import okio.ByteString;

import org.json.JSONObject;

public class ApkEntityConvert implements PropertyConverter<ApkEntity, String> {

    @Override
    public ApkEntity convertToEntityProperty(String databaseValue) {
        // Null or empty input, text that is not valid Base64, and decoded text shorter than five
        // characters all give null.
        if (TextUtils.isEmpty(databaseValue)) return null;
        ByteString byteString = ByteString.decodeBase64(databaseValue);
        if (null != byteString) {
            String info = byteString.utf8();
            // The fallback value {} decodes to two characters, so it reads back as null rather
            // than as an empty entity.
            if (info.length() < 5) return null;
            try {
                ApkEntity apk = new ApkEntity();
                JSONObject object = new JSONObject(info);
                // optString and optInt return an empty string or 0 for missing keys, so a field
                // skipped on write reads back as "" or 0, never null.
                apk.icon = object.optString("icon");
                apk.url = object.optString("url");
                apk.genre = object.optString("genre");
                apk.name = object.optString("name");
                apk.packageName = object.optString("packageName");
                apk.id = object.optInt("id");
                apk.type = object.optInt("type");
                return apk;
            } catch (Exception e) {
            }
        }
        return null;
    }

    @Override
    public String convertToDatabaseValue(ApkEntity entity) {
        try {
            JSONObject json = new JSONObject();
            // Only positive numbers and non-empty strings are written; for example, id -3 is
            // dropped and reads back as 0.
            if(entity.id > 0)json.put("id",entity.id);
            if(entity.type > 0)json.put("type",entity.type);
            if(!TextUtils.isEmpty(entity.icon))json.put("icon",entity.icon);
            if(!TextUtils.isEmpty(entity.genre))json.put("genre",entity.genre);
            if(!TextUtils.isEmpty(entity.name))json.put("name",entity.name);
            if(!TextUtils.isEmpty(entity.url))json.put("url",entity.url);
            if(!TextUtils.isEmpty(entity.packageName))json.put("packageName",entity.packageName);
            return ByteString.encodeUtf8(json.toString()).base64();
        } catch (Exception e) {
            // A null entity fails at entity.id and ends up here, like any JSON error.
            return ByteString.encodeUtf8("{}").base64();
        }
    }
}
