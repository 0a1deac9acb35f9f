package com.sy277.app.core.view.community.user;

import static com.sy277.app.StubTestSupport.login;
import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.config.AppStatusManager;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.v26.widget.BottomNavigationLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Job 56: the Me tab's user area opens CommunityUserFragment, which loads community_user_info and shows the user. */
@RunWith(RobolectricTestRunner.class)
public class CommunityUserFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Test
    public void meUserAreaOpensCommunityHomepage() throws Exception {
        UserInfoVo.DataBean user = login("stubuser01", "pass1234");
        AppStatusManager.getInstance().setAppStatus(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationLayout) main.findViewById(R.id.bnl)).getCb().onPageChange(4);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.vUserAction).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertTrue(String.valueOf(next), String.valueOf(next.getSerializableExtra("FRAGMENTCLASS")).contains("CommunityUserFragment"));
        FragmentHolderActivity page = Robolectric.buildActivity(FragmentHolderActivity.class, next).setup().get();

        waitFor("community_user_info", () -> {
            for (Map<String, String> r : server.apiRequests)
                if ("community_user_info".equals(r.get("api"))) return String.valueOf(user.getUid()).equals(r.get("user_id"));
            return false;
        });
        TextView name = page.findViewById(R.id.tv_user_name);
        waitFor("name shown", () -> name.getText().length() > 0);
        assertEquals(server.state.byName("stubuser01").nickname, name.getText().toString());
    }
}
