package isolate;

/** Where the events of a background isolate go (ProcessLockHolder kind 26 keeps it). */
public interface IsolateSink {
}
