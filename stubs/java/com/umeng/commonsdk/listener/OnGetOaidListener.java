// Stand-in for the unserved Umeng common/analytics SDK: nothing is sent; events are recorded in memory.
package com.umeng.commonsdk.listener;

/** Receives the device's OAID (null when there is none). */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
