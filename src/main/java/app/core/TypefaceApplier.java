package app.core;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * A Runnable that holds a TextView, a typeface and a style, and applies them together in one
 * setTypeface call whenever it runs. The view stays referenced until then.
 */
public class TypefaceApplier implements Runnable {
        public final TextView textView;
        public final Typeface typeface;
        public final int style;

        public TypefaceApplier(TextOwner owner, TextView textView, Typeface typeface, int style) {
            this.textView = textView;
            this.typeface = typeface;
            this.style = style;
        }

        @Override
        public void run() {
            this.textView.setTypeface(this.typeface, this.style);
        }
    }
