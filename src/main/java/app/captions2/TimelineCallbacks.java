/*
 * Declares one listener with ten general callbacks carrying indices, flags, a boxed value or an
 * Alignment, then nine text-editing callbacks for lower-third slots and strings.
 */
package app.captions2;

import app.dialog.Alignment;

public interface TimelineCallbacks {
    void onClose();

    void onItemToggled(int i, boolean z);

    void onLayerToggled(int i, boolean z);

    void onPlaybackChanged(boolean z);

    void onPositionChanged(int i);

    void onRefresh();

    void onReset();

    void onStateUpdated(Alignment alignment);

    void onTrackSelected(int i, boolean z);

    /**
     * The boxed Integer lets callers pass null, unlike the int of onPositionChanged.
     */
    void onValueChanged(Integer num, boolean z);

    // Lower-third editing, reported by EditorV2TextActionsView.
    void onCloseLowerThird();

    void onCycleTextAlignment();

    void onToggleLowerThirdLayer();

    void onCommitPendingText(String text);

    void onFirstTextChanged(String text);

    void onSecondTextChanged(String text);

    void onSelectLowerThirdSlot(LayerTab slot);

    void onRequestRemoveText();

    void onSaveLowerThird();
}
