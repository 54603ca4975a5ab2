/*
 * Reads a SOAP array of strings into this list and exposes it by position for writing. Unlike the
 * object arrays, loadFromSoap does not go through the envelope: it keeps the toString text of each
 * AttributeContainer child, such as a SoapPrimitive, and skips other children. All elements are
 * described as string elements.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ArrayOfString extends Vector<String> implements KvmSerializable {
    
    public     ArrayOfString ()
    {
        super();
    }
    
    private transient Object __source;
    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope __envelope){
        if (paramObj == null)
            return;
        __source = paramObj;
        // A non-SoapObject argument throws ClassCastException.
        SoapObject inObj=(SoapObject)paramObj;
        int size=inObj.getPropertyCount();
        for (int i0=0; i0< size; i0++)
        {
            Object obj=inObj.getProperty(i0);
            if (obj!=null && obj instanceof AttributeContainer)
            {
                // Stores the child's toString text and appends it to existing contents.
                this.add(((AttributeContainer)inObj.getProperty(i0)).toString());
            }
        }
    }
    public Object getSourceObject(){
        return __source;
    }
    
    @Override
    public Object getProperty(int index) {
        // Vector.get throws for a bad index. A null string is written as
        // SoapPrimitive.NullNilElement.
        return this.get(index)!= null?this.get(index):SoapPrimitive.NullNilElement;
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        info.name = "string";
        info.type=PropertyInfo.STRING_CLASS;
        info.namespace= "http://se.com.sa/";
    }

    @Override
    public void setProperty(int index, Object value) {
        
    }
}
