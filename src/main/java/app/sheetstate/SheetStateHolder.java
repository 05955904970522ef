package app.sheetstate;

/** The state a sheet is reset to: nothing shown, nothing pending. */
public final class SheetStateHolder {
    public static final SheetStateHolder INSTANCE = new SheetStateHolder();

    private SheetStateHolder() {
    }
}
