/*
 * Interface that declares nothing beyond what it inherits from EventListener2.
 */
package app.core;

public interface EventSource extends EventListener2 {
}
