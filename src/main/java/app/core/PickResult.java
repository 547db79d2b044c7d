package app.core;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

/**
 * The result of subchannel allocation, which indicates an error, or the subchannel
 * that should handle the RPC.
 */
public final class PickResult {
    /**
     * Holds no subchannel, an OK status and no drop. equals compares all four fields, so any
     * result built from the same values equals this one.
     */
    public static final PickResult NO_RESULT =
            new PickResult(null, null, Status.OK, false);
    public final Subchannel subchannel;
    public final ClientStreamTracerFactory streamTracerFactory;
    public final Status status;
    public final boolean drop;

    public PickResult(
            Subchannel subchannel, ClientStreamTracerFactory streamTracerFactory,
            Status status, boolean drop) {
        this.subchannel = subchannel;
        this.streamTracerFactory = streamTracerFactory;
        // status may never be null; subchannel and streamTracerFactory may be.
        this.status = Preconditions.checkNotNull(status, "status");
        this.drop = drop;
    }

    /**
     * A decision to report an error.
     *
     * @param error the error status.  Must not be OK.
     */
    public static PickResult withError(Status error) {
        // An OK status throws IllegalArgumentException, so results from this method never have an
        // OK status.
        Preconditions.checkArgument(!error.isOk(), "error status shouldn't be OK");
        return new PickResult(null, null, error, false);
    }

    /**
     * A decision to proceed the RPC on a subchannel.
     *
     * @param subchannel the picked subchannel.
     */
    public static PickResult withSubchannel(Subchannel subchannel) {
        // A null subchannel throws NullPointerException here rather than at use.
        return new PickResult(Preconditions.checkNotNull(subchannel, "subchannel"), null, Status.OK, false);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PickResult)) {
            return false;
        }
        PickResult that = (PickResult) other;
        return Objects.equal(this.subchannel, that.subchannel)
                && Objects.equal(this.status, that.status)
                && Objects.equal(this.streamTracerFactory, that.streamTracerFactory)
                && this.drop == that.drop;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal results hash alike.
        return Objects.hashCode(subchannel, status, streamTracerFactory, drop);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("subchannel", subchannel)
                .add("streamTracerFactory", streamTracerFactory)
                .add("status", status)
                .add("drop", drop)
                .toString();
    }
}
