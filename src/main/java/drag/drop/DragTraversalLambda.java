/*
 * One traversal callback with two behaviours chosen by branch. Branch 0 skips the subtree of any
 * node whose m field is false and sends the drag-started event to the others, setting found when
 * any accepts. Branch 1 cancels the traversal at the first node whose o field is true and clears
 * found there.
 */
package drag.drop;

import Tl.k_2;

import Ul.n_2;
import Ul.BooleanRef;

import p1.j_2;

import v1.x0_2;

public final class DragTraversalLambda
  extends n_2
  implements k_2
{
  public final int branch;
  public final BooleanRef found;
  public final U3.n_2 event;
  
  /**
   * node is not stored; event is kept to offer each attached child the drag.
   */
  public DragTraversalLambda(U3.n_2 event, DragDropNode node, BooleanRef found)
  {
    super(1);
    this.branch = 0;
    this.found = found;
    this.event = event;
  }
  
  public DragTraversalLambda(BooleanRef found)
  {
    super(1);
    this.branch = 1;
    this.found = found;
    this.event = null;
  }
  
  public Object a(Object node)
  {
    x0_2 action;
    switch (this.branch)
    {
    case 0: 
      if (!((DragDropNode)node).m)
      {
        action = x0_2.SkipSubtreeAndContinueTraversal;
      }
      else
      {
        BooleanRef t_2Var = this.found;
        // The non-short-circuit | still calls dispatchDragStarted on every visited node after
        // found is already true, and a false answer never resets it.
        t_2Var.a = t_2Var.a | ((DragDropNode)node).dispatchDragStarted(this.event);
        action = x0_2.ContinueTraversal;
      }
      return action;
    default: 
      if (((j_2)node).o)
      {
        this.found.a = false;
        action = x0_2.CancelTraversal;
      }
      else
      {
        action = x0_2.ContinueTraversal;
      }
      return action;
    }
  }
}
