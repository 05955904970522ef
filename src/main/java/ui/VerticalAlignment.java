package ui;

import androidx.compose.ui.Alignment;

/**
 * Places a child vertically within its row (a Compose vertical alignment).
 */
public interface VerticalAlignment extends Alignment.Vertical {
}
