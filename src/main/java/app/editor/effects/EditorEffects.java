/*
 * Holds four effect lists for the editor (visual, time, equalizer and transitions) with value
 * equality across all four. Three typed getters expose visual, time and transitions as provider
 * lists by casting the stored raw lists; equalizer has no getter.
 */
package app.editor.effects;

import helpers.LogUtils;

import java.util.ArrayList;
import java.util.List;

public final class EditorEffects {
    public final List visual;
    public final ArrayList  time;
    public final ArrayList  equalizer;
    public final List  transitions;

    /**
     * The lists are stored as given, with no checks. equals and hashCode call methods on every
     * list, so all four must be non-null.
     */
    public EditorEffects(List visual, ArrayList  time, ArrayList  equalizer, List  transitions) {
        this.visual = visual;
        this.time = time;
        this.equalizer = equalizer;
        this.transitions = transitions;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EditorEffects) {
                EditorEffects target = (EditorEffects) other;
                if (visual.equals(target.visual) && time.equals(target.time) && equalizer.equals(target.equalizer) && transitions.equals(target.transitions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // visual is hashed first, time and equalizer are mixed in through LogUtils.addHash, and
        // transitions is added last without a further multiply.
        int hash = visual.hashCode();
        int result = 31 * hash;
        result = LogUtils.addHash(time, result, 31);
        result = LogUtils.addHash(equalizer, result, 31);
        return result + transitions.hashCode();
    }

    @Override
    public String toString() {
        return "EditorEffects(visual=" + visual + ", time=" + time + ", equalizer=" + equalizer + ", transitions=" + transitions + ")";
    }

    // The editor V2 reads the lists as its effect providers, under these names.

    @SuppressWarnings("unchecked")
    public final List<com.fenriro.sdk.core.effects.EffectProvider> getVisualProviders() {
        // The cast checks nothing at runtime. The list must already hold EffectProvider elements,
        // otherwise the error appears only where an element is read.
        return (List<com.fenriro.sdk.core.effects.EffectProvider>) visual;
    }

    @SuppressWarnings("unchecked")
    public final List<com.fenriro.sdk.core.effects.EffectProvider> getTimeEffectProviders() {
        return (List<com.fenriro.sdk.core.effects.EffectProvider>) time;
    }

    @SuppressWarnings("unchecked")
    public final List<com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider> getTransitionProviders() {
        return (List<com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider>) transitions;
    }
}
