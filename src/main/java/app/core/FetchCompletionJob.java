/*
 * Coroutine step that delivers a fetched byte array to the loader's listener under the loader's
 * cache key. invoke builds a fresh job carrying the same loader and response through create and
 * runs it at once with Unit. invokeSuspend first rethrows any failure carried in its result, then
 * calls onGetComplete with the response value cast to byte[].
 */
package app.core;

public final class FetchCompletionJob extends SuspendLambda implements Function2 {
    public final DiskCacheInitCoroutine loader;
    public final AdSource response;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        DiskCacheInitCoroutine loader = this.loader;
        loader.listener.onGetComplete(loader.cacheKey, (byte[])this.response.value);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Checks2.checkNotNullParameter(completion, "completion");
        return new FetchCompletionJob(this.loader, this.response, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FetchCompletionJob)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public FetchCompletionJob(DiskCacheInitCoroutine loader, AdSource response, Continuation completion) {
        super(2, completion);
        this.loader = loader;
        this.response = response;
    }
}
