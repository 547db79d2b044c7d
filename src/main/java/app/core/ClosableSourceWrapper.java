package app.core;

import java.io.IOException;

public class ClosableSourceWrapper extends DelegatingSource {
    public final ClosableResource source;

    /**
     * Wraps the given source; closing the wrapper also closes the given resource.
     *
     * @param response       Not used.
     * @param source         The source to delegate to.
     * @param decisionEngine The resource closed before the source.
     */
    public ClosableSourceWrapper(HttpResponseBody response, Source3 source, ClosableResource decisionEngine) {
        super(source);
        this.source = decisionEngine;
    }

    /**
     * Closes the extra resource before the delegate; if that close throws, the delegate stays
     * open.
     */
    @Override
    public void close() throws IOException {
        source.close();
        super.close();
    }
}
