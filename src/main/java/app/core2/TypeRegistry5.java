package app.core2;

/**
 * Class loading registers ServiceKeyImpl ids 1 to 5, each with DEFAULT encoding.
 */
public final class TypeRegistry5 implements ed.d_2 {
   public static final TypeRegistry5 INSTANCE = new TypeRegistry5();

   static {
      Class<ServiceKey> keyType1 = ServiceKey.class;
      EncodingType encoding1 = EncodingType.DEFAULT;
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyType1, new ServiceKeyImpl(1, encoding1)));
      Class<ServiceKey> keyType2 = ServiceKey.class;
      EncodingType encoding2 = EncodingType.DEFAULT;
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyType2, new ServiceKeyImpl(2, encoding2)));
      Class<ServiceKey> keyType3 = ServiceKey.class;
      EncodingType encoding3 = EncodingType.DEFAULT;
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyType3, new ServiceKeyImpl(3, encoding3)));
      Class<ServiceKey> keyType4 = ServiceKey.class;
      EncodingType encoding4 = EncodingType.DEFAULT;
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyType4, new ServiceKeyImpl(4, encoding4)));
      Class<ServiceKey> keyType5 = ServiceKey.class;
      EncodingType encoding5 = EncodingType.DEFAULT;
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(keyType5, new ServiceKeyImpl(5, encoding5)));
   }

   @Override
   public final void a(Object value, Object context) {
      // Method a never completes. A null value throws NullPointerException, and anything else
      // throws ClassCastException.
      if (value == null) {
         ed.e_2 encoderContext = (ed.e_2)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
