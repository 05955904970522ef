package effects;

/** The result of a cancelled editing session: one shared instance in the editor module. */
public final class CancelSessionResult {
}
