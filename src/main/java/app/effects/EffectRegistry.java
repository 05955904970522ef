/*
 * Keeps four id-keyed tables of EffectEntry objects, each pairing an effect class with a string
 * name: visual, speed, equalizer and transition effects. It builds lookups and provider lists from
 * those tables. The static lookups scan the combined table to map an effect class to its id, or a
 * class's simple name to its entry name. The visual, equalizer and speed factories keep only ids
 * found in the license's effectIds set and wrap each remaining entry in a provider for its
 * category; the transition factory wraps every entry. Other helpers build drawables for GIF
 * overlays, for a LutEffectDrawable decoded from an image file, and for in-memory bitmaps.
 * Everything is static and filled during class initialization, so the order in which fields are
 * declared matters.
 */
package app.effects;

import drafts.SortKeys;

import El.l;

import Fl.D_2;
import Fl.p_2;

import effects.render.BitmapEffectDrawable;
import effects.render.GifEffectDrawable;

import delegates.CaptionsSource;

import Ul.MutablePropertyReference;
import Ul.y_2;

import bm.u_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Size;

import com.fenriro.sdk.core.effects.RectParams;
import com.fenriro.sdk.core.effects.EffectProvider;
import com.fenriro.sdk.effects.ve.equalizer.BaritoneEqualizerEffect;
import com.fenriro.sdk.effects.ve.equalizer.EchoEqualizerEffect;
import com.fenriro.sdk.effects.ve.equalizer.ElfEqualizerEffect;
import com.fenriro.sdk.effects.ve.equalizer.EqualizerEffectProvider;
import com.fenriro.sdk.effects.ve.equalizer.GiantEqualizerEffect;
import com.fenriro.sdk.effects.ve.equalizer.RobotEqualizerEffect;
import com.fenriro.sdk.effects.ve.equalizer.SquirrelEqualizerEffect;
import com.fenriro.sdk.effects.ve.equalizer.VibratoEqualizerEffect;
import com.fenriro.sdk.effects.ve.speed.RapidEffect;
import com.fenriro.sdk.effects.ve.speed.SlowMotionEffect;
import com.fenriro.sdk.effects.ve.speed.SpeedEffectProvider;
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProviderImpl;
import com.fenriro.sdk.effects.ve.transitions.blink.BlinkTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.fade.FadeTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.fadingfromwhite.FadingFromWhiteTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.fromDark.FromDarkTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.infinityminus.InfinityMinusTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.infinityplus.InfinityPlusTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.intoDark.IntoDarkTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.retractionminus.RetractionMinusTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.retractionplus.RetractionPlusTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.rotationminus.RotationMinusTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.rotationplus.RotationPlusTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.scrolldown.ScrollDownTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.scrollleft.ScrollLeftTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.scrollmirroreddown.ScrollMirroredDownTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.scrollmirroredleft.ScrollMirroredLeftTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.scrollmirroredright.ScrollMirroredRightTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.scrollmirroredup.ScrollMirroredUpTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.scrollright.ScrollRightTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.scrollup.ScrollUpTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.spinright.SpinTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.stretching2.Stretching2TransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.stretchleft.StretchLeftTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.stretchright.StretchRightTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.whipdown.WhipDownTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.whipleft.WhipLeftTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.whipright.WhipRightTransitionDrawable;
import com.fenriro.sdk.effects.ve.transitions.whipup.WhipUpTransitionDrawable;
import com.fenriro.sdk.effects.ve.visual.FxEffectProvider;
import com.fenriro.sdk.effects.ve.visual.acid.AcidDrawable;
import com.fenriro.sdk.effects.ve.visual.blackwhiteflash.BlackWhiteFlashDrawable;
import com.fenriro.sdk.effects.ve.visual.cathode.CathodeDrawable;
import com.fenriro.sdk.effects.ve.visual.coloring.ColoringDrawable;
import com.fenriro.sdk.effects.ve.visual.electricaldiagram.ElectricalDiagramDrawable;
import com.fenriro.sdk.effects.ve.visual.film.FilmDrawable;
import com.fenriro.sdk.effects.ve.visual.fireflies.FirefliesDrawable;
import com.fenriro.sdk.effects.ve.visual.flash.FlashDrawable;
import com.fenriro.sdk.effects.ve.visual.frames2.Frames2Drawable;
import com.fenriro.sdk.effects.ve.visual.frames3.Frames3Drawable;
import com.fenriro.sdk.effects.ve.visual.frames4.Frames4Drawable;
import com.fenriro.sdk.effects.ve.visual.frames6.Frames6Drawable;
import com.fenriro.sdk.effects.ve.visual.frames9.Frames9Drawable;
import com.fenriro.sdk.effects.ve.visual.fromdark4.FromDark4Drawable;
import com.fenriro.sdk.effects.ve.visual.glitch.Glitch2Drawable;
import com.fenriro.sdk.effects.ve.visual.glitch.GlitchDrawable;
import com.fenriro.sdk.effects.ve.visual.greyspin4.GreySpin4Drawable;
import com.fenriro.sdk.effects.ve.visual.heatmap.HeatMapDrawable;
import com.fenriro.sdk.effects.ve.visual.kaleidoscope.MosaicDrawable;
import com.fenriro.sdk.effects.ve.visual.kaleidoscope.Reflect4Drawable;
import com.fenriro.sdk.effects.ve.visual.lumiere.LumiereDrawable;
import com.fenriro.sdk.effects.ve.visual.mirror.MirrorDrawable;
import com.fenriro.sdk.effects.ve.visual.pendulum.PendulumDrawable;
import com.fenriro.sdk.effects.ve.visual.pixel.PixelDynamicDrawable;
import com.fenriro.sdk.effects.ve.visual.pixel.PixelStaticDrawable;
import com.fenriro.sdk.effects.ve.visual.polaroid.PolaroidDrawable;
import com.fenriro.sdk.effects.ve.visual.randommonochrome.RandomMonochromeDrawable;
import com.fenriro.sdk.effects.ve.visual.rave.RaveDrawable;
import com.fenriro.sdk.effects.ve.visual.revers2.Revers2Drawable;
import com.fenriro.sdk.effects.ve.visual.soul.SoulDrawable;
import com.fenriro.sdk.effects.ve.visual.stars.StarsDrawable;
import com.fenriro.sdk.effects.ve.visual.threeframewb.ThreeFrameWBDrawable;
import com.fenriro.sdk.effects.ve.visual.threelayermirror.ThreeLayerMirrorDrawable;
import com.fenriro.sdk.effects.ve.visual.transition.Transition1Drawable;
import com.fenriro.sdk.effects.ve.visual.transition.Transition4Drawable;
import com.fenriro.sdk.effects.ve.visual.transition.TransitionDefocusDrawable;
import com.fenriro.sdk.effects.ve.visual.transition.TransitionDiagonalDrawable;
import com.fenriro.sdk.effects.ve.visual.transition.TransitionTunnelMirroredDrawable;
import com.fenriro.sdk.effects.ve.visual.transition.TransitionTunnelVisionDrawable;
import com.fenriro.sdk.effects.ve.visual.tvfoam.TVFoamDrawable;
import com.fenriro.sdk.effects.ve.visual.twitch.TwitchDrawable;
import com.fenriro.sdk.effects.ve.visual.vhs.DVCamDrawable;
import com.fenriro.sdk.effects.ve.visual.vhs.VHS2Drawable;
import com.fenriro.sdk.effects.ve.visual.vhs.VHSDrawable;
import com.fenriro.sdk.effects.ve.visual.zoom.Zoom2Drawable;
import com.fenriro.sdk.effects.ve.visual.zoom.ZoomDrawable;

