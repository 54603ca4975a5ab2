// Stand-in for MPAndroidChart (LineDataSet), which no reachable registry serves:
// a line's points with its line and circle settings.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    private int circleColor;
    private float lineWidth;
    private float circleRadius;
    private boolean drawCircleHole;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setDrawCircleHole(boolean draw) {
        drawCircleHole = draw;
    }
}
