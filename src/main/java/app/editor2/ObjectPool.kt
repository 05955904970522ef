package app.editor2

/** Holds the object an animation works on. */
class ObjectPool(@JvmField var item: Any?)
