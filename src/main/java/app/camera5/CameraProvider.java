package app.camera5;

import android.content.Context;

import app.camera.config2.EffectHost;
import app.pip.player.PlayerHelper;

import com.fenriro.android.sdk.camera.b_2;

public final class CameraProvider {

    public final Context context;
    public final EffectHost config;
    public b_2 camera;
    public final PlayerHelper helper;

    public CameraProvider(Context context, EffectHost config, PlayerHelper helper) {
        this.context = context;
        this.config = config;
        this.helper = helper;
    }

    /**
     * Creates the camera on first call and returns that same instance afterwards. The null check
     * has no locking around it.
     */
    public final b_2 getCamera() {
        b_2 value = this.camera;
        if (value == null) {
            value = new b_2(this.context, this.config, this.helper);
            this.camera = value;
        }
        return value;
    }
}
