package app.core;

import java.util.List;

/**
 * Merges a {@link List} of inputs into a single output.
 */
abstract public class InputMerger {

    /**
     * Shared log tag, built from the class name string.
     */
    public static final String TAG = SdkHelper.makeTag("InputMerger");

    /**
     * Merges a {@link List} of inputs into a single output.
     *
     * @param inputs The inputs to merge
     * @return The merged output
     */
    abstract public Work merge(List inputs);

}
