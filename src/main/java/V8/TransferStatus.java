package V8;

/**
 * Final status of a download transfer: complete when the whole stream was copied, failed when the
 * copy was cancelled or the worker gave up.
 */
public enum TransferStatus {
    complete,
    failed
}
