/*
 * Holds the state of the captions editing sheet and applies caption styles to the timeline's
 * caption effects. Languages, fonts, text-style groups, text styles and captions are kept as lists
 * of ColorItemValue or ItemKey entries with a selected flag, and the setters rebuild a list with
 * new flags rather than editing items. Choosing a style runs applyCaptionsStyle, then
 * updateForTime to pick the group and the style for its template id, then setTimingMode, which
 * switches between the full font list and the filtered typefaces. Player events and the seek
 * position drive styleState, seeking to captions and updateAllStyles.
 */
package app.captions;

import android.util.Log;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import captionsdata.Caption;
import captions.CaptionsData;
import app.language.Language;
import captionstyle.CaptionsStyle;
import captionstyle.IdleStyleState;
import captionstyle.ItemKey;
import captionstyle.NoPlayableSegment;
import captionstyle.PlayableSegment;
import captionstyle.PlayerEvent;
import captionstyle.PlayingState;
import collections.CollectionUtils;
import collections.CollectionUtils;
import collections.EmptyList;
import kotlin.collections.EmptySet;
import collections.MapUtils;
import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2;
import app.editor4.EditorConfig;
import coroutines.CoroutineUtils;
import hashing.HashUtils;
import dialog.AlertDialogKt;
import app.editor.effects.EffectsController;
import app.editor.effects.EffectsManager;
import finder.TimelineItemFinder;
import flows.EventChannel;
import flows.StateFlowFactory;
import fonts.FontCatalog;
import app.gallery.model.TextColorPalette;
import app.gallery.model.TextOnVideoTypeface;
import kotlin.jvm.internal.Intrinsics;
import app.media2.ColorItemValue;
import logging.LogUtils;
import app.dialog.Alignment;
import app.dialog.BaseStyle;
import app.dialog.Style;
import app.dialog.UnspecifiedStyle;
import editor.model.OutputSizeCalculator;
import effects.CaptionEffect;
import effects.OverlayEffect2;
import app.effects.coroutine.EffectListProcessor;
import playback.FilterUtil;
import app.captions4.CaptionsProcessor;
import app.video.export.ConnectionManager;
import app.dispatch6.EditorSession;
import app.camera.config2.ConfigSnapshot;
import textstyle.TextStyleInfo;
import textstyle.TextStyleCatalog;
import textstyle.TextStyle;
import effects.timed.TimelineItem;
import tools.EditorTool;
import tuples.Pair2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class CaptionsViewModel extends EffectListProcessor {
    /**
     * The caption whose row refreshSelectedCaption looks up by id; stop clears it.
     */
    public Caption selectedCaption;
    public CaptionsStyle currentStyle;
    public CaptionsData captionsData;
    public final EditorConfig project;
    public final EditorSession languageProvider;
    public final AlertDialogKt alertDialogHelper;
    public final TimelineManager timelineController;
    public final PlayerStateHelper player;
    public final TextStyleCatalog styleMappings;
    public final TextColorPalette captionConfig;
    public final OutputSizeCalculator appConfig;
    public final ConfigSnapshot analytics;
    public final ConnectionManager positionTracker;
    public final CaptionsProcessor sessionState;
    public final EffectsManager effectTimeline;
    public final EffectsController captionsManager;
    /**
     * The last PlayerEvent given to onPlayerEvent, starting as IdleStyleState; updateAllStyles
     * restyles only while it equals PlayingState.
     */
    public final androidx.lifecycle.O_2 styleState;
    /** The caption generation status last received from the processor (CaptionsHandler kind 1). */
    public captioning.CaptionsStatus captionTrack;
    public Object captionItems;
    /**
     * One ItemKey per transcribe language, with the resolved language flagged; built by
     * updateLanguages.
     */
    public final androidx.lifecycle.O_2 captionsList;
    /**
     * UNSPECIFIED followed by the styles of the current text-style group, with the entry equal to
     * timingMode flagged; built by filterTextStyles.
     */
    public final androidx.lifecycle.O_2 textStyleItems;
    public final androidx.lifecycle.O_2 selectedLanguage;
    /**
     * The captions as ColorItemValue entries whose flag marks the selected caption; mediator and
     * closeEvent are attached to it in the constructor.
     */
    public final androidx.lifecycle.O_2 checkableCaptions;
    public final androidx.lifecycle.O_2 captionsSelection;
    /**
     * Refers to the same object as player.playingState.
     */
    public final androidx.lifecycle.O_2 playerState;
    public final androidx.lifecycle.O_2 previewScrollerEnabled;
    public final Object fontList;
    /**
     * The part of fontList that FilterUtil keeps. It is offered in place of the full list while a
     * concrete text style is chosen, and the constructor builds caption style entries only when it
     * is non-empty.
     */
    public final ArrayList typefaces;
    /**
     * ColorItemValue entries that pair each offered typeface with a selected flag.
     */
    public final androidx.lifecycle.O_2 fontItems;
    public final androidx.lifecycle.O_2 captionsStyleLive;
    /**
     * The chosen text style. UNSPECIFIED means none, and moving to or from it switches which fonts
     * are offered (see setTimingMode).
     */
    public BaseStyle timingMode;
    /**
     * Every Style built from styleMappings, in map order; filterTextStyles picks from it by group.
     * It stays empty when typefaces is empty.
     */
    public Object captionEntries;
    /**
     * The current text-style group, BASIC at first.
     */
    public TextStyle textStyleGroup;
    public final androidx.lifecycle.N_2 mediator;
    public final androidx.lifecycle.O_2 playableSegment;
    /**
     * The three groups BASIC, MULTICOLOR and GRADIENT, with one flagged as current.
     */
    public final androidx.lifecycle.O_2 textStyleGroups;
    public boolean ready;
    public final EventChannel eventChannel;
    public final DispatchingObserver playbackObserver;
    /** Draws the caption bitmaps made from a transcript (CaptionsEffectTask kind 0). */
    public final render.CaptionsBitmapFactory bitmapFactory;
    /** The caption effects made from the last transcript. */
    public List captionEffects = kotlin.collections.EmptyList.INSTANCE;
    /** The style the captions had when the sheet opened; leaving the style controls restores it. */
    public CaptionsStyle initialCaptionStyle;
    /** Whether the applied style draws the text background (the sheet then offers its colours). */
    public final LiveData<Boolean> boldEnabled;
    /** Whether the applied style uses a text style (a style id other than 0). */
    public final LiveData<Boolean> outlineEnabled;
    /** Whether the project offers text styles (editor config supportsTextStyles). */
    public final MutableLiveData<Boolean> shadowEnabled;
    /** True while the captions play: the caption list takes no input then. */
    public final Flow<Boolean> captionsBlocked;
    /** Fires when there are no captions left to edit, so the sheet closes. */
    public final androidx.lifecycle.N_2 closeEvent;

    public CaptionsViewModel(EditorConfig project, EditorSession languageProvider, AlertDialogKt alertDialogHelper,
            TimelineManager timelineController, PlayerStateHelper player, TextStyleCatalog styleMappings,
            FontCatalog fontCatalog, TextColorPalette captionConfig, OutputSizeCalculator appConfig,
            ConfigSnapshot analytics, ConnectionManager positionTracker, CaptionsProcessor sessionState,
            EffectsManager effectTimeline, EffectsController captionsManager) {
        this.project = project;
        this.languageProvider = languageProvider;
        this.alertDialogHelper = alertDialogHelper;
        this.timelineController = timelineController;
        this.player = player;
        this.styleMappings = styleMappings;
        this.captionConfig = captionConfig;
        this.appConfig = appConfig;
        this.analytics = analytics;
        this.positionTracker = positionTracker;
        this.sessionState = sessionState;
        this.effectTimeline = effectTimeline;
        this.captionsManager = captionsManager;
        styleState = new androidx.lifecycle.O_2(IdleStyleState.INSTANCE);
        EmptyList empty = EmptyList.INSTANCE;
        captionItems = empty;
        captionsList = new androidx.lifecycle.O_2();
        textStyleItems = new androidx.lifecycle.O_2(empty);
        // resolveLanguage reads languageProvider and project, so both must be assigned above this
        // line.
        selectedLanguage = new androidx.lifecycle.O_2(resolveLanguage());
        checkableCaptions = new androidx.lifecycle.O_2();
        captionsSelection = new androidx.lifecycle.O_2();
        playerState = player.playingState;
        previewScrollerEnabled = new androidx.lifecycle.O_2(Boolean.FALSE);
        this.fontList = fontCatalog.fonts;
        // Built only after fontList is assigned, because it takes the font list.
        bitmapFactory = new render.CaptionsBitmapFactory((List) this.fontList);
        typefaces = FilterUtil.filter((List) this.fontList);
        fontItems = new androidx.lifecycle.O_2(empty);
        captionsStyleLive = new androidx.lifecycle.O_2(null);
        timingMode = UnspecifiedStyle.UNSPECIFIED;
        captionEntries = empty;
        // The chained assignment keeps BASIC in a local, so the first group entry below starts
        // flagged and matches textStyleGroup.
        TextStyle basic = textStyleGroup = TextStyle.BASIC;
        mediator = new androidx.lifecycle.N_2();
        playableSegment = new androidx.lifecycle.O_2(NoPlayableSegment.INSTANCE);
        textStyleGroups = new androidx.lifecycle.O_2(CollectionUtils.listOf(new ColorItemValue[]{
                new ColorItemValue(basic, true),
                new ColorItemValue(TextStyle.MULTICOLOR, false),
                new ColorItemValue(TextStyle.GRADIENT, false)}));
        ready = true;
        eventChannel = StateFlowFactory.create(0, 0, null, 7);
        playbackObserver = new DispatchingObserver(this, 0);
        SubtitleStateMapper captionsMapper = new SubtitleStateMapper(this, 0);
        mediator.m(checkableCaptions, new ObserverAdapter(0, captionsMapper));
        SubtitleStateMapper playerMapper = new SubtitleStateMapper(this, 1);
        mediator.m(playerState, new ObserverAdapter(0, playerMapper));
        Iterable fonts = (Iterable) this.fontList;
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(fonts, 10));
        // Flags each font equal to the first one, so the first font starts selected. Example:
        // fonts [A, B, C] give [(A, true), (B, false), (C, false)]; no fonts give an empty list.
        for (TextOnVideoTypeface textOnVideoTypeface : (Iterable<TextOnVideoTypeface>) fonts) {
            list.add(new ColorItemValue(textOnVideoTypeface,
                    Intrinsics.areEqual(textOnVideoTypeface, CollectionUtils.firstOrNull((List) this.fontList))));
        }
        fontItems.l(list);
        CoroutineUtils.launch(androidx.lifecycle.e0_2.m(this), null, null, new SuspendAction(this, null, 0), 3);
        CoroutineUtils.launch(androidx.lifecycle.e0_2.m(this), null, null, new SuspendAction(this, null, 1), 3);
        CoroutineUtils.launch(androidx.lifecycle.e0_2.m(this), null, null, new SuspendAction(this, null, 2), 3);
        androidx.lifecycle.e0_2.b(player.seekFlow).f(playbackObserver);
        // Each style id mapped to its TextStyleInfo becomes a Style with that id and textStyleRes,
        // and filterTextStyles then builds the items for the BASIC group. With no typefaces both
        // steps are skipped, leaving captionEntries and textStyleItems empty.
        if (!typefaces.isEmpty()) {
            Iterable entries = (Iterable) MapUtils.entries((Map) styleMappings.styleInfoById);
            ArrayList styles = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
            for (Pair2 entry : (Iterable<Pair2>) entries) {
                styles.add(new Style(((Number) entry.first).longValue(), ((TextStyleInfo) entry.second).textStyleRes));
            }
            captionEntries = styles;
            filterTextStyles(textStyleGroup);
        }
        sendTypedEvent("editor_v2", EditorTool.CAPTIONS);
        // A null style counts as false for both boldEnabled and outlineEnabled.
        boldEnabled = Transformations.map(captionsStyleLive,
                (Function1<Object, Boolean>) style -> style != null && ((CaptionsStyle) style).isBackgroundEnabled);
        outlineEnabled = Transformations.map(captionsStyleLive,
                (Function1<Object, Boolean>) style -> style != null && ((CaptionsStyle) style).templateId != 0L);
        // Taken from project once, at construction.
        shadowEnabled = new MutableLiveData<>(project.supportsTextStyles);
        // Boolean.TRUE.equals makes a null player state count as not playing.
        captionsBlocked = FlowLiveDataConversions.asFlow(Transformations.map(playerState,
                (Function1<Object, Boolean>) playing -> Boolean.TRUE.equals(playing)));
        closeEvent = new androidx.lifecycle.N_2();
        // Only a non-null, empty caption list fires this; a null value does not, nor does a list
        // that still has items.
        closeEvent.m(checkableCaptions, captions -> {
            if (captions != null && ((List) captions).isEmpty()) {
                closeEvent.l(Unit.INSTANCE);
            }
        });
    }

    /**
     * Called when the sheet opens: remembers the applied style (or the default one when none is
     * applied yet), which leaving the style controls restores.
     */
    public final void initialize() {
        CaptionsStyle style = (CaptionsStyle) captionsStyleLive.d();
        // createDefaultStyle uses whatever timingMode holds at this call, so the remembered
        // default carries the style chosen before initialize ran.
        initialCaptionStyle = style != null ? style : createDefaultStyle();
    }

    /**
     * When applyStyle is set, the applied style (the default one when none is applied) is drawn
     * onto every caption effect.
     */
    public final void prepareCaptionEffect(boolean applyStyle) {
        // With applyStyle false nothing is applied.
        if (applyStyle) {
            CaptionsStyle style = (CaptionsStyle) captionsStyleLive.d();
            captionsManager.applyStyle(effectTimeline.getCaptionEffects(), style != null ? style : createDefaultStyle());
        }
    }

    /** Called when the sheet's view goes: playback pauses and no caption stays selected. */
    public final void stop() {
        playCaptions(false);
        selectedCaption = null;
    }

    public final void applyCaptionsStyle(CaptionsStyle captionsStyle) {
        captionsStyleLive.l(captionsStyle);
        // updateForTime runs before the font step because, through setTimingMode, it may rebuild
        // fontItems with its own selection; flagging fonts afterwards lets this style's font win.
        updateForTime(captionsStyle.templateId);
        String fontName = captionsStyle.fontName;
        // Without a font name, the font selection stays as updateForTime left it.
        if (fontName != null) {
            androidx.lifecycle.K_2 fonts = fontItems;
            List list = (List) fonts.d();
            ArrayList list1 = null;
            if (list != null) {
                Iterable iterable = (Iterable) list;
                list1 = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                for (ColorItemValue colorItemValue : (Iterable<ColorItemValue>) iterable) {
                    // Each item keeps its typeface and only its flag is recomputed by name: every
                    // font with that name is flagged, and when none matches, no font stays
                    // selected.
                    list1.add(ColorItemValue.copy$default(colorItemValue, null,
                            Intrinsics.areEqual(((TextOnVideoTypeface) colorItemValue.value).name, fontName), 1));
                }
            }
            fonts.l(list1);
        }
    }

    public final void updateFonts(List list) {
        androidx.lifecycle.K_2 fonts = fontItems;
        List current = (List) fonts.d();
        ColorItemValue colorItemValue;
        if (current != null) {
            // Finds the first font item flagged selected; the result is null when none is flagged
            // or there is no list.
            Iterator iterator = ((Iterable) current).iterator();
            while (true) {
                Object next;
                if (iterator.hasNext()) {
                    next = iterator.next();
                    if (!((ColorItemValue) next).selected) {
                        continue;
                    }
                } else {
                    next = null;
                }
                colorItemValue = (ColorItemValue) next;
                break;
            }
        } else {
            colorItemValue = null;
        }
        Iterable iterable = (Iterable) list;
        // If the new list still holds the selected typeface, that typeface stays selected;
        // otherwise the first typeface of the new list is selected. Example: with B selected, [A,
        // C] selects A and [A, B] keeps B. An empty list gives an empty result, because first is
        // then never evaluated.
        if (CollectionUtils.contains(iterable, colorItemValue != null ? (TextOnVideoTypeface) colorItemValue.value : null)) {
            // keep the current selection when it is still available
            ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
            for (TextOnVideoTypeface textOnVideoTypeface : (Iterable<TextOnVideoTypeface>) iterable) {
                arrayList.add(new ColorItemValue(textOnVideoTypeface, Intrinsics.areEqual(textOnVideoTypeface,
                        colorItemValue != null ? (TextOnVideoTypeface) colorItemValue.value : null)));
            }
            fonts.l(arrayList);
            return;
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (TextOnVideoTypeface textOnVideoTypeface : (Iterable<TextOnVideoTypeface>) iterable) {
            arrayList2.add(new ColorItemValue(textOnVideoTypeface,
                    Intrinsics.areEqual(textOnVideoTypeface, CollectionUtils.first(list))));
        }
        fonts.l(arrayList2);
    }

    public final void filterTextStyles(TextStyle textStyleGroup) {
        // A group missing from styleIdsByStyle has no styles, which leaves only UNSPECIFIED.
        Set set = (Set) ((Map) styleMappings.styleIdsByStyle).get(textStyleGroup);
        if (set == null) {
            set = EmptySet.INSTANCE;
        }
        Collection defaults = (Collection) CollectionUtils.singletonListOf(UnspecifiedStyle.UNSPECIFIED);
        Iterable entries = (Iterable) this.captionEntries;
        ArrayList arrayList = new ArrayList<>();
        for (Object entry : entries) {
            if (set.contains(((Style) entry).styleId)) {
                arrayList.add(entry);
            }
        }
        // UNSPECIFIED always comes first, then the group's styles in captionEntries order, and the
        // entry equal to timingMode is flagged. Example: group ids {3, 5} and entries with ids 1,
        // 3, 5 give [UNSPECIFIED, 3, 5].
        ArrayList arrayListIntersect = new ArrayList<>(defaults);
        arrayListIntersect.addAll(arrayList);
        ArrayList arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(arrayListIntersect, 10));
        for (BaseStyle baseStyle : (ArrayList<BaseStyle>) arrayListIntersect) {
            arrayList2.add(new ColorItemValue(baseStyle, Intrinsics.areEqual(baseStyle, timingMode)));
        }
        textStyleItems.l(arrayList2);
    }

    public final void setTimingMode(BaseStyle baseStyle) {
        // Fonts change only when the choice crosses the UNSPECIFIED boundary. Going from a
        // concrete style to UNSPECIFIED restores fontList, and going from UNSPECIFIED to a
        // concrete style narrows the fonts to typefaces; moves between concrete styles keep the
        // current fonts. These checks read the old timingMode, which is why the assignment comes
        // after them.
        if (baseStyle instanceof UnspecifiedStyle) {
            if (!Intrinsics.areEqual(this.timingMode, UnspecifiedStyle.UNSPECIFIED)) {
                updateFonts((List) fontList);
            }
        } else if (this.timingMode instanceof UnspecifiedStyle) {
            updateFonts(typefaces);
        }
        this.timingMode = baseStyle;
        androidx.lifecycle.K_2 items = textStyleItems;
        List list = (List) items.d();
        ArrayList arrayList;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
            // Items are rebuilt with only the entry equal to the new timingMode flagged; a missing
            // list stays missing.
            for (ColorItemValue colorItemValue : (Iterable<ColorItemValue>) iterable) {
                Object value;
                arrayList.add(new ColorItemValue(value = colorItemValue.value, Intrinsics.areEqual(value, this.timingMode)));
            }
        } else {
            arrayList = null;
        }
        items.l(arrayList);
    }

    public final CaptionsStyle createDefaultStyle() {
        Alignment alignmentGetDefault = Alignment.getDefault();
        String name = ((TextOnVideoTypeface) CollectionUtils.first((List) fontList)).name;
        boolean z = project.isTextBackgroundColorAppliedByDefault;
        int i = captionConfig.defaultColorRes;
        // The template id comes from timingMode, so the default style carries the text style
        // currently chosen.
        long jA = timingMode.getId();
        return new CaptionsStyle(alignmentGetDefault, name, z, i, jA);
    }

    public final void onPlayerEvent(PlayerEvent playerEvent) {
        styleState.l(playerEvent);
        if (playerEvent instanceof PlayingState) {
            // The seek position, a long, is narrowed to int before the search.
            int position = (int) ((Number) player.seekFlow.getValue()).longValue();
            ArrayList effectsListWithDefaults = EffectsManager.getEffectsListWithDefaults(effectTimeline, true, 2);
            ArrayList arrayList = new ArrayList<>();
            for (Object obj : effectsListWithDefaults) {
                if (obj instanceof OverlayEffect2) {
                    arrayList.add(obj);
                }
            }
            // Starting playback snaps to the start of the overlay effect under the playhead; when
            // none is there, no seek happens.
            TimelineItem timelineItemA = TimelineItemFinder.find(position, arrayList);
            if (timelineItemA != null) {
                seekToCaption((int) timelineItemA.getStartOnTimelineMs());
            }
        }
    }

    public final void setPreviewScrollerEnabled(boolean z) {
        HashUtils.logFlag(z, "Enable captions preview scroller = ", "message", "CaptionsVM");
        previewScrollerEnabled.i(Boolean.valueOf(z));
    }

    public final Language resolveLanguage() {
        Language language = languageProvider.loadCaptionsLanguage();
        EditorConfig config = project;
        // Keeps the saved language only if the project offers it; otherwise it takes the first
        // offered language, and ENGLISH when none are offered. Example: saved X with offers [Y, Z]
        // gives Y.
        if (config.closedCaptionsTranscribeLanguages.contains(language)) {
            return language;
        }
        Language first = (Language) CollectionUtils.firstOrNull(config.closedCaptionsTranscribeLanguages);
        return first == null ? Language.ENGLISH : first;
    }

    public final void updateLanguages() {
        Iterable iterable = (Iterable) project.closedCaptionsTranscribeLanguages;
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (Language language : (Iterable<Language>) iterable) {
            // resolveLanguage runs for every entry and once more below, so the provider is read
            // once per language plus one time.
            arrayList.add(new ItemKey(language, language == resolveLanguage()));
        }
        captionsList.l(arrayList);
        selectedLanguage.l(resolveLanguage());
    }

    public final void notifyCheckableCaptions(ArrayList arrayList) {
        LogUtils.logJoined("Notify checkable captions = \n",
                CollectionUtils.joinToString(arrayList, "\n", null, null, new EditorModuleLambda(0), 30), "message",
                "CaptionsVM");
        // An empty list here is what the closeEvent check in the constructor looks for.
        checkableCaptions.i(arrayList);
    }

    public final void setPlayableSegment(PlayableSegment playableSegment) {
        String message = "Playable caption segment is changed = " + playableSegment;
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("CaptionsVM", message);
        this.playableSegment.l(playableSegment);
    }

    public final void playCaptions(boolean z) {
        HashUtils.logFlag(z, "Play captions = ", "message", "CaptionsVM");
        player.setPlaying(z, false);
    }

    public final void updateForTime(long styleId) {
        // Finds the first group, in map iteration order, whose id set contains styleId; an id that
        // is in no group falls back to BASIC.
        Iterator iterator = ((Iterable) MapUtils.entries((Map) styleMappings.styleIdsByStyle)).iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!((Set) ((Pair2) next).second).contains(styleId));
        Pair2 match = (Pair2) next;
        TextStyle key;
        if (match == null || (key = (TextStyle) match.first) == null) {
            key = TextStyle.BASIC;
        }
        // The group is set first so that textStyleItems holds that group's styles when the
        // matching style is looked up below.
        setTextStyleGroup(key);
        List list = (List) textStyleItems.d();
        BaseStyle baseStyle;
        if (list != null) {
            Iterator it2 = ((Iterable) list).iterator();
            ColorItemValue colorItemValue;
            do {
                if (!it2.hasNext()) {
                    // The id must belong to UNSPECIFIED or to a style listed for the group;
                    // otherwise NoSuchElementException is thrown.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                colorItemValue = (ColorItemValue) it2.next();
            } while (((BaseStyle) colorItemValue.value).getId() != styleId);
            baseStyle = (BaseStyle) colorItemValue.value;
            if (baseStyle == null) {
                baseStyle = UnspecifiedStyle.UNSPECIFIED;
            }
        } else {
            baseStyle = UnspecifiedStyle.UNSPECIFIED;
        }
        setTimingMode(baseStyle);
    }

    public final void seekToCaption(int i) {
        String message = "Seek to caption = " + i + " ms";
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("CaptionsVM", message);
        player.seekTo(i);
    }

    public final void selectCaption(Caption caption) {
        Intrinsics.checkNotNullParameter(caption, "caption");
        List list = (List) checkableCaptions.d();
        // A missing list is treated as empty.
        Iterable iterable = (Iterable) (list == null ? EmptyList.INSTANCE : list);
        Iterator it = iterable.iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!((ColorItemValue) next).selected);
        ColorItemValue colorItemValue = (ColorItemValue) next;
        // Selecting the caption that is already selected changes nothing. Otherwise only entries
        // equal to caption get the flag, so a caption not in the list leaves none selected. With
        // no list at all, an empty list is sent, and the closeEvent check treats that as no
        // captions left.
        if (!caption.equals(colorItemValue != null ? (Caption) colorItemValue.value : null)) {
            ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
            for (ColorItemValue colorItemValue2 : (Iterable<ColorItemValue>) iterable) {
                arrayList.add(ColorItemValue.copy$default(colorItemValue2, null, caption.equals(colorItemValue2.value), 1));
            }
            notifyCheckableCaptions(arrayList);
        }
    }

    public final void selectTypeface(TextOnVideoTypeface textOnVideoTypeface) {
        Intrinsics.checkNotNullParameter(textOnVideoTypeface, "textOnVideoTypeface");
        androidx.lifecycle.K_2 fonts = fontItems;
        List listD = (List) fonts.d();
        ArrayList arrayList = null;
        if (listD != null) {
            Iterable iterable = (Iterable) listD;
            arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
            for (ColorItemValue colorItemValue : (Iterable<ColorItemValue>) iterable) {
                // Only the entry equal to the given typeface is flagged; a missing list stays
                // missing.
                arrayList.add(ColorItemValue.copy$default(colorItemValue, null,
                        Intrinsics.areEqual(colorItemValue.value, textOnVideoTypeface), 1));
            }
        }
        fonts.l(arrayList);
    }

    public final void setTextStyleGroup(TextStyle textStyleGroup) {
        Intrinsics.checkNotNullParameter(textStyleGroup, "textStyleGroup");
        this.textStyleGroup = textStyleGroup;
        androidx.lifecycle.K_2 groups = this.textStyleGroups;
        List listD = (List) groups.d();
        ArrayList arrayList;
        if (listD != null) {
            Iterable iterable = (Iterable) listD;
            arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
            for (ColorItemValue colorItemValue : (Iterable<ColorItemValue>) iterable) {
                Object value;
                // Groups are matched by identity, and filterTextStyles then rebuilds the style
                // items for the new group.
                arrayList.add(new ColorItemValue(value = colorItemValue.value, value == textStyleGroup));
            }
        } else {
            arrayList = null;
        }
        groups.l(arrayList);
        filterTextStyles(this.textStyleGroup);
    }

    public final void refreshSelectedCaption() {
        Caption caption = selectedCaption;
        if (caption != null) {
            List list = (List) checkableCaptions.d();
            if (list != null) {
                // Matches by caption id rather than equals and marks the matching index as the
                // playable segment. With no selected caption, no list or no match, the segment is
                // left unchanged.
                int i = 0;
                for (Object item : list) {
                    int i2 = i + 1;
                    // Guards against the index wrapping past Integer.MAX_VALUE.
                    if (i < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    if (((Caption) ((ColorItemValue) item).value).id.equals(caption.id)) {
                        setPlayableSegment(new PlayableSegment(i, true));
                        return;
                    }
                    i = i2;
                }
            }
        }
    }

    public final void updateAllStyles(CaptionsStyle captionsStyle) {
        Intrinsics.checkNotNullParameter(captionsStyle, "captionsStyle");
        long jLongValue = ((Number) player.seekFlow.getValue()).longValue();
        Iterator it = EffectsManager.getEffectsListWithDefaults(effectTimeline, true, 2).iterator();
        Object next;
        // find the caption effect under the current playback position
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            TimelineItem timelineItem = (TimelineItem) next;
            // An item matches when it passes d5_2.d and the position lies within its span, with
            // both ends inclusive. Example: start 1000 ms and duration 500 ms match positions 1000
            // to 1500.
            if (!d5_2.d(timelineItem) || jLongValue < timelineItem.getStartOnTimelineMs()) {
                continue;
            }
            CaptionEffect captionEffect = (CaptionEffect) timelineItem;
            long effectDurationMs = captionEffect.getEffectDurationMs();
            if (jLongValue <= captionEffect.getStartOnTimelineMs() + effectDurationMs) {
                break;
            }
        }
        OverlayEffect2 overlayEffect2 = (OverlayEffect2) next;
        // The effect found here only gates the update: while playing, and when it passes d5_2.c,
        // the style goes to every caption effect from the repository, not just to that one.
        if (Intrinsics.areEqual(styleState.d(), PlayingState.INSTANCE) && overlayEffect2 != null
                && d5_2.c(overlayEffect2)) {
            EffectsController controller = captionsManager;
            controller.applyStyle(controller.effectsRepository.getCaptionEffects(), captionsStyle);
        }
    }
}
