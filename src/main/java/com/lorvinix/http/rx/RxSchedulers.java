/*
 * Gives a transformer for compose. Upstream work subscribes on the IO scheduler, and items, errors
 * and completion reach the subscriber on the Android main thread.
 */
package com.lorvinix.http.rx;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the request on the IO scheduler and delivers results on the main thread.
 */
public class RxSchedulers {
    public static <T> FlowableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
