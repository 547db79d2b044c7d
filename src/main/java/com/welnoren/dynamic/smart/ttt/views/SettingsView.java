/*
 * A settings row that inflates its own layout into this RelativeLayout and shows a title, info
 * text and a chosen mix of icon, option image, switch, checkbox and slider, picked by a kind
 * attribute in XML. Both constructors store context, attrs and defStyleAttr before calling
 * initView, because initView reads them. initView looks up every child and then applies the styled
 * attributes. Public setters change texts, states, listeners and the icon afterwards. In slider
 * rows the plus and minus images step the slider and copy its value into the value text.
 */
package com.welnoren.dynamic.smart.ttt.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.BitmapUtils;
import app.core.RepeatClickCallback;
import app.core.RepeatTouchListener;
import app.core.SliderListener;

import com.dynamic.island.notify.android.R;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class SettingsView extends RelativeLayout {
    public View topView;
    public View bottomView;
    public View rightView;
    public ImageView iconImage;
    public ImageView optionImage;
    public TextView titleText;
    public TextView infoText;
    public TextView valueText;
    public ImageView sliderAddImage;
    public ImageView sliderRemoveImage;
    public SwitchMaterial toggleSwitch;
    public CheckBox checkBox;
    public Slider slider;
    /**
     * These are kept so initView can read styled attributes after the super call. With the
     * two-argument constructor, defStyleAttr stays 0.
     */
    public Context context;
    public AttributeSet attrs;
    public int defStyleAttr;

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initView();
    }

    public SettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        this.defStyleAttr = defStyleAttr;
        initView();

    }

    /**
     * The order of steps matters: inflate, then look up the children, then apply attributes, then
     * recycle the TypedArray.
     */
    public final void initView() {

        // Inflation must come first, or the findViewById calls below would find no children.
        inflate(context, R.layout.view_settings, this);

        // A defStyleRes of 0 means no fallback style resource, so only XML attributes, the theme
        // and defStyleAttr supply values.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingsView, defStyleAttr, 0);
        RelativeLayout layout = findViewById(R.id.layout);
        titleText = findViewById(R.id.title);
        infoText = findViewById(R.id.info);
        valueText = findViewById(R.id.text);
        iconImage = findViewById(R.id.icon);
        optionImage = findViewById(R.id.option);
        toggleSwitch = findViewById(R.id.toggle);
        checkBox = findViewById(R.id.checkbox);
        slider = findViewById(R.id.slider);
        sliderAddImage = findViewById(R.id.slider_add);
        sliderRemoveImage = findViewById(R.id.slider_remove);
        topView = findViewById(R.id.view_top);
        bottomView = findViewById(R.id.view_bottom);
        rightView = findViewById(R.id.view_right);

        // This must run after every lookup, because each kind's branch touches all the child
        // views.
        setAttrsToView(typedArray);

        // Recycling here is possible only because setAttrsToView reads every text, drawable and
        // float right away and its listeners do not capture the array.
        typedArray.recycle();


    }

    /**
     * Every branch sets title and info and sets the visibility of each control itself, so any new
     * row kind has to set all of them. With the attribute absent the row defaults to kind 1. A
     * value outside 0 to 9 matches no case and leaves texts and visibility as inflated. The svIcon
     * drawable is read only by kinds 1, 2, 5 and 7.
     */
    public void setAttrsToView(TypedArray typedArray) {

        // attribute 16 selects which controls the row shows
        switch (typedArray.getInt(R.styleable.SettingsView_svKind, 1)) {
            case 0: //view normal
                titleText.setText(typedArray.getText(R.styleable.SettingsView_svTitle));
                infoText.setText(typedArray.getText(R.styleable.SettingsView_svInfo));
                valueText.setVisibility(GONE);
                iconImage.setVisibility(GONE);
                slider.setVisibility(GONE);
                sliderAddImage.setVisibility(GONE);
                sliderRemoveImage.setVisibility(GONE);
                optionImage.setVisibility(GONE);
                toggleSwitch.setVisibility(GONE);
                checkBox.setVisibility(GONE);
                break;
            case 1: //view one icon
                titleText.setText(typedArray.getText(R.styleable.SettingsView_svTitle));
                infoText.setText(typedArray.getText(R.styleable.SettingsView_svInfo));
                valueText.setVisibility(GONE);
                iconImage.setVisibility(VISIBLE);
                iconImage.setImageDrawable(typedArray.getDrawable(R.styleable.SettingsView_svIcon));
                slider.setVisibility(GONE);
                sliderAddImage.setVisibility(GONE);
                sliderRemoveImage.setVisibility(GONE);
                optionImage.setVisibility(GONE);
                toggleSwitch.setVisibility(GONE);
                checkBox.setVisibility(GONE);
                break;
            case 2: //view one icon option
                titleText.setText(typedArray.getText(R.styleable.SettingsView_svTitle));
                infoText.setText(typedArray.getText(R.styleable.SettingsView_svInfo));
                valueText.setVisibility(GONE);
                iconImage.setVisibility(VISIBLE);
                iconImage.setImageDrawable(typedArray.getDrawable(R.styleable.SettingsView_svIcon));
                slider.setVisibility(GONE);
                sliderAddImage.setVisibility(GONE);
                sliderRemoveImage.setVisibility(GONE);
                optionImage.setVisibility(VISIBLE);
                toggleSwitch.setVisibility(GONE);
                checkBox.setVisibility(GONE);
                break;
            case 3: //view slider
                titleText.setText(typedArray.getText(R.styleable.SettingsView_svTitle));
                infoText.setText(typedArray.getText(R.styleable.SettingsView_svInfo));
                // The value text is shown but not filled here. Only the plus and minus handlers
                // and setProgress write to it.
                valueText.setVisibility(VISIBLE);
                iconImage.setVisibility(GONE);
                slider.setVisibility(VISIBLE);
                sliderAddImage.setVisibility(VISIBLE);
                sliderRemoveImage.setVisibility(VISIBLE);
                // Bounds, start value and step each fall back to 0 when absent.
                slider.setValueFrom(typedArray.getFloat(R.styleable.SettingsView_svValueFrom, 0));
                slider.setValueTo(typedArray.getFloat(R.styleable.SettingsView_svValueTo, 0));
                slider.setValue(typedArray.getFloat(R.styleable.SettingsView_svValue, 0));
                slider.setStepSize(typedArray.getFloat(R.styleable.SettingsView_svStepSize, 0));
                optionImage.setVisibility(GONE);
                toggleSwitch.setVisibility(GONE);
                checkBox.setVisibility(GONE);

                // Both callbacks take the same step, so a single tap and each repeat of a long
                // press move the slider by one step size.
                sliderAddImage.setOnTouchListener(new RepeatTouchListener(400, 100, new RepeatClickCallback() {
                    @Override
                    public void OnClick() {
                        // The value is clamped at valueTo. For example, with range 0 to 10, step 2
                        // and value 10, min(10, 12) keeps it at 10.
                        slider.setValue(Math.min(slider.getValueTo(), slider.getValue() + slider.getStepSize()));
                        // The text shows the float, so a value of 4 displays as 4.0.
                        valueText.setText(String.valueOf(slider.getValue()));
                    }

                    @Override
                    public void OnLongClick(int currentRepeatCount) {
                        // currentRepeatCount is ignored, so the step does not grow during a long
                        // press.
                        slider.setValue(Math.min(slider.getValueTo(), slider.getValue() + slider.getStepSize()));
                        valueText.setText(String.valueOf(slider.getValue()));
                    }
                }));

                sliderRemoveImage.setOnTouchListener(new RepeatTouchListener(400, 100, new RepeatClickCallback() {
                    @Override
                    public void OnClick() {
                        // The value is clamped at valueFrom. For example, with valueFrom 0, step 2
                        // and value 0, max(0, -2) keeps it at 0.
                        slider.setValue(Math.max(slider.getValueFrom(), slider.getValue() - slider.getStepSize()));
                        valueText.setText(String.valueOf(slider.getValue()));
                    }

                    @Override
                    public void OnLongClick(int currentRepeatCount) {
                        // This mirrors the tap path, stepping down one step size per repeat.
                        slider.setValue(Math.max(slider.getValueFrom(), slider.getValue() - slider.getStepSize()));
                        valueText.setText(String.valueOf(slider.getValue()));
                    }
                }));

                break;
            // Kinds 4 and 8 produce the same row, a switch with no icon.
            case 4: //view switch
                titleText.setText(typedArray.getText(R.styleable.SettingsView_svTitle));
                infoText.setText(typedArray.getText(R.styleable.SettingsView_svInfo));
                valueText.setVisibility(GONE);
                iconImage.setVisibility(GONE);
                slider.setVisibility(GONE);
                sliderAddImage.setVisibility(GONE);
                sliderRemoveImage.setVisibility(GONE);
                optionImage.setVisibility(GONE);
                toggleSwitch.setVisibility(VISIBLE);
                checkBox.setVisibility(GONE);
                break;
            case 5: //view one icon switch
                titleText.setText(typedArray.getText(R.styleable.SettingsView_svTitle));
                infoText.setText(typedArray.getText(R.styleable.SettingsView_svInfo));
                valueText.setVisibility(GONE);
                iconImage.setVisibility(VISIBLE);
                iconImage.setImageDrawable(typedArray.getDrawable(R.styleable.SettingsView_svIcon));
                slider.setVisibility(GONE);
                sliderAddImage.setVisibility(GONE);
                sliderRemoveImage.setVisibility(GONE);
                optionImage.setVisibility(GONE);
                toggleSwitch.setVisibility(VISIBLE);
                checkBox.setVisibility(GONE);
                break;
            case 6: //view checkbox
                titleText.setText(typedArray.getText(R.styleable.SettingsView_svTitle));
                infoText.setText(typedArray.getText(R.styleable.SettingsView_svInfo));
                valueText.setVisibility(GONE);
                iconImage.setVisibility(GONE);
                slider.setVisibility(GONE);
                sliderAddImage.setVisibility(GONE);
                sliderRemoveImage.setVisibility(GONE);
                optionImage.setVisibility(GONE);
                toggleSwitch.setVisibility(GONE);
                checkBox.setVisibility(VISIBLE);
                break;
            case 7: //view one icon checkbox
                titleText.setText(typedArray.getText(R.styleable.SettingsView_svTitle));
                infoText.setText(typedArray.getText(R.styleable.SettingsView_svInfo));
                valueText.setVisibility(GONE);
                iconImage.setVisibility(VISIBLE);
                iconImage.setImageDrawable(typedArray.getDrawable(R.styleable.SettingsView_svIcon));
                slider.setVisibility(GONE);
                sliderAddImage.setVisibility(GONE);
                sliderRemoveImage.setVisibility(GONE);
                optionImage.setVisibility(GONE);
                toggleSwitch.setVisibility(GONE);
                checkBox.setVisibility(VISIBLE);
                break;
            case 8:
                titleText.setText(typedArray.getText(R.styleable.SettingsView_svTitle));
                infoText.setText(typedArray.getText(R.styleable.SettingsView_svInfo));
                valueText.setVisibility(GONE);
                iconImage.setVisibility(GONE);
                slider.setVisibility(GONE);
                sliderAddImage.setVisibility(GONE);
                sliderRemoveImage.setVisibility(GONE);
                optionImage.setVisibility(GONE);
                toggleSwitch.setVisibility(VISIBLE);
                checkBox.setVisibility(GONE);
                break;
            // Unlike kind 2, this shows the option image without the icon.
            case 9:
                titleText.setText(typedArray.getText(R.styleable.SettingsView_svTitle));
                infoText.setText(typedArray.getText(R.styleable.SettingsView_svInfo));
                valueText.setVisibility(GONE);
                iconImage.setVisibility(GONE);
                slider.setVisibility(GONE);
                sliderAddImage.setVisibility(GONE);
                sliderRemoveImage.setVisibility(GONE);
                optionImage.setVisibility(VISIBLE);
                toggleSwitch.setVisibility(GONE);
                checkBox.setVisibility(GONE);
                break;
        }


    }

    /**
     * Texts set here replace the svTitle and svInfo values applied during construction.
     */
    public void setTitle(String title) {
        this.titleText.setText(title);
    }

    public void setInfo(String info) {
        this.infoText.setText(info);
    }

    /**
     * A CompoundButton keeps a single checked-change listener, so each call replaces the previous
     * one.
     */
    public void setOnSwitchListener(CompoundButton.OnCheckedChangeListener listener) {
        toggleSwitch.setOnCheckedChangeListener(listener);
    }

    /**
     * If the state actually changes, setChecked fires the registered listener. Set the initial
     * state before attaching a listener to avoid a spurious callback.
     */
    public void setSwitchState(boolean state) {
        toggleSwitch.setChecked(state);
    }

    /**
     * addOnChangeListener adds rather than replaces, so calling this twice leaves both listeners
     * active.
     */
    public void setOnSliderListener(SliderListener listener) {
        slider.addOnChangeListener(listener);
    }

    /**
     * Here the text shows an int, while the plus and minus buttons write a float. Progress 5 shows
     * "5", but a later plus tap with step 1 shows "6.0".
     */
    public void setProgress(int progress) {
        slider.setValue(progress);
        valueText.setText(String.valueOf(progress));
    }

    /**
     * Like the switch, this fires the checkbox listener whenever the state changes.
     */
    public void setCheckBoxState(boolean state) {
        checkBox.setChecked(state);
    }

    public void setCheckBoxListener(CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener(listener);
    }

    /**
     * Padding is five times BitmapUtils.getDensity(context), truncated. A density of 3 gives 15 px
     * on each side. Each overload applies the same padding, but the svIcon drawable set from XML
     * gets none.
     */
    public void setImageIcon(Icon icon) {
        iconImage.setImageIcon(icon);
        int padding = (int) (BitmapUtils.getDensity(context) * 5);
        iconImage.setPadding(padding, padding, padding, padding);
    }

    public void setImageIcon(Bitmap bitmap) {
        iconImage.setImageBitmap(bitmap);
        int padding = (int) (BitmapUtils.getDensity(context) * 5);
        iconImage.setPadding(padding, padding, padding, padding);
    }

    public void setImageIcon(Drawable drawable) {
        iconImage.setImageDrawable(drawable);
        int padding = (int) (BitmapUtils.getDensity(context) * 5);
        iconImage.setPadding(padding, padding, padding, padding);
    }

    public void setImageIcon(int resource) {
        iconImage.setImageResource(resource);
        int padding = (int) (BitmapUtils.getDensity(context) * 5);
        iconImage.setPadding(padding, padding, padding, padding);
    }

    /**
     * One colour is applied to every view state.
     */
    public void setImageTint(int color) {
        iconImage.setImageTintList(ColorStateList.valueOf(color));
    }

}
