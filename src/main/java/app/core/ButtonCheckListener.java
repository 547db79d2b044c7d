/*
 * Callback contract that receives a MaterialButton together with its new checked state.
 */
package app.core;

import com.google.android.material.button.MaterialButton;

public interface ButtonCheckListener {

    void onButtonChecked(MaterialButton button, boolean isChecked);
}
