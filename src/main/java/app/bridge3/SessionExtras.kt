package app.bridge3

import java.util.function.Supplier

// The extras of a session list: providers of the enabled flag and of the allowed values, read on
// every use.
class SessionExtras(val dependencies: Dependencies) {
    class Dependencies(val flagProvider: Supplier<*>, val valuesProvider: Supplier<*>)
}
