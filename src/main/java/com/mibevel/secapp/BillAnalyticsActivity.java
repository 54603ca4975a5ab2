package com.mibevel.secapp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.mibevel.secapp.seca.BillHistoryDetails;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.NumberLocalizer;
import com.mibevel.secapp.utils.Sharer;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;

/**
 * Charts a consumer's bill history from the shared GlobalSettings.BillHistory and BillData. On
 * creation it draws a bar chart of bill amounts. A toggle switches between amount bars and
 * consumption bars; each is rebuilt from up to the last twelve history records and handed to
 * ShowChart. The labels field holds the bill dates for the current bars and is read by the x-axis
 * formatter, so each builder replaces it before calling ShowChart. A separate line-chart routine
 * compares monthly amounts across up to three years found in the bill dates. Only one of the two
 * charts is visible at a time.
 */
public class BillAnalyticsActivity extends Activity {

    BarChart barChart;
    LineChart lineChart;
    /**
     * Rebuilt by each bar-chart builder; index i holds the date label for the bar at x position i.
     */
    ArrayList<String> labels = new ArrayList<>();
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);
        setContentView(R.layout.billanalyticsactivity);
        context = this;
        GC.SetActivityActionBar(this, getString(R.string.BillAnalytics), GC.NB_BACK | GC.NB_SHARING);
        barChart = findViewById(R.id.barChart);
        lineChart = findViewById(R.id.lineChart);

        MakeChartPayment(getString(R.string.BillGraphCaptionConsumption) + " " + GlobalSettings.BillData.CONSUMR_NO, ContextCompat.getColor(context, R.color.chart1));

        // Checked shows consumption in the chart2 colour, and unchecked goes back to amounts in
        // the chart1 colour; each switch rebuilds the chart from scratch.
        ToggleButton toggleButton = findViewById(R.id.toggle_charts);
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if(isChecked)
                    MakeChartUnits(getString(R.string.BillGraphCaptionUnits) + " " + GlobalSettings.BillData.CONSUMR_NO, ContextCompat.getColor(context, R.color.chart2));
                else
                    MakeChartPayment(getString(R.string.BillGraphCaptionConsumption) + " " + GlobalSettings.BillData.CONSUMR_NO, ContextCompat.getColor(context, R.color.chart1));
            }
        });
    }

    public void NB_OpenShare(View v) {
        // Shares the whole content view, so whichever chart is visible is included.
        Sharer.ShareView(findViewById(android.R.id.content), this, getResources().getString(R.string.BillAnalytics));
    }

    private void ShowBarChart(){
        barChart.setVisibility(View.VISIBLE);
        lineChart.setVisibility(View.GONE);
    }

    private void ShowLineChart(){
        barChart.setVisibility(View.GONE);
        lineChart.setVisibility(View.VISIBLE);
    }

    /**
     * Draws bars of consumption units per bill, built the same way as MakeChartPayment but from
     * CONSUMPTION.
     */
    private void MakeChartUnits(String label, int color) {
        ArrayList<BarEntry> valueSet1 = new ArrayList<>();
        labels = new ArrayList<>();
        float unitsData;
        // limit makes the loop skip all but the last twelve records. With 20 records, limit is 7,
        // so x values 0 to 7 (eight records) are skipped and twelve remain. With 5 records, limit
        // is -8 and nothing is skipped.
        int limit = GlobalSettings.BillHistory.DTL.size() - 13, x = 0;

        for (BillHistoryDetails bh: GlobalSettings.InverseArrayAH(GlobalSettings.BillHistory.DTL))
        {
            if(x <= limit)
            {
                x++;
                continue;
            }

            // Null or blank consumption becomes a zero bar so the bar still lines up with its
            // date; any other text must parse as a float or an exception is thrown.
            if(bh.CONSUMPTION !=null && bh.CONSUMPTION.trim().length() != 0){
                unitsData = Float.parseFloat(bh.CONSUMPTION);
                // Using the current list size as x gives consecutive positions 0, 1, 2 that index
                // straight into labels; the record is kept as the entry's data.
                valueSet1.add(new BarEntry(valueSet1.size(), unitsData, bh));
            }
            else{
                unitsData = 0;
                valueSet1.add(new BarEntry(valueSet1.size(), unitsData, bh));
            }
            labels.add(bh.BILL_DATE);
            x++;
        }

        BarDataSet barDataSet = new BarDataSet(valueSet1, label);
        barDataSet.setColor(color);
        barDataSet.setValueTextSize(9);
        barDataSet.setFormLineWidth(1);
        barDataSet.setFormSize(15);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        ShowChart(dataSets);
    }

    /**
     * Draws bars of the bill amount per record, over the same last-twelve window as
     * MakeChartUnits.
     */
    private void MakeChartPayment(String label, int color) {
        ArrayList<BarEntry> valueSet1 = new ArrayList<>();
        labels = new ArrayList<>();
        float AmountData;
        int limit = GlobalSettings.BillHistory.DTL.size() - 13, x = 0;

        for (BillHistoryDetails bh: GlobalSettings.InverseArrayAH(GlobalSettings.BillHistory.DTL))
        {
            if(x <= limit)
            {
                x++;
                continue;
            }

            // Null or blank amounts are drawn as zero so bar positions and labels stay aligned.
            if(bh.AMOUNT!=null && bh.AMOUNT.trim().length() != 0){
                AmountData = Float.parseFloat(bh.AMOUNT);
                valueSet1.add(new BarEntry(valueSet1.size(), AmountData, bh));
            }
            else{
                AmountData = 0;
                valueSet1.add(new BarEntry(valueSet1.size(), AmountData, bh));
            }

            labels.add(bh.BILL_DATE);
            x++;
        }

        BarDataSet barDataSet = new BarDataSet(valueSet1, label);
        barDataSet.setColor(color);
        barDataSet.setValueTextSize(9);
        barDataSet.setFormLineWidth(1);
        barDataSet.setFormSize(15);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        ShowChart(dataSets);
    }

    /**
     * Shared renderer for the bar chart: it shows the bar view, hides the line view, clears
     * earlier data and styles the axes before setting the new data.
     */
    private void ShowChart(ArrayList<IBarDataSet> dataSets){
        ShowBarChart();
        barChart.clear();
        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);

        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(true);
        barChart.setPinchZoom(false);

        XAxis xAxis = barChart.getXAxis();
        // The dashed grid is enabled and then disabled right away, so grid lines end up solid.
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.disableGridDashedLine();
        xAxis.disableAxisLineDashedLine();

        YAxis leftAxis = barChart.getAxisLeft();

        leftAxis.setDrawZeroLine(true);
        barChart.getAxisRight().setEnabled(false);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        BarData chartData = new BarData(dataSets);
        barChart.getXAxis().setLabelRotationAngle(270);
        // Granularity 1 keeps axis labels on whole x values, so each label maps to one bar index.
        xAxis.setGranularity (1f);
        xAxis.setValueFormatter(new IAxisValueFormatter()
        {
            @Override
            public String getFormattedValue(float value, AxisBase axis)
            {
                // Reads the labels field at call time, so it shows the dates from the most recent
                // builder; each date string is passed through the number localizer.
                return NumberLocalizer.getLocalizedNumber(labels.get((int) value));
            }
        });
        barChart.setData(chartData);
        // Bar grouping applies only when several datasets are present; the builders here each pass
        // one.
        if(chartData.getDataSetCount() > 1){
            chartData.setBarWidth(0.45f);
            barChart.groupBars(-1, 0.16f, 0.02f);
        }
        barChart.animateX(2000);
        barChart.getLegend().setForm(Legend.LegendForm.SQUARE);
    }

    /**
     * Builds a line chart that compares monthly bill amounts across years. Each BILL_DATE is split
     * on '/', with part 0 read as the year and part 1 as a 1-based month, so month 03 goes to x
     * index 2. One series of twelve points is made for each of the first two years found, and a
     * third when three exist. A month with no bill gets a zero point. colors must hold a colour
     * for each series drawn.
     */
    private void MakeAccountHistoryChartCompare(ArrayList<Integer> colors) {
        ArrayList<Entry> pdata1 = new ArrayList<>();
        ArrayList<Entry> pdata2 = new ArrayList<>();
        ArrayList<Entry> pdata3 = new ArrayList<>();

        // This local list of month numbers 1 to 12 hides the labels field, and the line-chart
        // formatter below uses it.
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<String> tmpyrs = new ArrayList<>();

        float AmountData;

        // A year is added when it differs from the last one added. Years therefore stay in their
        // history order, and only consecutive repeats are merged; a year that reappears after
        // another one is added again.
        for (BillHistoryDetails bh : GlobalSettings.BillHistory.DTL) {
            String rec[] = bh.BILL_DATE.split("/");
            if(tmpyrs.size() == 0){
                tmpyrs.add(rec[0]);
            } else {
                String year = tmpyrs.get(tmpyrs.size() - 1);
                if (!year.equalsIgnoreCase(rec[0])) {
                    tmpyrs.add(rec[0]);
                }
            }
        }

        for (int i = 1; i <=12; i++)
            labels.add("" + i);

        for (String y : tmpyrs)
            GlobalSettings.Log("Years: " + y);

        boolean monthFound = false;
        for (int i = 0; i < 12; i++) {
            for (BillHistoryDetails bh : GlobalSettings.BillHistory.DTL) {
                String rec[] = bh.BILL_DATE.split("/");
                int month = Integer.parseInt(rec[1]) - 1;
                String year = rec[0];

                // Only the first record matching both this year and this month is used, because of
                // the break.
                if (tmpyrs.get(0).equalsIgnoreCase(year) && i == month) {

                    if(bh.AMOUNT !=null && bh.AMOUNT.trim().length() != 0)
                        AmountData = Float.parseFloat(bh.AMOUNT);
                    else
                        AmountData = 0;

                    pdata1.add(new Entry(i, AmountData));
                    monthFound = true;
                    break;
                }
            }
            if (!monthFound)
            {
                pdata1.add(new Entry(i, 0));
                monthFound = false;
            }
        }

        monthFound = false;
        for (int i = 0; i < 12; i++)
        {
            for (BillHistoryDetails bh : GlobalSettings.BillHistory.DTL) {
                String rec[] = bh.BILL_DATE.split("/");
                int month = Integer.parseInt(rec[1]) - 1;
                String year = rec[0];

                if (tmpyrs.get(1).equalsIgnoreCase(year) && i == month) {
                    if(bh.AMOUNT !=null && bh.AMOUNT.trim().length() != 0)
                        AmountData = Float.parseFloat(bh.AMOUNT);
                    else
                        AmountData = 0;
                    pdata2.add(new Entry(i, AmountData));
                    monthFound = true;
                    break;
                }
            }
            if (!monthFound) {
                pdata2.add(new Entry(i, 0));
                monthFound = false;
            }
        }

        monthFound = false;
        for (int i = 0; i < 12; i++) {
            AmountData = 0;
            for (BillHistoryDetails bh : GlobalSettings.BillHistory.DTL) {
                // Unlike the first two passes, any failure here, such as a bad date or fewer than
                // three years, is swallowed; this series is added to the chart only when a third
                // year exists.
                try {
                    String rec[] = bh.BILL_DATE.split("/");

                    int month = Integer.parseInt(rec[1]) - 1;
                    String year = rec[0];

                    if (tmpyrs.get(2).equalsIgnoreCase(year) && i == month) {
                        if(bh.AMOUNT !=null && bh.AMOUNT.trim().length() != 0)
                            AmountData = Float.parseFloat(bh.AMOUNT);
                        pdata3.add(new Entry(i, AmountData));
                        monthFound = true;
                        break;
                    }
                }catch(Exception ignored){}
            }
            if (!monthFound) {
                pdata3.add(new Entry(i, 0));
                monthFound = false;
            }
        }

        GlobalSettings.Log("Labels Count: " + labels.size());
        LineData data = new LineData();
        // The series name is the Year string followed by " 14" and the year text taken from the
        // date.
        LineDataSet p1LineDataSet = new LineDataSet(pdata1, this.getString(R.string.Year) + " 14" + tmpyrs.get(0));
        p1LineDataSet.setColor(colors.get(0));
        p1LineDataSet.setCircleColor(colors.get(0));
        p1LineDataSet.setLineWidth(1.5f);
        p1LineDataSet.setCircleRadius(4f);
        p1LineDataSet.setDrawCircleHole(true);
        p1LineDataSet.setValueTextSize(10f);
        p1LineDataSet.setFormLineWidth(1.5f);
        p1LineDataSet.setFormSize(15f);
        data.addDataSet(p1LineDataSet);

        LineDataSet p2LineDataSet = new LineDataSet(pdata2, this.getString(R.string.Year) + " 14" + tmpyrs.get(1));
        p2LineDataSet.setColor(colors.get(1));
        p2LineDataSet.setCircleColor(colors.get(1));
        p2LineDataSet.setLineWidth(1.2f);
        p2LineDataSet.setCircleRadius(3f);
        p2LineDataSet.setDrawCircleHole(true);
        p2LineDataSet.setValueTextSize(9f);
        p2LineDataSet.setFormLineWidth(1f);
        p2LineDataSet.setFormSize(15f);
        data.addDataSet(p2LineDataSet);

        // The third series is drawn only when at least three year runs were found.
        if(tmpyrs.size() >= 3) {
            LineDataSet p3LineDataSet = new LineDataSet(pdata3, this.getString(R.string.Year) + " 14" + tmpyrs.get(2));
            p3LineDataSet.setColor(colors.get(2));
            p3LineDataSet.setCircleColor(colors.get(2));
            p3LineDataSet.setLineWidth(1f);
            p3LineDataSet.setCircleRadius(2f);
            p3LineDataSet.setDrawCircleHole(true);
            p3LineDataSet.setValueTextSize(9f);
            p3LineDataSet.setFormLineWidth(1f);
            p3LineDataSet.setFormSize(15f);
            data.addDataSet(p3LineDataSet);
        }

        ShowLineChart();
        lineChart.clear();

        // Styling and data are applied only when history records exist; otherwise the line chart
        // stays cleared.
        if(GlobalSettings.BillHistory != null && GlobalSettings.BillHistory.DTL.size() > 0)
        {
            lineChart.setDrawGridBackground(false);
            lineChart.getDescription().setEnabled(false);

            lineChart.setTouchEnabled(true);
            lineChart.setDragEnabled(true);
            lineChart.setScaleEnabled(true);
            lineChart.setPinchZoom(true);

            Description description = new Description();
            description.setText(getString(R.string.BillGraphButtonComparison) + " " + GlobalSettings.BillData.CONSUMR_NO);
            lineChart.setDescription(description);

            XAxis xAxis = lineChart.getXAxis();
            xAxis.enableGridDashedLine(10f, 10f, 0f);
            xAxis.disableGridDashedLine();
            xAxis.disableAxisLineDashedLine();

            YAxis leftAxis = lineChart.getAxisLeft();
            leftAxis.setDrawZeroLine(true);
            leftAxis.setDrawLimitLinesBehindData(false);

            lineChart.getAxisRight().setEnabled(false);
            lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChart.getXAxis().setLabelRotationAngle(270);
            xAxis.setGranularity (1f);

            xAxis.setValueFormatter(new IAxisValueFormatter()
            {
                @Override
                public String getFormattedValue(float value, AxisBase axis)
                {
                    // Positions outside 0 to 11 fall back to an empty label instead of throwing.
                    try{
                        return labels.get((int) value);
                    }catch(Exception ignored){ }
                    return "";
                }
            });

            lineChart.setData(data);
            lineChart.animateX(2000);
            lineChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
        }
    }
}
