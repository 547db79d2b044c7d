package app.core;

public final class ResultWrapper implements Supplier3 {

  public final Supplier3 source;
  public final int type;

  /** Constructor.
   * @param supplier - wrapped supplier
   * @param type - selects the conversion applied in get()
   */
  public ResultWrapper(Supplier3 supplier, int type) {
    this.type = type;
    this.source = supplier;
  }

  @Override
  public final Object get() {
    // Type 0 casts the result of get() to RawValue. Any other type reads the source as
    // ValueSource2, and a mismatched source throws ClassCastException.
    switch(this.type) {
      case 0:
        return new WrappedValue((RawValue) this.source.get());
      default:
        return DatabaseFactory.getLocalTestingDir(((ValueSource2) source).getValue());
    }
  }

}