import effect.lut.LutEffectDrawable;
import license.LicenseHelper;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Every member is static; the single instance exists only to act as the receiver object when
 * createVideoEffect reads the GIF decoder delegate.
 */
public final class EffectRegistry {

    /**
     * Holds one property reference named "gifDecoderProvider". Index 0 is passed as the key to
     * providerStore.getValue in createVideoEffect, so this array and that call must stay in step.
     */
    public static final u_2[] delegatedProperties = new u_2[]{y_2.a.e(new MutablePropertyReference(EffectRegistry.class, "gifDecoderProvider",
            "getGifDecoderProvider()Lcom/fenriro/sdk/effects/ve/object/GifDecoderProvider;", 0))};

    /**
     * Passed as the owner object to providerStore.getValue; nothing else in the code shown reads
     * it.
     */
    public static final EffectRegistry INSTANCE = new EffectRegistry();

    /**
     * Visual ids run from 101 to 149 but are not contiguous: 106, 118 and 119 are absent. A new
     * entry needs an unused id in this range so that getIdByClass and the license check resolve it
     * uniquely.
     */
    public static final Map<Long, EffectEntry> visualEffects = D_2.g(new l[]{
            new l(101L, new EffectEntry(AcidDrawable.class, "acid_whip")),
            new l(102L, new EffectEntry(CathodeDrawable.class, "cathode")),
            new l(103L, new EffectEntry(FlashDrawable.class, "flash")),
            new l(104L, new EffectEntry(GlitchDrawable.class, "glitch")),
            new l(105L, new EffectEntry(Glitch2Drawable.class, "glitch2")),
            new l(107L, new EffectEntry(HeatMapDrawable.class, "heat_map")),
            new l(108L, new EffectEntry(MosaicDrawable.class, "dslr_kaleidoscope")),
            new l(109L, new EffectEntry(Reflect4Drawable.class, "kaleidoscope")),
            new l(110L, new EffectEntry(LumiereDrawable.class, "lumiere")),
            new l(111L, new EffectEntry(PixelDynamicDrawable.class, "pixel_dynamic")),
            new l(112L, new EffectEntry(PixelStaticDrawable.class, "pixel_static")),
            new l(113L, new EffectEntry(PolaroidDrawable.class, "polaroid")),
            new l(114L, new EffectEntry(RaveDrawable.class, "rave")),
            new l(115L, new EffectEntry(SoulDrawable.class, "soul")),
            new l(116L, new EffectEntry(StarsDrawable.class, "stars")),
            new l(117L, new EffectEntry(Transition1Drawable.class, "transition1")),
            new l(120L, new EffectEntry(Transition4Drawable.class, "transition4")),
            new l(121L, new EffectEntry(TVFoamDrawable.class, "tv_foam")),
            new l(122L, new EffectEntry(DVCamDrawable.class, "dv_cam")),
            new l(123L, new EffectEntry(VHSDrawable.class, "vhs")),
            new l(124L, new EffectEntry(VHS2Drawable.class, "vhs2")),
            new l(125L, new EffectEntry(ZoomDrawable.class, "zoom")),
            new l(126L, new EffectEntry(Zoom2Drawable.class, "zoom2")),
            new l(127L, new EffectEntry(TwitchDrawable.class, "twitch")),
            new l(128L, new EffectEntry(TransitionDefocusDrawable.class, "transition_defocus")),
            new l(129L, new EffectEntry(TransitionDiagonalDrawable.class, "transition_diagonal")),
            new l(130L, new EffectEntry(TransitionTunnelMirroredDrawable.class, "transition_tunnel_mirrored")),
            new l(131L, new EffectEntry(TransitionTunnelVisionDrawable.class, "transition_tunnel_vision")),
            new l(132L, new EffectEntry(ElectricalDiagramDrawable.class, "electricalDiagram")),
            new l(133L, new EffectEntry(Frames2Drawable.class, "frames2")),
            new l(134L, new EffectEntry(Frames3Drawable.class, "frames3")),
            new l(135L, new EffectEntry(Frames4Drawable.class, "frames4")),
            new l(136L, new EffectEntry(Frames6Drawable.class, "frames6")),
            new l(137L, new EffectEntry(Frames9Drawable.class, "frames9")),
            new l(138L, new EffectEntry(ThreeFrameWBDrawable.class, "threeFrameWB")),
            new l(139L, new EffectEntry(ThreeLayerMirrorDrawable.class, "threeLayerMirror")),
            new l(140L, new EffectEntry(PendulumDrawable.class, "pendulum")),
            new l(141L, new EffectEntry(Revers2Drawable.class, "revers2")),
            new l(142L, new EffectEntry(ColoringDrawable.class, "coloring")),
            new l(143L, new EffectEntry(FromDark4Drawable.class, "fromDark4")),
            new l(144L, new EffectEntry(GreySpin4Drawable.class, "greySpin4")),
            new l(145L, new EffectEntry(RandomMonochromeDrawable.class, "randomMonochrome")),
            new l(146L, new EffectEntry(FirefliesDrawable.class, "fireflies")),
            new l(147L, new EffectEntry(BlackWhiteFlashDrawable.class, "blackWhiteFlash")),
            new l(148L, new EffectEntry(FilmDrawable.class, "film")),
            new l(149L, new EffectEntry(MirrorDrawable.class, "mirror"))});

