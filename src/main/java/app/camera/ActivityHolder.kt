package app.camera

/** Holds the activity a camera runs in. */
class ActivityHolder(@JvmField val activity: Any?)
