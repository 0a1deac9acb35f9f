/*
 * Base for Robolectric tests that need a logged-in user. The class-level hooks start and stop the
 * shared StubServer through StubTestSupport. login drives LoginViewModel the way the login screen
 * does and waits until UserInfoModel holds that user. openInHolder sends a fragment through
 * FragmentHolderActivity's real start intent. The other helpers search nested fragments, list rows
 * and shown text views, so subclasses can assert on the opened screen.
 */
package com.sy277.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.inner.OnBaseCallback;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.vm.login.LoginViewModel;
import com.sy277.app.model.UserInfoModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import me.yokeyword.fragmentation.SupportFragment;
import stubs.server.StubServer;

/** Shared set-up of the pay/welfare tests: the API stand-in (through StubTestSupport), a login through LoginViewModel, screens opened in FragmentHolderActivity. */
public abstract class LoggedInAppTest {
    /**
     * The same instance as StubTestSupport.server, copied after start so subclasses can read its
     * recorded requests.
     */
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
        server = StubTestSupport.server;
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    protected static void waitFor(String what, BooleanSupplier cond) throws InterruptedException {
        StubTestSupport.waitFor(what, cond);
    }

    /** Requests with this api name the stand-in has received so far. */
    protected static List<Map<String, String>> requests(String api) {
        // Keeps every matching request in arrival order, repeats included, unlike a set of names.
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> r : server.apiRequests) if (api.equals(r.get("api"))) list.add(r);
        return list;
    }

    /** Logs in as LoginFragment does: LoginViewModel.login, then saveUserInfo (which fetches and stores the user). */
    protected static UserInfoVo.DataBean login(String username, String password) throws InterruptedException {
        // The AES token must exist before a request can be built. Without this wait the login
        // would race the app's start-up thread.
        waitFor("app start-up", () -> BaseApp.instance() != null && BaseApp.instance().getAesToken() != null);
        LoginViewModel vm = new LoginViewModel(RuntimeEnvironment.getApplication());
        // Only onSuccess is overridden, and saveUserInfo runs from it. The stored user therefore
        // appears later and is polled for below.
        vm.login(username, password, new OnBaseCallback<UserInfoVo>() {
            @Override
            public void onSuccess(UserInfoVo vo) {
                vm.saveUserInfo(vo.getLoginAccount(), vo.getData());
            }
        });
        // All three conditions must hold together, so a different user already held by
        // UserInfoModel does not end the wait.
        waitFor("login", () -> UserInfoModel.Companion.getInstance().isLogined()
                && UserInfoModel.Companion.getInstance().getUserInfo() != null
                && username.equals(UserInfoModel.Companion.getInstance().getUserInfo().getUsername()));
        return UserInfoModel.Companion.getInstance().getUserInfo();
    }

    /** Opens the fragment as the app does: FragmentHolderActivity.startFragmentInActivity from a running activity. */
    protected static FragmentHolderActivity openInHolder(SupportFragment fragment) {
        // A plain Activity is set up only to act as the caller whose started intent is recorded.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentHolderActivity.startFragmentInActivity(from, fragment);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        FragmentHolderActivity holder = Robolectric.buildActivity(FragmentHolderActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return holder;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T findFragment(FragmentActivity activity, Class<T> type) {
        // The unchecked cast is safe to rely on because find only returns a fragment that passed
        // type.isInstance.
        return (T) find(activity.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Depth-first over each fragment and then its child fragments. A parent that matches is
     * returned before its children are searched.
     */
    private static Fragment find(List<Fragment> list, Class<?> type) {
        for (Fragment f : list) {
            if (type.isInstance(f)) return f;
            Fragment c = find(f.getChildFragmentManager().getFragments(), type);
            if (c != null) return c;
        }
        return null;
    }

    /** The list row (child of a RecyclerView) holding a TextView whose text contains the given text, or null. */
    protected static View rowWithText(View root, String text) {
        // On a matching TextView, climbs parents until the next one is a RecyclerView and returns
        // the view just below it. If the climb reaches a non-view parent, it returns null, and the
        // search goes on to later views.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            View v = root;
            while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            return v.getParent() instanceof RecyclerView ? v : null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = rowWithText(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** A shown view (anywhere under root) whose text contains the given text, or null. */
    protected static TextView textView(View root, String text) {
        // Only shown TextViews count, so text inside hidden or gone views is skipped. The search
        // is pre-order and returns the first hit.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView r = textView(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }
}
