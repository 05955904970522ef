package e6

/** An effect under the short name the effect calls use. */
typealias l = app.core3.BaseEffect

/** The aspect ratio source under the short name the effect calls use. */
typealias h_2 = app.core3.AspectRatioProvider
