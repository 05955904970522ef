package camera

/** A screen holding a camera; [captureController] takes its pictures and videos. */
class CameraHost(val captureController: Any?)
