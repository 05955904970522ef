/*
 * Base of the effects: each subclass supplies its ArEffectInfo and may override the command lists
 * and the asset Uri list, all empty by default except cleanup.
 */
package app.core3;

import com.fenriro.sdk.core.effects.ArEffectInfo;

import collections.CollectionUtils;
import app.common.collections.EmptyList;
import app.common.kotlin.Intrinsics;
import app.effect.internal.EffectState;

import java.util.List;

public abstract class BaseEffect {

    public abstract ArEffectInfo getEffectInfo();

    /** The effect's settings (auto-stop, duration) as its callers read them: its ArEffectInfo. */
    public ArEffectInfo getSettings() {
        return getEffectInfo();
    }

    public List getCleanupCommands(EffectState params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Cleanup is the same two commands, stopMusic() then hideInteractive(), whatever state is
        // passed in.
        return CollectionUtils.listOf(new String[]{"stopMusic()", "hideInteractive()"});
    }

    public List getPlayCommands(EffectState params) {
        return EmptyList.INSTANCE;
    }

    public List getPauseCommands(EffectState params) {
        return EmptyList.INSTANCE;
    }

    public List getAssetUris() {
        return EmptyList.INSTANCE;
    }
}
