package app.event;

/** The platform pointer event being dispatched (its motion event). */
public final class PointerEventData {
    public final Object motionEvent;

    public PointerEventData(Object motionEvent) {
        this.motionEvent = motionEvent;
    }
}
