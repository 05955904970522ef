/*
 * Handles two cover-editor events, picked by kind: kind 0 is the apply click, and any other kind
 * receives a CoverData to show. On apply, it disables the button and posts an effect. A chosen URI
 * gives a success effect. With no URI, it posts idle when there is no player, or loading plus
 * message 60 to the player's handler. It then observes effectLive with the fragment's feedback
 * observer. For a CoverData, it shows or hides the gallery-only views, loads the image and enables
 * frame selection only for non-gallery covers.
 */
package cover.editor;

import Tl.k_2;

import El.C_2;
import El.h_2;

import Ul.l;

import app.binding.layouts.CoverImageBinding;

import app.dialog.OneShot;

import app.editor.effects.IdleState;
import app.editor.effects.LoadingState;
import app.editor.effects.UriSuccessState;

import app.editor4.ImageLoader;


import app.video2.VideoPlayer;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.K_2;

import companions.CoverFragmentCompanion;

public final class CoverClickHandler implements k_2 {
    public final CoverImageBinding ui;
    public final ExtendedCoverFragment viewModelHost;
    /**
     * 0 treats the argument as the clicked View; any other value casts it to CoverData.
     */
    public final int kind;

    public CoverClickHandler(CoverImageBinding view, ExtendedCoverFragment viewModelHost, int type) {
        this.ui = view;
        this.viewModelHost = viewModelHost;
        this.kind = type;
    }

    @Override
    public final Object a(Object obj) {
        C_2 result = C_2.a;
        CoverImageBinding coverUi = null;
        ExtendedCoverFragment fragment = null;

        switch (this.kind) {
            case 0:
                View buttonClicked = (View) obj;
                fragment = this.viewModelHost;
                CoverFragmentCompanion companion = ExtendedCoverFragment.Companion;
                l.f(buttonClicked, "it");

                coverUi = this.ui;
                // Disabled first so a second tap cannot start another apply; this handler never
                // enables it again.
                coverUi.applyButton.setEnabled(false);

                CoverViewModel vm = fragment.getViewModel();
                K_2 statusLiveData = vm.effectLive;
                K_2 coverLiveData = vm.coverLive;

                CoverData data = (CoverData) coverLiveData.d();
                // A missing cover value is treated like the empty cover, so the no-URI branch
                // runs.
                if (data == null) {
                    Uri emptyUri = Uri.EMPTY;
                    l.e(emptyUri, "EMPTY");
                    data = new CoverData(false, emptyUri);
                }

                Uri coverUri = data.uri;

                // Any URI other than Uri.EMPTY counts as a chosen cover, whether it came from the
                // gallery or from a frame. The same data is passed back to coverLive after the
                // success effect.
                if (!l.a(coverUri, Uri.EMPTY)) {
                    UriSuccessState successState = new UriSuccessState(coverUri);
                    OneShot loadingEffect = new OneShot(successState);
                    statusLiveData.l(loadingEffect);
                    coverLiveData.l(data);
                } else {
                    // With no URI, the result depends on whether a preview player exists. Without
                    // one, only the idle effect is posted.
                    VideoPlayer player = vm.player;
                    if (player == null) {
                        IdleState idle = IdleState.INSTANCE;
                        OneShot idleEffect = new OneShot(idle);
                        statusLiveData.l(idleEffect);
                    } else {
                        LoadingState loading = LoadingState.INSTANCE;
                        OneShot loadingEffect = new OneShot(loading);
                        statusLiveData.l(loadingEffect);

                        // If the player has no handler, the loading effect stays posted and no
                        // message is sent.
                        VideoPlayer currentPlayer = vm.player;
                        if (currentPlayer != null) {
                            Handler handler = currentPlayer.handler;
                            if (handler != null) {
                                Message msg = handler.obtainMessage(60);
                                handler.sendMessage(msg);
                            }
                        }
                    }
                }

                // Because the observer comes from the fragment's lazy feedbackHolder, each apply
                // click registers the same instance.
                androidx.lifecycle.Observer observer = (androidx.lifecycle.Observer) fragment.feedbackHolder.getValue();
                fragment.getViewModel().effectLive.e(fragment.Z(), observer);
                break;

            default:
                CoverData photoData = (CoverData) obj;
                fragment = this.viewModelHost;
                CoverFragmentCompanion companion1 = ExtendedCoverFragment.Companion;
                l.f(photoData, "photoData");

                coverUi = this.ui;
                boolean isGallery = photoData.isFromGallery;

                // 0 is View.VISIBLE and 8 is View.GONE, so the gallery-only widgets take no space
                // for frame covers.
                coverUi.galleryOnlyView.setVisibility(isGallery ? 0 : 8);
                coverUi.galleryOnlyControl.setVisibility(isGallery ? 0 : 8);

                kotlin.Lazy imageLoaderLazy = fragment.contentHolder;
                ImageLoader loader = (ImageLoader) imageLoaderLazy.getValue();

                // Gallery and frame covers take the same path: the URI is loaded into coverImage
                // through the fragment's lazily created loader.
                app.effect.internal.ImageLoader.loadImageWithOptions(
                        loader,
                        coverUi.coverImage,
                        photoData.uri,
                        null,
                        null,
                        0,
                        0,
                        188
                );

                // Frame selection is switched off while a gallery image is the cover and switched
                // back on for frame covers.
                coverUi.frameSelector.setEnabled(!isGallery);
                break;
        }
        return result;
    }
}
