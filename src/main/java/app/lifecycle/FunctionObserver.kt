package app.lifecycle

/**
 * An observer that hands each value to a function: [app.session.ObserverAdapter], under the name
 * the clipping timeline editor uses (its kinds above 6 call the function as it is).
 */
typealias FunctionObserver = app.session.ObserverAdapter
