/*
 * Maps a three-field message reply, an integer flag and two text fields, between ksoap2 SOAP
 * objects and public fields, using the same layout as BillSadad. Incoming data enters through
 * loadFromSoap, which stores the raw container and feeds each child property to loadProperty by
 * name. Outgoing serialization reads the fields back by index through getPropertyCount,
 * getPropertyInfo and getProperty, which must agree on order and count.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Bill_MCCC extends AttributeContainer implements KvmSerializable {

    /**
     * Defaults to 0, so the flag stays 0 when the reply omits it or sends no value.
     */
    public Integer MEESEGE_FLAG = 0;
    public String MEESEGE_TEXT_ARABIC;
    public String MEESEGE_TEXT_ENGLISH;

    /**
     * Load all properties from a SOAP source object
     */
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {

        if(soapObject==null) {
	        return;
        }

        // Casting fails with ClassCastException for any non-null argument that is not an
        // AttributeContainer. Fields are loaded only when the container is a SoapObject.
        AttributeContainer soap = (AttributeContainer) soapObject;
	    __source = soap;
        if(soap instanceof SoapObject)
        {
            SoapObject soapObj = (SoapObject) soap;

            /**
             *  Iterate through the properties and update the values
             */
            for(int i = 0; i < soapObj.getPropertyCount(); i++)
                loadProperty(soapObj.getPropertyInfo(i), soapObj, envelope);
        }
    }
    /**
     * Unknown names return false and change nothing. Known names return true even when a null or
     * unexpected value leaves the field as it was. A repeated name in one reply overwrites the
     * earlier value.
     */
    protected boolean loadProperty(PropertyInfo property, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
    {  		Object value = property.getValue();
        boolean handled = false;

        if ( property.name.equals("MEESEGE_FLAG")) {

            /**
             *   Update value by checking the object type. It could be either
             *   a primitive type or a soap primitive.
             */
            if (value != null) {
                Class valueClass = value.getClass();
                if (valueClass.equals(SoapPrimitive.class)) {  // Single Primitive object
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    // Integer.parseInt accepts only plain base-ten text. "12" becomes 12, but "
                    // 12" or "1.5" throws NumberFormatException from loadFromSoap.
                    if(primitive.toString() != null)
                        MEESEGE_FLAG = Integer.parseInt(primitive.toString());
                }
                else if (value instanceof Integer) {
                    // Covers a value that ksoap2 has already deserialized as a boxed Integer.
                    MEESEGE_FLAG = (Integer) value;
                }
            }
            handled = true;
        } else  if ( property.name.equals("MEESEGE_TEXT_ARABIC")) {

            /**
             *   Update value by checking the object type. It could be either
             *   a primitive type or a soap primitive.
             */
            if (value != null) {
                Class valueClass = value.getClass();
                if (valueClass.equals(SoapPrimitive.class)) {  // Single Primitive object
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if(primitive.toString() != null)
                        MEESEGE_TEXT_ARABIC = primitive.toString();
                }
                else if (value instanceof String) {
                    MEESEGE_TEXT_ARABIC = (String) value;
                }
            }
            handled = true;
        } else  if ( property.name.equals("MEESEGE_TEXT_ENGLISH")) {

            /**
             *   Update value by checking the object type. It could be either
             *   a primitive type or a soap primitive.
             */
            if (value != null) {
                Class valueClass = value.getClass();
                if (valueClass.equals(SoapPrimitive.class)) {  // Single Primitive object
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if(primitive.toString() != null)
                        MEESEGE_TEXT_ENGLISH = primitive.toString();
                }
                else if (value instanceof String) {
                    MEESEGE_TEXT_ENGLISH = (String) value;
                }
            }
            handled = true;
        }

        return handled;
    }

    private transient Object __source;

    /**
     * Returns the container last given to loadFromSoap, or null before any load.
     */
    public Object getOriginalXmlSource() {
        return __source;
    }
    @Override
    public Object getProperty(int index){
        switch (index) {
            case 0:
                return MEESEGE_FLAG;
            case 1:
                // Null text is sent as SoapPrimitive.NullSkip so the element is skipped rather
                // than written empty. An index outside 0 to 2 returns null.
                return MEESEGE_TEXT_ARABIC == null ? SoapPrimitive.NullSkip : MEESEGE_TEXT_ARABIC ;
            case 2:
                return MEESEGE_TEXT_ENGLISH == null ? SoapPrimitive.NullSkip : MEESEGE_TEXT_ENGLISH ;
        }
        return null;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo property) {
        // Index order here must match getProperty. An index outside 0 to 2 leaves the PropertyInfo
        // untouched.
        switch (index) {
            case 0:
                property.type = PropertyInfo.INTEGER_CLASS;
                property.name = "MEESEGE_FLAG";
                property.namespace ="http://se.com.sa/";
                break;
            case 1:
                property.type = PropertyInfo.STRING_CLASS;
                property.name = "MEESEGE_TEXT_ARABIC";
                property.namespace ="http://se.com.sa/";
                break;
            case 2:
                property.type = PropertyInfo.STRING_CLASS;
                property.name = "MEESEGE_TEXT_ENGLISH";
                property.namespace ="http://se.com.sa/";
                break;
        }
    }
    @Override
    public int getPropertyCount() {
        // Must equal the number of indexed cases above.
        return 3;    }
}
