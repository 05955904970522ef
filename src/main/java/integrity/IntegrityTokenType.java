package integrity;

/** What an app-integrity token is requested for. */
public enum IntegrityTokenType {
    LOOKUP
}
