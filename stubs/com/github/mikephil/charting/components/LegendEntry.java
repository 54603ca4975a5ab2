// Stand-in for MPAndroidChart (LegendEntry), which no reachable registry serves:
// one custom legend line: label, form and colour.
package com.github.mikephil.charting.components;

public class LegendEntry {

    public String label;
    public Legend.LegendForm form;
    public int formColor;

    public LegendEntry() {
    }
}
