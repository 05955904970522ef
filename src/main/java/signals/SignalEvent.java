package signals;

/** An event that a signal source reports to its listeners. */
public class SignalEvent {
}
