// Stand-in for androidx.viewbinding.ViewBinding (artifact androidx.databinding:viewbinding, not
// served by the registry): a binding that hands out the root of the layout it holds.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
