package state

/** The client's configuration for a bank-connection session. */
class ClientConfig(val clientSecret: String)
