package clock;

/**
 * Settings passed to the session task host; the components build one with kind 13 and leave it
 * disabled.
 */
public final class ClockSettings {
   public final int kind;
   public boolean enabled;

   public ClockSettings(int kind, boolean enabled) {
      this.kind = kind;
      this.enabled = enabled;
   }
}
