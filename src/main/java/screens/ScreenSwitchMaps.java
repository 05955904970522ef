/*
 * Builds two lookup tables at class load, one per enum, that a switch indexes by ordinal; for
 * example, Alignment.Center's slot holds 2 and Size.Medium's holds 3.
 */
package screens;

import unnamed.Alignment;
import unnamed.Size;

// Maps enum ordinals to the case labels of switch statements.
public abstract class ScreenSwitchMaps {
    public static final int[] $SwitchMap$unnamed$Alignment;
    public static final int[] $SwitchMap$unnamed$Size;

    static {
        int[] alignments = new int[Alignment.values().length];
        try {
            // Each store sits in its own catch of NoSuchFieldError, so a constant missing at run
            // time leaves its slot at 0 instead of failing class initialization.
            alignments[Alignment.Left.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[Alignment.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[Alignment.Right.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Alignment = alignments;
        int[] sizes = new int[Size.values().length];
        try {
            sizes[Size.XSmall.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[Size.Small.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[Size.Medium.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Size = sizes;
    }
}
