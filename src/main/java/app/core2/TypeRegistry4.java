package app.core2;

/**
 * Class loading registers ServiceKeyImpl ids 1 to 4, all with DEFAULT encoding. Method a never
 * returns normally.
 */
public final class TypeRegistry4 implements ed.d_2 {
   public static final TypeRegistry4 INSTANCE = new TypeRegistry4();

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
   }

   @Override
   public final void a(Object value, Object context) {
      if (value == null) {
         ed.e_2 encoderContext = (ed.e_2)context;
         // A null value throws NullPointerException; any other value throws ClassCastException.
         throw null;
      }
      throw new ClassCastException();
   }
}
