package analytics;

/** A sheet screen event of a kind, with the reporter's configuration, flow type and Link state. */
public final class ScreenEvent {
    public final int kind;
    public final Object config;
    public final Object flowType;
    public final Object linkState;

    public ScreenEvent(int kind, Object config, Object flowType, Object linkState) {
        this.kind = kind;
        this.config = config;
        this.flowType = flowType;
        this.linkState = linkState;
    }
}
