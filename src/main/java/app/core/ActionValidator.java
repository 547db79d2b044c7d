/*
 * Yes-or-no check over an adapter position, row indexes, column and row span.
 */
package app.core;

public interface ActionValidator {
    boolean validate(int adapterPosition, int fromRowIndex, int toRowIndex, int toColumnIndex, int rowSpan);
}
