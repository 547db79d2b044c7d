/*
 * Concrete request with no behavior of its own; both constructors pass straight to BaseRequest.
 */
package app.core;

public class DefaultRequest extends BaseRequest {

    public DefaultRequest() {
        super();
    }

    public DefaultRequest(ResponseData response) {
        super(response);
    }
}
