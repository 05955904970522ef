/*
 * Handles three gallery-page callbacks, chosen by kind. Kind 0 receives a tapped resource and
 * passes it to the fragment's handleItemAction together with a new handler of kind 2. Kind 1
 * receives a content result and switches the binding between the empty view and the content view.
 * In the content case it first passes the view model's failed-check list to the pager's
 * removeItems, then hands the new items to the adapter. Any other kind forwards a resource to the
 * pager's updateSelection.
 */
package app.gallery.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.media2.GalleryResource;
import gallery.resource.VideoGalleryResource;
import app.core3.EffectRequestType;
import app.binding.cards.FragmentGalleryBinding;
import errors.IllegalResultException;
import callbacks.CallbackWithFlag;

public final class GalleryResultHandler implements Tl.k_2 {
    public final int kind;
    public final GalleryFragment fragment;

    public GalleryResultHandler(GalleryFragment galleryFragment, int i) {
        this.kind = i;
        this.fragment = galleryFragment;
    }

    @Override
    public final Object a(Object object) {
        int i = this.kind;
        Object obj = null;
        GalleryFragment galleryFragment = this.fragment;
        // Starts as true, so any resource that is not a template-mode video, or a video with no
        // matching listed item, goes through.
        boolean proceed = true;
        El.C_2 unit = El.C_2.a;
        switch (i) {
            case 0:
                GalleryResource galleryResource = (GalleryResource) object;
                GalleryFragmentFactory companion = GalleryFragment.Companion;
                Ul.l.f(galleryResource, "resource");
                GalleryViewModel2 viewModel = galleryFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // In template mode a video is only handled while its loaded counterpart is available.
                if (galleryResource instanceof VideoGalleryResource && viewModel.getMode() == EffectRequestType.TEMPLATE) {
                    Object value = viewModel.getExposedResources().getValue();
                    GalleryContentState galleryContentState = value instanceof GalleryContentState ? (GalleryContentState) value : null;
                    // Searches the current items for the first one with the same source URI. When
                    // the exposed value is not a GalleryContentState, Fl.w_2.a is iterated
                    // instead.
                    Iterator it = ((Iterable) (galleryContentState != null ? galleryContentState.items : Fl.w_2.a)).iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (Ul.l.a(((GalleryResource) next).getSourceUri(), ((VideoGalleryResource) galleryResource).sourceUri)) {
                            obj = next;
                            break;
                        }
                    }
                    GalleryResource galleryResource2 = (GalleryResource) obj;
                    if (galleryResource2 != null) {
                        // A matching item that reports isAvailable() false blocks the tap, so
                        // handleItemAction is not called for that video.
                        proceed = galleryResource2.isAvailable();
                    }
                }
                if (proceed) {
                    galleryFragment.handleItemAction(galleryResource, new GalleryResultHandler(galleryFragment, 2));
                }
                return unit;
            case 1:
                CachedVerification cachedVerification = (CachedVerification) object;
                GalleryFragmentFactory companion2 = GalleryFragment.Companion;
                Ul.l.f(cachedVerification, "result");
                // Empty result: loading and content are hidden (8 is View.GONE), the empty view is
                // shown (0 is View.VISIBLE), and its message is set from a string resource.
                if (cachedVerification instanceof EmptyGalleryContent) {
                    FragmentGalleryBinding galleryBinding = galleryFragment.getBinding();
                    galleryBinding.loadingView.setVisibility(8);
                    galleryBinding.contentView.setVisibility(8);
                    galleryBinding.emptyView.setVisibility(0);
                    galleryBinding.emptyMessageView.setText(galleryFragment.X(2131952100));
                } else {
                    if (!(cachedVerification instanceof GalleryContentState)) {
                        // Only EmptyGalleryContent and GalleryContentState are accepted; any other
                        // result type throws IllegalResultException.
                        throw new IllegalResultException(0);
                    }
                    GalleryContentState galleryContentState2 = (GalleryContentState) cachedVerification;
                    boolean isAlbumChanged = galleryContentState2.isAlbumChanged;
                    ArrayList arrayList = galleryContentState2.items;
                    FragmentGalleryBinding galleryBinding2 = galleryFragment.getBinding();
                    galleryBinding2.loadingView.setVisibility(8);
                    ArrayList list = galleryFragment.getViewModel().getResourceWhichFailedCheckList();
                    // obj stays null for an empty list, so the pager is asked to remove items only
                    // when at least one resource failed its check. The listener must be a
                    // GalleryPagerFragment for the cast to succeed.
                    if (!list.isEmpty()) {
                        obj = list;
                    }
                    if (obj != null) {
                        GalleryPagerCallback exportListener = galleryFragment.pagerCallback;
                        if (exportListener != null) {
                            ((GalleryPagerFragment) exportListener).removeItems(list);
                        }
                    }
                    // The items are passed along with a CallbackWithFlag that carries
                    // isAlbumChanged. The content view becomes visible only after this call.
                    galleryFragment.getGalleryAdapter().z(arrayList, new CallbackWithFlag(isAlbumChanged, galleryFragment));
                    galleryBinding2.contentView.setVisibility(0);
                    galleryBinding2.emptyView.setVisibility(8);
                }
                return unit;
            default:
                GalleryResource galleryResource3 = (GalleryResource) object;
                GalleryFragmentFactory companion3 = GalleryFragment.Companion;
                Ul.l.f(galleryResource3, "it");
                GalleryPagerCallback exportListener2 = galleryFragment.pagerCallback;
                // Nothing happens when no pager callback is attached. Otherwise the resource is
                // passed with -1 as the second argument.
                if (exportListener2 != null) {
                    ((GalleryPagerFragment) exportListener2).updateSelection(galleryResource3, -1);
                }
                return unit;
        }
    }
}
