package status;

/** The status when nothing runs: the first value of the status screen's local source (app.di3.DefinitionFactory 21). */
public final class IdleStatus {
    public static final IdleStatus INSTANCE = new IdleStatus();

    private IdleStatus() {
    }
}
