/*
 * Boots the app against a freshly started stub server and walks from SplashActivity through
 * privacy consent to MainActivity. It prints the text of each screen and saves a PNG of it. A
 * fixed 360x640dp xhdpi screen and native graphics give real pixels. show prints text through
 * printText, which walks the views and, for Compose roots, their semantics nodes. It then captures
 * a bitmap and passes it to save, which writes target/screens/<name>.png.
 */
package com.sy277.apk.master;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.sy277.app.R;
import com.sy277.app.core.view.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.server.StubHosts;
import stubs.server.StubServer;

/**
 * The README's start command (not a test CI runs): starts the API stand-in, points the app at it,
 * boots MasterApp, goes Splash → privacy consent → MainActivity, prints each screen's text and
 * saves screenshots to target/screens/; the text lands in
 * target/surefire-reports/com.sy277.apk.master.StartCommand-output.txt (surefire redirects test output).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand {
    static {
        // Set when the class loads, before any test runs, so PixelCopy in show(String, Activity)
        // uses the hardware render mode.
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware");
    }

    /** Before Robolectric creates MasterApp (a static block runs after it), so the hosts read at start-up are the stand-in's. */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer s = new StubServer().start();
        // The app's hosts are pointed at this server before anything reads them. The base URL is
        // printed so the server can be reached by hand.
        StubHosts.pointAppAt(s.baseUrl());
        System.out.println("API stand-in on " + s.baseUrl());
    }

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null) {
            show("privacy", privacy.getWindow().getDecorView());
            privacy.findViewById(R.id.cb).performClick();
            privacy.findViewById(R.id.btnYes).performClick();
        }
        Intent next = null;
        // At most 120 rounds of 200 ms looper time plus a 50 ms real sleep. That gives the splash
        // about 24 s of app time, or 6 s of wall time, to start MainActivity.
        for (int i = 0; i < 120 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            // 3 s in: the start-up requests are answered and the countdown runs.
            if (i == 15) show("splash", splash);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // Fails the run rather than dumping a main screen that never started.
        if (next == null) throw new AssertionError("MainActivity was not started");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Frames (Compose) and the answers of the start-up requests need time to arrive.
        for (int i = 0; i < 60; i++) {
            // 60 rounds give 6 s of looper time and about 1.8 s of real time. The real sleeps let
            // background threads post their results into the looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        show("main", main);
    }

    /**
     * Dumps a whole activity window. The bitmap is sized to the decor view, so the view must
     * already be laid out, or its zero width and height make createBitmap throw.
     */
    static void show(String name, Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        System.out.println("=== " + name + " ===");
        printText(root);
        // PixelCopy renders the window as the screen shows it, Compose content included.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The result callback is ignored. Idling the main looper runs the copy's posted work
        // before the bitmap is saved.
        PixelCopy.request(a.getWindow(), bmp, result -> { }, new Handler(Looper.getMainLooper()));
        shadowOf(Looper.getMainLooper()).idle();
        save(name, bmp);
    }

    /**
     * Used for the privacy dialog, whose window belongs to no activity. It draws the view tree
     * straight onto a canvas instead of using PixelCopy.
     */
    static void show(String name, View root) throws Exception {
        System.out.println("=== " + name + " ===");
        printText(root);
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        save(name, bmp);
    }

    /**
     * The path is relative to the working directory, and a file of the same name is overwritten.
     * The quality argument is ignored because PNG is lossless.
     */
    static void save(String name, Bitmap bmp) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void printText(View v) {
        // A view that is not visible is skipped with all of its children. Empty texts print
        // nothing.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) System.out.println("  " + t);
        }
        // A Compose root is also a ViewGroup, so the view walk below still runs for it after its
        // semantics are printed.
        if (v instanceof ViewRootForTest) {
            // Compose content: the text of its semantics nodes.
            printSemantics(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printText(g.getChildAt(i));
        }
    }

    /**
     * Walks the unmerged semantics tree depth-first, so each node prints its own texts rather than
     * a parent's merged copy.
     */
    static void printSemantics(SemanticsNode n) {
        SemanticsConfiguration c = n.getConfig();
        if (c.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : c.get(SemanticsProperties.INSTANCE.getText())) {
                System.out.println("  " + t.getText());
            }
        }
        for (SemanticsNode child : n.getChildren()) printSemantics(child);
    }
}
