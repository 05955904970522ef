/*
 * Records one edit as paired before and after states: timeline items, video lists, caption
 * effects, the transition list, the selection and the player position. The constructor takes a bit
 * mask that replaces chosen arguments with defaults and also sets addDeleteFlow. equals, hashCode
 * and toString cover every field, and toString also prints four caption entries fixed at null.
 */
package app.editor.effects;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.r_2;
import app.transition.TransitionData;
import editor.model.VideoRecordRange;
import effects.timed.TimelineItem;
import hashing.HashUtils;

public final class Snapshot {
    /**
     * undoEffect and redoEffect are the only fields that HistoryEntry.toString prints.
     */
    public final TimelineItem undoEffect;
    public final TimelineItem redoEffect;
    public final TransitionData transitionData;
    public final List redoVideos;
    public final List undoVideos;
    public final VideoRecordRange selectedVideo;
    public final Integer selectedVideoIndex;
    public final Long playerPositionMs;
    public final boolean addDeleteFlow;
    public final List transitions;
    /**
     * The caption lists stay null unless they are given; unlike the video and transition lists,
     * they get no default list.
     */
    public final List redoCaptionEffects;
    public final List undoCaptionEffects;

    // Each bit of defaultsMask selects the default value for one parameter.
    public Snapshot(TimelineItem undoEffect, TimelineItem redoEffect, TransitionData transitionData, List redoVideos, List undoVideos, VideoRecordRange selectedVideo, Integer selectedVideoIndex, Long playerPositionMs, ArrayList transitionList, ArrayList redoCaptionEffects, List undoCaptionEffects, int defaultsMask) {

        // Bits 1, 2, 4, 32, 64, 128, 1024 and 2048 set their parameter to null. Bits 8, 16 and 256
        // put Fl.w_2.a in place of redoVideos, undoVideos and transitions. For example, mask 9 (1
        // + 8) drops undoEffect and the given redoVideos and keeps everything else.
        if ((defaultsMask & 1) != 0) {
            undoEffect = null;
        }

        if ((defaultsMask & 2) != 0) {
            redoEffect = null;
        }

        if ((defaultsMask & 4) != 0) {
            transitionData = null;
        }

        if ((defaultsMask & 8) != 0) {
            redoVideos = Fl.w_2.a;
        }

        // This runs after bit 8 is applied, so it sees the value that is actually stored.
        Ul.l.f(redoVideos, "redoVideos");

        if ((defaultsMask & 16) != 0) {
            undoVideos = Fl.w_2.a;
        }

        if ((defaultsMask & 32) != 0) {
            selectedVideo = null;
        }

        if ((defaultsMask & 64) != 0) {
            selectedVideoIndex = null;
        }

        if ((defaultsMask & 128) != 0) {
            playerPositionMs = null;
        }

        List transitions = transitionList;
        if ((defaultsMask & 256) != 0) {
            transitions = Fl.w_2.a;
        }

        // Bit 512 is not a default: it is the only source of addDeleteFlow, which is true exactly
        // when the bit is set. For example, mask 512 gives true and keeps every argument.
        boolean addDeleteFlow = (defaultsMask & 512) != 0;

        if ((defaultsMask & 1024) != 0) {
            redoCaptionEffects = null;
        }

        if ((defaultsMask & 2048) != 0) {
            undoCaptionEffects = null;
        }
        this.undoEffect = undoEffect;
        this.redoEffect = redoEffect;
        this.transitionData = transitionData;
        this.redoVideos = redoVideos;
        this.undoVideos = undoVideos;
        this.selectedVideo = selectedVideo;
        this.selectedVideoIndex = selectedVideoIndex;
        this.playerPositionMs = playerPositionMs;
        this.transitions = transitions;
        this.addDeleteFlow = addDeleteFlow;
        this.redoCaptionEffects = redoCaptionEffects;
        this.undoCaptionEffects = undoCaptionEffects;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Snapshot) {
                Snapshot snapshot = (Snapshot) other;
                // The three lists are compared with their own equals, so they must be non-null
                // here. The other fields go through Ul.l.a, and addDeleteFlow is compared by
                // value.
                if (Ul.l.a(this.undoEffect, snapshot.undoEffect) && Ul.l.a(this.redoEffect, snapshot.redoEffect) && Ul.l.a(this.transitionData, snapshot.transitionData) && this.redoVideos.equals(snapshot.redoVideos) && this.undoVideos.equals(snapshot.undoVideos) && Ul.l.a(this.selectedVideo, snapshot.selectedVideo) && Ul.l.a(this.selectedVideoIndex, snapshot.selectedVideoIndex) && Ul.l.a(this.playerPositionMs, snapshot.playerPositionMs)) {
                    if (!this.transitions.equals(snapshot.transitions) || this.addDeleteFlow != snapshot.addDeleteFlow || !Ul.l.a(this.redoCaptionEffects, snapshot.redoCaptionEffects) || !Ul.l.a(this.undoCaptionEffects, snapshot.undoCaptionEffects)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Nullable fields count as 0. redoVideos, undoVideos and transitions are mixed in through
        // r_2.c, and addDeleteFlow through HashUtils.addBooleanHash, with each step scaled by 31.
        int value = undoEffect == null ? 0 : undoEffect.hashCode();
        int result = (value) * 31;
        int undoEffect1 = redoEffect == null ? 0 : redoEffect.hashCode();
        result = (result + undoEffect1) * 31;
        int transitionData = this.transitionData == null ? 0 : this.transitionData.hashCode();
        result = 31 * (result + transitionData);
        result = r_2.c(r_2.c(result, 31, this.redoVideos), 31, this.undoVideos);
        int selectedVideo = (this.selectedVideo == null ? 0 : this.selectedVideo.hashCode());
        result = (result + selectedVideo) * 31;
        int selectedVideoIndex = (this.selectedVideoIndex == null ? 0 : this.selectedVideoIndex.hashCode());
        result = (result + selectedVideoIndex) * 31;
        int playerPositionMs = (this.playerPositionMs == null ? 0 : this.playerPositionMs.hashCode());

        result = (result + playerPositionMs) * 31;
        result = r_2.c(result, 31, this.transitions);
        result = HashUtils.addBooleanHash(result, 31, this.addDeleteFlow);
        int itemsUndo = (this.redoCaptionEffects == null ? 0 : this.redoCaptionEffects.hashCode());
        result = (result + itemsUndo) * 31;
        int effects = (this.undoCaptionEffects == null ? 0 : this.undoCaptionEffects.hashCode());
        // 923521 = 31^4: the four trailing caption values are always null
        return (result + effects) * 923521;
    }

    @Override
    public String toString() {
        return "Snapshot(undoEffect=" + this.undoEffect + ", redoEffect=" + this.redoEffect + ", transitionData=" + this.transitionData + ", redoVideos=" + this.redoVideos + ", undoVideos=" + this.undoVideos + ", selectedVideo=" + this.selectedVideo + ", selectedVideoIndex=" + this.selectedVideoIndex + ", playerPositionMs=" + this.playerPositionMs + ", transitions=" + this.transitions + ", addDeleteFlow=" + this.addDeleteFlow + ", redoCaptionEffects=" + this.redoCaptionEffects + ", undoCaptionEffects=" + this.undoCaptionEffects + ", undoCaptionStyle=null, redoCaptionText=null, undoCaptionText=null, redoCaptionData=null)";
    }
}
