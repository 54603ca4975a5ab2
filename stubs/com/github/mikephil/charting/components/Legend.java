// Stand-in for MPAndroidChart (Legend), which no reachable registry serves:
// keeps the legend's form and any custom entries.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {

    public enum LegendForm {
        SQUARE, CIRCLE
    }

    private LegendForm form = LegendForm.SQUARE;
    private List<LegendEntry> custom;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setCustom(List<LegendEntry> entries) {
        custom = new ArrayList<>(entries);
    }
}
