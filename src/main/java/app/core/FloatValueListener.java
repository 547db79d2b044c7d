package app.core;

/** Receives float values. */
public interface FloatValueListener {

  /** Called with a new value. */
  void onValueChanged(float value);
}
