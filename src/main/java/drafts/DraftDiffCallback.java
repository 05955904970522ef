/*
 * Compares list items for RecyclerView's DiffUtil, with one instance per list kind chosen by type;
 * each method casts both arguments to that kind's class. DiffUtil first asks areItemsTheSame to
 * pair old and new items by identity. It then asks areContentsTheSame for each pair to decide
 * whether the row must rebind. Only for pairs whose contents differ does it ask getChangePayload
 * for a partial-update payload. Identity is usually a key field while contents mostly fall back to
 * equals, so the identity rule decides whether a change shows as an update or as a removal plus an
 * insertion.
 */
package drafts;

import app.prirenix.PrireNixTheme;
import app.binding.StickerState;
import app.camera3.ResourcePair;
import app.editor.Item;
import app.editor.effects.InterestData;
import app.editor.effects.ThumbActionType;
import app.gallery.model.TextOnVideoTypeface;
import app.interaction.QuizParams;
import app.media2.ColorItemValue;
import app.media2.Draft;
import app.media2.GalleryResource;
import app.media2.Album;
import app.tracks.TrackState;
import ai.clipping2.PrireNixTrackState;
import editor.model.ThumbItem;
import app.effectlist.EffectHolder;
import selection.SelectableItem;
import template.editor.Cell;
import template.editor.TemplateCell;

