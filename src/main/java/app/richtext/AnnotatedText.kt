package app.richtext

import androidx.compose.ui.text.AnnotatedString

// Hands on to Compose's AnnotatedString; annotations are asked for by range, then tag.
class AnnotatedText(val text: AnnotatedString) {

    fun getAnnotations(start: Int, end: Int, tag: String): List<AnnotatedString.Range<String>> =
        text.getStringAnnotations(tag, start, end)

    fun getAnnotations(start: Int, end: Int): List<AnnotatedString.Range<String>> =
        text.getStringAnnotations(start, end)
}
