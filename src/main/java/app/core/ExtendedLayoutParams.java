/*
 * Layout params with an extra fullSpan flag, which starts false and is set by none of these
 * constructors.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ExtendedLayoutParams extends ViewGroup.LayoutParams
{
	public boolean fullSpan;

	public ExtendedLayoutParams( Context c, AttributeSet attrs ) {
		super( c, attrs );
	}

	/**
	 * Defaults both width and height to MATCH_PARENT.
	 */
	public ExtendedLayoutParams() {
		super( MATCH_PARENT, MATCH_PARENT );
	}

	public ExtendedLayoutParams( int width, int height ) {
		super( width, height );
	}

	public ExtendedLayoutParams( ViewGroup.LayoutParams source ) {
		super( source );
	}
}
