/*
 * Builds a typed view-binding object over a fragment's view tree, choosing the layout and binding
 * class by the switchId each instance holds. The single method a casts its argument, reaches the
 * root view and, in most cases, walks a fixed chain of R5_2.c lookups, casting each result to its
 * widget type and null-checking it. A null at any checked step ends the chain with one
 * NullPointerException that names that step's resource. When all checks pass, the children, any
 * nested ButtonsBinding and the root go to the binding's constructor. Four cases hand the whole
 * job to a static bind method instead. switchId is final, so an instance yields the same binding
 * class on every call.
 */
package drafts;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.fenriro.sdk.garnerex.ui.musiclibrary.widget.MusicLibrarySearchView;
import com.fenriro.sdk.core.ui.widget.AutoSizeEditText;
import com.fenriro.sdk.core.ui.widget.CustomFrameLayout;
import com.fenriro.sdk.core.ui.widget.RoundedConstraintLayout;
import com.fenriro.sdk.core.ui.widget.TrackCutView;
import com.fenriro.sdk.veui.ui.editor.v2.EditorV2TextActionsView;
import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.ColorSeekBar;
import com.fenriro.sdk.veui.ui.widget.DrawView;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;
import com.fenriro.sdk.veui.ui.widget.LowerThirdView;
import com.fenriro.sdk.veui.ui.widget.PhotoshopColorPickerView;
import com.fenriro.sdk.veui.ui.widget.PipetteView;
import com.fenriro.sdk.veui.ui.widget.music.MediaTrimmerContainerView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.binding.layouts.AudioExportBinding;
import app.binding.layouts.FragmentEditorInteractionsBinding;
import app.binding.layouts.CanvasSizeSelectorBinding;
import app.binding.layouts.CaptionsBinding;
import app.binding.layouts.ClipAdjustmentsBinding;
import app.binding.layouts.ColorPickerBinding;
import app.binding.layouts.CryptoKey;
import com.fenriro.sdk.veui.databinding.FragmentVideoPreviewV2Binding;
import app.binding.layouts.EditorBinding;
import app.binding.layouts.FLoadingBinding;
import app.binding.layouts.EditorLayoutBinding;
import app.binding.layouts.EditorOverlayBinding;
import app.binding.layouts.EditorState;
import app.binding.layouts.EffectSettingsBinding;
import app.binding.layouts.FilterPanelBinding;
import app.binding.layouts.PagerMenuBinding;
import com.fenriro.sdk.veui.databinding.VideoTrimV2BottomSheetBinding;
import com.fenriro.sdk.veui.databinding.EffectsV2BottomSheetBinding;
import app.binding.layouts.TextBackgroundBinding;
import app.binding.layouts.ToolPanelBinding;
import app.binding.layouts.VolumeSheetBinding;

import bindings.ButtonsBinding;
import bindings.IconSubtitleBinding;
import bindings.MusicListBinding;
import bindings.MusicSearchBinding;
import bindings.MyMusicBinding;
import bindings.SearchResultsBinding;
import bindings.TipBinding;
import bindings.TrackTrimBinding;

import definition.DefinitionFactory;
import host.BindingHost;

/**
 * Creates the view binding for a fragment's view; {@code switchId} selects the layout to bind.
 */
