/*
 * PageState with two shared instances told apart by kind; toString gives Empty for 0 and Idle for
 * any other value.
 */
package app.garnerex;

public final class EmptyIdleState extends PageState {
   public static final EmptyIdleState EMPTY = new EmptyIdleState(0);
   public static final EmptyIdleState IDLE = new EmptyIdleState(1);
   public final int kind;

   public EmptyIdleState(int i) {
      this.kind = i;
   }

   @Override
   public final String toString() {
      switch(kind) {
         case 0:
            return "Empty";
         default:
            return "Idle";
      }
   }
}
