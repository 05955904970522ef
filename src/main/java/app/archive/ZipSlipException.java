package app.archive;

/** An archive entry would be written outside the destination directory. */
public final class ZipSlipException extends Exception {
    public ZipSlipException() {
        super("Zip entry is outside of the target directory");
    }
}
