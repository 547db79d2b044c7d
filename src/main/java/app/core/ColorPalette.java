/*
 * Builds a colour palette by median cut. Each pixel is reduced to 5 bits per channel and counted
 * in a 32768-entry histogram, and colours rejected by the filter check are dropped. The remaining
 * distinct colours become swatches directly, or, when there are more than maxColors, boxes are
 * split. Boxes sit in a priority queue ordered by VOLUME_COMPARATOR, and the polled box is cut
 * along its widest channel at the population midpoint until maxColors boxes exist. Each box then
 * gives one swatch of its count-weighted mean colour. ColorVBox instances work on this object's
 * colors and colorCounts arrays.
 */
package app.core;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.PriorityQueue;

public final class ColorPalette {

  public static final Comparator VOLUME_COMPARATOR = new ViewComparator(2);
  public final List swatches;
  public final float[] hsl = new float[3];
  /**
   * Histogram indexed by a 15-bit colour with red in bits 10-14, green in 5-9 and blue in 0-4.
   */
  public final int[] colorCounts;
  /**
   * Starts as the distinct colours in ascending index order; box splitting reorders slices of it
   * in place.
   */
  public final int[] colors;
  public final NoOpHolder[] filters;

  public ColorPalette(final int[] pixels, final int maxColors, final NoOpHolder[] filters) {
    this.filters = filters;
    this.colorCounts = new int[32768];

    // This loop overwrites the caller's pixels array, replacing each pixel with its 15-bit index;
    // for example, red 200 becomes 200>>3 = 25 in bits 10-14.
    for (int i = 0, len = pixels.length; i < len; ++i) {
      final int color = pixels[i];
      final int fromBit = Color.red(color);
      final int r = modifyWordWidth(fromBit, 8, 5);
      final int g = modifyWordWidth(Color.green(color), 8, 5);
      final int b = modifyWordWidth(Color.blue(color), 8, 5);
      pixels[i] = r << 10 | g << 5 | b;
      final int index = pixels[i];
      colorCounts[index]++;
    }

    int distinctColorCount = 0;
    // Each populated index is widened back to 8-bit RGB for the filter test, and a rejected
    // colour's count is set to zero so it is left out of colors.
    for (int i = 0; i < 32768; ++i) {
      if (this.colorCounts[i] > 0) {
        final int color =
            quantizedRgb(
                i >> 10 & 0x1f,
                i >> 5 & 0x1f,
                i & 0x1f);
        ColorUtils.rgbToHsl(Color.red(color), Color.green(color), Color.blue(color), this.hsl);
        if (shouldIgnoreColor(color, hsl)) {
          this.colorCounts[i] = 0;
        }
      }
      if (this.colorCounts[i] > 0) {
        ++distinctColorCount;
      }
    }

    this.colors = new int[distinctColorCount];
    int idx = 0;
    for (int i = 0; i < 32768; ++i) {
      if (this.colorCounts[i] > 0) {
        this.colors[idx++] = i;
      }
    }

    // 当实际颜色数大于预设颜色数时，切分颜色盒
    if (distinctColorCount > maxColors) {
      // Starts with one box over all of colors; each pass polls one box and offers two, so the
      // queue grows by one per pass.
      final PriorityQueue pq =
          new PriorityQueue<>(maxColors, VOLUME_COMPARATOR);
      pq.offer(new ColorVBox(this, 0, colors.length - 1));
      while (pq.size() < maxColors) {
        final ColorVBox vbox = (ColorVBox) pq.poll();
        if (vbox == null) {
          break;
        }
        final int upper = vbox.upperIndex;
        final int lower = vbox.lowerIndex;
        final int length = upper + 1 - lower;
        // A single-colour box at the head cannot be cut, so splitting stops there with fewer than
        // maxColors boxes.
        if (length <= 1) {
          break;
        }
        if (length <= 1) {
          throw new IllegalStateException("Can not split a box with only 1 color");
        }

        // Split along the widest color dimension
        final int redRange = vbox.maxRed - vbox.minRed;
        final int greenRange = vbox.maxGreen - vbox.minGreen;
        final int blueRange = vbox.maxBlue - vbox.minBlue;
        final int dimension;
        if (redRange >= greenRange && redRange >= blueRange) {
          dimension = -3;
        } else if (greenRange >= redRange && greenRange >= blueRange) {
          dimension = -2;
        } else {
          dimension = -1;
        }

        final ColorPalette parent = vbox.palette;
        final int[] boxColors = parent.colors;
        final int[] counts = parent.colorCounts;
        // Sorting raw 15-bit values orders by red first. For green or blue, the chosen channel is
        // swapped into the top bits, the slice is sorted, and the same swap restores the layout
        // because it is its own inverse.
        modifySignificantOctet(boxColors, dimension, lower, upper);
        Arrays.sort(boxColors, vbox.lowerIndex, vbox.upperIndex + 1);
        modifySignificantOctet(boxColors, dimension, vbox.lowerIndex, vbox.upperIndex);

        // Split where the running population reaches half of the box's population
        final int midPoint = vbox.population / 2;
        // For example, counts 3, 1 and 4 with population 8 give midPoint 4, reached at the second
        // colour. The min with upperIndex-1 keeps at least one colour in the new upper box, and if
        // midPoint is never reached the split stays at lowerIndex.
        int splitPoint = vbox.lowerIndex;
        int count = 0;
        for (int index = vbox.lowerIndex; index <= vbox.upperIndex; index++) {
          count += counts[boxColors[index]];
          if (count >= midPoint) {
            splitPoint = Math.min(vbox.upperIndex - 1, index);
            break;
          }
        }

        // The new box takes the upper part; the polled box is narrowed to the lower part and its
        // bounds recomputed before both return to the queue.
        final ColorVBox vBox = new ColorVBox(vbox.palette, splitPoint + 1, vbox.upperIndex);
        vbox.upperIndex = splitPoint;
        vbox.updateBounds();
        pq.offer(vBox);
        pq.offer(vbox);
      }
      this.swatches = new ArrayList<>(pq.size());
      // A PriorityQueue iterator visits elements in no set order, so swatches are not listed by
      // volume.
      for (final ColorVBox vbox : ((PriorityQueue<ColorVBox>) pq)) {
        final int[] boxColors = vbox.palette.colors;
        final int[] counts = vbox.palette.colorCounts;
        int redSum = 0;
        int totalPopulation = 0;
        int greenSum = 0;
        int blueSum = 0;
        // Channel sums are weighted by count; for example, red 10 with count 3 and red 14 with
        // count 1 give round(44/4) = 11, which quantizedRgb widens to 88.
        for (int index = vbox.lowerIndex; index <= vbox.upperIndex; index++) {
          final int color = boxColors[index];
          final int colorPopulation = counts[color];
          totalPopulation += colorPopulation;
          redSum += (color >> 10 & 0x1f) * colorPopulation;
          greenSum += (color >> 5 & 0x1f) * colorPopulation;
          blueSum += colorPopulation * (color & 0x1f);
        }
        final float total = totalPopulation;
        final int redMean = Math.round(redSum / total);
        final int greenMean = Math.round(greenSum / total);
        final int blueMean = Math.round(blueSum / total);
        final Swatch swatch =
            new Swatch(quantizedRgb(redMean, greenMean, blueMean), totalPopulation);
        // A mean colour can itself fail the filters, so each swatch is checked again.
        if (!shouldIgnoreColor(swatch.rgb, swatch.getHsl())) {
          this.swatches.add(swatch);
        }
      }
      return;
    }

    // 否则直接将quantized color作为色板
    this.swatches = new ArrayList<>();
    // Below the limit, each remaining colour becomes a swatch with its own count and no second
    // filter check.
    for (int i = 0; i < distinctColorCount; i++) {
      final int color = this.colors[i];
      final int count = this.colorCounts[color];
      this.swatches.add(
          new Swatch(
              quantizedRgb(
                  color >> 10 & 0x1f,
                  color >> 5 & 0x1f,
                  color & 0x1f),
              count));
    }
  }

