/*
 * Declares one callback taking items, an EventSender, a price, a quantity and a total.
 */
package app.core;

import java.util.List;

public interface ListAnimator {

    abstract public void animateItems(List items, EventSender score, float price, int qtyItems, float total);

}
