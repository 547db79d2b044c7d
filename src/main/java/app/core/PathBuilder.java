/*
 * Records a shape outline as two parallel lists. Segments are replayed into an android Path by
 * applyTo. Commands hold the same arcs and edges, plus zero-size turn arcs inserted where the
 * heading changes. lineTo and addArc each advance the current point (lastX, lastY) and the heading
 * angle, and reset or moveTo clears both lists, so an outline is built by one moveTo followed by
 * edges in drawing order. The constructor starts an outline at the origin with heading 270
 * degrees.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathBuilder
{

    public float angle;
    public final List commands;
    public final List segments;
    public float startX;
    public float startY;
    public float lastX;
    public float lastY;
    public float rotation;

    public PathBuilder()
    {
        segments = new ArrayList();
        commands = new ArrayList();
        moveTo(0.0F, 0.0F);
    }

    // Adds a zero-size arc turning from the current angle to f, unless the turn exceeds 180 degrees
    public final void addRotation(float f)
    {
        if (angle == f)
        {
            return;
        }
        // The turn is normalised into 0 to 360. For example, heading 270 turning to 0 gives (0 -
        // 270 + 360) % 360 = 90, so a 90-degree arc is added and angle becomes 0.
        float f1 = (f - angle + 360F) % 360F;
        if (f1 > 180F)
        {
            return;
        } else
        {
            float f2 = lastX;
            float f3 = lastY;
            ArcShape arc2 = new ArcShape(f2, f3, f2, f3);
            arc2.startAngle = angle;
            arc2.sweepAngle = f1;
            commands.add(new ArcCommand(arc2));
            angle = f;
            return;
        }
    }

    /**
     * Sets both start and current point to (f, f1), the heading to f2 and rotation to (f2 + f3)
     * mod 360, and discards every recorded segment and command.
     */
    public void reset(float f, float f1, float f2, float f3)
    {
        startX = f;
        startY = f1;
        lastX = f;
        lastY = f1;
        angle = f2;
        rotation = (f2 + f3) % 360F;
        segments.clear();
        commands.clear();
    }

    /**
     * Adds an arc of the ellipse bounded by (f, f1) and (f2, f3), starting at f4 and sweeping f5
     * degrees, and moves the current point to where the arc ends.
     */
    public void addArc(float f, float f1, float f2, float f3, 
            float f4, float f5)
    {
        ArcShape arc1 = new ArcShape(f, f1, f2, f3);
        arc1.startAngle = f4;
        arc1.sweepAngle = f5;
        segments.add(arc1);
        ArcCommand arccommand = new ArcCommand(arc1);
        float f6 = f4 + f5;
        boolean flag;
        float f7;
        // A negative sweep reverses direction, so entry and exit headings are flipped by 180. For
        // f4 = 90 and f5 = -90, f6 = 0, the exit heading is 180 and the entry heading is 270.
        if (f5 < 0F)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        if (flag)
        {
            f7 = (f6 + 180F) % 360F;
        } else
        {
            f7 = f6;
        }
        if (flag)
        {
            f4 = (180F + f4) % 360F;
        }
        // The turn arc is queued before the arc command so commands keep drawing order.
        addRotation(f4);
        commands.add(arccommand);
        angle = f7;
        // The end point lies on the inscribed ellipse at angle f6. For bounds (0,0) to (10,10) and
        // f6 = 0, this gives (10, 5).
        lastX = ((f2 - f) / 2.0F) * (float)Math.cos(Math.toRadians(f6)) + (f + f2) * 0.5F;
        lastY = ((f3 - f1) / 2.0F) * (float)Math.sin(Math.toRadians(f6)) + (f1 + f3) * 0.5F;
    }

    /**
     * Replays only segments, in insertion order, and casts each to PathTransform. Commands are not
     * touched here.
     */
    public void applyTo(Matrix matrix, Path path)
    {
        int i = segments.size();
        for (int j = 0; j < i; j++)
        {
            ((PathTransform)segments.get(j)).transformPath(matrix, path);
        }

    }

    public void lineTo(float f, float f1)
    {
        Endpoint endpoint1 = new Endpoint();
        endpoint1.x = f;
        endpoint1.y = f1;
        segments.add(endpoint1);
        ShadowEdgeDrawer shadowedgedrawer = new ShadowEdgeDrawer(endpoint1, lastX, lastY);
        // The heading is the edge angle reported by ShadowEdgeDrawer, measured from the previous
        // point, plus 270. The turn arc is added before the edge command.
        float f2 = shadowedgedrawer.getAngle() + 270F;
        float f3 = shadowedgedrawer.getAngle() + 270F;
        addRotation(f2);
        commands.add(shadowedgedrawer);
        angle = f3;
        lastX = f;
        lastY = f1;
    }

    /**
     * Starts a new outline at (f, f1) with heading 270 and no extra rotation, discarding prior
     * content.
     */
    public void moveTo(float f, float f1)
    {
        reset(f, f1, 270F, 0.0F);
    }
}
