package app.sheet.compose;

/** The state of a Compose sheet: the sheet state it holds. */
public final class ComposeSheetState {
    public final Object sheetState;

    public ComposeSheetState(Object sheetState) {
        this.sheetState = sheetState;
    }
}
