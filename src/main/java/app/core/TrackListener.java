/*
 * Callbacks for a track's lifecycle (added, changed, removed, started and stopped), each passing
 * the affected AccountMemberUiData.
 */
package app.core;

public interface TrackListener  {

    void onAdded(AccountMemberUiData track);

    void onChanged(AccountMemberUiData track);

    void onRemoved(AccountMemberUiData track);

    void onStarted(AccountMemberUiData track);

    void onStopped(AccountMemberUiData track);

}
