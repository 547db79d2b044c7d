/*
 * Returns the TextClassifier from the view context's TextClassificationManager. When the service
 * lookup returns null, it falls back to TextClassifier.NO_OP.
 */
package app.core;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public abstract class TextClassifierHelper {
  public static TextClassifier getTextClassifier(TextView textView) {
    TextClassificationManager textClassificationManager =
        textView.getContext().getSystemService(TextClassificationManager.class);
    if (textClassificationManager != null) {
      return textClassificationManager.getTextClassifier();
    }
    return TextClassifier.NO_OP;
  }
}
