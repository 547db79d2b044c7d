/*
 * File name filter. Mode 0 accepts names that fully match a Pattern; any other mode accepts names
 * that start with the given string plus "-" and end with ".apk", such as "base-1.apk" for "base".
 */
package app.core;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public class NameFilter implements FilenameFilter {
    public final int mode;
    public final Object filterValue;

    public NameFilter(Object filter, int mode) {
        this.mode = mode;
        this.filterValue = filter;
    }

    @Override
    public boolean accept(File file, String s) {
        if (this.mode != 0) {
            if (!s.startsWith(((String) this.filterValue) + "-") || !s.endsWith(".apk")) {
                return false;
            }
            return true;
        }
        return ((Pattern) this.filterValue).matcher(s).matches();
    }
}
