package runtime

/** A running engine, once its holder has one. */
open class EngineInstance
