package com.welnoren.dynamic.smart.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root of the island overlay (overlay_island); its children are placed with RelativeLayout params.
 */
public final class StatusBarParentView extends RelativeLayout {
    public StatusBarParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
