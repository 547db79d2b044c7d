package app.core;

/** Identifies a period by its uid, indices and sequence number. A value of -1 means unset. */
public final class PeriodId {

    /** The uid this identifier refers to. */
    public final Object uid;

    /** Sequence number of the window. */
    public final long windowSequence;

    /**
     * Next group index, or -1 if unset.
     */
    public final int nextGroupIndex;

    /** The group index, or -1 if unset. */
    public final int groupIndex;
    /** The index within the group, or -1 if unset. */
    public final int indexInGroup;
    /**
     * Only the uid is set; group indices, window sequence and next group index are all -1.
     */
    public PeriodId(Object periodUid) {
        this(
                periodUid,
                /* groupIndex= */ -1,
                /* indexInGroup= */ -1,
                /* windowSequence= */ -1L,
                /* nextIndex= */ -1);
    }

    /** Creates an instance with the given uid and sequence number. */
    public PeriodId(Object periodUid, long windowSequence) {
        this(
                periodUid,
                /* groupIndex= */ -1,
                /* indexInGroup= */ -1,
                windowSequence,
                /* nextIndex= */ -1);
    }

    /** Creates an instance with the given uid, sequence number and next group index. */
    public PeriodId(Object periodUid, long windowSequence, int nextIndex) {
        this(
                periodUid,
                /* groupIndex= */ -1,
                /* indexInGroup= */ -1,
                windowSequence,
                nextIndex);
    }

    /** Creates an instance with the given uid, group indices and sequence number. */
    public PeriodId(Object periodUid, int groupIndex, int indexInGroup, long windowSequence) {
        this(
                periodUid,
                groupIndex,
                indexInGroup,
                windowSequence,
                /* nextIndex= */ -1);
    }

    public PeriodId(Object uid,
                     int groupIndex, int indexInGroup, long windowSequence, int nextGroupIndex) {
        this.uid = uid;
        this.groupIndex = groupIndex;
        this.indexInGroup = indexInGroup;
        this.windowSequence = windowSequence;
        this.nextGroupIndex = nextGroupIndex;
    }

    /** Returns a new instance with the specified {@code uid}, or this one if the uid is equal. */
    public PeriodId withUid(Object uid) {
        // uid must not be null here or in equals and hashCode, or a NullPointerException is
        // thrown.
        return this.uid.equals(uid)
                ? this
                : new PeriodId(uid, groupIndex, indexInGroup, windowSequence, nextGroupIndex);
    }

    public PeriodId(PeriodId periodId) {
        this.uid = periodId.uid;
        this.groupIndex = periodId.groupIndex;
        this.indexInGroup = periodId.indexInGroup;
        this.windowSequence = periodId.windowSequence;
        this.nextGroupIndex = periodId.nextGroupIndex;
    }

    public boolean isValid() {
        // A groupIndex of -1 marks an id built without a group, and such ids report invalid.
        return this.groupIndex != -1;
    }

    /** Returns whether a group index is set. */
    public boolean hasAdGroup() {
        return groupIndex != -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so an object of any other class never equals a PeriodId.
        if (obj == null || PeriodId.class != obj.getClass()) {
            return false;
        }

        PeriodId periodId = (PeriodId) obj;
        // All five fields take part, so ids that differ only in nextGroupIndex are not equal.
        return uid.equals(periodId.uid)
                && groupIndex == periodId.groupIndex
                && indexInGroup == periodId.indexInGroup
                && windowSequence == periodId.windowSequence
                && nextGroupIndex == periodId.nextGroupIndex;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + uid.hashCode();
        result = 31 * result + groupIndex;
        result = 31 * result + indexInGroup;
        // Only the low 32 bits of windowSequence are hashed. Sequences 1 and 4294967297 hash
        // alike, which still agrees with equals.
        result = 31 * result + (int) windowSequence;
        result = 31 * result + nextGroupIndex;
        return result;
    }
}
