/*
 * Row view that inflates its own layout and, when XML attributes are given, applies a row type,
 * title, icon and divider from them in the constructor. rowViewType 0 shows the next icon and
 * hides the value text, 1 hides the icon and shows the value text with the fixed string "1.3", and
 * other values leave both as inflated. The setters reach the child views through mBinding, which
 * stays null when no LayoutInflater can be obtained, and then each setter does nothing.
 */
package com.welnoren.dynamic.smart.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import app.core.Preconditions2;

import com.welnoren.dynamic.smart.databinding.ItemRowHomeBinding;
import com.dynamic.island.notify.android.R;

public final class ItemRowHome extends ConstraintLayout {
    public ItemRowHomeBinding mBinding;
    /**
     * Taken from rowViewType in the constructor and only read back through getMViewType; without
     * attributes it stays 0.
     */
    public int mViewType;


    public ItemRowHome(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemRowHome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        ItemRowHomeBinding binding = null;
        Object serviceObj = context.getSystemService("layout_inflater");
        LayoutInflater inflater = serviceObj instanceof LayoutInflater ? (LayoutInflater) serviceObj : null;
        boolean attachToRoot = false;
        if (inflater != null) {
            // Inflated with this as parent for layout params but attached by addView, so the
            // binding wraps exactly the added root.
            View itemView = inflater.inflate(R.layout.item_row_home,
                    this, attachToRoot);
            addView(itemView);
            binding = ItemRowHomeBinding.bind(itemView);
        }
        this.mBinding = binding;

        // With no attributes the row keeps the inflated layout unchanged: no type visibility,
        // title, icon or divider is applied.
        if (attrs!=null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemRowHome);
            String title = typedArray != null ? typedArray.getString(R.styleable.ItemRowHome_rowTitle) : null;
            Drawable icon = typedArray != null ? typedArray.getDrawable(R.styleable.ItemRowHome_rowIcon) : null;
            Boolean divider = typedArray != null ? Boolean.valueOf(typedArray.getBoolean(R.styleable.ItemRowHome_rowDivider, false)) : null;
            int i = typedArray != null ? typedArray.getInt(R.styleable.ItemRowHome_rowViewType, 0) : 0;
            this.mViewType = i;
            if (i != 0) {
                if (i == 1) {
                    ItemRowHomeBinding mbinding = this.mBinding;
                    if (mbinding != null) {
                        ImageView imageView = mbinding.itemRowHomeIcNext;
                        Intrinsics.checkNotNullExpressionValue(imageView, "itemRowHomeIcNext");
                        Preconditions2.hide(imageView);
                        TextView textView = mbinding.itemRowHomeTvValue;
                        Intrinsics.checkNotNullExpressionValue(textView, "itemRowHomeTvValue");
                        Preconditions2.show(textView);
                        mbinding.itemRowHomeTvValue.setText("1.3");
                    }
                }
            } else {
                ItemRowHomeBinding mbinding = this.mBinding;
                if (mbinding != null) {
                    ImageView icNext = mbinding.itemRowHomeIcNext;
                    Intrinsics.checkNotNullExpressionValue(icNext, "itemRowHomeIcNext");
                    Preconditions2.show(icNext);
                    TextView tvValue = mbinding.itemRowHomeTvValue;
                    Intrinsics.checkNotNullExpressionValue(tvValue, "itemRowHomeTvValue");
                    Preconditions2.hide(tvValue);
                }
            }
            // Title, icon and divider are applied after the type branch and touch none of the
            // views it sets, so their order against it does not matter.
            if (title != null) {
                setTextTitle(title);
            }
            // getDrawable returns null when rowIcon is absent, so the layout's own icon stays.
            if (icon != null) {
                setIcon(icon);
            }
            // rowDivider defaults to false, so the divider is hidden whenever attributes exist but
            // do not ask for it.
            if (divider != null) {
                setDivider(divider.booleanValue());
            }
            if (typedArray != null) {
                // Recycled last, after every attribute has been read.
                typedArray.recycle();
            }

         }

    }

    /**
     * A null drawable throws from the check; the int overload below takes a drawable resource id
     * instead.
     */
    public final void setIcon(Drawable value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ItemRowHomeBinding binding = this.mBinding;
        ImageView itemRowHomeIcon = binding != null ? binding.icon : null;
        if (itemRowHomeIcon != null) {
            itemRowHomeIcon.setImageDrawable(value);
        }

    }

    public final void setIcon(int value) {
        ItemRowHomeBinding binding = this.mBinding;
        ImageView itemRowHomeIcon = binding != null ? binding.icon : null;
        if (itemRowHomeIcon != null) {
            itemRowHomeIcon.setImageResource(value);
        }

    }

    /**
     * A null title throws; without a binding nothing happens.
     */
    public final void setTextTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ItemRowHomeBinding binding = this.mBinding;
        TextView itemRowHomeTvTitle = binding != null ? binding.tvTitle : null;
        if (itemRowHomeTvTitle != null) {
            itemRowHomeTvTitle.setText(value);
        }
    }

    public final void setDivider(boolean value) {
        View view;
        View view2;
        if (value) {
            ItemRowHomeBinding binding = this.mBinding;
            if (binding != null && (view2 = binding.divider) != null) {
                Preconditions2.show(view2);
            }
        } else {
            ItemRowHomeBinding binding2 = this.mBinding;
            if (binding2 != null && (view = binding2.divider) != null) {
                Preconditions2.hide(view);
            }
        }

    }


    public final ItemRowHomeBinding getMBinding() {
        return this.mBinding;
    }

    public final void setMBinding(ItemRowHomeBinding itemRowHomeBinding) {
        this.mBinding = itemRowHomeBinding;
    }

    public final int getMViewType() {
        return this.mViewType;
    }
}
