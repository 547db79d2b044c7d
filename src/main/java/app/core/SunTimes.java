package app.core;

/**
 * Represents sun in sky
 */
public class SunTimes {
    /**
     * Non-existent result
     */
    public static final SunTimes UNSET = new SunTimes(-3, -9223372036854775807L, -1L);

    /**
     * Empty sun data
     */
    public static final SunTimes EMPTY = new SunTimes(-3, -9223372036854775807L, -1L);

    public static SunTimes current;
    public int kind;
    public long riseMillis;
    public long setMillis;

    public SunTimes() {
    }

    public SunTimes(int kind, long riseMillis, long setMillis) {
        this.kind = kind;
        this.riseMillis = riseMillis;
        this.setMillis = setMillis;
    }

    /**
     * Creates new interval result
     *
     * @param riseMillis rise time
     * @param setMillis  set time
     * @return new interval result
     */
    public static SunTimes ofInterval(long riseMillis, long setMillis) {
        return new SunTimes(-1, riseMillis, setMillis);
    }

    /**
     * Creates new result of kind 0 with only the second time known
     *
     * @param riseMillis time stored as the second time
     * @return new interval result
     */
    public static SunTimes ofRise(long riseMillis) {
        return new SunTimes(0, -9223372036854775807L, riseMillis);
    }

    /**
     * Creates new interval result with only closing known
     *
     * @param setMillis set time
     * @return new interval result
     */
    public static SunTimes ofSet(long setMillis) {
        return new SunTimes(0, -9223372036854775807L, setMillis);
    }

    /**
     * Creates new special result
     *
     * @param riseMillis first time
     * @param setMillis  second time
     * @return new special interval result
     */
    public static SunTimes ofSpecial(long riseMillis, long setMillis) {
        return new SunTimes(-2, riseMillis, setMillis);
    }

    /**
     * Calculates the two sun horizon crossings for the given UTC millisecond
     * timestamp anywhere at the specified coordinates
     *
     * @param utcMillis  timestamp
     * @param latitude   latitude
     * @param longitude  longitute
     */
    public void calculate(final long utcMillis, final double latitude, final double longitude) {
        // Number of days from a reference point (2000 January 1, 12:00)
        final float D = ((float) (utcMillis - 946728000000L)) / (24 * 3600 * 1000);

        // Mean anomaly of the Sun.
        final float g = 0.01720197f * D + 6.240059967f;
        // Ecliptic longitude
        final double q = Math.sin(g * 3) * 5.236000106378924e-06
                + (Math.sin(g * 2) * 0.0003490659873932600 + (Math.sin(g) * 0.03341960161924362 + g))
                + 1.796593063 + Math.PI;
        // Equatorial coordinates

        final double lonFraction = -longitude / 360.0;
        // Rounds to the day whose mean solar noon falls at this longitude; e.g. longitude 90 and D
        // = 10.3 give round(10.549) = 11, so Jts = 10.7509.
        final double Jts = Math.round(D - 0.0009f - lonFraction) + 0.0009f + lonFraction;
        // Shifts mean noon to the true transit with eccentricity and tilt terms, still in days
        // from the reference.
        final double Jt = Jts + 0.0053 * Math.sin(g) - 0.0069 * Math.sin(2.0 * q);

        // Solar declination; 0.40928 rad is the ecliptic's obliquity, about 23.45 degrees.
        final double d = Math.asin(Math.sin(0.4092797040939331) * Math.sin(q));

        // Convert latitude to radians
        final double fip = 0.01745329238474369 * latitude;
        // Hour-angle cosine for an altitude of -6 degrees (0.10472 rad); outside [-1, 1] there is
        // no crossing that day.
        final double cosW0 = (Math.sin(-0.10471975803375244) - Math.sin(fip) * Math.sin(d))
                / (Math.cos(fip) * Math.cos(d));

        // Both early returns leave the times at -1, so check kind before reading them.
        if (cosW0 >= 1) {
            // Sun always hidden
            this.kind = 1;
            this.riseMillis = -1L;
            this.setMillis = -1L;
            return;
        }

        if (cosW0 <= -1) {
            // Sun always on sky
            this.kind = 0;
            this.riseMillis = -1L;
            this.setMillis = -1L;
            return;
        }

        // Half of the time above the horizon, as a fraction of a day
        final double w0 = (float) (Math.acos(cosW0) / (2.0f * Math.PI));

        // The crossings sit w0 days either side of the transit: cosW0 = 0 gives w0 = 0.25, so 6 h
        // each way. riseMillis takes the later one.
        this.riseMillis = (long) Math.round((Jt + w0) * (24 * 3600 * 1000)) + 946728000000L;
        this.setMillis = (long) Math.round((Jt - w0) * (24 * 3600 * 1000)) + 946728000000L;
        // Strict comparisons: a timestamp equal to either crossing counts as kind 1.
        if (this.setMillis < utcMillis && this.riseMillis > utcMillis) {
            // Timestamp lies between the two crossings
            this.kind = 0;
        } else {
            this.kind = 1;
        }
    }
}
