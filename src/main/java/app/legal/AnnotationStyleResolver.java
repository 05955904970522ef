/*
 * Maps a text annotation to the SpanStyle that should paint it. The annotation key picks an
 * AnnotationTag, and that tag picks a style from spanStyles. When the annotation's value matches
 * the current string in linkStyleValue, that style is merged with a style carrying baseColor.
 */
package app.legal;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import functions.Callback;

import android.text.Annotation;

import androidx.compose.runtime.MutableState;

import app.common.kotlin.Intrinsics;

import java.util.Iterator;
import java.util.Map;

public final class AnnotationStyleResolver implements Callback {
    public final Map spanStyles;
    public final long baseColor;
    public final MutableState linkStyleValue;

    public AnnotationStyleResolver(Map spanStyles, long j, MutableState z_2) {
        this.spanStyles = spanStyles;
        this.baseColor = j;
        this.linkStyleValue = z_2;
    }

    @Override
    public Object invoke(Object obj) {
        Object next;
        Annotation annotation = (Annotation) obj;
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        // Linear search over the AnnotationTag entries for the first one whose value equals the
        // annotation key; next stays null when no tag matches.
        Iterator it = AnnotationTag.getEntries().iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                AnnotationTag annotationTag = (AnnotationTag) next;
                if (Intrinsics.areEqual(annotationTag.getValue(), annotation.getKey())) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        AnnotationTag annotationTag2 = (AnnotationTag) next;
        SpanStyle spanStyle = (SpanStyle) this.spanStyles.get(annotationTag2);
        // The merge happens only when the state string equals the annotation value; the merged-in
        // style is built from the default TextStyle with baseColor. A match with no mapped style
        // yields null. A mismatch returns the mapped style unchanged, which may itself be null.
        return Intrinsics.areEqual((String) this.linkStyleValue.getValue(), annotation.getValue()) ? spanStyle != null ? spanStyle.merge(E1.TextStyleCopy.a(TextStyle.Companion.getDefault(), this.baseColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214).toSpanStyle()) : null : spanStyle;
    }
}
