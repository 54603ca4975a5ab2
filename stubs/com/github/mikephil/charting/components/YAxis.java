// Stand-in for MPAndroidChart (YAxis), which no reachable registry serves:
// a vertical axis; keeps its zero-line flag.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private boolean drawZeroLine;

    public void setDrawZeroLine(boolean draw) {
        drawZeroLine = draw;
    }
}
