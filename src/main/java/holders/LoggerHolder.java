package holders;

/** The companion of a screen fragment, as the adapters that call on the fragment read it. */
public interface LoggerHolder {
}
