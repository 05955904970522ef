package binding;

/**
 * A binding handed to events.EventListener.onBind.
 */
public interface Binding {
}
