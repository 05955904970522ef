/*
 * Holds one fixed array of seven int ids.
 */
package app.ui.attrs;

public abstract class AttrIds {
    public static final int[] attrIds = {2130968932, 2130968955, 2130970178, 2130970206, 2130970416, 2130970417, 2130970652};
}
