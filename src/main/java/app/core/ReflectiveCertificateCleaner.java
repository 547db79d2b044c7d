/*
 * Cleans a certificate chain by invoking a reflected method on a target object with the chain as
 * an X509Certificate array, the string "RSA" and the hostname, and returns the List it gives back.
 * An exception thrown inside the invoked method surfaces as SSLPeerUnverifiedException with the
 * original as cause. Every throwable leaves splitText unchecked through sneakyThrow.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ReflectiveCertificateCleaner extends SignatureRenderer {
    public final Object target;
    public final Method cleanMethod;

    public ReflectiveCertificateCleaner(final Object target, final Method cleanMethod) {
        this.target = target;
        this.cleanMethod = cleanMethod;
    }

    @Override
    public List splitText(List chain, final String hostname) {
        try {
            // If an element is not an X509Certificate, toArray throws, and the outer catch passes
            // that exception on.
            final X509Certificate[] a = (X509Certificate[]) chain.toArray(new X509Certificate[chain.size()]);
            try {
                chain = (List) this.cleanMethod.invoke(this.target, a, "RSA", hostname);
                return (List)chain;
            }
            catch (InvocationTargetException detailMessage) {
                final SSLPeerUnverifiedException ex = new SSLPeerUnverifiedException(detailMessage.getMessage());
                ex.initCause(detailMessage);
                throw ex;
            }
            catch (IllegalAccessException ex2) {
                // This is reached only when the reflected method cannot be accessed, and it is
                // treated as a programming error.
                throw new AssertionError(ex2);
            }
        }
        catch (Throwable thrown) {
            // Rethrows the checked exception without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean equals(final Object o) {
        // Any two instances compare equal whatever their target or method, and hashCode returns
        // the constant 0 to stay consistent with that.
        return o instanceof ReflectiveCertificateCleaner;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
