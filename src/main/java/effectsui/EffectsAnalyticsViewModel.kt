package effectsui

import android.util.Log
import androidx.lifecycle.ViewModel

/** Analytics of the effects editor: events logs each event id. */
class EffectsAnalyticsViewModel : ViewModel() {
    @JvmField
    val events = EventLog()

    class EventLog {
        fun log(eventId: Int) {
            Log.d("EffectsAnalytics", "event $eventId")
        }
    }
}
