package app.captions

// The gallery's select-after-animation task is the DispatchTask of the same arguments.
typealias SelectionLambda = DispatchTask
