// Stand-in for the unserved library me.shaohui.advancedluban: only the members this app calls.
package me.shaohui.advancedluban;

import java.io.File;

/** Told when compressing one picture starts, succeeds or fails (results arrive on the main thread). */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
