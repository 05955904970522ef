package coroutinecore;

import coroutines.internal.ThreadSafeHeap;

/** A heap of SkippedEvent elements, the heap an element points back to (coroutines.internal.ThreadSafeHeap.add). */
public class CancelledEvent extends ThreadSafeHeap {
}
