// Stand-in for the unserved library com.tqzhang.stateview: only the members this app calls.
package com.tqzhang.stateview.stateview;

/** One page state (loading, empty, error...) registered with {@link com.tqzhang.stateview.core.LoadState}. */
public abstract class BaseStateControl {
    /** The layout of this state, or 0 when the state builds its view in code. */
    protected abstract int onCreateView();
}
