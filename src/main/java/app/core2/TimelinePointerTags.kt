package app.core2

import android.view.View
import app.timeline.TimelinePointer

/** The timeline pointer a clip view's part stands for (its tag), or null if it has none. */
fun getTimelinePointer(view: View): TimelinePointer? = view.tagHolder
