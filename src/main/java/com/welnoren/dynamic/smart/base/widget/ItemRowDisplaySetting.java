/*
 * Settings row view that inflates its own layout and configures it once, in the constructor, from
 * XML attributes: title, caption, divider, seekbar progress and max, and a row type from
 * rowViewType. The type decides which child views are visible, and setValue and getValue switch on
 * the same mViewType, so a row reads and writes its caption text, its seekbar progress, or
 * nothing, depending on that type. Only type 2 gets listener objects, built with this view and its
 * binding, on the seekbar and its minus and plus buttons. When the layout cannot be inflated,
 * mBinding stays null and the view-touching methods do nothing or return a default.
 */
package com.welnoren.dynamic.smart.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import app.core.Preconditions2;
import app.core.ProgressChangeListener;
import app.core.ValueClickListener;
import app.core.ViewExtensions;

import com.welnoren.dynamic.smart.databinding.ItemRowSettingDisplayBinding;
import com.welnoren.dynamic.smart.utils.CommonActionWithValue;
import com.dynamic.island.notify.android.R;

public final class ItemRowDisplaySetting extends ConstraintLayout {
    /**
     * Null when no LayoutInflater service is available; every use below checks for that.
     */
    public ItemRowSettingDisplayBinding mBinding;
    /**
     * Set only from rowViewType in the constructor: 0, 1 and 2 choose a layout, and any other
     * value leaves the inflated layout's own visibilities unchanged.
     */
    public int mViewType;
    /**
     * Fallback progress, used when rowProgress is absent and when setValue gets a non-Integer for
     * type 2; it stays 0 without rowDefaultProgress.
     */
    public int mDefaultProgress;
    /**
     * Seekbar max for type 2 only; without rowMaxProgress it stays 0, so the seekbar max becomes 0
     * and any progress is clamped to 0.
     */
    public int mMaxProgress;
    public CommonActionWithValue mOnProgressChange;
    /**
     * Set to -1 by the constructor and not changed elsewhere in this class, so getValue returns -1
     * for type 1 unless outside code reassigns this public field.
     */
    public int mDefaultValue;


