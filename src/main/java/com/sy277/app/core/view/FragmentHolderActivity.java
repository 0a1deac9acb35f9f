/*
 * Hosts one SupportFragment inside a generic activity. The static launchers put the fragment's
 * class and its arguments Bundle into an Intent. On first creation the activity instantiates that
 * class through its no-arg constructor, reattaches the arguments and loads it as the root into
 * R.id.content. Only the class and the arguments travel, so any other state set on the passed
 * fragment instance is not carried over. Resume, stop and destroy callbacks are forwarded to the
 * QKCustomService singleton.
 */
package com.sy277.app.core.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.qk.plugin.customservice.QKCustomService;
import com.sy277.app.R;
import com.sy277.app.base.BaseActivity;

import me.yokeyword.fragmentation.SupportFragment;

public class FragmentHolderActivity extends BaseActivity {
    public static final String FRAGMENTCLASS = "FRAGMENTCLASS";
    public static final String FRAGMENTEXTRA = "FRAGMENTEXTRA";

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_holder;
    }

    // Restored state must be unparcelled with the app's class loader on Android 10+
    public void intercept(Context context,Bundle savedInstanceState){
        if(savedInstanceState!=null&&context!=null){
            if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.Q) {
               savedInstanceState.setClassLoader(context.getClassLoader());
            }
        }

    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        Log.e("ABC","onCreate");
        super.initViews(savedInstanceState);

        showSuccess();

        // On a restore the fragment manager rebuilds the existing fragments itself, so the root is
        // loaded only on a fresh start to avoid adding a second copy.
        if (savedInstanceState == null) {
            if (getIntent() == null) return;
            // If the extra is absent the class is null and nothing is loaded, leaving the activity
            // with an empty content area.
            Class<? extends SupportFragment> fragmentClass = (Class<? extends SupportFragment>) getIntent().getSerializableExtra(FRAGMENTCLASS);
            if (fragmentClass != null) {
                try {
                    // This needs an accessible no-arg constructor. Any failure is caught below and
                    // only logged, so the activity stays open without content.
                    SupportFragment fragment = fragmentClass.newInstance();
                    Bundle extra = getIntent().getBundleExtra(FRAGMENTEXTRA);
                    if (extra != null) {
                        fragment.setArguments(extra);
                    }
                    loadRootFragment(R.id.content, fragment);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.d(e.getMessage());
                }
            }
        }
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }


    public static void startFragmentInActivity(Activity activity, SupportFragment fragment) {
        startFragmentInActivity(activity, fragment, false);
    }
    public static void startFragmentInActivity(Activity activity, SupportFragment fragment, boolean isSingleTop) {
        Intent intent = new Intent(activity, FragmentHolderActivity.class);
        // SINGLE_TOP lets an instance already at the top of the task be reused instead of stacking
        // a new one.
        if(isSingleTop)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(FRAGMENTCLASS, fragment.getClass());
        intent.putExtra(FRAGMENTEXTRA, fragment.getArguments());
        activity.startActivity(intent);
    }

    /**
     * A context that is not an Activity, such as the application context, needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity. A null context is only logged.
     */
    public static void startFragmentInActivity(Context context, SupportFragment fragment) {
        if (context != null) {
            if(context instanceof Activity) {
                Log.e("MNQ","context is activity");
                startFragmentInActivity((Activity) context, fragment);
            } else {
                Log.e("MNQ","context is not activity");
                Intent intent = new Intent(context, FragmentHolderActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(FRAGMENTCLASS, fragment.getClass());
                intent.putExtra(FRAGMENTEXTRA, fragment.getArguments());
                context.startActivity(intent);
            }
        } else {
            Log.e("MNQ","context is null");
        }
    }

    /**
     * The result comes back to the calling activity's onActivityResult with this requestCode.
     */
    public static void startFragmentForResult(Activity activity, SupportFragment fragment, int requestCode) {
        Intent intent = new Intent(activity, FragmentHolderActivity.class);
        intent.putExtra(FRAGMENTCLASS, fragment.getClass());
        intent.putExtra(FRAGMENTEXTRA, fragment.getArguments());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The activity finishes when the support fragment manager holds 0 or 1 fragments, and stays
     * open when it holds 2 or more.
     */
    public void checkClose() {
        if (getSupportFragmentManager().getFragments().size() <= 1) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        QKCustomService.getInstance().onResume(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QKCustomService.getInstance().onDestroy(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        QKCustomService.getInstance().onStop(this);
    }

}
