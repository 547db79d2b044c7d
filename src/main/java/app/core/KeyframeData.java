/*
 * Holds a float values array and an int indices array, storing both references as given.
 */
package app.core;

public class KeyframeData
{
	public final float[] values;
	public final int[] indices;

	public KeyframeData( float[] values, int[] indices ) {
		this.values = values;
		this.indices = indices;
	}
}
