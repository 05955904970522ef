/*
 * Adapter singleton whose static block builds INSTANCE first and then hands ActionBinding ids 1, 2
 * and 3 for ActionKey.class to r_2 helpers, the same ids SavedStateRegistrarOne uses.
 */
package app.core2;

import encoding.Adapter;
import encoding.AdapterContext;

public final class SavedStateRegistrarThree implements Adapter {
   public static final SavedStateRegistrarThree INSTANCE;

   static {
      SavedStateRegistrarThree registrar = new SavedStateRegistrarThree();
      INSTANCE = registrar;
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
         // For a null value with a non-null context of another type, this cast throws
         // ClassCastException before the NullPointerException is reached.
         AdapterContext context = (AdapterContext)adapterContext;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
