/*
 * Builds and edits text caption effects for a video editor and keeps the editor's text state:
 * offered colors, fonts, style groups and preset styles, each held in an O_2 holder as
 * ColorItemValue lists with a selected flag. updateStyleOptions publishes colors and fonts, the
 * select methods republish new lists with changed flags, and notifyStyleChanges merges the
 * selected font and color into styleLiveData. createEffect, updateEffect and
 * createEffectFromTemplate read that style and draw bitmaps through TextLinesBitmap.h. Effects
 * with a preset style id are drawn again by the GL TextRenderer that initRenderer sets up and
 * release2 releases. prepareActionsViewStateByEffect does the reverse, loading an existing
 * effect's look back into the selections.
 */
package app.editor.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.opengl.EGLSurface;
import android.os.ParcelUuid;
import android.text.Layout;
import android.text.TextPaint;
import android.util.Log;
import android.util.Size;
import android.view.Gravity;

import effects.CaptionEffect;
import app.editor4.EditorConfig;
import app.media.core.AbstractDelegate;
import effects.render.BitmapEffectDrawable;
import app.video.PageSizeIndex;
import app.bridge4.MultiKindHolder;
import app.video.export.ImageFileWriter;
import fonts.FontListUtils;
import editor.model.Dimensions;
import app.effects.EffectRegistry;
import app.media2.ColorItemValue;
import styles.StyleEntry;
import styles.StyleStore;
import styles.StyleTexture;
import app.dialog.Alignment;
import app.dialog.AlignmentLookup;
import app.dialog.BaseStyle;
import app.dialog.Style;
import app.dialog.UnspecifiedStyle;
import app.text2.TextRenderer;
import fonts.FontCatalog;
import app.gallery.model.TextColorPalette;
import app.gallery.model.TextOnVideoTypeface;
import app.media4.UrlUtils;
import effects.timed.VisualTimedEffectData;

import com.fenriro.sdk.core.effects.RectParams;
import com.fenriro.sdk.core.ui.widget.AutoSizeEditText;
import com.fenriro.sdk.veui.data.templates.TemplateEffect;
import com.fenriro.sdk.veui.data.templates.TemplateEffectParams;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ObjectEffectPlacement;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.TextLinesBitmap;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ObjectEffectCorners;
import com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.LineLengths;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * saveTextBitmap, called after a bitmap is built in createEffectFromTemplate and
 * toTimelineItem_ViaUi, is not declared here and is inherited from AbstractDelegate, which is
 * given the ImageFileWriter.
 */
public final class TextEffectRepository extends AbstractDelegate {
    public final Context context;
    /**
     * Provides createSizePair(color, backgroundMode), which notifyStyleChanges uses to get the
     * text and background color pair. Its primaryPalette.colorIds feeds the color list, and its
     * lazyPair feeds the font list and the fallback typeface in prepareActionsViewStateByEffect.
     */
    public final SizePairFactory styleData;
    public final TextColorPalette colorResolver;
    /**
     * Holds the GL helper: initRenderer assigns glHelper and renderTargets, release2 releases
     * glHelper, and renderBitmap draws text with a style texture.
     */
    public final TextRenderer eglHolder;
    /**
     * entries maps a style id (a long key) to a StyleEntry that has a preview and a style texture.
     * groupIds maps each style group to the set of style ids in it.
     */
    public final StyleStore styleStore;
    /**
     * Passed to createSizePair as the background mode and to the TextStyle constructor in the
     * withBackground position. resetState sets it to true, and prepareActionsViewStateByEffect
     * sets it to the effect's fillBackground.
     */
    public boolean boldEnabled = true;
    /**
     * Alignment given to the TextStyle built in notifyStyleChanges; resetState puts it back to
     * Alignment.getDefault().
     */
    public Alignment currentTextStyle = Alignment.getDefault();
    /**
     * Ratio of the requested text size to the size actually drawn, written by renderTextLines. For
     * example, a size of 512 is drawn at 256, so scale is 2. createEffect reads it right after
     * calling renderTextLines, so that call must come first.
     */
    public float scale = 1.0f;
    /**
     * Built by G4_2.f with LazyThreadSafetyMode.NONE and DimensionSupplier index 0. Its float
     * value is the bgRadius given to renderTextLines in createEffect and updateEffect, and the
     * argument in the same position of TextLinesBitmap.h in createEffectFromTemplate.
     */
    public final Object fontSizeLazy = G4_2.f(kotlin.LazyThreadSafetyMode.NONE, new DimensionSupplier(this, 0));
    /**
     * The three style groups, with BASIC marked selected to match selectedGroup's initial value.
     * selectStyleGroup rebuilds the flags by comparing groups with ==.
     */
    public final androidx.lifecycle.O_2 groupsLiveData = new androidx.lifecycle.O_2(Fl.p_2.k(new ColorItemValue[]{new ColorItemValue(textstyle.TextStyle.BASIC, true), new ColorItemValue(textstyle.TextStyle.MULTICOLOR, false), new ColorItemValue(textstyle.TextStyle.GRADIENT, false)}));
    public textstyle.TextStyle selectedGroup = textstyle.TextStyle.BASIC;
    /**
     * Compared with each list entry through Ul.l.a in updateTextStyleList and selectTextStyle to
     * set the selected flags, so a rebuilt list keeps the current choice marked.
     */
    public BaseStyle selectedStyle = UnspecifiedStyle.UNSPECIFIED;
    /**
     * Starts as Fl.w_2.a. initRenderer replaces it with a list of Style objects, one per
     * styleStore entry, and updateTextStyleList filters that list by group.
     */
    public Object textStyles = Fl.w_2.a;
    public final EditableEffectBundle bundle;
    /**
     * Each of the list holders below holds ColorItemValue items. The select methods never change
     * items in place; they publish a new list of copies with new selected flags. styleLiveData
     * instead holds the current TextStyle, which the create and update methods require.
     */
    public final androidx.lifecycle.O_2 colorsLiveData = new androidx.lifecycle.O_2();
    public final androidx.lifecycle.O_2 fontsLiveData = new androidx.lifecycle.O_2();
    public final androidx.lifecycle.O_2 styleLiveData = new androidx.lifecycle.O_2();
    public final androidx.lifecycle.O_2 textStylesLiveData = new androidx.lifecycle.O_2(Fl.w_2.a);
    /**
     * The whole font catalog. renderEffectBitmap, createBitmap and getDefaultFonts search or
     * return this list.
     */
    public final List<TextOnVideoTypeface> fonts;
    /**
     * The fonts from the catalog that FontListUtils.filterAvailable keeps. Font indices in
     * renderWithTexture and renderStyledText are positions in this list, not in fonts.
     */
    public final ArrayList fontList;
    /**
     * Same construction as fontSizeLazy but with DimensionSupplier index 1. Its value is the
     * background radius argument in renderEffectBitmap (divided by that method's scale) and in
     * createBitmap (undivided).
     */
    public final Object fallbackSizeLazy = G4_2.f(kotlin.LazyThreadSafetyMode.NONE, new DimensionSupplier(this, 1));

    public TextEffectRepository(Context context, SizePairFactory styleRepository, FontCatalog fontCatalog, TextColorPalette colorResolver, TextRenderer eglHolder, StyleStore styleStore, ImageFileWriter imageFileWriter, EditorConfig editorConfig) {
        super(imageFileWriter);
        // Default actions state for the empty bundle: default alignment, true, two zero indices
        // and false, matching the fresh-text state that resetState restores.
        TextActionsState textActionsState = new TextActionsState(Alignment.getDefault(), true, 0, 0, false);
        this.context = context;
        this.styleData = styleRepository;
        this.colorResolver = colorResolver;
        this.eglHolder = eglHolder;
        this.styleStore = styleStore;
        this.bundle = new EditableEffectBundle("", textActionsState, null, null);
        this.fonts = (List<TextOnVideoTypeface>) fontCatalog.fonts;
        // Computed once here, so fontList does not follow later changes to the catalog list.
        this.fontList = FontListUtils.filterAvailable((List) this.fonts);
    }

