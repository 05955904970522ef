package styles

/** The group of text styles (basic, multicolor, gradient) is textstyle.TextStyle. */
typealias TextStyleGroup = textstyle.TextStyle
