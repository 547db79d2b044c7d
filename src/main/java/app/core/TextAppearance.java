/*
 * Reads a text appearance style into fields and applies it to a TextPaint: size, color, shadow,
 * letter spacing and a typeface. The typeface comes from the font resource if FontResources
 * returns it at once, otherwise from a family-based fallback while the resource is fetched with a
 * callback. All methods share font and fontResolved: once fontResolved is set, getFont returns the
 * stored font without loading again. applyDrawState is the entry point and calls applyFont, which
 * picks the immediate or the callback path.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public class TextAppearance
{
    public ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final float shadowDy;
    public final float shadowDx;
    public final float shadowRadius;
    public final int fontFamily;
    public final String fontFamilyName;
    public final int textStyle;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final int fontId;
    public float textSize;
    public Typeface font;
    /**
     * Set once a load attempt has ended; no method here clears it, so a failed load is not
     * retried.
     */
    public boolean fontResolved = false;

    public TextAppearance(Context context, int id)
    {
        // Attribute indices below are positions in the Checks.TEXT_APPEARANCE array, with defaults
        // given in each call; the array is recycled before the second lookup.
        TypedArray attributes = context.obtainStyledAttributes(id, Checks.TEXT_APPEARANCE);
        textSize = attributes.getDimension(0, 0.0F);
        textColor = Checks.getColorStateList(context, attributes, 3);
        Checks.getColorStateList(context, attributes, 4);
        Checks.getColorStateList(context, attributes, 5);
        textStyle = attributes.getInt(2, 0);
        fontFamily = attributes.getInt(1, 1);
        int fontIndex;
        // A value at index 12 takes precedence over index 10 for both the font resource id and the
        // family name.
        if (attributes.hasValue(12)) {
            fontIndex = 12;
        } else {
            fontIndex = 10;
        }

        fontId = attributes.getResourceId(fontIndex, 0);
        fontFamilyName = attributes.getString(fontIndex);
        attributes.getBoolean(14, false);
        shadowColor = Checks.getColorStateList(context, attributes, 6);
        shadowDx = attributes.getFloat(7, 0.0F);
        shadowDy = attributes.getFloat(8, 0.0F);
        shadowRadius = attributes.getFloat(9, 0.0F);
        attributes.recycle();
        TypedArray spacingAttributes = context.obtainStyledAttributes(id, Checks.MATERIAL_TEXT_APPEARANCE);
        hasLetterSpacing = spacingAttributes.hasValue(0);
        letterSpacing = spacingAttributes.getFloat(0, 0.0F);
        spacingAttributes.recycle();
    }

    /**
     * Builds a typeface without loading resources. It first tries the family name with the text
     * style, then, if that yields null, uses the numeric family (1 sans serif, 2 serif, 3
     * monospace, anything else the default) with the style applied. For example, fontFamily 2 with
     * textStyle 1 gives a bold serif.
     */
    public final void createFallbackTypeface() {
        if (font == null && fontFamilyName != null) {
            font = Typeface.create(fontFamilyName, textStyle);
        }

        if (font == null) {
            int family = fontFamily;
            if (family != 1) {
                if (family != 2) {
                    if (family != 3) {
                        font = Typeface.DEFAULT;
                    } else {
                        font = Typeface.MONOSPACE;
                    }
                } else {
                    font = Typeface.SERIF;
                }
            } else {
                font = Typeface.SANS_SERIF;
            }

            font = Typeface.create(font, textStyle);
        }

    }

    public Typeface getFont(Context context) {
        if (fontResolved) {
            return font;
        }
        // A restricted context cannot load resources, so it goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                Typeface typeface = FontResources.getFont(context, fontId);
                font = typeface;
                if (typeface != null) {
                    font = Typeface.create(typeface, textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // Falls back to the family-based typeface below
            } catch (Exception e) {
                StringBuilder message = StringBuilderFactory.create("Error loading font ");
                message.append(fontFamilyName);
                Log.d("TextAppearance", message.toString(), e);
            }
        }

        createFallbackTypeface();
        // Marked resolved even after an error, so the fallback stays in use.
        fontResolved = true;
        return font;
    }

    public void fetchFont(Context context, FontRetrievalCallback callback) {
        if (isFontCached(context)) {
            getFont(context);
        } else {
            createFallbackTypeface();
        }

        // A zero id means there is no font resource, so the current font is final.
        if (fontId == 0) {
            fontResolved = true;
        }

        if (fontResolved) {
            callback.onFontRetrieved(font, true);
        } else {
            try {
                FontLoadCallback loadCallback = new TypefaceLoadCallback(this, callback);
                ThreadLocal typedValueCache = FontResources.TYPED_VALUE;
                if (context.isRestricted()) {
                    // A restricted context reports failure code -4 through the same callback
                    // wrapper that a real load would use.
                    loadCallback.notifyFailure(-4, null);
                } else {
                    FontResources.loadFont(context, fontId, new TypedValue(), 0, loadCallback, null, false, false);
                }
            } catch (Resources.NotFoundException e) {
                // A missing resource ends the fetch with failure code 1, and other errors end it
                // with -3 after logging; both mark the font resolved.
                fontResolved = true;
                callback.onFontRetrievalFailed(1);
                return;
            } catch (Exception e) {
                StringBuilder message = StringBuilderFactory.create("Error loading font ");
                message.append(fontFamilyName);
                Log.d("TextAppearance", message.toString(), e);
                fontResolved = true;
                callback.onFontRetrievalFailed(-3);
            }
        }
    }

    /**
     * Asks FontResources.loadFont for the resource with no callback and reports whether it
     * returned a typeface; a zero id or a restricted context gives false.
     */
    public final boolean isFontCached(Context context) {
        int id = fontId;
        Typeface typeface = null;
        if (id == 0) {
            return false;
        }
        ThreadLocal typedValueCache = FontResources.TYPED_VALUE;
        if (!context.isRestricted()) {
            typeface = FontResources.loadFont(context, id, new TypedValue(), 0, null, null, false, true);
        }

        boolean cached;
        if (typeface != null) {
            cached = true;
        } else {
            cached = false;
        }

        return cached;
    }

    public void applyDrawState(Context context, TextPaint paint, FontRetrievalCallback callback) {
        applyFont(context, paint, callback);
        ColorStateList colors = textColor;
        // Opaque black (0xFF000000) is used when no text color is set.
        int color = -16777216;
        if (colors != null) {
            color = colors.getColorForState(paint.drawableState, colors.getDefaultColor());
        }

        paint.setColor(color);
        float radius = shadowRadius;
        float dx = shadowDx;
        float dy = shadowDy;
        colors = shadowColor;
        // With no shadow color the shadow color is 0, fully transparent.
        color = 0;
        if (colors != null) {
            color = colors.getColorForState(paint.drawableState, colors.getDefaultColor());
        }

        paint.setShadowLayer(radius, dx, dy, color);
    }

    public void applyFont(Context context, TextPaint paint, FontRetrievalCallback callback) {
        // A font available immediately is applied directly. Otherwise the fallback is applied now
        // and fetchFont is started with a TypefaceApplier2 carrying this paint and the caller's
        // callback.
        if (isFontCached(context)) {
            applyFontToPaint(context, paint, getFont(context));
        } else {
            createFallbackTypeface();
            applyFontToPaint(context, paint, font);
            fetchFont(context, new TypefaceApplier2(this, context, paint, callback));
        }

    }

    public void applyFontToPaint(Context context, TextPaint paint, Typeface typeface) {
        // A configuration-adjusted typeface replaces the given one when resolveTypeface returns
        // non-null.
        Typeface resolved = ResultUtils.resolveTypeface(context.getResources().getConfiguration(), typeface);
        if (resolved != null) {
            typeface = resolved;
        }

        paint.setTypeface(typeface);
        // Styles the typeface lacks are simulated on the paint
        int missingStyle = textStyle & ~typeface.getStyle();
        // For example, textStyle 3 with a bold typeface (style 1) leaves 3 & ~1 = 2, so there is
        // no fake bold but an italic skew of -0.25.
        boolean fakeBold;
        if ((missingStyle & 1) != 0) {
            fakeBold = true;
        } else {
            fakeBold = false;
        }

        paint.setFakeBoldText(fakeBold);
        float skew;
        if ((missingStyle & 2) != 0) {
            skew = -0.25F;
        } else {
            skew = 0.0F;
        }

        paint.setTextSkewX(skew);
        paint.setTextSize(textSize);
        if (hasLetterSpacing) {
            paint.setLetterSpacing(letterSpacing);
        }

    }
}
