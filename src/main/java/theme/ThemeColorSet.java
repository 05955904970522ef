package theme;

import androidx.compose.material.Colors;

/**
 * The colours of one theme (light or dark) of the payment sheet, as packed Compose colours: the
 * input components, their border and divider, text on them, subtitles, the text cursor,
 * placeholders, app bar icons, and the Material colours.
 */
public final class ThemeColorSet {
    public final long component;
    public final long componentBorder;
    public final long componentDivider;
    public final long onComponent;
    public final long subtitle;
    public final long textCursor;
    public final long placeholderText;
    public final long appBarIcon;
    public final Colors materialColors;

    public ThemeColorSet(long component, long componentBorder, long componentDivider, long onComponent, long subtitle,
            long textCursor, long placeholderText, long appBarIcon, Colors materialColors) {
        this.component = component;
        this.componentBorder = componentBorder;
        this.componentDivider = componentDivider;
        this.onComponent = onComponent;
        this.subtitle = subtitle;
        this.textCursor = textCursor;
        this.placeholderText = placeholderText;
        this.appBarIcon = appBarIcon;
        this.materialColors = materialColors;
    }

    /**
     * A copy of base with the given colours; each bit of mask set keeps base's colour instead (bit
     * 0 component ... bit 7 appBarIcon, bit 8 materialColors).
     */
    public static ThemeColorSet copy(ThemeColorSet base, long component, long componentBorder, long componentDivider,
            long onComponent, long subtitle, long textCursor, long placeholderText, long appBarIcon,
            Colors materialColors, int mask) {
        return new ThemeColorSet(
                (mask & 1) != 0 ? base.component : component,
                (mask & 2) != 0 ? base.componentBorder : componentBorder,
                (mask & 4) != 0 ? base.componentDivider : componentDivider,
                (mask & 8) != 0 ? base.onComponent : onComponent,
                (mask & 16) != 0 ? base.subtitle : subtitle,
                (mask & 32) != 0 ? base.textCursor : textCursor,
                (mask & 64) != 0 ? base.placeholderText : placeholderText,
                (mask & 128) != 0 ? base.appBarIcon : appBarIcon,
                (mask & 256) != 0 ? base.materialColors : materialColors);
    }
}
