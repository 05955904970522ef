/*
 * Two theme attribute ids; each one's index follows the array order.
 */
package app.session;

import app.R;

public abstract class ThemeAttributes {
    public static final int[] ATTRS = {R.attr.vdt_05_disabledAlpha, R.attr.vdt_06_segmentHeightRatio};
}
