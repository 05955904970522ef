/*
 * Maps Role ordinals to switch labels: AUTHOR to 1, WATCHER to 2; any other role keeps the array
 * default 0, and a missing constant is skipped.
 */
package app.editor.overlay;

import roles.Role;

public abstract class RoleSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Role.values().length];
        try {
            iArr[Role.AUTHOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Role.WATCHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
