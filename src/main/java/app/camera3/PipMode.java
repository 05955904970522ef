/*
 * Base type for a picture-in-picture mode: subclasses build layers, list actions and return the
 * mode to use after an action, while equality depends only on the icon and title resource ids.
 */
package app.camera3;

import pip.PipLayout;

import java.util.Set;

public abstract class PipMode {
    public final int iconRes;
    public final int titleRes;

    public PipMode(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public abstract PipLayout buildLayers();

    public abstract Set getAvailableActions();

    public abstract PipMode onAction(ResourcePair resourcePair);

    /**
     * Modes of different subclasses, or with different state, still compare equal when both
     * resource ids match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PipMode) {
            PipMode pipMode = (PipMode) other;
            return this.iconRes == pipMode.iconRes && this.titleRes == pipMode.titleRes;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.iconRes * 31) + this.titleRes;
    }
}
