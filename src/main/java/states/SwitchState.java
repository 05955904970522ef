package states;

/**
 * A two-way state handed to a click adapter; only an active state fires the callback.
 */
public interface SwitchState {
    boolean isActive();
}
