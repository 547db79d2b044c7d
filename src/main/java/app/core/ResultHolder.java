/*
 * Abstract base holding names, keys, indices and a source for subclasses.
 */
package app.core;

import java.util.Set;

public abstract class ResultHolder   {
    public String[] names ;
    public Set keys ;

    public int[] indices;

    public Source2 source;
    public ResultHolder(){

    }

}
