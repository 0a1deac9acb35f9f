// Stand-in for the unserved library me.yokeyword.fragmentation: only the members this app calls.
package me.yokeyword.fragmentation;

import android.os.Bundle;

/** A fragment that takes part in the fragment stack of a {@link SupportActivity}. */
public interface ISupportFragment {
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    void onLazyInitView(Bundle savedInstanceState);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void setFragmentResult(int resultCode, Bundle bundle);

    boolean onBackPressedSupport();
}
