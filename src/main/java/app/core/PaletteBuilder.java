package app.core;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PaletteBuilder {
  public final List filters = new ArrayList<>();
  public final Bitmap bitmap;

    public int maxColors = 16;

    public int resizeArea = 112 * 112;
    public int resizeMaxDimension = -1;

  public final List targets = new ArrayList<>();

    public PaletteBuilder(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            throw new IllegalArgumentException("Bitmap is not valid");
        }
        // Note the swap: this.targets holds the default filter and goes to ColorPalette, while
        // this.filters holds the six Target presets that become the Palette's targets.
        targets.add(Palette.DEFAULT_FILTER);
        this.bitmap = bitmap;
        filters.add(Target.LIGHT_VIBRANT);
        filters.add(Target.VIBRANT);
        filters.add(Target.DARK_VIBRANT);
        filters.add(Target.LIGHT_MUTED);
        filters.add(Target.MUTED);
        filters.add(Target.DARK_MUTED);
    }

    public Palette generate() {
        Palette palette;

        // We need a Bitmap to generate a palette from
        if (bitmap == null) {
            throw new AssertionError();
        }

        // Now we need to resize the bitmap if we have a target area or dimension
        // This will reduce the amount of processing required
        final Bitmap bitmap;
        double scaleRatio = -1;

        // resizeArea wins; resizeMaxDimension is consulted only when resizeArea is zero or
        // negative.
        if (resizeArea > 0) {
            final int bitmapArea = this.bitmap.getWidth() * this.bitmap.getHeight();
            if (bitmapArea > resizeArea) {
                // Ratio of sides from ratio of areas, e.g. 1000x1000 against 112*112: sqrt(12544 /
                // 1000000) = 0.112, giving 112x112.
                scaleRatio = Math.sqrt(resizeArea / (double) bitmapArea);
            }
        } else if (resizeMaxDimension > 0) {
            final int maxDimension = Math.max(this.bitmap.getWidth(), this.bitmap.getHeight());
            if (maxDimension > resizeMaxDimension) {
                // e.g. 800x400 with a limit of 200: 200 / 800 = 0.25, giving 200x100.
                scaleRatio = resizeMaxDimension / (double) maxDimension;
            }
        }

        if (scaleRatio <= 0) {
            // Scaling has been disabled or not needed so just use the Bitmap as-is
            bitmap = this.bitmap;
        } else {
            // Ceiling keeps each side at least one pixel however small the ratio.
            bitmap = Bitmap.createScaledBitmap(this.bitmap,
                    (int) Math.ceil(this.bitmap.getWidth() * scaleRatio),
                    (int) Math.ceil(this.bitmap.getHeight() * scaleRatio),
                    false
            );
        }

        final Bitmap originalBitmap = this.bitmap;

    final int width = bitmap.getWidth();
    final int height = bitmap.getHeight();
    final int pixels[] = new int[width * height];
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

    // Now generate a quantizer from the Bitmap
    final int colorCount = maxColors;
    final NoOpHolder[] targets;
    // An empty list is passed to ColorPalette as null, not as an empty array.
    if (this.targets.isEmpty()) {
      targets = null;
    } else {
      targets = (NoOpHolder[]) this.targets.toArray(new NoOpHolder[this.targets.size()]);
    }
    final ColorPalette quantizer = new ColorPalette(pixels, colorCount, targets);

    final boolean isScaledCopy = (bitmap != originalBitmap);

    // Pixels are already copied out, so only the scaled copy is recycled, never the caller's
    // bitmap.
    if (isScaledCopy) {
      // If the bitmap is a copy of the original bitmap, we need to recycle it
      bitmap.recycle();
    }
    List swatches = quantizer.swatches;

    List filters = this.filters;

        // First we'll create a Palette with the generated swatches
        palette = new Palette(swatches, filters);

        // Now go through the targets and find the best matching swatch for each
        final int targetCount = filters.size();
        for (int i = 0; i < targetCount; i++) {
            // Normalize the target's weights
            Target target = (Target) palette.targets.get(i);
            float targetWeightSum = 0;

            // Only positive weights count. Division is in place on the Target objects themselves,
            // e.g. weights 2, 1, 1 become 0.5, 0.25, 0.25; already-normalized weights stay
            // unchanged.
            for (int j = 0; j < target.weights.length; j++) {
                if (target.weights[j] > 0) {
                    targetWeightSum += target.weights[j];
                }
            }
            // Scale the weights so that they sum to 1
            if (targetWeightSum != 0) {
                for (int j = 0; j < target.weights.length; j++) {
                    if (target.weights[j] > 0) {
                        target.weights[j] /= targetWeightSum;
                    }
                }
            }
            Map selectedSwatches = palette.selectedSwatches;

            // Now iterate through the available swatches and find the best matching swatch
            // for the target
            Swatch max = null;
            float maxScore = 0;

            for (int j = 0, swatchCount = palette.swatches.size(); j < swatchCount; j++) {
                Swatch swatch = (Swatch) palette.swatches.get(j);
                // First check if the swatch is within the HSL limits and its color is not used yet
                final float[] hsv = swatch.getHsl();
                // Index 0 is the minimum, 2 the maximum and 1 the ideal. A colour picked for an
                // earlier target is skipped, so list order decides who gets first choice.
                if (hsv[1] >= target.saturationTargets[0] && hsv[1] <= target.saturationTargets[2] &&
                    hsv[2] >= target.lightnessTargets[0] && hsv[2] <= target.lightnessTargets[2] &&
                    !palette.usedColors.get(swatch.rgb)) {
                    float score = 0;

                    final float[] hsv1 = swatch.getHsl();
                    // Population of the dominant swatch, used to scale the population score
                    final int dominantSwatchPopulation = palette.dominantSwatch != null ? palette.dominantSwatch.population : 1;

                    // Saturation
                    if (target.weights[0] > 0) {
                        // Closeness to the ideal, e.g. saturation 0.8 against 1.0 with weight 0.24
                        // adds 0.24 * 0.8 = 0.192.
                        score += target.weights[0] * (1 - Math.abs(hsv1[1] - target.saturationTargets[1]));
                    }
                    // Lightness
                    if (target.weights[1] > 0) {
                        score += target.weights[1] * (1 - Math.abs(hsv1[2] - target.lightnessTargets[1]));
                    }
                    // Population fraction
                    if (target.weights[2] > 0) {
                        score += target.weights[2] * (swatch.population / (float) dominantSwatchPopulation);
                    }

                    // The first eligible swatch wins even at score 0; ties keep the earlier
                    // swatch.
                    if (max == null || score > maxScore) {
                        max = swatch;
                        maxScore = score;
                    }
                }
            }

            if (max != null) {
                // Mark the chosen swatch's color as used
                palette.usedColors.append(max.rgb, true);
            }
            // Stores null when no swatch passes the limits.
            selectedSwatches.put(target, max);
        }
        // Cleared so used colours do not carry past this generation.
        palette.usedColors.clear();

    return palette;
  }
}
