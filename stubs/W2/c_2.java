// Stand-in for media3 (ExoPlayer) internals under their renamed names, handing on to the served media3 classes.
package W2;

import android.content.Context;
import android.media.AudioManager;

/** Audio helpers: b gives the audio manager of a context. */
public final class c_2 {
    private c_2() {
    }

    public static AudioManager b(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
