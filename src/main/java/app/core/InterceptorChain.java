/*
 * Builds an array holding the caller's interceptors followed by two newly created ones, a
 * FirstChainInterceptor and then a LastChainInterceptor, which are also kept in their own fields.
 */
package app.core;

public class InterceptorChain
{
    public final ChainInterceptor[] interceptors;
    public final FirstChainInterceptor firstInterceptor;
    public final LastChainInterceptor lastInterceptor;

    public InterceptorChain( ChainInterceptor... interceptors )
    {
        // Two extra slots: for interceptors a and b, the array becomes [a, b, first, last].
        this.interceptors = new ChainInterceptor[ interceptors.length + 2 ];
        System.arraycopy( interceptors, 0, this.interceptors, 0, interceptors.length );
        firstInterceptor = new FirstChainInterceptor();
        lastInterceptor = new LastChainInterceptor();
        this.interceptors[ interceptors.length ] = firstInterceptor;
        this.interceptors[ interceptors.length + 1 ] = lastInterceptor;
    }
}
