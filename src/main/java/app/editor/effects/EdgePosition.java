/*
 * Names the four edges, each with an icon resource id; getEntries returns the entry list built
 * once from values() when the enum loads.
 */
package app.editor.effects;

import app.core2.CardBrandKt;

public enum EdgePosition {
    LEFT(2131230986),
    TOP(2131230988),
    RIGHT(2131230987),
    BOTTOM(2131230985);

    private static final Ml.a_2 $ENTRIES = CardBrandKt.asEnumEntries(values());
    public static final CacheStorage Companion = new CacheStorage();

    private final int iconRes;

    EdgePosition(int iconRes) {
        this.iconRes = iconRes;
    }

    public static Ml.a_2 getEntries() {
        return $ENTRIES;
    }
}