    /**
     * Speed ids 201 and 202. createSpeedProviders filters these by license and passes them through
     * an extra ordering step before wrapping them.
     */
    public static final Map speedEffects = D_2.g(new l[]{
            new l(201L, new EffectEntry(RapidEffect.class, "rapid")),
            new l(202L, new EffectEntry(SlowMotionEffect.class, "slow_motion"))});

    /**
     * The entries are written with 303 before 301. Any consumer that depends on iteration order
     * gets whatever order this construction call produces, not numeric id order.
     */
    public static final Map equalizerEffects = D_2.g(new l[]{
            new l(303L, new EffectEntry(ElfEqualizerEffect.class, "elf")),
            new l(301L, new EffectEntry(BaritoneEqualizerEffect.class, "baritone")),
            new l(302L, new EffectEntry(EchoEqualizerEffect.class, "echo")),
            new l(304L, new EffectEntry(GiantEqualizerEffect.class, "giant")),
            new l(305L, new EffectEntry(RobotEqualizerEffect.class, "robot")),
            new l(306L, new EffectEntry(SquirrelEqualizerEffect.class, "squirrel")),
            new l(307L, new EffectEntry(VibratoEqualizerEffect.class, "vibrato"))});

    /**
     * Transition ids 401 to 427. createTransitionProviders wraps every one of them without
     * consulting the license set.
     */
    public static final Map<Long, EffectEntry> transitionEffects = D_2.g(new l[]{
            new l(401L, new EffectEntry(WhipUpTransitionDrawable.class, "whip_up")),
            new l(402L, new EffectEntry(WhipDownTransitionDrawable.class, "whip_down")),
            new l(403L, new EffectEntry(WhipLeftTransitionDrawable.class, "whip_left")),
            new l(404L, new EffectEntry(WhipRightTransitionDrawable.class, "whip_right")),
            new l(405L, new EffectEntry(ScrollUpTransitionDrawable.class, "scroll_up")),
            new l(406L, new EffectEntry(ScrollDownTransitionDrawable.class, "scroll_down")),
            new l(407L, new EffectEntry(ScrollLeftTransitionDrawable.class, "scroll_left")),
            new l(408L, new EffectEntry(ScrollRightTransitionDrawable.class, "scroll_right")),
            new l(409L, new EffectEntry(SpinTransitionDrawable.class, "spin")),
            new l(410L, new EffectEntry(FadeTransitionDrawable.class, "fade")),
            new l(411L, new EffectEntry(BlinkTransitionDrawable.class, "blink")),
            new l(412L, new EffectEntry(Stretching2TransitionDrawable.class, "stretching2")),
            new l(413L, new EffectEntry(InfinityPlusTransitionDrawable.class, "infinityPlus")),
            new l(414L, new EffectEntry(InfinityMinusTransitionDrawable.class, "infinityMinus")),
            new l(415L, new EffectEntry(RetractionPlusTransitionDrawable.class, "retractionPlus")),
            new l(416L, new EffectEntry(RetractionMinusTransitionDrawable.class, "retractionMinus")),
            new l(417L, new EffectEntry(StretchLeftTransitionDrawable.class, "stretchLeft")),
            new l(418L, new EffectEntry(StretchRightTransitionDrawable.class, "stretchRight")),
            new l(419L, new EffectEntry(RotationPlusTransitionDrawable.class, "rotationPlus")),
            new l(420L, new EffectEntry(RotationMinusTransitionDrawable.class, "rotationMinus")),
            new l(421L, new EffectEntry(ScrollMirroredDownTransitionDrawable.class, "scrollMirroredDown")),
            new l(422L, new EffectEntry(ScrollMirroredUpTransitionDrawable.class, "scrollMirroredUp")),
            new l(423L, new EffectEntry(ScrollMirroredRightTransitionDrawable.class, "scrollMirroredRight")),
            new l(424L, new EffectEntry(ScrollMirroredLeftTransitionDrawable.class, "scrollMirroredLeft")),
            new l(425L, new EffectEntry(FadingFromWhiteTransitionDrawable.class, "fadingFromWhite")),
            new l(426L, new EffectEntry(FromDarkTransitionDrawable.class, "fromDark")),
            new l(427L, new EffectEntry(IntoDarkTransitionDrawable.class, "intoDark"))});

