/*
 * Immutable value holding a dataset id, a cloud bridge URL and an access key, with field-by-field
 * equals, hashCode and toString.
 */
package app.core;

public final class CloudBridgeCredentials {

    public final String datasetId;

    public final String cloudBridgeUrl;

    public final String accessKey;

    public CloudBridgeCredentials(
            String datasetID,
            String cloudBridgeURL,
            String accessKey
    ) {
        this.datasetId = datasetID;
        this.cloudBridgeUrl = cloudBridgeURL;
        this.accessKey = accessKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CloudBridgeCredentials)) return false;
        CloudBridgeCredentials otherCredentials = (CloudBridgeCredentials) other;
        // Fields are compared in order through Checks2.areEqual, and the first mismatch returns
        // false.
        if (!Checks2.areEqual(this.datasetId, otherCredentials.datasetId)) {
            return false;
        }
        if (!Checks2.areEqual(this.cloudBridgeUrl, otherCredentials.cloudBridgeUrl)) {
            return false;
        }
        return Checks2.areEqual(this.accessKey, otherCredentials.accessKey);
    }

    @Override
    public int hashCode() {
        // datasetId and accessKey are dereferenced directly, so both must be non-null here.
        // cloudBridgeUrl goes to Hashes.accumulate together with the running result and 31.
        int result = datasetId.hashCode() * 31;
        int combined = Hashes.accumulate(cloudBridgeUrl, result, 31);
        return accessKey.hashCode() + combined;
    }

    @Override
    public String toString() {
        // The output reads like CloudBridgeCredentials(datasetID=d1, cloudBridgeURL=u1,
        // accessKey=k1).
        return TextEnds.appendAndClose(Texts.builder("CloudBridgeCredentials(datasetID=").append(datasetId)
                .append(", cloudBridgeURL=").append(cloudBridgeUrl).append(", accessKey="), accessKey, ')');
    }
}
