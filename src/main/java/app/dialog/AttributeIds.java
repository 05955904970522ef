/*
 * Attribute id arrays handed to obtainStyledAttributes. Each value's position in its array is the
 * index used to read it back from the returned TypedArray. Each array is in ascending order, which
 * that call expects.
 */
package app.dialog;

public abstract class AttributeIds {
    public static final int[] autoSizeEditText = {2130970418};
    public static final int[] threeAttrs = {2130968803, 2130969203, 2130970034};
    public static final int[] borderedImageView = {2130968809, 2130968810};
    public static final int[] checkableEffectView = {2130968624, 2130968808, 2130969108, 2130969202, 2130969546, 2130969665, 2130969666,
            2130969675, 2130969676, 2130970011, 2130970156, 2130970157};
    public static final int[] editorSearchView = {2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330,
            2130969331, 2130969332};
    public static final int[] roundedImageView = {2130969069};
    public static final int[] roundedConstraintLayout = {2130970124};
    public static final int[] throbberView = {2130968956, 2130968957};
    // Countdown text color (index 0) and text size (index 1)
    public static final int[] countdownView = {2130970512, 2130970513};
    public static final int[] titledImageView = {2130968673, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168,
            2130969169, 2130969170, 2130969171, 2130969172, 2130969544, 2130969551, 2130970062, 2130970290, 2130970291,
            2130970292, 2130970293, 2130970295, 2130970296, 2130970300};
    public static final int[] fourAttrs = {2130968749, 2130968750, 2130970083, 2130970715};
}