    /**
     * All effects keyed by id:
     *  100-199  Visual effects
     *  200-299  Speed effects
     *  300-399  Equalizer effects
     *  400-499  Transition effects
     */
    public static final LinkedHashMap allEffects = D_2.j(
            D_2.j(
                    D_2.j(visualEffects, speedEffects),
                    equalizerEffects),
            transitionEffects);

    /**
     * Filled once in the static block below and never rebuilt, so later changes to visualEffects
     * would not show up here.
     */
    public static final ArrayList visualEffectNames;

    static {
        // The list is presized to the map's entry count, so the loop below never grows it.
        ArrayList names = new ArrayList<>(visualEffects.size());

        // Names are added in visualEffects iteration order. This block runs after visualEffects is
        // assigned only because it appears later in the source; moving it above that field would
        // make it iterate a null map.
        for (Map.Entry entry : visualEffects.entrySet()) {
            names.add(((EffectEntry) entry.getValue()).name);
        }

        visualEffectNames = names;
    }

    // Delegate supplying the GIF decoder provider
    public static final CaptionsSource providerStore = new CaptionsSource(1);

    /**
     * Scans allEffects in iteration order and returns the key of the first entry whose effectClass
     * equals the argument, or -1 when none matches. For example, passing RapidEffect.class walks
     * past every visual entry and returns 201. A class registered under two ids yields whichever
     * comes first.
     */
    public static long getIdByClass(Class effectClass) {
        Iterator iterator = allEffects.entrySet().iterator();

        // The candidate holds the current entry and is reset to null after each miss, so it is
        // non-null after the loop only when break fired on a match.
        Object candidate = null;
        while(iterator.hasNext()) {
            candidate = iterator.next();
            Map.Entry entry = (Map.Entry)candidate;
            if (((EffectEntry)entry.getValue()).effectClass.equals(effectClass)) {
                break;
            }

            candidate = null;
        }

        Map.Entry match = (Map.Entry)candidate;
        if (match != null) {
            // Keys come back as boxed numbers, so the key is unboxed through Number rather than
            // cast to a specific wrapper type.
            return ((Number)match.getKey()).longValue();
        } else {
            return -1L;
        }
    }

