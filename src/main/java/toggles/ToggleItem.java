package toggles;

/** An on/off item of a settings list; the callers only check a value's type against it. */
public final class ToggleItem {
}