    public ItemRowDisplaySetting(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemRowDisplaySetting(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mDefaultValue = -1;
        Intrinsics.checkNotNullParameter(context, "context");
        ItemRowSettingDisplayBinding binding = null;
        Object serviceObj = context.getSystemService("layout_inflater");
        // A system service that is not a LayoutInflater is treated as missing, leaving the binding
        // null.
        LayoutInflater inflater = serviceObj instanceof LayoutInflater ? (LayoutInflater) serviceObj : null;
        boolean attachToRoot = false;
        if (inflater != null) {
            // The parent is passed so the root gets this layout's params, but attachToRoot is
            // false and addView attaches it, so the binding wraps exactly the added root.
            View itemView = inflater.inflate(R.layout.item_row_setting_display,
                    this, attachToRoot);
            addView(itemView);
            binding = ItemRowSettingDisplayBinding.bind(itemView);
        }
        this.mBinding = binding;

        // Without attributes nothing below runs: the type stays 0 but no visibility, text or
        // seekbar setup happens, so the row shows the layout as inflated.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemRowDisplaySetting);
            String title = typedArray != null ? typedArray.getString(R.styleable.ItemRowDisplaySetting_rowTitle) : null;
            // An absent rowViewType gives type 0, the caption layout.
            this.mViewType = typedArray == null ? 0 : typedArray.getInt(R.styleable.ItemRowDisplaySetting_rowViewType, 0);
            Boolean divider = typedArray != null ? Boolean.valueOf(typedArray.getBoolean(R.styleable.ItemRowDisplaySetting_rowDivider, false)) : null;
            if (title != null) {
                setTextTitle(title);
            }
            this.mDefaultProgress = typedArray == null ? this.mDefaultProgress : typedArray.getInt(R.styleable.ItemRowDisplaySetting_rowDefaultProgress, this.mDefaultProgress);
            this.mMaxProgress = typedArray == null ? this.mMaxProgress : typedArray.getInt(R.styleable.ItemRowDisplaySetting_rowMaxProgress, this.mMaxProgress);
            // Falls back to mDefaultProgress, just read from rowDefaultProgress; with neither
            // attribute the progress is 0.
            int progress = typedArray == null ? 0 : typedArray.getInt(R.styleable.ItemRowDisplaySetting_rowProgress, this.mDefaultProgress);
            ItemRowSettingDisplayBinding itemRowSettingDisplayBinding = this.mBinding;
            SeekBar seekbar = itemRowSettingDisplayBinding != null ? itemRowSettingDisplayBinding.itemRowSettingSeekbar : null;
            // For type 2 the max is applied before the progress, so a progress above the default
            // max of 100 is not held at 100. Other types keep the default max.
            if (seekbar != null) {
                if (this.mViewType == 2) {
                    seekbar.setMax(this.mMaxProgress);
                }
                seekbar.setProgress(progress);
            }
            String value = null;
            if (typedArray != null) {
                value = typedArray.getString(R.styleable.ItemRowDisplaySetting_rowCaption);
            }
            // With no rowCaption the caption falls back to the string resource
            // txt_island_position_center, and to an empty string if that lookup gives null.
            if (value == null) {
                value = context.getString(R.string.txt_island_position_center);
                if (value == null) {
                    value = "";
                }
            }


            ItemRowSettingDisplayBinding itemRowSettingDisplayBinding2 = this.mBinding;
            TextView textView = itemRowSettingDisplayBinding2 != null ? itemRowSettingDisplayBinding2.itemRowSettingTvCapture : null;
            if (textView != null) {
                textView.setText(value);
            }


            ItemRowSettingDisplayBinding itemRowSettingDisplayBinding3 = this.mBinding;
            TextView textView2 = itemRowSettingDisplayBinding3 != null ? itemRowSettingDisplayBinding3.itemRowSettingTvValue : null;
            if (textView2 != null) {
                // The text shows the attribute value, not the seekbar's clamped progress: a type 2
                // row with rowProgress 150 and rowMaxProgress 120 shows 150 while the seekbar
                // holds 120.
                textView2.setText(String.valueOf(progress));
            }


            // divider is non-null whenever attributes were read, and rowDivider defaults to false,
            // so the divider is hidden unless the attribute asks for it.
            if (divider != null) {
                setDivider(divider.booleanValue());
            }

            // Each of the three branches sets the visibility of the same eight child views, so the
            // result depends only on the type: 0 shows the next icon and caption, 1 the next icon
            // and both color views, 2 the value text, seekbar and its buttons.
            int viewType = this.mViewType;
            if (viewType != 0) {
                if (viewType != 1) {
                    if (viewType == 2) {
                        ItemRowSettingDisplayBinding binding2 = this.mBinding;
                        if (binding2 != null) {
                            ImageView itemRowSettingIcNext = binding2.itemRowSettingIcNext;
                            // These Kotlin checks throw if a binding field is null, leaving the
                            // views handled before it already changed.
                            Intrinsics.checkNotNullExpressionValue(itemRowSettingIcNext, "itemRowSettingIcNext");
                            Preconditions2.hide(itemRowSettingIcNext);
                            TextView itemRowSettingTvCapture = binding2.itemRowSettingTvCapture;
                            Intrinsics.checkNotNullExpressionValue(itemRowSettingTvCapture, "itemRowSettingTvCapture");
                            Preconditions2.hide(itemRowSettingTvCapture);
                            TextView itemRowSettingTvValue = binding2.itemRowSettingTvValue;
                            Intrinsics.checkNotNullExpressionValue(itemRowSettingTvValue, "itemRowSettingTvValue");
                            Preconditions2.show(itemRowSettingTvValue);
                            View itemRowSettingViewColor = binding2.itemRowSettingViewColor;
                            Intrinsics.checkNotNullExpressionValue(itemRowSettingViewColor, "itemRowSettingViewColor");
                            Preconditions2.hide(itemRowSettingViewColor);
                            View itemRowSettingViewColorBg = binding2.itemRowSettingViewColorBg;
                            Intrinsics.checkNotNullExpressionValue(itemRowSettingViewColorBg, "itemRowSettingViewColorBg");
                            Preconditions2.hide(itemRowSettingViewColorBg);
                            ImageView itemRowSettingSeekbarMinus = binding2.itemRowSettingSeekbarMinus;
                            Intrinsics.checkNotNullExpressionValue(itemRowSettingSeekbarMinus, "itemRowSettingSeekbarMinus");
                            Preconditions2.show(itemRowSettingSeekbarMinus);
                            AppCompatSeekBar itemRowSettingSeekbar = binding2.itemRowSettingSeekbar;
                            Intrinsics.checkNotNullExpressionValue(itemRowSettingSeekbar, "itemRowSettingSeekbar");
                            Preconditions2.show(itemRowSettingSeekbar);
                            ImageView itemRowSettingSeekbarPlus = binding2.itemRowSettingSeekbarPlus;
                            Intrinsics.checkNotNullExpressionValue(itemRowSettingSeekbarPlus, "itemRowSettingSeekbarPlus");
                            Preconditions2.show(itemRowSettingSeekbarPlus);
                            binding2.itemRowSettingSeekbar.setMax(this.mMaxProgress);
                            // The listener is attached after the initial progress was set above,
                            // so that setup does not reach it; later progress changes from
                            // setValue or from the user do.
                            binding2.itemRowSettingSeekbar.setOnSeekBarChangeListener(new ProgressChangeListener(this));

                            // mBinding is read again but still equals binding2, since nothing
                            // after the check above reassigns it.
                            ItemRowSettingDisplayBinding itemRowSettingDisplayBinding4 = this.mBinding;
                            if (itemRowSettingDisplayBinding4 != null) {
                                ImageView imageView2 = itemRowSettingDisplayBinding4.itemRowSettingSeekbarMinus;
                                if (imageView2 != null) {
                                    // Both buttons get the same binding and row; the minus button
                                    // passes 0 and the plus button below passes 1, the only
                                    // difference between the two listeners.
                                    ViewExtensions.setOnClickListener(imageView2, new ValueClickListener(binding2, this, 0));
                                }
                            }

                            ItemRowSettingDisplayBinding itemRowSettingDisplayBinding5 = this.mBinding;
                            if (itemRowSettingDisplayBinding5 != null) {
                                ImageView imageView3 = itemRowSettingDisplayBinding5.itemRowSettingSeekbarPlus;
                                if (imageView3 != null) {
                                    ViewExtensions.setOnClickListener(imageView3, new ValueClickListener(binding2, this, 1));
                                }
                            }
                        }
                    }
                } else {
                    ItemRowSettingDisplayBinding binding2 = this.mBinding;
                    if (binding2 != null) {
                        ImageView itemRowSettingIcNext2 = binding2.itemRowSettingIcNext;
                        Intrinsics.checkNotNullExpressionValue(itemRowSettingIcNext2, "itemRowSettingIcNext");
                        Preconditions2.show(itemRowSettingIcNext2);
                        TextView itemRowSettingTvCapture2 = binding2.itemRowSettingTvCapture;
                        Intrinsics.checkNotNullExpressionValue(itemRowSettingTvCapture2, "itemRowSettingTvCapture");
                        Preconditions2.hide(itemRowSettingTvCapture2);
                        TextView itemRowSettingTvValue2 = binding2.itemRowSettingTvValue;
                        Intrinsics.checkNotNullExpressionValue(itemRowSettingTvValue2, "itemRowSettingTvValue");
                        Preconditions2.hide(itemRowSettingTvValue2);
                        View itemRowSettingViewColor2 = binding2.itemRowSettingViewColor;
                        Intrinsics.checkNotNullExpressionValue(itemRowSettingViewColor2, "itemRowSettingViewColor");
                        Preconditions2.show(itemRowSettingViewColor2);
                        View itemRowSettingViewColorBg2 = binding2.itemRowSettingViewColorBg;
                        Intrinsics.checkNotNullExpressionValue(itemRowSettingViewColorBg2, "itemRowSettingViewColorBg");
                        Preconditions2.show(itemRowSettingViewColorBg2);
                        ImageView itemRowSettingSeekbarMinus2 = binding2.itemRowSettingSeekbarMinus;
                        Intrinsics.checkNotNullExpressionValue(itemRowSettingSeekbarMinus2, "itemRowSettingSeekbarMinus");
                        Preconditions2.hide(itemRowSettingSeekbarMinus2);
                        AppCompatSeekBar itemRowSettingSeekbar2 = binding2.itemRowSettingSeekbar;
                        Intrinsics.checkNotNullExpressionValue(itemRowSettingSeekbar2, "itemRowSettingSeekbar");
                        Preconditions2.hide(itemRowSettingSeekbar2);
                        ImageView imageView4 = binding2.itemRowSettingSeekbarPlus;
                        Intrinsics.checkNotNullExpressionValue(imageView4, "itemRowSettingSeekbarPlus");
                        Preconditions2.hide(imageView4);
                    }
                }
            } else {
                ItemRowSettingDisplayBinding binding2 = this.mBinding;
                if (binding2 != null) {
                    ImageView itemRowSettingIcNext3 = binding2.itemRowSettingIcNext;
                    Intrinsics.checkNotNullExpressionValue(itemRowSettingIcNext3, "itemRowSettingIcNext");
                    Preconditions2.show(itemRowSettingIcNext3);
                    TextView itemRowSettingTvCapture3 = binding2.itemRowSettingTvCapture;
                    Intrinsics.checkNotNullExpressionValue(itemRowSettingTvCapture3, "itemRowSettingTvCapture");
                    Preconditions2.show(itemRowSettingTvCapture3);
                    TextView itemRowSettingTvValue3 = binding2.itemRowSettingTvValue;
                    Intrinsics.checkNotNullExpressionValue(itemRowSettingTvValue3, "itemRowSettingTvValue");
                    Preconditions2.hide(itemRowSettingTvValue3);
                    View itemRowSettingViewColor3 = binding2.itemRowSettingViewColor;
                    Intrinsics.checkNotNullExpressionValue(itemRowSettingViewColor3, "itemRowSettingViewColor");
                    Preconditions2.hide(itemRowSettingViewColor3);
                    View itemRowSettingViewColorBg3 = binding2.itemRowSettingViewColorBg;
                    Intrinsics.checkNotNullExpressionValue(itemRowSettingViewColorBg3, "itemRowSettingViewColorBg");
                    Preconditions2.hide(itemRowSettingViewColorBg3);
                    ImageView imageView6 = binding2.itemRowSettingSeekbarMinus;
                    Intrinsics.checkNotNullExpressionValue(imageView6, "itemRowSettingSeekbarMinus");
                    Preconditions2.hide(imageView6);
                    AppCompatSeekBar seekbar2 = binding2.itemRowSettingSeekbar;
                    Intrinsics.checkNotNullExpressionValue(seekbar2, "itemRowSettingSeekbar");
                    Preconditions2.hide(seekbar2);
                    ImageView imageView7 = binding2.itemRowSettingSeekbarPlus;
                    Intrinsics.checkNotNullExpressionValue(imageView7, "itemRowSettingSeekbarPlus");
                    Preconditions2.hide(imageView7);
                }
            }

            if (typedArray != null) {
                // Recycled only after every attribute read above, since a TypedArray must not be
                // used once recycled.
                typedArray.recycle();
            }
        }

    }


