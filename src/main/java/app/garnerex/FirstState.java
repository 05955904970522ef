/*
 * Singleton PageState with no fields; toString returns the text First.
 */
package app.garnerex;

public final class FirstState extends PageState {
   public static final FirstState INSTANCE = new FirstState();

   @Override
   public final String toString() {
      return "First";
   }
}
