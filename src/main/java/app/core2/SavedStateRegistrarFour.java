/*
 * Adapter singleton whose class initialisation hands two ActionBinding entries, ids 1 and 2 under
 * LoadPolicy.DEFAULT and ActionKey.class, to r_2 helpers.
 */
package app.core2;

import encoding.Adapter;
import encoding.AdapterContext;

public final class SavedStateRegistrarFour implements Adapter {
   public static final SavedStateRegistrarFour INSTANCE;

   static {
      SavedStateRegistrarFour registrar = new SavedStateRegistrarFour();
      INSTANCE = registrar;
      Class<ActionKey> keyClass = ActionKey.class;
      LoadPolicy policy = LoadPolicy.DEFAULT;
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyClass, new ActionBinding(1, policy)));
      keyClass = ActionKey.class;
      policy = LoadPolicy.DEFAULT;
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyClass, new ActionBinding(2, policy)));
   }

   // Always fails: a null value throws NullPointerException, any other value ClassCastException.
   @Override
   public final void adapt(Object value, Object adapterContext) {
      if (value == null) {
         // The cast runs before the throw, so a non-null context that is not an AdapterContext
         // raises ClassCastException instead of NullPointerException.
         AdapterContext context = (AdapterContext)adapterContext;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
