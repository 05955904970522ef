package network

/** Tells the media picker view model whether the network is available. */
interface NetworkMonitor
