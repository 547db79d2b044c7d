package app.core;

public interface ResultCallback3 {

    /** Receives a result. */
    void onResult(Object result);

    /** Receives an error. */
    void onFailure(Throwable error);
}
