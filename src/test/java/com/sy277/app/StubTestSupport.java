/*
 * Shared plumbing for the Robolectric tests. It holds one static StubServer, started with
 * StubHosts pointed at it, and a bounded loop that alternates draining the main looper with short
 * sleeps while real background threads answer. It also has helpers that start the app from the
 * splash, log in, open fragments, bind the download service, and inspect or tap views as a user
 * would. The waiting helpers read the server's apiRequests record and inFlight counter, so start
 * must run before them and stop after the last one. Views are tapped only after onScreen confirms
 * they lie inside the window.
 */
package com.sy277.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.data.repository.login.LoginRepository;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.model.UserInfoModel;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import com.sy277.apk.master.SplashActivity;
import com.sy277.app.core.view.main.MainActivity;

import cn.zenlara.dl.OkDownload;
import cn.zenlara.dl.service.FdlService;
import me.yokeyword.fragmentation.SupportFragment;
import stubs.server.StubHosts;
import stubs.server.StubServer;

/** Shared test plumbing: the API stand-in, the bounded wait loop, login through LoginRepository. */
public final class StubTestSupport {
    /**
     * Set by start and read by the helpers and by subclasses of the test bases. It is null until
     * start runs.
     */
    public static StubServer server;

    public static void start() throws Exception {
        server = new StubServer().start();
        StubHosts.pointAppAt(server.baseUrl());
    }

    public static void stop() {
        server.stop();
    }

