package com.welnoren.dynamic.smart.base.widget.rating;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rating bar of the rate dialog.
 */
public final class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
