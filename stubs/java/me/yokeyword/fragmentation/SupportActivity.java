// Stand-in for the unserved library me.yokeyword.fragmentation: only the members this app calls.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/** Activity hosting a stack of {@link SupportFragment}s on its support FragmentManager. */
public class SupportActivity extends AppCompatActivity {

    /** Adds the root fragment into the container unless the container already holds one (restored state). */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentById(containerId) != null) return;
        Fragment f = (Fragment) toFragment;
        fm.beginTransaction().add(containerId, f, f.getClass().getName()).commitAllowingStateLoss();
    }

    /** The last stacked fragment of this activity's manager. */
    public ISupportFragment getTopFragment() {
        return SupportFragment.top(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        if (dispatchBack(getSupportFragmentManager())) return;
        onBackPressedSupport();
    }

    /** Called when no fragment consumed the back press: pops the stack, or closes the activity at its root. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    /** Offers the back press to the shown fragment, its visible children first. */
    static boolean dispatchBack(FragmentManager fm) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof ISupportFragment && f.isAdded() && !f.isHidden() && f.isResumed()
                    && f.getUserVisibleHint()) {
                if (dispatchBack(f.getChildFragmentManager())) return true;
                return ((ISupportFragment) f).onBackPressedSupport();
            }
        }
        return false;
    }
}
