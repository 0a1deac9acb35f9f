/*
 * Picks a working API host at runtime: startTurn probes HTTPS, then HTTP, candidate domains from
 * URL on a background thread, and the first whose ok.txt returns exactly RESULT becomes
 * URL.REQUEST_URL and URL.REQUEST_DOMAIN before the callback runs. The static isRequest flag is
 * shared by all instances and blocks overlapping probes.
 */
package com.sy277.app.network.domain;

import android.text.TextUtils;
import android.util.Pair;

import com.lorvinix.http.HttpHelper;
import com.sy277.app.config.URL;

import java.util.LinkedHashSet;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HostHelper {
    private static boolean isRequest;

    private final String RESULT = "{\"state\":\"ok\",\"msg\":\"ok\",\"data\":\"\"}";

    private final LinkedHashSet<Pair<String, String>> mSet = new LinkedHashSet<>();


    public void startTurn(HostCallBack callBack) {
        if (isRequest) return;
        // Only a failed search clears the flag, so after a success every later call returns at
        // once, while after a total failure a new call may probe again.
        isRequest = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The LinkedHashSet keeps all HTTPS hosts ahead of HTTP ones in list order, and
                // reusing the instance adds no duplicate pairs.
                for (String url : URL.HTTPS_URLS) {
                    mSet.add(new Pair<>("https", url));
                }
                for (String url : URL.HTTP_URLS) {
                    mSet.add(new Pair<>("http", url));
                }
                long time = System.currentTimeMillis();
                boolean found = false;
                for (Pair<String, String> pair : mSet) {
                    long startTime = System.currentTimeMillis();
                    boolean result = request(pair);
                    long endTime = System.currentTimeMillis();
                    if (result) {
                        // The domain field keeps only the first label, so host "a.example.com"
                        // gives "a"; onResult runs on this worker thread, not the caller's.
                        URL.REQUEST_URL = pair.first + "://appapi." + pair.second + "/";
                        //带字段一起上传的域名前缀
                        URL.REQUEST_DOMAIN = pair.second.split("\\.")[0];
                        found = true;
                        callBack.onResult();
                        break;
                    }
                }
                if (!found) isRequest = false;
                long endTime = System.currentTimeMillis();
                System.out.println("总耗时 : " + (endTime - time));
            }
        }).start();
    }


    private boolean request(Pair<String, String> p) {
        String url = p.first + "://appapi." + p.second + "/ok.txt";
        OkHttpClient client = HttpHelper.getInstance().getHttpClientWithoutDns();
        Request request = new Request.Builder().url(url).get().build();
        try {
            Response response = client.newCall(request).execute();
            // A non-200 status, a missing, empty or different body, or any exception such as a
            // timeout marks the host unusable.
            if (response != null && response.code() == 200) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    String resultString = responseBody.string();
                    if (!TextUtils.isEmpty(resultString)) {
                        return RESULT.equals(resultString);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public interface HostCallBack {
        void onResult();
    }
}
