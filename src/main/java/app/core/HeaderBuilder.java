/*
 * Collects header name/value pairs in one flat list where each name is followed by its trimmed
 * value. The add methods append pairs, get looks a name up case-insensitively, and removeAll drops
 * every matching pair while keeping the alternating layout.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HeaderBuilder {

    /**
     * Even indices hold names and odd indices hold values; the add methods and removeAll change
     * the list two entries at a time to keep this layout.
     */
    public final List values;

    // Mode 2 presizes the list for 20 entries.
    public HeaderBuilder(int mode) {
        if (mode == 2) {
            this.values = new ArrayList(20);
        } else {
            this.values = new ArrayList();
        }
    }

    public HeaderBuilder add(String name, String value) {
        Headers.checkName(name);
        Headers.checkValue(value, name);

        values.add(name);
        values.add(value.trim());
        return this;
    }

    public HeaderBuilder addLine(String line) {
        // Searching from index 1 keeps a leading colon from being taken as the separator, so
        // "Host: a" splits into "Host" and "a", while ":x" goes to the branch below and gets an
        // empty name.
        int index = line.indexOf(":", 1);
        if (index != -1) {
            addUnchecked(line.substring(0, index), line.substring(index + 1));
        } else if (line.startsWith(":")) {
            String header = line.substring(1);
            values.add("");
            values.add(header.trim());
        } else {
            values.add("");
            values.add(line.trim());
        }
        return this;
    }

    public HeaderBuilder addUnchecked(String name, String value) {
        values.add(name);
        values.add(value.trim());
        return this;
    }

    public String get(String name) {
        // Scans from the last pair backwards, so when a name was added more than once the most
        // recently added value wins.
        for (int i = values.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase((String) values.get(i))) {
                return (String) values.get(i + 1);
            }
        }
        return null;
    }

    public synchronized List resolveTypes(Class inType, Class outType) {
        List list = new ArrayList();
        if (outType.isAssignableFrom(inType)) {
            list.add(outType);
        } else {
            Iterator it = values.iterator();
            while (it.hasNext()) {
                TypePair typePair = (TypePair) it.next();
                if (typePair.accepts(inType, outType)) {
                    list.add(outType);
                }
            }
        }
        return list;
    }

    public HeaderBuilder removeAll(String name) {
        for (int i = 0; i < values.size(); i += 2) {
            if (name.equalsIgnoreCase((String) values.get(i))) {
                values.remove(i);
                values.remove(i);
                // After removing the name and then the value that shifted into its slot, stepping
                // back two makes the loop test the same index again, which now holds the next
                // pair.
                i -= 2;
            }
        }
        return this;
    }
}
