package plugins

import adapters.ServiceAdapter

/** The registered plug-ins, the active one, and the service adapter they are attached to. */
object PluginRegistry {
    @JvmStatic
    var entries: List<Any?> = emptyList()

    @JvmStatic
    var active: Any? = null

    @JvmStatic
    var adapter: ServiceAdapter? = null
        private set

    @JvmStatic
    fun attach(adapter: ServiceAdapter) {
        this.adapter = adapter
    }
}
