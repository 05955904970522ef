package app.core2;

/**
 * Class loading registers a single ActionBinding with id 1 and DEFAULT encoding. Method a always
 * throws.
 */
public final class TypeRegistry1 implements ed.ObjectEncoder {
   public static final TypeRegistry1 INSTANCE = new TypeRegistry1();

   static {
      Class<ActionKey> keyType = ActionKey.class;
      LoadPolicy encoding = LoadPolicy.DEFAULT;
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyType, new ActionBinding(1, encoding)));
   }

   @Override
   public final void a(Object value, Object context) {
      if (value == null) {
         ed.ObjectEncoderContext encoderContext = (ed.ObjectEncoderContext)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
