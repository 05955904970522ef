/*
 * Adapter singleton like SavedStateRegistrarFour, but its class initialisation hands three
 * ActionBinding entries, ids 1 to 3, to r_2 helpers.
 */
package app.core2;

import encoding.Adapter;
import encoding.AdapterContext;

public final class SavedStateRegistrarOne implements Adapter {
   public static final SavedStateRegistrarOne INSTANCE = new SavedStateRegistrarOne();

   static {
      // Textual order runs the INSTANCE field initialiser first, so the singleton exists before
      // these bindings are made.
      Class<ActionKey> keyClass = ActionKey.class;
      LoadPolicy policy = LoadPolicy.DEFAULT;
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyClass, new ActionBinding(1, policy)));
      keyClass = ActionKey.class;
      policy = LoadPolicy.DEFAULT;
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyClass, new ActionBinding(2, policy)));
      keyClass = ActionKey.class;
      policy = LoadPolicy.DEFAULT;
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyClass, new ActionBinding(3, policy)));
   }

   // Always fails: a null value throws NullPointerException, any other value ClassCastException.
   @Override
   public final void adapt(Object value, Object adapterContext) {
      if (value == null) {
         // A non-null context that is not an AdapterContext fails this cast first with
         // ClassCastException.
         AdapterContext context = (AdapterContext)adapterContext;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
