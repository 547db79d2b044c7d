/*
 * Builds the outline of a star or regular polygon from animated properties and caches it until one
 * of them changes. The constructor turns each animatable property into an animation, registers it
 * with the layer and listens to it; inner radius and inner roundness exist only for STAR. Any
 * change calls onValueChanged, which marks the cached path for rebuild and invalidates the
 * drawable. getPath then regenerates the path, offsets it by the position and applies the
 * collected trim paths.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

/** Builds a star or polygon path from its animated properties. */
public class PolystarContent implements PathSupplier, AnimationListener, KeyPathElement {
  public final Path path = new Path();

  public final String name;
  public final boolean hidden;
  public final Drawable2 drawable;
  public final BaseAnimation outerRadius;
  public final BaseAnimation outerRoundness;
  public final BaseAnimation rotation;

  public final BaseAnimation position;
  public final PolystarType polystarType;
  public final BaseAnimation sides;

  public final BaseAnimation innerRadius;

  public final BaseAnimation innerRoundness;

  public final TrimPathOperator trimPath = new TrimPathOperator(1);
  /**
   * True while path holds the current shape; getPath reuses it as is, and onValueChanged sets it
   * back to false.
   */
  public boolean pathDirty;

  public PolystarContent(Drawable2 drawable, AnimationHost layer, ShapeFillData polyStar) {
    this.drawable = drawable;
    switch (polyStar.kind) {
      case 0:
        name = polyStar.name;
        break;
      default:
        name = polyStar.name;
        break;
    }
    polystarType = (PolystarType) polyStar.type;
    switch (polyStar.kind) {
      case 0:
        hidden = polyStar.hidden;
        break;
      default:
        hidden = polyStar.hidden;
        break;
    }
    sides = polyStar.points.createAnimation();
    position = ((AnimatablePoint) polyStar.position).createAnimation();
    rotation = polyStar.rotation.createAnimation();
    outerRadius = ((AnimatableNumber) polyStar.outerRadius).createAnimation();
    outerRoundness = ((AnimatableNumber) polyStar.outerRoundness).createAnimation();
    // Only a STAR gets inner radius and roundness; for other types both stay null and are never
    // registered or listened to.
    if (polystarType == PolystarType.STAR) {
      innerRadius = ((AnimatableNumber) polyStar.innerRadius).createAnimation();
      innerRoundness = ((AnimatableNumber) polyStar.innerRoundness).createAnimation();
    } else {
      innerRadius = null;
      innerRoundness = null;
    }

    layer.addAnimation(sides);
    layer.addAnimation(position);
    layer.addAnimation(rotation);
    layer.addAnimation(outerRadius);
    layer.addAnimation(outerRoundness);
    if (polystarType == PolystarType.STAR) {
      layer.addAnimation(innerRadius);
      layer.addAnimation(innerRoundness);
    }
    sides.listeners.add(this);
    position.listeners.add(this);
    rotation.listeners.add(this);
    outerRadius.listeners.add(this);
    outerRoundness.listeners.add(this);
    if (polystarType == PolystarType.STAR) {
      innerRadius.listeners.add(this);
      innerRoundness.listeners.add(this);
    }
  }

  @Override
  public void addValueCallback(Object property, FileDescriptorSource callback) {
    if (property == PropertyKeys.POLYSTAR_POINTS) {
      sides.setValueCallback(callback);
    } else if (property == PropertyKeys.POLYSTAR_ROTATION) {
      rotation.setValueCallback(callback);
    } else if (property == PropertyKeys.POSITION) {
      position.setValueCallback(callback);
    } else if (property == PropertyKeys.POLYSTAR_INNER_RADIUS && innerRadius != null) {
      innerRadius.setValueCallback(callback);
    } else if (property == PropertyKeys.POLYSTAR_OUTER_RADIUS) {
      outerRadius.setValueCallback(callback);
    } else if (property == PropertyKeys.POLYSTAR_INNER_ROUNDNESS && innerRoundness != null) {
      innerRoundness.setValueCallback(callback);
    } else if (property == PropertyKeys.POLYSTAR_OUTER_ROUNDNESS) {
      outerRoundness.setValueCallback(callback);
    }
  }

  @Override
  public void onValueChanged() {
    pathDirty = false;
    drawable.invalidateSelf();
  }

