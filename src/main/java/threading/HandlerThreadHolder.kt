package threading

import android.os.HandlerThread

/** Holds a HandlerThread, made and started on first use. */
class HandlerThreadHolder(private val name: String) {
    val handlerThread: Lazy<HandlerThread> = lazy { HandlerThread(name).apply { start() } }
}
