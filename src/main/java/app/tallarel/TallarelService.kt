package app.tallarel

/** The AI music service: [service] is its HTTP API, through which every request of the repository goes. */
class TallarelService(val service: TallarelApi)
