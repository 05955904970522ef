package intent;

import java.util.LinkedHashMap;

import app.session4.LogSeverity;

/**
 * Values held for an owner that reads them back. Made with one value, it is the screen tagger's
 * session helper: the session state and the entries recorded for it. Made with three values and a
 * kind, it holds a lock holder's parts in that order. As a logger's config it says which severities
 * pass.
 */
public final class CustomTabIntentBundle {
   public final int kind;
   public final Object sessionState;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
   public final LinkedHashMap entries = new LinkedHashMap();

   public CustomTabIntentBundle(Object sessionState) {
      this.kind = 0;
      this.sessionState = sessionState;
      this.primary = null;
      this.secondary = null;
      this.tertiary = null;
   }

   public CustomTabIntentBundle(Object primary, Object secondary, Object tertiary, int kind) {
      this.kind = kind;
      this.sessionState = null;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   /** Every severity passes unless an entry for it says otherwise. */
   public final boolean isEnabled(LogSeverity severity) {
      Object enabled = this.entries.get(severity);
      return !(enabled instanceof Boolean) || (Boolean) enabled;
   }
}
