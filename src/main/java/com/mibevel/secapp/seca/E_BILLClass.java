/*
 * Holds the three values of a message record read from a SOAP response. loadFromSoap passes each
 * child of a SoapObject to loadProperty, which fills the field with the matching name.
 * getPropertyCount, getProperty and getPropertyInfo expose the same fields by a shared index order
 * so the envelope can write them back.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class E_BILLClass extends AttributeContainer implements KvmSerializable {
    private transient Object source;
    /**
     * Starts at 0, so a response without MEESEGE_FLAG reads as 0 rather than null.
     */
    public Integer MEESEGE_FLAG = 0;
    public String MEESEGE_TEXT_ARABIC;
    public String MEESEGE_TEXT_ENGLISH;


    /**
     * A null input leaves the fields unchanged, and a container that is not a SoapObject is only
     * remembered as the source.
     */
    public void loadFromSoap(Object sourceObject, ExtendedSoapSerializationEnvelope envelope) {
        if (sourceObject == null)
            return;

        source = ((AttributeContainer) sourceObject);
        if (sourceObject instanceof SoapObject) {
            SoapObject soapObject = ((SoapObject) sourceObject);
            int propertyCount = soapObject.getPropertyCount();
            for (int i = 0; i < propertyCount; i++) {
                PropertyInfo propertyInfo = soapObject.getPropertyInfo(i);
                loadProperty(propertyInfo, soapObject, envelope);
            }
        }
    }

    /**
     * Returns true for the three known element names even when the value is null, and false
     * otherwise. Text for MEESEGE_FLAG goes through Integer.parseInt, so "1" gives 1, while
     * non-numeric text throws NumberFormatException out of loadFromSoap.
     */
    protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {


        Object property = propertyInfo.getValue();
        if (propertyInfo.name.equals("MEESEGE_FLAG")) {
            if (property != null) {
                if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    if (primitive.toString() != null) {
                        MEESEGE_FLAG = Integer.parseInt(primitive.toString());
                    }
                } else if (property instanceof Integer) {
                    MEESEGE_FLAG = (Integer) property;
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("MEESEGE_TEXT_ARABIC")) {
            if (property != null) {
                if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    if (primitive.toString() != null) {
                        MEESEGE_TEXT_ARABIC = primitive.toString();
                    }
                } else if (property instanceof String) {
                    MEESEGE_TEXT_ARABIC = (String) property;
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("MEESEGE_TEXT_ENGLISH")) {
            if (property != null) {
                if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    if (primitive.toString() != null) {
                        MEESEGE_TEXT_ENGLISH = primitive.toString();
                    }
                } else if (property instanceof String) {
                    MEESEGE_TEXT_ENGLISH = (String) property;
                }
            }
            return true;
        }
        return false;
    }

    public Object getOriginalXmlSource() {
        return source;
    }


    @Override
    public Object getProperty(int index) {
        // Index 0 is the flag, 1 the Arabic text and 2 the English text, matching getPropertyInfo.
        // A null text yields NullSkip rather than a nil element, and any other index yields null.
        switch (index) {
            case 0:
                return MEESEGE_FLAG;
            case 1:
                return MEESEGE_TEXT_ARABIC != null ? MEESEGE_TEXT_ARABIC : SoapPrimitive.NullSkip;
            case 2:
                return MEESEGE_TEXT_ENGLISH != null ? MEESEGE_TEXT_ENGLISH : SoapPrimitive.NullSkip;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must stay equal to the number of indexes that getProperty and getPropertyInfo handle.
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "MEESEGE_FLAG";
            info.namespace = "http://se.com.sa/";
        }
        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "MEESEGE_TEXT_ARABIC";
            info.namespace = "http://se.com.sa/";
        }
        if (index == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "MEESEGE_TEXT_ENGLISH";
            info.namespace = "http://se.com.sa/";
        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }

}
