/*
 * Singleton PageState with no fields; toString returns the text More.
 */
package app.garnerex;

public final class MoreState extends PageState {
   public static final MoreState INSTANCE = new MoreState();

   @Override
   public final String toString() {
      return "More";
   }
}
