package screenshot

import android.app.Activity

/** A request for one screenshot of [activity]'s window. */
class CaptureRequest(val activity: Activity)
