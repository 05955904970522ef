/*
 * Two-state enum, LOADING or SAVING; entries wraps values() through asEnumEntries.
 */
package app.editor.overlay;

import app.core2.CardBrandKt;
import Ml.a_2;

public enum LoadSaveState {
    LOADING,
    SAVING;
    private static final a_2 entries = CardBrandKt.asEnumEntries(values());

}
