package clickable;

import android.view.View;

import interaction.Press;
import node.TreeNode;
import ui.ModifierNode;

/** A clickable modifier node: its own chain node, the layout node and view it sits in, and the press it has emitted. */
public class PressableNode {
    public ModifierNode node;
    public TreeNode treeNode;
    public View view;
    public Press pressInteraction;
}
