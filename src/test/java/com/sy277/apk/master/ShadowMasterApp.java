/*
 * Robolectric shadow of MasterApp. Its onCreate first creates every content provider the package
 * declares, then clears BaseApp's per-process init flag, and only then calls MasterApp's real
 * onCreate through a reflector. The order matters: providers are ready before the app code runs,
 * and a flag left over from an earlier test cannot skip initialisation.
 */
package com.sy277.apk.master;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Starts MasterApp in a device's order: the manifest's content providers are created before
 * Application.onCreate (Robolectric creates them only on first use), so e.g. utilcodex's provider
 * initialises its Utils on the main thread first, as on a phone. Then MasterApp.onCreate runs as
 * written. Registered for every test in robolectric.properties.
 */
@Implements(MasterApp.class)
public class ShadowMasterApp extends ShadowApplication {
    @RealObject
    private MasterApp app;

    @Implementation
    protected void onCreate() throws Exception {
        // GET_PROVIDERS fills info.providers from the manifest. The field is null when no provider
        // is declared.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers != null) {
            for (ProviderInfo p : info.providers) {
                @SuppressWarnings("unchecked")
                Class<? extends ContentProvider> c = (Class<? extends ContentProvider>) Class.forName(p.name);
                // create(p) attaches the manifest's ProviderInfo and runs the provider's onCreate
                // at once, on this thread.
                Robolectric.buildContentProvider(c).create(p);
            }
        }
        // Robolectric makes a new Application for each test in one JVM; on a phone each start is a new process.
        com.sy277.app.BaseApp.isProcessInit = false;
        // @Direct calls MasterApp's own onCreate and skips this shadow, so the call does not
        // recurse back into this method.
        reflector(MasterAppReflector.class, app).onCreate();
    }

    @ForType(MasterApp.class)
    interface MasterAppReflector {
        @Direct
        void onCreate();
    }
}
