/*
 * Exposes Compose alignment singletons as static fields, many of them aliases that hold the same
 * instance as the field they copy, so == holds between them. Field order matters, because each
 * alias reads an earlier static field during class initialization.
 */
package ui;

import androidx.compose.ui.Alignment;

/**
 * Compose's alignments under the names the layouts use: a box's content (centered, or at the top
 * start by default), a column's children centered across, a row's children centered vertically.
 */
public final class Alignments {
    public static final Alignment Center = Alignment.Companion.getCenter();
    public static final Alignment CENTER = Center;
    public static final Alignment boxAlignment = Center;
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Alignment DEFAULT = TopStart;
    public static final Alignment.Vertical Top = Alignment.Companion.getTop();
    public static final Alignment.Horizontal CenterHorizontally = Alignment.Companion.getCenterHorizontally();
    /**
     * Wraps Compose's vertical centring in the file's own VerticalAlignment type by forwarding
     * size and space to align; for size 20 in space 100 this gives offset 40.
     */
    public static final VerticalAlignment CenterVertically = (size, space) -> Alignment.Companion.getCenterVertically().align(size, space);
    public static final VerticalAlignment centerVertically = CenterVertically;
    public static final VerticalAlignment rowAlignment = CenterVertically;
    public static final VerticalAlignment vertical = CenterVertically;
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal START = start;
    public static final Alignment.Vertical TOP = Top;
    public static final VerticalAlignment CENTER_VERTICALLY = CenterVertically;
    public static final VerticalAlignment ROW_ALIGNMENT = CenterVertically;
    public static final Alignment.Horizontal COLUMN_ALIGNMENT = start;
    public static final Alignment ICON_ALIGNMENT = Center;
    /**
     * Unlike boxAlignment, which is Center, BOX_ALIGNMENT is TopStart; likewise COLUMN_ALIGNMENT
     * is start, while CenterHorizontally centres.
     */
    public static final Alignment BOX_ALIGNMENT = TopStart;

    private Alignments() {
    }
}
