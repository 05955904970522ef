/*
 * A two-argument function object whose behaviour is fixed at construction by kind. l casts the
 * stored payload and both arguments to the types the chosen branch expects, then runs that branch.
 * Some branches act only for their effect and return the shared El.C_2.a value: editor and preview
 * callbacks, gallery taps, Compose content calls, a sheet submit event and card widget brand sync.
 * Others return a computed value: a comparison int, a Boolean check or a rebuilt state object.
 * Both fields are final, so one instance always runs the same branch.
 */
package app.editor;

import Cg.J0;

import app.captions2.VideoPreviewV2Fragment;
import app.editor.effects.EffectExpansionMode;
import app.media2.Draft;
import app.session.VideoCreationViewModel;

import Oi.u0_2;

import Xh.T1_2;
import Xh.f1_2;

import android.view.View;

import androidx.compose.runtime.Composer;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity;

import app.account.ui.R3_2;
import app.account.ui.W3;

import app.effect.internal.w4_2;

import java.io.File;
import java.io.IOException;
import java.text.Collator;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sh.g2_2;

public final class ActionLambda implements Tl.n_2 {
    /**
     * Selects the branch in l. Values 0 to 28 pick a numbered case, and any other value runs the
     * default card-widget branch.
     */
    public final int kind;

    /**
     * The per-branch receiver, such as a fragment, a Collator, a state holder or an Integer. Its
     * runtime type must match what the chosen kind casts it to, or l throws ClassCastException.
     */
    public final Object payload;

