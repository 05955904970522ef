package recovery;

/** The outcome of recovering a crashed session's video: whether it worked, the final file and whether it is encrypted. */
public final class RecoveryResult {
    public final boolean success;
    public final Object file;
    public final boolean encrypted;

    public RecoveryResult(boolean success, Object file, boolean encrypted) {
        this.success = success;
        this.file = file;
        this.encrypted = encrypted;
    }

    @Override
    public String toString() {
        return "RecoveryResult(success=" + success + ", file=" + file + ", encrypted=" + encrypted + ")";
    }
}
