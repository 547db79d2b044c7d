/*
 * Comparator whose ordering is picked by the kind passed to the constructor, with context
 * supplying a helper object for the orderings that need one. Several kinds subtract an int field
 * or method result; kind 5 orders toggle-group buttons, kind 8 compares sizes then class names,
 * and any kind not matched by a case orders crash-report collectors by their declared order.
 */
package app.core;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;
import java.util.Objects;
import java.util.regex.Pattern;

import org.acra.collector.Collector;

/**
 * Multipurpose comparator; the kind selects which ordering is applied.
 */
public class MultiComparator implements Comparator {

    public final int kind;

    /**
     * Cast differently per kind: a Ranker for kind 2, the buttons' toggle group for kind 5, a
     * Mapper2 for kind 8 and a CrashReportContext for the default case.
     */
    public final Object context;

    public MultiComparator(Object o1, int kind) {
        this.kind = kind;
        this.context = o1;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (kind) {
            case 0:
                return ((SolverRow) o1).pivotId - ((SolverRow) o2).pivotId;

            case 1:
                ValueChecks.check(o1);
                ValueChecks.check(o2);
                Objects.requireNonNull(null);
                throw null;

            case 2:
                Ranker ranker = (Ranker) context;
                Pattern pattern = Patterns.pattern;
                // Operands are reversed, so higher-ranked items sort first.
                return ranker.rank(o2) - ranker.rank(o1);

            case 3:
                // Compares the arrays by their first element only.
                return ((int[]) o1)[0] - ((int[]) o2)[0];

            case 5:
                MaterialButton child1 = (MaterialButton) o1;
                MaterialButton child2 = (MaterialButton) o2;
                // Ties are broken first by checked state, then by pressed state, then by position
                // in the group; false sorts before true, so checked buttons come last.
                int comparison = Boolean.valueOf(child1.isChecked()).compareTo(child2.isChecked());
                if (comparison == 0) {
                    comparison = Boolean.valueOf(child1.isPressed()).compareTo(child2.isPressed());
                    if (comparison == 0) {
                        int index1 = ((MaterialButtonToggleGroup) this.context).indexOfChild(child1),
                                index2 = ((MaterialButtonToggleGroup) this.context).indexOfChild(child2);
                        comparison = Integer.valueOf(index1).compareTo(index2);
                    }
                }
                return comparison;

            case 6:
                return ((Sortable) o1).order - ((Sortable) o2).order;

            case 7:
                return ((Rankable) o1).getRank() - ((Rankable) o2).getRank();

            case 8:
                Mapper2 mapper2 = (Mapper2) this.context;
                int sizeDiff = mapper2.sizeOf(o1) - mapper2.sizeOf(o2);
                // Equal sizes fall back to class name order, so objects of different classes with
                // the same size still get a definite order.
                return sizeDiff == 0 ? o1.getClass().getName().compareTo(o2.getClass().getName()) : sizeDiff;

            default: {
                Collector column1 = (Collector) o1;
                Objects.requireNonNull((CrashReportContext) this.context);
                Collector.Order order1;
                try {
                    order1 = column1.getOrder();
                } catch (Exception e) {
                    // A collector whose getOrder throws is treated as NORMAL instead of failing
                    // the whole sort.
                    order1 = Collector.Order.NORMAL;
                }
                Collector column2 = (Collector) o2;
                Objects.requireNonNull((CrashReportContext) this.context);
                Collector.Order order2;
                try {
                    order2 = column2.getOrder();
                } catch (Exception e) {
                    order2 = Collector.Order.NORMAL;
                }
                return NetworkUtils.compareValues(order1, order2);
            }
        }
    }
}
