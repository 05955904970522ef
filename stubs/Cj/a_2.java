// Stand-in for an internal class of the UXCam SDK (not in this tree): the inline AI text
// occlusion engine used when no engine class can be loaded. It finds no text.
package Cj;

import android.content.Context;
import android.graphics.Bitmap;

import com.uxcam.screenshot.ai.AITextOcclusionEngine;

import java.util.Collections;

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
}
