/*
 * Shows the consumer's tariff slabs as a grid and two bar charts: a single stacked bar built from
 * tariff numbers and a consumption history of up to 13 bills. initialize loads the tariff from the
 * GlobalSettings.BillTariff cache or the service. FillDataTariff then fills the grid and the
 * tariffCells list, and LoadHistory loads the bill history the same way before MakeCharts draws
 * both charts. This order matters because MakeChartTarif reads tariffCells, which only
 * FillDataTariff sets. X-axis labels live in the labels and tariffLabels fields and are read back
 * by the axis formatters.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mibevel.secapp.seca.ArrayOfBillHistoryDetails;
import com.mibevel.secapp.seca.BillHistoryClass;
import com.mibevel.secapp.seca.BillHistoryDetails;
import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.seca.Tariff;
import com.mibevel.secapp.seca.TariffSlabs;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.NumberLocalizer;
import com.mibevel.secapp.utils.Sharer;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillTarrifRatesActivity extends Activity {
    /**
     * Number of grid columns, taken from the count of @-separated English header fields; the grid
     * adapter uses it to style the first row as headers.
     */
    public int colCount = 0;
    BarChart barChart1;
    BarChart barChart2;
    Context context;
    /**
     * Bill dates for the history chart, indexed by bar x position; replaced each time a history
     * chart is built.
     */
    ArrayList<String> labels = new ArrayList<String>();
    /**
     * Axis labels for the tariff chart; MakeChartTarif appends one per value and never clears the
     * list.
     */
    ArrayList<String> tariffLabels = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }

    @Override
    protected void onPause() {
        super.onPause();
        System.gc();
    }

    private void initialize() {
        setContentView(R.layout.billtarrifratesactivitylayout);
        context = this;
        barChart1 = (BarChart) findViewById(R.id.barChart1);
        barChart2 = (BarChart) findViewById(R.id.barChart2);
        GC.SetActivityActionBar(this, getString(R.string.TarrifRates), GC.NB_BACK | GC.NB_SHARING);
        // A cached tariff is reused unless it is null or was stored with MEESEGE_FLAG 1.
        if (GlobalSettings.BillTariff == null || GlobalSettings.BillTariff.MEESEGE_FLAG == 1) {
            new SECAServiceSoap(this, new IServiceEvents() {
                @Override
                public void onComplete(Object Result) {
                    GlobalSettings.BillTariff = (Tariff) Result;
                    // Only flag 0 continues to the grid and history; any other flag passes the
                    // server text to MessageCloseMe and drops the cache so it is fetched again.
                    if (GlobalSettings.BillTariff.MEESEGE_FLAG == 0) {
                        FillDataTariff();
                        LoadHistory();
                    } else {
                        GlobalSettings.MessageCloseMe(GlobalSettings.BillTariff.MEESEGE_TEXT_ENGLISH, GlobalSettings.BillTariff.MEESEGE_TEXT_ARABIC, BillTarrifRatesActivity.this);
                        GlobalSettings.BillTariff = null;
                    }
                }

                @Override
                public void onError(Throwable ex) {
                    GlobalSettings.MessageCloseMe(context.getString(R.string.InternalError), context.getString(R.string.InternalError), BillTarrifRatesActivity.this);
                }
            }).BSTariffAsync(GlobalSettings.BillData.CONSUMR_NO, GlobalSettings.get_uw(), GlobalSettings.get_pw());
        } else {
            FillDataTariff();
            LoadHistory();
        }
    }

    /**
     * Header fields followed by every slab cell in row order; read by the grid adapter and later
     * by MakeChartTarif.
     */
    List<String> tariffCells;

    private void FillDataTariff() {
        // Example: a header of "From@To@Rate" gives three columns, so after the header each run of
        // three consecutive cells forms one grid row.
        colCount = GlobalSettings.BillTariff.HEADER_TEXT_ENGLISH.split("@").length;
        tariffCells = new ArrayList<>();
        final GridView gridView = (GridView) findViewById(R.id.gridView1);
        // Arabic shows the Arabic header text, but the grid width above comes from the English
        // header in both languages.
        if (GlobalSettings.getLan().equals("AR")) {
            Collections.addAll(tariffCells, GlobalSettings.BillTariff.HEADER_TEXT_ARABIC.split("@"));
        } else {
            // For English the grid rotation is reset to 0; for Arabic it is left as it is.
            gridView.setRotationY(0);
            Collections.addAll(tariffCells, GlobalSettings.BillTariff.HEADER_TEXT_ENGLISH.split("@"));
        }
        gridView.setNumColumns(colCount);
        try {
            // Null slab rows and rows with a null Slab are skipped, and a null list leaves only
            // the header row; an exception is logged and the grid shows whatever was collected.
            if (GlobalSettings.BillTariff.Slabs != null) {
                for (TariffSlabs dr : GlobalSettings.BillTariff.Slabs)
                    if (dr != null && dr.Slab != null)
                        tariffCells.addAll(dr.Slab);
            } else
                GlobalSettings.Log("Tariff Slab is empty or null");
        } catch (Exception ex) {
            GlobalSettings.Log(ex);
            ex.printStackTrace();
        }

        gridView.setAdapter(new ArrayAdapter<String>(BillTarrifRatesActivity.this, R.layout.cell_tarrif, tariffCells) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base ArrayAdapter binds the string to the TextView from cell_tarrif; this
                // override adds only gravity, rotation and header styling.
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setGravity(Gravity.CENTER);
                if (GlobalSettings.getLan().equals("EN")) {
                    tv.setRotationY(0);
                }

                // header row
                if (position < colCount) {
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.BlueColor));
                    tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
                }
                return view;
            }
        });
        for (String PR : tariffCells) {
        }
    }

    /**
     * Passes the whole content view, with the grid and both charts, to Sharer under the tariff
     * caption.
     */
    public void NB_OpenShare(View view) {
        Sharer.ShareView(findViewById(android.R.id.content), this, getResources().getString(R.string.TarrifRates));
    }

    private void LoadHistory() {
        // Bill history follows the same cache-and-refetch rule as the tariff, keyed on
        // GlobalSettings.BillHistory.
        if (GlobalSettings.BillHistory == null || GlobalSettings.BillHistory.MEESEGE_FLAG == 1) {
            new SECAServiceSoap(this, new IServiceEvents() {
                @Override
                public void onComplete(Object Result) {
                    GlobalSettings.BillHistory = (BillHistoryClass) Result;
                    if (GlobalSettings.BillHistory.MEESEGE_FLAG == 0)
                        MakeCharts();
                    else {
                        GlobalSettings.MessageCloseMe(GlobalSettings.BillHistory.MEESEGE_TEXT_ENGLISH, GlobalSettings.BillHistory.MEESEGE_TEXT_ARABIC, BillTarrifRatesActivity.this);
                        GlobalSettings.BillHistory = null;
                    }
                }

                @Override
                public void onError(Throwable ex) {
                    GlobalSettings.MessageCloseMe(context.getString(R.string.InternalError), context.getString(R.string.InternalError), BillTarrifRatesActivity.this);
                }
            }).BSAccountHistoryNewAsync(GlobalSettings.BillData.CONSUMR_NO, GlobalSettings.get_uw(), GlobalSettings.get_pw());
        } else {
            MakeCharts();
        }
    }

    private void MakeCharts() {
        // barChart2 gets the consumption history and barChart1 gets the tariff bar; both captions
        // are the units string plus the consumer number.
        MakeChartUnits(getString(R.string.BillGraphCaptionUnits) + " " + GlobalSettings.BillData.CONSUMR_NO, ContextCompat.getColor(context, R.color.GrayDark), barChart2);
        MakeChartTarif(getString(R.string.BillGraphCaptionUnits) + " " + GlobalSettings.BillData.CONSUMR_NO, ContextCompat.getColor(context, R.color.GrayLight), barChart1);
    }

    private void MakeChartTarif(String caption, int color, BarChart mChart) {
        List<BarEntry> entries = new ArrayList<>();

        List<Float> totalCnt = new ArrayList<>();

        // every second grid cell, starting at index 2
        for (int ii = 2; ii < tariffCells.size(); ii += 2)
        {
            // Example: cells [A, B, 10, 20, 30, 40] give ii = 2 and 4, which parse "10" and "30";
            // each picked cell has to parse as a float or the call throws.
            totalCnt.add(Float.parseFloat(tariffCells.get(ii)));
            tariffLabels.add(getString(R.string.kwh));
        }

        // The values are copied into a float array because a BarEntry built from a float[] becomes
        // one stacked bar with one segment per value.
        float[] arr = new float[totalCnt.size()];
        for (int i = 0; i < totalCnt.size(); i++) {
            arr[i] = totalCnt.get(i);
        }

        // Every value sits at x = 0, so the chart shows one bar and the x formatter asks only for
        // tariffLabels index 0.
        entries.add(new BarEntry(0, arr));

        final BarDataSet set = new BarDataSet(entries, "");

        set.setDrawIcons(false);
        // The two colors are applied across the stack segments in turn.
        int[] clr = {ContextCompat.getColor(context, R.color.GrayDark),
                ContextCompat.getColor(context, R.color.GrayLight)};
        set.setColors(clr);

        set.setValueTextSize(9f);
        set.setFormLineWidth(1f);
        set.setFormSize(15.f);
        set.setDrawValues(true);

        // The two stack labels are set only when there is more than one segment; a single segment
        // gets a custom one-entry legend further down.
        if (arr.length > 1)
            set.setStackLabels(new String[]{getString(R.string.kwhlabel1), getString(R.string.kwhlabel2)});

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        final BarData data = new BarData(dataSets);
        data.setBarWidth(0.2f);
        mChart.setData(data);

        ShowChartTariff(mChart);
        // Adds a fixed limit line at 6000 on the left axis, drawn behind the bars.
        LimitLine ll = new LimitLine(6000f);
        ll.setLineColor(getColor(R.color.colorOrange));
        ll.setLineWidth(2f);
        mChart.getAxisLeft().addLimitLine(ll);
        mChart.getAxisLeft().setDrawLimitLinesBehindData(true);

        // With one segment, the legend is replaced by a single square entry and the axis top is
        // fixed at 7000, which keeps the 6000 line inside the axis range.
        if (arr.length == 1) {
            Legend l = mChart.getLegend();
            l.setForm(Legend.LegendForm.SQUARE);
            List<LegendEntry> lst = new ArrayList<>();
            lst.add(GlobalSettings.AddLegendEntry(getString(R.string.kwhlabel1), clr[0], Legend.LegendForm.SQUARE));
            l.setCustom(lst);
            mChart.getAxisLeft().setAxisMaximum(7000);
        }
        mChart.animateX(2000);
    }

    /**
     * Applies the shared chart styling and maps x positions to tariffLabels; granularity 1 keeps
     * labels at whole positions, so the int cast lands on a list index.
     */
    private void ShowChartTariff(BarChart mChart) {

        SetGridLines(mChart);
        mChart.getXAxis().setDrawLabels(true);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1

        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return tariffLabels.get((int) value);
            }
        });
    }

    /**
     * Draws the history chart from the last 13 rows; shorter histories go to MakeChartUnits13Less,
     * which shows every row.
     */
    private void MakeChartUnits(String caption, int color, BarChart mChart) {

        GlobalSettings.Log("DTL size: " + GlobalSettings.BillHistory.DTL.size());

        if (GlobalSettings.BillHistory.DTL.size() < 13) {
            MakeChartUnits13Less(caption, color, mChart);
            return;
        }

        ArrayList<BarEntry> entries = new ArrayList<>();
        labels = new ArrayList<String>();
        // only the last 13 bills are shown
        int st = (GlobalSettings.BillHistory.DTL.size() - 13);
        int[] clr = new int[13];

        GlobalSettings.Log("st " + st + "  == " + GlobalSettings.BillHistory.DTL.size());
        // Rows are read by FI from the array that InverseArrayAH returns, not from DTL itself.
        ArrayOfBillHistoryDetails Hsorted = GlobalSettings.InverseArrayAH(GlobalSettings.BillHistory.DTL);

        // FI walks the data rows while HI indexes the color array; each bar's x is entries.size(),
        // so a row that throws leaves no gap, and its label is skipped with it, keeping labels
        // aligned with x.
        for (int FI = st, HI = 0; FI < GlobalSettings.BillHistory.DTL.size(); FI++, HI++) {
            GlobalSettings.Log(FI + " " + HI);
            try {
                clr[HI] = color;
                BillHistoryDetails BH = Hsorted.get(FI);
                // A missing or blank consumption becomes a zero-height bar, so the bill date still
                // appears on the axis.
                if (BH.CONSUMPTION == null || BH.CONSUMPTION.trim().length() == 0)
                    entries.add(new BarEntry(entries.size(), 0f, BH));
                else {
                    float v1 = Float.parseFloat(BH.CONSUMPTION);
                    entries.add(new BarEntry(entries.size(), v1, BH));
                }

                labels.add(BH.BILL_DATE);

            } catch (Exception e) {
                GlobalSettings.Log(e);
            }
        }

        BarDataSet set = new BarDataSet(entries, caption);

        // The first and last of the 13 bars are colored blue; the rest keep the color passed in.
        clr[0] = ContextCompat.getColor(context, R.color.BlueColor);
        clr[12] = ContextCompat.getColor(context, R.color.BlueColor);

        set.setColors(clr);
        set.setValueTextSize(8f);
        set.setFormLineWidth(1f);
        set.setFormSize(10.f);
        set.setDrawValues(false);

        Legend l = mChart.getLegend();
        // The legend is hidden, and the caption goes into the chart's content description instead
        // of a drawn description.
        l.setEnabled(false);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        Description d = new Description();
        d.setText(caption);
        mChart.setContentDescription(d.getText());

        ShowChartUnit(dataSets, mChart);
        mChart.animateX(2000);
    }

    /**
     * Handles histories of fewer than 13 rows the same way as MakeChartUnits, drawing every row in
     * the given color with no highlighted ends; an empty history yields an empty data set.
     */
    private void MakeChartUnits13Less(String caption, int color, BarChart mChart) {
        GlobalSettings.Log("new method");
        ArrayList<BarEntry> entries = new ArrayList<>();
        labels = new ArrayList<String>();

        int[] clr = new int[GlobalSettings.BillHistory.DTL.size()];

        ArrayOfBillHistoryDetails Hsorted = GlobalSettings.InverseArrayAH(GlobalSettings.BillHistory.DTL);
        for (int FI = 0, HI = 0; FI < GlobalSettings.BillHistory.DTL.size(); FI++, HI++) {
            GlobalSettings.Log(FI + " " + HI);
            try {
                clr[HI] = color;
                BillHistoryDetails BH = Hsorted.get(FI);
                if (BH.CONSUMPTION == null || BH.CONSUMPTION.trim().length() == 0)
                    entries.add(new BarEntry(entries.size(), 0f, BH));
                else {
                    float v1 = Float.parseFloat(BH.CONSUMPTION);
                    entries.add(new BarEntry(entries.size(), v1, BH));
                }
                labels.add(BH.BILL_DATE);

            } catch (Exception e) {
                GlobalSettings.Log(e);
            }
        }

        BarDataSet set = new BarDataSet(entries, caption);

        set.setColors(clr);
        set.setValueTextSize(8f);
        set.setFormLineWidth(1f);
        set.setFormSize(10.f);
        set.setDrawValues(false);

        Legend l = mChart.getLegend();
        l.setEnabled(false);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        Description d = new Description();
        d.setText(caption);
        mChart.setContentDescription(d.getText());
        ShowChartUnit(dataSets, mChart);
        mChart.animateX(2000);
    }

    /**
     * Clears the chart, applies the shared styling, turns x labels vertical and sets the data;
     * each label is looked up by x index and passed through NumberLocalizer.
     */
    private void ShowChartUnit(ArrayList<IBarDataSet> dataSets, BarChart mChart) {
        mChart.clear();
        SetGridLines(mChart);
        BarData data = new BarData(dataSets);

        mChart.getXAxis().setLabelRotationAngle(270f);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1

        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return NumberLocalizer.getLocalizedNumber(labels.get((int) value));
            }
        });

        mChart.setData(data);

        // Bar grouping runs only for more than one data set; both callers here pass one, so it is
        // skipped.
        if (data.getDataSetCount() > 1) {
            data.setBarWidth(0.45f);
            mChart.groupBars(-1, 0.16f, 0.02f);
        }
    }


    /**
     * Common styling for both charts: no description, no touch, drag or zoom, and the x axis at
     * the bottom without vertical grid lines. Horizontal grid lines come from the left axis, and
     * the right axis is hidden.
     */
    private void SetGridLines(BarChart mChart) {

        mChart.getDescription().setEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.disableGridDashedLine();
        xAxis.disableAxisLineDashedLine();

        xAxis.setDrawGridLines(false);//vertical

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawZeroLine(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
    }
}