    /**
     * A null value throws. For type 2 only an Integer counts: setValue(30) sets progress 30,
     * clamped to the max, while setValue("30") falls back to mDefaultProgress; types 0 and unknown
     * types write value.toString() into the caption.
     */
    public final void setValue(Object value) {
        TextView captureView = null;
        Intrinsics.checkNotNullParameter(value, "value");
        switch (this.mViewType) {
            case 0:
                ItemRowSettingDisplayBinding itemRowSettingDisplayBinding = this.mBinding;
                if (itemRowSettingDisplayBinding != null) {
                    captureView = itemRowSettingDisplayBinding.itemRowSettingTvCapture;
                }
                if (captureView == null) {
                    return;
                }
                captureView.setText(value.toString());
                return;

            case 1:
                return;

            case 2:
                ItemRowSettingDisplayBinding itemRowSettingDisplayBinding2 = this.mBinding;
                AppCompatSeekBar seekbar = itemRowSettingDisplayBinding2 != null ? itemRowSettingDisplayBinding2.itemRowSettingSeekbar : null;
                if (seekbar == null) {
                    return;
                }
                Integer value2 = value instanceof Integer ? (Integer) value : null;
                seekbar.setProgress(value2 != null ? value2.intValue() : this.mDefaultProgress);
                return;

            default:
                ItemRowSettingDisplayBinding itemRowSettingDisplayBinding3 = this.mBinding;
                if (itemRowSettingDisplayBinding3 != null) {
                    captureView = itemRowSettingDisplayBinding3.itemRowSettingTvCapture;
                }
                if (captureView == null) {
                    return;
                }
                captureView.setText(value.toString());
        }

    }

