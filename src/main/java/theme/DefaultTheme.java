package theme;

import material.ColorPacker;

/**
 * The payment sheet's default theme, which ConfigUtils.updateThemeStyles starts from: light and
 * dark colours, typography (sizes in sp) and the primary button. Colours are packed Compose
 * colours (sRGB ARGB in the high 32 bits).
 */
public final class DefaultTheme {
    private static final long WHITE = argb(0xFFFFFFFF);
    private static final long BLACK = argb(0xFF000000);
    private static final long TRANSPARENT = argb(0x00000000);

    public static final ThemeColorSet colorsLight = new ThemeColorSet(WHITE, argb(0x33787880), argb(0x33787880), BLACK,
            argb(0x99000000), BLACK, argb(0x993C3C43), argb(0x99000000),
            ColorPacker.packMasked(argb(0xFF007AFF), WHITE, BLACK, argb(0xFFFF0000), 2974));
    public static final ThemeColorSet colorsDark = new ThemeColorSet(argb(0xFF2E2E2E), argb(0xFF787880),
            argb(0xFF787880), WHITE, argb(0x99FFFFFF), WHITE, argb(0x61FFFFFF), WHITE,
            ColorPacker.pack(argb(0xFF0074D4), argb(0xFF2E2E2E), WHITE, argb(0xFFFF0000)));
    public static final TypographySpec typography = new TypographySpec(400, 500, 700, 1.0f, sp(9f), sp(12f), sp(13f),
            sp(14f), sp(16f), sp(20f), null, null, null, null, null, null, null, null);
    public static final ButtonSpec primaryButton = new ButtonSpec(
            new ButtonColorSpec(argb(0xFF007AFF), WHITE, TRANSPARENT, argb(0xFF24B47E), WHITE),
            new ButtonColorSpec(argb(0xFF0074D4), WHITE, TRANSPARENT, argb(0xFF24B47E), WHITE),
            new ButtonShapeSpec(6f, 0f, 48f),
            new ButtonTypographySpec(null, sp(16f)));

    private DefaultTheme() {
    }

    private static long argb(int argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** A TextUnit in sp (unit type 1 in the high 32 bits). */
    private static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
