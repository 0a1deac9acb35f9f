// Stand-in for the unserved library com.tqzhang.stateview: only the members this app calls.
package com.tqzhang.stateview.core;

import com.tqzhang.stateview.stateview.BaseStateControl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The app-wide list of page states and the one shown first; set once by {@link Builder#build()}. */
public class LoadState {
    private static volatile LoadState instance;

    private final List<BaseStateControl> states;
    private final Class<? extends BaseStateControl> defaultState;

    private LoadState(Builder builder) {
        states = Collections.unmodifiableList(new ArrayList<>(builder.states));
        defaultState = builder.defaultState;
    }

    public static LoadState getDefault() {
        return instance;
    }

    public List<BaseStateControl> getStates() {
        return states;
    }

    public Class<? extends BaseStateControl> getDefaultState() {
        return defaultState;
    }

    public static class Builder {
        private final List<BaseStateControl> states = new ArrayList<>();
        private Class<? extends BaseStateControl> defaultState;

        public Builder register(BaseStateControl state) {
            states.add(state);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends BaseStateControl> state) {
            defaultState = state;
            return this;
        }

        public LoadState build() {
            instance = new LoadState(this);
            return instance;
        }
    }
}
