package app.core;

/**
 * An action that passes a string argument to its target, in the way selected by its kind.
 */
public class ActionCallback implements Action {

  public final int action;
  public final ActionTarget target;
  public final String argument;

  public ActionCallback(ActionTarget target, String argument, int action) {
    this.action = action;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public void apply(Context2 context) {
    // Kind 0 calls applyPrimary, 1 applySecondary, any other value applyOther. The context
    // argument is not used.
    switch (action) {

      case 0:
        target.applyPrimary(argument);
        break;
      case 1:
        target.applySecondary(argument);
        break;
      default:
        target.applyOther(argument);
        break;

    }
  }
}
