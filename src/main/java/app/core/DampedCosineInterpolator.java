package app.core;

import android.view.animation.Interpolator;

public final class DampedCosineInterpolator implements Interpolator {

  public double damping = 1; // How quickly it transitions.
  public double frequency = 10; // How many times it bounces around the value.

  public DampedCosineInterpolator(double d, double f) {
    this.damping = d;
    this.frequency = f;
  }

  @Override
  public float getInterpolation(float input) {
    /*
     * 1 - e^(-t / damping) * cos(frequency * t): oscillates around 1.0
     * with an amplitude that shrinks as t grows.
     */
    double increment = (1 + (-1.0 * Math.pow(Math.E, -input / damping) * Math.cos(frequency * input)));

    // Input 0 gives 0. With damping 1 and frequency 10, input 1 gives about 1.31, so the curve
    // does not end at 1.
    return (float) increment;
  }

}
