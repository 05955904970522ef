package app.integration

/** The data an integration holds once it is set up. */
class IntegrationState(@JvmField val data: Any?)
