package app.selection

// The selected entry of a list, with its optional label and position.
class SelectedItem(val item: Any?, val label: String?, val position: Int?)
