/*
 * Coroutine block of two arguments that, when resumed, logs that cache setup failed and then
 * reports to the waiting request's listener with the request's cache key and a null result. create
 * copies the captured request into a new instance bound to the given completion, and invoke builds
 * that instance and runs its body at once.
 */
package app.core;

import com.mopub.common.logging.MoPubLog;

public final class CacheFailureTask extends SuspendLambda implements Function2 {

  public final DiskCacheInitCoroutine request;

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineUtils.throwOnFailure(obj);
    MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, "Failed to initialize cache.");
    DiskCacheInitCoroutine request = this.request;
    // The listener gets null as the value on this path, so null is what tells it the cache lookup
    // produced nothing.
    request.listener.onGetComplete(request.cacheKey, null);
    return Unit.INSTANCE;
  }

  public CacheFailureTask(DiskCacheInitCoroutine request, Continuation2 completion) {
    super(2, completion);
    this.request = request;
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    return new CacheFailureTask(this.request, completion);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((CacheFailureTask) create(obj, (Continuation2) obj2)).invokeSuspend(
        Unit.INSTANCE);
  }
}
