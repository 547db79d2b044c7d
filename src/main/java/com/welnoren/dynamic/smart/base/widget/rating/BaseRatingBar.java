package com.welnoren.dynamic.smart.base.widget.rating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * A row of stars that the user taps or drags to rate.
 */
public class BaseRatingBar extends AppCompatRatingBar {
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