    /**
     * Builds the model style for a text, with the font index and font name taken from
     * fontsLiveData and the colors, background flag and alignment index taken from style. The
     * segments array starts empty and is filled in by renderTextLines.
     */
    public final app.gallery.model.TextStyle createAppearance(String text, TextStyle style, float textSizeOnLayout, long duration) {
        // When UrlUtils.extractHost finds a host in the text, the host becomes the displayed text
        // and the full text is kept as the second argument. Otherwise the text is shown as is and
        // the second argument is null.
        String extractHost = UrlUtils.extractHost(text);
        // This index comes from fontsLiveData. It is 0 when that list is unset and -1 when the
        // typeface is not in it.
        int findStyleIndex = findStyleIndex(style.typeface);
        String displayText = extractHost == null ? text : extractHost;
        int index = style.alignment.getIndex();
        int pairSecond = style.textColor;
        int pairFirst = style.backgroundColor;
        boolean z = style.withBackground;
        String styleFontName = getStyleFontName(findStyleIndex);
        String originalText = extractHost == null ? null : text;
        return new app.gallery.model.TextStyle(displayText, originalText, index, textSizeOnLayout, new int[0], pairSecond, pairFirst, findStyleIndex, z, styleFontName, false, duration);
    }

    /**
     * Draws the lines exactly as the edit view laid them out. Each line's text is cut from the
     * view's layout by its start and end offsets. The per-line lengths are stored into
     * textStyle.segments, so renderEffectBitmap can later split the stored text the same way.
     */
    public final Bitmap renderTextLines(AutoSizeEditText textView, TextStyle style, float textSizeOnLayout, float bgRadius, float bgPadding, app.gallery.model.TextStyle textStyle) {
        ArrayList arrayList = new ArrayList();
        Layout layout = textView.getLayout();
        String extractHost = UrlUtils.extractHost(textView.getText().toString());
        int lineCount = textView.getLineCount();
        // Uses the view's line count with its Layout, so the view must already be laid out when
        // this runs.
        for (int i = 0; i < lineCount; i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            CharSequence lineText = textView.getText();
            if (lineText != null) {
                // Each line is passed through ln.v_2.m with "\n" and "" before it is collected,
                // and the result goes both to the drawn lines and to LineLengths.b.
                arrayList.add(ln.v_2.m(lineText.subSequence(lineStart, lineEnd).toString(), "\n", ""));
            }
        }
        // The paint size is capped at 256 and scale records the reduction. For example,
        // textSizeOnLayout 100 gives size 100 and scale 1, while 400 gives size 256 and scale
        // 1.5625.
        float min = Math.min(textSizeOnLayout, 256.0f);
        this.scale = textSizeOnLayout / min;
        TextPaint textPaint = new TextPaint(1);
        textPaint.setTextSize(min);
        Context context = this.context;
        // style.textColor and style.backgroundColor are color resource ids, resolved here through
        // Context.getColor.
        textPaint.setColor(context.getColor(style.textColor));
        textPaint.setTypeface(style.typeface);
        textStyle.segments = LineLengths.b(arrayList);
        Paint paint = new Paint(1);
        paint.setColor(context.getColor(style.backgroundColor));
        // The radius and padding are divided by scale because the bitmap is drawn at the reduced
        // size. For example, a padding of 100 at scale 1.5625 becomes 64.
        return TextLinesBitmap.h(this.context, arrayList, extractHost, textPaint, paint, style.withBackground, style.alignment.getGravity(), bgRadius / this.scale, bgPadding / this.scale);
    }

