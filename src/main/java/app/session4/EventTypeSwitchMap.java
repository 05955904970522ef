/*
 * Builds a lookup table, sized to the number of EventType values, that turns an event type's
 * position into a case number for a switch. Position 6 gives 1, positions 0 through 5 give 2
 * through 7, and any other position stays 0.
 */
package app.session4;

public abstract class EventTypeSwitchMap {
   public static final int[] $SwitchMap$core$EventType;

   static {
      int[] map = new int[EventType.values().length];
      try {
         // Example: an event at position 3 maps to 5, and one at position 6 maps to 1.
         map[6] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         EventTypeCompanion companion = EventType.Companion;
         map[0] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         EventTypeCompanion companion = EventType.Companion;
         map[1] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         EventTypeCompanion companion = EventType.Companion;
         map[2] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         EventTypeCompanion companion = EventType.Companion;
         map[3] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         EventTypeCompanion companion = EventType.Companion;
         map[4] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         EventTypeCompanion companion = EventType.Companion;
         map[5] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$core$EventType = map;
   }
}
