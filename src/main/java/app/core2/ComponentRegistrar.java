/*
 * Serves as a shared singleton ed.ObjectEncoder whose class initializer passes three ActionBinding
 * entries for ActionKey through r_2.p and then r_2.v. Its encode method a never returns normally.
 */
package app.core2;

public final class ComponentRegistrar implements ed.ObjectEncoder {
   /**
    * Single shared instance, created when the class initializes, which runs the static block
    * below.
    */
   public static final ComponentRegistrar instance = new ComponentRegistrar();

   static {
      // Each line pairs ActionKey.class with an ActionBinding numbered 1, 2 or 3, all with
      // LoadPolicy.DEFAULT, and hands the result of r_2.p to r_2.v.
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(ActionKey.class, new ActionBinding(1, LoadPolicy.DEFAULT)));
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(ActionKey.class, new ActionBinding(2, LoadPolicy.DEFAULT)));
      androidx.fragment.app.r_2.v(androidx.fragment.app.r_2.p(ActionKey.class, new ActionBinding(3, LoadPolicy.DEFAULT)));
   }

   @Override
   public final void a(Object obj, Object obj2) {
      // A null obj casts obj2 and then hits throw null, which raises NullPointerException. Any
      // other obj raises ClassCastException.
      if (obj == null) {
         ed.ObjectEncoderContext context = (ed.ObjectEncoderContext) obj2;
         throw null;
      }
      throw new ClassCastException();
   }
}
