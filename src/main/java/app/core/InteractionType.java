/*
 * Lists three kinds of user interaction: a click, a selection and a text change.
 */
package app.core;

public enum InteractionType {
    CLICK,
    SELECTED,
    TEXT_CHANGED
}
