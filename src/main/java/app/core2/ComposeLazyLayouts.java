/*
 * Composes a lazily measured scrolling list and offers helpers that read colors, drawables and
 * dimensions from styled attributes. renderLazyLayout first folds each argument's change status
 * into dirty bit sets, and skips the whole body when nothing changed and the composer allows
 * skipping. Otherwise it remembers an item provider, a semantics state, a coroutine scope, a
 * measurer and a scroll target, then builds the modifier chain and hands everything to
 * ScrollLayout.render. After the group ends it registers a ListRecomposer, so a later
 * recomposition re-enters with the same arguments. Each attribute helper first tries a nonzero
 * resource id and otherwise falls back to the TypedArray's own value.
 */
package app.core2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.compose.runtime.Composer;

import arrange.InsetValues;
import arrange.SpacingGap;
import arrange.SpacingRule;
import core.PropertyReference;
import core.Scope;
import direction.LayoutFlow;
import fn.BiCallback;
import functions.Callback;
import gestures.Axis;
import gestures.FlingConfig;
import graphics.RenderContext;
import items.ItemProviderFactory;
import lazylist.ListMeasurer;
import lazylist.ListRecomposer;
import lazylist.ListScrollTarget;
import lazylist.ListState;
import lazylist.SemanticsState;
import lazylist.SizeCache;
import platform.CompositionLocals;
import providers.StateReader;
import reflect.PropertyGetter;
import resources.ColorLoader;
import app.router.MethodRouter;
import scroll.ScrollLayout;
import scroll.ScrollModifier;
import state.RuntimeValue;
import ui.LayoutChain;
import ui.PlacementBias;
import ui.PlacementRule;
import app.bridge4.MultiKindHolder;

