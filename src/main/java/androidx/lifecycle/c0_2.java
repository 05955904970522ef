package androidx.lifecycle;

import flows.StateHolder;

/**
 * SavedStateHandle (androidx.lifecycle.SavedStateHandle) under its short names: b get, c the
 * state flow of a key with its initial value (read-only), e set (value first, then key).
 */
public final class c0_2 {
    public final SavedStateHandle handle;

    public c0_2(SavedStateHandle handle) {
        this.handle = handle;
    }

    public c0_2() {
        this(new SavedStateHandle());
    }

    public <T> T b(String key) {
        return handle.get(key);
    }

    public StateHolder c(Object initialValue, String key) {
        return new StateHolder(handle.getStateFlow(key, initialValue));
    }

    public void e(Object value, String key) {
        handle.set(key, value);
    }
}
