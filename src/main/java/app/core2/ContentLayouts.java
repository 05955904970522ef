/*
 * Compose functions that draw a title and scroll-aware item containers. showSelectableItem and
 * showContainer settle their defaults and read the scroll-forward and scroll-backward flags of
 * their ScrollState or LazyListState. They wrap their content in a composable lambda and hand
 * everything to drawItemContent, moving their $dirty bit groups onto its parameter slots.
 * drawItemContent emits an outer column holding an optional top item, a weighted box that runs the
 * content lambda, and a surface whose graphics layer uses a remembered elevation State. Every
 * function packs per-parameter change flags into 3-bit groups of $changed or $dirty, skips its
 * body when all of them read unchanged, and registers a block with the restart scope.
 */
package app.core2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;

public abstract class ContentLayouts {
    /**
     * Draws nothing itself: it passes seven nulls and a lambda built by Oi.c2_2 from the title to
     * Ui.s_2.a.
     */
    public static final void showTitle(final String title, Composer $composer, final int $changed) {
        Composer composer = $composer.startRestartGroup(606920128);
        // The title fills the group at bit 1 (4 if changed, 2 if not) and a constant null fills
        // the group at bit 4 (32 or 16). With both unchanged and bit 0 of $changed clear, 2 | 16 =
        // 18 survives the 0x13 mask and the body is skipped.
        if ((((composer.changed(title) ? 4 : 2) | $changed | (composer.changed(null) ? 32 : 16)) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Ui.s_2.a(null, null, null, null, null, null, null, composables.ComposableLambdaFactory.create(2111695318, new Oi.c2_2(title, 6), composer),
                    composer, 12582912, 127);
        }
        // endRestartGroup may return null, and then nothing is registered; otherwise the scope
        // keeps a dh.o_2 built from the same title and the original $changed.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            dh.o_2 block = new dh.o_2(title, $changed, 11);
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Parameter names do not match what callers send. Both callers pass the scroll-forward flag as
     * pressed, the scroll-backward flag as focused, their fillParent as enabled and their enabled
     * or visible flag as selected. checked and disabled reach only the surface lambda Mg.z_2, and
     * colors is the content lambda run inside the weighted box.
     */
    public static final void drawItemContent(final boolean pressed, final boolean focused, final boolean checked, final boolean disabled, final boolean enabled, final boolean selected, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 onClick, composables.ComposableContent colors, Composer $composer, final int $changed) {
        Composer composer = $composer.startRestartGroup(-764884893);
        // A group the caller already set is kept as is. Only groups left at 0 are resolved here
        // with changed or changedInstance, taking the higher value when the argument differs:
        // pressed gives 4 or 2, focused 32 or 16, and so on up to colors.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(pressed) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(focused) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changed(checked) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.changed(disabled) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composer.changed(selected) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= composer.changedInstance(colors) ? 67108864 : 33554432;
        }
        // 38347923 picks bit 0 plus the low bit of each of the nine groups (bits 1, 4, … 25). The
        // body is skipped only when every group holds an unchanged value such as 2 or 6 and bit 0
        // is clear, which gives 38347922.
        if (($dirty & 38347923) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Gg.a_2 themeColors = (Gg.a_2) composer.consume(Lg.l.d);
            // q0.d_2.a is given 12 only when selected and pressed are both true, and 0 otherwise.
            // With the callers in this class, pressed true means the scroll can still move
            // forward.
            androidx.compose.runtime.State animatedElevation$delegate = q0.d_2.a(selected && pressed ? (float) 12 : 0, null, null, composer, 0, 14);
            composer.startReplaceGroup(-1690182618);
            // The Og.j_2 block is rebuilt only when focused's group reads 32 under mask 112, when
            // themeColors is a new instance, or when the stored slot equals o_2.b. Otherwise the
            // remembered block reaches d_2.f again, together with focused.
            boolean invalid$iv = ((112 & $dirty) == 32) | composer.changedInstance(themeColors);
            Object it$iv = composer.rememberedValue();
            if (invalid$iv || it$iv == androidx.compose.runtime.o_2.b) {
                it$iv = new Og.j_2(themeColors, focused, null, 0);
                composer.updateRememberedValue(it$iv);
            }
            Tl.n_2 effectBlock$iv = (Tl.n_2) it$iv;
            composer.endReplaceGroup();
            androidx.compose.runtime.d_2.f(effectBlock$iv, composer, Boolean.valueOf(focused));
            androidx.compose.ui.Modifier columnModifier = modifier;
            // When enabled is false, the caller's modifier is wrapped by c_2.c before the column
            // is built; the inner box below also uses !enabled as its weight fill flag.
            if (!enabled) {
                columnModifier = androidx.compose.foundation.layout.c_2.c(modifier);
            }
            // Outer column holding the optional divider and the content row
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v0.t_2.a(v0.i_2.c, W0.Alignments.m, composer, 0);
            int compoundKeyHash$iv = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap$iv = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier$iv = W0.a_2.c(columnModifier, composer);
            kotlin.jvm.functions.Function0 factory$iv$iv = v1.j_2.b;
            // A null applier sends control to d_2.G(); the throw null after it ends the method if
            // that call returns.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            // Node setup runs in a fixed order: start a reusable node, create it when inserting or
            // reuse the existing one, then set the measure policy, composition locals, key hash
            // and modifier. The inner box repeats the same steps with the same factory and
            // setters.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory$iv$iv);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy$iv$iv = v1.j_2.f;
            androidx.compose.runtime.d_2.S(setMeasurePolicy$iv$iv, composer, measurePolicy);
            kotlin.jvm.functions.Function2 setCompositionLocalMap$iv$iv = v1.j_2.e;
            androidx.compose.runtime.d_2.S(setCompositionLocalMap$iv$iv, composer, localMap$iv);
            kotlin.jvm.functions.Function2 setCompositeKeyHash$iv$iv = v1.j_2.g;
            // The compound key hash is written on insertion, or when Ul.l.a reports that the
            // remembered value and the current hash differ; otherwise it is left as is.
            if (composer.getInserting() || !Ul.l.a(composer.rememberedValue(), compoundKeyHash$iv)) {
                ia.d_2.z(compoundKeyHash$iv, composer, compoundKeyHash$iv, setCompositeKeyHash$iv$iv);
            }
            kotlin.jvm.functions.Function2 setModifier$iv$iv = v1.j_2.d;
            androidx.compose.runtime.d_2.S(setModifier$iv$iv, composer, materializedModifier$iv);
            composer.startReplaceGroup(547368560);
            androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Mg.j_2.a, padded through a_2.n, is emitted above the weighted box only when enabled
            // is true; replace group 547368560 holds just this conditional part.
            if (enabled) {
                Mg.j_2.a(androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0F, 12, 0.0F, 8, 5), composer, 6);
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            boolean fill = !enabled;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The inner box fills the width through c_2.d with 1.0 and takes weight 1.0, with fill
            // set to !enabled. So it is stretched to its share only when enabled is false.
            androidx.compose.ui.Modifier weightModifier = fillModifier.then(new LayoutWeightElement(1.0F, fill));
            androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = v0.n_2.e(W0.Alignments.a, false);
            int compoundKeyHash$iv2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap$iv2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier$iv2 = W0.a_2.c(weightModifier, composer);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory$iv$iv);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.d_2.S(setMeasurePolicy$iv$iv, composer, measurePolicy2);
            androidx.compose.runtime.d_2.S(setCompositionLocalMap$iv$iv, composer, localMap$iv2);
            if (composer.getInserting() || !Ul.l.a(composer.rememberedValue(), compoundKeyHash$iv2)) {
                ia.d_2.z(compoundKeyHash$iv2, composer, compoundKeyHash$iv2, setCompositeKeyHash$iv$iv);
            }
            androidx.compose.runtime.d_2.S(setModifier$iv$iv, composer, materializedModifier$iv2);
            // colors receives its own group shifted down to the first slot: bits 25-27 move right
            // by 24 and are masked with 0xe. A changed colors (67108864) arrives as 4 and an
            // unchanged one (33554432) as 2.
            colors.invoke(composer, $dirty >> 24 & 0xe);
            // This closes the inner box; the surface below is its sibling inside the outer column,
            // which the second endNode closes.
            composer.endNode();
            composer.startReplaceGroup(547384503);
            // The Jh.m graphics-layer block is keyed only on the elevation State object, so the
            // same block stays while that State instance stays the same.
            invalid$iv = composer.changed(animatedElevation$delegate);
            it$iv = composer.rememberedValue();
            if (invalid$iv || it$iv == androidx.compose.runtime.o_2.b) {
                it$iv = new Jh.m(animatedElevation$delegate, 3);
                composer.updateRememberedValue(it$iv);
            }
            Tl.k_2 graphicsLayerBlock = (Tl.k_2) it$iv;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier graphicsModifier = androidx.compose.ui.graphics.a_2.a(modifierCompanion, graphicsLayerBlock);
            composer.startReplaceGroup(-2124194779);
            // The surface color is field a of the Og.e_2 consumed from Og.q_2.g.
            Og.e_2 colorScheme = (Og.e_2) composer.consume(Og.q_2.g);
            composer.endReplaceGroup();
            com.google.android.gms.internal.mlkit_vision_face_bundled.MaterialSurface.a(graphicsModifier, null, colorScheme.a, 0L, null, 0.0F,
                    composables.ComposableLambdaFactory.create(2105161585, new Mg.z_2(onClick, disabled, checked), composer), composer, 1572864, 58);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures every argument and the original $changed, not $dirty.
            Og.i_2 block = new Og.i_2(pressed, focused, checked, disabled, enabled, selected, modifier, onClick, colors, $changed);
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Reads the ScrollState's forward and backward flags once defaults are settled, then calls
     * drawItemContent with checked and disabled fixed to false. $default bits 1, 2, 4, 128 and 256
     * mark modifier, outerPadding, fillParent, styleHolder and verticalArrangement as omitted;
     * contentPadding and enabled have no default bit.
     */
    public static final void showSelectableItem(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues outerPadding, boolean fillParent, androidx.compose.foundation.layout.Arrangement.Vertical contentPadding, boolean enabled, androidx.compose.foundation.ScrollState styleHolder, kotlin.jvm.functions.Function2 verticalArrangement, composables.ComposableContent footer, Composer $composer, final int $changed, final int $default) {
        Composer composer = $composer.startRestartGroup(213151287);
        int $dirty = $changed;
        int modifierDefault = $default & 1;
        if (modifierDefault != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= composer.changed(modifier) ? 4 : 2;
        }
        int outerPaddingDefault = $default & 2;
        if (outerPaddingDefault != 0) {
            $dirty |= 48;
        } else if ((48 & $changed) == 0) {
            $dirty |= composer.changed(outerPadding) ? 32 : 16;
        }
        int fillParentDefault = $default & 4;
        if (fillParentDefault != 0) {
            $dirty |= 384;
        } else if ((384 & $changed) == 0) {
            $dirty |= composer.changed(fillParent) ? 256 : 128;
        }
        // 1797120 sets each of the four groups from bit 10 to bit 21 to 6 without calling changed,
        // so those slots always count as unchanged in the skip test.
        $dirty |= 1797120;
        if (($changed & 12582912) == 0) {
            // When styleHolder is defaulted (bit 128), changed is not called and the group gets
            // 4194304, the unchanged value.
            $dirty |= (128 & $default) == 0 && composer.changed(styleHolder) ? 8388608 : 4194304;
        }
        int verticalArrangementDefault = $default & 256;
        if (verticalArrangementDefault != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= composer.changedInstance(verticalArrangement) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= composer.changedInstance(footer) ? 536870912 : 268435456;
        }
        // 306783379 covers bit 0 and the low bit of all ten groups up to footer's bit 28; skipping
        // needs every one of them unchanged and bit 0 clear.
        if (($dirty & 306783379) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Defaults are recomputed when bit 0 of $changed is clear or the composer reports them
            // invalid. Otherwise skipToGroupEnd keeps the stored group and the passed values
            // stand.
            if (($changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if (outerPaddingDefault != 0) {
                    outerPadding = androidx.compose.foundation.layout.a_2.a(2, 24, 0.0F);
                }
                if (fillParentDefault != 0) {
                    fillParent = false;
                }
                // On this branch contentPadding becomes v0.i_2.c and enabled becomes true whatever
                // the caller passed, since neither has a $default bit.
                contentPadding = v0.i_2.c;
                if ((128 & $default) != 0) {
                    styleHolder = com.google.android.gms.internal.mlkit_vision_face_bundled.i7_2.a(composer);
                    // 0xfe3fffff clears bits 22-24, resetting styleHolder's group to 0 after the
                    // skip test has already used it.
                    $dirty &= 0xfe3fffff;
                }
                enabled = true;
                if (verticalArrangementDefault != 0) {
                    verticalArrangement = null;
                }
            } else {
                composer.skipToGroupEnd();
                if ((128 & $default) != 0) {
                    $dirty &= 0xfe3fffff;
                }
            }
            composer.endDefaults();
            // pressed and focused are the ScrollState's canScrollForward and canScrollBackward,
            // read at composition time.
            boolean pressed = styleHolder.getCanScrollForward();
            boolean focused = styleHolder.getCanScrollBackward();
            // Lg.g_2 gets styleHolder, contentPadding, outerPadding, verticalArrangement, footer
            // and 2; showContainer builds the same type with outerPadding and contentPadding
            // swapped, body in between, and 3.
            composables.ComposableContent content = composables.ComposableLambdaFactory.create(-1236895476, new Lg.g_2(styleHolder, contentPadding, outerPadding, verticalArrangement, footer, 2), composer);
            int shifted = $dirty >> 3;
            // The flag word moves groups into drawItemContent's slots. fillParent's bits 7-9 shift
            // left 6 into enabled's bits 13-15, so a changed 512 becomes 32768. modifier's bits
            // 1-3 move left 18 into bits 19-21, and verticalArrangement's bits 25-27 move right 3
            // into onClick's slot. 0x6000000 marks the new content lambda as 6. pressed and
            // focused get group 0, so drawItemContent compares them itself.
            drawItemContent(pressed, focused, false, false, fillParent, enabled, modifier, verticalArrangement, content, composer,
                    $dirty << 18 & 0x380000 | (shifted & 0x380 | 0x6000000 | shifted & 0x1c00 | 0xe000 & $dirty << 6 | 0x70000 & shifted)
                    | shifted & 0x1c00000);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Og.g_2 captures the locals after default resolution, along with the original
            // $changed and $default.
            Og.g_2 block = new Og.g_2(modifier, outerPadding, fillParent, contentPadding, enabled, styleHolder, verticalArrangement, footer, $changed, $default);
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Follows the same flow as showSelectableItem but with a LazyListState. Here selected,
     * expanded and contentPadding have default bits (8, 16, 32) and reach drawItemContent as
     * checked, disabled and the lambda's padding. visible has no default bit and plays the part
     * enabled plays there.
     */
    public static final void showContainer(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues outerPadding, boolean fillParent, boolean selected, boolean expanded, androidx.compose.foundation.layout.Arrangement.Vertical contentPadding, boolean visible, androidx.compose.foundation.lazy.LazyListState styleHolder, kotlin.jvm.functions.Function2 verticalArrangement, Tl.k_2 body, Composer $composer, final int $changed, final int $default) {
        Ul.l.f(body, "body");
        Composer composer = $composer.startRestartGroup(1348978779);
        int $dirty = $changed;
        int modifierDefault = $default & 1;
        if (modifierDefault != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= composer.changed(modifier) ? 4 : 2;
        }
        int outerPaddingDefault = $default & 2;
        if (outerPaddingDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composer.changed(outerPadding) ? 32 : 16;
        }
        int fillParentDefault = $default & 4;
        if (fillParentDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= composer.changed(fillParent) ? 256 : 128;
        }
        int selectedDefault = $default & 8;
        if (selectedDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        int expandedDefault = $default & 16;
        if (expandedDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= composer.changed(expanded) ? 16384 : 8192;
        }
        int contentPaddingDefault = $default & 32;
        if (contentPaddingDefault != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= composer.changed(contentPadding) ? 131072 : 65536;
        }
        // 1572864 sets the group at bits 19-21 to 6, so visible's slot never counts as changed.
        $dirty |= 1572864;
        if (($changed & 12582912) == 0) {
            $dirty |= (128 & $default) == 0 && composer.changed(styleHolder) ? 8388608 : 4194304;
        }
        int verticalArrangementDefault = $default & 256;
        if (verticalArrangementDefault != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= composer.changedInstance(verticalArrangement) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= composer.changedInstance(body) ? 536870912 : 268435456;
        }
        if (($dirty & 306783379) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if (($changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if (outerPaddingDefault != 0) {
                    outerPadding = androidx.compose.foundation.layout.a_2.a(2, 24, 0.0F);
                }
                if (fillParentDefault != 0) {
                    fillParent = false;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                if (expandedDefault != 0) {
                    expanded = false;
                }
                if (contentPaddingDefault != 0) {
                    contentPadding = v0.i_2.c;
                }
                if ((128 & $default) != 0) {
                    // The default state comes from w0.u_2.a(composer), and its group at bits 22-24
                    // is cleared just as in showSelectableItem.
                    styleHolder = w0.u_2.a(composer);
                    $dirty &= 0xfe3fffff;
                }
                // visible becomes true on this branch whatever was passed.
                visible = true;
                if (verticalArrangementDefault != 0) {
                    verticalArrangement = null;
                }
            } else {
                composer.skipToGroupEnd();
                if ((128 & $default) != 0) {
                    $dirty &= 0xfe3fffff;
                }
            }
            composer.endDefaults();
            boolean pressed = styleHolder.getCanScrollForward();
            boolean focused = styleHolder.getCanScrollBackward();
            composables.ComposableContent content = composables.ComposableLambdaFactory.create(-487422544, new Lg.g_2(styleHolder, outerPadding, contentPadding, body, verticalArrangement, 3), composer);
            int shifted = $dirty >> 3;
            // selected's group (bits 10-12) and expanded's (13-15) shift right 3 into checked's
            // and disabled's slots, and visible's (19-21) into selected's. fillParent, modifier
            // and verticalArrangement move as in showSelectableItem.
            drawItemContent(pressed, focused, selected, expanded, fillParent, visible, modifier, verticalArrangement, content, composer,
                    0x6000000 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & $dirty << 6 | 0x70000 & shifted | $dirty << 18 & 0x380000
                    | shifted & 0x1c00000);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Og.h_2 captures the resolved locals with the original $changed and $default.
            Og.h_2 block = new Og.h_2(modifier, outerPadding, fillParent, selected, expanded, contentPadding, visible, styleHolder, verticalArrangement, body, $changed, $default);
            endRestartGroup.updateScope(block);
        }
    }

}
