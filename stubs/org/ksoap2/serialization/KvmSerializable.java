// Stand-in for ksoap2 (KvmSerializable), which no reachable registry serves: an object written as
// an element whose children are its indexed properties.
package org.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable {
    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    /** Fills info (name, namespace, type) for property index; properties may be null. */
    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
