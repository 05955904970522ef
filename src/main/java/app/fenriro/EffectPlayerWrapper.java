/*
 * Adapts the SDK EffectPlayer to the app's EffectPlayer2 interface. Most methods forward directly
 * to the player or its effect manager. The rest turn app calls into script calls on the current
 * effect, such as intensity, blur, background color and text on mask. The wrapper keeps per-player
 * state: the single registered activation callback, a blur flag applied on async loads, the touch
 * input handler and a lazily built touch listener. getArEffectInfo also reads an effect's JSON
 * config to derive its recording duration.
 */
package app.fenriro;

import app.captions.ActionSupplier;
import app.camera.config2.EffectActivationListener;
import app.camera.config2.EffectPlayer2;
import app.common.kotlin.Intrinsics;
import errors.IllegalResultException;
import input.TouchInputHandler;
import listeners.ResultCallback;
import observers.ActivityCountingObserver;

import kotlin.Lazy;
import lang.LazyMode;

import android.net.Uri;
import android.view.View;

import com.fenriro.sdk.Recycler;
import com.fenriro.sdk.core.effects.ArEffectInfo;
import com.fenriro.sdk.core.params.FullImageDataParams;
import com.fenriro.sdk.effect_player.ConsistencyMode;
import com.fenriro.sdk.effect_player.Effect;
import com.fenriro.sdk.effect_player.EffectInfo;
import com.fenriro.sdk.effect_player.EffectManager;
import com.fenriro.sdk.effect_player.EffectPlayer;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import java.util.concurrent.TimeUnit;

