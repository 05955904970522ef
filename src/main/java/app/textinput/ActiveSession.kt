package app.textinput

import app.platform.InputSessionOwner

/**
 * The text-input session that is open now: its service and connection.
 */
class ActiveSession(@JvmField val service: InputSessionOwner.Service, @JvmField val connection: InputSessionOwner.Connection)
