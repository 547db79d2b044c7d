package app.core;

public interface RecyclerItem extends KProperty, UnaryFunction {
}
