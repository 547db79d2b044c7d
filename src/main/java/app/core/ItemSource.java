/*
 * Contract for reporting readiness, a raw item list and a BaseAnimation descriptor.
 */
package app.core;

import java.util.List;

public interface ItemSource {

    boolean isReady();

    List getItems();

    BaseAnimation getDescriptor();
}