    /**
     * Draws a stored caption again from its model style alone, with no edit view. The font is
     * looked up by name in the whole catalog, and the line breaks come from the stored segments.
     */
    public final Bitmap renderEffectBitmap(CaptionEffect effect) {
        Object obj;
        app.gallery.model.TextStyle textStyle = effect.style;
        float f10 = textStyle.fontSize;
        String str = textStyle.text;
        String str2 = textStyle.link;
        // Written as a negated comparison so that 0, negative sizes and NaN all fall back to 80.
        if (!(f10 > 0.0f)) {
            f10 = 80.0f;
        }
        float min = Math.min(f10, 256.0f);
        // For example, a fontSize of 80 gives a paint size of 80 and f11 of 1, while 320 gives 256
        // and f11 of 1.25.
        float f11 = f10 / min;
        TextPaint textPaint = new TextPaint(1);
        textPaint.setTextSize(min);
        Context context = this.context;
        textPaint.setColor(context.getColor(textStyle.textColor));
        List list2 = (List) this.fonts;
        Iterator it = list2.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // The loop stops at the first catalog font whose name passes the Ul.l.a check against
            // the stored fontName. obj stays null when none does.
            if (Ul.l.a(((TextOnVideoTypeface) obj).name, textStyle.fontName)) {
                break;
            }
        }
        TextOnVideoTypeface textOnVideoTypeface = (TextOnVideoTypeface) obj;
        if (textOnVideoTypeface == null) {
            // A font name not found in the catalog falls back to Fl.o_2.H of the catalog list.
            textOnVideoTypeface = (TextOnVideoTypeface) Fl.o_2.H(list2);
        }
        textPaint.setTypeface(textOnVideoTypeface.typeface);
        Paint paint = new Paint(1);
        paint.setColor(context.getColor(textStyle.backgroundColor));
        ArrayList arrayList = new ArrayList();
        // Lines are only split here when there is no original text to render
        if (str2 == null || str2.length() == 0) {
            int[] iArr = textStyle.segments;
            if (iArr.length == 0) {
                // With no stored segments, the lines come from r7_2.w applied to the whole text.
                arrayList = Fl.o_2.s0(r7_2.w(str));
            } else {
                int length = iArr.length;
                int i = 0;
                for (int i10 = 0; i10 < length; i10++) {
                    // Segments are line lengths, and i is the running offset into the text. For
                    // example, text "HiThere" with segments [2, 5] gives "Hi" from 0 to 2 and then
                    // "There" from 2 to 7.
                    String substring = str.substring(i, iArr[i10] + i);
                    arrayList.add(substring);
                    i = substring.length() + i;
                }
            }
        }
        // When a link is stored, the line list stays empty and only the link's host is passed. The
        // padding is a fixed 15, and the radius is fallbackSizeLazy divided by f11.
        return TextLinesBitmap.h(this.context, arrayList, str2 != null ? UrlUtils.extractHost(str2) : null, textPaint, paint, textStyle.fillBackground, AlignmentLookup.fromIndex(textStyle.alignment).getGravity(), ((Number) ((El.h_2) this.fallbackSizeLazy).getValue()).floatValue() / f11, 15.0f);
    }

    /**
     * Draws a caption with the GL renderer and the style texture whose id is passed as duration,
     * using the effect's current bitmap size. It returns null, so that the caller keeps the plain
     * bitmap, when the font has no buffer or the id has no StyleEntry.
     */
    public final Bitmap renderWithTexture(CaptionEffect effect, long duration) {
        Bitmap bitmap = effect.bitmap;
        app.gallery.model.TextStyle style = effect.style;
        Iterator it = this.fontList.iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (Ul.l.a(((TextOnVideoTypeface) it.next()).name, style.fontName)) {
                    break;
                }
                i++;
            } else {
                // -1 marks no match, and the next step turns it into 0, so an unknown font name
                // uses the font at index 0 of fontList.
                i = -1;
                break;
            }
        }
        if (i == -1) {
            i = 0;
        }
        TextOnVideoTypeface textOnVideoTypeface = (TextOnVideoTypeface) Fl.o_2.K(i, this.fontList);
        // readBuffer is called only after a font is found at the index. A null font or buffer both
        // lead to the null return below.
        ByteBuffer readBuffer = textOnVideoTypeface != null ? textOnVideoTypeface.readBuffer(this.context) : null;
        // The long id is boxed to a Long to look it up in the entries map.
        StyleEntry styleEntry = (StyleEntry) ((Map) this.styleStore.entries).get(duration);
        StyleTexture styleTexture = styleEntry != null ? styleEntry.style : null;
        if (readBuffer == null || styleTexture == null) {
            return null;
        }
        // Height is passed before width, in the order renderBitmap's parameters take them.
        return this.eglHolder.renderBitmap(style.text, AlignmentLookup.fromIndex(style.alignment), readBuffer, styleTexture, bitmap.getHeight(), bitmap.getWidth());
    }

    /**
     * V2 editor: draws a text effect with the style texture styleId, as renderWithTexture does for
     * a caption: the font is looked up by the effect's font id in fontList (index 0 when unknown)
     * and the size is the effect's bitmap's. Null when the style or the font buffer is missing.
     */
    public final Bitmap renderStyledText(effects.TextEffect effect, long styleId) {
        textstyle.TextParams params = effect.textParams;
        int index = 0;
        // Same index search as renderWithTexture, written as a plain loop. index stays 0 when no
        // name in fontList matches params.fontId.
        for (int i = 0; i < this.fontList.size(); i++) {
            if (Ul.l.a(((TextOnVideoTypeface) this.fontList.get(i)).name, params.fontId)) {
                index = i;
                break;
            }
        }
        TextOnVideoTypeface typeface = (TextOnVideoTypeface) Fl.o_2.K(index, this.fontList);
        ByteBuffer readBuffer = typeface != null ? typeface.readBuffer(this.context) : null;
        StyleEntry styleEntry = (StyleEntry) ((Map) this.styleStore.entries).get(styleId);
        StyleTexture styleTexture = styleEntry != null ? styleEntry.style : null;
        if (readBuffer == null || styleTexture == null) {
            return null;
        }
        Bitmap bitmap = effect.bitmap;
        return this.eglHolder.renderBitmap(params.text, AlignmentLookup.fromIndex(params.alignment), readBuffer, styleTexture, bitmap.getHeight(), bitmap.getWidth());
    }

    /**
     * Timeline editor: draws a text effect's bitmap again from its own params (text, alignment,
     * colors, font by name), as renderEffectBitmap does at the default size of 80. An unknown font
     * name falls back to the first font; a zero background color draws no background.
     */
    public final Bitmap createBitmap(effects.TextEffect effect) {
        textstyle.TextParams params = effect.textParams;
        TextPaint textPaint = new TextPaint(1);
        // A fixed 80 stays under the 256 cap used elsewhere, so no scale is needed, and the radius
        // below is passed undivided.
        textPaint.setTextSize(80.0f);
        textPaint.setColor(params.textColor);
        TextOnVideoTypeface typeface = null;
        for (TextOnVideoTypeface font : this.fonts) {
            if (Ul.l.a(font.name, params.fontId)) {
                typeface = font;
                break;
            }
        }
        if (typeface == null) {
            typeface = (TextOnVideoTypeface) Fl.o_2.H(this.fonts);
        }
        textPaint.setTypeface(typeface.typeface);
        Paint paint = new Paint(1);
        paint.setColor(params.backgroundColor);
        // The lines come from r7_2.w applied to the text, as in renderEffectBitmap when no
        // segments are stored.
        ArrayList lines = Fl.o_2.s0(r7_2.w(params.text));
        return TextLinesBitmap.h(this.context, lines, null, textPaint, paint, params.backgroundColor != 0, AlignmentLookup.fromIndex(params.alignment).getGravity(), ((Number) ((El.h_2) this.fallbackSizeLazy).getValue()).floatValue(), 15.0f);
    }

    /**
     * Builds a caption from a template. The template's name is the text, its params give the
     * colors, font size and x/y placement, and its start and end give the timing. The font and
     * alignment come from the current styleLiveData. It returns null and logs when the params, the
     * start or end, or the current style are missing. The bitmap is saved through saveTextBitmap
     * before the effect is returned.
     */
    public final CaptionEffect createEffectFromTemplate(TemplateEffect templateEffect, Size videoSize, boolean wrapText) {
        String str = templateEffect.getName();
        Log.d("TextEffectRepository", "createByTemplate = " + templateEffect);
        TemplateEffectParams templateEffectParams = templateEffect.getParams();
        if (templateEffectParams == null) {
            b0_2.b("TextEffectRepository", "Cannot create effect: no template params!");
            return null;
        }
        String colorHex = templateEffectParams.getColorHex();
        int i = templateEffectParams.getFontSize();
        String backgroundColorHex = templateEffectParams.getBackgroundColorHex();
        Integer num = templateEffect.getStart();
        // The int start and end are widened to Long. The duration used below is end minus start;
        // for example, 1000 and 4000 give 3000.
        Long valueOf = num != null ? Long.valueOf(num.intValue()) : null;
        Integer num2 = templateEffect.getEnd();
        Long valueOf2 = num2 != null ? Long.valueOf(num2.intValue()) : null;
        if (valueOf == null || valueOf2 == null) {
            b0_2.b("TextEffectRepository", "Cannot create effect: start or end position is null!");
            return null;
        }
        TextStyle textStyle = (TextStyle) this.styleLiveData.d();
        if (textStyle == null) {
            b0_2.b("TextEffectRepository", "Cannot create effect by template: no style!");
            return null;
        }
        float f10 = i;
        // Only the paint size is capped at 256, while the uncapped f10 is stored in the model
        // style. A font size of 300 is drawn at 256 but stored as 300.
        float min = Math.min(f10, 256.0f);
        TextPaint textPaint = new TextPaint(1);
        textPaint.setTextSize(min);
        textPaint.setTypeface(textStyle.typeface);
        // -16777216 is Color.BLACK. Both the paint color and the stored text color start as black,
        // and the hex string is parsed separately for each.
        int textColor = -16777216;
        int paintColor = -16777216;
        try {
            paintColor = Color.parseColor(colorHex);
        } catch (Throwable th) {
            // An invalid color keeps the default black
        }
        textPaint.setColor(paintColor);
        List listOf;
        if (wrapText) {
            float f11 = templateEffectParams.getX();
            float widthFraction;
            // x counts only when it is in (0, 1], and the usable width is the part to the right of
            // it. For example, x 0.2 on a 1080 px video gives 0.8 × 1080 = 864 px. An x of 0, a
            // negative x or an x above 1 logs a warning and uses 0.9.
            if (!(f11 <= 0.0f) && !(f11 > 1.0f)) {
                widthFraction = 1.0f - f11;
            } else {
                Log.w("TextEffectRepository", "Invalid 'x' parameter for predefined text effect = " + f11, null);
                widthFraction = 0.9f;
            }
            float maxTextWidthInPixels = widthFraction * videoSize.getWidth();
            // An empty name gives one empty line. A name that fits the width in full stays on one
            // line without being split.
            if (str.length() == 0) {
                listOf = Fl.p_2.j("");
            } else if (textPaint.measureText(str) <= maxTextWidthInPixels) {
                listOf = Fl.p_2.j(str);
            } else {
                // Wrap word by word so that every line fits into the available width
                ArrayList arrayList = new ArrayList();
                // Splits into paragraphs on "\n". An empty paragraph is kept as an empty line, so
                // blank lines in the template text survive.
                for (String line : ln.o_2.P(str, new String[]{"\n"}, 0, 6)) {
                    if (line.length() == 0) {
                        arrayList.add("");
                        continue;
                    }
                    ArrayList arrayList2 = new ArrayList();
                    // Empty pieces from repeated spaces are dropped, so runs of spaces collapse to
                    // a single space in the output.
                    for (Object word : (Iterable) ln.o_2.P(line, new String[]{" "}, 0, 6)) {
                        if (((String) word).length() > 0) {
                            arrayList2.add(word);
                        }
                    }
                    StringBuilder sb = new StringBuilder();
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        String str3 = (String) it.next();
                        // sb2 is the current line with the next word added. If it still fits, the
                        // word is appended with a leading space unless the line is empty.
                        String sb2 = sb.length() == 0 ? str3 : sb + " " + str3;
                        if (textPaint.measureText(sb2) <= maxTextWidthInPixels) {
                            if (sb.length() != 0) {
                                str3 = " ".concat(str3);
                            }
                            sb.append(str3);
                        } else {
                            // When the word does not fit, the current line is flushed first. The
                            // word then either starts a new line or, if it is too wide on its own,
                            // is broken into pieces.
                            if (sb.length() > 0) {
                                arrayList.add(sb.toString());
                                sb.setLength(0);
                            }
                            // The pieces of a broken word each go straight to the output as
                            // separate lines and sb stays empty, so the next word starts a fresh
                            // line after the last piece.
                            if (textPaint.measureText(str3) > maxTextWidthInPixels) {
                                // A word wider than the line is split into pieces that fit
                                ArrayList arrayList3 = new ArrayList();
                                int length = str3.length();
                                int i10 = 0;
                                // Each round takes the longest piece from i10 that still fits,
                                // found by growing the end one character at a time and stopping at
                                // the first overflow.
                                while (i10 < length) {
                                    int length2 = str3.length();
                                    int i11 = i10;
                                    for (int i12 = i10 + 1; i12 <= length2; i12++) {
                                        String substring = str3.substring(i10, i12);
                                        if (textPaint.measureText(substring) > maxTextWidthInPixels) {
                                            break;
                                        }
                                        i11 = i12;
                                    }
                                    // If even one character is too wide, one character is taken
                                    // anyway so i10 keeps advancing and the loop ends. With x of 1
                                    // the width is 0, so each character becomes its own line.
                                    if (i11 == i10) {
                                        i11++;
                                    }
                                    arrayList3.add(str3.substring(i10, i11));
                                    i10 = i11;
                                }
                                arrayList.addAll(arrayList3);
                            } else {
                                sb.append(str3);
                            }
                        }
                    }
                    if (sb.length() > 0) {
                        arrayList.add(sb.toString());
                    }
                }
                listOf = arrayList;
            }
        } else {
            listOf = Fl.p_2.j(str);
        }
        Paint paint = new Paint(1);
        int parseColor;
        // An unparsable or missing background hex gives paint color 0.
        if (backgroundColorHex != null) {
            try {
                parseColor = Color.parseColor(backgroundColorHex);
            } catch (Throwable th2) {
                parseColor = 0;
            }
        } else {
            parseColor = 0;
        }
        paint.setColor(parseColor);
        // The fill flag depends only on whether the hex string is null or empty, not on whether it
        // parsed.
        boolean z = backgroundColorHex == null || backgroundColorHex.length() == 0;
        float floatValue = ((Number) ((El.h_2) this.fontSizeLazy).getValue()).floatValue();
        // Lines are centered. The padding is a quarter of the capped paint size; for example, 256
        // gives 64.
        Bitmap renderLines = TextLinesBitmap.h(this.context, listOf, null, textPaint, paint, !z, Gravity.CENTER, floatValue, min / 4);
        float f12 = templateEffectParams.getX();
        float f13 = templateEffectParams.getY();
        // The template's x and y are passed with the bitmap size and the video size. The same x
        // also set the wrapping width above.
        ObjectEffectCoordinatesParams createCoordinates = ObjectEffectPlacement.a(0.0f, 0.0f, renderLines.getWidth(), renderLines.getHeight(), videoSize, 0.0f, f12, f13, 611);
        ParcelUuid parcelUuid = new ParcelUuid(UUID.randomUUID());
        RectParams rectParams = new RectParams();
        String effectText = templateEffect.getName();
        // The text color is parsed again for the stored model style. The paint color above came
        // from its own parse of the same string.
        try {
            textColor = Color.parseColor(colorHex);
        } catch (Throwable th3) {
            // An invalid color keeps the default black
        }
        Integer backgroundColor;
        // Unlike the paint color, an unparsable or missing background here becomes null. Null
        // means no stored background: the fixed default resource below is used, and the
        // withBackground flag is false.
        if (backgroundColorHex != null) {
            try {
                backgroundColor = Color.parseColor(backgroundColorHex);
            } catch (Throwable th4) {
                backgroundColor = null;
            }
        } else {
            backgroundColor = null;
        }
        Context context = this.context;
        // The parsed ARGB colors are mapped back to palette resource ids through
        // findAvailableColor. A text color that is not in the palette falls back to a fixed
        // resource id, with a warning.
        Integer textColorRes = TextColorPalette.findAvailableColor(context, textColor);
        int intValue;
        if (textColorRes == null) {
            Log.w("TextEffectRepository", "Cannot find text color for template effect with text = " + effectText + ". Fallback to default!", null);
            intValue = 2131100712;
        } else {
            intValue = textColorRes;
        }
        int intValue2;
        if (backgroundColor == null) {
            intValue2 = 2131100711;
        } else {
            Integer backgroundColorRes = TextColorPalette.findAvailableColor(context, backgroundColor);
            if (backgroundColorRes == null) {
                Log.w("TextEffectRepository", "Cannot find background text color for template effect with text = " + effectText + ". Fallback to default!", null);
                // A background color that is not in the palette is replaced by the color paired
                // with the text resource, taken from pairedColorRes with false.
                intValue2 = TextColorPalette.pairedColorRes(intValue, false);
            } else {
                intValue2 = backgroundColorRes;
            }
        }
        int findStyleIndex = findStyleIndex(textStyle.typeface);
        int index = textStyle.alignment.getIndex();
        boolean z2 = backgroundColor != null;
        String styleFontName = getStyleFontName(findStyleIndex);
        // Takes the font index and name from the current style's typeface and its alignment index.
        // The last argument is 0, as in createEffect.
        app.gallery.model.TextStyle textStyle2 = new app.gallery.model.TextStyle(effectText, null, index, f10, new int[0], intValue, intValue2, findStyleIndex, z2, styleFontName, false, 0L);
        // Stores the wrapped lines' lengths so that renderEffectBitmap splits the text at the same
        // points.
        textStyle2.segments = LineLengths.b(listOf);
        CaptionEffect captionEffect = new CaptionEffect(parcelUuid, valueOf.longValue(), valueOf2.longValue() - valueOf.longValue(), 0, createCoordinates, 0L, textStyle2, renderLines, 288);
        ObjectEffectCorners.f(rectParams, createCoordinates.getX(), createCoordinates.getY(), createCoordinates.getWidth(), createCoordinates.getHeight(), createCoordinates.getScale(), createCoordinates.getRotation(), new Matrix());
        saveTextBitmap(parcelUuid, renderLines);
        return captionEffect;
    }

    /**
     * Builds a new caption from the edit view. The look comes from styleLiveData, and the timing
     * and track come from the segment. Null is returned, with a warning, when there is no current
     * style or the displayed text is empty.
     */
    public final CaptionEffect createEffect(AutoSizeEditText textView, String content, Size videoSize, EffectPlaybackSegment segment) {
        float textSize = textView.getTextSize();
        // Text with a URL host uses the view's minimum text size; otherwise the size is four times
        // the view's current size. For example, 40 becomes 160.
        float minTextSize = UrlUtils.extractHost(String.valueOf(textView.getText())) != null ? textView.getMinTextSize() : textSize * 4.0f;
        TextStyle textStyle = (TextStyle) this.styleLiveData.d();
        if (textStyle == null) {
            Log.w("TextEffectRepository", "Cannot create effect: no style!", null);
            return null;
        }
        app.gallery.model.TextStyle createAppearance = createAppearance(content, textStyle, minTextSize, 0L);
        String str = createAppearance.text;
        // The check is on the displayed text, which is the host when a link is found, so a link
        // alone still counts as text.
        if (str.length() != 0) {
            // renderTextLines also fills createAppearance.segments and sets this.scale, both of
            // which are used below.
            Bitmap renderTextLines = renderTextLines(textView, textStyle, minTextSize, ((Number) ((El.h_2) this.fontSizeLazy).getValue()).floatValue(), minTextSize / 4.0f, createAppearance);
            // A quarter of the scale set by renderTextLines. For example, size 160 gives scale 1
            // and 0.25, while size 400 gives scale 1.5625 and 0.390625.
            float f10 = this.scale * 0.25f;
            ObjectEffectCoordinatesParams createCoordinates = ObjectEffectPlacement.a(0.0f, 0.0f, renderTextLines.getWidth(), renderTextLines.getHeight(), videoSize, f10, 0.0f, 0.0f, 963);
            ParcelUuid parcelUuid = new ParcelUuid(UUID.randomUUID());
            RectParams rectParams = new RectParams();
            int effectEnd = segment.effectEnd;
            int effectStart = segment.effectStart;
            // The duration is effectEnd minus effectStart; for example, 2000 and 5000 give 3000.
            CaptionEffect captionEffect = new CaptionEffect(parcelUuid, effectStart, effectEnd - effectStart, segment.trackIndex, createCoordinates, 0L, createAppearance, renderTextLines, 288);
            ObjectEffectCorners.f(rectParams, createCoordinates.getX(), createCoordinates.getY(), createCoordinates.getWidth(), createCoordinates.getHeight(), createCoordinates.getScale(), createCoordinates.getRotation(), new Matrix());
            return captionEffect;
        }
        Log.w("TextEffectRepository", "Cannot create effect: no params!", null);
        return null;
    }

    /**
     * Turns a caption into a timeline item: a bitmap effect built by EffectRegistry from the
     * effect's UUID, bitmap and corner rect, with start and end positions from durationHelper. The
     * bitmap is also saved under the effect's UUID.
     */
    public final VisualTimedEffectData toTimelineItem_ViaUi(CaptionEffect effect, PageSizeIndex durationHelper) {
        RectParams rectParams = new RectParams();
        ObjectEffectCoordinatesParams objectEffectCoordinatesParams = effect.coordinates;
        // ObjectEffectCorners.f fills rectParams from the coordinates, scale and rotation before
        // the rect is handed to createBitmapEffect.
        ObjectEffectCorners.f(rectParams, objectEffectCoordinatesParams.getX(), objectEffectCoordinatesParams.getY(), objectEffectCoordinatesParams.getWidth(), objectEffectCoordinatesParams.getHeight(), objectEffectCoordinatesParams.getScale(), objectEffectCoordinatesParams.getRotation(), new Matrix());
        ParcelUuid parcelUuid = effect.getUuid();
        UUID uuid = parcelUuid.getUuid();
        Bitmap bitmap = effect.bitmap;
        BitmapEffectDrawable createBitmapEffect = EffectRegistry.createBitmapEffect(uuid, bitmap, rectParams);
        int i = (int) effect.startMs;
        int i10 = (int) effect.durationMs;
        int i11 = effect.getTimelineIndex();
        Dimensions position = durationHelper.getPosition(i);
        // Start and duration are narrowed to int before they are added. For example, a start of
        // 1000 and a duration of 500 give an end of 1500, which is also looked up for its
        // position.
        int i12 = i + i10;
        Dimensions endPosition = durationHelper.getPosition(i12);
        VisualTimedEffectData visualTimedEffectData = new VisualTimedEffectData(createBitmapEffect, position, i, endPosition, i12, i11, android.net.Uri.EMPTY, "", true, parcelUuid, false);
        saveTextBitmap(parcelUuid, bitmap);
        return visualTimedEffectData;
    }

    /**
     * Returns the position in fontsLiveData of the item whose typeface passes the Ul.l.a check. It
     * returns 0 when the list is unset and -1 when no item matches.
     */
    public final int findStyleIndex(Typeface typeface) {
        List list = (List) this.fontsLiveData.d();
        if (list == null) {
            return 0;
        }
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (Ul.l.a(((TextOnVideoTypeface) ((ColorItemValue) it.next()).value).typeface, typeface)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * In background mode the given color becomes the background and the text takes its pair from
     * pairedColorRes with false. Otherwise the given color is the text and the background is its
     * pair from pairedColorRes with true.
     */
    public final kotlin.Pair<Integer, Integer> resolveColors(int foregroundColor, boolean isBackgroundMode) {
        if (isBackgroundMode) {
            return new kotlin.Pair<>(TextColorPalette.pairedColorRes(foregroundColor, false), Integer.valueOf(foregroundColor));
        }
        return new kotlin.Pair<>(Integer.valueOf(foregroundColor), TextColorPalette.pairedColorRes(foregroundColor, true));
    }

    /**
     * Looks up the font name at index in fontsLiveData. It returns "" when the list is unset or
     * the item, its font or its name is null.
     */
    public final String getStyleFontName(int index) {
        List list = (List) this.fontsLiveData.d();
        if (list != null) {
            ColorItemValue colorItemValue = (ColorItemValue) list.get(index);
            if (colorItemValue != null) {
                TextOnVideoTypeface textOnVideoTypeface = (TextOnVideoTypeface) colorItemValue.value;
                if (textOnVideoTypeface != null) {
                    String str = textOnVideoTypeface.name;
                    if (str != null) {
                        return str;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Creates the GL helper, makes a 1×1 pbuffer surface current, and only then builds the
     * ShaderLoader. GL objects need a current EGL context on the calling thread, so this order
     * must be kept.
     */
    public final void initRenderer() {
        TextRenderer textRenderer = this.eglHolder;
        textRenderer.glHelper = new MultiKindHolder(null, 3);
        EGLSurface createPbufferSurface = textRenderer.glHelper.createPbufferSurface(1, 1);
        MultiKindHolder multiKindHolder = textRenderer.glHelper;
        multiKindHolder.makeCurrent(createPbufferSurface);
        textRenderer.renderTargets = new textstyle.ShaderLoader(textRenderer.assets);
        // Styles are loaded only when fontList has fonts. With none, textStyles keeps its earlier
        // value and the style list is not rebuilt.
        if (!this.fontList.isEmpty()) {
            Iterable entriesOf = (Iterable) Fl.D_2.o((Map) this.styleStore.entries);
            ArrayList arrayList = new ArrayList(Fl.p_2.e(entriesOf, 10));
            for (El.l entry : (Iterable<El.l>) entriesOf) {
                // Each store entry becomes a Style with the entry key as the style id and the
                // entry's preview. updateTextStyleList then shows the ones in the selected group.
                arrayList.add(new Style(((Number) entry.a).longValue(), ((StyleEntry) entry.b).preview));
            }
            this.textStyles = arrayList;
            updateTextStyleList(this.selectedGroup);
        }
    }

    /**
     * Builds the current TextStyle from the selected font's typeface and the selected color.
     * Nothing is published when either is missing, so styleLiveData keeps its last value.
     */
    public final void notifyStyleChanges() {
        Typeface typeface;
        Integer num;
        Object obj;
        TextStyle textStyle = null;
        List list = (List) this.fontsLiveData.d();
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((ColorItemValue) obj).selected) {
                    break;
                }
            }
            ColorItemValue colorItemValue = (ColorItemValue) obj;
            if (colorItemValue != null) {
                TextOnVideoTypeface textOnVideoTypeface = (TextOnVideoTypeface) colorItemValue.value;
                typeface = textOnVideoTypeface != null ? textOnVideoTypeface.typeface : null;
            } else {
                typeface = null;
            }
        } else {
            typeface = null;
        }
        List list2 = (List) this.colorsLiveData.d();
        if (list2 != null) {
            Iterator it2 = list2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it2.next();
                if (((ColorItemValue) obj).selected) {
                    break;
                }
            }
            ColorItemValue colorItemValue2 = (ColorItemValue) obj;
            num = colorItemValue2 != null ? (Integer) colorItemValue2.value : null;
        } else {
            num = null;
        }
        if (typeface != null && num != null) {
            boolean backgroundMode = this.boldEnabled;
            // The selected color is passed with boldEnabled as the background mode. The pair's
            // first value becomes the text color and the second the background color.
            kotlin.Pair colors = this.styleData.createSizePair(num.intValue(), backgroundMode);
            int intValue = ((Number) colors.getFirst()).intValue();
            int intValue2 = ((Number) colors.getSecond()).intValue();
            textStyle = new TextStyle(this.currentTextStyle, typeface, this.boldEnabled, intValue, intValue2);
        } else {
            Log.w("TextEffectRepository", "Cannot notify style changes: unknown typeface or text color!", null);
        }
        if (textStyle != null) {
            this.styleLiveData.i(textStyle);
        }
    }

    /**
     * Publishes fresh color and font lists with nothing selected, then calls refreshSelections to
     * select an item in each and publish the style.
     */
    public final void updateStyleOptions() {
        SizePairFactory styleData = this.styleData;
        ArrayList colorIds = styleData.primaryPalette.colorIds;
        ArrayList arrayList = new ArrayList(Fl.p_2.e(colorIds, 10));
        for (Number number : (ArrayList<Number>) colorIds) {
            arrayList.add(new ColorItemValue(Integer.valueOf(number.intValue()), false));
        }
        this.colorsLiveData.l(arrayList);
        Iterable items = (Iterable) styleData.lazyPair.getValue();
        ArrayList arrayList2 = new ArrayList(Fl.p_2.e(items, 10));
        for (TextOnVideoTypeface textOnVideoTypeface : (Iterable<TextOnVideoTypeface>) items) {
            arrayList2.add(new ColorItemValue(textOnVideoTypeface, false));
        }
        this.fontsLiveData.l(arrayList2);
        // Needs the lists published just above, because refreshSelections reads them back through
        // d().
        refreshSelections();
    }

    /**
     * Loads an existing caption into the editor. It marks the font whose name matches and the
     * color in use, sets boldEnabled from the fill flag, and publishes a TextStyle rebuilt from
     * the effect. It returns a bundle with the text, the actions state and the effect.
     */
    public final EditableEffectBundle prepareActionsViewStateByEffect(CaptionEffect effect) {
        ArrayList arrayList;
        app.gallery.model.TextStyle textStyle = effect.style;
        String str = textStyle.text;
        int i = textStyle.alignment;
        boolean z = textStyle.fillBackground;
        String str2 = textStyle.fontName;
        androidx.lifecycle.O_2 o = this.fontsLiveData;
        List list = (List) o.d();
        if (list != null) {
            arrayList = new ArrayList(Fl.p_2.e(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ColorItemValue colorItemValue = (ColorItemValue) it.next();
                // Every item is copied and the selected flag is set only when the font name
                // matches the effect's fontName, so at most names that match are marked.
                arrayList.add(ColorItemValue.copy$default(colorItemValue, null, Ul.l.a(((TextOnVideoTypeface) colorItemValue.value).name, str2), 1));
            }
        } else {
            arrayList = null;
        }
        o.l(arrayList);
        // With a filled background the background color is the one marked, otherwise the text
        // color. This matches the roles resolveColors swaps in background mode.
        int pairSecond = z ? textStyle.backgroundColor : textStyle.textColor;
        androidx.lifecycle.O_2 o10 = this.colorsLiveData;
        List list3 = (List) o10.d();
        ArrayList arrayList2;
        if (list3 != null) {
            arrayList2 = new ArrayList(Fl.p_2.e(list3, 10));
            Iterator it2 = list3.iterator();
            while (it2.hasNext()) {
                ColorItemValue colorItemValue2 = (ColorItemValue) it2.next();
                arrayList2.add(ColorItemValue.copy$default(colorItemValue2, null, ((Number) colorItemValue2.value).intValue() == pairSecond, 1));
            }
        } else {
            arrayList2 = null;
        }
        o10.l(arrayList2);
        this.boldEnabled = z;
        Alignment alignment = AlignmentLookup.fromIndex(i);
        boolean z2 = textStyle.fillBackground;
        List list5 = (List) o10.d();
        // Both indices are -1 when the list exists but nothing in it is marked, and 0 when the
        // list is unset.
        int selectedFont = -1;
        int selectedColor;
        if (list5 != null) {
            Iterator it3 = list5.iterator();
            selectedColor = 0;
            while (true) {
                if (!it3.hasNext()) {
                    selectedColor = -1;
                    break;
                } else if (((ColorItemValue) it3.next()).selected) {
                    break;
                } else {
                    selectedColor++;
                }
            }
        } else {
            selectedColor = 0;
        }
        List list6 = (List) o.d();
        if (list6 != null) {
            Iterator it4 = list6.iterator();
            int i11 = 0;
            while (it4.hasNext()) {
                if (((ColorItemValue) it4.next()).selected) {
                    selectedFont = i11;
                    break;
                }
                i11++;
            }
        } else {
            selectedFont = 0;
        }
        // A non-zero styleId means the effect uses a preset style, and that flag is passed into
        // the actions state.
        boolean z3 = textStyle.styleId != 0L;
        TextActionsState actionsViewState = new TextActionsState(alignment, z2, selectedFont, selectedColor, z3);
        // The fourth argument is null, so the bundle has no lower-third effect.
        EditableEffectBundle editableEffectBundle = new EditableEffectBundle(str, actionsViewState, effect, null);
        // Restore the current style from the effect
        Alignment fromIndex = AlignmentLookup.fromIndex(i);
        int backgroundColor = textStyle.backgroundColor;
        int textColor = textStyle.textColor;
        boolean withBackground = textStyle.fillBackground;
        List list7 = (List) o.d();
        Typeface typeface;
        if (list7 != null) {
            Iterator it5 = list7.iterator();
            Object obj;
            do {
                if (!it5.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it5.next();
            } while (!Ul.l.a(((TextOnVideoTypeface) ((ColorItemValue) obj).value).name, str2));
            ColorItemValue colorItemValue3 = (ColorItemValue) obj;
            if (colorItemValue3 != null) {
                TextOnVideoTypeface textOnVideoTypeface = (TextOnVideoTypeface) colorItemValue3.value;
                if (textOnVideoTypeface != null) {
                    typeface = textOnVideoTypeface.typeface;
                    if (typeface == null) {
                        typeface = ((TextOnVideoTypeface) Fl.o_2.H((List) this.styleData.lazyPair.getValue())).typeface;
                    }
                } else {
                    typeface = ((TextOnVideoTypeface) Fl.o_2.H((List) this.styleData.lazyPair.getValue())).typeface;
                }
            } else {
                typeface = ((TextOnVideoTypeface) Fl.o_2.H((List) this.styleData.lazyPair.getValue())).typeface;
            }
        } else {
            // When the effect's font name is not found, the typeface falls back to one from
            // styleData.lazyPair.
            typeface = ((TextOnVideoTypeface) Fl.o_2.H((List) this.styleData.lazyPair.getValue())).typeface;
        }
        // Colors are taken from the effect directly, not from the palette selection, so the
        // restored style matches the effect even when its colors are not offered.
        TextStyle textStyle3 = new TextStyle(fromIndex, typeface, withBackground, textColor, backgroundColor);
        this.styleLiveData.i(textStyle3);
        return editableEffectBundle;
    }

    /**
     * Releases the GL helper. An exception from release is only logged, and resetState runs in
     * every case.
     */
    public final void release2() {
        TextRenderer textRenderer = this.eglHolder;
        try {
            MultiKindHolder multiKindHolder = textRenderer.glHelper;
            multiKindHolder.release();
        } catch (Exception e) {
            Log.w("TextRenderManager", "Exception during release " + e, null);
        }
        resetState();
    }

    /**
     * Selects an item in each list, chosen by Fl.o_2.J, and then publishes the combined style.
     * Unset or empty lists are skipped.
     */
    public final void refreshSelections() {
        List list = (List) this.colorsLiveData.d();
        if (list != null) {
            ColorItemValue colorItemValue = (ColorItemValue) Fl.o_2.J(list);
            if (colorItemValue != null) {
                selectColorIndex(((Number) colorItemValue.value).intValue());
            }
        }
        List list2 = (List) this.fontsLiveData.d();
        if (list2 != null) {
            ColorItemValue colorItemValue2 = (ColorItemValue) Fl.o_2.J(list2);
            if (colorItemValue2 != null) {
                selectFont((TextOnVideoTypeface) colorItemValue2.value);
            }
        }
        // Runs after both selections so the published style reflects them. If either is missing,
        // notifyStyleChanges only logs.
        notifyStyleChanges();
    }

    /**
     * Restores the default background mode and alignment, then reselects and republishes the
     * style.
     */
    public final void resetState() {
        this.boldEnabled = true;
        this.currentTextStyle = Alignment.getDefault();
        refreshSelections();
    }

    /** A new text starts from the default style: resetState, as the template editor calls it. */
    public final void startNewText() {
        resetState();
    }

    /**
     * Finds the group whose id set contains styleId, or uses BASIC when none does. It selects that
     * group, which rebuilds the style list, then selects the style with that id from the rebuilt
     * list.
     */
    public final void restoreTextStyle(long styleId) {
        Iterator it = ((Iterable) Fl.D_2.o((Map) this.styleStore.groupIds)).iterator();
        Object obj;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!((Set) ((El.l) obj).b).contains(styleId));
        El.l groupEntry = (El.l) obj;
        textstyle.TextStyle textStyleGroup;
        if (groupEntry == null || (textStyleGroup = (textstyle.TextStyle) groupEntry.a) == null) {
            textStyleGroup = textstyle.TextStyle.BASIC;
        }
        selectStyleGroup(textStyleGroup);
        List list = (List) this.textStylesLiveData.d();
        BaseStyle baseStyle;
        if (list != null) {
            Iterator it2 = list.iterator();
            ColorItemValue colorItemValue;
            do {
                if (!it2.hasNext()) {
                    // A styleId missing from the rebuilt list of its group throws
                    // NoSuchElementException, so the id must belong to a loaded Style.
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
        selectTextStyle(baseStyle);
    }

    /**
     * Records the group, republishes the group list with only this group marked, and rebuilds the
     * style list for it.
     */
    public final void selectStyleGroup(textstyle.TextStyle group) {
        this.selectedGroup = group;
        androidx.lifecycle.O_2 o = this.groupsLiveData;
        List list = (List) o.d();
        ArrayList arrayList = null;
        if (list != null) {
            arrayList = new ArrayList(Fl.p_2.e(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object group2 = ((ColorItemValue) it.next()).value;
                arrayList.add(new ColorItemValue(group2, group2 == group));
            }
        }
        o.l(arrayList);
        updateTextStyleList(this.selectedGroup);
    }

    /**
     * Marks the color item whose value equals colorIndex. Despite the name, items are matched by
     * value, such as the color resource id, not by position.
     */
    public final void selectColorIndex(int colorIndex) {
        androidx.lifecycle.O_2 o = this.colorsLiveData;
        List list = (List) o.d();
        List list2 = null;
        if (list != null) {
            ArrayList arrayList = new ArrayList(Fl.p_2.e(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ColorItemValue colorItemValue = (ColorItemValue) it.next();
                arrayList.add(ColorItemValue.copy$default(colorItemValue, null, ((Number) colorItemValue.value).intValue() == colorIndex, 1));
            }
            list2 = arrayList;
        }
        o.l(list2);
    }

    /**
     * Rebuilds the caption for new text with the current style, keeping the previous size and
     * center. It returns previous unchanged when there is no style, and null when the rebuilt
     * appearance equals the old one.
     */
    public final CaptionEffect updateEffect(AutoSizeEditText textView, String text, CaptionEffect previous) {
        app.gallery.model.TextStyle textStyle = previous.style;
        TextStyle textStyle2 = (TextStyle) this.styleLiveData.d();
        if (textStyle2 == null) {
            Log.w("TextEffectRepository", "Cannot update effect: no style. Fallback to previous effect!", null);
            return previous;
        }
        // Uses the previous font size, and passes the previous styleId in the last position, so
        // only text or style changes make the appearance differ.
        app.gallery.model.TextStyle createAppearance = createAppearance(text, textStyle2, textStyle.fontSize, textStyle.styleId);
        // A null result is returned when Intrinsics.areEqual holds for the previous and the rebuilt appearance;
        // callers must treat null as "nothing to update", not as a failure.
        if (Intrinsics.areEqual(textStyle, createAppearance)) {
            return null;
        }
        float f10 = createAppearance.fontSize;
        // Text with a URL host is drawn at the view's minimum size; otherwise at the stored size.
        // Padding is a quarter of that size.
        float minTextSize = UrlUtils.extractHost(String.valueOf(textView.getText())) != null ? textView.getMinTextSize() : f10;
        Bitmap renderTextLines = renderTextLines(textView, textStyle2, minTextSize, ((Number) ((El.h_2) this.fontSizeLazy).getValue()).floatValue(), minTextSize / 4, createAppearance);
        ObjectEffectCoordinatesParams objectEffectCoordinatesParams = previous.coordinates;
        float width = renderTextLines.getWidth();
        float height = renderTextLines.getHeight();
        float x10 = objectEffectCoordinatesParams.getX();
        float width2 = width - objectEffectCoordinatesParams.getWidth();
        float f11 = 2;
        // Keep the effect centered on its previous position
        ObjectEffectCoordinatesParams objectEffectCoordinatesParams2 = new ObjectEffectCoordinatesParams(x10 - (width2 / f11), objectEffectCoordinatesParams.getY() - ((height - objectEffectCoordinatesParams.getHeight()) / f11), width, height, objectEffectCoordinatesParams.getScale(), objectEffectCoordinatesParams.getRotation());
        ObjectEffectCorners.f(new RectParams(), objectEffectCoordinatesParams2.getX(), objectEffectCoordinatesParams2.getY(), objectEffectCoordinatesParams2.getWidth(), objectEffectCoordinatesParams2.getHeight(), objectEffectCoordinatesParams2.getScale(), objectEffectCoordinatesParams2.getRotation(), new Matrix());
        CaptionEffect copy = CaptionEffect.copy$default(previous, null, 0L, 0L, 0, objectEffectCoordinatesParams2, 0L, createAppearance, renderTextLines, 303);
        // Effects with a preset style are drawn again through the GL renderer. When that returns
        // null, the plain bitmap copy is kept.
        long duration = textStyle.styleId;
        if (duration != 0L) {
            Bitmap textureBitmap = renderWithTexture(copy, duration);
            if (textureBitmap != null) {
                return CaptionEffect.copy$default(copy, null, 0L, 0L, 0, null, 0L, null, textureBitmap, 383);
            }
        }
        return copy;
    }

    /**
     * Replaces the font list. If Fl.o_2.A finds the currently selected font in newFonts, that font
     * stays marked; otherwise the item that passes the Ul.l.a check against Fl.o_2.H(newFonts) is
     * marked.
     */
    public final void setFonts(List newFonts) {
        androidx.lifecycle.O_2 o = this.fontsLiveData;
        List list = (List) o.d();
        ColorItemValue selectedItem;
        if (list != null) {
            Iterator it = list.iterator();
            Object obj = null;
            while (it.hasNext()) {
                Object next = it.next();
                if (((ColorItemValue) next).selected) {
                    obj = next;
                    break;
                }
            }
            selectedItem = (ColorItemValue) obj;
        } else {
            selectedItem = null;
        }
        Iterable list2 = newFonts;
        if (Fl.o_2.A(list2, selectedItem != null ? (TextOnVideoTypeface) selectedItem.value : null)) {
            ArrayList arrayList = new ArrayList(Fl.p_2.e(list2, 10));
            for (TextOnVideoTypeface font : (Iterable<TextOnVideoTypeface>) list2) {
                arrayList.add(new ColorItemValue(font, Ul.l.a(font, selectedItem != null ? (TextOnVideoTypeface) selectedItem.value : null)));
            }
            o.l(arrayList);
            return;
        }
        ArrayList arrayList2 = new ArrayList(Fl.p_2.e(list2, 10));
        for (TextOnVideoTypeface font : (Iterable<TextOnVideoTypeface>) list2) {
            arrayList2.add(new ColorItemValue(font, Ul.l.a(font, Fl.o_2.H(newFonts))));
        }
        o.l(arrayList2);
    }

    /**
     * Publishes the style list for group: the UNSPECIFIED entry and the loaded styles whose id is
     * in the group's set, combined by Fl.o_2.a0, each marked when it matches selectedStyle.
     */
    public final void updateTextStyleList(textstyle.TextStyle group) {
        // A group with no entry in groupIds uses Fl.y_2.a as its id set.
        Set set = (Set) ((Map) this.styleStore.groupIds).get(group);
        if (set == null) {
            set = Fl.y_2.a;
        }
        Collection collection = (Collection) Fl.p_2.j(UnspecifiedStyle.UNSPECIFIED);
        Iterable list = (Iterable) this.textStyles;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            if (set.contains(((Style) obj2).styleId)) {
                arrayList.add(obj2);
            }
        }
        ArrayList plus = Fl.o_2.a0(collection, arrayList);
        ArrayList arrayList2 = new ArrayList(Fl.p_2.e(plus, 10));
        for (BaseStyle baseStyle : (ArrayList<BaseStyle>) plus) {
            arrayList2.add(new ColorItemValue(baseStyle, Ul.l.a(baseStyle, this.selectedStyle)));
        }
        this.textStylesLiveData.l(arrayList2);
    }

    /**
     * Records the style and republishes the current list with only matching entries marked. It
     * does not rebuild the list, so a style outside the current group is marked nowhere.
     */
    public final void selectTextStyle(BaseStyle textStyle) {
        this.selectedStyle = textStyle;
        androidx.lifecycle.O_2 o = this.textStylesLiveData;
        List list = (List) o.d();
        ArrayList list2;
        if (list != null) {
            list2 = new ArrayList(Fl.p_2.e(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object value = ((ColorItemValue) it.next()).value;
                list2.add(new ColorItemValue(value, Ul.l.a(value, this.selectedStyle)));
            }
        } else {
            list2 = null;
        }
        o.l(list2);
    }

    /**
     * Marks the items whose value passes the Ul.l.a check against value and unmarks the rest.
     * notifyStyleChanges must be called afterwards for the style to follow.
     */
    public final void selectFont(TextOnVideoTypeface value) {
        androidx.lifecycle.O_2 o = this.fontsLiveData;
        List list = (List) o.d();
        List list2 = null;
        if (list != null) {
            ArrayList arrayList = new ArrayList(Fl.p_2.e(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ColorItemValue colorItemValue = (ColorItemValue) it.next();
                arrayList.add(ColorItemValue.copy$default(colorItemValue, null, Ul.l.a(colorItemValue.value, value), 1));
            }
            list2 = arrayList;
        }
        o.l(list2);
    }

    // The editor V2 reads this repository as its text manager and text editor, under these names.

    /** The text colors offered (colorsLiveData). */
    public final androidx.lifecycle.O_2 getColorItems() {
        return this.colorsLiveData;
    }

    /** The fonts offered (fontsLiveData). */
    public final androidx.lifecycle.O_2 getFontItems() {
        return this.fontsLiveData;
    }

    /** The text styles offered (textStylesLiveData). */
    public final androidx.lifecycle.O_2 getStyleItems() {
        return this.textStylesLiveData;
    }

    /** The fonts of plain text: the whole catalog. */
    public final List getDefaultFonts() {
        return (List) this.fonts;
    }

    /** The look of the captions: plain text (id 0, the default) or a preset of the style store. */
    private captionstyle.CaptionTemplate template = captionstyle.AnimatedTemplate.DEFAULT;

    /** The fonts a template preset is drawn with: those the renderer has. */
    public final List<TextOnVideoTypeface> getTemplateFonts() {
        return this.fontList;
    }

    public final captionstyle.CaptionTemplate getTemplate() {
        return this.template;
    }

    /** The captions take the preset with this id; 0 is plain text. */
    public final void setTemplateId(long templateId) {
        this.template = templateId == 0L ? captionstyle.AnimatedTemplate.DEFAULT : new captionstyle.AnimatedTemplate(templateId);
    }

    /**
     * Stores the template as given, without the id-0 mapping that setTemplateId applies.
     */
    public final void applyTemplate(captionstyle.CaptionTemplate template) {
        this.template = template;
    }

    /** The fonts of styled text: those the renderer has. */
    public final List getStyleFonts() {
        return this.fontList;
    }

    /** The style type of the text being edited: the default (no preset) until one is picked. */
    private feature.TextStyleType textStyleType = feature.DefaultTextStyle.INSTANCE;

    public final feature.TextStyleType getTextStyleType() {
        return this.textStyleType;
    }

    /**
     * Only stored here; in this class it is read back only by getTextStyleType.
     */
    public final void setTextStyleType(feature.TextStyleType type) {
        this.textStyleType = type;
    }

    /**
     * Same as selectStyleGroup, so the preset style list is rebuilt for the new group as well.
     */
    public final void selectGroup(textstyle.TextStyle group) {
        selectStyleGroup(group);
    }

    /** The editor's prepare: the text colors and fonts are published, the first of each selected. */
    public final void reset() {
        updateStyleOptions();
    }

    /** A new text starts from the default style. */
    public final void resetText() {
        resetState();
    }

    /** Releases the renderer when the editor is cleared. */
    public final void clear() {
        release2();
    }

    /**
     * Also saves the effect's bitmap through saveTextBitmap, as toTimelineItem_ViaUi does.
     */
    public final VisualTimedEffectData toTimelineItem(CaptionEffect effect, PageSizeIndex durationHelper) {
        return toTimelineItem_ViaUi(effect, durationHelper);
    }

    /** What the text input shows when effect is opened for editing. */
    public final TextInputState createEditData(CaptionEffect effect) {
        // Opening an effect for editing is not read-only: prepareActionsViewStateByEffect changes
        // the font and color selections, boldEnabled and styleLiveData.
        EditableEffectBundle bundle = prepareActionsViewStateByEffect(effect);
        return new TextInputState(bundle.text, bundle.actionsState, bundle.textEffect, bundle.lowerThirdEffect);
    }
}
