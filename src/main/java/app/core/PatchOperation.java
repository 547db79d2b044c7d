/*
 * Value object for one list-update operation: a type code, two positions and an optional payload.
 * It has custom equality, a hash code and a debug string. toString maps types 1, 2, 4 and 8 to
 * add, rm, up and mv.
 */
package app.core;

public final class PatchOperation {
    public int type;
    public int fromPos;
    public int toPos;
    public Object payload;

    public PatchOperation(int type, int startPosition, int itemCount, Object payload) {
        this.type = type;
        this.fromPos = startPosition;
        // toPos receives the itemCount argument; toString prints it after c:.
        this.toPos = itemCount;
        this.payload = payload;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PatchOperation)) {
            return false;
        }
        PatchOperation patchOperation = (PatchOperation) object;
        int i = this.type;
        if (i != patchOperation.type) {
            return false;
        }
        // For type 8, positions that are one apart and swapped compare equal, so (8, 3, 4) equals
        // (8, 4, 3); the payload is not checked on this path.
        if (i == 8 && Math.abs(this.toPos - this.fromPos) == 1 && this.toPos == patchOperation.fromPos && this.fromPos == patchOperation.toPos) {
            return true;
        }
        if (this.toPos != patchOperation.toPos) {
            return false;
        }
        if (this.fromPos != patchOperation.fromPos) {
            return false;
        }
        // Payloads are compared with equals, and two null payloads match.
        if (this.payload != null) {
            if (!this.payload.equals(patchOperation.payload)) {
                return false;
            }
        } else if (patchOperation.payload != null) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The payload is not part of the hash; for example (1, 2, 5) gives (31 + 2) * 31 + 5 =
        // 1028.
        return (((this.type * 31) + this.fromPos) * 31) + this.toPos;
    }

    public final String toString() {
        // Unknown type codes print ??; for example type 2 at 0 with count 3 and no payload prints
        // as the identity hash followed by [rm,s:0c:3,p:null].
        return Integer.toHexString(System.identityHashCode(this)) + "[" + (this.type != 1 ? this.type != 2 ? this.type != 4 ? this.type != 8 ? "??" : "mv" : "up" : "rm" : "add") + ",s:" + this.fromPos + "c:" + this.toPos + ",p:" + this.payload + "]";
    }
}