    /**
     * Matches on Class.getSimpleName(), which drops the package. If two registered classes shared
     * a simple name in different packages, the first in iteration order would win. Returns the
     * entry's name string, or null when nothing matches.
     */
    public static final String getNameBySimpleName(String simpleName) {
        // Rebuilds the combined table with the same nested calls used for allEffects instead of
        // reading that field. Entries are therefore visited in the same category sequence: visual,
        // speed, equalizer, transition.
        Iterator iterator = D_2.j(
                        D_2.j(
                                D_2.j(
                                        visualEffects, speedEffects), equalizerEffects), transitionEffects)
                .entrySet().iterator();

        Object candidate = null;
        while(iterator.hasNext()) {
            candidate = iterator.next();
            Map.Entry entry = (Map.Entry)candidate;
            if (((EffectEntry)entry.getValue()).effectClass.getSimpleName().equals(simpleName)) {
                break;
            }

            candidate = null;
        }

        Map.Entry match = (Map.Entry)candidate;
        if (match != null) {
            EffectEntry value = (EffectEntry)match.getValue();
            // The extra null test covers a map entry whose value is null. When an entry does
            // match, that path also returns null rather than throwing.
            return value != null ? value.name : null;
        } else {
            return null;
        }
    }

    /**
     * Reads the decoder factory from the delegate on every call and hands it to a new
     * GifEffectDrawable along with the caller's id, uri and rect.
     */
    public static final GifEffectDrawable createVideoEffect(UUID id, Uri uri, RectParams rect) {
        // The cast throws ClassCastException if the delegate holds an object that is not a
        // GifDecoderFactory.
        com.fenriro.sdk.ve.media.GifDecoderFactory gifDecoderProvider =
                (com.fenriro.sdk.ve.media.GifDecoderFactory) providerStore.getValue(delegatedProperties[0], INSTANCE);
        return new GifEffectDrawable(id, gifDecoderProvider, uri, rect);
    }

