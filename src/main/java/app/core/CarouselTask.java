/*
 * Runnable that, when run, calls H on the a member of the owner's carousel, passing 5, 1.0f and
 * the progress captured at construction.
 */
package app.core;

import androidx.constraintlayout.helper.widget.Carousel;

public class CarouselTask implements Runnable {

    public final CarouselHolder owner;
    public final float progress;

    public CarouselTask(CarouselHolder carouselHolder, float progress) {

        owner = carouselHolder;
        this.progress = progress;
    }

    @Override
    public void run() {
        ((Carousel)owner.carousel).a.H(5, 1.0f, progress);
    }
}
