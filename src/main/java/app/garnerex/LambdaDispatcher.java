package app.garnerex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.captions2.TimelineCallbacks;
import app.dialog.Alignment;
import app.editor.effects.TextEffectRepository;
import app.gallery.model.TextOnVideoTypeface;
import app.media2.ColorItemValue;
import com.fenriro.sdk.veui.databinding.FragmentTemplateEditorBinding;
import app.captions2.LayerTab;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import template.editor.TemplateEditorFragment2;

/**
 * One class holding several bodies, picked by kind; target is the fragment the kind works for.
 * As an owner producer (kind 16, the trimmer; ProviderFactory reads target for the other screens
 * too) invoke gives target, whose view-model store the screen's view model lives in.
 * Kind 28 is the template editor's text-actions listener (the TimelineCallbacks below): target is
 * the TemplateEditorFragment2 whose text style, colour and font the text actions view changes.
 * The template text has one line, so the lower-third callbacks change nothing.
 */
public final class LambdaDispatcher extends Lambda implements Function0, TimelineCallbacks {
    public final int kind;
    public final Object target;

    public LambdaDispatcher(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return this.target;
    }

    private TemplateEditorFragment2 fragment() {
        return (TemplateEditorFragment2) this.target;
    }

    private TextEffectRepository textRepository() {
        return fragment().getViewModel().effectsManager.textRepository;
    }

    private FragmentTemplateEditorBinding.CaptionsPanel captionsPanel() {
        return fragment().getBinding().captionsPanel;
    }

    /** Done on the text actions: the text editor closes. */
    @Override
    public void onClose() {
        fragment().getViewModel().closeTextEditor();
    }

    /** Bold toggled. */
    @Override
    public void onPlaybackChanged(boolean bold) {
        TextEffectRepository textRepository = textRepository();
        textRepository.boldEnabled = bold;
        textRepository.notifyStyleChanges();
    }

    /** A new text alignment. */
    @Override
    public void onStateUpdated(Alignment alignment) {
        TextEffectRepository textRepository = textRepository();
        textRepository.currentTextStyle = alignment;
        textRepository.notifyStyleChanges();
    }

    /** A colour picked from the palette. */
    @Override
    public void onPositionChanged(int colorResource) {
        TextEffectRepository textRepository = textRepository();
        textRepository.selectColorIndex(colorResource);
        textRepository.notifyStyleChanges();
    }

    /** A font chosen; select false only previews it. */
    @Override
    public void onItemToggled(int typefaceIndex, boolean select) {
        TextEffectRepository textRepository = textRepository();
        List<TextOnVideoTypeface> fonts = textRepository.fonts;
        if (typefaceIndex < 0 || typefaceIndex >= fonts.size()) {
            return;
        }
        TextOnVideoTypeface font = fonts.get(typefaceIndex);
        if (font.typeface != null) {
            captionsPanel().panelText.setTypeface(font.typeface);
        }
        if (select) {
            textRepository.selectFont(font);
            textRepository.notifyStyleChanges();
        }
    }

    /** The fonts list shown (visible) or hidden, scrolled to position when it is one. */
    @Override
    public void onTrackSelected(int position, boolean visible) {
        RecyclerView fontsList = captionsPanel().fontsList;
        fontsList.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (position >= 0) {
            fontsList.scrollToPosition(position);
        }
    }

    /** The colours list shown (visible) or hidden, scrolled to color when one is given. */
    @Override
    public void onValueChanged(Integer color, boolean visible) {
        RecyclerView colorsList = captionsPanel().colorsList;
        colorsList.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (color == null) {
            return;
        }
        List colors = (List) textRepository().colorsLiveData.d();
        if (colors == null) {
            return;
        }
        for (int i = 0; i < colors.size(); i++) {
            if (((Number) ((ColorItemValue) colors.get(i)).value).intValue() == color) {
                colorsList.scrollToPosition(i);
                return;
            }
        }
    }

    /** The template editor keeps no view state besides the text editor, so there is nothing to reset. */
    @Override
    public void onReset() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLayerToggled(int typefaceIndex, boolean select) {
    }

    @Override
    public void onCloseLowerThird() {
    }

    @Override
    public void onCycleTextAlignment() {
    }

    @Override
    public void onToggleLowerThirdLayer() {
    }

    @Override
    public void onCommitPendingText(String text) {
    }

    @Override
    public void onFirstTextChanged(String text) {
    }

    @Override
    public void onSecondTextChanged(String text) {
    }

    @Override
    public void onSelectLowerThirdSlot(LayerTab slot) {
    }

    @Override
    public void onRequestRemoveText() {
    }

    @Override
    public void onSaveLowerThird() {
    }
}
