/*
 * Captures a decoder name and two timestamps at construction and replays them to the listener held
 * in target's first field when run.
 */
package app.core;

// Forwards a decoder-initialized event to one of two listener types, chosen by kind.
public final class DispatchRunnable2 implements Runnable {

    public final Object target;
    public final String name;

    public final long startTime;
    public final long endTime;
    /**
     * 0 selects DecoderEventListener; every other value, negative included, selects
     * VideoRendererListener.
     */
    public final int kind;

  public DispatchRunnable2(Object target, String name, long startTime, long endTime, int kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
      }

  @Override
  public void run() {
    switch (kind) {
      default:
        // target must be a TaggedHolder whose first field is the listener type that matches kind,
        // or the casts throw ClassCastException.
        TaggedHolder outTarget = (TaggedHolder) target;

        VideoRendererListener eventListener = (VideoRendererListener) outTarget.first;
        eventListener.onVideoDecoderInitialized(name, startTime, endTime);
        break;
      case 0:
        TaggedHolder target_ = (TaggedHolder) target;
        DecoderEventListener theEventListener = (DecoderEventListener) target_.first;
        theEventListener.onDecoderInitialized(name, startTime, endTime);
    }
  }
}
