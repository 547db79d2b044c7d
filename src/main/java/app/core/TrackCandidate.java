/*
 * Scores one track Format against track-selector parameters and the device locales, so that
 * candidates can be ranked with compareTo. The constructor derives renderer support, a score for
 * the parameters' language, a default flag, size and bitrate limits, and the first matching system
 * locale. compareTo then checks these in a fixed order and falls back to size and bitrate last.
 */
package app.core;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.trackselection.DefaultTrackSelector$Parameters;

/**
 * A representative and comparable quality of a track.
 */
public final class TrackCandidate implements Comparable<TrackCandidate> {

    public final DefaultTrackSelector$Parameters parameters;
    public final boolean withinRendererCapabilities;
    public final String language;
    public final int languageIndex;
    public final int languageScore;
    public final int formatScore;

    public final boolean withinMaxDimensions;
    public final int width;
    public final int height;

    public final int bitrate;
    public final boolean defaultFlag;

    public TrackCandidate(Format format, DefaultTrackSelector$Parameters parameters, int formatSupport) {
        this.parameters = parameters;
        this.language = TrackSelectorUtil.normalizeLanguage(format.f_3);
        withinRendererCapabilities = TrackSelectorUtil.isSupported(formatSupport, false);
        formatScore = TrackSelectorUtil.getLanguageScore(format, parameters.a_4, false);
        // Bit 0 of the format's a_4 flags sets defaultFlag.
        defaultFlag = (format.a_4 & 1) != 0;
        width = format.i;
        height = format.j;
        bitrate = format.c;
        // -1 marks an unknown value, which never violates a limit.
        withinMaxDimensions = (bitrate == -1 || bitrate <= parameters.i)
                && (width == -1 || width <= parameters.h);

        Configuration configuration = Resources.getSystem().getConfiguration();
        // From API 24 every configured locale is used in order; earlier versions use only the
        // primary locale, written as a language tag from API 21.
        String[] localeLanguages = PlatformUtil.sdkInt >= 24
                ? PlatformUtil.split(configuration.getLocales().toLanguageTags(), ",")
                : PlatformUtil.sdkInt >= 21
                ? new String[]{configuration.locale.toLanguageTag()}
                : new String[]{configuration.locale.toString()};
        for (int i = 0; i < localeLanguages.length; i++) {
            localeLanguages[i] = PlatformUtil.normalizeLanguageCode(localeLanguages[i]);
        }
        // The first locale that scores above zero wins. For example, locales {fr, en} and an
        // English track give index 1; with no match the index stays Integer.MAX_VALUE and the
        // score stays 0.
        int bestLocaleIndex = Integer.MAX_VALUE;
        int bestLocaleScore = 0;
        for (int i = 0; i < localeLanguages.length; i++) {
            int score = TrackSelectorUtil.getLanguageScore(format, localeLanguages[i], false);
            if (score > 0) {
                bestLocaleIndex = i;
                bestLocaleScore = score;
                break;
            }
        }
        languageIndex = bestLocaleIndex;
        languageScore = bestLocaleScore;
    }

    /**
     * Compares this track candidate with another.
     *
     * @return a positive integer if this instance is the better track, a negative integer if the
     *     other one is, or zero if both are equal in quality.
     */
    @Override
    public int compareTo(TrackCandidate other) {
        if (this.withinRendererCapabilities != other.withinRendererCapabilities) {
            return this.withinRendererCapabilities ? 1 : -1;
        }

        if (this.formatScore != other.formatScore) {
            return TrackSelectorUtil.compareInts(this.formatScore, other.formatScore);
        }

        // Compare the constraint check state.
        if (this.withinMaxDimensions != other.withinMaxDimensions) {
            return this.withinMaxDimensions ? 1 : -1;
        }
        // When parameters.j is set, the lower bitrate wins here, before the default flag and
        // language are considered.
        if (this.parameters.j) {
            int bitrateCmp = TrackSelectorUtil.compareValues(this.bitrate, other.bitrate);
            if (bitrateCmp != 0) {
                return bitrateCmp > 0 ? -1 : 1;
            }
        }

        if (this.defaultFlag != other.defaultFlag) {
            return this.defaultFlag ? 1 : -1;
        }
        if (this.languageIndex != other.languageIndex) {
            // Negated so that the earlier locale index, the more preferred locale, wins.
            return -TrackSelectorUtil.compareInts(this.languageIndex, other.languageIndex);
        }
        if (this.languageScore != other.languageScore) {
            return TrackSelectorUtil.compareInts(this.languageScore, other.languageScore);
        }
        // Both candidates reach this point with equal support and limit flags, so value has the
        // same sign from either side. A value of +1 prefers larger size and bitrate, and -1
        // prefers smaller ones. For example, when both tracks are within limits and supported,
        // widths 1920 and 1280 make the 1920 track better.
        int value = this.withinMaxDimensions && this.withinRendererCapabilities ? 1 : -1;
        if (this.width != other.width) {
            return value * TrackSelectorUtil.compareInts(this.width, other.width);
        }
        if (this.height != other.height) {
            return value * TrackSelectorUtil.compareInts(this.height, other.height);
        }
        // The bitrate only decides between tracks of the same language.
        return PlatformUtil.areEqual(this.language, other.language) ? value * TrackSelectorUtil.compareInts(this.bitrate, other.bitrate) : 0;
    }

}
