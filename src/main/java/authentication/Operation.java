package authentication;

/** The operation an authentication flow is busy with, carried in an OperationStatus. */
public enum Operation {
    AUTHENTICATING,
    CANCELLING
}
