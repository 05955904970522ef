package core;

/** A step run around a file upload; a hook may wrap an inner hook that runs with it. */
public class UploadHook {
    public final UploadHook inner;

    public UploadHook() {
        this(null);
    }

    public UploadHook(UploadHook inner) {
        this.inner = inner;
    }
}
