package confirmation

import models.ClientConfig

/** Holds the client configuration a confirmation runs with. */
class ConfigHolder(val config: ClientConfig)
