package app.session4;

import app.tasks.SessionResult;

/** The outcome of uploading a session's files (see Failure). */
public abstract class UploadOutcome implements SessionResult {
}
