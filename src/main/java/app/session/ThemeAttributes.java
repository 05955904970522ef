package app.session;

/**
 * Keep the order, because a styled lookup with this array returns values indexed by position.
 */
public abstract class ThemeAttributes {
    public static final int[] ATTRS = {2130970133, 2130970134};
}
