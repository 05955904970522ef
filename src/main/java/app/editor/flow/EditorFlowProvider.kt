package app.editor.flow

/** Gives the screens the editor flow to go on with; the camera screen takes it from Koin. */
interface EditorFlowProvider
