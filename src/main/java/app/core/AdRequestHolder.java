package app.core;

/**
 * Holds a {@link LoadRequest} together with its response.
 */
public final class AdRequestHolder {
    public LoadRequest request;
    /**
     * Only request is set on construction; response stays null and consumed stays false until
     * assigned.
     */
    public PoolEntry response;
    public boolean consumed;

    public AdRequestHolder(LoadRequest request) {
        Checks2.checkNotNull(request, "request");
        this.request = request;
    }
}
