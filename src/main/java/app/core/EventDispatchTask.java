/*
 * Holds a host and an event; its overridden method passes the event to a handler reached through
 * the host's nested fields.
 */
package app.core;

public final class EventDispatchTask extends com.ironsource.adqualitysdk.sdk.i.ij {
   public com.ironsource.adqualitysdk.sdk.i.h0 host;
   public com.ironsource.adqualitysdk.sdk.i.ih event;

   public EventDispatchTask(com.ironsource.adqualitysdk.sdk.i.h0 host, com.ironsource.adqualitysdk.sdk.i.ih event) {
      this.host = host;
      this.event = event;
   }

   @Override
   public final void ﾇ() {
      this.host.a_4.a_6.ﻐ(this.event);
   }
}
