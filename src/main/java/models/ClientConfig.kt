package models

/** The payment client's configuration as the confirmation flow is given it. */
class ClientConfig
