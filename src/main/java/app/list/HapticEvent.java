package app.list;

/** An event of a list that comes with haptic feedback. */
public final class HapticEvent {
}
