package core

/** The Unit value (kotlin.Unit) under another name. */
typealias UnitValue = Unit
