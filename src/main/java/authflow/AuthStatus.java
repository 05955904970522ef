package authflow;

/** Where an authentication flow stands. */
public enum AuthStatus {
    INTERMEDIATE_DEEPLINK
}
