// Stand-in for MPAndroidChart (ComponentBase), which no reachable registry serves:
// the on/off flag every chart part has. isEnabled is for tests.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
