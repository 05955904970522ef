package app.core2;

/**
 * The value a ConfigHolder2 carries: BridgeAdapter boxes the one held in its state into the options it
 * builds, and ErrorCodeEncoder writes it as the errorCode field. Nothing reads members of it.
 */
public final class FontFamily {
}
