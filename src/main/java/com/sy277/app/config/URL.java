/*
 * Static endpoint settings: domain lists, the API base URL plus path, and cloud-game URLs built
 * from a fixed domain.
 */
package com.sy277.app.config;

import java.util.TreeMap;

public class URL {

    public static String[] HTTPS_URLS = {"site-a.example", "site-b.example", "site-c.example"};
    public static String[] HTTP_URLS = {"site-d.example", "site-e.example", "site-f.example"};

    public static String REQUEST_URL = "https://appapi.site-a.example/";
    public static String REQUEST_DOMAIN = "site-a";
    public static String HTTP_API = "index.php/App/index/";

    /*--------------------------- 云游戏 ---------------------------*/
    private static String CloudGameDomain = "https://vegame.site-a.example";
    private static String CloudGameDomain1 = "http://192.168.0.103:65495";
    // 获取游戏信息
    public static String CloudGameInfoUrl = CloudGameDomain + "/VeGameApi/gameDetail2?gameId=";
    /**
     * Like the info URL, this is computed once when the class loads from CloudGameDomain.
     */
    public static String CloudGameSTSTokenUrl = CloudGameDomain + "/VeGameApi/token2";
    /*--------------------------- 云游戏 ---------------------------*/

    public static String getHttpUrl() {
        return REQUEST_URL + HTTP_API;
    }

    public static String getHttpRequestApi(TreeMap<String, String> treeMapParam) {
        // A null map gives an empty string, and a map without the "api" key gives null.
        if (treeMapParam == null) return "";
        String url = treeMapParam.get("api");
        return url;
    }

}
