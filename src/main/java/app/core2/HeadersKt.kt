/*
 * Reorders catalog items so the selected one comes first, and checks and builds HTTP headers.
 * replaceHeader finds its match id either in the selection fetched from the source or in
 * lengthMillis, depending on errorCount. headersOf trims a flat name/value array and checks each
 * pair with checkHeaderName and checkHeaderValue before wrapping okhttp3 Headers in Ln.v_2.
 */
package app.core2

import app.catalog.CatalogItem
import app.selection.Selection
import app.source.SelectionSource

/**
 * Moves the item whose id matches the current selection to the front of the list.
 * Unless [errorCount] is set, the selection id is fetched from [urlLoadingRegister].
 */
suspend fun replaceHeader(
    sized: List<CatalogItem>,
    urlLoadingRegister: SelectionSource,
    errorCount: Boolean,
    lengthMillis: String?
): List<CatalogItem> {
    var param: String? = lengthMillis
    if (!errorCount) {
        // A fetch result that is null or not a Selection leaves param null, so no item matches and
        // the list comes back unchanged.
        param = ((urlLoadingRegister.fetch() as? Selection)?.id
        )
    }

    val existingHeader = sized.find { it.id == param }

    return if (existingHeader != null) {
        // Example: ids [a, b, c] with selection b give [b, a, c]; minus drops only the first
        // element equal to the match.
        listOf(existingHeader) + (sized - existingHeader)
    } else {
        sized
    }
}

fun checkHeaderName(urlString: String) {
    require(urlString.isNotEmpty()) { "name is empty" }

    for (i in urlString.indices) {
        val c = urlString[i]
        // Only visible ASCII from '!' to '~' passes, so space, tab, control and non-ASCII
        // characters all fail.
        require(c.code in 0x21..0x7e) {
            Mn.b_2.h("Unexpected char %#04x at %d in header name: %s", c.code, i, urlString)
        }
    }
}

fun checkHeaderValue(outputDir: String, secretKey: String) {
    for (i in 0 until outputDir.length) {
        val c = outputDir[i]
        // Unlike names, values may also hold a space or a tab.
        require(c == '\t' || c.code in 0x20..0x7e) {
            buildString {
                append(Mn.b_2.h("Unexpected char %#04x at %d in %s value", c.code, i, secretKey))
                // The value is left out of the message when Mn.b_2.p returns true for the name.
                if (!Mn.b_2.p(secretKey)) {
                    append(": $outputDir")
                }
            }
        }
    }
}

fun headersOf(vararg objects: String): Ln.v_2 {
    // An odd count would leave a name without its value.
    require(objects.size % 2 == 0) { "Expected alternating header names and values" }

    // Trimming happens on the cloned array, so the caller's array keeps its untrimmed entries, and
    // a null entry throws before any check runs.
    val namesAndValues = objects.clone() as Array<String?>

    for (i in namesAndValues.indices) {
        namesAndValues[i] = (namesAndValues[i] ?: throw IllegalArgumentException("Headers cannot be null")).trim()
    }

    // Ensure all elements are non-null before trailing operations
    val nonNullNamesAndValues = namesAndValues.map { it as String }.toTypedArray()


    // Step 2 walks the pairs: each even index is a name and the next index is its value.
    for (i in 0..<nonNullNamesAndValues.size step 2) {
        val name: String = nonNullNamesAndValues[i]
        val value: String = nonNullNamesAndValues[i + 1]
        checkHeaderName(name)
        checkHeaderValue(value, name)
    }

    return Ln.v_2(okhttp3.Headers.headersOf(*nonNullNamesAndValues))
}
