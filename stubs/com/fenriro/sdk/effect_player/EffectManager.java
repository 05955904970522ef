// Stand-in for the effect manager of the native AR effect player (a native library, not part of
// this build): it keeps the effect last loaded (none for an empty path) and tells the activation
// listeners its path; nothing is rendered, and an effect's info lists no features.
package com.fenriro.sdk.effect_player;

import com.fenriro.sdk.types.FeatureId;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import listeners.ResultCallback;

public final class EffectManager {

    private final List<ResultCallback> activatedListeners = new ArrayList<>();
    private Effect current;

    /** The info of the effect at url: the native reader is absent, so it uses nothing. */
    public static EffectInfo getEffectInfo(String url) {
        return new EffectInfo(url, new HashSet<FeatureId>(), false, false, false, false);
    }

    public Effect current() {
        return current;
    }

    public Effect load(String url) {
        current = url == null || url.isEmpty() ? null : new Effect(url);
        for (ResultCallback listener : new ArrayList<>(activatedListeners)) {
            listener.onEffectActivated(url);
        }
        return current;
    }

    public Effect loadAsync(String url) {
        return load(url);
    }

    public void addEffectActivatedListener(ResultCallback listener) {
        activatedListeners.add(listener);
    }

    public void removeEffectActivatedListener(ResultCallback listener) {
        activatedListeners.remove(listener);
    }

    public void setEffectVolume(float volume) {
    }

    public void setEffectSize(int width, int height) {
    }
}
