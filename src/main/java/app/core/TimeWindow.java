/*
 * Immutable record of an id with start and end values. The second constructor takes a
 * default-arguments marker, ignores it, and sets the same three fields.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimeWindow {
  public final long end;
  
  public final int id;
  
  public final long start;
  
  public TimeWindow(int paramInt, long paramLong1, long paramLong2) {
    this.id = paramInt;
    this.start = paramLong1;
    this.end = paramLong2;
  }
  
  public TimeWindow(int paramInt, long paramLong1, long paramLong2, DefaultConstructorMarker paramConstructorMarker) {
    this.id = paramInt;
    this.start = paramLong1;
    this.end = paramLong2;
  }
}
