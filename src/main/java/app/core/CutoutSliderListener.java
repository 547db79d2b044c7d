/*
 * Turns slider moves on the cutout settings screen into stored integer settings. One class serves
 * five sliders: kind, fixed at construction, picks which settings key a value is written to. Each
 * accepted change goes into the activity's settings and then applySettings is called.
 */
package app.core;

import com.welnoren.dynamic.smart.ttt.activities.ConfigurationActivity;
import com.google.android.material.slider.Slider;

import java.util.Objects;

public class CutoutSliderListener implements SliderListener {

    /**
     * 0 is width, 1 height, 2 start margin, 3 top margin; any other number is the toast height.
     */
    public final int kind;
    public final ConfigurationActivity activity;

    public CutoutSliderListener(ConfigurationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onValueChange(Slider slider, float value, boolean fromUser) {
        // Every branch makes the same call, so the result depends only on applySliderValue.
        switch (kind) {
            case 0:
                applySliderValue((Slider)slider, value, fromUser);
                break;
            case 1:
                applySliderValue((Slider)slider, value, fromUser);
                break;
            case 2:
                applySliderValue((Slider)slider, value, fromUser);
                break;
            case 3:
                applySliderValue((Slider)slider, value, fromUser);
                break;
            default:
                applySliderValue((Slider)slider, value, fromUser);
                break;
        }
    }

    /**
     * The float is truncated toward zero before use: 250.7 stores 250. Values of 1000 or more are
     * not stored and only print a message; fromUser is not consulted, so programmatic changes are
     * saved too.
     */
    public final void applySliderValue(Slider slider, float p1, boolean p2) {
        switch (kind) {
            case 0:
                ConfigurationActivity target = this.activity;
                // Throws if the listener was built without an activity.
                Objects.requireNonNull(target);
                if ((int) p1 < 1000) {
                    target.settings.putInt("cutout.width", (int) p1);
                    target.applySettings();
                } else
                    System.out.println("Slider fix works");
                break;
            case 1:
                target = this.activity;
                Objects.requireNonNull(target);
                if ((int) p1 < 1000) {
                    target.settings.putInt("cutout.height", (int) p1);
                    target.applySettings();
                } else
                    System.out.println("Slider fix works");
                break;
            case 2:
                target = this.activity;
                Objects.requireNonNull(target);
                if ((int) p1 < 1000) {
                    target.settings.putInt("cutout.margin.start", (int) p1);
                    target.applySettings();
                } else
                    System.out.println("Slider fix works");
                break;
            case 3:
                target = this.activity;
                Objects.requireNonNull(target);
                if ((int) p1 < 1000) {
                    target.settings.putInt("cutout.margin.top", (int) p1);
                    target.applySettings();
                } else
                    System.out.println("Slider fix works");
                break;
            // Any kind other than 0 to 3 lands here and writes the toast height key.
            default:
                target = this.activity;
                Objects.requireNonNull(target);
                if ((int) p1 < 1000) {
                    target.settings.putInt("island.toast.height", (int) p1);
                    target.applySettings();
                } else
                    System.out.println("Slider fix works");
            }
    }

}
