// Stand-in for MPAndroidChart (BarEntry), which no reachable registry serves:
// one bar, plain (with an attached object) or stacked (its y is the sum of the stack).
// getYVals is for tests.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    private final Object data;
    private final float[] yVals;

    public BarEntry(float x, float y, Object data) {
        super(x, y);
        this.data = data;
        this.yVals = null;
    }

    public BarEntry(float x, float[] yVals) {
        super(x, sum(yVals));
        this.data = null;
        this.yVals = yVals.clone();
    }

    private static float sum(float[] values) {
        float s = 0f;
        for (float v : values) {
            s += v;
        }
        return s;
    }

    /** The stack's parts, or null for a plain bar. */
    public float[] getYVals() {
        return yVals == null ? null : yVals.clone();
    }
}
