package signals;

/** Where signal events come from. */
public interface SignalSource {
}
