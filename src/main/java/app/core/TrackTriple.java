/*
 * Holds no state; its constructor accepts video, audio and text Dependency values and keeps none
 * of them.
 */
package app.core;

public class TrackTriple {

    public TrackTriple(Dependency video, Dependency audio, Dependency text) {
    }
}
