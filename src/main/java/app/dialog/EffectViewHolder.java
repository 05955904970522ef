/*
 * Recycler view holder for one effect tile. The view passed in must be a CheckableArEffectView,
 * and its clicks go through an ActionClickListener built from this holder and the selection
 * listener.
 */
package app.dialog;

import android.view.View;

import com.fenriro.sdk.core.ui.widget.CheckableArEffectView;

import t4.k0_2;

import app.garnerex.EffectsAdapter;

import app.editor.ActionClickListener;

public final class EffectViewHolder extends k0_2 {
    public final EffectsAdapter adapter;
    public final CheckableArEffectView effectView;

    public EffectViewHolder(EffectsAdapter effectsAdapter, View view, EffectSelectionListener effectSelectionListener) {
        super(view);
        this.adapter = effectsAdapter;
        this.effectView = (CheckableArEffectView) view;
        this.effectView.setOnClickListener(new ActionClickListener(this, effectSelectionListener, 16));
    }
}
