/*
 * Draws a shadow strip with a linear gradient along the edge from the start point to the endpoint.
 * The strip is laid out on the x axis from 0 to the edge length. It is then moved onto the edge by
 * translating to the start point and rotating by the edge angle. Its height equals elevation, and
 * the gradient uses the shared edge colors and positions.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public class ShadowEdgeDrawer extends ShapeRenderer {
   public final Endpoint endpoint;
   public final float startX;
   public final float startY;

   public ShadowEdgeDrawer(Endpoint point, float x, float y) {

      this.endpoint = point;
      this.startX = x;
      this.startY = y;

   }

   @Override
   public void draw(Matrix matrix, ShadowPaint shadowOps, int elevation, Canvas canvas) {
      Endpoint point = this.endpoint;
      float dy = point.y - this.startY;
      float dx = point.x - this.startX;
      // Full distance between the two points; dx 3 and dy 4 give 5.
      float halfLength = (float) Math.hypot(dy, dx);
      float edgeLength = 0.0F;
      RectF edgeShape = new RectF(edgeLength, edgeLength, halfLength, edgeLength);
      Matrix edgeMatrix = new Matrix(matrix);
      edgeMatrix.preTranslate(this.startX, this.startY);
      edgeMatrix.preRotate(this.computeAngle());
      // Height grows by elevation and offset shifts it up, so the strip spans y from -elevation to
      // 0.
      edgeShape.bottom += (float) elevation;
      edgeShape.offset(0.0F, -elevation);
      int[] colors = ShadowPaint.edgeColors;
      // The colors array is static and shared, and it is refilled on every draw before the shader
      // is built.
      colors[0] = shadowOps.startColor;
      colors[1] = shadowOps.middleColor;
      colors[2] = shadowOps.endColor;
      Paint paint = shadowOps.edgePaint;
      Shader shader = new LinearGradient(edgeShape.left, edgeShape.top, edgeShape.left, edgeShape.bottom, colors, ShadowPaint.edgePositions, Shader.TileMode.CLAMP);
      paint.setShader(shader);
      canvas.save();
      canvas.concat(edgeMatrix);
      canvas.drawRect(edgeShape, shadowOps.edgePaint);
      canvas.restore();
   }

   /**
    * Converts atan of dy over dx to degrees, giving -90 to 90; dx 1 and dy 1 give 45, and dx 0
    * with positive dy gives infinity and so 90.
    */
   public float computeAngle() {
      Endpoint point = this.endpoint;
      return (float) Math.toDegrees(Math.atan((point.y - this.startY) / (point.x - this.startX)));
   }
}
