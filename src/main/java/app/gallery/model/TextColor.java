/*
 * Lists the colors offered for text on video, each tied to an Android color resource id, and keeps
 * lookup tables built once when the class loads. A palette array holds the colors a user may pick.
 * Two maps give each color a partner: one maps to a contrasting black or white, the other to
 * transparent. pairedColor chooses between the two maps.
 */
package app.gallery.model;

import El.l;

import Fl.D_2;

import app.core2.CardBrandKt;

import java.util.Map;

public enum TextColor {
    WHITE(2131100712),
    BLACK(2131100699),
    YELLOW(2131100713),
    RED(2131100710),
    BLUE(2131100700),
    GREEN_NEON(2131100704),
    DARK_BLUE(2131100702),
    PURPLE(2131100709),
    MINT_GREEN(2131100707),
    LIGHT_RED(2131100705),
    MAIN_GRAY(2131100706),
    TRANSPARENT(2131100711),
    PINK(2131100708),
    BROWN(2131100701),
    GRAY(2131100703);

    public static final TextColorCompanion Companion = new TextColorCompanion();

    /**
     * White, yellow and brown map to black, and every other entry maps to white. TRANSPARENT has
     * no entry.
     */
    private static final Map<TextColor, TextColor> backgroundColorPairs;

    /**
     * Twelve of the fifteen constants. MAIN_GRAY, TRANSPARENT and BROWN are left out.
     */
    private static final TextColor[] availableColors;

    /**
     * Declared before the field initializer and the static block that read it. Static
     * initialization runs in textual order, so moving this field below them would leave it null
     * when they read it.
     */
    private static final TextColor DEFAULT_FOREGROUND = WHITE;

    /**
     * Every constant except TRANSPARENT maps to TRANSPARENT.
     */
    private static final Map<TextColor, TextColor> foregroundColorPairs = D_2.g(new l(DEFAULT_FOREGROUND, TRANSPARENT), new l(BLACK, TRANSPARENT), new l(RED, TRANSPARENT), new l(BLUE, TRANSPARENT), new l(PURPLE, TRANSPARENT), new l(GREEN_NEON, TRANSPARENT), new l(YELLOW, TRANSPARENT), new l(LIGHT_RED, TRANSPARENT), new l(MINT_GREEN, TRANSPARENT), new l(DARK_BLUE, TRANSPARENT), new l(PINK, TRANSPARENT), new l(MAIN_GRAY, TRANSPARENT), new l(BROWN, TRANSPARENT), new l(GRAY, TRANSPARENT));
    private final int colorRes;
    private static final Ml.a_2 $ENTRIES = CardBrandKt.asEnumEntries(values());

    static {
        TextColor defaultForeground = DEFAULT_FOREGROUND;
        availableColors = new TextColor[]{defaultForeground, BLACK, RED, BLUE, PURPLE, GREEN_NEON, YELLOW, LIGHT_RED, MINT_GREEN, DARK_BLUE, PINK, GRAY};
        backgroundColorPairs = D_2.g(new l(defaultForeground, BLACK), new l(BLACK, defaultForeground), new l(RED, defaultForeground), new l(BLUE, defaultForeground), new l(PURPLE, defaultForeground), new l(GREEN_NEON, defaultForeground), new l(YELLOW, BLACK), new l(LIGHT_RED, defaultForeground), new l(MINT_GREEN, defaultForeground), new l(DARK_BLUE, defaultForeground), new l(PINK, defaultForeground), new l(MAIN_GRAY, defaultForeground), new l(BROWN, BLACK), new l(GRAY, defaultForeground));
    }

    TextColor(int colorRes) {
        this.colorRes = colorRes;
    }

    public static final TextColor[] getAvailableColors() {
        return availableColors;
    }

    public static final TextColor getDefaultForeground() {
        return DEFAULT_FOREGROUND;
    }

    public final int getColorRes() {
        return this.colorRes;
    }

    // true: the transparent pair; false: a contrasting black or white pair.
    public final TextColor pairedColor(boolean backgroundOrForeground) {
        return backgroundOrForeground ? (TextColor) D_2.e(this, foregroundColorPairs) : (TextColor) D_2.e(this, backgroundColorPairs);
    }
}
