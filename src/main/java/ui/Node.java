package ui;

import androidx.compose.ui.Modifier;

/** A modifier node (androidx.compose.ui.Modifier.Node) under another name. */
public abstract class Node extends Modifier.Node {
}
