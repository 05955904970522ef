/*
 * Immutable value holding the states of the camera overlay's controls in 22 final fields: 19
 * booleans and three ints. The constructor takes 19 values and a bit mask, and each set bit
 * replaces the matching value with a fixed default. This lets callers such as the toggle states
 * build an all-default instance with one mask. equals compares every field, hashCode mixes every
 * field plus two constants, and toString prints every field plus two fixed entries.
 */
package app.camera.ui;

import app.common.view.AppUtils;
import hashing.HashUtils;

public final class OverlayViewsStates {
    public final boolean recordBtnState;
    public final boolean speedState;
    public final boolean supportsAudioSelectionState;
    public final boolean microphoneState;
    public final boolean pipState;
    public final int recordingModeState;
    public final boolean debugInfoState;
    public final boolean timerState;
    public final boolean cameraSwitchState;
    public final boolean flashlightState;
    public final int timelineRecorderState;
    public final boolean beautyState;
    public final boolean masksState;
    public final boolean greenScreenState;
    public final boolean colorsState;
    public final boolean deleteLastState;
    public final boolean galleryState;
    public final boolean nextState;
    public final int closeState;
    public final boolean effectsRecyclerState;
    public final boolean templateState;
    public final boolean weatherman;

    /**
     * Example: flags 34 (2 + 32) forces speedState to false and recordingModeState to 8, keeps
     * every other argument, and leaves recordBtnState true because bit 1 is clear. Flags 0 keeps
     * all 19 arguments, with recordBtnState true and debugInfoState and effectsRecyclerState
     * false.
     */
    public OverlayViewsStates(boolean speedState, boolean supportsAudioSelectionState, boolean microphoneState, boolean pipState,
                              int recordingModeState, boolean timerState, boolean cameraSwitchState, boolean flashlightState,
                              int timelineRecorderState, boolean beautyState, boolean masksState, boolean greenScreenState,
                              boolean colorsState, boolean deleteLastState, boolean galleryState, boolean nextState,
                              int closeState, boolean templateState, boolean weatherman, int flags) {
        // a set bit in flags selects the default value of its field
        this.recordBtnState = (flags & 1) == 0;
        this.speedState = (flags & 2) != 0 ? false : speedState;
        this.supportsAudioSelectionState = (flags & 4) != 0 ? false : supportsAudioSelectionState;
        this.microphoneState = (flags & 8) != 0 ? false : microphoneState;
        this.pipState = (flags & 16) != 0 ? false : pipState;
        // The int states recordingModeState, timelineRecorderState and closeState fall back to 8
        // rather than false when their bit is set.
        this.recordingModeState = (flags & 32) != 0 ? 8 : recordingModeState;
        // debugInfoState has no parameter and is false for every mask.
        this.debugInfoState = false;
        this.timerState = (flags & 128) != 0 ? false : timerState;
        this.cameraSwitchState = (flags & 256) != 0 ? false : cameraSwitchState;
        this.flashlightState = (flags & 512) != 0 ? false : flashlightState;
        this.timelineRecorderState = (flags & 1024) != 0 ? 8 : timelineRecorderState;
        this.beautyState = (flags & 2048) != 0 ? false : beautyState;
        this.masksState = (flags & 4096) != 0 ? false : masksState;
        this.greenScreenState = (flags & 8192) != 0 ? false : greenScreenState;
        this.colorsState = (flags & 16384) != 0 ? false : colorsState;
        this.deleteLastState = (flags & 32768) != 0 ? false : deleteLastState;
        this.galleryState = (flags & 65536) != 0 ? false : galleryState;
        this.nextState = (flags & 131072) != 0 ? false : nextState;
        this.closeState = (flags & 262144) != 0 ? 8 : closeState;
        // effectsRecyclerState has no parameter either. It is true only when bit 1048576 is set,
        // the reverse of how recordBtnState reads bit 1.
        this.effectsRecyclerState = (flags & 1048576) != 0;
        this.templateState = (flags & 4194304) != 0 ? false : templateState;
        this.weatherman = (flags & 8388608) != 0 ? false : weatherman;
    }

