/*
 * Implements both k.c callbacks by relaying to controller o with the stored n callback. Each one
 * builds its argument through a static method on e, and any exception is printed rather than
 * thrown.
 */
package app.core;

public final class ReportCallback implements com.ironsource.sdk.k.c {

 public com.ironsource.sdk.controller.o controller;
 public com.ironsource.sdk.controller.n callback;

 public ReportCallback(com.ironsource.sdk.controller.e controllerHelper, com.ironsource.sdk.controller.o controller,
   com.ironsource.sdk.controller.n callback) {
  this.controller = controller;
  this.callback = callback;
 }

 @Override
 public final void a(final com.ironsource.sdk.h.c result, final com.ironsource.sdk.g.e eventData) {
  try {
   final com.ironsource.sdk.controller.o controller = this.controller;
   final com.ironsource.sdk.controller.n callback = this.callback;
   // Only eventData.a is read; result is unused in this variant.
   controller.b(callback, com.ironsource.sdk.controller.e.b(callback, eventData.a));
  }
  catch (Exception e) {
   e.printStackTrace();
  }
 }

 @Override
 public final void a(final com.ironsource.sdk.h.c result) {
  try {
   final com.ironsource.sdk.controller.o controller = this.controller;
   final com.ironsource.sdk.controller.n callback = this.callback;
   // Here result.a() supplies the value, and e.c builds the argument.
   controller.a(callback, com.ironsource.sdk.controller.e.c(callback, result.a()));
  }
  catch (Exception e) {
   e.printStackTrace();
  }
 }
}