import media.types.SyncMode;
import media.types.TextOnMaskInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class EffectPlayerWrapper implements EffectPlayer2 {
    public final EffectPlayer player;
    /**
     * Holds the callback registered by the latest loadEffectAsync call that had a listener. It is
     * removed from the effect manager before a new one is added, or when unloadEffect runs, so
     * this field attaches at most one callback at a time.
     */
    public ResultCallback effectActivatedListener;
    /**
     * Set by enableBlur and never cleared in this class; only loadEffectAsync reads it.
     */
    public boolean blurEnabled;
    public final TouchInputHandler inputHandler;
    public final Object touchListener;

    public EffectPlayerWrapper(EffectPlayer player, ActivityCountingObserver observer) {
        this.player = player;
        this.inputHandler = new TouchInputHandler(player.getInputManager(), 20);
        // Kept as an Object, but it holds a Lazy whose value getOnTouchListener casts to an
        // OnTouchListener, so the listener is built on first request.
        this.touchListener = G4_2.f(LazyMode.NONE, new ActionSupplier(this, 19));
        // Every wrapped player starts with effect audio muted at volume 0.
        getEffectManager(player).setEffectVolume(0.0F);
    }

    /**
     * Shared accessor used by every effect-related method; a null manager from the SDK becomes an
     * IllegalStateException rather than a later NullPointerException.
     */
    public static EffectManager getEffectManager(EffectPlayer player) {
        EffectManager manager = player.effectManager();
        if (manager == null) {
            throw new IllegalStateException("Effect manager must not be null");
        }
        return manager;
    }

    @Override
    public void surfaceCreated(int width, int height) {
        this.player.surfaceCreated(width, height);
    }

    @Override
    public void surfaceChanged(int width, int height) {
        this.player.surfaceChanged(width, height);
    }

    @Override
    public void surfaceDestroyed() {
        this.player.surfaceDestroyed();
    }

    @Override
    public void setExternalCameraTexture(int unit, int width, int height) {
        this.player.setExternalCameraTexture(unit, width, height);
    }

    @Override
    public void pushFrame(FullImageDataParams fullImageDataParams) {
        Intrinsics.checkNotNullParameter(fullImageDataParams, "fullImageDataParams");
        // Frames are converted by FullImageDataMapper first, so an unsupported capture mode or
        // camera orientation throws before the player sees the frame.
        this.player.pushFrame(FullImageDataMapper.toFullImageData(fullImageDataParams));
    }

    @Override
    public void pushFrameWithNumber(FullImageDataParams fullImageDataParams, long frameNumber) {
        this.player.pushFrameWithNumber(FullImageDataMapper.toFullImageData(fullImageDataParams), frameNumber);
    }

    @Override
    public long draw() {
        return this.player.draw();
    }

    @Override
    public View.OnTouchListener getOnTouchListener() {
        return (android.view.View.OnTouchListener) ((Lazy) this.touchListener).getValue();
    }

    @Override
    public void captureBlit(int width, int height) {
        this.player.captureBlit(width, height);
    }

    @Override
    public void loadEffect(String name) {
        Intrinsics.checkNotNullParameter(name, "path");
        getEffectManager(this.player).load(name);
    }

    @Override
    public void enableBlur() {
        // Only records the flag; nothing is sent to the current effect here, and the request takes
        // effect on the next loadEffectAsync.
        boolean enabled = true;
        this.blurEnabled = enabled;
    }

    @Override
    public void loadEffectAsync(String name, EffectActivationListener listener) {
        Intrinsics.checkNotNullParameter(name, "path");
        // The previous callback is detached even when the new listener is null, so passing null
        // stops activation callbacks without registering a new one.
        ResultCallback previous = this.effectActivatedListener;
        if (previous != null) {
            getEffectManager(this.player).removeEffectActivatedListener(previous);
        }
        if (listener != null) {
            this.effectActivatedListener = new ResultCallback(listener, 7);
            getEffectManager(this.player).addEffectActivatedListener(this.effectActivatedListener);
        }
        // The blur script runs on the effect that loadAsync returns, right after the call, and is
        // skipped when the SDK returns null.
        Effect current = getEffectManager(this.player).loadAsync(name);
        if (this.blurEnabled && current != null) {
            String json = "enableBlur()";
            current.evalJs(json, (String)null);
        }
    }

    @Override
    public void unloadEffectAsync() {
        // Unlike unloadEffect, this leaves the activation callback registered.
        getEffectManager(this.player).loadAsync("");
    }

    @Override
    public void unloadEffect() {
        ResultCallback prevEffectActivatedListener = this.effectActivatedListener;

        if (prevEffectActivatedListener != null) {
            getEffectManager(this.player).removeEffectActivatedListener(prevEffectActivatedListener);
        }
        getEffectManager(this.player).load("");
    }

    @Override
    public void playbackPlay() {
        this.player.playbackPlay();
    }

    @Override
    public void playbackPause() {
        this.player.playbackPause();
    }

    @Override
    public void playbackStop() {
        this.player.playbackStop();
    }

    @Override
    public void invokeAction(String actionJS) {
        Intrinsics.checkNotNullParameter(actionJS, "code");
        // When no effect is active, the script is silently dropped.
        Effect current = getEffectManager(this.player).current();
        if (current != null) {
            current.evalJs(actionJS, (String)null);
        }
    }

    @Override
    public void setIntensity(float value) {
        Effect it = getEffectManager(this.player).current();
        if (it != null) {
            // Float concatenation follows Float.toString, so 0.5f gives "setAll(0.5)" and 1e10f
            // gives "setAll(1.0E10)".
            String format = "setAll(" + value + ")";
            it.evalJs(format, (String)null);
        }
    }

    @Override
    public void setBackgroundColor(String color) {
        Intrinsics.checkNotNullParameter(color, "rgbaColor");
        Effect current = getEffectManager(this.player).current();
        if (current != null) {
            current.callJsMethod("Background.clearColor", color);
        }
    }

    @Override
    public void setTextOnMask(TextOnMaskInfo position) {
        try {
            Effect it = getEffectManager(this.player).current();
            if (it != null) {
                JSONObject json = new JSONObject();
                // Every term is zero, so color is 0 and each channel below is 0 / 255 = 0.0; the
                // payload therefore sends R, G and B as 0.0 with A fixed at 1.0.
                int color = (0 << 24) | 0 | (0 << 8) | (0 << 16);
                float[] colorChannels = new float[] {
                    android.graphics.Color.red(color) / 255.0F,
                    android.graphics.Color.green(color) / 255.0F
                        , android.graphics.Color.blue(color) / 255.0F };
                json.put("area", position.area);
                json.put("text", "");
                json.put("R", Float.valueOf(colorChannels[0]));
                json.put("G", Float.valueOf(colorChannels[1]));
                json.put("B", Float.valueOf(colorChannels[2]));
                json.put("A", 1.0);
                String message = json.toString();
                Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
                // The area, an empty text and the four channel values go to the effect's
                // setTextOnMask method as one JSON string.
                it.callJsMethod("setTextOnMask", message);
            }
        } catch (Throwable thrown) {
            // JSONException from put is checked; rethrow lets it, and any other Throwable, escape
            // unchanged without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public void setEffectSize(int width, int height) {
        getEffectManager(this.player).setEffectSize(width, height);
    }

    @Override
    public void setRenderConsistencyMode(SyncMode mode) {
        Intrinsics.checkNotNullParameter(mode, "consistencyMode");
        ConsistencyMode consistencyMode = null;
        switch (mode) {
            case SYNCHRONOUS:
                consistencyMode = ConsistencyMode.SYNCHRONOUS;
                break;
            case ASYNCHRONOUS_CONSISTENT:
                consistencyMode = ConsistencyMode.ASYNCHRONOUS_CONSISTENT;
                break;
            case ASYNCHRONOUS_INCONSISTENT:
                consistencyMode = ConsistencyMode.ASYNCHRONOUS_INCONSISTENT;
                break;
            // This is the one app value whose SDK name differs; it maps to
            // SYNCHRONOUS_WHEN_EFFECT_LOADED, the same mode the factory sets on cached players.
            case DEFAULT_SYNCHRONOUS_WHEN_TRACKING:
                consistencyMode = ConsistencyMode.SYNCHRONOUS_WHEN_EFFECT_LOADED;
                break;
            // Any other enum constant throws IllegalResultException, so a new SyncMode value needs
            // a matching case here.
            default:
                throw new IllegalResultException(0);
        }
        this.player.setRenderConsistencyMode(consistencyMode);
    }

    @Override
    public void setUseExtCamTex(boolean useExtCamTex) {
        this.player.setUseExtCamTex(useExtCamTex);
    }

    @Override
    public void destroy() {
        // Passes the wrapped player to the SDK Recycler; no other wrapper state is changed.
        Recycler.recycle(this.player);
    }

    @Override
    public ArEffectInfo getArEffectInfo(String name) {
        // The mask and touch flags come from the SDK's static effect info for this path.
        EffectInfo effectInfo = EffectManager.getEffectInfo(name);
        boolean useMask = effectInfo.getUsesBgSeparation();
        boolean useTouches = effectInfo.getUsesTouches();

        Uri path = Uri.parse(name);
        Intrinsics.checkNotNullExpressionValue(path, "parse(...)");
        // The effect path is parsed as a Uri and its config JSON is read; a null result leaves the
        // duration at 0.
        String manifestJson = ActivityCountingObserver.readConfigJson(ActivityCountingObserver.openEffectSource(path));
        long recordDuration = 0L;
        if (manifestJson != null) {
            try {
                JSONObject json = new JSONObject(manifestJson);
                long videoRecordSeconds = json.getLong("recordDuration");
                // The config stores seconds; for example, recordDuration 15 becomes 15000 ms.
                recordDuration = TimeUnit.SECONDS.toMillis(videoRecordSeconds);
            } catch (JSONException ae) {
                String message = "Cannot extract recording duration from = " + manifestJson;
                Intrinsics.checkNotNullParameter(message, "message");

                android.util.Log.w("EffectConfigParser", message, null);
            }
        }
        // The fourth flag is always false here.
        return new ArEffectInfo(
                name,
                useMask,
                useTouches,
                false,
                recordDuration);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
