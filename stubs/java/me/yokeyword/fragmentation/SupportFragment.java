// Stand-in for the unserved library me.yokeyword.fragmentation: only the members this app calls.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Fragment of a stack kept on the AndroidX FragmentManager that holds it: {@link #start} adds the new
 * fragment into this fragment's container, hides the current top and records a back-stack entry;
 * {@link #pop} goes back one entry (or closes the activity at the root). Also reports visibility
 * ({@link #onSupportVisible}, {@link #onLazyInitView}) and results between fragments.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    private static final String KEY_REQUEST = "fragmentation_request_code";
    private static final String KEY_SOURCE = "fragmentation_result_source";
    private static final String KEY_RESULT = "fragmentation_result_code";
    private static final String KEY_DATA = "fragmentation_result_data";

    protected FragmentActivity _mActivity;

    private boolean mVisible;
    private boolean mLazyInitDone;
    private Bundle mSavedState;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedState = savedInstanceState;
    }

    // ---- visibility ----

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible(computeVisible());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) dispatchVisible(computeVisible());
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) dispatchVisible(computeVisible());
    }

    @SuppressWarnings("deprecation")
    private boolean computeVisible() {
        if (!isResumed() || isHidden() || !getUserVisibleHint()) return false;
        Fragment parent = getParentFragment();
        return !(parent instanceof ISupportFragment) || ((ISupportFragment) parent).isSupportVisible();
    }

    private void dispatchVisible(boolean visible) {
        if (visible == mVisible) return;
        mVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    SupportFragment c = (SupportFragment) child;
                    c.dispatchVisible(c.computeVisible());
                }
            }
        }
    }

    @Override
    public boolean isSupportVisible() {
        return mVisible;
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    /** Called once, the first time this fragment becomes visible. */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    // ---- navigation ----

    public void start(ISupportFragment toFragment) {
        startInternal((Fragment) toFragment, getParentFragmentManager());
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        Fragment to = (Fragment) toFragment;
        FragmentManager fm = getParentFragmentManager();
        Bundle args = to.getArguments();
        if (args == null) {
            args = new Bundle();
            to.setArguments(args);
        }
        args.putInt(KEY_REQUEST, requestCode);
        fm.putFragment(args, KEY_SOURCE, this);
        startInternal(to, fm);
    }

    /** Starts the fragment in place of this one: this one leaves the stack. */
    public void startWithPop(ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        FragmentManager fm = getParentFragmentManager();
        int n = fm.getBackStackEntryCount();
        if (n > 0 && getTag() != null && getTag().equals(fm.getBackStackEntryAt(n - 1).getName())) {
            Fragment pre = (Fragment) getPreFragment();
            fm.popBackStack();
            String tag = to.getClass().getName();
            androidx.fragment.app.FragmentTransaction t = fm.beginTransaction().add(getId(), to, tag);
            if (pre != null) t.hide(pre);
            t.addToBackStack(tag).commitAllowingStateLoss();
        } else {
            String tag = to.getClass().getName();
            fm.beginTransaction().remove(this).add(getId(), to, tag).commitAllowingStateLoss();
        }
    }

    private void startInternal(Fragment to, FragmentManager fm) {
        String tag = to.getClass().getName();
        androidx.fragment.app.FragmentTransaction t = fm.beginTransaction().add(getId(), to, tag);
        // whatever the container shows now is covered by the new fragment
        for (Fragment f : fm.getFragments()) {
            if (f != to && f.getId() == getId() && f.isAdded() && !f.isHidden()) t.hide(f);
        }
        // No enter or exit animation is set on this transaction, while the library animates each
        // start by default.
        t.addToBackStack(tag).commitAllowingStateLoss();
    }

    /** Replaces the content of this fragment's container. */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        Fragment to = (Fragment) toFragment;
        String tag = to.getClass().getName();
        androidx.fragment.app.FragmentTransaction t = getParentFragmentManager().beginTransaction()
                .replace(getId(), to, tag);
        if (addToBackStack) t.addToBackStack(tag);
        t.commitAllowingStateLoss();
    }

    /** Goes back one step; at the root of the activity's stack the activity closes. */
    public void pop() {
        FragmentManager fm = getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else if (getParentFragment() instanceof SupportFragment) {
            ((SupportFragment) getParentFragment()).pop();
        } else if (_mActivity != null) {
            _mActivity.finish();
        }
    }

    /** Pops every fragment above the newest one of the given class (and that one too when includeTarget). */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager fm = getParentFragmentManager();
        String name = targetFragmentClass.getName();
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (name.equals(fm.getBackStackEntryAt(i).getName())) {
                fm.popBackStack(name, includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
                return;
            }
        }
        // the target is the root: clear everything above it
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack(fm.getBackStackEntryAt(0).getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /** The last stacked fragment of the manager holding this fragment. */
    public ISupportFragment getTopFragment() {
        return top(getParentFragmentManager());
    }

    /** The fragment below this one in its container, or null at the root. */
    public ISupportFragment getPreFragment() {
        List<Fragment> list = getParentFragmentManager().getFragments();
        int index = list.indexOf(this);
        for (int i = index - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof ISupportFragment && f.getId() == getId() && !f.isRemoving()) {
                return (ISupportFragment) f;
            }
        }
        return null;
    }

    static ISupportFragment top(FragmentManager fm) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof ISupportFragment && !f.isRemoving()) return (ISupportFragment) f;
        }
        return null;
    }

    // ---- results ----

    /** Sets the result handed to the fragment that started this one for a result, when this one leaves. */
    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        Bundle args = getArguments();
        if (args == null || !args.containsKey(KEY_REQUEST)) return;
        args.putInt(KEY_RESULT, resultCode);
        args.putBundle(KEY_DATA, bundle);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onDestroy() {
        Bundle args = getArguments();
        if (isRemoving() && args != null && args.containsKey(KEY_REQUEST)) {
            Fragment source = null;
            try {
                source = getParentFragmentManager().getFragment(args, KEY_SOURCE);
            } catch (RuntimeException ignored) {
            }
            args.remove(KEY_SOURCE);
            if (source instanceof ISupportFragment && source.isAdded()) {
                ((ISupportFragment) source).onFragmentResult(args.getInt(KEY_REQUEST),
                        args.getInt(KEY_RESULT, RESULT_CANCELED), args.getBundle(KEY_DATA));
            }
        }
        super.onDestroy();
    }

    // ---- keyboard ----

    protected void hideSoftInput() {
        Activity a = getActivity();
        if (a == null) return;
        View v = a.getCurrentFocus() != null ? a.getCurrentFocus() : getView();
        if (v == null) return;
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    protected void showSoftInput(final View view) {
        if (view == null || getActivity() == null) return;
        view.requestFocus();
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        view.post(() -> imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT));
    }
}