    /**
     * Compares all 22 fields, including the parameterless debugInfoState and effectsRecyclerState,
     * so two instances built from the same arguments and mask are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof OverlayViewsStates) {
            OverlayViewsStates state = (OverlayViewsStates) obj;
            return this.recordBtnState == state.recordBtnState &&
                    this.speedState == state.speedState &&
                    this.supportsAudioSelectionState == state.supportsAudioSelectionState &&
                    this.microphoneState == state.microphoneState &&
                    this.pipState == state.pipState &&
                    this.recordingModeState == state.recordingModeState &&
                    this.debugInfoState == state.debugInfoState &&
                    this.timerState == state.timerState &&
                    this.cameraSwitchState == state.cameraSwitchState &&
                    this.flashlightState == state.flashlightState &&
                    this.timelineRecorderState == state.timelineRecorderState &&
                    this.beautyState == state.beautyState &&
                    this.masksState == state.masksState &&
                    this.greenScreenState == state.greenScreenState &&
                    this.colorsState == state.colorsState &&
                    this.deleteLastState == state.deleteLastState &&
                    this.galleryState == state.galleryState &&
                    this.nextState == state.nextState &&
                    this.closeState == state.closeState &&
                    this.effectsRecyclerState == state.effectsRecyclerState &&
                    this.templateState == state.templateState &&
                    this.weatherman == state.weatherman;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from recordBtnState and passes each later field to HashUtils in declaration order
        // with multiplier 31; weatherman is added last without it. Only field values and constants
        // go in, so instances that are equal under equals get the same hash.
        int hash = Boolean.hashCode(recordBtnState) * 31;
        hash = HashUtils.combineBoolean(hash, 31, speedState);
        hash = HashUtils.combineBoolean(hash, 31, supportsAudioSelectionState);
        hash = HashUtils.combineBoolean(hash, 31, microphoneState);
        hash = HashUtils.combineBoolean(hash, 31, pipState);
        hash = HashUtils.combineInt(recordingModeState, hash, 31);
        hash = HashUtils.combineBoolean(hash, 31, debugInfoState);
        hash = HashUtils.combineBoolean(hash, 31, timerState);
        hash = HashUtils.combineBoolean(hash, 31, cameraSwitchState);
        hash = HashUtils.combineBoolean(hash, 31, flashlightState);
        hash = HashUtils.combineInt(timelineRecorderState, hash, 31);
        hash = HashUtils.combineBoolean(hash, 31, beautyState);
        hash = HashUtils.combineBoolean(hash, 31, masksState);
        hash = HashUtils.combineBoolean(hash, 31, greenScreenState);
        hash = HashUtils.combineBoolean(hash, 31, colorsState);
        hash = HashUtils.combineBoolean(hash, 31, deleteLastState);
        hash = HashUtils.combineBoolean(hash, 31, galleryState);
        hash = HashUtils.combineBoolean(hash, 31, nextState);
        hash = HashUtils.combineInt(closeState, hash, 31);
        // The constants false here and true two steps below sit at the same positions as the fixed
        // remainingTimeState and intensitySeekBarState values that toString prints, and they are
        // the same for every instance.
        hash = HashUtils.combineBoolean(hash, 31, false);
        hash = HashUtils.combineBoolean(hash, 31, effectsRecyclerState);
        hash = HashUtils.combineBoolean(hash, 31, true);
        hash = HashUtils.combineBoolean(hash, 31, templateState);
        return Boolean.hashCode(weatherman) + hash;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, with two fixed entries around
        // effectsRecyclerState: remainingTimeState=false and intensitySeekBarState=true.
        StringBuilder builder = AppUtils.buildWithBooleans("OverlayViewsStates(recordBtnState=", this.recordBtnState, ", speedState=", this.speedState, ", supportsAudioSelectionState=");
        HashUtils.appendFields(builder, this.supportsAudioSelectionState, ", microphoneState=", this.microphoneState, ", pipState=");
        builder.append(this.pipState);
        builder.append(", recordingModeState=");
        builder.append(this.recordingModeState);
        builder.append(", debugInfoState=");
        HashUtils.appendFields(builder, this.debugInfoState, ", timerState=", this.timerState, ", cameraSwitchState=");
        HashUtils.appendFields(builder, this.cameraSwitchState, ", flashlightState=", this.flashlightState, ", timelineRecorderState=");
        builder.append(this.timelineRecorderState);
        builder.append(", beautyState=");
        builder.append(this.beautyState);
        builder.append(", masksState=");
        HashUtils.appendFields(builder, this.masksState, ", greenScreenState=", this.greenScreenState, ", colorsState=");
        HashUtils.appendFields(builder, this.colorsState, ", deleteLastState=", this.deleteLastState, ", galleryState=");
        HashUtils.appendFields(builder, this.galleryState, ", nextState=", this.nextState, ", closeState=");
        builder.append(this.closeState);
        builder.append(", remainingTimeState=");
        builder.append(false);
        builder.append(", effectsRecyclerState=");
        builder.append(this.effectsRecyclerState);
        builder.append(", intensitySeekBarState=");
        builder.append(true);
        builder.append(", templateState=");
        builder.append(this.templateState);
        builder.append(", weatherman=");
        builder.append(this.weatherman);
        builder.append(")");
        return builder.toString();
    }
}
