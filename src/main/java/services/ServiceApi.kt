package services

/** The remote service that plug-ins are attached to. */
interface ServiceApi
