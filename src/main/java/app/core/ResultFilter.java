/*
 * Declares boolean checks on a Class and on a ScarAdLoadListener.
 */
package app.core;

public interface ResultFilter {

    boolean acceptsType(Class loadListener);

    boolean accept(ScarAdLoadListener loadListener);
}
