/*
 * UploadOutcome for a failed upload. It carries an error message and whether data and video were
 * uploaded, with value equality over all three fields.
 */
package app.session4;

import format.BooleanFormat;

public final class Failure extends UploadOutcome {
    public final boolean dataUploaded;
    public final String errorMessage;
    public final boolean videoUploaded;

    public Failure(String errorMessage, boolean dataUploaded, boolean videoUploaded) {
        this.errorMessage = errorMessage;
        this.dataUploaded = dataUploaded;
        this.videoUploaded = videoUploaded;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        // Returns false as soon as the message or the data flag differs; the video flag decides
        // the remaining case.
        if (!Ul.l.a(this.errorMessage, failure.errorMessage) || this.dataUploaded != failure.dataUploaded) {
            return false;
        }
        return this.videoUploaded == failure.videoUploaded;
    }

    public final int hashCode() {
        // The message is hashed without a null check, unlike ArtifactUploadResult, so a Failure
        // with a null errorMessage throws NullPointerException here.
        int hash = SessionUtils.encodeFlag(this.errorMessage.hashCode() * 31, this.dataUploaded);
        return Boolean.hashCode(this.videoUploaded) + hash;
    }

    public final String toString() {
        return BooleanFormat.appendAndClose(new StringBuilder("Failure(errorMessage=").append(this.errorMessage)
                .append(", dataUploaded=").append(this.dataUploaded)
                .append(", videoUploaded="), this.videoUploaded, ')');
    }
}
