// Stand-in for the Alipay app-pay SDK's PayTask (a billing service, not rebuilt): every payment
// answers "cancelled by the user" (resultStatus 6001), so no order is ever paid through it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={cancelled};result={}";
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "cancelled");
        result.put("result", "");
        return result;
    }

    /** Version of the stand-in pay SDK. */
    public String getVersion() {
        // A fixed word, where the Alipay SDK returns its real version string.
        return "stub";
    }
}
