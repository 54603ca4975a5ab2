/*
 * Holds a list of AnswerNode records read from, or written as, a SOAP array. loadFromSoap turns
 * each child that is an AttributeContainer into an AnswerNode through the envelope's get and
 * appends it, skipping other children. The KvmSerializable methods then expose the elements by
 * position under one shared name and type.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ArrayOfAnswerNode extends Vector<AnswerNode> implements KvmSerializable {
    
    public     ArrayOfAnswerNode ()
    {
        super();
    }
    
    private transient Object __source;
    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope __envelope){
        if (paramObj == null)
            return;
        __source = paramObj;
        // Any non-null argument that is not a SoapObject throws ClassCastException here.
        SoapObject inObj=(SoapObject)paramObj;
        int size=inObj.getPropertyCount();
        for (int i0=0; i0< size; i0++)
        {
            Object obj=inObj.getProperty(i0);
            if (obj!=null && obj instanceof AttributeContainer)
            {
                // Appends without clearing, so loading twice into the same list keeps the earlier
                // elements as well.
                this.add((com.mibevel.secapp.seca.AnswerNode)__envelope.get(((AttributeContainer)inObj.getProperty(i0)), com.mibevel.secapp.seca.AnswerNode.class, false));
            }
        }
    }
    public Object getSourceObject(){
        return __source;
    }
    
    @Override
    public Object getProperty(int index) {
        // An out-of-range index throws from Vector.get. A null element is written as
        // SoapPrimitive.NullNilElement.
        return this.get(index)!= null?this.get(index):SoapPrimitive.NullNilElement;
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info){
        info.name = "AnswerNode";
        info.type=com.mibevel.secapp.seca.AnswerNode.class;
        info.namespace= "http://se.com.sa/";
        
    }

    @Override
    public void setProperty(int index, Object value){
        
    }
}
