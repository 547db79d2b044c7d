/*
 * Wraps another TypefaceCallback. On success it first has the TextAppearance apply the typeface to
 * the stored paint, then forwards the result. A failure passes straight through with its reason.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * {@link TypefaceCallback} that will also set a Paint with a {@link Typeface}
 */
public class TypefaceApplier2 extends TypefaceCallback {
    public final TextAppearance updater;
    public final Context context;
    public final TextPaint paint;
    public final TypefaceCallback delegate;

    public TypefaceApplier2(TextAppearance updater, Context context, TextPaint paint, TypefaceCallback delegate) {
        this.updater = updater;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public void onTypefaceFailed(int reason) {
        delegate.onTypefaceFailed(reason);
    }

    @Override
    public void onTypefaceResolved(Typeface typeface, boolean fontResolvedSynchronously) {
        // applyFontToPaint runs before the delegate is told, so any paint change it makes comes
        // before the delegate handles the result.
        updater.applyFontToPaint(context, paint, typeface);
        delegate.onTypefaceResolved(typeface, fontResolvedSynchronously);
    }
}
