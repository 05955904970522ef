// Stand-in for Firebase Cloud Messaging's client (the Play services SDK is not part of this build): the link to the messaging service. The service is not there: each request completes at once with no result.
package messaging;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_face_bundled.Q6;

import tasks.EditorFragment;

public class AndroidPaintDelegate {
    private static AndroidPaintDelegate instance;

    public final Context context;
    public int nextRequestId;

    private AndroidPaintDelegate(Context context) {
        this.context = context;
    }

    public static synchronized AndroidPaintDelegate getInstance(Context context) {
        if (instance == null) {
            instance = new AndroidPaintDelegate(context.getApplicationContext());
        }
        return instance;
    }

    public EditorFragment send(MessageRequest request) {
        return Q6.e(null);
    }
}
