/*
 * Copies four values from TrackSelectionParameters into public fields for audio and text language,
 * undetermined-text selection and role flags. Because they are copies, later changes to the
 * parameters object do not show here.
 */
package app.core;

import androidx.media2.exoplayer.external.trackselection.TrackSelectionParameters;

public abstract class TrackSelectionConfig {
    public boolean selectUndeterminedTextLanguage;
    public int roleFlags;

    public String preferredAudioLanguage;
    public String preferredTextLanguage;
    public TrackSelectionConfig(TrackSelectionParameters trackSelectionParameters) {
        preferredAudioLanguage = trackSelectionParameters.a_4;
        preferredTextLanguage = trackSelectionParameters.b;
        selectUndeterminedTextLanguage = trackSelectionParameters.a_5;
        roleFlags = trackSelectionParameters.a_6;

    }
}
