package logmetrics;

/** Why log events were dropped. */
public enum DropReason {
    MESSAGE_TOO_OLD
}
