/*
 * Holds a listener through a weak reference, with a priority and an enabled flag, so this holder
 * does not keep the listener alive.
 */
package app.core;

import java.lang.ref.WeakReference;

public class ListenerRef {
  public boolean enabled;
  
  public final WeakReference ref;
  
  public int priority;
  
  public ListenerRef(int paramInt, ValueHolder3 paramValueHolder3) {
    this.ref = new WeakReference(paramValueHolder3);
    this.priority = paramInt;
  }
}
