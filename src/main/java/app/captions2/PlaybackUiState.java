/*
 * Immutable playback snapshot for the editor UI: a progress value, two display strings, a
 * total-duration string and the player position in milliseconds. Equality and hashing cover all
 * five fields, so two states with equal values are interchangeable. toString labels the output
 * "UiState".
 */
package app.captions2;

import androidx.fragment.app.r_2;

import app.common.log.LogUtils;
import app.common.view.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackUiState {
   public final int playbackProgress;
   public final String playbackProgressText;
   public final String playingValue;
   public final long playerPositionMs;
   public final String totalDurationValue;

   /**
    * The parameters come in a different order from the field declarations: totalDurationValue
    * comes before playerPositionMs. The three strings must be non-null.
    */
   public PlaybackUiState(int playbackProgress, String playbackProgressText, String playingValue, String totalDurationValue, long playerPositionMs) {
      Intrinsics.checkNotNullParameter(playbackProgressText, "playbackProgressText");
      Intrinsics.checkNotNullParameter(playingValue, "playingValue");
      Intrinsics.checkNotNullParameter(totalDurationValue, "totalDurationValue");
      this.playbackProgress = playbackProgress;
      this.playbackProgressText = playbackProgressText;
      this.playingValue = playingValue;
      this.totalDurationValue = totalDurationValue;
      this.playerPositionMs = playerPositionMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaybackUiState)) {
         return false;
      } else {
         PlaybackUiState state = (PlaybackUiState) other;
         // Cheap primitive checks come first and the position is compared last; any differing
         // field makes the states unequal.
         if (this.playbackProgress != state.playbackProgress) {
            return false;
         } else if (!Intrinsics.areEqual(this.playbackProgressText, state.playbackProgressText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.playingValue, state.playingValue)) {
            return false;
         } else if (!Intrinsics.areEqual(this.totalDurationValue, state.totalDurationValue)) {
            return false;
         } else {
            return this.playerPositionMs == state.playerPositionMs;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the progress hash times 31 and folds in the three strings in field order,
      // passing 31 each time. The position's hash is then added.
      int hash = AppUtils.combineHashString(AppUtils.combineHashString(AppUtils.combineHashString(Integer.hashCode(this.playbackProgress) * 31, 31, this.playbackProgressText), 31, this.playingValue), 31, this.totalDurationValue);
      return Long.hashCode(this.playerPositionMs) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("UiState(playbackProgress=");
      builder.append(this.playbackProgress);
      builder.append(", playbackProgressText=");
      builder.append(this.playbackProgressText);
      builder.append(", playingValue=");
      // The builder is shared, so the remaining fields are appended in declaration order.
      r_2.u(builder, this.playingValue, ", totalDurationValue=", this.totalDurationValue, ", playerPositionMs=");
      return LogUtils.appendLong(builder, this.playerPositionMs, ")");
   }
}
