/*
 * Immutable value holding eleven flags about which kinds of effects are present and whether
 * captions are shown, with value-based equals, hashCode and toString. Equality and hashing read
 * every flag. toString also prints a fixed containsAutoCutState=false entry that has no field
 * behind it.
 */
package app.editor;

import app.common.view.AppUtils;

import hashing.HashUtils;

public final class AppliedEffectsState {
    public final boolean containsBlur;
    public final boolean containsCaptions;
    public final boolean containsColor;
    public final boolean containsInteraction;
    public final boolean containsMask;
    public final boolean containsMusic;
    public final boolean containsSticker;
    public final boolean containsText;
    public final boolean containsTime;
    public final boolean containsVisual;
    public final boolean showCaptions;

    /**
     * The arguments are all booleans, and their order differs from the field declarations: color,
     * time, visual, mask, music, text, sticker, interaction, blur, captions, showCaptions. A
     * swapped argument still compiles, so check call sites against this order when adding a flag.
     */
    public AppliedEffectsState(boolean containsColor, boolean containsTime, boolean containsVisual, boolean containsMask, boolean containsMusic, boolean containsText, boolean containsSticker, boolean containsInteraction, boolean containsBlur, boolean containsCaptions, boolean showCaptions) {
        this.containsColor = containsColor;
        this.containsTime = containsTime;
        this.containsVisual = containsVisual;
        this.containsMask = containsMask;
        this.containsMusic = containsMusic;
        this.containsText = containsText;
        this.containsSticker = containsSticker;
        this.containsInteraction = containsInteraction;
        this.containsBlur = containsBlur;
        this.containsCaptions = containsCaptions;
        this.showCaptions = showCaptions;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        // The same reference short-circuits to true. Null and other types fail the instanceof
        // check and return false.
        if (this != o) {
            if (o instanceof AppliedEffectsState) {
                AppliedEffectsState appliedEffectsState = (AppliedEffectsState) o;
                // A new flag must be added here, in hashCode and in toString, to keep the three in
                // step.
                return this.containsColor == appliedEffectsState.containsColor && this.containsTime == appliedEffectsState.containsTime && this.containsVisual == appliedEffectsState.containsVisual && this.containsMask == appliedEffectsState.containsMask && this.containsMusic == appliedEffectsState.containsMusic && this.containsText == appliedEffectsState.containsText && this.containsSticker == appliedEffectsState.containsSticker && this.containsInteraction == appliedEffectsState.containsInteraction && this.containsBlur == appliedEffectsState.containsBlur && this.containsCaptions == appliedEffectsState.containsCaptions && this.showCaptions == appliedEffectsState.showCaptions;
            }
            return false;
        }
        return true;
    }

    // The last combined value stands for containsAutoCutState, which is always false.
    @Override // java.lang.Object
    public final int hashCode() {
        // The hash starts from containsColor times 31 and passes each next flag, in constructor
        // order, through HashUtils.combine with 31. showCaptions is not folded in; its
        // Boolean.hashCode is added to the final sum instead.
        return Boolean.hashCode(this.showCaptions) + HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(Boolean.hashCode(this.containsColor) * 31, 31, this.containsTime), 31, this.containsVisual), 31, this.containsMask), 31, this.containsMusic), 31, this.containsText), 31, this.containsSticker), 31, this.containsInteraction), 31, this.containsBlur), 31, this.containsCaptions), 31, false);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Labels and values alternate in the arguments, and each call ends with the label whose
        // value opens the next call, so every label names the value that follows it.
        StringBuilder sbBuildWithBooleans = AppUtils.buildWithBooleans("AppliedEffectsState(containsColor=", this.containsColor, ", containsTime=", this.containsTime, ", containsVisual=");
        HashUtils.appendBoolean(sbBuildWithBooleans, this.containsVisual, ", containsMask=", this.containsMask, ", containsMusic=");
        HashUtils.appendBoolean(sbBuildWithBooleans, this.containsMusic, ", containsText=", this.containsText, ", containsSticker=");
        HashUtils.appendBoolean(sbBuildWithBooleans, this.containsSticker, ", containsInteraction=", this.containsInteraction, ", containsBlur=");
        HashUtils.appendBoolean(sbBuildWithBooleans, this.containsBlur, ", containsCaptions=", this.containsCaptions, ", containsAutoCutState=false, showCaptions=");
        // finishBoolean takes the last value, showCaptions, and the closing parenthesis.
        return HashUtils.finishBoolean(sbBuildWithBooleans, this.showCaptions, ")");
    }
}
