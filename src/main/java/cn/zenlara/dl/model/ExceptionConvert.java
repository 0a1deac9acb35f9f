/*
 * Stores only a Throwable's localized message, Base64-encoded as UTF-8, and rebuilds it as a plain
 * Throwable carrying that text, so the original type and stack trace are not kept.
 */
package cn.zenlara.dl.model;

import android.text.TextUtils;

import io.objectbox.converter.PropertyConverter;

import okio.ByteString;

public class ExceptionConvert implements PropertyConverter<Throwable, String> {

    @Override
    public Throwable convertToEntityProperty(String databaseValue) {
        if (TextUtils.isEmpty(databaseValue)) return null;
        ByteString byteString = ByteString.decodeBase64(databaseValue);
        if (null != byteString) {
            String info = byteString.utf8();
            return new Throwable(info);
        }
        return null;
    }

    @Override
    public String convertToDatabaseValue(Throwable entityProperty) {
        // A null throwable or an empty message is stored as "", which reads back as null.
        if (null == entityProperty) return "";
        String info = entityProperty.getLocalizedMessage();
        return TextUtils.isEmpty(info)?"":ByteString.encodeUtf8(info).base64();
    }
}
