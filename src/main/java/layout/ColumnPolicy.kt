package layout

import androidx.compose.ui.layout.MeasurePolicy

/** A column's measure policy (Compose's column policy for an arrangement and a horizontal alignment). */
class ColumnPolicy(delegate: MeasurePolicy) : MeasurePolicy by delegate
