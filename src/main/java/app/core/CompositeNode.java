/*
 * Builds three animations from an Attribute's inputs, adds each one to the host and subscribes
 * itself to all three, keeping the attribute's enabled flag and order. Its update forwards to
 * every entry of children in list order.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class CompositeNode implements Session, AnimationListener {

    public final boolean isEnabled;
    public final int order;

    public final BaseAnimation firstInput;
    public final BaseAnimation secondInput;
    public final BaseAnimation thirdInput;

    /**
     * Raw list: update casts each entry to AnimationListener, so an entry of any other type causes
     * a ClassCastException.
     */
    public final List children = new ArrayList();
    public CompositeNode(AnimationHost host, Attribute attribute) {
        this.isEnabled = attribute.enabled;
        this.order = attribute.order;
        firstInput = attribute.firstInput.createAnimation();
        secondInput = attribute.secondInput.createAnimation();
        thirdInput = attribute.thirdInput.createAnimation();
        host.add(firstInput);
        host.add(secondInput);
        host.add(thirdInput);
        // Listener registration comes after all three animations are added to the host, so each of
        // them lists this node among its listeners.
        BaseAnimation value = firstInput;
        value.listeners.add(this);
        value = secondInput;
        value.listeners.add(this);
        value = thirdInput;
        value.listeners.add(this);
    }

    @Override
    public void update() {
        int i = 0;

        while(i < children.size()) {
            ((AnimationListener)children.get(i)).update();
            i += 1;
        }
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
    }
}
