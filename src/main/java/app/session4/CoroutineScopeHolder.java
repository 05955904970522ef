/*
 * Holds one static coroutine scope, built once when the class loads from a new job combined with
 * the main dispatcher.
 */
package app.session4;

public abstract class CoroutineScopeHolder {

    public static final kotlinx.coroutines.CoroutineScope scope;

    static {
        kotlinx.coroutines.CompletableJob job = on.C_2.e();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = on.DefaultDispatcher.a;
        scope = on.C_2.b(com.google.android.gms.internal.mlkit_vision_face_bundled.CoroutineContexts.c(job, kotlinx.coroutines.Dispatchers.getMain()));
    }

}
