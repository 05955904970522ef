package app.link;

/** The Link sheet's state once it has handed over to the launched Link flow. */
public final class SheetAction {
    public static final SheetAction INSTANCE = new SheetAction();

    private SheetAction() {
    }
}
