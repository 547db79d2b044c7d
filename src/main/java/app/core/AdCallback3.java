/*
 * Callback contract that is given an ErrorBuilder and told of an ad's visibility changes, showing
 * and hiding.
 */
package app.core;

public interface AdCallback3 {
	void setCallback(final ErrorBuilder errorBuilder);

    void onVisibilityChanged(final boolean playing);
	
	void onShow();
	
	void onHide();
}
