/*
 * Starts a stack of lists holding one empty list at index 0; size tracks the top index and moves
 * from -1 to 0 here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder {
    public List levels;
    public int size;

    public ListHolder() {
        this.levels = new ArrayList();
        this.size = -1;
        int i = this.size + 1;
        this.size = i;
        this.levels.add(i, new ArrayList());
    }
}
