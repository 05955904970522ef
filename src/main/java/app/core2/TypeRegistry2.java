package app.core2;

/**
 * Class loading registers ActionBinding ids 1 and 2, both with DEFAULT encoding. Method a always
 * throws: NullPointerException for null, ClassCastException otherwise.
 */
public final class TypeRegistry2 implements ed.ObjectEncoder {
   public static final TypeRegistry2 INSTANCE = new TypeRegistry2();

   static {
      Class<ActionKey> keyType1 = ActionKey.class;
      LoadPolicy encoding1 = LoadPolicy.DEFAULT;
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyType1, new ActionBinding(1, encoding1)));
      Class<ActionKey> keyType2 = ActionKey.class;
      LoadPolicy encoding2 = LoadPolicy.DEFAULT;
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyType2, new ActionBinding(2, encoding2)));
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
