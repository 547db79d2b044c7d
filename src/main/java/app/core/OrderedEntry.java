package app.core;

public final class OrderedEntry implements Comparable {

    public final boolean enabled;
    public final int order;
    public final EntryOwner parent;
    public final DataType style;
    public final boolean visible;

    public OrderedEntry(EntryOwner parent, int order, DataType style, boolean visible, boolean enabled) {
        this.parent = parent;
        this.order = order;
        this.style = style;
        this.visible = visible;
        this.enabled = enabled;
    }

    /**
     * Compares this object to the specified object to determine their relative
     * order.
     *
     * @param another the object to compare to this instance.
     * @return a negative integer if this instance is less than {@code another};
     * a positive integer if this instance is greater than
     * {@code another}; 0 if this instance has the same order as
     * {@code another}.
     * @throws ClassCastException if {@code another} cannot be converted into something
     *                            comparable to {@code this} instance.
     */
    @Override
    public int compareTo(Object another) {
        OrderedEntry mio = (OrderedEntry) another;
        return order - mio.order;
    }

}
