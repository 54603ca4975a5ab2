// Stand-in for MPAndroidChart (LimitLine), which no reachable registry serves:
// a horizontal marker line at a value, with its colour and width.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {

    private final float limit;
    private int lineColor;
    private float lineWidth;

    public LimitLine(float limit) {
        this.limit = limit;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }
}
