/*
 * Immutable record of one session: local and backend ids, its file and size, crash and video
 * flags, and its folder. Equality and hashing both cover all seven fields, so instances built from
 * equal arguments are equal and hash alike, and can serve as map keys or set members.
 */
package app.session4;

import java.io.File;
import java.util.Objects;

final public class SessionData {
    public final String localSessionId;
    public final String backendSessionId;
    public final File file;
    public final long fileSize;
    public final boolean isCrashed;
    public final boolean hasVideo;
    public final File sessionFolder;

    public SessionData(String localSessionId, String backendSessionId, File file, long fileSize, boolean isCrashed, boolean hasVideo, File sessionFolder) {
        this.localSessionId = localSessionId;
        this.backendSessionId = backendSessionId;
        this.file = file;
        this.fileSize = fileSize;
        this.isCrashed = isCrashed;
        this.hasVideo = hasVideo;
        this.sessionFolder = sessionFolder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // The exact-class check makes instances of any other class unequal, even ones with the
        // same fields.
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }

        SessionData that = (SessionData) other;
        // Primitive fields are compared first; the references go through Objects.equals, so two
        // null ids still match.
        return this.fileSize == that.fileSize && this.isCrashed == that.isCrashed && this.hasVideo == that.hasVideo && Objects.equals(this.localSessionId, that.localSessionId) && Objects.equals(this.backendSessionId, that.backendSessionId) && Objects.equals(this.file, that.file) && Objects.equals(this.sessionFolder, that.sessionFolder);
    }

    @Override
    public int hashCode() {
        return Objects.hash(localSessionId, backendSessionId, file, fileSize, isCrashed, hasVideo, sessionFolder);
    }

    @Override
    public String toString() {
        // Ids are quoted so an empty id stays visible in the output.
        return "SessionData{" + "localSessionId='" + localSessionId + '\'' + ", backendSessionId='" + backendSessionId + '\'' + ", file=" + file + ", fileSize=" + fileSize + ", isCrashed=" + isCrashed + ", hasVideo=" + hasVideo + ", sessionFolder=" + sessionFolder + '}';
    }
}
