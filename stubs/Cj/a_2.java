// Stand-in for an internal class of the UXCam SDK (not in this tree): the inline AI text
// occlusion engine used when no engine class can be loaded. It finds no text.
package Cj;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.uxcam.screenshot.ai.AITextOcclusionEngine;
import com.uxcam.screenshot.model.UXCamAITextOcclusion;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import ocr.Language;

public final class a_2 implements AITextOcclusionEngine {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    @Override
    public void initialize(Context context) {
    }

    @Override
    public void detectTextBoundingBoxes(Bitmap bitmap, Language language, Function1 onSuccess, Function1 onFailure) {
        onSuccess.invoke(Collections.emptyList());
    }

    /** The interface's own occlusion: it paints nothing, since no text is found. */
    @Override
    public Object occludeText(Canvas canvas, Bitmap bitmap, UXCamAITextOcclusion occlusion, Continuation<? super Unit> continuation) {
        return AITextOcclusionEngine.DefaultImpls.occludeText(this, canvas, bitmap, occlusion, continuation);
    }
}
