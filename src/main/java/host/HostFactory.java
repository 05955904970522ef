package host;

/** Makes the presenter of a host. */
public final class HostFactory {
}