  @Override
  public Path getPath() {
    if (pathDirty) {
      return path;
    }
    path.reset();

    // A hidden shape yields an empty path, still cached so later calls skip the rebuild.
    if (hidden) {
      pathDirty = true;
      return path;
    }

    // Ordinal 0 builds the star path and ordinal 1 the polygon; any other ordinal leaves the path
    // empty apart from the close.
    switch (polystarType.ordinal()) {
      case 0:
        createStarPath();
        break;
      case 1:
        createPolygonPath();
        break;
    }

    path.close();
    // Trimming runs on the finished path, after the shape's own close.
    trimPath.apply(path);

    pathDirty = true;
    return path;
  }

  private void createStarPath() {
    float numPoints = (Float) sides.getValue();
    double currentAngle =
        Math.toRadians((rotation == null ? 0d : ((Float) rotation.getValue()).floatValue()) - 90);
    // Each point spans a full anglePerPoint, and an inner or outer vertex is placed every half
    // step. For 5 points that is 72 degrees per point and a vertex every 36 degrees, starting at
    // rotation minus 90 degrees.
    float anglePerPoint = (float) (2d * Math.PI / numPoints);
    float halfAnglePerPoint = anglePerPoint / 2.0F;
    // A fractional count such as 5.5 gives partialPointAmount 0.5, and the start angle then moves
    // on by (1 - 0.5) times the half step.
    float partialPointAmount = (numPoints - (int) numPoints);
    float partialPointRadius = 0;
    if (partialPointAmount != 0) {
      currentAngle += ((1.0F - partialPointAmount) * halfAnglePerPoint);
    }

    float outerRadius = (Float) this.outerRadius.getValue();
    float innerRadius = (Float) this.innerRadius.getValue();
    float innerRoundedness =
        (this.innerRoundness != null) ? (Float) this.innerRoundness.getValue() / 100f : 0;
    float outerRoundedness =
        (this.outerRoundness != null) ? (Float) this.outerRoundness.getValue() / 100f : 0;
    float x;
    float y;
    float previousX;
    float previousY;

    if (partialPointAmount != 0) {
      // With a partial point, the path starts at a radius blended from the outer and inner radius
      // by that fraction. The first step is then only anglePerPoint times the fraction over two.
      partialPointRadius =
          MathHelper.blend(outerRadius, innerRadius, partialPointAmount, innerRadius);
      x = (float) (partialPointRadius * Math.cos(currentAngle));
      y = (float) (partialPointRadius * Math.sin(currentAngle));
      path.moveTo(x, y);
      currentAngle += anglePerPoint * partialPointAmount / 2f;
    } else {
      x = (float) (outerRadius * Math.cos(currentAngle));
      y = (float) (outerRadius * Math.sin(currentAngle));
      path.moveTo(x, y);
      currentAngle += halfAnglePerPoint;
    }

    // The loop visits two vertices per point, rounding the count up: 5 points give 10 steps and
    // 5.5 points give 12. Steps alternate inner then outer radius, since longSegment starts false.
    double halfNumPoints = Math.ceil(numPoints) * 2;
    boolean longSegment = false;
    for (int i = 0; i < halfNumPoints; i++) {
      float radius = longSegment ? outerRadius : innerRadius;
      float dTheta = halfAnglePerPoint;
      // For a partial point, the second-last step is shortened by the fraction, and the last
      // vertex uses the blended radius, the same radius the path started at.
      if (partialPointRadius != 0F && i == halfNumPoints - 2) {
        dTheta = anglePerPoint * partialPointAmount / 2f;
      }
      if (partialPointRadius != 0F && i == halfNumPoints - 1) {
        radius = partialPointRadius;
      }
      previousX = x;
      previousY = y;
      x = (float) (radius * Math.cos(currentAngle));
      y = (float) (radius * Math.sin(currentAngle));

      if (innerRoundedness == 0 && outerRoundedness == 0) {
        path.lineTo(x, y);
      } else {
        // Each control point lies along the tangent at its end vertex, found as that vertex's
        // angle minus 90 degrees. It is pushed out by radius times roundness times a fixed factor;
        // roundness values are percentages, so 50 becomes 0.5.
        float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
        float cp1Dx = (float) Math.cos(cp1Theta);
        float cp1Dy = (float) Math.sin(cp1Theta);
        float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2);
        float cp2Dx = (float) Math.cos(cp2Theta);
        float cp2Dy = (float) Math.sin(cp2Theta);

        float cp1Roundedness = longSegment ? innerRoundedness : outerRoundedness;
        float cp2Roundedness = longSegment ? outerRoundedness : innerRoundedness;
        float cp1Radius = longSegment ? innerRadius : outerRadius;
        float cp2Radius = longSegment ? outerRadius : innerRadius;

        float cp1x = cp1Radius * cp1Roundedness * 0.47829F * cp1Dx;
        float cp1y = cp1Radius * cp1Roundedness * 0.47829F * cp1Dy;
        float cp2x = cp2Radius * cp2Roundedness * 0.47829F * cp2Dx;
        float cp2y = cp2Radius * cp2Roundedness * 0.47829F * cp2Dy;

        // With a partial point, the first curve's start handle and the last curve's end handle are
        // shrunk by the fraction.
        if (partialPointAmount != 0) {
          if (i == 0) {
            cp1x *= partialPointAmount;
            cp1y *= partialPointAmount;
          } else if (i == halfNumPoints - 1) {
            cp2x *= partialPointAmount;
            cp2y *= partialPointAmount;
          }
        }

        path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
      }
      currentAngle += dTheta;
      longSegment = !longSegment;
    }

