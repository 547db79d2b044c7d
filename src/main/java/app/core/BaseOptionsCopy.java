package app.core;

/**
 * Copying is left to the superclass constructor; this class adds no state of its own.
 */
public class BaseOptionsCopy extends BaseOptions {

    /**
     * Base constructor
     */
    public BaseOptionsCopy() {
        // no-op
    }

    /**
     * Copy constructor
     *
     * @param otherProductSelectOptions other options to copy
     */
    public BaseOptionsCopy(BaseOptionsCopy otherProductSelectOptions) {
        super(otherProductSelectOptions);
    }

}
