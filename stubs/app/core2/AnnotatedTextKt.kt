// Stand-in for the Stripe Android SDK's annotated text of its Link screens (Stripe SDK, not served):
// AnnotatedText shows a resolved message in its style (its annotations are not drawn or made clickable);
// PaneText draws the panes' texts that StringFormatter's composables show, with their links and bold parts.
package app.core2

import android.graphics.Typeface
import android.text.Annotation
import android.text.Html
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.legal.AnnotationStyleResolver
import app.legal.AnnotationTag
import app.shared.HtmlText
import app.tasks.EffectCollectLambda
import descriptors.EffectDescriptor
import labels.ButtonLabelResolver
import styles.TextStyleSpan

/** Shows a resolved message in the given style. */
object AnnotatedTextKt {
    @JvmStatic
    @Composable
    fun AnnotatedText(
        text: ButtonLabelResolver,
        onClick: Any?,
        style: TextStyle,
        modifier: Modifier = Modifier,
        annotations: Map<*, *>? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1
    ) {
        Text(text.resolve(LocalContext.current), modifier, style = style, maxLines = maxLines, minLines = minLines)
    }

    /**
     * A pane's text (a descriptor's HTML, or HTML already parsed) in its style: its annotations (a link is
     * "clickable" with its URL, bold is "bold") styled by annotationStyles through the pane's resolver, the link
     * under a pressed pointer in the text's colour; a tap on a clickable part hands its value to onClick.
     */
    @JvmStatic
    @Composable
    fun PaneText(text: Any?, onClick: Any?, style: Any?, modifier: Modifier?, annotationStyles: Map<*, *>?) {
        val source: CharSequence = when (text) {
            is HtmlText -> text.text
            is EffectDescriptor -> Html.fromHtml(text.text ?: "", Html.FROM_HTML_MODE_LEGACY)
            else -> text?.toString() ?: ""
        }
        val textStyle = (style as? TextStyle) ?: (style as? TextStyleSpan)?.style ?: TextStyle.Default
        val pressed = remember { mutableStateOf<String?>(null) }
        val layout = remember { mutableStateOf<TextLayoutResult?>(null) }
        val resolver = AnnotationStyleResolver(annotationStyles ?: emptyMap<Any, Any>(), textStyle.color.value.toLong(), pressed)
        val annotated = buildAnnotatedString {
            append(source.toString())
            val spanned = source as? Spanned ?: return@buildAnnotatedString
            for (span in spanned.getSpans(0, source.length, Any::class.java)) {
                val annotation = when {
                    span is Annotation -> span
                    span is URLSpan -> Annotation(AnnotationTag.CLICKABLE.value, span.url)
                    span is StyleSpan && span.style == Typeface.BOLD -> Annotation(AnnotationTag.BOLD.value, "")
                    else -> continue
                }
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)
                (resolver.invoke(annotation) as SpanStyle?)?.let { addStyle(it, start, end) }
                addStringAnnotation(annotation.key, annotation.value, start, end)
            }
        }
        // A press restyles the pressed link, so the gesture reads the current text rather than restarting on it.
        val current = rememberUpdatedState(annotated)
        val tappable = (modifier ?: Modifier).pointerInput(onClick) {
            detectTapGestures(
                onPress = { EffectCollectLambda(current.value, layout, pressed, 1).invoke(this, it) },
                onTap = { position ->
                    val offset = layout.value?.getOffsetForPosition(position) ?: return@detectTapGestures
                    val link = current.value.getStringAnnotations(AnnotationTag.CLICKABLE.value, offset, offset).firstOrNull()
                    if (link != null) (onClick as? Function1<Any?, Any?>)?.invoke(link.item)
                }
            )
        }
        Text(annotated, tappable, style = textStyle, onTextLayout = { layout.value = it })
    }
}
