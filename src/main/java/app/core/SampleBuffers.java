/*
 * Holds working arrays for one sample set. The constructor records index in a new header and
 * allocates weights, times and three float data arrays, all of length size; a negative size throws
 * NegativeArraySizeException. xValues, yValues and transform are left null by the constructor.
 */
package app.core;

public class SampleBuffers {
    public float[] dataA;
    public float[] dataB;
    public float[] dataC;
    public SampleHeader header;
    public CurveBase transform;
    public double[] times;
    public float[] weights;
    public double[] xValues;
    public double[] yValues;

    public SampleBuffers(int index, String str, int ms, int size) {
        this.header = new SampleHeader();
        this.header.index = index;
        this.weights = new float[size];
        this.times = new double[size];
        this.dataA = new float[size];
        this.dataB = new float[size];
        this.dataC = new float[size];
        float[] fArr = new float[size];
    }
}
