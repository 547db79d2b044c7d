/*
 * Runs inserted text through EmojiCompat once it is ready, and otherwise leaves the text alone and
 * registers a callback for when initialization finishes. With load state 1 the inserted range is
 * cut out of the source and processed. With states 0 and 3 a lazily created InputFilterUpdater is
 * registered as the init callback, and any other state returns the source unchanged. Layout-editor
 * previews skip all of this.
 */
package app.core;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
   public final TextView mTextView;
   /**
    * Created on first need and reused, so later registrations pass the same callback object.
    */
   public TaskCallback mWatcher;

   public EmojiInputFilter(TextView textView) {
      this.mTextView = textView;
   }

   @Override
   public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      if (this.mTextView.isInEditMode()) {
         return source;
      } else {
         int loadState = EmojiCompat.get().getLoadState();
         if (loadState != 0) {
            boolean shouldProcess = true;
            if (loadState != 1) {
               if (loadState != 3) {
                  return source;
               }
            } else {
               // The whole current text being set again needs no processing
               if (dend == 0 && dstart == 0 && dest.length() == 0 && source == this.mTextView.getText()) {
                  shouldProcess = false;
               }

               if (shouldProcess && source != null) {
                  if (start != 0 || end != source.length()) {
                     source = source.subSequence(start, end);
                  }

                  source = EmojiCompat.get().process(source, 0, source.length(), Integer.MAX_VALUE, 0);
               }

               return source;
            }
         }

         EmojiCompat emojiCompat = EmojiCompat.get();
         if (this.mWatcher == null) {
            this.mWatcher = new InputFilterUpdater(this.mTextView, this);
         }

         emojiCompat.registerInitCallback(this.mWatcher);
         return source;
      }
   }
}