import com.fenriro.sdk.core.effects.CheckableEffect;
import com.fenriro.sdk.core.effects.Effect;
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class DraftDiffCallback extends DiffUtil.ItemCallback {

    // Selects which kind of list item this callback compares
    public final int type;

    /**
     * The type must match the element class of the list this callback diffs; nothing checks it
     * here, so a mismatch only surfaces as a ClassCastException on the first comparison.
     */
    public DraftDiffCallback(int i) {
        super();
        this.type = i;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        boolean z;
        switch (this.type) {
            case 0:
                Draft draft = (Draft) obj;
                Draft draft2 = (Draft) obj2;
                // Drafts are keyed by creation time, the same value DraftsAdapter returns as its
                // stable id; two Draft objects with creationTimestampMs 1000 are one entry even if
                // their durations differ, and that difference is then caught by
                // areContentsTheSame.
                return draft.creationTimestampMs == draft2.creationTimestampMs;
            case 1:
                // Both values are narrowed with intValue, so an Integer 5 and a Long 5 match, and
                // a Long beyond int range is truncated before the compare.
                return ((Number) obj).intValue() == ((Number) obj2).intValue();
            case 2:
                ColorItemValue holder = (ColorItemValue) obj;
                ColorItemValue holder2 = (ColorItemValue) obj2;
                // Identity here is full equality, so any field change makes a new entry and
                // areContentsTheSame only ever sees equal pairs.
                return holder.equals(holder2);
            case 3:
                Item item = (Item) obj;
                Item item2 = (Item) obj2;
                return Intrinsics.areEqual(item.id, item2.id);
            case 4:
                ColorItemValue holder3 = (ColorItemValue) obj;
                ColorItemValue holder4 = (ColorItemValue) obj2;
                // Only the boxed number in value keys the entry; a change of the selected flag
                // keeps the entry and is reported through the Boolean payload in getChangePayload.
                return ((Number) holder3.value).intValue() == ((Number) holder4.value).intValue();
            case 5:
                ColorItemValue holder5 = (ColorItemValue) obj;
                ColorItemValue holder6 = (ColorItemValue) obj2;
                return Intrinsics.areEqual(holder5.value, holder6.value);
            case 6:
                CheckableEffect checkableEffect = (CheckableEffect) obj;
                CheckableEffect checkableEffect2 = (CheckableEffect) obj2;
                // An effect is the same entry only when both its title and its URI match; either
                // one differing counts as a new item.
                if (!Intrinsics.areEqual(checkableEffect.getEffect().getTitle(), checkableEffect2.getEffect().getTitle()) || !Intrinsics.areEqual(checkableEffect.getEffect().getEffectUri(), checkableEffect2.getEffect().getEffectUri())) {
                    return false;
                }
                return true;
            case 7:
                QuizParams quiz = (QuizParams) obj;
                QuizParams quiz2 = (QuizParams) obj2;
                return quiz.id == quiz2.id;
            case 8:
                EffectHolder holder7 = (EffectHolder) obj;
                EffectHolder holder8 = (EffectHolder) obj2;
                // Wrapped effects are keyed by path and title together, both read through the
                // inner effect.
                if (!Intrinsics.areEqual(holder7.effect.getEffect().getPath(), holder8.effect.getEffect().getPath()) || !Intrinsics.areEqual(holder7.effect.getEffect().getTitle(), holder8.effect.getEffect().getTitle())) {
                    return false;
                }
                return true;
            case 9:
                TrackState track = (TrackState) obj;
                TrackState track2 = (TrackState) obj2;
                // Tracks with the same source id are one item, so a play state change goes
                // through the payload instead of a remove and insert.
                return Intrinsics.areEqual((Object) track.source.id, track2.source.id);
            case 10:
                StickerState stickerState = (StickerState) obj;
                StickerState stickerState2 = (StickerState) obj2;
                // Reference comparison: only the very same StickerState instance counts as the
                // same entry.
                return stickerState == stickerState2;
            case 11:
                TemplateCell templateCell = (TemplateCell) obj;
                TemplateCell templateCell2 = (TemplateCell) obj2;
                // Template cells are keyed by the name of their item, so cells sharing a name are
                // one entry even if other fields differ.
                return Intrinsics.areEqual(templateCell.item.getName(), templateCell2.item.getName());
            case 12:
                Cell cell = (Cell) obj;
                Cell holder9 = (Cell) obj2;
                return cell.equals(holder9);
            case 13:
                return ((Number) obj).intValue() == ((Number) obj2).intValue();
            case 14:
                TextOnVideoTypeface textOnVideoTypeface = (TextOnVideoTypeface) obj;
                TextOnVideoTypeface textOnVideoTypeface2 = (TextOnVideoTypeface) obj2;
                return textOnVideoTypeface.equals(textOnVideoTypeface2);
            case 15:
                ColorItemValue holder10 = (ColorItemValue) obj;
                ColorItemValue holder11 = (ColorItemValue) obj2;
                return Intrinsics.areEqual(holder10.value, holder11.value);
            case 16:
                ColorItemValue holder12 = (ColorItemValue) obj;
                ColorItemValue holder13 = (ColorItemValue) obj2;
                // Uses == on the value references, so two distinct value objects that are equal
                // still count as different entries.
                return holder12.value == holder13.value;
            case 17:
                ColorItemValue holder14 = (ColorItemValue) obj;
                ColorItemValue holder15 = (ColorItemValue) obj2;
                return holder14.equals(holder15);
            case 18:
                ColorItemValue holder16 = (ColorItemValue) obj;
                ColorItemValue holder17 = (ColorItemValue) obj2;
                // Value is cast to ThumbItem and keyed by its uri; a selection change then goes
                // through the payload, which returns the new holder.
                return Intrinsics.areEqual(((ThumbItem) holder16.value).uri, ((ThumbItem) holder17.value).uri);
            case 19:
                ColorItemValue holder18 = (ColorItemValue) obj;
                ColorItemValue holder19 = (ColorItemValue) obj2;
                // Transition entries are keyed by the provider's class, so two providers of one
                // class are one entry.
                return Intrinsics.areEqual(((TransitionEffectProvider) holder18.value).getClazz(), ((TransitionEffectProvider) holder19.value).getClazz());
            case 20:
                ColorItemValue holder20 = (ColorItemValue) obj;
                ColorItemValue holder21 = (ColorItemValue) obj2;
                // Keyed by the int from getValue of the ThumbActionType held in value.
                return ((ThumbActionType) holder20.value).getValue() == ((ThumbActionType) holder21.value).getValue();
            case 21:
                SelectableItem selectableItem = (SelectableItem) obj;
                SelectableItem holder22 = (SelectableItem) obj2;
                // Keyed by the key of the wrapped value.
                return Intrinsics.areEqual(selectableItem.value.getKey(), holder22.value.getKey());
            case 22:
                ResourcePair resourcePair = (ResourcePair) obj;
                ResourcePair holder23 = (ResourcePair) obj2;
                return resourcePair.equals(holder23);
            case 23:
                ColorItemValue holder24 = (ColorItemValue) obj;
                ColorItemValue holder25 = (ColorItemValue) obj2;
                return holder24.equals(holder25);
            case 24:
                GalleryResource galleryResource = (GalleryResource) obj;
                GalleryResource galleryResource2 = (GalleryResource) obj2;
                // Gallery items are keyed by source uri; album, availability, duration and
                // validation changes then reach the contents check.
                return Intrinsics.areEqual(galleryResource.getSourceUri(), galleryResource2.getSourceUri());
            case 25:
                Album mediaItem = (Album) obj;
                Album mediaItem2 = (Album) obj2;
                // Reference comparison, as for StickerState.
                return mediaItem == mediaItem2;
            case 26:
                Effect effect = (Effect) obj;
                Effect effect2 = (Effect) obj2;
                if (!Intrinsics.areEqual(effect.getPath(), effect2.getPath()) || !Intrinsics.areEqual(effect.getTitle(), effect2.getTitle())) {
                    return false;
                }
                return true;
            case 27:
                InterestData interestData = (InterestData) obj;
                InterestData interestData2 = (InterestData) obj2;
                return interestData.equals(interestData2);
            case 28:
                PrireNixTrackState prireNixTrackState = (PrireNixTrackState) obj;
                PrireNixTrackState prireNixTrackState2 = (PrireNixTrackState) obj2;
                // Clipping tracks are keyed by track name, which leaves play and download state to
                // the contents check and the payload.
                return Intrinsics.areEqual(prireNixTrackState.track.trackName, prireNixTrackState2.track.trackName);
            default:
                ColorItemValue holder26 = (ColorItemValue) obj;
                ColorItemValue holder27 = (ColorItemValue) obj2;
                // The fallback kind keys on both the selected flag and the theme's trackUrl, so
                // toggling selection makes a new entry rather than an update.
                if (holder26.selected != holder27.selected || !Intrinsics.areEqual(((PrireNixTheme) holder26.value).trackUrl, ((PrireNixTheme) holder27.value).trackUrl)) {
                    z = false;
                } else {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public Object getChangePayload(Object obj, Object obj2) {
        switch (this.type) {
            case 4:
                ColorItemValue holder = (ColorItemValue) obj;
                ColorItemValue holder2 = (ColorItemValue) obj2;
                // Boolean.TRUE marks a selection change; if selected is equal but other fields
                // differ, null is returned and the row rebinds fully.
                return holder.selected != holder2.selected ? Boolean.TRUE : null;
            case 5:
                ColorItemValue holder3 = (ColorItemValue) obj;
                ColorItemValue holder4 = (ColorItemValue) obj2;
                return holder3.selected != holder4.selected ? Boolean.TRUE : null;
            case 9:
                TrackState track = (TrackState) obj;
                TrackState track2 = (TrackState) obj2;
                // TRUE when the playing state changed; any other difference returns null and
                // forces a full bind.
                return track.isPlaying != track2.isPlaying ? Boolean.TRUE : null;
            case 15:
                ColorItemValue holder5 = (ColorItemValue) obj;
                ColorItemValue holder6 = (ColorItemValue) obj2;
                return holder5.selected != holder6.selected ? Boolean.TRUE : null;
            case 16:
                ColorItemValue holder7 = (ColorItemValue) obj;
                ColorItemValue holder8 = (ColorItemValue) obj2;
                return holder7.selected != holder8.selected ? Boolean.TRUE : null;
            case 18:
                ColorItemValue holder9 = (ColorItemValue) obj;
                ColorItemValue holder10 = (ColorItemValue) obj2;
                if (holder9.selected != holder10.selected) {
                    // For thumbnails the payload is the new holder itself, so the receiver gets
                    // the updated value directly.
                    return holder10;
                }
                return null;
            case 24:
                GalleryResource galleryResource = (GalleryResource) obj;
                GalleryResource resource = (GalleryResource) obj2;
                if (galleryResource.getValidationResult() != resource.getValidationResult()) {
                    // Returns the new resource when its validation result changed; other content
                    // changes return null.
                    return resource;
                }
                return null;
            case 28:
                PrireNixTrackState state = (PrireNixTrackState) obj;
                PrireNixTrackState state2 = (PrireNixTrackState) obj2;
                // Two flags go to Fl.p_2.k in this order: play state changed, then download state
                // changed.
                return Fl.p_2.k(new Boolean[]{
                        (state.isPlaying != state2.isPlaying),
                        (state.downloadStateType != state2.downloadStateType)
                });
            default:
                // Other kinds use the base ItemCallback payload, which is null, so they rebind
                // fully.
                return super.getChangePayload(obj, obj2);
        }
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Draft draft = (Draft) obj;
                Draft draft2 = (Draft) obj2;
                return draft.equals(draft2);
            case 1:
                // For number kinds identity and content are the same test, so a matched number
                // never rebinds.
                return ((Number) obj).intValue() == ((Number) obj2).intValue();
            case 2:
                ColorItemValue holder = (ColorItemValue) obj;
                ColorItemValue holder2 = (ColorItemValue) obj2;
                return holder.equals(holder2);
            case 3:
                Item item = (Item) obj;
                Item item2 = (Item) obj2;
                return item.equals(item2);
            case 4:
                ColorItemValue holder3 = (ColorItemValue) obj;
                ColorItemValue holder4 = (ColorItemValue) obj2;
                return holder3.equals(holder4);
            case 5:
                ColorItemValue holder5 = (ColorItemValue) obj;
                ColorItemValue holder6 = (ColorItemValue) obj2;
                return holder5.equals(holder6);
            case 6:
                CheckableEffect checkableEffect = (CheckableEffect) obj;
                CheckableEffect checkableEffect2 = (CheckableEffect) obj2;
                return checkableEffect.equals(checkableEffect2);
            case 7:
                QuizParams quiz = (QuizParams) obj;
                QuizParams quiz2 = (QuizParams) obj2;
                return quiz.equals(quiz2);
            case 8:
                EffectHolder holder7 = (EffectHolder) obj;
                EffectHolder holder8 = (EffectHolder) obj2;
                return holder7.equals(holder8);
            case 9:
                TrackState track = (TrackState) obj;
                TrackState track2 = (TrackState) obj2;
                return track.equals(track2);
            case 10:
                StickerState stickerState = (StickerState) obj;
                StickerState stickerState2 = (StickerState) obj2;
                return stickerState.equals(stickerState2);
            case 11:
                TemplateCell templateCell = (TemplateCell) obj;
                TemplateCell templateCell2 = (TemplateCell) obj2;
                return templateCell.equals(templateCell2);
            case 12:
                Cell holder9 = (Cell) obj;
                Cell holder10 = (Cell) obj2;
                return holder9.equals(holder10);
            case 13:
                return ((Number) obj).intValue() == ((Number) obj2).intValue();
            case 14:
                TextOnVideoTypeface textOnVideoTypeface = (TextOnVideoTypeface) obj;
                TextOnVideoTypeface textOnVideoTypeface2 = (TextOnVideoTypeface) obj2;
                return textOnVideoTypeface.equals(textOnVideoTypeface2);
            case 15:
                ColorItemValue holder11 = (ColorItemValue) obj;
                ColorItemValue holder12 = (ColorItemValue) obj2;
                return holder11.equals(holder12);
            case 16:
                ColorItemValue holder13 = (ColorItemValue) obj;
                ColorItemValue holder14 = (ColorItemValue) obj2;
                return holder13.equals(holder14);
            case 17:
                ColorItemValue holder15 = (ColorItemValue) obj;
                ColorItemValue holder16 = (ColorItemValue) obj2;
                return holder15.equals(holder16);
            case 18:
                ColorItemValue holder17 = (ColorItemValue) obj;
                ColorItemValue holder18 = (ColorItemValue) obj2;
                return holder17.equals(holder18);
            case 19:
                ColorItemValue holder19 = (ColorItemValue) obj;
                ColorItemValue holder20 = (ColorItemValue) obj2;
                // Transitions count as changed only when selected differs; any other change to a
                // provider of the same class leaves the row as drawn.
                if (holder19.selected != holder20.selected) {
                    return false;
                }
                return true;
            case 20:
                ColorItemValue holder21 = (ColorItemValue) obj;
                ColorItemValue holder22 = (ColorItemValue) obj2;
                return holder21.equals(holder22);
            case 21:
                SelectableItem selectableItem = (SelectableItem) obj;
                SelectableItem selectableItem2 = (SelectableItem) obj2;
                return selectableItem.equals(selectableItem2);
            case 22:
                ResourcePair resourcePair = (ResourcePair) obj;
                ResourcePair resourcePair2 = (ResourcePair) obj2;
                return resourcePair.equals(resourcePair2);
            case 23:
                ColorItemValue holder23 = (ColorItemValue) obj;
                ColorItemValue holder24 = (ColorItemValue) obj2;
                return holder23.equals(holder24);
            case 24:
                GalleryResource galleryResource = (GalleryResource) obj;
                GalleryResource galleryResource2 = (GalleryResource) obj2;
                boolean z = true;
                // Only album, availability, duration and validation result are compared; because
                // the validation result is in this set, its change reaches getChangePayload, which
                // returns the new resource.
                if (!Intrinsics.areEqual(galleryResource.getAlbum(), galleryResource2.getAlbum()) || galleryResource.isAvailable() != galleryResource2.isAvailable() || galleryResource.getDuration() != galleryResource2.getDuration() || galleryResource.getValidationResult() != galleryResource2.getValidationResult()) {
                    z = false;
                }
                return z;
            case 25:
                Album mediaItem = (Album) obj;
                Album mediaItem2 = (Album) obj2;
                return mediaItem.equals(mediaItem2);
            case 26:
                Effect effect = (Effect) obj;
                Effect effect2 = (Effect) obj2;
                return effect.equals(effect2);
            case 27:
                InterestData interestData = (InterestData) obj;
                InterestData interestData2 = (InterestData) obj2;
                return interestData.equals(interestData2);
            case 28:
                PrireNixTrackState prireNixTrackState = (PrireNixTrackState) obj;
                PrireNixTrackState prireNixTrackState2 = (PrireNixTrackState) obj2;
                return prireNixTrackState.equals(prireNixTrackState2);
            default:
                ColorItemValue holder25 = (ColorItemValue) obj;
                ColorItemValue holder26 = (ColorItemValue) obj2;
                return holder25.equals(holder26);
        }
    }
}
