// Stand-in for ksoap2 (SoapObject), which no reachable registry serves: an element with ordered
// child properties, used both for the request operation element and for parsed response elements.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class SoapObject extends AttributeContainer implements KvmSerializable {
    private final String namespace;
    private final String name;
    private final List<PropertyInfo> properties = new ArrayList<PropertyInfo>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() { return namespace; }

    public String getName() { return name; }

    /** Keeps the given info object itself; children are written in the order added. */
    public SoapObject addProperty(PropertyInfo info) {
        properties.add(info);
        return this;
    }

    public Object getProperty(int index) {
        return properties.get(index).getValue();
    }

    /** Value of the first child with this local name; RuntimeException when there is none. */
    public Object getProperty(String name) {
        PropertyInfo info = find(name);
        if (info == null)
            throw new RuntimeException("illegal property: " + name);
        return info.getValue();
    }

    public boolean hasProperty(String name) {
        return find(name) != null;
    }

    private PropertyInfo find(String name) {
        for (PropertyInfo info : properties)
            if (name.equals(info.name))
                return info;
        return null;
    }

    public int getPropertyCount() {
        return properties.size();
    }

    /** The stored (live) info: name, namespace and value of child index. */
    public PropertyInfo getPropertyInfo(int index) {
        return properties.get(index);
    }

    public void getPropertyInfo(int index, Hashtable unused, PropertyInfo info) {
        PropertyInfo p = properties.get(index);
        info.name = p.name;
        info.namespace = p.namespace;
        info.type = p.type;
        info.multiRef = p.multiRef;
        info.setValue(p.getValue());
    }

    public void setProperty(int index, Object value) {
        properties.get(index).setValue(value);
    }

    /** "" for an empty element (so an empty &lt;string/&gt; reads as ""), else name{child=value; ...}. */
    @Override
    public String toString() {
        if (properties.isEmpty())
            return "";
        StringBuilder sb = new StringBuilder(name).append('{');
        for (PropertyInfo p : properties)
            sb.append(p.name).append('=').append(p.getValue()).append("; ");
        return sb.append('}').toString();
    }
}
