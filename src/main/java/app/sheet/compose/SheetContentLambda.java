/*
 * A single two-argument Compose content lambda that dispatches on kind to one of eight branches
 * (kinds 0 to 6 and a default), casting its four untyped fields to whatever that branch expects.
 * Every branch first reads the low two bits of the changed flags and skips its group when they
 * equal 2 and the composer reports skipping. Kind 0 lays out a form sheet, kind 1 a button and
 * navigation pair, and kind 2 builds a typography and shape theme from configuration objects. Kind
 * 3 emits a column layout node by hand, and the rest forward their fields to single screen
 * composables. Callers must pair each constructor with a kind whose branch expects the value types
 * that constructor puts into first to fourth.
 */
package app.sheet.compose;

import fonts.FontFileReader;

import styles.TextStyleSpan;

import app.coroutines.dispatch.ColorSet;
import app.coroutines.dispatch.ErrorReporter;
import app.coroutines.dispatch.ShapeLocals;
import app.coroutines.dispatch.ShapeSet;
import app.coroutines.dispatch.TextStyles;

import screens.ScreenContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.google.android.gms.internal.mlkit_vision_face_bundled.v5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.y6_2;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;

import graphics.canvas.CancelledEvent;

import app.core2.GeometryUtils;
import app.core2.TextUnits;
import app.core2.ActionCallbackA;
import app.core2.FormHeaderView;

import app.account.ui.AccountListSection;
import app.account.ui.ShapeModifiers;
import app.account.ui.EffectEditor;

import app.effect.internal.FontPreview;

import app.multi.EffectsPreviewScope;
import app.multi.PreviewItem;

import app.coroutine.SectionData;
import app.coroutine.SelectionState;

import app.ui.ThemedContent;

import app.common.kotlin.Intrinsics;

import content.ButtonContent;
import descriptors.EffectDescriptor;
import content.NavigationContent;

import errors.ErrorModel;

import routing.Navigator;

import functions.Function0;
import kotlin.jvm.functions.Function2;
import functions.Callback;

import composables.ComposableContent;
import composables.ComposableLambdaFactory;

import ui.Consumer2;

import layout.LayoutState;
import layout.MeasurePolicies;
import layout.ScaffoldDefaults;
import layout.Spacers;

import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeSlots;
import node.KeyHashSetter;

import modifiers.AlignmentSet;
import modifier.FillModifier;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;

import errors.IllegalResultException;

import hashing.HashUtils;

import collections.ArrayUtils;

import kotlin.Unit;

import appearance.ShapeConfig;
import theme.StyleConverter;
import theme.SurfaceMode;
import theme.ThemeConfig;
import theme.TypeConfig;

import font.DefaultFamily;
import font.FontFamilyType;
import font.FontListFamily;
import font.FontResource;
import font.FontWeightValue;

import units.PackedUnit;

import sheet.SheetInsets;

import fontstate.FontHolder;

import unnamed.ScreenArgs;

import java.util.Collection;

public final class SheetContentLambda implements Function2 {

    // Selects which composable content this lambda renders.
    public final int kind;
    /**
     * Its type depends on kind: Consumer2 for kind 0, the activity for kind 1, ThemeConfig for
     * kind 2, SurfaceMode for kind 3, SectionData for kind 4, a Callback for kind 5, FontHolder
     * for kind 6 and ScreenArgs for the default branch.
     */
    public final Object first;

    /**
     * Its type depends on kind, for example the ClippingTransitionListener for kind 0, the
     * TypeConfig for kind 2 and the SheetInsets for kind 3.
     */
    public final Object second;

    /**
     * Its type depends on kind, for example the wrapped content for kinds 2 and 3, the
     * SelectionState for kind 4 and a String for kind 5.
     */
    public final Object fourth;

    /**
     * Its type depends on kind, for example the ShapeConfig for kind 2, the CancelledEvent for
     * kind 3 and a Function0 action in several other branches.
     */
    public final Object third;

