// Stand-in for ksoap2 (PropertyInfo), which no reachable registry serves: name, namespace, type
// and value of one child element.
package org.ksoap2.serialization;

import java.util.Vector;

public class PropertyInfo {
    public static final Class STRING_CLASS = String.class;
    public static final Class INTEGER_CLASS = Integer.class;
    public static final Class LONG_CLASS = Long.class;
    public static final Class BOOLEAN_CLASS = Boolean.class;
    public static final Class VECTOR_CLASS = Vector.class;

    public String name;
    public String namespace;
    /** A Class, or a String type name; only consulted by envelope subclasses. */
    public Object type;
    public boolean multiRef;
    private Object value;

    public PropertyInfo() {
    }

    public Object getValue() { return value; }

    public void setValue(Object value) { this.value = value; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getNamespace() { return namespace; }

    public void setNamespace(String namespace) { this.namespace = namespace; }

    public Object getType() { return type; }

    public void setType(Object type) { this.type = type; }

    @Override
    public String toString() {
        return name + " : " + value;
    }
}
