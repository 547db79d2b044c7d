/*
 * MenuRow implementation that declares no members of its own.
 */
package app.core;

public class EmptyMenuRow implements MenuRow {
}
