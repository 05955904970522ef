package app.geometry

// A pointer position, packed as x (high 32 bits) and y (low 32 bits) float bits.
class PointerPosition(val packed: Long)
