package app.core;

public class PeriodId {
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final Object periodUid;
    public final int windowIndex;
    public final long windowSequenceNumber;

    public PeriodId(PeriodId periodId) {
        this.periodUid = periodId.periodUid;
        this.windowIndex = periodId.windowIndex;
        this.adGroupIndex = periodId.adGroupIndex;
        this.windowSequenceNumber = periodId.windowSequenceNumber;
        this.adIndexInAdGroup = periodId.adIndexInAdGroup;
    }

    public boolean isValid() {
        // A windowIndex of -1 marks an id built without a window, and such ids report invalid.
        return this.windowIndex != -1;
    }

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
        // -1 is the unset value for every int and long field.
        this.windowIndex = -1;
        this.adGroupIndex = -1;
        this.windowSequenceNumber = -1;
        this.adIndexInAdGroup = -1;
    }

    public PeriodId(Object periodUid, int windowIndex, int adGroupIndex, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowIndex = windowIndex;
        this.adGroupIndex = adGroupIndex;
        this.windowSequenceNumber = windowSequenceNumber;
        this.adIndexInAdGroup = -1;
    }

    public PeriodId(Object periodUid, int windowIndex, int adGroupIndex, long windowSequenceNumber, int adIndexInAdGroup) {
        this.periodUid = periodUid;
        this.windowIndex = windowIndex;
        this.adGroupIndex = adGroupIndex;
        this.windowSequenceNumber = windowSequenceNumber;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }

    /**
     * This form leaves windowIndex at -1, so isValid is false even though adIndexInAdGroup is set.
     */
    public PeriodId(Object periodUid, long windowSequenceNumber, int adIndexInAdGroup) {
        this.periodUid = periodUid;
        this.windowIndex = -1;
        this.adGroupIndex = -1;
        this.windowSequenceNumber = windowSequenceNumber;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodId)) {
            return false;
        }
        PeriodId periodId = (PeriodId) obj;
        // periodUid must be non-null, because both equals and hashCode dereference it.
        return this.periodUid.equals(periodId.periodUid) && this.windowIndex == periodId.windowIndex && this.adGroupIndex == periodId.adGroupIndex && this.windowSequenceNumber == periodId.windowSequenceNumber && this.adIndexInAdGroup == periodId.adIndexInAdGroup;
    }

    public int hashCode() {
        // windowSequenceNumber is cut to its low 32 bits here, while equals compares it in full.
        // For example, 4294967301 hashes like 5.
        return ((((((((this.periodUid.hashCode() + 527) * 31) + this.windowIndex) * 31) + this.adGroupIndex) * 31) + ((int) this.windowSequenceNumber)) * 31) + this.adIndexInAdGroup;
    }
}
