package completion

/** The completer a camera action resolves: the futures package's completer under the name the camera code uses. */
typealias Disposable = futures.FutureCompleter
