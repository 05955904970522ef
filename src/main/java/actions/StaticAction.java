package actions;

/** An action that captures nothing, picked by kind: 29 the bank-connection panes' back press, which does nothing (back is disabled there). */
public final class StaticAction implements functions.Function0 {
    public final int kind;

    public StaticAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        return kotlin.Unit.INSTANCE;
    }
}
