package timing;

/** The recorder's frame timer; kind picks its clock. */
public final class TimerHolder {
    public final int kind;

    public TimerHolder(int kind) {
        this.kind = kind;
    }
}
