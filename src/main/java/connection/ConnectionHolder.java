package connection;

/**
 * Six values held for their owner, in constructor order. The components keep their gesture
 * connection in it (task runner, platform handler, task host, upload policy, frame sink, session
 * metrics); a config snapshot reads the same six slots as name, label, min, max, timestamp and
 * mode.
 */
public final class ConnectionHolder {
   public final Object name;
   public final Object label;
   public final Object minValue;
   public final Object maxValue;
   public final Object timestamp;
   public final Object mode;

   public ConnectionHolder(Object name, Object label, Object minValue, Object maxValue, Object timestamp, Object mode) {
      this.name = name;
      this.label = label;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.timestamp = timestamp;
      this.mode = mode;
   }
}
