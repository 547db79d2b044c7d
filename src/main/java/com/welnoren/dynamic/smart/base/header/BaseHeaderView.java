package com.welnoren.dynamic.smart.base.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dynamic.island.notify.android.R;
import com.welnoren.dynamic.smart.databinding.FragmentHeaderBinding;
import com.welnoren.dynamic.smart.utils.CommonAction;

import app.core.ClickListener;

/**
 * The header bar of the sub-screens (fragment_header): a title between a left and a right button.
 */
public final class BaseHeaderView extends FrameLayout {
    public final FragmentHeaderBinding mBinding;

    public BaseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View header = LayoutInflater.from(context).inflate(R.layout.fragment_header, this, false);
        addView(header);
        mBinding = FragmentHeaderBinding.bind(header);
    }

    public final void setTitle(String title) {
        mBinding.baseHeaderTvTitle.setText(title);
    }

    /** The left (back) button runs the action's callback. */
    public final void setLeftAction(CommonAction action) {
        mBinding.baseHeaderBtnLeft.setOnClickListener(new ClickListener(action, 0));
    }
}
