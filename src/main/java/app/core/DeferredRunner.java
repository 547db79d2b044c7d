package app.core;

/**
 * Hands a ScanTask for the given task to the SDK's poster.
 */
public final class DeferredRunner extends com.ironsource.adqualitysdk.sdk.i.ij {

  public final PostedTask config;

  /**
   * Constructor.
   *
   * @param config Task wrapped by the posted ScanTask
   */
  public DeferredRunner(PostedTask config) {
    this.config = config;
  }

  @Override
  public final void ﾇ() {
    // Each call builds a new ScanTask around this runner, so repeated calls post separate tasks.
    com.ironsource.adqualitysdk.sdk.i.p.ﾒ(new ScanTask(this));
  }

}
