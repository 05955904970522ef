package sources;

/** The default source of the payment screen's pipeline (di.ScreenViewModel). */
public final class DefaultSource {
}
