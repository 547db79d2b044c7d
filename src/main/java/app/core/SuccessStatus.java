/*
 * Result status whose text form is always SUCCESS; the constructor does not store the context.
 */
package app.core;

public final class SuccessStatus extends ResultStatus {

    public SuccessStatus(ResultContext context) {
    }

    @Override
    public String toString() {
        return "SUCCESS";
    }
}
