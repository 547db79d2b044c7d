/*
 * A media period identifier subtype whose constructors pass straight through to MediaPeriodId;
 * withValue gives back a ValueHolder carrying a new period uid with the other identifier fields
 * copied over.
 */
package app.core;

public final class ValueHolder extends MediaPeriodId {

    public ValueHolder(Object periodUid) {
        super(periodUid);
    }

    public ValueHolder(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
        super(periodUid, windowSequenceNumber, nextAdGroupIndex);
    }

    public ValueHolder(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
        super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
    }

    /**
     * Copy constructor.
     */
    public ValueHolder(MediaPeriodId mediaPeriodId) {
        super(mediaPeriodId);
    }

    /**
     * Returns a copy of this period identifier but with {@code value} as its period uid.
     */
    public ValueHolder withValue(Object value) {
        // An equal uid still gives a new ValueHolder, built by the copy constructor from this; a
        // different uid first builds a MediaPeriodId from it and the other four fields.
        return new ValueHolder(a.equals(value) ? this
                : new MediaPeriodId(value,
                a_4,
                b,
                a_5,
                c));
    }
}
