package app.editor.effects;

import android.os.Parcelable;

/**
 * An action button of the timeline tool panel: its icon (a theme attribute), its title and its
 * category (1 toggles, 2 selects among others, others plain actions).
 */
public abstract class TimelineEffectAction implements Parcelable {
    public final int iconAttr;
    public final int titleRes;
    public final int category;

    public TimelineEffectAction(int iconAttr, int titleRes, int category) {
        this.iconAttr = iconAttr;
        this.titleRes = titleRes;
        this.category = category;
    }
}
