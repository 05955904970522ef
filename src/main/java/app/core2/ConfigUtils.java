/*
 * Narrows the payment-method list to configured ids, copies a PaymentSheetConfig onto the mutable
 * global CurrentTheme, and checks event names against a length limit and a character pattern. The
 * theme update starts from DefaultTheme values and overrides them with config values. Button
 * fields left null fall back to sheet colors, shapes and fonts that were converted earlier in the
 * same call. CurrentTheme fields are assigned one at a time in the order below, so an exception
 * partway through leaves the earlier fields already replaced. Accepted event names are remembered
 * in the shared AppEvent.validatedIdentifiers set.
 */
package app.core2;

import appearance.ButtonColors;
import appearance.ButtonConfig;
import appearance.ButtonShape;
import appearance.ButtonTypography;
import appearance.FieldStyle;
import appearance.FilterableConfig;
import appearance.FontConfig;
import appearance.InsetsConfig;
import app.bridge3.PaymentSheetConfig;
import appearance.ShapeConfig;
import appearance.ThemeColors;
import appearance.TypographyConfig;
import appevents.AppEvent;
import app.common.collections.ListUtils;
import com.google.android.gms.internal.mlkit_vision_face_bundled.y6_2;
import errors.UnmatchedBranchException;
import fonts.FontEntry;
import fonts.FontList;
import fonts.WeightValue;
import graphics.canvas.ColorConverter;
import material.ColorPacker;
import payment.PaymentMethodItem;
import kotlin.jvm.internal.Intrinsics;
import sdk.EventException;
import text.TextAttributes;
import theme.ButtonColorSpec;
import theme.ButtonShapeSpec;
import theme.ButtonSpec;
import theme.ButtonTypographySpec;
import theme.CurrentTheme;
import theme.DefaultTheme;
import theme.FieldStyleMode;
import theme.InsetsSpec;
import theme.ShapeSpec;
import theme.ThemeColorSet;
import theme.TypographySpec;
import units.TextSize;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class ConfigUtils {
    public static final List filterEnabled(FilterableConfig config) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        List ids = config.ids;
        // An empty id list means no filtering, so the whole list from PaymentMethodItem.all() is
        // returned as is.
        if (ids.isEmpty()) return PaymentMethodItem.all();
        Iterable iterable = PaymentMethodItem.all();
        ArrayList list = new ArrayList();
        for (Object o : iterable) {
            Object it = o;
            // Keeps the order of all() and yields each item at most once, however often ids
            // repeats it; ids that match no item are ignored. Example: all() gives a, b, c and ids
            // is c, a, c, so the result is a, c.
            if (ids.contains(((PaymentMethodItem) it).id())) list.add(o);
        }
        return list;
    }

    public static final void updateThemeStyles(PaymentSheetConfig config) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        ButtonConfig buttonConfig = config.primaryButton;
        ThemeColorSet previousDark = CurrentTheme.colorsDark;
        ThemeColorSet defaultLight = DefaultTheme.colorsLight;
        ThemeColors themeStylesSheet = config.colorsLight;

        // Colors
        long white = ColorConverter.toColor(themeStylesSheet.white);
        long white100 = ColorConverter.toColor(themeStylesSheet.white100);
        long error = ColorConverter.toColor(themeStylesSheet.error);
        long tertiary = ColorConverter.toColor(themeStylesSheet.tertiary);
        long colorSuccess = ColorConverter.toColor(themeStylesSheet.colorSuccess);
        long primaryText = ColorConverter.toColor(themeStylesSheet.primaryText);
        long colorLink = ColorConverter.toColor(themeStylesSheet.colorLink);

        // Kept as a raw int as well as converted, because it is the fallback for the light button
        // background further down.
        int surfacePrimaryArgb = themeStylesSheet.surfacePrimary;
        long surfacePrimary = ColorConverter.toColor(surfacePrimaryArgb);
        long surfaceSecondary = ColorConverter.toColor(themeStylesSheet.surfaceSecondary);
        long borderStroke = ColorConverter.toColor(themeStylesSheet.borderStroke);

        CurrentTheme.colorsLight = ThemeColorSet.copy(defaultLight, white, white100, error, tertiary, colorSuccess, 0L, primaryText, colorLink,
                ColorPacker.packMasked(
                        surfacePrimary,
                        surfaceSecondary,
                        ColorConverter.toColor(themeStylesSheet.systemGray),
                        borderStroke,
                        2974
                ), 32);

        ThemeColorSet defaultDark = DefaultTheme.colorsDark;
        ThemeColors darkStylesSheet = config.colorsDark;
        long darkWhite = ColorConverter.toColor(darkStylesSheet.white);
        long darkWhite100 = ColorConverter.toColor(darkStylesSheet.white100);
        long darkError = ColorConverter.toColor(darkStylesSheet.error);
        long darkTertiary = ColorConverter.toColor(darkStylesSheet.tertiary);
        long darkColorSuccess = ColorConverter.toColor(darkStylesSheet.colorSuccess);
        long darkPrimaryText = ColorConverter.toColor(darkStylesSheet.primaryText);
        long darkColorLink = ColorConverter.toColor(darkStylesSheet.colorLink);

        // As in the light set, the raw int is also kept, here as the dark button background
        // fallback.
        int darkSurfacePrimaryArgb = darkStylesSheet.surfacePrimary;
        long darkSurfacePrimary = ColorConverter.toColor(darkSurfacePrimaryArgb);
        long darkSurfaceSecondary = ColorConverter.toColor(darkStylesSheet.surfaceSecondary);
        long darkBorderStroke = ColorConverter.toColor(darkStylesSheet.borderStroke);

        CurrentTheme.colorsDark = ThemeColorSet.copy(defaultDark, darkWhite, darkWhite100, darkError, darkTertiary, darkColorSuccess, 0L, darkPrimaryText, darkColorLink,
                ColorPacker.pack(
                        darkSurfacePrimary,
                        darkSurfaceSecondary,
                        ColorConverter.toColor(darkStylesSheet.systemGray),
                        darkBorderStroke
                ), 32);

        // Shapes
        ShapeConfig shapes = config.shapes;
        float cornerRadius = shapes.cornerRadius;
        float selectedBorderWidth = shapes.selectedBorderWidth;
        float borderWidth = shapes.borderWidth;
        // shapes.cornerRadius and the local borderWidth are reused below as fallbacks for the
        // primary button's shape.
        CurrentTheme.shapes = new ShapeSpec(cornerRadius, selectedBorderWidth, borderWidth);

        // Typography
        TypographySpec baseTextStyle = DefaultTheme.typography;
        TypographyConfig typography = config.typography;
        // The value read here fills the family slot of the new TypographySpec, and it also stands
        // in for the button font when the button sets none.
        Integer fontColor = typography.fontFamily;
        float fontScale = typography.sizeScaleFactor;

        FontConfig textConfig = typography.custom.style;

        // Convert from config types to UI types
        TextAttributes convertedTextConfig;
        // With no custom style the spec's custom slot becomes null; otherwise each unset field
        // becomes TextSize.UNSPECIFIED or null rather than a default.
        if (textConfig != null) {
            Float size = textConfig.fontSize;
            long fontSize = size != null ? TextUnits.pack(4294967296L, size.floatValue()) : TextSize.UNSPECIFIED;

            Number weight = textConfig.fontWeight;
            WeightValue fontWeight;
            if (weight != null) {
                // intValue truncates a fractional weight, so a Float of 450.7 becomes weight 450.
                int weightValue = weight.intValue();
                fontWeight = new WeightValue(weightValue);
            } else {
                fontWeight = null;
            }

            Number fontRes = textConfig.fontRes;
            FontList fontFamily;
            if (fontRes != null) {
                // fontRes yields a one-entry FontList; no other fonts are added.
                FontEntry[] fonts = {y6_2.a(fontRes.intValue())};
                fontFamily = new FontList(ListUtils.asList(fonts));
            } else {
                fontFamily = null;
            }

            Float letterSpacingValue = textConfig.letterSpacing;
            long letterSpacing = letterSpacingValue != null ? TextUnits.pack(4294967296L, letterSpacingValue.floatValue()) : TextSize.UNSPECIFIED;

            convertedTextConfig = new TextAttributes(0L, fontSize, fontWeight, fontFamily, letterSpacing, 0, 0L, null, 16777049);
        } else {
            convertedTextConfig = null;
        }

        // Every slot is copied from DefaultTheme.typography except the scale factor, the family
        // value and the converted custom style, so the default sizes and fonts carry over
        // unchanged for every config.
        CurrentTheme.typography = new TypographySpec(
                baseTextStyle.normalWeight,
                baseTextStyle.mediumWeight,
                baseTextStyle.boldWeight,
                fontScale,
                baseTextStyle.xxSmallSize,
                baseTextStyle.xSmallSize,
                baseTextStyle.smallSize,
                baseTextStyle.mediumSize,
                baseTextStyle.largeSize,
                baseTextStyle.xLargeSize,
                fontColor,
                convertedTextConfig,
                baseTextStyle.xLargeFont,
                baseTextStyle.largeFont,
                baseTextStyle.mediumFont,
                baseTextStyle.smallFont,
                baseTextStyle.xSmallFont,
                baseTextStyle.xxSmallFont
        );

        // Primary button
        ButtonSpec defaultButton = DefaultTheme.primaryButton;
        ButtonColors lightShapeColors = buttonConfig.colorsLight;
        ButtonShape buttonShape = buttonConfig.shape;
        ButtonColors darkShapeColors = buttonConfig.colorsDark;

        Integer lightBackground = lightShapeColors.background;
        // A null background falls back to the light sheet's surfacePrimary; the other four button
        // colors are converted with no fallback.
        ButtonColorSpec lightColors = new ButtonColorSpec(
                ColorConverter.toColor(lightBackground != null ? lightBackground.intValue() : surfacePrimaryArgb),
                ColorConverter.toColor(lightShapeColors.onBackground),
                ColorConverter.toColor(lightShapeColors.border),
                ColorConverter.toColor(lightShapeColors.successBackground),
                ColorConverter.toColor(lightShapeColors.onSuccessBackground)
        );

        Integer darkBackground = darkShapeColors.background;
        // Same rule as light, but the background fallback is taken from the dark sheet.
        ButtonColorSpec darkColors = new ButtonColorSpec(
                ColorConverter.toColor(darkBackground != null ? darkBackground.intValue() : darkSurfacePrimaryArgb),
                ColorConverter.toColor(darkShapeColors.onBackground),
                ColorConverter.toColor(darkShapeColors.border),
                ColorConverter.toColor(darkShapeColors.successBackground),
                ColorConverter.toColor(darkShapeColors.onSuccessBackground)
        );

        Float buttonCornerRadius = buttonShape.cornerRadius;
        Float buttonBorderWidth = buttonShape.borderWidth;
        Float buttonHeight = buttonShape.height;
        // Each null shape field falls back on its own: corner radius to the theme shapes, border
        // width to the theme border width, height to the default button height. Example: radius
        // null, border 2 and height null, with a theme radius of 8, give radius 8, border 2 and
        // the default height.
        ButtonShapeSpec defaultColors = new ButtonShapeSpec(
                buttonCornerRadius != null ? buttonCornerRadius.floatValue() : shapes.cornerRadius,
                buttonBorderWidth != null ? buttonBorderWidth.floatValue() : borderWidth,
                buttonHeight != null ? buttonHeight.floatValue() : defaultButton.shape.height
        );

        ButtonTypography buttonTypography = buttonConfig.typography;
        Integer buttonFont = buttonTypography.fontFamily;
        // An unset button font inherits the typography family, which may itself be null.
        if (buttonFont == null) {
            buttonFont = typography.fontFamily;
        }
        Float buttonFontSize = buttonTypography.fontSize;
        long buttonFontSizeValue;
        if (buttonFontSize != null) {
            buttonFontSizeValue = TextUnits.pack(4294967296L, buttonFontSize);
        } else {
            // Scale the default large size by the configured factor, keeping its unit type.
            long largeSize = baseTextStyle.largeSize;
            float scale = typography.sizeScaleFactor;
            TextUnits.requireSpecified(largeSize);
            // Example: a base large value of 20 with sizeScaleFactor 1.5 yields 30. The masked
            // high bits carry the base's unit into the packed result, whereas an explicit button
            // size uses the same constant as the custom text sizes above.
            buttonFontSizeValue = TextUnits.pack(0xff00000000L & largeSize, TextSize.getValue(largeSize) * scale);
        }
        ButtonTypographySpec defaultStroke = new ButtonTypographySpec(buttonFont, buttonFontSizeValue);

        CurrentTheme.primaryButton = new ButtonSpec(lightColors, darkColors, defaultColors, defaultStroke);

        // Other properties
        InsetsConfig spacing = config.spacing;
        // Both InsetsSpec calls pass top, bottom, end, start in that order.
        CurrentTheme.spacing = new InsetsSpec(
                spacing.top,
                spacing.bottom,
                spacing.end,
                spacing.start
        );

        float sectionSpacing = config.sectionSpacing.value;
        // A negative value means unset and stores null, but zero is kept: -1 gives null and 0
        // gives 0f.
        CurrentTheme.sectionSpacing = sectionSpacing >= 0f ? Float.valueOf(sectionSpacing) : null;

        // The options object is assigned by reference, so later changes to it show through
        // CurrentTheme.options.
        CurrentTheme.options = config.options;

        InsetsConfig insets = config.insets;
        CurrentTheme.insets = new InsetsSpec(
                insets.top,
                insets.bottom,
                insets.end,
                insets.start
        );

        FieldStyle fieldStyle = config.fieldStyle;
        FieldStyleMode fieldStyleMode;
        // A switch on a null enum throws NullPointerException, and any constant other than Filled
        // or Outlined throws UnmatchedBranchException. Either way, every earlier CurrentTheme
        // field has already been replaced.
        switch (fieldStyle) {
            case Filled:
                fieldStyleMode = FieldStyleMode.Filled;
                break;
            case Outlined:
                fieldStyleMode = FieldStyleMode.Outlined;
                break;
            default:
                throw new UnmatchedBranchException(0);
        }
        CurrentTheme.fieldStyle = fieldStyleMode;
    }

    public static void validateEventName(String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        int i = 40;
        // Empty names and names over 40 characters fail before the cache is consulted; a name of
        // exactly 40 passes.
        if (identifier.length() == 0 || identifier.length() > i) {
            throw new EventException(String.format(Locale.ROOT, "Identifier '%s' must be less than %d characters", Arrays.copyOf(new Object[]{identifier, Integer.valueOf(i)}, 2)));
        }
        HashSet validatedIdentifiers = AppEvent.validatedIdentifiers;
        boolean containsKey;
        // The set is shared, so each read and write locks it. Check and add are separate locked
        // steps, so two threads can both validate the same new name; adding it twice leaves one
        // entry.
        synchronized (validatedIdentifiers) {
            containsKey = validatedIdentifiers.contains(identifier);
        }
        if (!containsKey) {
            // The first character must be a letter, digit or underscore, and later ones may also
            // be a space or hyphen. Example: "my_event-1 x" passes, while "-start" and " start"
            // fail. Only names not yet cached reach this compile.
            Pattern pattern = Pattern.compile("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            if (!pattern.matcher(identifier).matches()) {
                throw new EventException(String.format("Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.", Arrays.copyOf(new Object[]{identifier}, 1)));
            }
            // Only names that passed both checks are cached, so a later call with the same name
            // skips the pattern entirely.
            synchronized (validatedIdentifiers) {
                validatedIdentifiers.add(identifier);
            }
        }
    }
}
