/*
 * Wraps a raw ArrayList of effects, keeping the caller's list itself rather than a copy.
 */
package app.editor.music;

import java.util.ArrayList;

public final class EffectList {

    public final ArrayList effects;

    public EffectList(ArrayList arrayList) {
        this.effects = arrayList;
    }
}
