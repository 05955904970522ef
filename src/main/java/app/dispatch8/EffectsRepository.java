/*
 * Contract for effect storage: preparing local effects from a prioritized set, loading all effects
 * or a single effect through continuation-taking calls, and observing effects as LiveData.
 */
package app.dispatch8;

import androidx.lifecycle.LiveData;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

import java.util.Set;

public interface EffectsRepository {

    void prepareLocalEffects(Set prioritizedEffectsList);

    Object loadEffects(Jl.InteropContinuation continuation);

    LiveData getEffectsLiveData();

    Object loadEffect(ArEffect arEffect, Jl.InteropContinuation continuation);
}
