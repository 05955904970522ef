/*
 * Declares two link styles, collects them into an entries object through EnumEntriesBuilder, and
 * exposes DefaultLight as the default through getDefault. All of this is set up once in the static
 * initializer.
 */
package app.ui;

import app.core2.EnumEntriesBuilder;

public enum LinkStyle {
    DefaultLight,
    LinkLight;

    private static final Ml.a_2 entries;
    public static final LinkStyleCompanion Companion;
    private static final LinkStyle defaultStyle;

    static {
        LinkStyle[] styles = values();
        entries = EnumEntriesBuilder.a(styles);
        Companion = new LinkStyleCompanion();
        defaultStyle = DefaultLight;
    }

    public static final LinkStyle getDefault() {
        return defaultStyle;
    }
}
