/*
 * Logs package install, removal, update, change, data-clear, restart and full-removal broadcasts
 * to standard output. Each log line carries a short label and the intent's data string, which
 * names the affected package. Nothing else is done with the event.
 */
package cn.zenlara.dl.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import j$.util.Objects;

public class FDLApkReceiver extends BroadcastReceiver {

    public FDLApkReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // Printed for every non-null intent, including unmatched actions, so a matched action
            // logs the data string twice.
            String dataString = intent.getDataString();
            System.out.println(dataString);
            // Objects.requireNonNull throws a NullPointerException when the intent has no action,
            // so such an intent fails here before any branch runs.
            if (Objects.requireNonNull(intent.getAction()).equals(Intent.ACTION_PACKAGE_ADDED)) {
                System.out.println("添加 " + dataString);
            } else if (Objects.requireNonNull(intent.getAction()).equals(Intent.ACTION_PACKAGE_REMOVED)) {
                System.out.println("删除 " + dataString);
            } else if (Objects.requireNonNull(intent.getAction()).equals(Intent.ACTION_PACKAGE_REPLACED)) {
                System.out.println("更新 " + dataString);
            } else if (Objects.requireNonNull(intent.getAction()).equals(Intent.ACTION_PACKAGE_CHANGED)) {
                System.out.println("修改 " + dataString);
            } else if (Objects.requireNonNull(intent.getAction()).equals(Intent.ACTION_PACKAGE_DATA_CLEARED)) {
                System.out.println("数据清空 " + dataString);
            } else if (Objects.requireNonNull(intent.getAction()).equals(Intent.ACTION_PACKAGE_RESTARTED)) {
                System.out.println("重开 " + dataString);
            } else if (Objects.requireNonNull(intent.getAction()).equals(Intent.ACTION_PACKAGE_FULLY_REMOVED)) {
                System.out.println("全移除 " + dataString);
            }
        }
    }
}
