package app.resources;

/**
 * Reordering these entries shifts every styleable index read against this array.
 */
public abstract class ThemeAttrs {
    // Attribute resource ids of a styleable, in index order.
    public static final int[] attributeIds = {16842948, 16842987, 16842993, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969688, 2130970146, 2130970223, 2130970241};
}
