/*
 * Click listener shared by three date-picker buttons, with mode choosing the behaviour. Mode 0
 * passes e().x0() to each ValueConsumer in a_14 and then dismisses. Mode 1 forwards the click to
 * each listener in b_5 and then dismisses. Any other mode updates a_4's enabled state, toggles
 * a_11, and calls k and i.
 */
package app.core;

import android.view.View;

import com.google.android.material.datepicker.f;

import java.util.LinkedHashSet;

public class PickerClickHandler implements View.OnClickListener {

    public final int mode;

    public final f picker;

    public PickerClickHandler(f fragment, int mode) {
        this.mode = mode;
        this.picker = fragment;
    }

    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // LinkedHashSet runs listeners in the order they were added; dismiss happens only
                // after all of them return.
                for (ValueConsumer listener : (LinkedHashSet<ValueConsumer>) this.picker.a_14) {
                    listener.accept(this.picker.e().x0());
                }
                this.picker.dismiss();
                return;
            }
            case 1: {
                for (View.OnClickListener listener : (LinkedHashSet<View.OnClickListener>) this.picker.b_5) {
                    listener.onClick(view);
                }
                this.picker.dismiss();
                return;
            }
            default: {
                // a_4's enabled state is set from e().C() before a_11 is toggled.
                this.picker.a_4.setEnabled(this.picker.e().C());
                this.picker.a_11.toggle();
                f fragment = this.picker;
                fragment.k(fragment.a_11);
                this.picker.i();
            }
        }
    }
}
