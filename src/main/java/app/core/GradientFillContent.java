/*
 * Draws a gradient fill. Path contents gathered by setContents are merged into one path under the
 * draw matrix, then filled with a linear or radial shader built from the animated start point, end
 * point and color stops. The constructor creates the color, opacity, point and optional blur
 * animations, subscribes itself to each so any change invalidates the drawable, and registers them
 * with the host layer. Shaders are cached per gradient type under a key made from animation
 * progress quantized into cacheSteps buckets, so nearby frames reuse one shader. addValueCallback
 * swaps in caller-supplied values for opacity, color filter, color stops, blur and drop shadow.
 */
package app.core;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public class GradientFillContent implements DrawableContent, EventSink, KeyPathElement {
   public final String name;
   public final boolean hidden;
   public final ActionTarget drawable;
   public final AnimationHost layer;
   public final GradientType gradientType;
   public final BaseAnimation gradientColor;
   public final BaseAnimation opacity;
   public final BaseAnimation startPoint;
   public final BaseAnimation endPoint;
   public BaseAnimation colorFilterAnim;
   public ValueAnimation colorStopsAnim;
   public BaseAnimation blurRadius;
   public DropShadowEffect shadow;
   /**
    * Shader caches keyed by cacheKey, each constructed with 10; only the cache matching
    * gradientType is ever filled, since gradientType is final and draw picks the cache by it.
    */
   public final LongCache linearCache;
   public final LongCache radialCache;
   public final Path path;
   public final Paint paint;
   public final RectF bounds;
   /**
    * Path suppliers taken from setContents; entries are appended there and never removed in this
    * class.
    */
   public final List contents;
   /**
    * Number of progress buckets per animation used by cacheKey, fixed at construction from the
    * target's duration.
    */
   public final int cacheSteps;
   /**
    * Blur radius seen on the previous draw, so a new BlurMaskFilter is built only when the value
    * changes; 0 means no mask filter is set.
    */
   public float lastBlurRadius;

   public GradientFillContent(ActionTarget target, AnimationHost host, ShapeFillData data) {
      this.linearCache = new LongCache(10);
      this.radialCache = new LongCache(10);
      this.path = new Path();
      this.paint = new StyledPaint(1);
      this.bounds = new RectF();
      this.contents = new ArrayList();
      this.lastBlurRadius = 0.0F;
      this.layer = host;
      String fillName;
      switch(data.type) {
      case 0:
      default:
         fillName = data.name;
         break;
      case 1:
      case 3:
         fillName = data.name;
      }

      this.name = fillName;
      boolean isHidden;
      switch(data.type) {
      case 0:
      default:
         isHidden = data.hidden;
         break;
      case 1:
      case 3:
         isHidden = data.hidden;
      }

      this.hidden = isHidden;
      this.drawable = target;
      this.gradientType = (GradientType)data.gradientType;
      this.path.setFillType((Path.FillType)data.fillType);
      // Milliseconds divided by 32 and truncated: 320 ms give 10 steps. Under 32 ms gives 0, so
      // every key is 17 and each cache keeps a single shader.
      this.cacheSteps = (int)(target.progress.getDuration() / 32.0F);
      // Each animation gets this object as a listener, so onValueChanged invalidates the drawable,
      // and is added to the host layer's animations.
      this.gradientColor = ((AdConfig)data.gradientColor).createAnimation();
      this.gradientColor.listeners.add(this);
      host.addAnimation(this.gradientColor);
      this.opacity = ((AdConfig)data.opacity).createAnimation();
      this.opacity.listeners.add(this);
      host.addAnimation(this.opacity);
      this.startPoint = ((AdConfig)data.startPoint).createAnimation();
      this.startPoint.listeners.add(this);
      host.addAnimation(this.startPoint);
      this.endPoint = ((AdConfig)data.endPoint).createAnimation();
      this.endPoint.listeners.add(this);
      host.addAnimation(this.endPoint);
      // The blur animation exists only when the host has a blur effect; otherwise it stays null
      // until a BLUR_RADIUS callback creates one.
      if (host.getBlurEffect() != null) {
         this.blurRadius = ((ActionController)host.getBlurEffect().controller).createAnimation();
         this.blurRadius.listeners.add(this);
         host.addAnimation(this.blurRadius);
      }

      // The shadow is built only when the host supplies one, so the shadow property callbacks
      // below do nothing without it.
      if (host.getDropShadow() != null) {
         this.shadow = new DropShadowEffect(this, host, host.getDropShadow());
      }

   }

   /**
    * Properties are matched by identity against AnimatableProperties; an unknown property, or a
    * shadow property while there is no shadow effect, is ignored without error.
    */
   @Override
   public void addValueCallback(Object property, ValueCallback callback) {
      if (property == AnimatableProperties.OPACITY) {
         this.opacity.setValueCallback(callback);
      } else if (property == AnimatableProperties.COLOR_FILTER) {
         // The previous override is removed from the host's animation list before it is replaced,
         // so the host never holds two; a null callback just removes the override.
         BaseAnimation previousFilter = this.colorFilterAnim;
         if (previousFilter != null) {
            this.layer.animations.remove(previousFilter);
         }

         if (callback == null) {
            this.colorFilterAnim = null;
         } else {
            this.colorFilterAnim = new ValueAnimation(callback, null);
            this.colorFilterAnim.listeners.add(this);
            this.layer.addAnimation(this.colorFilterAnim);
         }
      } else if (property == AnimatableProperties.GRADIENT_COLOR) {
         ValueAnimation previousStops = this.colorStopsAnim;
         if (previousStops != null) {
            this.layer.animations.remove(previousStops);
         }

         if (callback == null) {
            this.colorStopsAnim = null;
         } else {
            // Cached shaders were built with the earlier colors, so both caches are emptied before
            // the new color-stop animation takes effect.
            this.linearCache.clear();
            this.radialCache.clear();
            this.colorStopsAnim = new ValueAnimation(callback, null);
            this.colorStopsAnim.listeners.add(this);
            this.layer.addAnimation(this.colorStopsAnim);
         }
      } else if (property == AnimatableProperties.BLUR_RADIUS) {
         // An existing blur animation only takes the new callback; otherwise a value-driven one is
         // created, subscribed and registered like the others.
         BaseAnimation blur = this.blurRadius;
         if (blur != null) {
            blur.setValueCallback(callback);
         } else {
            this.blurRadius = new ValueAnimation(callback, null);
            this.blurRadius.listeners.add(this);
            this.layer.addAnimation(this.blurRadius);
         }
      } else {
         if (property == AnimatableProperties.SHADOW_COLOR) {
            DropShadowEffect effect = this.shadow;
            if (effect != null) {
               effect.color.setValueCallback(callback);
               return;
            }
         }

         if (property == AnimatableProperties.SHADOW_OPACITY) {
            DropShadowEffect effect = this.shadow;
            if (effect != null) {
               effect.setOpacityCallback(callback);
               return;
            }
         }

         if (property == AnimatableProperties.SHADOW_RADIUS) {
            DropShadowEffect effect = this.shadow;
            if (effect != null) {
               effect.radius.setValueCallback(callback);
               return;
            }
         }

         if (property == AnimatableProperties.SHADOW_DX) {
            DropShadowEffect effect = this.shadow;
            if (effect != null) {
               effect.dx.setValueCallback(callback);
               return;
            }
         }

         if (property == AnimatableProperties.SHADOW_DY) {
            DropShadowEffect effect = this.shadow;
            if (effect != null) {
               effect.dy.setValueCallback(callback);
            }
         }
      }

   }

   /**
    * Called by every subscribed animation; it only asks for a redraw, since shader and paint state
    * are recomputed in draw.
    */
   @Override
   public void onValueChanged() {
      this.drawable.invalidateSelf();
   }

   /**
    * Rebuilds the shared path from all contents under the given matrix and pads its bounds by 1 on
    * every side, so bounds 0,0,10,10 become -1,-1,11,11. This overwrites the path, which draw
    * rebuilds itself before use.
    */
   @Override
   public void getBounds(RectF outBounds, Matrix matrix, boolean applyParents) {
      this.path.reset();

      for(int i = 0; i < this.contents.size(); ++i) {
         this.path.addPath(((PathSupplier)this.contents.get(i)).getPath(), matrix);
      }

      this.path.computeBounds(outBounds, false);
      outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
   }

   @Override
   public void resolveKeyPath(ScopedHolder keyPath, int depth, List results, ScopedHolder currentPath) {
      FloatMath.resolveKeyPath(keyPath, depth, results, currentPath, this);
   }

   /**
    * Keeps each entry of contentsAfter that is a PathSupplier, in order, appending to any already
    * held.
    */
   @Override
   public void setContents(List contentsBefore, List contentsAfter) {
      for(int i = 0; i < contentsAfter.size(); ++i) {
         Session content = (Session)contentsAfter.get(i);
         if (content instanceof PathSupplier) {
            this.contents.add((PathSupplier)content);
         }
      }

   }

   /**
    * Rebuilds the path on every draw, fetches or builds the shader, applies color filter, blur,
    * shadow and alpha to the shared paint, and fills the path; a hidden fill leaves paint and
    * caches untouched.
    */
   @Override
   public void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
      if (!this.hidden) {
         this.path.reset();

         for(int i = 0; i < this.contents.size(); ++i) {
            this.path.addPath(((PathSupplier)this.contents.get(i)).getPath(), matrix);
         }

         this.path.computeBounds(this.bounds, false);
         long key;
         Shader shader;
         if (this.gradientType == GradientType.LINEAR) {
            // The cache is checked before any animation value is read, so a hit skips building a
            // gradient; point and color values are read only on a miss.
            key = (long)this.cacheKey();
            shader = (LinearGradient)this.linearCache.get(key);
            if (shader == null) {
               PointF start = (PointF)this.startPoint.getValue();
               PointF end = (PointF)this.endPoint.getValue();
               KeyframeData colorData = (KeyframeData)this.gradientColor.getValue();
               // Colors pass through resolveColors so a color-stop override replaces the keyframe
               // colors, while stop positions always come from the keyframe data.
               shader = new LinearGradient(start.x, start.y, end.x, end.y, this.resolveColors(colorData.indices), colorData.values, Shader.TileMode.CLAMP);
               this.linearCache.put(key, shader);
            }
         } else {
            key = (long)this.cacheKey();
            shader = (RadialGradient)this.radialCache.get(key);
            if (shader == null) {
               PointF start = (PointF)this.startPoint.getValue();
               PointF end = (PointF)this.endPoint.getValue();
               KeyframeData colorData = (KeyframeData)this.gradientColor.getValue();
               int[] colors = this.resolveColors(colorData.indices);
               float[] positions = colorData.values;
               float centerX = start.x;
               float centerY = start.y;
               float endX = end.x;
               float startX = start.x;
               float endY = end.y;
               float startY = start.y;
               // The radius is the distance from start to end; start (0,0) and end (3,4) give 5.
               float distance = (float)Math.hypot(endX - startX, endY - startY);
               float radius = distance;
               // RadialGradient rejects a non-positive radius
               if (distance <= 0.0F) {
                  radius = 0.001F;
               }

               shader = new RadialGradient(centerX, centerY, radius, colors, positions, Shader.TileMode.CLAMP);
               this.radialCache.put(key, shader);
            }
         }

         // The local matrix is set on every draw, cached shaders included, because the cache key
         // does not depend on the matrix.
         shader.setLocalMatrix(matrix);
         this.paint.setShader(shader);
         BaseAnimation colorFilter = this.colorFilterAnim;
         if (colorFilter != null) {
            this.paint.setColorFilter((ColorFilter)colorFilter.getValue());
         }

         BaseAnimation blur = this.blurRadius;
         float blurValue;
         if (blur != null) {
            blurValue = (Float)blur.getValue();
            // A zero radius clears the mask filter; a new BlurMaskFilter is made only when the
            // radius differs from the last draw, and lastBlurRadius is updated either way.
            if (blurValue == 0.0F) {
               this.paint.setMaskFilter(null);
            } else if (blurValue != this.lastBlurRadius) {
               Paint targetPaint = this.paint;
               BlurMaskFilter filter = new BlurMaskFilter(blurValue, BlurMaskFilter.Blur.NORMAL);
               targetPaint.setMaskFilter(filter);
            }

            this.lastBlurRadius = blurValue;
         }

         DropShadowEffect effect = this.shadow;
         if (effect != null) {
            effect.applyTo(this.paint);
         }

         // Alpha is parentAlpha / 255 times opacity percent / 100 times 255; parentAlpha 255 and
         // opacity 50 give 127.5, truncated to 127, then clamped to 0 to 255.
         float alpha = (float)parentAlpha / 255.0F * ((Integer)this.opacity.getValue()).intValue() / 100.0F * 255.0F;
         this.paint.setAlpha(FloatMath.clamp((int)alpha, 0, 255));
         canvas.drawPath(this.path, this.paint);
         TraceLogger.trace("GradientFillContent#draw");
      }

   }

   @Override
   public String getName() {
      return this.name;
   }

   /**
    * Without a color-stop override the input array comes back as is. With one, equal lengths
    * overwrite the input array in place, so the keyframe's own array changes; otherwise a new
    * array of the override's length is filled, so 3 keyframe colors and 2 overrides give a new
    * 2-element array.
    */
   public final int[] resolveColors(int[] colors) {
      ValueAnimation stops = this.colorStopsAnim;
      if (stops != null) {
         int i = 0;
         Integer[] overrides = (Integer[])stops.getValue();
         if (colors.length == overrides.length) {
            while(i < colors.length) {
               colors[i] = overrides[i];
               ++i;
            }
         } else {
            colors = new int[overrides.length];

            for(i = 0; i < overrides.length; ++i) {
               colors[i] = overrides[i];
            }
         }
      }

      return colors;
   }

   /**
    * Rounds each animation's progress times cacheSteps to a step and folds the non-zero steps into
    * a hash seeded with 17. With cacheSteps 10 and progress 0.2, 0.5 and 0 the steps are 2, 5 and
    * 0, giving 527 × 2 = 1054, then 1054 × 31 × 5 = 163370.
    */
   public final int cacheKey() {
      int startStep = Math.round(this.startPoint.progress * (float)this.cacheSteps);
      int endStep = Math.round(this.endPoint.progress * (float)this.cacheSteps);
      int colorStep = Math.round(this.gradientColor.progress * (float)this.cacheSteps);
      int hash = 17;
      if (startStep != 0) {
         hash = 527 * startStep;
      }

      if (endStep != 0) {
         hash = hash * 31 * endStep;
      }

      return colorStep != 0 ? hash * 31 * colorStep : hash;
   }
}