    public static void waitFor(String what, BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 45000; // generous for a loaded machine
        while (!cond.getAsBoolean()) {
            // The message lists the distinct api names received, which shows how far the app got
            // before stalling.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + "; requests: " + apis());
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Waits until the stand-in has answered every request and the answers have reached the screen. */
    public static void settle() throws InterruptedException {
        // Needs four consecutive passes with nothing in flight, each taken after draining the
        // looper and sleeping 100 ms. A pass that finds a request in flight resets the count to
        // zero. That way a request sent while an earlier answer is handled is waited for too.
        for (int quiet = 0; quiet < 4; ) {
            waitFor("requests answered", () -> server.inFlight.get() == 0);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            quiet = server.inFlight.get() == 0 ? quiet + 1 : 0;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Set<String> apis() {
        Set<String> s = new HashSet<>();
        for (Map<String, String> r : server.apiRequests) s.add(r.get("api"));
        return s;
    }

    /**
     * Counts repeats, unlike apis(), so a test can check how many times a call was sent.
     */
    public static int count(String api) {
        int n = 0;
        for (Map<String, String> r : server.apiRequests) if (api.equals(r.get("api"))) n++;
        return n;
    }

    /** Logs in as the login screen does: LoginRepository.login, then UserInfoModel.login with the answer. */
    public static UserInfoVo.DataBean login(String username, String password) throws InterruptedException {
        // AtomicReference carries the answer from the callback to the polling test thread.
        AtomicReference<UserInfoVo> got = new AtomicReference<>();
        // as a user does: after the app's start-up thread has made the request key
        waitFor("app start-up", () -> BaseApp.instance() != null && BaseApp.instance().getAesToken() != null);
        new LoginRepository().login(username, password, new OnBaseCallback<UserInfoVo>() {
            @Override
            public void onSuccess(UserInfoVo data) {
                got.set(data);
            }
        });
        // Only onSuccess sets got, so this wait ends only on an answer delivered there.
        waitFor("login answer", () -> got.get() != null);
        UserInfoModel.Companion.getInstance().login(got.get().getData());
        // The stored user is compared by identity, so the wait ends only once this exact object is
        // held.
        waitFor("login stored", () -> UserInfoModel.Companion.getInstance().getUserInfo() == got.get().getData()); // login() stores on an IO coroutine
        return got.get().getData();
    }

    /** Opens a fragment the way the app does (FragmentHolderActivity.startFragmentInActivity) and returns the host. */
    public static FragmentHolderActivity open(Activity from, SupportFragment fragment) {
        // The caller supplies the starting activity. Its next started intent is taken to be the
        // holder's.
        FragmentHolderActivity.startFragmentInActivity(from, fragment);
        Intent i = shadowOf(from).getNextStartedActivity();
        FragmentHolderActivity a = Robolectric.buildActivity(FragmentHolderActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * The system's side of BaseApp.initApp's OkDownload.init: binds FdlService. OkDownload is a static
     * singleton that outlives the app between Robolectric tests, so its bind state is reset first, as
     * a fresh process would have it; the new service restores its tasks from the store.
     */
    public static void connectDownloadService(Application app) throws Exception {
        // setupService creates the FdlService. Its binder is registered with the shadow
        // application, so binding to that component connects to this instance.
        FdlService service = Robolectric.setupService(FdlService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FdlService.class), service.onBind(null));
        // The two field names are looked up on OkDownload itself. A renamed field makes
        // getDeclaredField throw NoSuchFieldException.
        for (String name : new String[]{"binder", "bindResult"}) {
            Field f = OkDownload.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(OkDownload.getInstance(), name.equals("binder") ? null : false);
        }
        // init runs after the reset and after the binder registration, then the wait polls until
        // the bind has completed on the looper.
        OkDownload.getInstance().init(app);
        waitFor("FdlService bound", () -> OkDownload.getInstance().isBindService());
    }

    /** Whether a shown TextView under v has exactly this text. */
    public static boolean shows(View v, String text) {
        // An exact text match on shown TextViews only, searched depth-first.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Whether v draws a plain white sheet behind its words (a transparent dialog window shows only what its layout draws). */
    public static boolean isSheet(View v) {
        // Only a ColorDrawable background of exactly opaque white counts. A gradient, a shape or a
        // translucent white returns false.
        return v.getBackground() instanceof android.graphics.drawable.ColorDrawable
                && ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor() == android.graphics.Color.WHITE;
    }

    /** Whether the root of the dialog's layout is such a sheet. */
    public static boolean isSheet(Dialog d) {
        // The first child of android.R.id.content is the root of the layout the dialog set.
        return isSheet(((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The first view of class c under v (v itself included), or null. */
    public static <T> T find(View v, Class<T> c) {
        // Pre-order with v itself first. The first match in child order is returned.
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), c);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Starts the app as a user does: SplashActivity, the privacy dialog ticked and agreed, the start-up
     * requests, the countdown, then the MainActivity the splash starts.
     */
    public static MainActivity startFromSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The box is ticked before agree is clicked, because agree refuses until it is ticked.
        // When no such dialog is showing, nothing is clicked and the splash proceeds on its own.
        if (privacy != null && privacy.isShowing() && privacy.findViewById(R.id.cb) != null) { // not a dialog left by an earlier start
            privacy.findViewById(R.id.cb).performClick();
            privacy.findViewById(R.id.btnYes).performClick();
        }
        Intent next = null;
        // Advances the looper clock 500 ms per pass under a 45 s wall-time cap, so both the
        // countdown and the real network answers can complete. The first started intent ends the
        // loop, whatever activity it names.
        long end = System.currentTimeMillis() + 45000;
        while (next == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("splash started nothing; requests: " + apis());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // Built from the splash's intent so MainActivity receives what the splash passed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Whether v is shown with a size and lies inside its window, as a user can see and tap it. */
    public static boolean onScreen(View v) {
        // Fails for a view that is null, not shown or zero-sized. It also fails when
        // getGlobalVisibleRect reports nothing visible, or the visible rect reaches outside the
        // root view.
        if (v == null || !v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) return false;
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r)) return false;
        View root = v.getRootView();
        return r.left >= 0 && r.top >= 0 && r.right <= root.getWidth() && r.bottom <= root.getHeight();
    }

    /** Scrolls v's page until v lies in the window, as a user's swipe does (the Me tab's banner pushes its entries down). */
    public static void scrollIntoView(View v) throws InterruptedException {
        // settle runs first, so late answers that change the layout have landed.
        // requestRectangleOnScreen with immediate true then asks the scrolling ancestors to bring
        // v's whole bounds into view.
        settle();
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps v as a user does, after checking that it is seen whole in the window. */
    public static void tap(View v) {
        // The assertion message is the view's toString. After the click, idling runs any work the
        // click posted.
        org.junit.Assert.assertTrue(String.valueOf(v), onScreen(v));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