public final class AnimationSettings
extends Ul.n_2
implements Tl.k_2 {
    /**
     * Selects the branch that a runs, and with it the layout IDs checked and the binding class
     * returned. Values 0 to 28 each have a case; any other value skips the switch and reaches the
     * code after it. The field is final, so a constructor sets it once. Callers can read it but
     * cannot change it, which lets one instance be reused safely for a single binding kind.
     */
    public final int switchId;

    /**
     * Returns a new binding for the view of the given fragment, or in case 14 for the given view
     * itself. Nothing is cached here: every call repeats all lookups and builds a fresh binding
     * object. A call made after the fragment's view is recreated therefore binds the new tree and
     * not the old one. The declared return type is Object, so callers cast the result to the
     * binding class that their switchId produces.
     */
    @Override
    public final Object a(final Object object) {
        // Every case ends in its own return or throw, so control never falls from one case into
        // the next. Only a switchId with no matching case leaves the switch normally.
        switch (this.switchId) {
            case 0: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                // missingId always holds the ID of the lookup now being tried. It starts at the
                // first ID and is overwritten just before each later lookup, so the single throw
                // at the end of the case names the step that failed. Example: if 2131361979
                // resolves but 2131362247 gives null, missingId is 2131362247 when control reaches
                // the throw. The message then carries that resource's name.
                int missingId = 2131361979;
                Ul.l.f(fragment, "fragment");
                // Fragment.requireView throws IllegalStateException when the fragment has no view.
                // This case, like every case that calls it, may therefore run only while the
                // fragment's view exists, after creation and before destruction. The same rule
                // applies wherever requireView appears below.
                View view = fragment.requireView();
                AppCompatImageView close = (AppCompatImageView)R5_2.c(2131361979, view);
                if (close != null) {
                    // The root is cast to ConstraintLayout only after the first child lookup has
                    // succeeded. A root of another type makes this line throw ClassCastException
                    // instead of the missing-view exception, and only when the close view is
                    // present.
                    ConstraintLayout layout = (ConstraintLayout)view;
                    missingId = 2131362247;
                    RecyclerView effectSettings = (RecyclerView)R5_2.c(2131362247, view);
                    if (effectSettings != null) {
                        missingId = 2131362248;
                        TextView effectSettingsTitle = (TextView)R5_2.c(2131362248, view);
                        if (effectSettingsTitle != null) {
                            missingId = 2131362387;
                            TextView menuTitle = (TextView)R5_2.c(2131362387, view);
                            if (menuTitle != null) {
                                missingId = 2131362827;
                                ProgressBar progressIndicator = (ProgressBar)R5_2.c(2131362827, view);
                                if (progressIndicator != null) {
                                    // The root goes in twice, once as the binding's root and once
                                    // as the separate layout argument. effectSettingsTitle is
                                    // checked but not passed, so the layout must still contain it
                                    // or binding fails with its ID. The arguments follow the
                                    // lookup order with that one view left out.
                                    return new EffectSettingsBinding(layout, close, layout, effectSettings, menuTitle, progressIndicator);
                                }
                            }
                        }
                    }
                }
                // Every failed check in this case lands here. getResourceName turns the recorded
                // numeric ID into its resource name for the message. On Android that call itself
                // throws Resources.NotFoundException if the ID is unknown to these resources, and
                // that exception would replace the NullPointerException.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 1: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                // With a single required lookup no missingId variable is needed, since only one ID
                // can fail. The throw below therefore names 2131362329 directly.
                EditorOverlayView ovEditor = (EditorOverlayView)R5_2.c(2131362329, view);
                if (ovEditor != null) {
                    FrameLayout frameLayout = (FrameLayout)view;
                    // The root is cast to FrameLayout only after the overlay view is found. It is
                    // then passed both as the binding's root and as its separate layout argument,
                    // so one object fills both slots.
                    return new EditorOverlayBinding(frameLayout, ovEditor, frameLayout);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362329)));
            }
            case 2: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                int missingId = 2131362002;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                // pageHeader is kept as a plain View and never passed on; its lookup only requires
                // the layout to contain this ID. If it is null, missingId still holds its initial
                // value, so the message names 2131362002. Its result is not cast, so any widget
                // type is accepted under that ID.
                View pageHeader = R5_2.c(2131362002, view);
                if (pageHeader != null) {
                    missingId = 2131362269;
                    TextView defaultPageTitle = (TextView)R5_2.c(2131362269, view);
                    if (defaultPageTitle != null) {
                        missingId = 2131362714;
                        TextView pageTitle = (TextView)R5_2.c(2131362714, view);
                        if (pageTitle != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout)view;
                            missingId = 2131362866;
                            RecyclerView mainMenu = (RecyclerView)R5_2.c(2131362866, view);
                            if (mainMenu != null) {
                                missingId = 2131363136;
                                View currentPage = R5_2.c(2131363136, view);
                                if (currentPage != null) {
                                    // The current-page view goes to ButtonsBinding.bindPage right
                                    // after its null check and before the pager lookup. That
                                    // nested binding is therefore already built when a later pager
                                    // lookup fails and the case throws.
                                    ButtonsBinding buttonsBinding = ButtonsBinding.bindPage(currentPage);
                                    missingId = 2131363242;
                                    ViewPager2 pager = (ViewPager2)R5_2.c(2131363242, view);
                                    if (pager != null) {
                                        // constraintLayout fills both the root slot and a later
                                        // layout slot. The nested ButtonsBinding sits between the
                                        // menu list and the pager, matching the order of the
                                        // lookups, with pageHeader left out.
                                        return new PagerMenuBinding(constraintLayout, defaultPageTitle, pageTitle, constraintLayout, mainMenu, buttonsBinding, pager);
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, a missing pager leaves missingId at 2131363242, while a missing
                // current page leaves it at 2131363136, because each assignment comes just before
                // its lookup.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 3: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                int missingId = 2131361875;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                // Seven IDs are checked and the binding keeps five of them, with the view at
                // 2131362000 wrapped as a nested ButtonsBinding. audioExportNothingConected and
                // the RelativeLayout at 2131362002 must exist in the layout but are not handed to
                // AudioExportBinding. Removing either still makes this case throw with that ID.
                AppCompatTextView audioExportHdmi = (AppCompatTextView)R5_2.c(2131361875, view);
                if (audioExportHdmi != null) {
                    missingId = 2131361876;
                    LinearLayoutCompat audioExportNothingConected = (LinearLayoutCompat)R5_2.c(2131361876, view);
                    if (audioExportNothingConected != null) {
                        missingId = 2131361877;
                        TextView audioExportOptionTitle = (TextView)R5_2.c(2131361877, view);
                        if (audioExportOptionTitle != null) {
                            missingId = 2131361879;
                            AppCompatTextView audioExportUsb = (AppCompatTextView)R5_2.c(2131361879, view);
                            if (audioExportUsb != null) {
                                // The root cast comes after the four text and container checks, so
                                // a root of the wrong type is only detected once those four views
                                // are present.
                                ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                missingId = 2131362000;
                                View cLoSquareBtns2 = R5_2.c(2131362000, view);
                                if (cLoSquareBtns2 != null) {
                                    // ButtonsBinding.bind runs on the 2131362000 view before the
                                    // RelativeLayout and TrackCutView lookups. It has therefore
                                    // already run when one of those later lookups fails.
                                    ButtonsBinding buttonsBinding = ButtonsBinding.bind(cLoSquareBtns2);
                                    missingId = 2131362002;
                                    RelativeLayout cLoSquareBtns = (RelativeLayout)R5_2.c(2131362002, view);
                                    if (cLoSquareBtns != null) {
                                        missingId = 2131363150;
                                        TrackCutView trackCutView = (TrackCutView)R5_2.c(2131363150, view);
                                        if (trackCutView != null) {
                                            // The root is passed as the first argument and again
                                            // as the fifth, between the USB text view and the
                                            // nested binding.
                                            return new AudioExportBinding(constraintLayout, audioExportHdmi, audioExportOptionTitle, audioExportUsb, constraintLayout, buttonsBinding, trackCutView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 4: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                Ul.l.f(fragment, "fragment");
                // FilterPanelBinding.bind does the whole lookup and validation here. Any
                // missing-view error comes from that method rather than from this switch, and no
                // missingId is tracked in this case.
                return FilterPanelBinding.bind(fragment.requireView());
            }
            case 5: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                int missingId = 2131362000;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                // Unlike case 0, the root is cast to CustomFrameLayout before any child lookup. A
                // root of another type throws ClassCastException even when every child is present,
                // and before any missing-view check runs.
                CustomFrameLayout customFrameLayout = (CustomFrameLayout)view;
                View cLoSquareBtns = R5_2.c(2131362000, view);
                if (cLoSquareBtns != null) {
                    // The 2131362000 child is wrapped with ButtonsBinding.bind, the same ID and
                    // call that cases 3, 6, 7, 8, 10 and 13 use for their nested binding. That
                    // wrapping happens before the remaining four checks run.
                    ButtonsBinding buttonsBinding = ButtonsBinding.bind(cLoSquareBtns);
                    missingId = 2131362139;
                    ColorSeekBar colorSeekBar = (ColorSeekBar)R5_2.c(2131362139, view);
                    if (colorSeekBar != null) {
                        missingId = 2131362169;
                        ConstraintLayout clSettingsContainer = (ConstraintLayout)R5_2.c(2131362169, view);
                        if (clSettingsContainer != null) {
                            missingId = 2131362498;
                            PhotoshopColorPickerView pcpColorPicker = (PhotoshopColorPickerView)R5_2.c(2131362498, view);
                            if (pcpColorPicker != null) {
                                missingId = 2131362959;
                                View hexColor = R5_2.c(2131362959, view);
                                if (hexColor != null) {
                                    // clSettingsContainer and hexColor must exist but are not
                                    // passed. ColorPickerBinding gets the root twice, the nested
                                    // binding, the color seek bar and the picker view, so five
                                    // arguments come out of five checks plus the root.
                                    return new ColorPickerBinding(customFrameLayout, customFrameLayout, buttonsBinding, colorSeekBar, pcpColorPicker);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 6: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                int missingId = 2131362000;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                // Seventeen IDs are checked in a fixed order, and the first missing one stops the
                // chain. The root, cast before any lookup, fills the first two constructor
                // arguments.
                CustomFrameLayout customFrameLayout = (CustomFrameLayout)view;
                View cLoSquareBtns = R5_2.c(2131362000, view);
                if (cLoSquareBtns != null) {
                    ButtonsBinding buttonsBinding = ButtonsBinding.bind(cLoSquareBtns);
                    missingId = 2131362125;
                    TextView defaultValueBtn = (TextView)R5_2.c(2131362125, view);
                    if (defaultValueBtn != null) {
                        missingId = 2131362138;
                        ImageView defaultValueIv = (ImageView)R5_2.c(2131362138, view);
                        if (defaultValueIv != null) {
                            missingId = 2131362141;
                            // defaultValueWrapper must exist but is not passed to
                            // ToolPanelBinding. Dropping it from the layout still makes this case
                            // throw, with 2131362141 in the message.
                            LinearLayout defaultValueWrapper = (LinearLayout)R5_2.c(2131362141, view);
                            if (defaultValueWrapper != null) {
                                missingId = 2131362142;
                                RecyclerView effectSettings = (RecyclerView)R5_2.c(2131362142, view);
                                if (effectSettings != null) {
                                    missingId = 2131362169;
                                    ConstraintLayout clSettingsContainer = (ConstraintLayout)R5_2.c(2131362169, view);
                                    if (clSettingsContainer != null) {
                                        missingId = 2131362591;
                                        RecyclerView innersRv = (RecyclerView)R5_2.c(2131362591, view);
                                        if (innersRv != null) {
                                            missingId = 2131362742;
                                            TextView meshCaptionTv = (TextView)R5_2.c(2131362742, view);
                                            if (meshCaptionTv != null) {
                                                missingId = 2131362788;
                                                AppCompatImageView oKImage = (AppCompatImageView)R5_2.c(2131362788, view);
                                                if (oKImage != null) {
                                                    missingId = 2131362829;
                                                    TextView partItemTitle = (TextView)R5_2.c(2131362829, view);
                                                    if (partItemTitle != null) {
                                                        missingId = 2131362868;
                                                        ImageView ivInnersBack = (ImageView)R5_2.c(2131362868, view);
                                                        if (ivInnersBack != null) {
                                                            missingId = 2131362869;
                                                            FrameLayout flInnersContainer = (FrameLayout)R5_2.c(2131362869, view);
                                                            if (flInnersContainer != null) {
                                                                missingId = 2131362926;
                                                                AppCompatSeekBar settingsSb = (AppCompatSeekBar)R5_2.c(2131362926, view);
                                                                if (settingsSb != null) {
                                                                    missingId = 2131362954;
                                                                    TextView settingValue = (TextView)R5_2.c(2131362954, view);
                                                                    if (settingValue != null) {
                                                                        missingId = 2131362959;
                                                                        View hexColor = R5_2.c(2131362959, view);
                                                                        if (hexColor != null) {
                                                                            missingId = 2131363211;
                                                                            ImageView tbBack = (ImageView)R5_2.c(2131363211, view);
                                                                            if (tbBack != null) {
                                                                                missingId = 2131363212;
                                                                                FrameLayout tbContainer = (FrameLayout)R5_2.c(2131363212, view);
                                                                                if (tbContainer != null) {
                                                                                    // Arguments follow the lookup order, leaving out
                                                                                    // only defaultValueWrapper and hexColor. A view
                                                                                    // added to the chain must take the matching position
                                                                                    // both here and in the ToolPanelBinding constructor.
                                                                                    return new ToolPanelBinding(customFrameLayout, customFrameLayout, buttonsBinding, defaultValueBtn, defaultValueIv, effectSettings, clSettingsContainer, innersRv, meshCaptionTv, oKImage, partItemTitle, ivInnersBack, flInnersContainer, settingsSb, settingValue, tbBack, tbContainer);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For instance, if every view through settingValue resolves but 2131362959 does
                // not, the message names 2131362959 even though that view would not have been
                // stored in the binding.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 7: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                int missingId = 2131362000;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                CustomFrameLayout customFrameLayout = (CustomFrameLayout)view;
                View cLoSquareBtns = R5_2.c(2131362000, view);
                if (cLoSquareBtns != null) {
                    ButtonsBinding buttonsBinding = ButtonsBinding.bind(cLoSquareBtns);
                    missingId = 2131362169;
                    ConstraintLayout clSettingsContainer = (ConstraintLayout)R5_2.c(2131362169, view);
                    if (clSettingsContainer != null) {
                        missingId = 2131362280;
                        TextView defaultTitle = (TextView)R5_2.c(2131362280, view);
                        if (defaultTitle != null) {
                            missingId = 2131363260;
                            // settingsContainer and smallIcon are checked here but are not given
                            // to VolumeSheetBinding. The volume seek bar and its value text that
                            // follow are passed.
                            LinearLayout settingsContainer = (LinearLayout)R5_2.c(2131363260, view);
                            if (settingsContainer != null) {
                                missingId = 2131363262;
                                ImageView smallIcon = (ImageView)R5_2.c(2131363262, view);
                                if (smallIcon != null) {
                                    missingId = 2131363263;
                                    AppCompatSeekBar volumeSb = (AppCompatSeekBar)R5_2.c(2131363263, view);
                                    if (volumeSb != null) {
                                        missingId = 2131363264;
                                        TextView volumeValue = (TextView)R5_2.c(2131363264, view);
                                        if (volumeValue != null) {
                                            // The root appears twice, then the nested binding, the
                                            // settings container, the title and the two volume
                                            // views, following the lookup order with the two
                                            // unpassed views left out.
                                            return new VolumeSheetBinding(customFrameLayout, customFrameLayout, buttonsBinding, clSettingsContainer, defaultTitle, volumeSb, volumeValue);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 8: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                int missingId = 2131362000;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                CustomFrameLayout customFrameLayout = (CustomFrameLayout)view;
                View cLoSquareBtns = R5_2.c(2131362000, view);
                if (cLoSquareBtns != null) {
                    ButtonsBinding buttonsBinding = ButtonsBinding.bind(cLoSquareBtns);
                    missingId = 2131362169;
                    ConstraintLayout clSettingsContainer = (ConstraintLayout)R5_2.c(2131362169, view);
                    if (clSettingsContainer != null) {
                        missingId = 2131362381;
                        // The list here is read from ID 2131362381, while case 6 uses 2131362142
                        // and case 10 uses 2131362866, so each case reads the list that its own
                        // layout declares.
                        RecyclerView effectSettings = (RecyclerView)R5_2.c(2131362381, view);
                        if (effectSettings != null) {
                            missingId = 2131362959;
                            View hexColor = R5_2.c(2131362959, view);
                            if (hexColor != null) {
                                // hexColor is passed as the last argument of
                                // EffectsV2BottomSheetBinding. clSettingsContainer is only
                                // required to exist and is not passed on.
                                return new EffectsV2BottomSheetBinding(customFrameLayout, customFrameLayout, buttonsBinding, effectSettings, hexColor);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 9: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                Ul.l.f(fragment, "fragment");
                // CaptionsBinding.bind handles lookup and validation for this layout. Failures
                // surface from that method, so this case tracks no missingId.
                return CaptionsBinding.bind(fragment.requireView());
            }
            case 10: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                int missingId = 2131362000;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                CustomFrameLayout customFrameLayout = (CustomFrameLayout)view;
                View cLoSquareBtns = R5_2.c(2131362000, view);
                if (cLoSquareBtns != null) {
                    ButtonsBinding buttonsBinding = ButtonsBinding.bind(cLoSquareBtns);
                    missingId = 2131362169;
                    ConstraintLayout clSettingsContainer = (ConstraintLayout)R5_2.c(2131362169, view);
                    if (clSettingsContainer != null) {
                        missingId = 2131362866;
                        RecyclerView effectSettings = (RecyclerView)R5_2.c(2131362866, view);
                        if (effectSettings != null) {
                            missingId = 2131363115;
                            // preT must be present, though it is not passed on. CryptoKey receives
                            // the root twice, the nested binding, the settings container and the
                            // list found at 2131362866.
                            TextView preT = (TextView)R5_2.c(2131363115, view);
                            if (preT != null) {
                                return new CryptoKey(customFrameLayout, customFrameLayout, buttonsBinding, clSettingsContainer, effectSettings);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 11: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                // This case runs 38 lookups. defaultEditorOptionsTopDivider,
                // defaultEditorOptionsWrapper and rclAudioDescription are only checked. The other
                // 35, with the current page turned into its ButtonsBinding, plus the root twice,
                // make the first 37 arguments of EditorBinding; its last six views are looked up
                // unchecked when it is built.
                int missingId = 2131361938;
                Ul.l.f(fragment, "fragment");
                // The fragment's view is fetched once, and all 38 checked lookups and the six
                // trailing ones below read from that same root.
                View view = fragment.requireView();
                RecyclerView animationMenu = (RecyclerView)R5_2.c(2131361938, view);
                if (animationMenu != null) {
                    missingId = 2131361984;
                    Group animationSettingsGroup = (Group)R5_2.c(2131361984, view);
                    if (animationSettingsGroup != null) {
                        missingId = 2131362089;
                        RecyclerView animationsGroupList = (RecyclerView)R5_2.c(2131362089, view);
                        if (animationsGroupList != null) {
                            missingId = 2131362235;
                            TextView audioTitle = (TextView)R5_2.c(2131362235, view);
                            if (audioTitle != null) {
                                missingId = 2131362257;
                                RecyclerView audioTracksList = (RecyclerView)R5_2.c(2131362257, view);
                                if (audioTracksList != null) {
                                    missingId = 2131362258;
                                    DrawView board2 = (DrawView)R5_2.c(2131362258, view);
                                    if (board2 != null) {
                                        missingId = 2131362270;
                                        View defaultEditorOptionsTopDivider = R5_2.c(2131362270, view);
                                        if (defaultEditorOptionsTopDivider != null) {
                                            missingId = 2131362271;
                                            NestedScrollView defaultEditorOptionsWrapper = (NestedScrollView)R5_2.c(2131362271, view);
                                            if (defaultEditorOptionsWrapper != null) {
                                                missingId = 2131362272;
                                                Group defaultModeSettingsGroup = (Group)R5_2.c(2131362272, view);
                                                if (defaultModeSettingsGroup != null) {
                                                    missingId = 2131362273;
                                                    AutoSizeEditText editText = (AutoSizeEditText)R5_2.c(2131362273, view);
                                                    if (editText != null) {
                                                        missingId = 2131362344;
                                                        EditorV2TextActionsView editorTextActionsView = (EditorV2TextActionsView)R5_2.c(2131362344, view);
                                                        if (editorTextActionsView != null) {
                                                            missingId = 2131362365;
                                                            TimelineContainerV2View flTimelineContainer = (TimelineContainerV2View)R5_2.c(2131362365, view);
                                                            if (flTimelineContainer != null) {
                                                                missingId = 2131362378;
                                                                RecyclerView framesList = (RecyclerView)R5_2.c(2131362378, view);
                                                                if (framesList != null) {
                                                                    missingId = 2131362379;
                                                                    ImageButton framesTabBtn = (ImageButton)R5_2.c(2131362379, view);
                                                                    if (framesTabBtn != null) {
                                                                        missingId = 2131362380;
                                                                        RecyclerView frameSelector = (RecyclerView)R5_2.c(2131362380, view);
                                                                        if (frameSelector != null) {
                                                                            missingId = 2131362612;
                                                                            RecyclerView list = (RecyclerView)R5_2.c(2131362612, view);
                                                                            if (list != null) {
                                                                                missingId = 2131362616;
                                                                                LowerThirdView ltvPreview = (LowerThirdView)R5_2.c(2131362616, view);
                                                                                if (ltvPreview != null) {
                                                                                    missingId = 2131362788;
                                                                                    PipetteView pipetteView = (PipetteView)R5_2.c(2131362788, view);
                                                                                    if (pipetteView != null) {
                                                                                        missingId = 2131362789;
                                                                                        RecyclerView pipetteColorsList = (RecyclerView)R5_2.c(2131362789, view);
                                                                                        if (pipetteColorsList != null) {
                                                                                            missingId = 2131362790;
                                                                                            AppCompatImageButton ibAudioClose = (AppCompatImageButton)R5_2.c(2131362790, view);
                                                                                            if (ibAudioClose != null) {
                                                                                                missingId = 2131362819;
                                                                                                AppCompatImageButton ibAudioOk = (AppCompatImageButton)R5_2.c(2131362819, view);
                                                                                                if (ibAudioOk != null) {
                                                                                                    missingId = 2131362868;
                                                                                                    ImageView ivInnersBack = (ImageView)R5_2.c(2131362868, view);
                                                                                                    if (ivInnersBack != null) {
                                                                                                        missingId = 2131362869;
                                                                                                        FrameLayout effectSubTab = (FrameLayout)R5_2.c(2131362869, view);
                                                                                                        if (effectSubTab != null) {
                                                                                                            missingId = 2131362992;
                                                                                                            RecyclerView effectsList = (RecyclerView)R5_2.c(2131362992, view);
                                                                                                            if (effectsList != null) {
                                                                                                                missingId = 2131363009;
                                                                                                                RoundedConstraintLayout rclAudioDescription = (RoundedConstraintLayout)R5_2.c(2131363009, view);
                                                                                                                if (rclAudioDescription != null) {
                                                                                                                    missingId = 2131363043;
                                                                                                                    RecyclerView fontsList = (RecyclerView)R5_2.c(2131363043, view);
                                                                                                                    if (fontsList != null) {
                                                                                                                        missingId = 2131363045;
                                                                                                                        RecyclerView stylesList = (RecyclerView)R5_2.c(2131363045, view);
                                                                                                                        if (stylesList != null) {
                                                                                                                            missingId = 2131363053;
                                                                                                                            RecyclerView textColorsList = (RecyclerView)R5_2.c(2131363053, view);
                                                                                                                            if (textColorsList != null) {
                                                                                                                                missingId = 2131363090;
                                                                                                                                View divider = R5_2.c(2131363090, view);
                                                                                                                                if (divider != null) {
                                                                                                                                    missingId = 2131363106;
                                                                                                                                    BoardView boardView = (BoardView)R5_2.c(2131363106, view);
                                                                                                                                    if (boardView != null) {
                                                                                                                                        missingId = 2131363136;
                                                                                                                                        View currentPage = R5_2.c(2131363136, view);
                                                                                                                                        if (currentPage != null) {
                                                                                                                                            // Unlike cases 2 and 3, the page view goes through
                                                                                                                                            // app.binding.ButtonsBinding.bindSingle. That is a
                                                                                                                                            // different class from the imported
                                                                                                                                            // bindings.ButtonsBinding, so EditorBinding receives
                                                                                                                                            // that other type in this slot.
                                                                                                                                            app.binding.ButtonsBinding buttonsBinding = app.binding.ButtonsBinding.bindSingle(currentPage);
                                                                                                                                            missingId = 2131363192;
                                                                                                                                            RecyclerView txTemplatesList = (RecyclerView)R5_2.c(2131363192, view);
                                                                                                                                            if (txTemplatesList != null) {
                                                                                                                                                missingId = 2131363211;
                                                                                                                                                ImageView tbBack = (ImageView)R5_2.c(2131363211, view);
                                                                                                                                                if (tbBack != null) {
                                                                                                                                                    missingId = 2131363212;
                                                                                                                                                    FrameLayout tbContainer = (FrameLayout)R5_2.c(2131363212, view);
                                                                                                                                                    if (tbContainer != null) {
                                                                                                                                                        // The root is cast here, after 34 lookups have
                                                                                                                                                        // passed. A root that is not a ConstraintLayout
                                                                                                                                                        // throws ClassCastException at this point and not
                                                                                                                                                        // earlier, and only if those 34 views exist.
                                                                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                                                                                                                                        missingId = 2131363229;
                                                                                                                                                        SurfaceView timelineVideoSurface = (SurfaceView)R5_2.c(2131363229, view);
                                                                                                                                                        if (timelineVideoSurface != null) {
                                                                                                                                                            missingId = 2131363255;
                                                                                                                                                            RecyclerView trimMusicInnerRv = (RecyclerView)R5_2.c(2131363255, view);
                                                                                                                                                            if (trimMusicInnerRv != null) {
                                                                                                                                                                missingId = 2131363256;
                                                                                                                                                                AppCompatImageButton trimmerIbHandle = (AppCompatImageButton)R5_2.c(2131363256, view);
                                                                                                                                                                if (trimmerIbHandle != null) {
                                                                                                                                                                    missingId = 2131363268;
                                                                                                                                                                    TextView tvAudioDescription = (TextView)R5_2.c(2131363268, view);
                                                                                                                                                                    if (tvAudioDescription != null) {
                                                                                                                                                                        // The six trailing lookups use named R.id constants
                                                                                                                                                                        // from the sdk veui package rather than numeric
                                                                                                                                                                        // literals, and run inside the argument list after
                                                                                                                                                                        // all 38 checks pass. Java allows a null result to
                                                                                                                                                                        // be cast to FrameLayout, CustomFrameLayout or
                                                                                                                                                                        // CropView, so a missing one reaches EditorBinding
                                                                                                                                                                        // as null rather than the throw below. A view of the
                                                                                                                                                                        // wrong class still throws ClassCastException.
                                                                                                                                                                        return new EditorBinding(constraintLayout, animationMenu, animationSettingsGroup, animationsGroupList, audioTitle, audioTracksList, board2, defaultModeSettingsGroup, editText, editorTextActionsView, flTimelineContainer, framesList, framesTabBtn, frameSelector, list, ltvPreview, pipetteView, pipetteColorsList, ibAudioClose, ibAudioOk, ivInnersBack, effectSubTab, effectsList, fontsList, stylesList, textColorsList, divider, boardView, buttonsBinding, txTemplatesList, tbBack, tbContainer, constraintLayout, timelineVideoSurface, trimMusicInnerRv, trimmerIbHandle, tvAudioDescription, (FrameLayout)R5_2.c(com.fenriro.sdk.veui.R.id.inputContainer, view), R5_2.c(com.fenriro.sdk.veui.R.id.headerView, view), R5_2.c(com.fenriro.sdk.veui.R.id.timelineDimmedArea, view), R5_2.c(com.fenriro.sdk.veui.R.id.effectsPanel, view), (CustomFrameLayout)R5_2.c(com.fenriro.sdk.veui.R.id.touchOverlay, view), (com.fenriro.sdk.veui.ui.editor.v2.CropView) R5_2.c(com.fenriro.sdk.veui.R.id.cropView, view));
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if all checks through pipetteView succeed but 2131362789 gives null,
                // missingId is 2131362789 and the message names that resource.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 12: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                // Eight IDs are checked, and all of them reach FragmentVideoPreviewV2Binding. The root is cast
                // last and passed as both the first and the last argument.
                int missingId = 2131361978;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                // ID 2131362269 is cast to AppCompatButton here, while case 2 casts the same ID to
                // TextView. Each case's casts must match the widget that its own layout declares
                // under that ID.
                AppCompatImageButton bClosePage = (AppCompatImageButton)R5_2.c(2131361978, view);
                if (bClosePage != null) {
                    missingId = 2131362269;
                    AppCompatButton bPageCancel = (AppCompatButton)R5_2.c(2131362269, view);
                    if (bPageCancel != null) {
                        missingId = 2131362713;
                        AppCompatButton bPageOk = (AppCompatButton)R5_2.c(2131362713, view);
                        if (bPageOk != null) {
                            missingId = 2131362790;
                            AppCompatImageButton ibAudioClose = (AppCompatImageButton)R5_2.c(2131362790, view);
                            if (ibAudioClose != null) {
                                missingId = 2131362795;
                                AppCompatSeekBar seekBar = (AppCompatSeekBar)R5_2.c(2131362795, view);
                                if (seekBar != null) {
                                    missingId = 2131362796;
                                    AppCompatTextView seekBarLabel = (AppCompatTextView)R5_2.c(2131362796, view);
                                    if (seekBarLabel != null) {
                                        missingId = 2131363011;
                                        SurfaceView surfaceView = (SurfaceView)R5_2.c(2131363011, view);
                                        if (surfaceView != null) {
                                            missingId = 2131363098;
                                            BoardView boardView = (BoardView)R5_2.c(2131363098, view);
                                            if (boardView != null) {
                                                // The ConstraintLayout cast is the last step before
                                                // construction. A wrong root type is therefore
                                                // reported only after all eight children have been
                                                // found.
                                                ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                                return new FragmentVideoPreviewV2Binding(constraintLayout, bClosePage, bPageCancel, bPageOk, ibAudioClose, seekBar, seekBarLabel, surfaceView, boardView, constraintLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The first failing of the eight IDs is named. For example, a missing seek bar
                // label leaves missingId at 2131362796.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 13: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                int missingId = 2131362000;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                // Four IDs are checked. clSettingsContainer is a presence check only, while
                // VideoTrimV2BottomSheetBinding receives the nested binding, defaultTitle and
                // timelineContainer.
                CustomFrameLayout customFrameLayout = (CustomFrameLayout)view;
                // The nested ButtonsBinding is built right after the 2131362000 check, before
                // clSettingsContainer, defaultTitle and timelineContainer are tried. It is already
                // created if one of those later lookups fails.
                View cLoSquareBtns = R5_2.c(2131362000, view);
                if (cLoSquareBtns != null) {
                    ButtonsBinding buttonsBinding = ButtonsBinding.bind(cLoSquareBtns);
                    missingId = 2131362169;
                    ConstraintLayout clSettingsContainer = (ConstraintLayout)R5_2.c(2131362169, view);
                    if (clSettingsContainer != null) {
                        missingId = 2131362261;
                        TextView defaultTitle = (TextView)R5_2.c(2131362261, view);
                        if (defaultTitle != null) {
                            missingId = 2131363089;
                            // The TimelineContainerV2View class that case 11 expects at 2131362365
                            // is found here at 2131363089, so the two layouts place it under
                            // different IDs.
                            TimelineContainerV2View timelineContainer = (TimelineContainerV2View)R5_2.c(2131363089, view);
                            if (timelineContainer != null) {
                                return new VideoTrimV2BottomSheetBinding(customFrameLayout, customFrameLayout, buttonsBinding, defaultTitle, timelineContainer);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 14: {
                int missingId = 2131362316;
                // x5.b hands the fragment's view.
                View view = (View) object;
                ImageView canvasSizeIcon = (ImageView)R5_2.c(2131362316, view);
                if (canvasSizeIcon != null) {
                    missingId = 2131362317;
                    TextView canvasSizeTitle = (TextView)R5_2.c(2131362317, view);
                    if (canvasSizeTitle != null) {
                        missingId = 2131362318;
                        RecyclerView canvasSizeTypes = (RecyclerView)R5_2.c(2131362318, view);
                        if (canvasSizeTypes != null) {
                            missingId = 2131362319;
                            TextView cancelBtn = (TextView)R5_2.c(2131362319, view);
                            if (cancelBtn != null) {
                                // The root cast sits inside the constructor call, so it runs only
                                // after all four lookups succeed. The icon and title are presence
                                // checks only; the cancel text is the sheet's close button and the
                                // list its grid of interaction kinds.
                                return new FragmentEditorInteractionsBinding((ConstraintLayout)view, cancelBtn, canvasSizeTypes);
                            }
                        }
                    }
                }
                // The first failing of the four IDs from 2131362316 to 2131362319 is named. For
                // example, a missing type list leaves missingId at 2131362318.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 15: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                int missingId = 2131362310;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                TextView titleText = (TextView)R5_2.c(2131362310, view);
                if (titleText != null) {
                    missingId = 2131362311;
                    TextView closeIcon = (TextView)R5_2.c(2131362311, view);
                    if (closeIcon != null) {
                        missingId = 2131362312;
                        // The class cast here is the androidx.viewpager ViewPager, not the
                        // ViewPager2 that case 2 uses. The cast must match the class in this
                        // layout, or ClassCastException is thrown.
                        ViewPager page = (ViewPager)R5_2.c(2131362312, view);
                        if (page != null) {
                            missingId = 2131362313;
                            ImageView arImage = (ImageView)R5_2.c(2131362313, view);
                            if (arImage != null) {
                                missingId = 2131362314;
                                FrameLayout arImageBlackOverlay = (FrameLayout)R5_2.c(2131362314, view);
                                if (arImageBlackOverlay != null) {
                                    // The root cast follows five successful lookups and comes
                                    // before the filters list check. A wrong root type is reported
                                    // before a missing filters list.
                                    ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                    missingId = 2131362563;
                                    RecyclerView filtersList = (RecyclerView)R5_2.c(2131362563, view);
                                    if (filtersList != null) {
                                        // All six checked views are passed in lookup order, with
                                        // the root in the first slot and again before the filters
                                        // list.
                                        return new EditorState(constraintLayout, titleText, closeIcon, page, arImage, arImageBlackOverlay, constraintLayout, filtersList);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 16: {
                int missingId = 2131362597;
                // LoadingDialogFragment hands itself (a bottom sheet, no z_2).
                View view = ((androidx.fragment.app.Fragment) object).requireView();
                TextView minTitle = (TextView)R5_2.c(2131362597, view);
                if (minTitle != null) {
                    missingId = 2131362598;
                    TextView minDuration = (TextView)R5_2.c(2131362598, view);
                    if (minDuration != null) {
                        missingId = 2131362599;
                        AppCompatSeekBar minVolumeSeekBar = (AppCompatSeekBar)R5_2.c(2131362599, view);
                        if (minVolumeSeekBar != null) {
                            missingId = 2131362600;
                            TextView minVolumeText = (TextView)R5_2.c(2131362600, view);
                            if (minVolumeText != null) {
                                // All four lookups reach FLoadingBinding, and the root is cast only
                                // once they have all succeeded.
                                return new FLoadingBinding((ConstraintLayout)view, minTitle, minDuration, minVolumeSeekBar, minVolumeText);
                            }
                        }
                    }
                }
                // For example, a missing seek bar leaves missingId at 2131362599 when this line
                // builds the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 17: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                int missingId = 2131362274;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                // The four IDs run consecutively from 2131362274 to 2131362277. Each one is passed
                // to CanvasSizeSelectorBinding in lookup order after the root.
                ImageView canvasSizeBottomSelectorArrow = (ImageView)R5_2.c(2131362274, view);
                if (canvasSizeBottomSelectorArrow != null) {
                    missingId = 2131362275;
                    ImageView canvasSizeBottomSelectorIcon = (ImageView)R5_2.c(2131362275, view);
                    if (canvasSizeBottomSelectorIcon != null) {
                        missingId = 2131362276;
                        RecyclerView canvasSizeBottomSelectorList = (RecyclerView)R5_2.c(2131362276, view);
                        if (canvasSizeBottomSelectorList != null) {
                            missingId = 2131362277;
                            TextView canvasSizeBottomSelectorTitle = (TextView)R5_2.c(2131362277, view);
                            if (canvasSizeBottomSelectorTitle != null) {
                                // The root cast sits inside the constructor call, so it runs only
                                // after all four children have been found.
                                return new CanvasSizeSelectorBinding((ConstraintLayout)view, canvasSizeBottomSelectorArrow, canvasSizeBottomSelectorIcon, canvasSizeBottomSelectorList, canvasSizeBottomSelectorTitle);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 18: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                int missingId = 2131361951;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                // Eighteen IDs are checked. Five of them, blackLevelText, contrastText,
                // defaultText, exposureTitle and the Guideline, must exist but are not passed, so
                // ClipAdjustmentsBinding receives thirteen views plus the root.
                TextView blackLevelTitle = (TextView)R5_2.c(2131361951, view);
                if (blackLevelTitle != null) {
                    missingId = 2131361952;
                    TextView blackLevelText = (TextView)R5_2.c(2131361952, view);
                    if (blackLevelText != null) {
                        missingId = 2131361953;
                        SeekBar blackLevelSeekBar = (SeekBar)R5_2.c(2131361953, view);
                        if (blackLevelSeekBar != null) {
                            missingId = 2131361954;
                            TextView contrastText = (TextView)R5_2.c(2131361954, view);
                            if (contrastText != null) {
                                missingId = 2131361955;
                                TextView contrastTitle = (TextView)R5_2.c(2131361955, view);
                                if (contrastTitle != null) {
                                    missingId = 2131361956;
                                    SeekBar contrastSeekBar = (SeekBar)R5_2.c(2131361956, view);
                                    if (contrastSeekBar != null) {
                                        missingId = 2131361957;
                                        TextView defaultText = (TextView)R5_2.c(2131361957, view);
                                        if (defaultText != null) {
                                            missingId = 2131361958;
                                            TextView contrastText2 = (TextView)R5_2.c(2131361958, view);
                                            if (contrastText2 != null) {
                                                missingId = 2131361959;
                                                TextView defaultSlider = (TextView)R5_2.c(2131361959, view);
                                                if (defaultSlider != null) {
                                                    missingId = 2131361962;
                                                    SeekBar exposureSeekBar = (SeekBar)R5_2.c(2131361962, view);
                                                    if (exposureSeekBar != null) {
                                                        missingId = 2131362274;
                                                        // IDs 2131362274, 2131362275 and 2131362277 are also
                                                        // read in case 17. In each case the cast must agree
                                                        // with the widget that the fragment's own layout
                                                        // declares under that ID.
                                                        ImageView exposureDefaultImage = (ImageView)R5_2.c(2131362274, view);
                                                        if (exposureDefaultImage != null) {
                                                            missingId = 2131362275;
                                                            ImageView exposureMinusDownImage = (ImageView)R5_2.c(2131362275, view);
                                                            if (exposureMinusDownImage != null) {
                                                                missingId = 2131362277;
                                                                TextView exposureText = (TextView)R5_2.c(2131362277, view);
                                                                if (exposureText != null) {
                                                                    missingId = 2131362278;
                                                                    TextView exposureTitle = (TextView)R5_2.c(2131362278, view);
                                                                    if (exposureTitle != null) {
                                                                        missingId = 2131362279;
                                                                        TextView fadeAmountText = (TextView)R5_2.c(2131362279, view);
                                                                        if (fadeAmountText != null) {
                                                                            missingId = 2131362503;
                                                                            Group fadeGroup = (Group)R5_2.c(2131362503, view);
                                                                            if (fadeGroup != null) {
                                                                                missingId = 2131362660;
                                                                                Guideline guideline = (Guideline)R5_2.c(2131362660, view);
                                                                                if (guideline != null) {
                                                                                    missingId = 2131363203;
                                                                                    MediaTrimmerContainerView mediaTrimmerContainer = (MediaTrimmerContainerView)R5_2.c(2131363203, view);
                                                                                    if (mediaTrimmerContainer != null) {
                                                                                        // Arguments follow the lookup order with the five
                                                                                        // unpassed views left out. The root cast inside the
                                                                                        // call runs only after the Guideline and trimmer
                                                                                        // container checks pass.
                                                                                        return new ClipAdjustmentsBinding((ConstraintLayout)view, blackLevelTitle, blackLevelSeekBar, contrastTitle, contrastSeekBar, contrastText2, defaultSlider, exposureSeekBar, exposureDefaultImage, exposureMinusDownImage, exposureText, fadeAmountText, fadeGroup, mediaTrimmerContainer);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 19: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                int missingId = 2131363232;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                // All five lookups reach TextBackgroundBinding in the order checked, with the root
                // first. The root cast runs only after the fifth lookup succeeds.
                AppCompatSeekBar textBackgroundColorSeekbar = (AppCompatSeekBar)R5_2.c(2131363232, view);
                if (textBackgroundColorSeekbar != null) {
                    missingId = 2131363234;
                    TextView textBackgroundColorTitle = (TextView)R5_2.c(2131363234, view);
                    if (textBackgroundColorTitle != null) {
                        missingId = 2131363235;
                        TextView textBackgroundColorValue = (TextView)R5_2.c(2131363235, view);
                        if (textBackgroundColorValue != null) {
                            missingId = 2131363259;
                            AppCompatImageView textLeftEdge = (AppCompatImageView)R5_2.c(2131363259, view);
                            if (textLeftEdge != null) {
                                missingId = 2131363261;
                                AppCompatImageView textRightEdge = (AppCompatImageView)R5_2.c(2131363261, view);
                                if (textRightEdge != null) {
                                    return new TextBackgroundBinding((ConstraintLayout)view, textBackgroundColorSeekbar, textBackgroundColorTitle, textBackgroundColorValue, textLeftEdge, textRightEdge);
                                }
                            }
                        }
                    }
                }
                // For example, if only the right-edge image is missing, missingId is 2131363261
                // and the message names that resource.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 20: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                Ul.l.f(fragment, "fragment");
                // EditorLayoutBinding.bind does the lookup and validation for this layout, so any
                // missing-view error comes from that method.
                return EditorLayoutBinding.bind(fragment.requireView());
            }
            case 21: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                Ul.l.f(fragment, "fragment");
                // EditorLayoutBinding.bind binds the view here exactly as in case 20, with the
                // same call and the same argument.
                return EditorLayoutBinding.bind(fragment.requireView());
            }
            case 22: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                int missingId = 2131362466;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                // tipContainer is the first check and sets the initial missingId, but TipBinding
                // does not receive it. The same holds for vTipDestructiveAction, vTipOk and
                // vTipReject.
                FrameLayout tipContainer = (FrameLayout)R5_2.c(2131362466, view);
                if (tipContainer != null) {
                    missingId = 2131362695;
                    AppCompatImageView vEditorTipIcon = (AppCompatImageView)R5_2.c(2131362695, view);
                    if (vEditorTipIcon != null) {
                        missingId = 2131362696;
                        TextView vEditorTipMessage = (TextView)R5_2.c(2131362696, view);
                        if (vEditorTipMessage != null) {
                            missingId = 2131362724;
                            View vTipDestructiveAction = R5_2.c(2131362724, view);
                            if (vTipDestructiveAction != null) {
                                missingId = 2131362725;
                                Group vTipGroup = (Group)R5_2.c(2131362725, view);
                                if (vTipGroup != null) {
                                    missingId = 2131362726;
                                    TextView vTipOk = (TextView)R5_2.c(2131362726, view);
                                    if (vTipOk != null) {
                                        missingId = 2131362727;
                                        TextView vTipReject = (TextView)R5_2.c(2131362727, view);
                                        if (vTipReject != null) {
                                            missingId = 2131362959;
                                            // 2131362959 is the ID that cases 5, 6 and 8 also
                                            // check. Here its view is passed on to TipBinding.
                                            View hexColor = R5_2.c(2131362959, view);
                                            if (hexColor != null) {
                                                missingId = 2131363206;
                                                AppCompatButton tvCancel = (AppCompatButton)R5_2.c(2131363206, view);
                                                if (tvCancel != null) {
                                                    // The constructor receives the root plus five of the
                                                    // nine checked views: icon, message, group, the
                                                    // 2131362959 view and the cancel button.
                                                    return new TipBinding((ConstraintLayout)view, vEditorTipIcon, vEditorTipMessage, vTipGroup, hexColor, tvCancel);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 23: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                int missingId = 2131362101;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                // Four IDs are checked, and SearchResultsBinding keeps only the segment list and
                // the loader Group. The progress indicator at 2131362827 and the view at
                // 2131362828 must still exist in the layout.
                RecyclerView includeSearchedSegments = (RecyclerView)R5_2.c(2131362101, view);
                if (includeSearchedSegments != null) {
                    missingId = 2131362826;
                    Group includeSearchMusicLoader = (Group)R5_2.c(2131362826, view);
                    if (includeSearchMusicLoader != null) {
                        missingId = 2131362827;
                        CircularProgressIndicator searchProgressIndicator = (CircularProgressIndicator)R5_2.c(2131362827, view);
                        if (searchProgressIndicator != null) {
                            missingId = 2131362828;
                            View searchStartM = R5_2.c(2131362828, view);
                            if (searchStartM != null) {
                                return new SearchResultsBinding((ConstraintLayout)view, includeSearchedSegments, includeSearchMusicLoader);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 24: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                int missingId = 2131361963;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                // Only two lookups run. The icon must exist, but IconSubtitleBinding takes just
                // the root and the subtitle, so a missing icon gives 2131361963 in the message and
                // a missing subtitle gives 2131361964.
                AppCompatImageView coIcon = (AppCompatImageView)R5_2.c(2131361963, view);
                if (coIcon != null) {
                    missingId = 2131361964;
                    AppCompatTextView coSubtitle = (AppCompatTextView)R5_2.c(2131361964, view);
                    if (coSubtitle != null) {
                        return new IconSubtitleBinding((ConstraintLayout)view, coSubtitle);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 25: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                int missingId = 2131362389;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                // Six IDs are checked and four are passed. The progress indicator and the view at
                // 2131362828 must exist but do not reach MusicListBinding.
                LinearLayout listContainer = (LinearLayout)R5_2.c(2131362389, view);
                if (listContainer != null) {
                    missingId = 2131362622;
                    RecyclerView includedMusicList = (RecyclerView)R5_2.c(2131362622, view);
                    if (includedMusicList != null) {
                        missingId = 2131362826;
                        Group includeSearchMusicLoader = (Group)R5_2.c(2131362826, view);
                        if (includeSearchMusicLoader != null) {
                            missingId = 2131362827;
                            CircularProgressIndicator searchProgressIndicator = (CircularProgressIndicator)R5_2.c(2131362827, view);
                            if (searchProgressIndicator != null) {
                                missingId = 2131362828;
                                View searchStartM = R5_2.c(2131362828, view);
                                if (searchStartM != null) {
                                    missingId = 2131362904;
                                    AppCompatTextView tvMusicFromLibrary = (AppCompatTextView)R5_2.c(2131362904, view);
                                    if (tvMusicFromLibrary != null) {
                                        return new MusicListBinding((ConstraintLayout)view, listContainer, includedMusicList, includeSearchMusicLoader, tvMusicFromLibrary);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 26: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                int missingId = 2131362719;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                // Six IDs are checked. music_empty_list_text and music_searchView must exist but
                // are not passed, so MusicSearchBinding gets the root and the last four results of
                // the chain except music_searchView.
                AppCompatTextView music_empty_list_text = (AppCompatTextView)R5_2.c(2131362719, view);
                if (music_empty_list_text != null) {
                    missingId = 2131362720;
                    Group music_musicLoader_loader = (Group)R5_2.c(2131362720, view);
                    if (music_musicLoader_loader != null) {
                        missingId = 2131362906;
                        AppCompatImageView music_searchView = (AppCompatImageView)R5_2.c(2131362906, view);
                        if (music_searchView != null) {
                            missingId = 2131362907;
                            ProgressBar music_searchView_edit = (ProgressBar)R5_2.c(2131362907, view);
                            if (music_searchView_edit != null) {
                                missingId = 2131362908;
                                RecyclerView music_tabs_list = (RecyclerView)R5_2.c(2131362908, view);
                                if (music_tabs_list != null) {
                                    missingId = 2131362909;
                                    MusicLibrarySearchView music_tabs_page = (MusicLibrarySearchView)R5_2.c(2131362909, view);
                                    if (music_tabs_page != null) {
                                        return new MusicSearchBinding((ConstraintLayout)view, music_musicLoader_loader, music_searchView_edit, music_tabs_list, music_tabs_page);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 27: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                int missingId = 2131362444;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                // Four IDs are checked, and MyMusicBinding keeps only the list and the loader
                // Group. The progress indicator and the view at 2131362828 still have to be
                // present.
                RecyclerView myMusicList = (RecyclerView)R5_2.c(2131362444, view);
                if (myMusicList != null) {
                    missingId = 2131362826;
                    Group includeSearchMusicLoader = (Group)R5_2.c(2131362826, view);
                    if (includeSearchMusicLoader != null) {
                        missingId = 2131362827;
                        CircularProgressIndicator searchProgressIndicator = (CircularProgressIndicator)R5_2.c(2131362827, view);
                        if (searchProgressIndicator != null) {
                            missingId = 2131362828;
                            View searchStartM = R5_2.c(2131362828, view);
                            if (searchStartM != null) {
                                return new MyMusicBinding((ConstraintLayout)view, myMusicList, includeSearchMusicLoader);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 28: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)object;
                int missingId = 2131362121;
                Ul.l.f(fragment, "fragment");
                View view = fragment.requireView();
                // Thirteen IDs are checked and eight reach TrackTrimBinding. compositesAddLabel,
                // composites_preview, avPreComposites, svEditor and timelineDivider are required
                // but not passed on.
                AppCompatTextView compositesAddLabel = (AppCompatTextView)R5_2.c(2131362121, view);
                if (compositesAddLabel != null) {
                    missingId = 2131362174;
                    View composites_preview = R5_2.c(2131362174, view);
                    if (composites_preview != null) {
                        missingId = 2131362230;
                        View avPreComposites = R5_2.c(2131362230, view);
                        if (avPreComposites != null) {
                            missingId = 2131363082;
                            AppCompatTextView statisticsTitleTv = (AppCompatTextView)R5_2.c(2131363082, view);
                            if (statisticsTitleTv != null) {
                                missingId = 2131363143;
                                View svEditor = R5_2.c(2131363143, view);
                                if (svEditor != null) {
                                    missingId = 2131363146;
                                    AppCompatImageView texture_timeline_clearIcon = (AppCompatImageView)R5_2.c(2131363146, view);
                                    if (texture_timeline_clearIcon != null) {
                                        missingId = 2131363147;
                                        AppCompatImageView texture_timeline_progressIcon = (AppCompatImageView)R5_2.c(2131363147, view);
                                        if (texture_timeline_progressIcon != null) {
                                            missingId = 2131363148;
                                            View timelineDivider = R5_2.c(2131363148, view);
                                            if (timelineDivider != null) {
                                                missingId = 2131363149;
                                                AppCompatImageView timelineLeftEdge = (AppCompatImageView)R5_2.c(2131363149, view);
                                                if (timelineLeftEdge != null) {
                                                    missingId = 2131363150;
                                                    TrackCutView timelineScrollerContainer = (TrackCutView)R5_2.c(2131363150, view);
                                                    if (timelineScrollerContainer != null) {
                                                        missingId = 2131363154;
                                                        AppCompatTextView timelineTimeTv = (AppCompatTextView)R5_2.c(2131363154, view);
                                                        if (timelineTimeTv != null) {
                                                            missingId = 2131363164;
                                                            AppCompatTextView videoSurfaceDimensionTv = (AppCompatTextView)R5_2.c(2131363164, view);
                                                            if (videoSurfaceDimensionTv != null) {
                                                                missingId = 2131363166;
                                                                AppCompatTextView waveProgressTv = (AppCompatTextView)R5_2.c(2131363166, view);
                                                                if (waveProgressTv != null) {
                                                                    // The root cast inside the call runs after all
                                                                    // thirteen checks. The arguments follow the lookup
                                                                    // order with the five unpassed views removed.
                                                                    return new TrackTrimBinding((ConstraintLayout)view, statisticsTitleTv, texture_timeline_clearIcon, texture_timeline_progressIcon, timelineLeftEdge, timelineScrollerContainer, timelineTimeTv, videoSurfaceDimensionTv, waveProgressTv);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, if everything up to the time text resolves but 2131363164 gives
                // null, the message names that resource.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
        // Reached only when switchId matches none of the cases 0 to 28, such as the 29 set by the
        // BindingHost constructor. The original argument is handed to DefinitionFactory.fail.
        DefinitionFactory.fail(object);
        // throw null raises a NullPointerException if fail returns normally. It also gives this
        // path the throw that a non-void method needs in place of a return.
        throw null;
    }

    /**
     * arity is passed on unchanged.
     */
    public AnimationSettings(int arity, int switchId) {
        super(arity);
        // Any int is accepted here. Values outside 0 to 28 send every call to a down the path
        // after its switch.
        this.switchId = switchId;
    }

    /**
     * Passes 1 as the arity to the superclass and fixes switchId at 29, a value that a handles
     * only through the code after its switch.
     */
    public AnimationSettings(BindingHost host) {
        super(1);
        this.switchId = 29;
    }
}
