/*
 * Singleton PageState with no fields whose toString returns the text InProgress.
 */
package app.garnerex;

public final class InProgressState extends PageState {
   public static final InProgressState INSTANCE = new InProgressState();

   @Override
   public final String toString() {
      return "InProgress";
   }
}