    /**
     * The returned object depends on the type: type 2 gives an Integer progress, 0 without a
     * binding, type 1 gives mDefaultValue, and the rest give the caption as a String, so a type 0
     * row after setValue(42) returns "42", not 42.
     */
    public final Object getValue() {
        switch (this.mViewType) {
            case 1:
                return Integer.valueOf(this.mDefaultValue);

            case 2:
                ItemRowSettingDisplayBinding itemRowSettingDisplayBinding2 = this.mBinding;
                AppCompatSeekBar seekbar = itemRowSettingDisplayBinding2 != null ? itemRowSettingDisplayBinding2.itemRowSettingSeekbar : null;
                return Integer.valueOf(seekbar != null ? seekbar.getProgress() : 0);

            default:
                ItemRowSettingDisplayBinding itemRowSettingDisplayBinding = this.mBinding;
                if (itemRowSettingDisplayBinding == null) {
                    // Every missing piece, from binding to text, yields an empty string, so this
                    // branch never returns null.
                    return "";
                }
                TextView captureView = itemRowSettingDisplayBinding.itemRowSettingTvCapture;
                if (captureView == null) {
                    return "";
                }
                CharSequence text = captureView.getText();
                if (text == null) {
                    return "";
                }
                String result = text.toString();
                if (result == null) {
                    return "";
                }
                return result;
        }

    }


