/*
 * Turns rotation-vector sensor events into a 4x4 rotation matrix plus a roll angle, and passes
 * both to every registered OrientationListener. Each event is remapped to the current display
 * rotation, then remapped to the axes X and -Z, then rotated 90 degrees about X. The first result
 * fills referenceMatrix through FlagArray.deriveMatrix, and every result is then multiplied by
 * that reference. The float arrays are scratch buffers reused on every event, so listeners get the
 * same matrix array each time and must copy it to keep it.
 */
package app.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class RotationSensorListener implements SensorEventListener {
    public final Display display;
    public boolean initialized;
    public final OrientationListener[] listeners;
    public final float[] rotationMatrix = new float[16];
    public final float[] remapped = new float[16];
    public final float[] referenceMatrix = new float[16];
    public final float[] orientation = new float[3];

    public RotationSensorListener(Display display, OrientationListener... orientationListenerArr) {
        this.display = display;
        this.listeners = orientationListenerArr;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        float[] fArr = this.rotationMatrix;
        SensorManager.getRotationMatrixFromVector(fArr, sensorEvent.values);
        int rotation = this.display.getRotation();
        // Align the sensor axes with the current display rotation
        if (rotation != 0) {
            // The numbers are SensorManager axis constants (1 X, 2 Y, 129 -X, 130 -Y). ROTATION_90
            // maps to (Y, -X), ROTATION_180 to (-X, -Y) and ROTATION_270 to (-Y, X).
            int i = 130;
            int i2 = 129;
            if (rotation == 1) {
                i = 2;
            } else if (rotation == 2) {
                i = 129;
                i2 = 130;
            } else {
                if (rotation != 3) {
                    throw new IllegalStateException();
                }
                i2 = 1;
            }
            float[] fArr2 = this.remapped;
            // remapCoordinateSystem needs separate input and output arrays, so the matrix is
            // copied into the scratch buffer first.
            System.arraycopy(fArr, 0, fArr2, 0, fArr2.length);
            SensorManager.remapCoordinateSystem(this.remapped, i, i2, fArr);
        }
        // 131 is AXIS_MINUS_Z; the result goes to the scratch array, which getOrientation then
        // reads.
        SensorManager.remapCoordinateSystem(fArr, 1, 131, this.remapped);
        SensorManager.getOrientation(this.remapped, this.orientation);
        // The roll in radians, taken from the remapped matrix before fArr is rotated below.
        float f = this.orientation[2];
        Matrix.rotateM(fArr, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        // Only the first event fills referenceMatrix, because initialized is never set back to
        // false here.
        if (!this.initialized) {
            FlagArray.deriveMatrix(this.referenceMatrix, fArr);
            this.initialized = true;
        }
        float[] fArr6 = this.remapped;
        // multiplyMM gives undefined results when the output overlaps an input, so fArr is copied
        // first and the product of remapped and referenceMatrix is written back into fArr.
        System.arraycopy(fArr, 0, fArr6, 0, fArr6.length);
        Matrix.multiplyMM(fArr, 0, this.remapped, 0, this.referenceMatrix, 0);
        for (OrientationListener orientationListener : this.listeners) {
            orientationListener.onOrientationChanged(fArr, f);
        }
    }
}
