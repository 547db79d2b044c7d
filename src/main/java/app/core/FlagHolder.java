/*
 * MenuRow pairing its source MenuItem2 with a mutable enabled flag.
 */
package app.core;

public class FlagHolder implements MenuRow {

    public boolean enabled;
    public final MenuItem2 source;

    public FlagHolder(MenuItem2 source) {
        this.source = source;
    }
}
