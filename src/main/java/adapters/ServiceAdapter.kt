package adapters

import services.ServiceApi

/** Hands a plug-in the service [api]. */
class ServiceAdapter(val api: ServiceApi)