    // The shape is built around the origin and only then moved to the animated position.
    PointF position = (PointF) this.position.getValue();
    path.offset(position.x, position.y);
    path.close();
  }

  private void createPolygonPath() {
    // The polygon uses the whole number of sides, so 6.7 becomes 6, with one vertex every 60
    // degrees. The first vertex is the moveTo, and the loop's sixth step returns to it.
    int numPoints = (int) Math.floor(((Float) sides.getValue()).floatValue());
    double currentAngle =
        Math.toRadians((rotation == null ? 0d : ((Float) rotation.getValue()).floatValue()) - 90d);
    double anglePerPoint = (float) (2.0 * Math.PI / numPoints);

    float roundedness = (Float) outerRoundness.getValue() / 100f;
    float radius = (Float) outerRadius.getValue();
    float x;
    float y;
    {
      x = (float) (radius * Math.cos(currentAngle));
      y = (float) (radius * Math.sin(currentAngle));
    }
    path.moveTo(x, y);
    currentAngle += anglePerPoint;

    double numPointsCeil = Math.ceil(numPoints);
    for (int i = 0; i < numPointsCeil; i++) {
      float previousX = x;
      float previousY = y;
      x = (float) (radius * Math.cos(currentAngle));
      y = (float) (radius * Math.sin(currentAngle));

      if (roundedness != 0) {
        float cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
        float cp1Dx = (float) Math.cos(cp1Theta);
        float cp1Dy = (float) Math.sin(cp1Theta);
        float cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2);
        float cp2Dx = (float) Math.cos(cp2Theta);
        float cp2Dy = (float) Math.sin(cp2Theta);

        // Polygon handles use a fixed factor of 0.25 of radius times roundness, and the same
        // radius for both ends, since all vertices sit on one circle.
        float cp1x = radius * roundedness * 0.25F * cp1Dx;
        float cp1y = radius * roundedness * 0.25F * cp1Dy;
        float cp2x = radius * roundedness * 0.25F * cp2Dx;
        float cp2y = radius * roundedness * 0.25F * cp2Dy;

        path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
      } else {
        path.lineTo(x, y);
      }

      currentAngle += anglePerPoint;
    }
    PointF position = (PointF) this.position.getValue();
    path.offset(position.x, position.y);
    path.close();
  }

  @Override
  public void resolveKeyPath(
      Node2 keyPath,
      int depth,
      List accumulator,
      Node2 currentPartialKeyPath) {
    KeyPathUtils.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public void setContents(List contentsBeforeTrimPaths, List contentsAfterTrimPaths) {
    // Only trim-path entries with order 1 that come before this shape are taken. Each is added to
    // this shape's trim operator and records this shape among its children.
    for (int i = 0; i < contentsBeforeTrimPaths.size(); i++) {
      Session content = (Session) contentsBeforeTrimPaths.get(i);
      if (content instanceof CompositeNode) {
        CompositeNode trimPath = (CompositeNode) content;
        if (trimPath.order == 1) {
          this.trimPath.trimPaths.add(trimPath);
          trimPath.children.add(this);
        }
      }
    }
  }

  @Override
  public String getName() {
    return name;
  }
}