    /**
     * Treats pathKey as a filesystem path and also hands it to the drawable, where it presumably
     * serves as a key. The stream is closed by try-with-resources only after the drawable has been
     * constructed from the decoded bitmap.
     */
    public static final LutEffectDrawable createImageSource(String pathKey, Size videoSize) {
        try (FileInputStream input = new FileInputStream(pathKey)) {
            // BitmapFactory.decodeStream returns null rather than throwing when the data cannot be
            // decoded, so the drawable may receive a null bitmap.
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            return new LutEffectDrawable(pathKey, videoSize, bitmap);
        } catch (Throwable thrown) {
            // Any failure, such as FileNotFoundException from opening the path, escapes as-is
            // without being declared. The outer throw never executes; it exists only so the
            // compiler sees that this branch does not fall through.
            throw sneakyThrow(thrown);
        }
    }

    public static final BitmapEffectDrawable createBitmapEffect(UUID id, Bitmap bitmap, RectParams rect) {
        // The caller's bitmap is passed straight through; the fourth argument is fixed at 2 for
        // every bitmap effect built here.
        return new BitmapEffectDrawable(id, bitmap, rect, 2);
    }

    // ---------------------------------------------------------------
    // Factory methods for effect providers
    // ---------------------------------------------------------------

    public static ArrayList createTransitionProviders(Context context) {
        // The list is presized to the transition count, because exactly one provider is added per
        // entry.
        ArrayList providers = new ArrayList<>(transitionEffects.size());

        for (Map.Entry entry : transitionEffects.entrySet()) {
            // Evaluates to 0.5f (500 / 1000.0). It is recomputed on each pass, but every
            // transition provider receives the same default duration.
            float defaultDuration = (float)(500L / 1000.0);
            providers.add(new TransitionEffectProviderImpl(context, defaultDuration, (EffectEntry)entry.getValue()));
        }

        return providers;
    }

