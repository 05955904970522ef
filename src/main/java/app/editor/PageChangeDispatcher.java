/*
 * Forwards L4.i_2 page events in one of three ways, chosen by mode. Mode 0 acts only on page
 * selection for an ImagesEditorFragment, giving the index to its view model and then to
 * binding.e.r0. Mode 1 calls d(false) on an Id.d_2 for state changes and selections. Mode 2, made
 * by the no-argument constructor, fans every event out to a list of callbacks. Each method casts
 * target, so its type must match mode.
 */
package app.editor;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class PageChangeDispatcher extends L4.i_2 {
    public final int mode;

    public final Object target;

    public PageChangeDispatcher(Object target, int i10) {
        super();
        this.mode = i10;
        this.target = target;
    }

    private final void onStateIgnored(int state) {}

    private final void onScrollIgnored(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void a(int state) {
        Object selectedIndex2 = this.target;
        switch (this.mode) {
            case 0:
                break;
            case 1:
                ((Id.d_2) selectedIndex2).d(false);
                break;
            default:
                try {
                    // Mode 2 and any value other than 0 or 1 land here. A callback that adds or
                    // removes callbacks during this loop makes the ArrayList iterator throw
                    // ConcurrentModificationException, which is rethrown as IllegalStateException
                    // with the cause kept.
                    for (L4.i_2 callback : (ArrayList<L4.i_2>) selectedIndex2) {
                        callback.a(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    public PageChangeDispatcher() {
        this.mode = 2;
        // An empty list with initial capacity 3, read by every dispatch in this mode.
        this.target = new ArrayList(3);
    }

    @Override
    public void b(int position, float positionOffset, int positionOffsetPixels) {
        Object selectedIndex = this.target;
        // Scroll offsets reach only mode 2; modes 0, 1 and any other value return without action.
        switch (this.mode) {
            case 0:
                return;
            case 2:
                try {
                    for (L4.i_2 callback : (ArrayList<L4.i_2>) selectedIndex) {
                        callback.b(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void c(int selectedIndex) {
        switch (this.mode) {
            case 0: {
                Ul.l.f("onPageSelected = " + selectedIndex, "message");
                ImagesEditorFragment imagesEditorFragment = (ImagesEditorFragment) this.target;
                bm.u_2[] properties = ImagesEditorFragment.Y0;
                imagesEditorFragment.getViewModel().l(selectedIndex);
                imagesEditorFragment.getBinding().e.r0(selectedIndex);
                return;
            }
            case 1:
                ((Id.d_2) this.target).d(false);
                return;
            default:
                try {
                    for (L4.i_2 callback : (ArrayList<L4.i_2>) this.target) {
                        callback.c(selectedIndex);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

}
