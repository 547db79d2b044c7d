/*
 * Finishes one status callback for a Session. If a report is pending, status 200 calls its execute
 * method and any other code calls sendReport. Afterwards the key and value are recorded in the
 * session store, and the key is removed from the pending collection.
 */
package app.core;

public final class StatusCallbackTask extends BaseTask {

  public final Session owner;
  public final int statusCode;
  public final String key;
  public final String value;

  public StatusCallbackTask(Session owner, int statusCode, String key, String value) {
    this.owner = owner;
    this.statusCode = statusCode;
    this.key = key;
    this.value = value;
  }

  @Override
  public final void perform() {
    ReportCallback pendingReport = this.owner.pendingReport;
    if (pendingReport != null) {
      if (this.statusCode == 200) {
        pendingReport.execute();
      } else {
        pendingReport.sendReport();
      }
    }

    if(!this.owner.store.record(this.key, this.value)) {
      String tag = this.owner.tag;
    }

    if (!this.owner.pending.remove(this.key)) {
      String tag = this.owner.tag;
    }
  }

}
