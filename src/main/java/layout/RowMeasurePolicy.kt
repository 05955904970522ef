package layout

import androidx.compose.ui.layout.MeasurePolicy

/** A row's measure policy (Compose's row policy for an arrangement and a vertical alignment). */
class RowMeasurePolicy(delegate: MeasurePolicy) : MeasurePolicy by delegate
