/*
 * Scans a char sequence for the earliest position where any listed string matches, optionally
 * ignoring case. A negative start is treated as 0. With exactly one string and a case-sensitive
 * search, the work goes to StringHelper.indexOfString. Otherwise each position is tried in turn
 * against the list in order, so when several strings match at one position, the string listed
 * first wins, not the longest.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Finds the first of the given strings at or after a start index and returns its index and length.
 */
public final class MultiStringFinder extends TaskBase implements SuspendFunction2<CharSequence, Integer, Match> {
    public final boolean ignoreCase;
    public final List<String> items;

    public MultiStringFinder(List<String> list, boolean z) {
        super(2);
        this.items = list;
        this.ignoreCase = z;
    }

    @Override
    public Match invoke(CharSequence charSequence, Integer num) {
        Object obj;
        CharSequence receiver = charSequence;
        int intValue = num.intValue();
        Checks2.checkNotNullParameter(receiver, "$this$$receiver");
        List<String> list = this.items;
        boolean z = this.ignoreCase;
        // The per-position scan runs when case is ignored or the list does not hold exactly one
        // string. An empty list also takes this path and finds nothing, so the result is null.
        if (z || list.size() != 1) {
            // Example: a start of -3 on "abc" is clamped to 0, and each position from 0 up to the
            // last value of the range is tried.
            IntProgression intRange = new IntRange(intValue = intValue < 0 ? 0 : intValue, receiver.length());
            // A String receiver uses the String overload of the region match; any other
            // CharSequence uses the char overload, and the two loops are otherwise the same.
            if (receiver instanceof String) {
                int i = intRange.last;
                int i2 = intRange.step;
                // The loop runs only when the start lies within the range in the direction of its
                // step; otherwise nothing is tried and null is returned.
                if ((i2 > 0 && intValue <= i) || (i2 < 0 && i <= intValue)) {
                    while (true) {
                        Iterator<String> it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it.next();
                            String str = (String) obj;
                            if (StringHelper.regionMatchesString(str, 0, (String) receiver, intValue, str.length(), z)) {
                                break;
                            }
                        }
                        String str2 = (String) obj;
                        // Example: searching "abcd" from 0 for ["cd","bc"] tries position 0 and
                        // then 1; at 1, "bc" matches, giving Match(1, 2).
                        Match match = str2 != null ? new Match(Integer.valueOf(intValue), str2) : null;
                        if (match != null) {
                            Object a = match.first;
                            Integer valueOf = Integer.valueOf(((String) match.second).length());
                            return new Match(a, valueOf);
                        } else if (intValue != i) {
                            intValue += i2;
                        } else {
                            break;
                        }
                    }
                }
            } else {
                int i3 = intRange.last;
                int i4 = intRange.step;
                if ((i4 > 0 && intValue <= i3) || (i4 < 0 && i3 <= intValue)) {
                    while (true) {
                        Iterator<String> it2 = list.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it2.next();
                            String str3 = (String) obj;
                            if (StringHelper.regionMatchesChars(str3, 0, receiver, intValue, str3.length(), z)) {
                                break;
                            }
                        }
                        String str4 = (String) obj;
                        Match match2 = str4 != null ? new Match(Integer.valueOf(intValue), str4) : null;
                        if (match2 != null) {
                            Object a2 = match2.first;
                            Integer valueOf2 = Integer.valueOf(((String) match2.second).length());
                            return new Match(a2, valueOf2);
                        } else if (intValue != i3) {
                            intValue += i4;
                        } else {
                            break;
                        }
                    }
                }
            }
            return null;
        } else if (list.size() == 0) {
            throw new NoSuchElementException("List is empty.");
        } else if (list.size() != 1) {
            throw new IllegalArgumentException("List has more than one element.");
        } else {
            String str5 = list.get(0);
            // Case is never ignored here, because this branch is reached only when ignoreCase is
            // false.
            int indexOfString = StringHelper.indexOfString(receiver, str5, intValue, false, 4);
            // A negative index means the string was not found, so null is returned.
            Match match3 = indexOfString >= 0 ? new Match(Integer.valueOf(indexOfString), str5) : null;
            if (match3 == null) {
                return null;
            }
            Object a3 = match3.first;
            Integer valueOf3 = Integer.valueOf(((String) match3.second).length());
            return new Match(a3, valueOf3);
        }
    }
}