    // первый аргумент не используется
    public ActionLambda(int arity, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * What the arguments mean depends on kind. In the Compose branches, first is a Composer and
     * second is an Integer that is only touched by getClass. In the comparator branches, both are
     * items of the same type.
     */
    @Override
    public final Object l(Object first, Object second) {
        try {
            int kind = this.kind;
            // Shared scratch value for cases 6, 9 and 10. It starts at 0, so those branches return
            // 0 or false unless they set it.
            int result = 0;
            // Fallback for case 27 when the state has no details, so the resolver is never called
            // in that case.
            Hf.c_2 missingSelection = null;
            // Returned by every branch that acts only for its effect.
            El.C_2 unit = El.C_2.a;
            Object payload = this.payload;
            switch (kind) {
                case 0:
                    {
                        EditorFragment editorFragment = (EditorFragment) payload;
                        boolean booleanValue = (Boolean) first;
                        Draft draft = (Draft) second;
                        OnActionCallback callback = editorFragment.getActionCallback();
                        // With no callback, the draft is dropped and unit is still returned. The
                        // callback is cast to VideoCreationActivity, so any other implementation
                        // throws ClassCastException.
                        if (callback != null) {
                            ((VideoCreationActivity) callback).P(draft, booleanValue);
                        }
                        return unit;
                    }
                case 1:
                    {
                        VideoPreviewV2Fragment previewFragment = (VideoPreviewV2Fragment) payload;
                        ((Boolean) first).booleanValue();
                        Draft draft = (Draft) second;
                        app.captions2.OnActionCallback callback = previewFragment.getCallback();
                        if (callback != null) {
                            VideoCreationActivity activity = (VideoCreationActivity) callback;
                            VideoCreationViewModel viewModel = activity.L0;
                            // If Ul.l.k returns, throw null raises NullPointerException, so the
                            // branch never continues with a null view model.
                            if (viewModel == null) {
                                Ul.l.k("viewModel");
                                throw null;
                            }
                            EffectExpansionMode expandMode = viewModel.expansionMode;
                            // Only EXTENDED and NONE are handled. Any other mode throws NoWhenBranchMatchedException.
                            switch (expandMode) {
                                case EXTENDED:
                                    activity.b0();
                                    break;
                                case NONE:
                                    activity.X();
                                    break;
                                default:
                                    throw new kotlin.NoWhenBranchMatchedException();
                            }
                        }
                        return unit;
                    }
                case 2:
                    {
                        Collator collator = (Collator) payload;
                        Df.c_2 left = (Df.c_2) first;
                        Df.c_2 right = (Df.c_2) second;
                        // Orders two Df.c_2 items by their b fields using the Collator. The result
                        // is negative when left.b sorts first, positive when right.b does, and 0
                        // when the Collator treats them as equal.
                        return collator.compare(left.b, right.b);
                    }
                case 3:
                    {
                        E.q0_2 holder = (E.q0_2) payload;
                        Hf.c_2 selection = (Hf.c_2) first;
                        ((Boolean) second).getClass();
                        rn.l0_2 stateFlow = ((Jh.j_2) holder.g).f;
                        Object value;
                        // повторяем, пока атомарная замена состояния не пройдёт
                        while (!stateFlow.h(value = stateFlow.getValue(),
                                Jh.p_2.a((Jh.p_2) value, null, false, null, false, null, selection, 63))) {}
                        return unit;
                    }
                case 4:
                    {
                        Oi.G_2 fieldSource = (Oi.G_2) payload;
                        boolean booleanValue = (Boolean) first;
                        String fieldValue = (String) second;
                        Ul.l.f(fieldValue, "fieldValue");
                        Xi.X_2 identifier = fieldSource.a;
                        cj.a_2 fieldEntry = new cj.a_2(fieldValue, booleanValue);
                        // Returns what Fl.p_2.j yields for one pair: the source's identifier and a
                        // new cj.a_2 holding the field value and the flag.
                        return Fl.p_2.j(new El.l(identifier, fieldEntry));
                    }
                case 5:
                    {
                        u0_2 brandSource = (u0_2) payload;
                        sh.o_2 brand = (sh.o_2) first;
                        String fieldValue = (String) second;
                        Ul.l.f(brand, "brand");
                        Ul.l.f(fieldValue, "fieldValue");
                        Bi.m formatter = brandSource.a;
                        // brand.l() is read first and passed, with brand and fieldValue, to the
                        // static Bi.m.h. The formatter instance is only touched by getClass.
                        int brandValue = brand.l();
                        formatter.getClass();
                        return Bi.m.h(brand, fieldValue, brandValue);
                    }
                case 6:
                    {
                        g2_2 target = (g2_2) payload;
                        g2_2 left = (g2_2) first;
                        g2_2 right = (g2_2) second;
                        // Puts the item whose a passes Ul.l.a against target.a first. Left wins
                        // ties, so left gives -1, right gives 1 and neither gives 0. Example:
                        // target a = X, left a = Y, right a = X returns 1, so right sorts ahead.
                        if (Ul.l.a(left.a, target.a)) {
                            result = -1;
                        } else if (Ul.l.a(right.a, target.a)) {
                            result = 1;
                        }
                        return result;
                    }
                case 7:
                    {
                        Tl.n_2 errorHandler = (Tl.n_2) payload;
                        File f = (File) first;
                        IOException e = (IOException) second;
                        Ul.l.f(f, "f");
                        Ul.l.f(e, "e");
                        // The wrapped handler decides. Only a TERMINATE answer throws a Ql.s_2
                        // built from the file with 6; any other answer returns unit.
                        if (errorHandler.l(f, e) == Ql.r_2.TERMINATE) {
                            throw new Ql.s_2(f, 6);
                        }
                        return unit;
                    }
                case 8:
                    {
                        FinancialConnectionsSheetActivity dordeVikSheetActivity =
                                (FinancialConnectionsSheetActivity) payload;
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        int companionField = FinancialConnectionsSheetActivity.q0;
                        dordeVikSheetActivity.z(composer, androidx.compose.runtime.d_2.W(1));
                        return unit;
                    }
                case 9:
                    {
                        T1_2 holder = (T1_2) payload;
                        boolean booleanValue = (Boolean) first;
                        List items = (List) second;
                        Ul.l.f(items, "items");
                        // A true flag returns true without looking at the items.
                        if (!booleanValue) {
                            Iterable iterable = (Iterable) items;
                            // Only Xh.S elements are tested. An empty list, or one without any
                            // Xh.S, returns false.
                            ArrayList filtered = new ArrayList<>();
                            for (Object element : iterable) {
                                if (element instanceof Xh.S) {
                                    filtered.add(element);
                                }
                            }
                            if (!filtered.isEmpty()) {
                                Iterator iterator = filtered.iterator();
                                Xh.S entry;
                                boolean flag;
                                do {
                                    if (!iterator.hasNext()) {
                                        return result != 0;
                                    }
                                    entry = (Xh.S) iterator.next();
                                    // The holder's flag is reread for every entry. The loop stops
                                    // at the first entry whose a.d accepts it and returns true; if
                                    // none accepts, the hasNext check returns false. Example:
                                    // three Xh.S entries where only the second accepts give true
                                    // after two passes.
                                    flag = (Boolean) holder.h.g.b.d();
                                } while (!entry.a.d(flag));
                                result = 1;
                            }
                        } else {
                            result = 1;
                        }
                        return result != 0;
                    }
                case 10:
                    {
                        Xi.r0_2 config = (Xi.r0_2) payload;
                        String value = (String) first;
                        Integer minLength = (Integer) second;
                        Ul.l.f(value, "value");
                        // A null minLength counts as 0, so every string passes then; config.c
                        // being set also lets any value pass. Example: "ab" with minLength 3 and
                        // config.c false gives false, and "abc" gives true.
                        return value.length() >= (minLength != null ? minLength.intValue() : 0) || config.c
                                ? true
                                : result != 0;
                    }
                case 11:
                    {
                        Yh.z_2 state = (Yh.z_2) payload;
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        Yh.j_2.b(state, composer, androidx.compose.runtime.d_2.W(1));
                        return unit;
                    }
                case 12:
                    {
                        Cl.a_2 entries = (Cl.a_2) payload;
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        Yh.j_2.d(entries, composer, androidx.compose.runtime.d_2.W(1));
                        return unit;
                    }
                case 13:
                    {
                        app.gallery.ui.MediaAdapter owner = (app.gallery.ui.MediaAdapter) payload;
                        View view = (View) first;
                        app.media2.GalleryResource resource = (app.media2.GalleryResource) second;
                        Ul.l.f(view, "rect");
                        Ul.l.f(resource, "resource");
                        // The view is not passed on; only the resource reaches the adapter's
                        // selectionListener.
                        owner.selectionListener.invoke(resource);
                        return unit;
                    }
                case 14:
                    {
                        app.gallery.ui.GalleryFragment thumbsFragment = (app.gallery.ui.GalleryFragment) payload;
                        View thumbView = (View) first;
                        app.media2.GalleryResource resource = (app.media2.GalleryResource) second;
                        app.gallery.ui.GalleryFragment.Companion companion = app.gallery.ui.GalleryFragment.Companion;
                        Ul.l.f(thumbView, "thumbView");
                        Ul.l.f(resource, "resource");
                        // Does nothing while the preview is visible.
                        if (!thumbsFragment.getViewModel().getPreviewDataRepo().visible) {
                            // The B8.G_2 handed to handleItemAction captures the fragment, the
                            // tapped view, the resource and the value 12.
                            thumbsFragment.handleItemAction(resource, new B8.G_2(thumbsFragment, thumbView, resource, 12));
                        }
                        return unit;
                    }
                case 15:
                    {
                        app.gallery.ui.GalleryPagerFragment fragment = (app.gallery.ui.GalleryPagerFragment) payload;
                        app.media2.GalleryResource item = (app.media2.GalleryResource) first;
                        int intValue = (Integer) second;
                        app.gallery.ui.GalleryPagerFragment.Companion companion = app.gallery.ui.GalleryPagerFragment.Companion;
                        Ul.l.f(item, "item");
                        // The Integer second argument is passed unchanged, together with the item.
                        fragment.updateSelection(item, intValue);
                        return unit;
                    }
                case 16:
                    {
                        Lg.p_2 state = (Lg.p_2) payload;
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        R3_2.b(state, composer, androidx.compose.runtime.d_2.W(1));
                        return unit;
                    }
                case 17:
                    {
                        Cg.LinkScreenState state = (Cg.LinkScreenState) payload;
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        W3.f(state, composer, androidx.compose.runtime.d_2.W(1));
                        return unit;
                    }
                case 18:
                    {
                        Xf.k_2 state = (Xf.k_2) payload;
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        app.sheet.content.D_2.a(state, composer, androidx.compose.runtime.d_2.W(1));
                        return unit;
                    }
                case 19:
                    {
                        df.e_2 sheetView = (df.e_2) payload;
                        ba.j_2 params = (ba.j_2) first;
                        Yh.a_2 details = (Yh.a_2) second;
                        // With details present, the branch emits a submit event carrying a nested
                        // result map. With null details it calls sheetView.a(params) instead. Both
                        // paths then clear sheetView.b.
                        if (details != null) {
                            AbstractMap resultMap = new ba.k_2();
                            AbstractMap detailsMap = new ba.k_2();
                            detailsMap.put("name", details.a);
                            AbstractMap addressMap = new ba.k_2();
                            Xh.Address address = details.b;
                            // A null address still writes all six keys, each with a null value, so
                            // the address map always has the same keys.
                            addressMap.put("city", address != null ? address.a : null);
                            addressMap.put("country", address != null ? address.b : null);
                            addressMap.put("line1", address != null ? address.c : null);
                            addressMap.put("line2", address != null ? address.d : null);
                            addressMap.put("postalCode", address != null ? address.e : null);
                            addressMap.put("state", address != null ? address.f : null);
                            detailsMap.put("address", addressMap);
                            detailsMap.put("phone", details.c);
                            Boolean checkboxSelected = details.d;
                            detailsMap.put("isCheckboxSelected",
                                    checkboxSelected != null ? checkboxSelected.booleanValue() : false);
                            resultMap.put("result", detailsMap);
                            ba.e_2 context = sheetView.a;
                            sheetView.getId();
                            Ul.l.f(context, "context");
                            // The dispatcher comes from the c field of a new da.c_2 built on
                            // context.b. When it is null no event is sent, but sheetView.b is
                            // still cleared.
                            f1_2 dispatcher = (f1_2) new da.c_2(context.b).c;
                            if (dispatcher != null) {
                                sheetView.getId();
                                df.c_2 eventType = df.c_2.OnSubmit;
                                Ul.l.f(eventType, "eventType");
                                f1_2 emitter = (f1_2) ((da.c_2) dispatcher.b).b;
                                String eventName;
                                // eventType is set to OnSubmit just above, so this branch always
                                // sends "topSubmitAction" with resultMap.
                                switch (eventType) {
                                    case OnSubmit:
                                        eventName = "topSubmitAction";
                                        break;
                                    case OnError:
                                        eventName = "topErrorAction";
                                        break;
                                    default:
                                        throw new kotlin.NoWhenBranchMatchedException();
                                }
                                emitter.getClass();
                                ((uk.DartMethodChannel) emitter.b).a(eventName, resultMap, null);
                            }
                        } else {
                            sheetView.a(params);
                        }
                        // Cleared on both paths, after any event dispatch.
                        sheetView.b = false;
                        return unit;
                    }
                case 20:
                    {
                        Integer value = (Integer) payload;
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        link.ui.I_2.b(value, composer, androidx.compose.runtime.d_2.W(1));
                        return unit;
                    }
                case 21:
                    {
                        d1.h_2 state = (d1.h_2) payload;
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        eg.f_2.e(state, composer, androidx.compose.runtime.d_2.W(1));
                        return unit;
                    }
                case 22:
                    {
                        gh.c_2 state = (gh.c_2) payload;
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        w4_2.b(state, composer, androidx.compose.runtime.d_2.W(1));
                        return unit;
                    }
                case 23:
                    {
                        screen.SignUpScreenModel state = (screen.SignUpScreenModel) payload;
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        signup.SignUpComposables.SignUpScreen(state, composer, androidx.compose.runtime.d_2.W(1));
                        return unit;
                    }
                case 24:
                    {
                        J0 source = (J0) payload;
                        ig.k_2 executeState = (ig.k_2) first;
                        Ig.e_2 async = (Ig.e_2) second;
                        Ul.l.f(executeState, "$this$execute");
                        Ul.l.f(async, "async");
                        String name = source.b;
                        // Returns a copy of executeState that stores async. The name from source.b
                        // is kept only when async is an Ig.b_2; otherwise null goes in its place.
                        return ig.k_2.a(executeState, !(async instanceof Ig.b_2) ? null : name, null, null, async, 45);
                    }
                case 25:
                    {
                        ih.c_2 state = (ih.c_2) payload;
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        com.google.android.gms.internal.auth.h_2.a(state, composer, androidx.compose.runtime.d_2.W(1));
                        return unit;
                    }
                case 26:
                    {
                        jh.k_2 state = (jh.k_2) payload;
                        Composer composer = (Composer) first;
                        ((Integer) second).getClass();
                        com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2.a(state, composer,
                                androidx.compose.runtime.d_2.W(1));
                        return unit;
                    }
                case 27:
                    {
                        ji.w_2 resolver = (ji.w_2) payload;
                        ji.g_2 state = (ji.g_2) first;
                        boolean booleanValue = (Boolean) second;
                        Ul.l.f(state, "state");
                        ji.b_2 details = state.d;
                        // resolver.i is called only when details exist. It receives details.g and
                        // the boolean from the second argument.
                        Hf.c_2 selection = details != null ? resolver.i(details.g, booleanValue) : missingSelection;
                        if (details != null && selection != null) {
                            ji.f_2 resultIdentifier = details.a;
                            String firstText = details.b;
                            String secondText = details.c;
                            String thirdText = details.d;
                            String fourthText = details.e;
                            boolean firstFlag = details.g;
                            boolean secondFlag = details.h;
                            Ul.l.f(resultIdentifier, "resultIdentifier");
                            // Rebuilds ji.b_2 with the resolved selection, copying every other
                            // field, then copies the state with false as its first value. If
                            // details or the selection is null, the incoming state is returned
                            // unchanged.
                            state = ji.g_2.a(state, false, new ji.b_2(resultIdentifier, firstText, secondText, thirdText,
                                    fourthText, selection, firstFlag, secondFlag), 23);
                        }
                        return state;
                    }
                case 28:
                    {
                        jj.r_2 cardHost = (jj.r_2) payload;
                        androidx.lifecycle.C_2 lifecycleOwner = (androidx.lifecycle.C_2) first;
                        app.action.Z_2 viewModel = (app.action.Z_2) second;
                        Ul.l.f(lifecycleOwner, "$this$doWithCardWidgetViewModel");
                        Ul.l.f(viewModel, "viewModel");
                        String brand = cardHost.n;
                        // viewModel.j is called only when cardHost.n is set and fails Ul.l.a
                        // against viewModel.g, so a brand the model already holds is not sent
                        // again.
                        if (brand != null && !Ul.l.a(viewModel.g, brand)) {
                            viewModel.j(cardHost.n);
                        }
                        return unit;
                    }
                default:
                    {
                        app.action.I_2 cardHost = (app.action.I_2) payload;
                        androidx.lifecycle.C_2 lifecycleOwner = (androidx.lifecycle.C_2) first;
                        app.action.Z_2 viewModel = (app.action.Z_2) second;
                        Ul.l.f(lifecycleOwner, "$this$doWithCardWidgetViewModel");
                        Ul.l.f(viewModel, "viewModel");
                        String brand = cardHost.n0;
                        // The same brand sync as case 28, but reading cardHost.n0.
                        if (brand != null && !Ul.l.a(viewModel.g, brand)) {
                            viewModel.j(cardHost.n0);
                        }
                        rn.l0_2 stateFlow = viewModel.f;
                        androidx.lifecycle.s_2 started = androidx.lifecycle.s_2.STARTED;
                        // After the sync, starts a job through on.C_2.z on the scope from
                        // e0_2.k(lifecycleOwner). The job gets an androidx.lifecycle.Y_2 built
                        // from the owner, the STARTED state, viewModel.f and cardHost.
                        on.C_2.z(androidx.lifecycle.e0_2.k(lifecycleOwner), null, null,
                                new androidx.lifecycle.Y_2(lifecycleOwner, started, stateFlow, null, cardHost, 4), 3);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow$ rethrows the original throwable unchanged, checked or not, so callers see
            // exactly what the branch threw.
            throw rethrow$(thrown);
        }
    }

    /**
     * The constructor without an arity argument; kind and payload are the only state l reads.
     */
    public ActionLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave the method without a throws clause.
     * It never returns normally; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
