package app.pointer;

/**
 * What is kept of a pointer that is down, for the next event: its time, its position on the
 * screen (a packed offset) and whether it is down.
 */
public final class PointerSnapshot {
    public final long uptime;
    public final long positionOnScreen;
    public final boolean down;

    public PointerSnapshot(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
