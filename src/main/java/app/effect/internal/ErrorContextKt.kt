package app.effect.internal

/** This error, wrapped with what the failed call was about (context) as its message. */
fun Throwable.wrap(context: Any): Throwable = IllegalStateException(context.toString(), this)
