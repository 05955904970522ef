package app.session4;

/** The outcome of uploading a session's files (see Failure). */
public abstract class UploadOutcome {
}
