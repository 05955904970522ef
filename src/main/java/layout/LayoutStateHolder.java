package layout;

/** A layout node's phase and whether a measure or a layout is still pending. */
public final class LayoutStateHolder {
    public LayoutPhase phase = LayoutPhase.Idle;
    public boolean measurePending;
    public boolean layoutPending;
}
