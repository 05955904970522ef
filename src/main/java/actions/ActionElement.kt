package actions

import labels.ButtonLabelResolver

/**
 * A form element that shows one line of text; the text is resolved against the context when the
 * element is drawn (app.core2.ElementItem).
 */
interface ActionElement {
    val text: ButtonLabelResolver
}
