package app.sizing

// Sheet layout settings: whether it starts expanded, its size mode and whether it can be dragged.
class Cfg(val expanded: Boolean, val sizeMode: SizeMode, val draggable: Boolean)
