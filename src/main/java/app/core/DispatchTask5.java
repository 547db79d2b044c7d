/*
 * Carries a source, a slot and a start and end range to an ActionHandler4 listener. Kind 0 calls
 * onRangeEvent and any other kind calls onRangeUpdate, and both receive the same four values in
 * the same order.
 */
package app.core;

public final class DispatchTask5 implements EventConsumer {

   public final int kind;
   public final ActionParams source;
   public final int slot;
   public final long rangeStart;
   public final long rangeEnd;

   public DispatchTask5(ActionParams source, int slot, long rangeStart, long rangeEnd, int kind) {
      this.kind = kind;
      this.source = source;
      this.slot = slot;
      this.rangeStart = rangeStart;
      this.rangeEnd = rangeEnd;
   }

   @Override
   public final void accept(Object listener) {
      switch (this.kind) {
         case 0:
            ((ActionHandler4) listener).onRangeEvent(this.source, this.slot, this.rangeStart, this.rangeEnd);
            return;
         default:
            ((ActionHandler4) listener).onRangeUpdate(this.source, this.slot, this.rangeStart, this.rangeEnd);
      }

   }
}
