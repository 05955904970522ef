package pairs;

/** Makes the transports that events are sent through. */
public interface TransportFactory {
}
