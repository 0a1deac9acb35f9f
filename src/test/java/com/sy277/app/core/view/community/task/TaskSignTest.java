package com.sy277.app.core.view.community.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sy277.app.LoggedInAppTest;
import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.State;

/** Job 49: the task centre's sign-in tab signs today once (user_sign); a second press the same day is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class TaskSignTest extends LoggedInAppTest {

    /** The pressable day cell label with this text (today's cell), or null. */
    static TextView pressable(View v, String text) {
        if (v instanceof TextView && v.hasOnClickListeners() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = pressable(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void signsInOncePerDay() throws Exception {
        int uid = login("stubuser01", "pass1234").getUid();
        State.Account a = server.state.accounts.get(uid);
        int before = a.integral;
        FragmentHolderActivity centre = openInHolder(new NewTaskCenterFragment());
        waitFor("task_center", () -> !requests("task_center").isEmpty());
        centre.findViewById(R.id.clDialySign).performClick();
        FragmentHolderActivity host = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        NewTaskSignFragment sign = findFragment(host, NewTaskSignFragment.class);
        String toSign = sign.getString(R.string.daiqian);
        waitFor("today's cell", () -> pressable(sign.getView(), toSign) != null);

        TextView today = pressable(sign.getView(), toSign);
        today.performClick();
        waitFor("signed cell", () -> sign.getString(R.string.yiqian).contentEquals(today.getText()));
        int once = a.integral;
        assertEquals(before + 5, once);

        // Pressing again the same day sends user_sign, which the server refuses: integral grows only once.
        today.performClick();
        waitFor("second user_sign", () -> requests("user_sign").size() == 2);
        Thread.sleep(300);
        assertEquals(once, a.integral);
    }
}