public abstract class ComposeLazyLayouts {
    /**
     * changed and changed1 carry the caller's known change status in three-bit slots, one slot per
     * argument. Bits 0x100, 0x200, 0x400 and 0x800 of defaults mark placementRule, spacingRule,
     * placementBias and spacingGap as left at their defaults. Those arguments are then treated as
     * null.
     */
    public static final void renderLazyLayout(LayoutChain modifier, ListState state, InsetValues contentPadding,
            boolean isVertical, FlingConfig flingConfig, boolean userScrollEnabled, PlacementRule placementRule,
            SpacingRule spacingRule, PlacementBias placementBias, SpacingGap spacingGap, Callback content,
            Composer composer, int changed, int changed1, int defaults) {
        // The restart group opened here is closed at the end on both the skip path and the full
        // path. Without that, the composer's group stack would be unbalanced.
        Composer restartComposer = composer.startRestartGroup(620764179);
        int dirty;
        // Each slot's two upper bits hold the status: modifier uses 0x6, state 0x30,
        // contentPadding 0x180, and so on. When the caller left a slot at 0, the composer is asked
        // and the slot gets 4 if the value differs or 2 if not. A slot the caller already filled
        // is kept as is.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(state) ? 32 : 16;
        }
        // 128 is the unchanged value for the content slot, bit 0x80, and it is used when content
        // compares equal.
        int unchangedFlag = 128;
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The fourth slot is filled by comparing the constant false. Its bits are read again
            // later, both for the measurer key and for the scroll modifier key.
            dirty |= restartComposer.changed(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(isVertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(flingConfig) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(userScrollEnabled) ? 1048576 : 524288;
        }
        // Slot 0xc00000 is set to both bits, 6, on every path without any comparison. It therefore
        // never fails the skip test, and once shifted it also fills the second slot of scrollBits.
        int dirtyAll = dirty | 0xc00000;
        int placementRuleDefault = defaults & 0x100;
        // A defaulted placementRule gets a status of 6 without a comparison, because it will be
        // replaced by null. 0x6c00000 also keeps the 0xc00000 bits.
        if (placementRuleDefault != 0) {
            dirtyAll = dirty | 0x6c00000;
        } else if ((changed & 0x6000000) == 0) {
            dirtyAll |= restartComposer.changed(placementRule) ? 67108864 : 33554432;
        }
        int spacingRuleDefault = defaults & 0x200;
        SpacingRule spacing;
        // A defaulted spacingRule is marked the same way, at 0x30000000, and spacing becomes null
        // only on the full path.
        if (spacingRuleDefault != 0) {
            dirtyAll |= 0x30000000;
            spacing = spacingRule;
        } else {
            spacing = spacingRule;
            if ((changed & 0x30000000) == 0) {
                dirtyAll |= restartComposer.changed(spacingRule) ? 536870912 : 268435456;
            }
        }
        int placementBiasDefault = defaults & 0x400;
        int dirty1;
        // changed1 has its own slot layout: placementBias uses 0x6, spacingGap 0x30 and content
        // 0x180.
        if (placementBiasDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changed(placementBias) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int spacingGapDefault = defaults & 0x800;
        if (spacingGapDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.changed(spacingGap) ? 32 : 16;
        }
        // content is compared with changedInstance, and gets 256 when it differs or unchangedFlag
        // when it does not.
        int dirtyContent = (changed1 & 0x180) == 0
                ? dirty1 | (restartComposer.changedInstance(content) ? 256 : unchangedFlag) : dirty1;
        PlacementBias bias;
        SpacingGap gap;
        PlacementRule placement;
        // The skip test uses the mask 0x12492493. It requires bit 0 to be clear and the value-2
        // bit of every slot to be set, which means no slot recorded 4. For example, a changed
        // state leaves 32 in 0x30, so bit 0x10 is clear and the body runs.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirtyContent & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            bias = placementBias;
            gap = spacingGap;
            placement = placementRule;
        } else {
            // On the full path, each defaulted parameter resolves to null. ListMeasurer and
            // ListRecomposer receive those nulls.
            gap = null;
            if (placementRuleDefault != 0) {
                placement = null;
            } else {
                placement = placementRule;
            }
            if (spacingRuleDefault != 0) {
                spacing = null;
            }
            if (placementBiasDefault != 0) {
                bias = null;
            } else {
                bias = placementBias;
            }
            if (spacingGapDefault == 0) {
                gap = spacingGap;
            }
            // (dirtyAll >> 3) & 0xe moves the state slot from 0x70 down to 0xe, so state becomes
            // the first slot of each packed remember key below.
            int stateBits = dirtyAll >> 3 & 0xe;
            int providerBits = stateBits | dirtyContent >> 3 & 0x70;
            // providerInvalid looks only at the state slot of providerBits, so a changed content
            // lambda alone does not rebuild the provider. Content reaches the provider through
            // latestContent, which d_2.O returns for this composer.
            androidx.compose.runtime.MutableState latestContent = androidx.compose.runtime.d_2.O(content, restartComposer);
            boolean trueValue = true;
            // Trace for a slot value v: if (v ^ 6) > 4, which holds for v = 0, the composer is
            // asked. Otherwise only v == 4 counts as changed. So v = 2 reuses the memo, because 2
            // ^ 6 = 4 is not above 4, and v = 4 rebuilds it without calling changed.
            int providerInvalid = (providerBits & 0xe ^ 6) > 4 && restartComposer.changed(state)
                    || (providerBits & 6) == 4 ? 1 : 0;
            // Remembered slots are read in call order: provider, semantics, scope, measurer,
            // target, and then the scroll modifier inside its own group. Reordering these blocks
            // or skipping one conditionally would pair stored values with the wrong block.
            Object rememberedProvider = restartComposer.rememberedValue();
            Object emptyValue = androidx.compose.runtime.o_2.b;
            rememberProvider: {
                if (providerInvalid == 0) {
                    if (rememberedProvider != emptyValue) {
                        break rememberProvider;
                    }
                }
                // Each rebuild creates a fresh SizeCache. Both of its fields start from
                // Integer.MAX_VALUE passed through d_2.K, and the cache is shared only with the
                // new ItemProviderFactory.
                SizeCache sizeCache = new SizeCache();
                sizeCache.first = androidx.compose.runtime.d_2.K(Integer.MAX_VALUE);
                sizeCache.second = androidx.compose.runtime.d_2.K(Integer.MAX_VALUE);
                androidx.compose.runtime.T_2 structuralPolicy = androidx.compose.runtime.T_2.d;
                StateReader contentReader = new StateReader(latestContent, 3);
                RuntimeValue runtimeDefault = androidx.compose.runtime.K0_2.a;
                Class<androidx.compose.runtime.State> stateClass = androidx.compose.runtime.State.class;
                androidx.compose.runtime.State contentState = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(structuralPolicy,
                        contentReader);
                ItemProviderFactory providerFactory = new ItemProviderFactory(contentState, state, sizeCache, 8);
                androidx.compose.runtime.State providerState = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(structuralPolicy,
                        providerFactory);
                // The stored value is a PropertyReference to providerState's value getter. Each
                // read through itemProvider therefore sees the current result of the
                // derivedStateOf over contentState, state and sizeCache.
                rememberedProvider = new PropertyReference(0, 1, stateClass, providerState, "value",
                        "getValue()Ljava/lang/Object;");
                restartComposer.updateRememberedValue(rememberedProvider);
            }
            PropertyGetter itemProvider = (PropertyGetter) rememberedProvider;
            // The isVertical slot, 0x6000, shifts right by 9 to 0x30. The semantics memo is
            // rebuilt when state or orientation changes.
            int semanticsBits = stateBits | dirtyAll >> 9 & 0x70;
            int stateInvalid = (semanticsBits & 0xe ^ 6) > 4 && restartComposer.changed(state)
                    || (semanticsBits & 6) == 4 ? 1 : 0;
            int semanticsInvalid = ((semanticsBits & 0x70 ^ 0x30) > 32 && restartComposer.changed(isVertical)
                    || (semanticsBits & 0x30) == 32 ? 1 : 0) | stateInvalid;
            Object rememberedSemantics = restartComposer.rememberedValue();
            rememberSemantics: {
                if (semanticsInvalid == 0) {
                    if (rememberedSemantics != emptyValue) {
                        break rememberSemantics;
                    }
                }
                rememberedSemantics = new SemanticsState(state, isVertical);
                restartComposer.updateRememberedValue(rememberedSemantics);
            }
            SemanticsState semantics = (SemanticsState) rememberedSemantics;
            Object rememberedScope = restartComposer.rememberedValue();
            // The coroutine scope is created only when the slot is still empty, so it lasts as
            // long as this composition position. It is kept inside a w_2 holder, and the code
            // reads it back through field a.
            if (rememberedScope == emptyValue) {
                Scope createdScope = androidx.compose.runtime.d_2.y(restartComposer);
                androidx.compose.runtime.w_2 scopeHolder = new androidx.compose.runtime.w_2(createdScope);
                restartComposer.updateRememberedValue(scopeHolder);
                rememberedScope = scopeHolder;
            }
            Scope coroutineScope = ((androidx.compose.runtime.w_2) rememberedScope).a;
            RenderContext renderContext = (RenderContext) restartComposer.consume(CompositionLocals.renderContextLocal);
            // notPreview is the negation of previewModeLocal, and it is passed to ListMeasurer.
            boolean notPreview = !(Boolean) restartComposer.consume(CompositionLocals.previewModeLocal);
            int shiftedAll = dirtyAll >> 6;
            int shiftedContent = dirtyContent << 21;
            int reverseFlagBits = dirtyAll & 0x1c00;
            // The bits are repacked for the measurer key. State, contentPadding, false and
            // isVertical stay in place. placementRule moves from 0x6000000 to 0x180000,
            // placementBias from changed1 0x6 to 0xc00000, and spacingGap from 0x30 to 0x6000000.
            // spacingRule stays at 0x30000000.
            int policyBits = dirtyAll & 0xfff0 | shiftedAll & 0x70000 | shiftedAll & 0x380000
                    | shiftedContent & 0x1c00000 | shiftedContent & 0xe000000 | dirtyAll & 0x70000000;
            boolean stateChanged = (policyBits & 0x70 ^ 0x30) > 32 && restartComposer.changed(state)
                    || (policyBits & 0x30) == 32;
            boolean argumentsChanged = ((policyBits & 0x380 ^ 0x180) > 256 && restartComposer.changed(contentPadding)
                    || (policyBits & 0x180) == 256) | stateChanged
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && restartComposer.changed(false)
                    || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && restartComposer.changed(isVertical)
                    || (policyBits & 0x6000) == 16384)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && restartComposer.changed(placement)
                    || (policyBits & 0x180000) == 1048576)
                    | ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && restartComposer.changed(bias)
                    || (policyBits & 0xc00000) == 8388608)
                    | ((policyBits & 0xe000000 ^ 0x6000000) > 67108864 && restartComposer.changed(gap)
                    || (policyBits & 0x6000000) == 67108864);
            // renderContext and notPreview have no slot bits, so they are always compared through
            // the composer. A new render context or a change in preview mode therefore always
            // rebuilds the measurer.
            boolean policyInvalid = ((policyBits & 0x70000000 ^ 0x30000000) > 536870912
                    && restartComposer.changed(spacing) || (policyBits & 0x30000000) == 536870912)
                    | argumentsChanged | restartComposer.changed(renderContext) | restartComposer.changed(notPreview);
            Object rememberedMeasurer = restartComposer.rememberedValue();
            PropertyGetter provider;
            Object measurer;
            if (!policyInvalid && rememberedMeasurer != emptyValue) {
                provider = itemProvider;
                measurer = rememberedMeasurer;
            } else {
                // provider is assigned inside the argument list, so it equals itemProvider on both
                // branches.
                measurer = new ListMeasurer(state, isVertical, contentPadding, provider = itemProvider, spacing, gap,
                        notPreview, coroutineScope, renderContext, placement, bias);
                restartComposer.updateRememberedValue(measurer);
            }
            BiCallback measurePolicy = (BiCallback) measurer;
            Axis orientation = isVertical ? Axis.Vertical : Axis.Horizontal;
            // The chain order is the caller's modifier, then state.measureChain, then
            // state.awaitChain, all passed to c_2.a together with provider, semantics, orientation
            // and userScrollEnabled.
            LayoutChain chain = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.append(state.measureChain).append(state.awaitChain), provider, semantics, orientation,
                    userScrollEnabled);
            // The second slot here comes from dirtyAll bits 22 to 24, which hold 0xc00000 on every
            // path. It packs to 0x30, and 0x30 ^ 0x30 = 0 is not above 32, so only the state slot
            // can invalidate the scroll target.
            int scrollBits = stateBits | dirtyAll >> 18 & 0x70;
            int scrollInvalid = ((scrollBits & 0xe ^ 6) > 4 && restartComposer.changed(state)
                    || (scrollBits & 6) == 4 ? 1 : 0)
                    | ((scrollBits & 0x70 ^ 0x30) > 32 && restartComposer.changed(0) ? 1 : 0);
            Object rememberedTarget = restartComposer.rememberedValue();
            if (scrollInvalid != 0 || rememberedTarget == emptyValue) {
                rememberedTarget = new ListScrollTarget(state);
                restartComposer.updateRememberedValue(rememberedTarget);
            }
            ListScrollTarget scrollTarget = (ListScrollTarget) rememberedTarget;
            MethodRouter routerForParent = state.router;
            LayoutFlow layoutFlow = (LayoutFlow) restartComposer.consume(CompositionLocals.layoutFlowLocal);
            // Only the 0x1c00 bits, the slot of the constant false, are read from reverseBits.
            // 0x200 and the 0x380000 bits do not affect the check below.
            int reverseBits = 0x200 | reverseFlagBits | dirtyAll & 0x380000;
            // The two replace groups have distinct keys, so toggling userScrollEnabled swaps whole
            // groups instead of shifting the remembered ScrollModifier slot.
            if (!userScrollEnabled) {
                restartComposer.startReplaceGroup(-1890658823);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1890632411);
                // The scroll modifier is rebuilt when scrollTarget, the state's router,
                // layoutFlow, orientation or the false slot changes, or when nothing is remembered
                // yet.
                boolean scrollModifierInvalid = restartComposer.changed(scrollTarget)
                        | restartComposer.changed(routerForParent)
                        | (((reverseBits & 0x1c00 ^ 0xc00) <= 2048 || !restartComposer.changed(false))
                        && (reverseBits & 0xc00) != 2048 ? false : trueValue)
                        | restartComposer.changed(layoutFlow) | restartComposer.changed(orientation);
                Object rememberedScroll = restartComposer.rememberedValue();
                if (scrollModifierInvalid || rememberedScroll == emptyValue) {
                    rememberedScroll = new ScrollModifier(scrollTarget, routerForParent, layoutFlow, orientation);
                    restartComposer.updateRememberedValue(rememberedScroll);
                }
                chain = chain.append((ScrollModifier) rememberedScroll);
                restartComposer.endReplaceGroup();
            }
            // The bounds chain from state is appended last. It is then passed to j7_2.c together
            // with the scroll arguments and the state's interaction source before rendering with
            // the prefetch state and measurePolicy.
            ScrollLayout.render(provider,
                    com.google.android.gms.internal.mlkit_vision_face_bundled.j7_2.c(chain.append(state.bounds.chain),
                    state, orientation, userScrollEnabled, flingConfig, state.interactionSource, restartComposer),
                    state.prefetchState, measurePolicy, restartComposer, 0);
        }
        // endRestartGroup returns null when no recomposition scope was needed, and in that case
        // nothing is registered.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // The recompose block gets the resolved placement, spacing, bias and gap, which are
            // null for defaulted arguments on the full path. It also gets the original changed,
            // changed1 and defaults, so re-entry repeats the same resolution.
            ListRecomposer block = new ListRecomposer(modifier, state, contentPadding, isVertical, flingConfig,
                    userScrollEnabled, placement, spacing, bias, gap, content, changed, changed1, defaults);
            scopeUpdate.updateScope(block);
        }
    }

    /**
     * The color is resolved through the holder's TypedArray. A literal color value has no resource
     * id, so getResourceId returns 0 and the lookup falls back to the holder's own
     * getColorStateList.
     */
    public static ColorStateList getTintColorStateList(Context context, MultiKindHolder multiKindHolder, int index) {
        TypedArray typedArray = (TypedArray) multiKindHolder.array;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorLoader.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return multiKindHolder.getColorStateList(index);
    }

    public static int getDimensionPixelSize(int index, int defaultValue, Context context, TypedArray typedArray) {
        TypedValue typedValue = new TypedValue();
        // Resolve theme attribute references before reading the dimension
        if (typedArray.getValue(index, typedValue) && typedValue.type == 2) {
            // typedValue.data holds the referenced attribute id. It is looked up in the current
            // theme, and defaultValue is returned when the theme does not define it.
            TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            int dimensionPixelSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(0, defaultValue);
            // The temporary array is recycled before returning. This is done only on the theme
            // path, since the caller owns typedArray.
            typedArrayObtainStyledAttributes.recycle();
            return dimensionPixelSize;
        }
        return typedArray.getDimensionPixelSize(index, defaultValue);
    }

    /**
     * A nonzero resource id goes to O4.a with the context. When there is no id or that call yields
     * null, the result comes from typedArray.getDrawable.
     */
    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = com.google.android.gms.internal.mlkit_vision_face_bundled.O4.a(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * The comparison includes the bound: a scale of 1.3 counts as large, while 1.15 does not.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Same lookup order as getTintColorStateList, but it reads straight from the given TypedArray.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorLoader.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }
}
