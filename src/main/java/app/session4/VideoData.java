/*
 * Immutable description of a session's video file: the session ids, the file and its size, whether
 * it is encrypted, and the session folder.
 */
package app.session4;

import java.io.File;
import java.util.Objects;

public final class VideoData {
    public final String localSessionId;
    public final String backendSessionId;
    public final File file;
    public final long fileSize;
    public final boolean isEncrypted;
    public final File sessionFolder;

    public VideoData(
            String localSessionId,
            String backendSessionId,
            File file,
            long fileSize,
            boolean isEncrypted,
            File sessionFolder
    ) {
        this.localSessionId = localSessionId;
        this.backendSessionId = backendSessionId;
        this.file = file;
        this.fileSize = fileSize;
        this.isEncrypted = isEncrypted;
        this.sessionFolder = sessionFolder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so only another VideoData can ever be equal.
        if (o == null || VideoData.class != o.getClass()) return false;
        VideoData videoData = (VideoData) o;
        // Checks the primitives first, then the objects through null-safe Objects.equals, so any
        // object field may be null.
        return fileSize == videoData.fileSize
                && isEncrypted == videoData.isEncrypted
                && Objects.equals(localSessionId, videoData.localSessionId)
                && Objects.equals(backendSessionId, videoData.backendSessionId)
                && Objects.equals(file, videoData.file)
                && Objects.equals(sessionFolder, videoData.sessionFolder);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares; fileSize and isEncrypted are boxed for
        // Objects.hash.
        return Objects.hash(localSessionId, backendSessionId, file, fileSize, isEncrypted, sessionFolder);
    }

    @Override
    public String toString() {
        // The two id strings are wrapped in single quotes, while the files print through their own
        // toString.
        return "VideoData{" +
                "localSessionId='" + localSessionId + '\'' +
                ", backendSessionId='" + backendSessionId + '\'' +
                ", file=" + file +
                ", fileSize=" + fileSize +
                ", isEncrypted=" + isEncrypted +
                ", sessionFolder=" + sessionFolder +
                '}';
    }
}
