/*
 * Immutable result of an artifact upload. It holds overall success, an optional error message, and
 * separate flags for whether data and video were uploaded. Equality, hashing and text cover all
 * four fields.
 */
package app.session4;

import format.BooleanFormat;

public final class ArtifactUploadResult {
    public final boolean success;
    public final String errorMessage;
    public final boolean dataUploaded;
    public final boolean videoUploaded;

    /**
     * The constructor takes errorMessage first, unlike the field order, so callers pass the
     * message before the success flag.
     */
    public ArtifactUploadResult(String errorMessage, boolean success, boolean dataUploaded, boolean videoUploaded) {
        this.success = success;
        this.errorMessage = errorMessage;
        this.dataUploaded = dataUploaded;
        this.videoUploaded = videoUploaded;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ArtifactUploadResult) {
                ArtifactUploadResult result = (ArtifactUploadResult)other;
                if (this.success == result.success && Ul.l.a(this.errorMessage, result.errorMessage) && this.dataUploaded == result.dataUploaded && this.videoUploaded == result.videoUploaded) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Follows the multiply-by-31 pattern over success, message, dataUploaded and
        // videoUploaded, in that order. The running value and dataUploaded are passed to
        // SessionUtils.encodeFlag before the video flag's hash is added.
        int hash = Boolean.hashCode(this.success) * 31;
        String message = this.errorMessage;
        // A null errorMessage hashes as 0, so a result without a message can still be hashed.
        int messageHash = message != null ? message.hashCode() : 0;
        hash = SessionUtils.encodeFlag((hash + messageHash) * 31, this.dataUploaded);
        return hash + Boolean.hashCode(this.videoUploaded);
    }

    public final String toString() {
        return BooleanFormat.appendAndClose(new StringBuilder("ArtifactUploadResult(success=").append(this.success)
                .append(", errorMessage=").append(this.errorMessage)
                .append(", dataUploaded=").append(this.dataUploaded)
                .append(", videoUploaded="), this.videoUploaded, ')');
    }
}
