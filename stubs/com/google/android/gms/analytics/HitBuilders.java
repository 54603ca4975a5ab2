// Stand-in for Google Analytics (HitBuilders), which no reachable registry serves:
// builds an event hit as a plain map of its category, action and label.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    private HitBuilders() {
    }

    public static class EventBuilder {
        private final Map<String, String> values = new HashMap<>();

        public EventBuilder(String category, String action) {
            values.put("category", category);
            values.put("action", action);
        }

        public EventBuilder setLabel(String label) {
            values.put("label", label);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(values);
        }
    }
}
