package text

/** The group of text styles (basic, multicolor, gradient) the text style panel picks: textstyle.TextStyle. */
typealias TextGroup = textstyle.TextStyle