    /**
     * Filters twice. Visual entries are first kept only when their id is in the license's
     * effectIds set and are wrapped in FxEffectProvider. Those providers are then kept only when
     * their getId() appears in enabledEffects. An entry missing from either set is dropped, and an
     * empty enabledEffects list yields an empty result.
     */
    public static final ArrayList createEnabledVisualEffects(Context context, List enabledEffects) {
        // A LinkedHashMap keeps the filtered entries in visualEffects iteration order, so the
        // provider order follows the table.
        Map effects = (Map)(new LinkedHashMap());
        Set effectIds = LicenseHelper.getLicense().effectIds;
        Iterator entries = visualEffects.entrySet().iterator();

        while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            // The key is unboxed and then reboxed as a Long for Set.contains, which compares with
            // equals. Ids stored in the license set as Integer would never match.
            if (effectIds.contains(((Number)entry.getKey()).longValue())) {
                effects.put(entry.getKey(), entry.getValue());
            }
        }

        Iterable values = effects.values();
        // The value returned from this call is used only as the initial capacity of the provider
        // list.
        ArrayList providers = new ArrayList(p_2.e(values, 10));

        for (Object value : values) {
            providers.add(new FxEffectProvider(context, (EffectEntry)value));
        }

        ArrayList enabled = new ArrayList();

        for (Object provider : providers) {
            // List.contains uses equals, so the elements of enabledEffects must have the same
            // boxed type that getId() returns; a Long id does not equal an Integer.
            if (enabledEffects.contains(((EffectProvider)provider).getId())) {
                enabled.add(provider);
            }
        }

        return enabled;
    }

    /**
     * Applies the same license filter as the visual factory but has no second enabled-list pass,
     * so every licensed equalizer entry becomes an EqualizerEffectProvider in map iteration order.
     */
    public static final ArrayList createEqualizerProviders(Context context) {
        Map effects = (Map)(new LinkedHashMap());
        Set effectIds = LicenseHelper.getLicense().effectIds;
        Iterator entries = equalizerEffects.entrySet().iterator();

        while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            if (effectIds.contains(((Number)entry.getKey()).longValue())) {
                effects.put(entry.getKey(), entry.getValue());
            }
        }

        Iterable values = effects.values();
        ArrayList providers = new ArrayList(p_2.e(values, 10));

        for (Object value : values) {
            providers.add(new EqualizerEffectProvider(context, (EffectEntry)value));
        }

        return providers;
    }

    /**
     * Applies the same license filter as the equalizer factory, then builds SpeedEffectProvider
     * objects from the reordered sequence described below.
     */
    public static final ArrayList createSpeedProviders(Context context) {
        Map effects = (Map)(new LinkedHashMap());
        Set effectIds = LicenseHelper.getLicense().effectIds;
        Iterator entries = speedEffects.entrySet().iterator();

        while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            if (effectIds.contains(((Number)entry.getKey()).longValue())) {
                effects.put(entry.getKey(), entry.getValue());
            }
        }

        // Unlike the other factories, the filtered values pass through this call with a
        // SortKeys(5) argument before wrapping. Provider order therefore follows the returned
        // iterable rather than map insertion order.
        Iterable sortedValues = (Iterable) Fl.o_2.j0((Iterable) effects.values(), new SortKeys(5));
        // As in the other factories, this value only sets the initial capacity; the loop iterates
        // sortedValues, so it must be the same iterable that sized the list.
        ArrayList providers = new ArrayList(p_2.e(sortedValues, 10));

        for (Object value : sortedValues) {
            providers.add(new SpeedEffectProvider(context, (EffectEntry)value));
        }

        return providers;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T a no-op at runtime, so the original throwable is
        // rethrown unchanged. At the call site T is inferred as RuntimeException, which lets
        // checked exceptions pass without a throws clause.
        throw (T) thrown;
    }
}
