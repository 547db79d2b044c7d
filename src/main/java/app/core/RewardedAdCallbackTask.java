/*
 * Handles a rewarded-ad callback for an ad id, and kind picks the path. Kind 0 cancels any pending
 * runnable for the id, passes the error code to the manager's d method and nulls a stored field
 * when it matches the id. Any other kind requires a non-null id and code, calls c on a manager
 * member and reports a show error to the listener if one is set.
 */
package app.core;

import com.mopub.common.Preconditions;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAdManager;

public final class RewardedAdCallbackTask extends RewardNotifier {
   public final int kind;
   public final MoPubErrorCode errorCode;

   public RewardedAdCallbackTask(AdAdapter adapter, MoPubErrorCode code, int type) {
      super(adapter);
      this.kind = type;
      this.errorCode = code;
   }

   @Override
   public void handleEntry(String id) {
      int type = this.kind;
      switch(type) {
      case 0:
         MoPubRewardedAdManager manager = MoPubRewardedAdManager.a_4;
         // The runnable is taken out of the map and also removed from b with removeCallbacks, so
         // it neither runs later nor stays in the map.
         Runnable timeout = (Runnable)manager.b_3.remove(id);
         if(timeout != null) {
            manager.b.removeCallbacks(timeout);
         }

         manager = MoPubRewardedAdManager.a_4;
         manager.d(id, this.errorCode);
         // The field is nulled only when it equals this id; any other value is left in place.
         if(id.equals(MoPubRewardedAdManager.a_4.a_9.a)) {
            manager = MoPubRewardedAdManager.a_4;
            manager.a_9.a = null;
         }
         break;
      default:
         MoPubErrorCode code = this.errorCode;
         Preconditions.checkNotNull(id);
         Preconditions.checkNotNull(code);
         MoPubRewardedAdManager.a_4.a_13.c(id);
         MoPubRewardedAdListener listener = MoPubRewardedAdManager.a_4.a_6;
         if(listener != null) {
            listener.onRewardedAdShowError(id, code);
         }
      }

   }
}