    /**
     * The parameter order is kind, third, first, second, fourth, which differs from the field
     * order, so check which slot each argument lands in before adding a caller.
     */
    public SheetContentLambda(int kind, Function0 third, Object first, Object second, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Takes the arguments positionally in the order first, second, third, fourth, then kind.
     * SheetScaffoldLambda uses it with kind 0, passing consumer, listener, primary action and
     * secondary action.
     */
    public SheetContentLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind at 7, which falls into the default branch. The Callback goes into second and the
     * two Function0 values into third and fourth, the order in which that branch hands them to
     * ScreenContent.content.
     */
    public SheetContentLambda(ScreenArgs screenArgs, Function0 third, Function0 fourth, Callback second) {
        this.kind = 7;
        this.first = screenArgs;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changed).intValue();
                ClippingTransitionListener clippingTransitionListener = (ClippingTransitionListener) this.second;
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The children are emitted in a fixed order: form header, header section,
                    // detail section, a spacer, the action section with the two Function0 actions,
                    // then a trailing gap. Reordering these calls reorders the sheet.
                    FormHeaderView.formScreen((Consumer2) this.first, false, null, composer, 48, 4);
                    SessionConfig.headerSection(clippingTransitionListener, composer, 0);
                    SessionConfig.detailSection(clippingTransitionListener, composer, 0);
                    // A spacer built from FillModifier and the value 40 separates the detail
                    // section from the actions.
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.e(FillModifier.INSTANCE, 40), composer);
                    SessionConfig.actionSection(clippingTransitionListener, (Function0) this.third, (Function0) this.fourth, composer, 0);
                    GeometryUtils.gap(0.0f, composer, 0, 1);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Builds two composable lambdas, each with a fixed first argument. The first
                    // renders ButtonContent from the activity and state, the second renders
                    // NavigationContent from the navigator and error model, and both are handed to
                    // ActionCallbackA.layout.
                    ActionCallbackA.layout(ComposableLambdaFactory.create(1045885766, new ButtonContent((FinancialConnectionsSheetNativeActivity) this.first, (State) this.second, 0), composer2), ComposableLambdaFactory.create(1178447874, new NavigationContent((Navigator) this.third, (ErrorModel) this.fourth, 0), composer2), composer2, 54);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The colours are taken unchanged from ThemeConfig. Only typography and shapes
                    // are rebuilt below.
                    ColorSet colors = ((ThemeConfig) this.first).colors;
                    TypeConfig typeConfig = (TypeConfig) this.second;
                    Intrinsics.checkNotNullParameter(typeConfig, "<this>");
                    long bodySize = typeConfig.bodySize;
                    int bodyWeight = typeConfig.bodyWeight;
                    int titleWeight = typeConfig.titleWeight;
                    TextStyleSpan headlineStyle = typeConfig.headlineStyle;
                    float fontScale = typeConfig.fontScale;
                    Number fontResId = typeConfig.fontResId;
                    // A custom font, when set, replaces every configured font family.
                    FontListFamily customFamily;
                    if (fontResId != null) {
                        // The one configured resource becomes a single-entry list font family,
                        // which then serves every role below except a headline whose style names
                        // its own family.
                        FontResource[] fontResources = {y6_2.a(fontResId.intValue())};
                        customFamily = new FontListFamily(ArrayUtils.asList(fontResources));
                    } else {
                        customFamily = null;
                    }
                    // Every configured role starts as a copy of this converted default style, so
                    // its letter spacing and any fields not passed to copy come from here.
                    TextStyleSpan baseStyle = StyleConverter.convert(TextStyleSpan.DEFAULT);
                    DefaultFamily defaultFamily = FontFamilyType.DEFAULT;
                    FontFamilyType headlineFamily;
                    // The headline family is chosen in order: the headline style's own family,
                    // then the custom font, then the default family. The headline is the only role
                    // where a custom font can be overridden.
                    if (headlineStyle == null || (headlineFamily = headlineStyle.span.fontFamily) == null) {
                        headlineFamily = customFamily == null ? defaultFamily : customFamily;
                    }
                    PackedUnit headlineSizeOverride = headlineStyle != null ? new PackedUnit(headlineStyle.span.fontSize) : null;
                    long headlineSize = typeConfig.headlineSize;
                    TextUnits.validate(headlineSize);
                    // Keeps the masked part of headlineSize and multiplies its value by fontScale.
                    // For example, a value of 20 with fontScale 1.5 packs 30.
                    long scaledHeadlineSize = TextUnits.pack(headlineSize & 1095216660480L, PackedUnit.value(headlineSize) * fontScale);
                    long resolvedHeadlineSize;
                    // A size from the headline style is used only when present and specified, and
                    // then it is not multiplied by fontScale. Otherwise the scaled configured size
                    // is used.
                    if (headlineSizeOverride == null || TextUnits.isUnspecified(resolvedHeadlineSize = headlineSizeOverride.packed)) {
                        resolvedHeadlineSize = scaledHeadlineSize;
                    }
                    FontWeightValue headlineWeight;
                    // The headline style's weight wins when present. Otherwise
                    // typeConfig.headlineWeight is used.
                    if (headlineStyle == null || (headlineWeight = headlineStyle.span.fontWeight) == null) {
                        headlineWeight = new FontWeightValue(typeConfig.headlineWeight);
                    }
                    PackedUnit letterSpacingOverride = headlineStyle != null ? new PackedUnit(headlineStyle.span.letterSpacing) : null;
                    long baseLetterSpacing = baseStyle.span.letterSpacing;
                    long headlineLetterSpacing;
                    // The headline style's letter spacing is used only when present and specified.
                    // Otherwise the base style's spacing is kept.
                    if (letterSpacingOverride == null || TextUnits.isUnspecified(headlineLetterSpacing = letterSpacingOverride.packed)) {
                        headlineLetterSpacing = baseLetterSpacing;
                    }
                    TextStyleSpan headline = TextStyleSpan.copy(baseStyle, 0L, resolvedHeadlineSize, headlineWeight, headlineFamily, headlineLetterSpacing, 0, 0L, null, null, 16777049);
                    FontFamilyType titleFamily;
                    // This block and the five like it below share one rule: a custom font wins,
                    // then the role's configured family, then the default family.
                    if (customFamily == null) {
                        FontFamilyType configuredTitleFamily = typeConfig.titleFontFamily;
                        titleFamily = configuredTitleFamily == null ? defaultFamily : configuredTitleFamily;
                    } else {
                        titleFamily = customFamily;
                    }
                    long titleSize = typeConfig.titleSize;
                    TextUnits.validate(titleSize);
                    // The title is sized like the headline (its value times fontScale), uses
                    // titleWeight and has -0.32 em letter spacing.
                    TextStyleSpan title = TextStyleSpan.copy(baseStyle, 0L, TextUnits.pack(titleSize & 1095216660480L, PackedUnit.value(titleSize) * fontScale), new FontWeightValue(titleWeight), titleFamily, TextUnits.em(-0.32d), 0, 0L, null, null, 16777049);
                    FontFamilyType subtitleFamily;
                    if (customFamily == null) {
                        FontFamilyType configuredSubtitleFamily = typeConfig.subtitleFontFamily;
                        subtitleFamily = configuredSubtitleFamily == null ? defaultFamily : configuredSubtitleFamily;
                    } else {
                        subtitleFamily = customFamily;
                    }
                    long subtitleSize = typeConfig.subtitleSize;
                    TextUnits.validate(subtitleSize);
                    // The subtitle also uses titleWeight, not a weight of its own, with -0.15 em
                    // letter spacing.
                    TextStyleSpan subtitle = TextStyleSpan.copy(baseStyle, 0L, TextUnits.pack(subtitleSize & 1095216660480L, PackedUnit.value(subtitleSize) * fontScale), new FontWeightValue(titleWeight), subtitleFamily, TextUnits.em(-0.15d), 0, 0L, null, null, 16777049);
                    FontFamilyType bodyFamily;
                    if (customFamily == null) {
                        FontFamilyType configuredBodyFamily = typeConfig.bodyFontFamily;
                        bodyFamily = configuredBodyFamily == null ? defaultFamily : configuredBodyFamily;
                    } else {
                        bodyFamily = customFamily;
                    }
                    TextUnits.validate(bodySize);
                    // The masked body size is computed once and reused, so body and body-strong
                    // always get the same scaled size.
                    long bodySizeUnit = bodySize & 1095216660480L;
                    // Body text uses bodyWeight and passes 0L for letter spacing.
                    TextStyleSpan body = TextStyleSpan.copy(baseStyle, 0L, TextUnits.pack(bodySizeUnit, PackedUnit.value(bodySize) * fontScale), new FontWeightValue(bodyWeight), bodyFamily, 0L, 0, 0L, null, null, 16777177);
                    FontFamilyType bodyStrongFamily;
                    if (customFamily == null) {
                        FontFamilyType configuredBodyStrongFamily = typeConfig.bodyStrongFontFamily;
                        bodyStrongFamily = configuredBodyStrongFamily == null ? defaultFamily : configuredBodyStrongFamily;
                    } else {
                        bodyStrongFamily = customFamily;
                    }
                    TextUnits.validate(bodySize);
                    // Differs from body only in its family and its -0.15 em letter spacing. The
                    // weight is still bodyWeight.
                    TextStyleSpan bodyStrong = TextStyleSpan.copy(baseStyle, 0L, TextUnits.pack(bodySizeUnit, PackedUnit.value(bodySize) * fontScale), new FontWeightValue(bodyWeight), bodyStrongFamily, TextUnits.em(-0.15d), 0, 0L, null, null, 16777049);
                    FontFamilyType captionFamily;
                    if (customFamily == null) {
                        FontFamilyType configuredCaptionFamily = typeConfig.captionFontFamily;
                        captionFamily = configuredCaptionFamily == null ? defaultFamily : configuredCaptionFamily;
                    } else {
                        captionFamily = customFamily;
                    }
                    long captionSize = typeConfig.captionSize;
                    TextUnits.validate(captionSize);
                    // Caption uses titleWeight and passes 0L for letter spacing.
                    TextStyleSpan caption = TextStyleSpan.copy(baseStyle, 0L, TextUnits.pack(captionSize & 1095216660480L, PackedUnit.value(captionSize) * fontScale), new FontWeightValue(titleWeight), captionFamily, 0L, 0, 0L, null, null, 16777177);
                    FontFamilyType detailFamily;
                    if (customFamily == null) {
                        FontFamilyType configuredDetailFamily = typeConfig.detailFontFamily;
                        detailFamily = configuredDetailFamily == null ? defaultFamily : configuredDetailFamily;
                    } else {
                        detailFamily = customFamily;
                    }
                    long detailSize = typeConfig.detailSize;
                    TextUnits.validate(detailSize);
                    // Detail uses bodyWeight with -0.15 em letter spacing.
                    TextStyleSpan detail = TextStyleSpan.copy(baseStyle, 0L, TextUnits.pack(detailSize & 1095216660480L, PackedUnit.value(detailSize) * fontScale), new FontWeightValue(bodyWeight), detailFamily, TextUnits.em(-0.15d), 0, 0L, null, null, 16777049);
                    // Styles for roles not configured here are read from the text styles currently
                    // provided to the composition.
                    TextStyles currentStyles = (TextStyles) composer3.consume(ErrorReporter.localTextStyles);
                    // The constructor's argument order decides which slot each style fills. The
                    // configured styles fill seven slots and the other six are converted from the
                    // current styles, so the order must not change.
                    TextStyles textStyles = new TextStyles(StyleConverter.convert(currentStyles.headline1), StyleConverter.convert(currentStyles.headline2), StyleConverter.convert(currentStyles.headline3), headline, title, subtitle, bodyStrong, StyleConverter.convert(currentStyles.subtitle2), body, detail, StyleConverter.convert(currentStyles.button), caption, StyleConverter.convert(currentStyles.overline));
                    ShapeConfig shapeConfig = (ShapeConfig) this.third;
                    Intrinsics.checkNotNullParameter(shapeConfig, "<this>");
                    ShapeSet currentShapes = (ShapeSet) composer3.consume(ShapeLocals.localShapes);
                    float cornerRadius = shapeConfig.cornerRadius;
                    // The first two shapes are rounded with the configured corner radius, and the
                    // third keeps the current large shape. The fourth field's content is wrapped
                    // in ThemedContent and passed with the colours and styles.
                    v5_2.a(colors, textStyles, new ShapeSet(CornerShapes.rounded(cornerRadius), CornerShapes.rounded(cornerRadius), currentShapes.large), ComposableLambdaFactory.create(-1175408073, new ThemedContent((ComposableContent) this.fourth, 5), composer3), composer3, 3072, 0);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    SurfaceMode surfaceMode = (SurfaceMode) this.first;
                    // The modifier starts as FillModifier. Ordinal 0 adds the insets value and
                    // then the shape from the third field, ordinal 1 keeps it plain, and any other
                    // ordinal throws IllegalResultException.
                    int ordinal = surfaceMode.ordinal();
                    Modifier modifier = FillModifier.INSTANCE;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new IllegalResultException(0);
                        }
                    } else {
                        modifier = ShapeModifiers.withShape(androidx.compose.foundation.layout.a_2.j(modifier, ((SheetInsets) this.second).value), (CancelledEvent) this.third);
                    }
                    ComposableContent composableContent = (ComposableContent) this.fourth;
                    // The measure policy is a column aligned to the top and start, so the content
                    // in the fourth field is stacked vertically.
                    LayoutState layoutState = MeasurePolicies.column(ScaffoldDefaults.top, AlignmentSet.start, composer4, 0);
                    // The key hash, composition locals and materialised modifier are captured
                    // before the node starts, then written into it.
                    int compoundKeyHash = composer4.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer4.getCurrentCompositionLocalMap();
                    Modifier composed = ModifierMaterializer.materialize(modifier, composer4);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNode constructor = ComposeNodeSlots.constructor;
                    // A node is emitted only when the composer has an applier. The else branch
                    // throws instead of returning.
                    if (composer4.getApplier() != null) {
                        composer4.startReusableNode();
                        // When inserting, a new node is created from the constructor slot.
                        // Otherwise the existing node is reused.
                        if (composer4.getInserting()) {
                            composer4.createNode(constructor);
                        } else {
                            composer4.useNode();
                        }
                        androidx.compose.runtime.d_2.S(ComposeNodeSlots.setMeasurePolicy, composer4, layoutState);
                        androidx.compose.runtime.d_2.S(ComposeNodeSlots.setLocalMap, composer4, currentCompositionLocalMap);
                        KeyHashSetter keyHashSetter = ComposeNodeSlots.setKeyHash;
                        // The key hash is written only when inserting or when the remembered value
                        // differs from the current hash, so an unchanged node is not rewritten.
                        if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), compoundKeyHash)) {
                            HashUtils.applyKeyHash(compoundKeyHash, composer4, compoundKeyHash, keyHashSetter);
                        }
                        androidx.compose.runtime.d_2.S(ComposeNodeSlots.setModifier, composer4, composed);
                        // The content must run between the node's start and endNode so its
                        // children attach to this column.
                        composableContent.invoke(composer4, 0);
                        composer4.endNode();
                    } else {
                        androidx.compose.runtime.d_2.G();
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    SectionData sectionData = (SectionData) this.first;
                    // When the section data is null this branch emits nothing.
                    if (sectionData != null) {
                        Callback callback = (Callback) this.second;
                        SelectionState selectionState = (SelectionState) this.fourth;
                        Function0 onAction = (Function0) this.third;
                        // The third argument is true when the selection has any items. The fourth
                        // is true when either the load state or the submit state is an
                        // EffectsPreviewScope. The items must be a Collection or the cast fails.
                        AccountListSection.section(sectionData.value, callback, !((Collection) selectionState.items).isEmpty(), selectionState.loadState instanceof EffectsPreviewScope ? true : selectionState.submitState instanceof EffectsPreviewScope, onAction, selectionState.items, composer5, 0);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // The fourth field must be a String here, or the cast throws.
                    EffectEditor.editor((Callback) this.first, (EffectDescriptor) this.second, (Function0) this.third, (String) this.fourth, composer6, 0);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Only the reader is taken from the holder. Note that the Callback in the
                    // fourth field is passed before the Function0 in the third.
                    FontFileReader fontFileReader = ((FontHolder) this.first).reader;
                    FontPreview.preview((PreviewItem) this.second, fontFileReader, (Callback) this.fourth, (Function0) this.third, composer7, 0);
                }
                return Unit.INSTANCE;
            default:
                // Reached by kind 7 from the ScreenArgs constructor and by any other kind outside
                // 0 to 6.
                Composer composer8 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Passes null as the second argument, and hands third, fourth and second on in
                    // that order.
                    ScreenContent.content((ScreenArgs) this.first, null, (Function0) this.third, (Function0) this.fourth, (Callback) this.second, composer8, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
