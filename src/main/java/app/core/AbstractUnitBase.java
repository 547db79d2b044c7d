/*
 * Abstract base that builds its BaseComponent parent with a null argument.
 */
package app.core;

public abstract class AbstractUnitBase extends BaseComponent implements Component {
    public static final int DEFAULT_FLAG = 0;

    protected AbstractUnitBase() {
        super(null);
    }
}
