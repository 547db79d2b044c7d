/*
 * Job settings whose defaults are no network requirement and a new RetryPolicy.
 */
package app.core;

public final class JobConfig {
    public NetworkRequirement networkType = NetworkRequirement.NOT_REQUIRED;
    public RetryPolicy retryPolicy = new RetryPolicy();
}
