/*
 * Implements the render callback interface m for two uses chosen by the constructor. Variant 0
 * tears down a CameraController's GL and surface state when f is called. Variant 1 logs an error
 * from b when its EffectManager has no current effect. The other callbacks only read mState and do
 * nothing in either variant.
 */
package app.camera4;

import android.graphics.Bitmap;

import com.fenriro.sdk.effect_player.EffectManager;
import com.fenriro.sdk.internal.encoding.m;
import com.fenriro.sdk.internal.gl.g_2;

import java.lang.ref.Reference;

import camera.sizing.Log2;

/**
 * Колбэки рендера: вариант 0 освобождает ресурсы контроллера камеры,
 * вариант 1 проверяет наличие активного эффекта
 */
public final class RenderLoop implements m {

    public final int mState;

    // Контроллер камеры (вариант 0) или менеджер эффектов (вариант 1)
    public Object mTarget;

    /**
     * Вариант 0: освобождение ресурсов контроллера камеры
     */
    public RenderLoop(CameraController skeletonBuffer) {
        mState = 0;
        this.mTarget = skeletonBuffer;
    }

    /**
     * Вариант 1: проверка активного эффекта
     */
    public RenderLoop() {
        // mTarget stays null here; it must be set to an EffectManager before b runs, because b
        // casts it and calls it.
        mState = 1;
    }

    @Override
    public final void h() {
        int state = this.mState;
    }

    @Override
    public final void e() {
        int state = this.mState;
    }

    @Override
    public final void g() {
        int state = this.mState;
    }

    @Override
    public final void i(boolean z) {
        int state = this.mState;
    }

    @Override
    public final void f(R6.d_2 renderCommand) {
        switch (this.mState) {
            case 0:
                CameraController skeletonBuffer = (CameraController) this.mTarget;
                // The controller is marked inactive first, and C() is called only when a context
                // exists. Every reference is then cleared, so a second call finds nulls, skips C()
                // and does not throw.
                skeletonBuffer.active = false;
                g_2 glContext = skeletonBuffer.glContext;
                if (glContext != null) {
                    glContext.C();
                    skeletonBuffer.glContext = null;
                }
                skeletonBuffer.surface = null;
                Reference reference = skeletonBuffer.surfaceRef;
                // Непустая ссылка недопустима: её объект не приводится к ожидаемому типу
                if (reference != null && reference.get() != null) {
                    throw new ClassCastException();
                }
                skeletonBuffer.surfaceRef = null;
                return;
            default:
                return;
        }
    }

    @Override
    public final void a(Bitmap bitmap) {
        int state = this.mState;
    }

    /**
     * Проверка наличия активного эффекта
     */
    @Override
    public final void b(Bitmap bitmap) {
        switch (this.mState) {
            case 0:
                break;
            default:
                if (((EffectManager) this.mTarget).current() == null) {
                    Log2.error("RenderThread",
                            "There is no active (empty or not empty) effect.");
                }
                break;
        }
    }

    @Override
    public final void c() {
        int state = this.mState;
    }

    @Override
    public final void d() {
        int state = this.mState;
    }
}
