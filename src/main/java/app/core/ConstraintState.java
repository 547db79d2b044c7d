/*
 * Holds one layout variant read from XML: a layout resource id plus optional x and y bounds. It
 * can test whether a point falls inside those bounds. The constructor reads the Variant styleable
 * attributes present on the parser's current tag, and any bound not found stays NaN.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import androidx.constraintlayout.widget.R;

public class ConstraintState {
    public float minX = Float.NaN;
    public float minY = Float.NaN;
    public float maxX = Float.NaN;
    public float maxY = Float.NaN;
    /**
     * Stays -1 when index 0 is absent from the tag.
     */
    public  int layoutId =-1;

    public ConstraintState(Context context, XmlPullParser parser){
        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.Variant);
        int count = array.getIndexCount();
        for (int i=0;i< count;i++) {
            int attr = array.getIndex(i);
            // Each styleable index from 0 to 4 fills one field; any other index is only logged.
            if (attr == 0) {
                layoutId = array.getResourceId(attr, layoutId);
                String s = context.getResources().getResourceTypeName(layoutId);
                String s2 =  context.getResources().getResourceName(layoutId);
                boolean n = "layout".equals(s);
            } else if (attr == 1) {
                maxY = array.getDimension(attr, maxY);
            } else if (attr == 2) {
                minY = array.getDimension(attr, minY);
            } else if (attr == 3) {
                maxX = array.getDimension(attr, maxX);
            } else if (attr == 4) {
                minX = array.getDimension(attr, minX);
            } else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        // The TypedArray is recycled once all attributes are read, so the platform can reuse it.
        array.recycle();
    }

    // A NaN bound places no limit on that side
    public boolean containsPoint(float x, float y) {
        // With minX 100 and the other bounds NaN, x 50 fails here while x 150 passes for any y.
        if ((!Float.isNaN(minX)) && x < minX) {
            return false;
        }
        if ((!Float.isNaN(minY)) && y < minY) {
            return false;
        }
        if ((!Float.isNaN(maxX)) && x > maxX) {
            return false;
        }
        if ((!Float.isNaN(maxY)) && y > maxY) {
            return false;
        }
        return true;
    }
}
