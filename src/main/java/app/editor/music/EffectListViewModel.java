/*
 * Turns a list of equalizer providers into Effect entries for a picker and resolves which entry
 * matches a given EqualizerEffect. The constructor builds the list once. findEffectFor walks it by
 * filter graph, and buildCheckableItems turns any effect list into EffectItem rows carrying a
 * checked flag and a selection state.
 */
package app.editor.music;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.O_2;

import app.effects.EqualizerEffectProvider2;

import app.model.EffectItem;
import checkable.ItemState;

import com.fenriro.sdk.core.effects.CheckableEffect;
import com.fenriro.sdk.core.effects.Effect;
import com.fenriro.sdk.core.effects.EffectProvider;
import com.fenriro.sdk.core.effects.EqualizerEffect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.M_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class EffectListViewModel {

    public final ArrayList effects;
    /**
     * Fallback entry with no provider; findEffectFor returns it whenever nothing matches, even
     * when the list is empty and so does not contain it.
     */
    public final Effect noneEffect;
    public final O_2 selection;

    public EffectListViewModel(ArrayList arrayList, Context context) {
        this.noneEffect = new Effect("", 2004, "", Uri.EMPTY, M_2.a(context, 2131230961), null, null, null, false, null);
        ArrayList arrayList2 = new ArrayList(Fl.p_2.e(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            EqualizerEffectProvider2 equalizerEffectProvider2 = (EqualizerEffectProvider2) it.next();
            // Name, color and icon come from each provider's resources. The provider itself is
            // kept on the Effect so findEffectFor can later ask it for its EqualizerEffect.
            String string = context.getString(equalizerEffectProvider2.getNameRes());
            Ul.l.e(string, "getString(...)");
            Integer valueOf = Integer.valueOf(equalizerEffectProvider2.getColorRes());
            arrayList2.add(new Effect(string, 2004, "", Uri.EMPTY, M_2.a(context, equalizerEffectProvider2.getIconRes()), equalizerEffectProvider2, valueOf, null, false, null));
        }
        // The mapped list is combined with noneEffect only when at least one provider exists; an
        // empty input leaves effects empty.
        if (!arrayList2.isEmpty()) {
            arrayList2 = Fl.o_2.a0((Collection) Fl.p_2.j(this.noneEffect), arrayList2);
        }
        this.effects = arrayList2;
        this.selection = new O_2();
    }

    public static ArrayList buildCheckableItems(ArrayList arrayList, Effect effect, Effect effect2) {
        ArrayList arrayList2 = new ArrayList(Fl.p_2.e(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // The CheckableEffect flag compares references with ==, while the item state passes
            // the pair to Ul.l.a against effect2, so the two arguments can mark different entries.
            arrayList2.add(new EffectItem(new CheckableEffect((Effect) next, ((Effect) next) == effect, true), Ul.l.a((Effect) next, effect2) ? ItemState.SELECTED : ItemState.UNSELECTED));
        }
        return arrayList2;
    }

    /** findEffectFor, as the music screen calls it. */
    public final Effect findSelectedEffect(EqualizerEffect equalizerEffect) {
        return findEffectFor(equalizerEffect);
    }

    public final Effect findEffectFor(EqualizerEffect equalizerEffect) {
        Iterator it = this.effects.iterator();
        Object found = null;
        while (it.hasNext()) {
            Object next = it.next();
            // An entry without a provider, or whose provider yields something other than an
            // EqualizerEffect, contributes a null filter graph; a null argument also contributes
            // null.
            EffectProvider provider = ((Effect) next).getProvider();
            Object provided = provider != null ? provider.provide() : null;
            EqualizerEffect candidate = provided instanceof EqualizerEffect ? (EqualizerEffect) provided : null;
            String filterGraph = candidate != null ? candidate.getFilterGraph() : null;
            if (Ul.l.a(filterGraph, equalizerEffect != null ? equalizerEffect.getFilterGraph() : null)) {
                found = next;
                // The first entry Ul.l.a accepts wins, and later entries are not examined.
                break;
            }
        }
        Effect effect = (Effect) found;
        if (effect == null) {
            return this.noneEffect;
        }
        return effect;
    }
}
