/*
 * Routes drag events down a chain of DragDropNode instances, each passing them to the single child
 * held in activeChild. Started, entered, exited and ended events go straight to that child.
 * Location events first settle which child is active, reusing the current one or searching with a
 * TraversalLambda. They then send exit, enter and location calls to match any change before
 * storing the result.
 */
package drag.drop;

import Ul.l;
import Ul.ObjectRef;

import W0.ModifierNode;

import android.view.DragEvent;

import app.tasks.TraversalLambda;

import app.account.ui.DragDropHitTest;
import app.account.ui.PackedOffset;

import androidx.compose.ui.node.DelegatableNode;
import v1.KeyedTraversableNode;

public final class DragDropNode
  extends ModifierNode
  implements KeyedTraversableNode, DelegatableNode
{
  /**
   * Child that receives forwarded events; when null, every dispatch method forwards nothing and
   * dispatchDragStarted returns false.
   */
  public DragDropNode activeChild;
  
  public final boolean dispatchDragStarted(U3.n_2 multiDelegate)
  {
    DragDropNode localDragDropNode = this.activeChild;
    if (localDragDropNode == null) {
      return false;
    }
    return localDragDropNode.dispatchDragStarted(multiDelegate);
  }
  
  public final void dispatchDragEntered(U3.n_2 multiDelegate)
  {
    DragDropNode localDragDropNode = this.activeChild;
    if (localDragDropNode != null) {
      localDragDropNode.dispatchDragEntered(multiDelegate);
    }
  }
  
  public final void dispatchDragExited(U3.n_2 multiDelegate)
  {
    DragDropNode localDragDropNode = this.activeChild;
    if (localDragDropNode != null) {
      localDragDropNode.dispatchDragExited(multiDelegate);
    }
    // Cleared after forwarding, so the next location event searches anew and sends whatever child
    // it finds an enter first.
    this.activeChild = null;
  }
  
  public final void dispatchDragLocation(U3.n_2 multiDelegate)
  {
    DragDropNode previousChild = this.activeChild;
    DragDropNode localDragDropNode;
    // A new search runs only when there is no child, or when DragDropHitTest.a rejects the current one at the
    // event's x and y.
    if ((previousChild == null) || (!DragDropHitTest.a(previousChild, PackedOffset.a(((DragEvent)multiDelegate.b).getX(), ((DragEvent)multiDelegate.b).getY()))))
    {
      // A detached node skips the search and yields no child, so any previous child is exited
      // below.
      if (!this.getNode().isAttached())
      {
        localDragDropNode = null;
      }
      else
      {
        // Whatever the holder's a field refers to after v1.f_2.z returns becomes the candidate
        // child.
        ObjectRef localObject = new ObjectRef();
        v1.f_2.z(this, new TraversalLambda(localObject, this, multiDelegate, 10));
        localDragDropNode = (DragDropNode)localObject.a;
      }
    }
    else {
      localDragDropNode = previousChild;
    }
    // Example: A is active and the search returns B, so A is exited, then B is entered and gets
    // this location; if A is kept, A only gets the location.
    if ((localDragDropNode != null) && (previousChild == null))
    {
      localDragDropNode.dispatchDragEntered(multiDelegate);
      localDragDropNode.dispatchDragLocation(multiDelegate);
    }
    else if ((localDragDropNode == null) && (previousChild != null))
    {
      previousChild.dispatchDragExited(multiDelegate);
    }
    else if (!l.a(localDragDropNode, previousChild))
    {
      // On a change, the old child is exited before the new one is entered.
      if (previousChild != null) {
        previousChild.dispatchDragExited(multiDelegate);
      }
      if (localDragDropNode != null)
      {
        localDragDropNode.dispatchDragEntered(multiDelegate);
        localDragDropNode.dispatchDragLocation(multiDelegate);
      }
    }
    else if (localDragDropNode != null)
    {
      localDragDropNode.dispatchDragLocation(multiDelegate);
    }
    this.activeChild = localDragDropNode;
  }
  
  /**
   * activeChild is cleared after the end event; exit, z0 or a failed search also clear it.
   */
  public final void dispatchDragEnded(U3.n_2 multiDelegate)
  {
    DragDropNode localDragDropNode = this.activeChild;
    if (localDragDropNode != null) {
      localDragDropNode.dispatchDragEnded(multiDelegate);
    }
    this.activeChild = null;
  }
  
  /**
   * Returns one shared object, so every DragDropNode gives the same value.
   */
  public Object n()
  {
    return AdvancedAudioVolumeCallback.INSTANCE;
  }
  
  public void z0()
  {
    this.activeChild = null;
  }
}
