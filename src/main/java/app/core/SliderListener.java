package app.core;

import com.google.android.material.slider.Slider;

/**
 * A listener of a settings row's slider.
 */
public interface SliderListener extends Slider.OnChangeListener {
}
