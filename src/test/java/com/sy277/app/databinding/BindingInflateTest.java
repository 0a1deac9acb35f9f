/*
 * Inflates every view-binding class named by a source file in the databinding folder. For each one
 * it calls the first inflate overload with one or two parameters. Errors are collected instead of
 * stopping the loop, so a single run reports every binding that fails.
 */
package com.sy277.app.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sy277.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every view binding that the build compiles inflates its layout and finds each of its views with its type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingInflateTest {
    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        // The activity is only built, not set up; it serves as the themed context for inflation.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        com.tencent.mmkv.MMKV.initialize(activity);   // as the app does before any view reads it
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        // The path is relative to the working directory. The name of each file found there, minus
        // its extension, gives the class to load.
        for (String name : new File("src/main/java/com/sy277/app/databinding").list()) {
            Class<?> binding;
            try {
                // For example, FooBinding.kt becomes com.sy277.app.databinding.FooBinding.
                binding = Class.forName("com.sy277.app.databinding." + name.replaceAll("\\.(java|kt)$", ""));
            } catch (ClassNotFoundException excludedFromBuild) {
                continue;
            }
            try {
                // Only the first inflate with one or two parameters runs. A two-parameter overload
                // gets a fresh FrameLayout as its parent. The break stops any second overload from
                // running.
                for (Method m : binding.getMethods()) {
                    if (!m.getName().equals("inflate")) continue;
                    if (m.getParameterCount() == 1) m.invoke(null, inflater);
                    else if (m.getParameterCount() == 2) m.invoke(null, inflater, new FrameLayout(activity));
                    else continue;
                    inflated++;
                    break;
                }
            } catch (Throwable t) {
                // Reflection wraps the real error, so the chain is followed to its deepest cause.
                Throwable cause = t;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // The lower bound keeps the test from passing when no class is found, for example when the
        // folder is empty.
        assertTrue("bindings inflated: " + inflated, inflated > 400);
    }
}