  /**
   * Widens each 5-bit channel by a left shift of 3, so 31 becomes 248, not 255.
   */
  public static int quantizedRgb(final int r, final int g, final int b) {
    return Color.rgb(modifyWordWidth(r, 5, 8),
        modifyWordWidth(g, 5, 8),
        modifyWordWidth(b, 5, 8));
  }

  /**
   * Rewrites values[lower..upper] in place: -1 swaps the blue and red bits, -2 swaps green and
   * red, and any other value, including red's -3, changes nothing.
   */
  public static void modifySignificantOctet(final int[] values, final int dimension,
      final int lower,
      final int upper) {
    switch (dimension) {
      case -1:
        for (int i = lower; i <= upper; i++) {
          final int color = values[i];
          values[i] = (color & 0x1f) << 10 | (color >> 5 & 0x1f) << 5 | color >> 10 & 0x1f;
        }
        break;
      case -2:
        for (int i = lower; i <= upper; i++) {
          final int color = values[i];
          values[i] = (color >> 10 & 0x1f) << 5 | (color >> 5 & 0x1f) << 10 | color & 0x1f;
        }
        break;
      default:
        break;
    }
  }

  /**
   * Returns true when at least one filter exists and the HSL lightness is at least 0.95 or at most
   * 0.05, or the hue is 10-37 with saturation at most 0.82. The test does not depend on which
   * filter is visited, and a null element throws NullPointerException.
   */
  public final boolean shouldIgnoreColor(final int color, final float[] hsl) {
    if (this.filters != null && this.filters.length > 0) {
      for (int i = 0, count = this.filters.length; i < count; i++) {
        Objects.requireNonNull(this.filters[i]);
        final boolean allowed = !(hsl[2] >= 0.95F)
            && !(hsl[2] <= 0.05F)
            && !(hsl[0] >= 10.0F && hsl[0] <= 37.0F && hsl[1] <= 0.82F);
        if (!allowed) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Shifts to the new width and masks to targetWidth bits; for example, 200 from 8 to 5 bits is
   * 25, and 25 from 5 to 8 bits is 200.
   */
  public static int modifyWordWidth(final int value, final int currentWidth, final int targetWidth) {
    int newValue;
    if (targetWidth > currentWidth) {
      // If we're approximating up in word width, we'll shift up
      newValue = value << (targetWidth - currentWidth);
    } else {
      // Else, we will just shift and keep the MSB
      newValue = value >> (currentWidth - targetWidth);
    }
    return newValue & ((1 << targetWidth) - 1);
  }
}
