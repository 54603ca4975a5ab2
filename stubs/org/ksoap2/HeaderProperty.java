// Stand-in for ksoap2 (HeaderProperty), which no reachable registry serves: one HTTP header,
// used for extra request headers and for the response headers a transport call returns.
package org.ksoap2;

public class HeaderProperty {
    private final String key;
    private final String value;

    public HeaderProperty(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }

    public String getValue() { return value; }

    @Override
    public String toString() { return key + ": " + value; }
}
