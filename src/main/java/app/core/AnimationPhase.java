/*
 * Lists four named animation phases: UNDEFINED, SETUP, MOVING, FINISHED.
 */
package app.core;

public enum AnimationPhase {
    UNDEFINED,
    SETUP,
    MOVING,
    FINISHED
}
