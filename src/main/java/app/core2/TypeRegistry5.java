/*
 * An ObjectEncoder singleton. Its static block builds ActionBinding values for ActionKey.class and
 * hands each to two helper calls, and its encode method a rejects every input by throwing.
 */
package app.core2;

/**
 * Class loading registers ActionBinding ids 1 to 5, each with DEFAULT encoding.
 */
public final class TypeRegistry5 implements ed.ObjectEncoder {
   /**
    * Created before the bindings are registered, because static fields and blocks run in source
    * order.
    */
   public static final TypeRegistry5 INSTANCE = new TypeRegistry5();

   static {
      Class<ActionKey> keyType1 = ActionKey.class;
      LoadPolicy encoding1 = LoadPolicy.DEFAULT;
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyType1, new ActionBinding(1, encoding1)));
      Class<ActionKey> keyType2 = ActionKey.class;
      LoadPolicy encoding2 = LoadPolicy.DEFAULT;
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyType2, new ActionBinding(2, encoding2)));
      Class<ActionKey> keyType3 = ActionKey.class;
      LoadPolicy encoding3 = LoadPolicy.DEFAULT;
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyType3, new ActionBinding(3, encoding3)));
      Class<ActionKey> keyType4 = ActionKey.class;
      LoadPolicy encoding4 = LoadPolicy.DEFAULT;
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyType4, new ActionBinding(4, encoding4)));
      Class<ActionKey> keyType5 = ActionKey.class;
      LoadPolicy encoding5 = LoadPolicy.DEFAULT;
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyType5, new ActionBinding(5, encoding5)));
   }

   @Override
   public final void a(Object value, Object context) {
      // A null value throws NullPointerException via throw null, unless the context cast fails
      // first; any non-null value throws ClassCastException without looking at context.
      if (value == null) {
         ed.ObjectEncoderContext encoderContext = (ed.ObjectEncoderContext)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
