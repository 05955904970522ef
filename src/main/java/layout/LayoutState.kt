package layout

import androidx.compose.ui.layout.MeasurePolicy

/** A column's or row's measure policy (Compose's, for an arrangement and an alignment). */
class LayoutState(delegate: MeasurePolicy) : MeasurePolicy by delegate
