/*
 * OnLongClick's count starts at 1 for the first repeat and restarts with each new press.
 */
package app.core;

/**
 * What a held button does: once on the press, then again at each repeat.
 */
public interface RepeatClickCallback {
    void OnClick();

    void OnLongClick(int currentRepeatCount);
}
