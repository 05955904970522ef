/*
 * Immutable result of an upload check: whether to upload, whether only text files go, and a reason
 * string.
 */
package app.session4;

public final class UploadDecision {

    public final boolean shouldUpload;
    public final boolean textFilesOnly;
    public final String reason;

    /**
     * reason must not be null, because equals and hashCode call methods on it.
     */
    public UploadDecision(String reason, boolean shouldUpload, boolean textFilesOnly) {
        this.shouldUpload = shouldUpload;
        this.textFilesOnly = textFilesOnly;
        this.reason = reason;
    }



    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UploadDecision other)) return false;
        // All three fields must match, so two decisions that differ only in reason are unequal.
        return shouldUpload == other.shouldUpload
                && textFilesOnly == other.textFilesOnly
                && reason.equals(other.reason);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(shouldUpload);
        result = 31 * result + Boolean.hashCode(textFilesOnly);
        result = 31 * result + reason.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UploadDecision(" +
                "shouldUpload=" + shouldUpload + ", " +
                "textFilesOnly=" + textFilesOnly + ", " +
                "reason=" + reason +
                ')';
    }
}
