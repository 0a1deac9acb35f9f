// Stand-in for the unserved library com.tbruyelle.rxpermissions2: only the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Requests runtime permissions through the activity's own permission request (a headless fragment
 * added to the activity) and reports the answer as an Observable.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";

    private final FragmentActivity activity;

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = fragment.requireActivity();
    }

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** One combined {@link Permission}: granted when all are granted. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        final String name = String.join(", ", permissions);
        if (missing.isEmpty()) return Observable.just(new Permission(name, true, false));
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment f = (RequestFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new RequestFragment();
            fm.beginTransaction().add(f, TAG).commitNow();
        }
        final RequestFragment requester = f;
        final PublishSubject<Permission> subject = PublishSubject.create();
        // The request starts when this method is called, not on subscription as in the library,
        // and a PublishSubject keeps no value, so a subscriber must attach before the answer
        // arrives.
        requester.request(missing.toArray(new String[0]), result -> {
            boolean granted = true;
            boolean rationale = false;
            for (Map.Entry<String, Boolean> e : result.entrySet()) {
                if (!Boolean.TRUE.equals(e.getValue())) {
                    granted = false;
                    rationale |= activity.shouldShowRequestPermissionRationale(e.getKey());
                }
            }
            subject.onNext(new Permission(name, granted, rationale));
            subject.onComplete();
        });
        return subject;
    }

    /** Headless fragment that owns the activity-result launcher for the permission request. */
    public static class RequestFragment extends Fragment {
        interface Callback {
            void onResult(Map<String, Boolean> result);
        }

        private Callback callback;
        private ActivityResultLauncher<String[]> launcher;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                Callback c = callback;
                callback = null;
                if (c != null) c.onResult(result);
            });
        }

        void request(String[] permissions, Callback callback) {
            // A request made while another is pending replaces the earlier callback, so that
            // earlier Observable never emits, while the library keeps one subject per permission
            // and shares pending requests.
            this.callback = callback;
            launcher.launch(permissions);
        }
    }
}
