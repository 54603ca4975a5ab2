// Stand-in for MPAndroidChart (Description), which no reachable registry serves:
// a chart's caption text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "";

    public Description() {
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
