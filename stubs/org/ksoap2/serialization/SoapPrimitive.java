// Stand-in for ksoap2 (SoapPrimitive), which no reachable registry serves: a text-only element of
// a response (namespace, element name, raw text), plus the NullSkip / NullNilElement markers that
// request classes return as property values.
package org.ksoap2.serialization;

public class SoapPrimitive extends AttributeContainer {
    /** As a property value: leave the element out of the request. */
    public static final Object NullSkip = new Object() {
        public String toString() { return "NullSkip"; }
    };
    /** As a property value: write the element with xsi:nil. */
    public static final Object NullNilElement = new Object() {
        public String toString() { return "NullNilElement"; }
    };

    private final String namespace;
    private final String name;
    private final String value;

    public SoapPrimitive(String namespace, String name, String value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getNamespace() { return namespace; }

    public String getName() { return name; }

    public Object getValue() { return value; }

    /** The element's raw text. */
    @Override
    public String toString() { return value; }
}
