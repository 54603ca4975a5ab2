/*
 * Turns a SOAP array of BillTypesPDF entries into this list and exposes it again by position for
 * writing. loadFromSoap converts each AttributeContainer child through the envelope into a
 * BillTypesPDF and appends it, skipping children of other kinds. The serialization methods report
 * the size and give all elements one name and type.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ArrayOfBillTypesPDF extends Vector<BillTypesPDF> implements KvmSerializable {
    
    public     ArrayOfBillTypesPDF ()
    {
        super();
    }
    
    private transient Object __source;
    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope __envelope){
        if (paramObj == null)
            return;
        __source = paramObj;
        // A non-SoapObject argument causes ClassCastException here.
        SoapObject inObj=(SoapObject)paramObj;
        int size=inObj.getPropertyCount();
        for (int i0=0; i0< size; i0++)
        {
            Object obj=inObj.getProperty(i0);
            if (obj!=null && obj instanceof AttributeContainer)
            {
                // Adds to the existing contents, so a second load doubles up entries.
                this.add((com.mibevel.secapp.seca.BillTypesPDF)__envelope.get(((AttributeContainer)inObj.getProperty(i0)), com.mibevel.secapp.seca.BillTypesPDF.class, false));
            }
        }
    }
    public Object getSourceObject(){
        return __source;
    }
    
    @Override
    public Object getProperty(int index) {
        // A bad index throws from Vector.get, and a null entry is returned as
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
        info.name = "BillTypesPDF";
        info.type=com.mibevel.secapp.seca.BillTypesPDF.class;
        info.namespace= "http://se.com.sa/";
    }

    @Override
    public void setProperty(int index, Object value) {
        
    }
}
