/*
 * Callback for rating changes on a BaseRatingBar, giving the new value and whether the user made
 * the change.
 */
package app.core;

import com.welnoren.dynamic.smart.base.widget.rating.BaseRatingBar;

public interface RatingChangeListener {
    void onRatingChanged(BaseRatingBar customRatingBar, float rating, boolean fromUser);
}