    /**
     * A null title throws; without a binding the call does nothing.
     */
    public final void setTextTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ItemRowSettingDisplayBinding binding = this.mBinding;
        TextView itemRowSettingTvTitle = binding != null ? binding.tvTitle : null;
        if (itemRowSettingTvTitle != null) {
            itemRowSettingTvTitle.setText(value);
        }

    }


    /**
     * Only the divider's visibility changes; without a binding or divider view nothing happens.
     */
    public final void setDivider(boolean value) {
        View view;
        View view2;
        if (value) {
            ItemRowSettingDisplayBinding binding = this.mBinding;
            if (binding == null || (view2 = binding.divider) == null) {
                return;
            }
            Preconditions2.show(view2);
            return;
        }

        ItemRowSettingDisplayBinding binding2 = this.mBinding;
        if (binding2 == null || (view = binding2.divider) == null) {
            return;
        }
        Preconditions2.hide(view);

    }

    public final ItemRowSettingDisplayBinding getMBinding() {
        return this.mBinding;
    }

    public final void setMBinding(ItemRowSettingDisplayBinding itemRowSettingDisplayBinding) {
        this.mBinding = itemRowSettingDisplayBinding;
    }

    public final int getMViewType() {
        return this.mViewType;
    }

    public final CommonActionWithValue getMOnProgressChange() {
        return this.mOnProgressChange;
    }

    public final void setMOnProgressChange(CommonActionWithValue commonActionWithValue) {
        this.mOnProgressChange = commonActionWithValue;
    }
}
