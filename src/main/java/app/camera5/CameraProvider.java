/*
 * Holds the context, effect host and player factory needed to build a CameraSdkManager. getCamera
 * creates that manager on its first call and returns the same one afterwards.
 */
package app.camera5;

import android.content.Context;

import app.camera.config2.EffectHost;
import app.pip.player.PipPlayerFactory;

import com.fenriro.android.sdk.camera.CameraSdkManager;

public final class CameraProvider {

    public final Context context;
    public final EffectHost config;
    public CameraSdkManager camera;
    public final PipPlayerFactory helper;

    public CameraProvider(Context context, EffectHost config, PipPlayerFactory helper) {
        this.context = context;
        this.config = config;
        this.helper = helper;
    }

    /**
     * The check and the assignment happen without any locking. Because camera is public, setting
     * it back to null makes the next call build a new manager.
     */
    public final CameraSdkManager getCamera() {
        CameraSdkManager value = this.camera;
        if (value == null) {
            value = new CameraSdkManager(this.context, this.config, this.helper);
            this.camera = value;
        }
        return value;
    }
}
