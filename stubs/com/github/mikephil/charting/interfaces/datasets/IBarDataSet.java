// Stand-in for MPAndroidChart (IBarDataSet), which no reachable registry serves:
// the type BarData holds; its two getters let tests read the bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);
}
