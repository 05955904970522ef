/*
 * Collects flow values for ImagesEditorFragment and sorts them by kind. Kind 0 pushes a UiState
 * into the two list adapters and the view pager. Other kinds read a ProgressUiState, report
 * progress to the host activity, and pass finished results on. Every call returns Unit.
 */
package app.editor;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import animation.UiUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.common.flow.Collector;
import app.common.kotlin.Intrinsics;
import app.editor.effects.ResultEvent;
import app.captions2.EditorV2Fragment;
import androidx.recyclerview.widget.ListAdapter;
import app.session.VideoCreationViewModel;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import java.util.List;

public final class ProcessingStateHandler implements Collector {
	public final int kind;
	public final ImagesEditorFragment fragment;

	public ProcessingStateHandler(ImagesEditorFragment imagesEditorFragment, int i) {
		this.kind = i;
		this.fragment = imagesEditorFragment;
	}

	@Override
	public final Object invoke(Object obj, Continuation continuation) {
		switch (this.kind) {
			case 0:
				app.editor.UiState uiState = (app.editor.UiState) obj;
				String str = "handleUiState selected = " + uiState.selectedIndex + ", smooth carousel scroll = " + uiState.smoothCarouselScroll;
				Intrinsics.checkNotNullParameter(str, "message");
				ImagesEditorFragment imagesEditorFragment = this.fragment;
				// pageChangeCallback holds the adapter for editable items and adapter holds
				// thumbnails. Either one may be null, and a null adapter is simply skipped.
				ListAdapter listAdapter = imagesEditorFragment.pageChangeCallback;
				if (listAdapter != null) {
					listAdapter.submitList(uiState.editableItems);
				}
				ListAdapter listAdapter2 = imagesEditorFragment.adapter;
				if (listAdapter2 != null) {
					listAdapter2.submitList(uiState.thumbs);
				}
				int selectedIndex = uiState.selectedIndex;
				// A negative index such as -1 leaves the pager where it is, while the lists are
				// still updated.
				if (selectedIndex >= 0) {
					imagesEditorFragment.getBinding().viewPager.d(selectedIndex, uiState.smoothCarouselScroll);
				}
				break;
			default:
				ProgressUiState progressUiState = (ProgressUiState) obj;
				String str2 = "handleProcessingState = " + progressUiState;
				Intrinsics.checkNotNullParameter(str2, "message");
				// A null progress state is ignored entirely.
				if (progressUiState != null) {
					ImagesEditorFragment imagesEditorFragment2 = this.fragment;
					EditorHost host = imagesEditorFragment2.actionCallback;
					// The host is cast to VideoCreationActivity, so any other EditorHost
					// implementation throws ClassCastException here.
					if (host != null) {
						Integer num = progressUiState.progress;
						VideoCreationActivity videoCreationActivity = (VideoCreationActivity) host;
						// null progress calls M() and 0 calls d0(). Any other value, for example
						// 40, is written to the session state.
						if (num == null) {
							videoCreationActivity.M();
						} else if (num.intValue() == 0) {
							videoCreationActivity.d0();
						} else {
							VideoCreationViewModel videoCreationViewModel = videoCreationActivity.viewModel;
							if (videoCreationViewModel != null) {
								videoCreationViewModel.sessionState.update(num);
							} else {
								// A host whose viewModel was never set throws here rather than
								// dropping the progress.
								Intrinsics.throwUninitializedPropertyAccessException("viewModel");
								throw null;
							}
						}
					}
					ResultEvent resultEvent = progressUiState.resultEvent;
					if (resultEvent != null) {
						List items = resultEvent.result.items;
						// An empty result only shows a snackbar, and nothing is forwarded to the
						// host.
						if (items.isEmpty()) {
							ConstraintLayout root = imagesEditorFragment2.getBinding().root;
							String string = imagesEditorFragment2.requireContext().getString(2131952028);
							Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
							UiUtils.makeSnackbar(root, string);
						} else {
							EditorHost host2 = imagesEditorFragment2.actionCallback;
							if (host2 != null) {
								VideoCreationActivity videoCreationActivity2 = (VideoCreationActivity) host2;
								EditorV2Fragment editorFragment = com.google.android.gms.internal.mlkit_vision_face_bundled.ScreenLookup.e(videoCreationActivity2);
								// With no EditorV2Fragment found, the activity receives the items
								// and the start index. Otherwise the fragment manager is handled
								// by tag "GalleryPagerFragment" and the items are appended to the
								// existing editor.
								if (editorFragment == null) {
									videoCreationActivity2.f0(items, resultEvent.index);
								} else {
									FragmentManager fragmentManager = videoCreationActivity2.getSupportFragmentManager();
									Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
									com.google.android.gms.internal.mlkit_vision_face_bundled.FragmentManagerHelpers.b(fragmentManager, "GalleryPagerFragment");
									editorFragment.addGalleryRanges(items);
								}
							}
						}
					}
				}
				break;
		}
		return Unit.INSTANCE;
	}
}
