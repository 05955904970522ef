package app.session4;

public abstract class CoroutineScopeHolder {

    /**
     * One shared scope, created once when the class loads.
     */
    public static final tn.d_2 scope;

    static {
        on.v0_2 job = on.C_2.e();
        vn.f_2 dispatcher = on.M_2.a;
        scope = on.C_2.b(com.google.android.gms.internal.mlkit_vision_face_bundled.L6_2.c(job, tn.o_2.a));
    }

}
