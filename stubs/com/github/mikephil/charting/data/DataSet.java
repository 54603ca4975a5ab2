// Stand-in for MPAndroidChart (DataSet), which no reachable registry serves:
// a labelled list of entries with its display settings. getEntryCount/getEntryForIndex/getLabel
// are for tests.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {

    private final List<T> entries;
    private final String label;
    private int[] colors = new int[0];
    private float valueTextSize;
    private float formLineWidth;
    private float formSize;
    private boolean drawValues = true;
    private boolean drawIcons = true;

    protected DataSet(List<T> entries, String label) {
        // Copies the caller's list, so later changes to it are not seen; MPAndroidChart keeps the
        // given list itself.
        this.entries = entries == null ? new ArrayList<T>() : new ArrayList<T>(entries);
        this.label = label;
    }

    public void setColor(int color) {
        colors = new int[]{color};
    }

    public void setColors(int... colors) {
        this.colors = colors.clone();
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setFormLineWidth(float width) {
        formLineWidth = width;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public void setDrawValues(boolean draw) {
        drawValues = draw;
    }

    public void setDrawIcons(boolean draw) {
        drawIcons = draw;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    public String getLabel() {
        return label;
    }
}
