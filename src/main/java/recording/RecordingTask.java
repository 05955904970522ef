package recording;

/** A pending piece of recorder work, kept until its future completes. */
public interface RecordingTask {
}
