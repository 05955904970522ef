/*
 * Maps each Position ordinal to a switch case index, numbering END, BOTTOM, START and NONE as 1 to
 * 4. Each store is guarded by a NoSuchFieldError catch, so a constant that is absent at run time
 * leaves its slot at 0.
 */
package app.editor2;

public abstract class PositionSwitchMap {
    public static final int[] $SwitchMap$app$editor2$Position;

    static {
        int[] iArr = new int[Position.values().length];
        try {
            iArr[Position.END.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Position.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Position.START.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[Position.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$app$editor2$Position = iArr;
    }
}
