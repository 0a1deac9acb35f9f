// Stand-in for the unserved library me.shaohui.advancedluban: only the members this app calls.
package me.shaohui.advancedluban;

import java.io.File;
import java.util.List;

/** Told when compressing several pictures starts, succeeds (outputs in input order) or fails. */
public interface OnMultiCompressListener {
    void onStart();

    void onSuccess(List<File> fileList);

    void onError(Throwable e);
}
