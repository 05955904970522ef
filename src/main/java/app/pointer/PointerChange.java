/*
 * Immutable record of one pointer's update, pairing each current value (uptime, position, down)
 * with its previous counterpart so a consumer can compare them; the constructor only stores its
 * twelve arguments in declaration order.
 */
package app.pointer;

import java.util.List;

/**
 * The change of one pointer between its previous state and this event. Positions are packed
 * offsets as in PointerEvent.
 */
public final class PointerChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean down;
    public final float pressure;
    /**
     * The previous fields describe the same pointer at the prior event; for example, down true
     * with previousDown false means the pointer went down in this change.
     */
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousDown;
    public final int type;
    public final List historical;
    public final long scrollDelta;
    public final long originalPosition;

    public PointerChange(long id, long uptime, long position, boolean down, float pressure, long previousUptime, long previousPosition,
            boolean previousDown, int type, List historical, long scrollDelta, long originalPosition) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousDown = previousDown;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
    }
}
