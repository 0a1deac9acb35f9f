package com.sy277.app.network;

import com.google.gson.Gson;
import com.sy277.app1.AppModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @desc : Json字符Gson转换和转码处理
 */
public class ZhGsonHelper {
    private static Gson mGson;

    static {
        mGson = new Gson();
    }
    private static final Pattern PATTERN = Pattern.compile("GM|破解|刷充|打金|私服|修改器|外挂");

    //检查是否需要处理
    public static boolean checkNeedConvert(String json) {
        // null counts as needing conversion; any text containing "comment" is skipped.
        if (json == null) return true;
        return !json.contains("comment");
    }

    //转码，并在开启GM控制时去掉[GM ,破解,刷充,打金,私服,修改器,外挂]
    public static String converts(String json) {
        String tmpJson = unicodeToChinese(json);
        if (AppModel.INSTANCE.getGMControl()) {
            final Matcher matcher = PATTERN.matcher(tmpJson);
            tmpJson = matcher.replaceAll("");
        }
        return tmpJson;
    }

    public static String unicodeToChinese(String s) {
        StringBuffer sb = new StringBuffer();
        String[] hex = s.split("\\\\u");
        sb.append(hex[0]);
        for (int i = 1; i < hex.length; i++) {
            //转换出每一个代码点
            if (hex[i].length() >= 4) {
                int data = Integer.parseInt(hex[i].substring(0, 4), 16);
                //追加成string
                sb.append((char) data);
                sb.append(hex[i].substring(4));
            } else {
                sb.append(hex[i]);
            }
        }
        return sb.toString();
    }

    public static Gson getGson(){
        return mGson;
    }
}
