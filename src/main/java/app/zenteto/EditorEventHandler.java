/*
 * Routes callbacks from an EqualizerEffectsDialog to its view model and views, and the index fixes
 * which callback an instance handles. Indexes 0 and 1 take a clicked view and dismiss the dialog.
 * Index 2 takes a tapped effect item and applies or clears the equalizer on the selected music
 * effect. Index 3 takes the selected music effect and restarts preview playback for it. Any other
 * index takes the effect item list and refreshes the list. Every branch returns Unit.
 */
package app.zenteto;

import android.content.Context;
import android.util.Range;
import android.view.View;

import androidx.lifecycle.e0_2;

import app.analytics.EditorSection;
import app.camera.config2.CacheHolder;
import app.editor.music.EditMusicPresenter;
import app.editor.music.EffectListViewModel;
import app.model.EffectItem;
import checkable.ItemState;
import app.tasks2.CoroutineTaskRunner;

import com.fenriro.sdk.core.effects.CheckableEffect;
import com.fenriro.sdk.core.effects.Effect;
import com.fenriro.sdk.core.effects.EffectProvider;
import com.fenriro.sdk.core.effects.EqualizerEffect;
import com.fenriro.sdk.core.effects.FadeEffect;
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditorEventHandler implements AdvancedAudioVolumeCallback {
    public final int index;
    public final EqualizerEffectsDialog owner;

    public EditorEventHandler(EqualizerEffectsDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        int index = this.index;
        switch (index) {
            case 0:
                {
                    View view = (View) o;
                    Intrinsics.checkNotNullParameter(view, "it");
                    owner.dismiss();
                    break;
                }
            case 1:
                {
                    View view = (View) o;
                    Intrinsics.checkNotNullParameter(view, "it");
                    owner.dismiss();
                    break;
                }
            case 2:
                {
                    // ProviderFunction passes an index 2 handler to EffectAdapter, so this branch
                    // runs for item clicks in the effect list.
                    EffectItem item = (EffectItem) o;
                    Intrinsics.checkNotNullParameter(item, "data");
                    ZenteToViewModel viewModel = owner.getViewModel();
                    CheckableEffect checkableEffect = item.effect;
                    // Nothing happens unless an effect is selected. The cast means the selected
                    // effect must be an EditorMusicEffect or null.
                    EditorMusicEffect effect = (EditorMusicEffect) viewModel.getSelectedEffect();
                    if (effect != null) {
                        EqualizerEffect equalizerEffect;
                        // Tapping an already checked item gives null, which clears the equalizer.
                        // An unchecked item asks its provider for a new effect. A missing
                        // provider, or a result that is not an EqualizerEffect, also gives null.
                        if (!checkableEffect.getChecked()) {
                            EffectProvider provider = checkableEffect.getEffect().getProvider();
                            Object provided;
                            if (provider != null) {
                                provided = provider.provide();
                            } else {
                                provided = null;
                            }
                            if (provided instanceof EqualizerEffect) {
                                equalizerEffect = (EqualizerEffect) provided;
                            } else {
                                equalizerEffect = null;
                            }
                        } else {
                            equalizerEffect = null;
                        }
                        // The preset list is rebuilt with the matching effect marked, so the list
                        // shows the new choice before playback restarts.
                        EffectListViewModel equalizerMapper = viewModel.getEffectsPresetViewModel();
                        Effect selectedEffect = equalizerMapper.findSelectedEffect(equalizerEffect);
                        equalizerMapper.selection.l(EffectListViewModel.buildCheckableItems(equalizerMapper.effects, null, selectedEffect));
                        viewModel.trackEvent("editor", EditorSection.VOICE_CHANGER);
                        // The previous playback job is cancelled before the view model's job is
                        // replaced with the new one.
                        kotlinx.coroutines.Job playbackJob = viewModel.getPlaybackJob();
                        if (playbackJob != null) {
                            playbackJob.cancel(null);
                        }
                        // The new job runs a CoroutineTaskRunner built from the selected effect,
                        // the chosen equalizer and the view model. The cast requires the shared
                        // dispatcher to be a DefaultIoScheduler.
                        kotlinx.coroutines.scheduling.DefaultIoScheduler dispatcher = (kotlinx.coroutines.scheduling.DefaultIoScheduler) CacheHolder.cache.dispatcher;
                        viewModel.setPlaybackJob(on.C_2.z(e0_2.m(viewModel), dispatcher, null,
                                new CoroutineTaskRunner(null, effect, equalizerEffect, viewModel, 11), 2));
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // A null effect leaves both the title and the playback unchanged.
                    EditorMusicEffect effect = (EditorMusicEffect) o;
                    if (effect != null) {
                        owner.getBinding().trackTitle.setText(effect.getSourceTitle());
                        EditMusicPresenter presenter = (EditMusicPresenter) owner.getViewModel().getCaptionsSource();
                        var player = presenter.player;
                        // An existing player is paused and released before the new source is
                        // loaded, but only when its n1 check passes.
                        if (player != null && player.n1()) {
                            presenter.pause();
                            presenter.release();
                        }
                        Context applicationContext = owner.requireContext().getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        presenter.setSource(applicationContext, effect);
                        // The trim range is a percentage of the source length. For a 20000 ms
                        // source starting at 5000 ms with 10000 ms of normal-speed duration, the
                        // range runs from 25 to 75.
                        long startOnSourceMs = effect.getStartOnSourceMs();
                        long endOnSourceMs = effect.getNormalSpeedEffectDurationMs() + startOnSourceMs;
                        float percent = 100;
                        presenter.setTrimRange(new Range<>((float) effect.getStartOnSourceMs() / effect.getSourceDurationMs() * percent,
                                (float) endOnSourceMs / effect.getSourceDurationMs() * percent));
                        // The fade must be non-null, and it is stored on the presenter before play
                        // is called.
                        FadeEffect fadeEffect = effect.getFadeEffect();
                        Intrinsics.checkNotNullParameter(fadeEffect, "fadeEffect");
                        presenter.fadeEffect = fadeEffect;
                        presenter.play();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The view d is made visible only when the list is non-empty (0 is VISIBLE and
                    // 8 is GONE), and the adapter receives every item.
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "effects");
                    owner.getBinding().d.setVisibility(!list.isEmpty() ? 0 : 8);
                    owner.getEqualizerAdapter().setItems(list);
                    Iterator iterator = list.iterator();
                    Object found;
                    EffectItem item;
                    // The loop finds the first item that is checked or tagged SELECTED. If no item
                    // matches, found stays null and the scroll goes to position 0. For example,
                    // with items [unchecked, unchecked, checked], the scroll goes to position 2.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        item = (EffectItem) found;
                    } while (!item.effect.getChecked() && !item.tag.equals(ItemState.SELECTED));
                    EffectItem selected = (EffectItem) found;
                    int position = selected != null ? list.indexOf(selected) : 0;
                    owner.getBinding().d.smoothScrollToPosition(position);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
