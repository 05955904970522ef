/*
 * Runs one deferred step chosen by kind. Kind 0 drives an ExoAudioPlayer's player: it calls i2
 * when flag is set and b2(false) otherwise, then X0. Any other kind sends a message to a
 * VideoPlayer's handler. ExoAudioPlayer.reset builds kind 0 with its stop argument as the flag.
 */
package app.editor4;

import android.os.Handler;
import app.video2.VideoPlayer;

public final class HandlerMessageAction implements Tl.a_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public HandlerMessageAction(int kind, Object obj, boolean z) {
        this.kind = kind;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final Object d() {
        Object result;
        switch (this.kind) {
            case 0:
                c3.E_2 mediaPlayer = ((ExoAudioPlayer) target).player;
                if (mediaPlayer != null) {
                    if (flag) {
                        mediaPlayer.i2();
                    } else {
                        mediaPlayer.b2(false);
                    }
                    mediaPlayer.X0();
                }
                result = El.C_2.a;
                return result;
            default:
                VideoPlayer videoPlayer = (VideoPlayer) target;
                // flag travels as the message's first argument: true sends 1 and false sends 0.
                // With no handler, nothing is sent.
                int what = this.flag ? 1 : 0;
                Handler handler2 = videoPlayer.handler;
                if (handler2 != null) {
                    handler2.sendMessage(handler2.obtainMessage(12, what, 0));
                }
                result = El.C_2.a;
                break;
        }
        return result;
    }
}
