package com.mibevel.secapp.seca;

import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * SOAP mapping for a bill document record with four text fields and three dates, at indices 0
 * to 6 in getPropertyInfo and getProperty.
 */
public class BillTypesPDF extends AttributeContainer implements KvmSerializable {

    public String documentNo;
    public String reversedBy;
    public String reversalFor;
    public String layout;
    /**
     * The three dates have no default, so each stays null when its element is absent or holds no
     * value.
     */
    public java.util.Date issueDate;
    public java.util.Date deliveryDate;
    public java.util.Date archiveLoadTime;

    /**
     * Load all properties from a SOAP source object
     */
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {

        if(soapObject==null) {
	        return;
        }

        // A non-null source that is not an AttributeContainer throws ClassCastException here. The
        // source is kept even when it is not a SoapObject, and then no field is loaded.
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
     * Returns true only for the seven known names, and other names leave every field untouched.
     * loadFromSoap ignores the result. A name that appears twice takes the later value.
     */
    protected boolean loadProperty(PropertyInfo property, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
    {  		Object value = property.getValue();
        boolean handled = false;

        if ( property.name.equals("documentNo")) {

            /**
             *   Update value by checking the object type. It could be either
             *   a primitive type or a soap primitive.
             */
            if (value != null) {
                Class valueClass = value.getClass();
                // This is an exact class match, so a subclass of SoapPrimitive skips this branch.
                // It is also not a String, so it is not stored.
                if (valueClass.equals(SoapPrimitive.class)) {  // Single Primitive object
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if(primitive.toString() != null)
                        documentNo = primitive.toString();
                }
                else if (value instanceof String) {
                    documentNo = (String) value;
                }
            }
            // Set even when the value was null, because the name was still recognised.
            handled = true;
        } else  if ( property.name.equals("reversedBy")) {

            /**
             *   Update value by checking the object type. It could be either
             *   a primitive type or a soap primitive.
             */
            if (value != null) {
                Class valueClass = value.getClass();
                if (valueClass.equals(SoapPrimitive.class)) {  // Single Primitive object
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if(primitive.toString() != null)
                        reversedBy = primitive.toString();
                }
                else if (value instanceof String) {
                    reversedBy = (String) value;
                }
            }
            handled = true;
        } else  if ( property.name.equals("reversalFor")) {

            /**
             *   Update value by checking the object type. It could be either
             *   a primitive type or a soap primitive.
             */
            if (value != null) {
                Class valueClass = value.getClass();
                if (valueClass.equals(SoapPrimitive.class)) {  // Single Primitive object
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if(primitive.toString() != null)
                        reversalFor = primitive.toString();
                }
                else if (value instanceof String) {
                    reversalFor = (String) value;
                }
            }
            handled = true;
        } else  if ( property.name.equals("layout")) {

            /**
             *   Update value by checking the object type. It could be either
             *   a primitive type or a soap primitive.
             */
            if (value != null) {
                Class valueClass = value.getClass();
                if (valueClass.equals(SoapPrimitive.class)) {  // Single Primitive object
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if(primitive.toString() != null)
                        layout = primitive.toString();
                }
                else if (value instanceof String) {
                    layout = (String) value;
                }
            }
            handled = true;
        } else  if ( property.name.equals("issueDate")) {

            /**
             *   Update value by checking the object type. It could be either
             *   a primitive type or a soap primitive.
             */
            if (value != null) {
                Class valueClass = value.getClass();
                // A date in text form is handed to Helper.ConvertFromWebService. A Date object
                // already built by the envelope is stored directly. Any other value type is
                // ignored, and the field keeps its earlier value.
                if (valueClass.equals(SoapPrimitive.class)) {  // Single Primitive object
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if(primitive.toString() != null)
                        issueDate = Helper.ConvertFromWebService(primitive.toString());
                }
                else if (value instanceof Date) {
                    issueDate = (Date) value;
                }
            }
            handled = true;
        } else  if ( property.name.equals("deliveryDate")) {

            /**
             *   Update value by checking the object type. It could be either
             *   a primitive type or a soap primitive.
             */
            if (value != null) {
                Class valueClass = value.getClass();
                if (valueClass.equals(SoapPrimitive.class)) {  // Single Primitive object
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if(primitive.toString() != null)
                        deliveryDate = Helper.ConvertFromWebService(primitive.toString());
                }
                else if (value instanceof Date) {
                    deliveryDate = (Date) value;
                }
            }
            handled = true;
        } else  if ( property.name.equals("archiveLoadTime")) {

            /**
             *   Update value by checking the object type. It could be either
             *   a primitive type or a soap primitive.
             */
            if (value != null) {
                Class valueClass = value.getClass();
                if (valueClass.equals(SoapPrimitive.class)) {  // Single Primitive object
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if(primitive.toString() != null)
                        archiveLoadTime = Helper.ConvertFromWebService(primitive.toString());
                }
                else if (value instanceof Date) {
                    archiveLoadTime = (Date) value;
                }
            }
            handled = true;
        }

        return handled;
    }

    private transient Object __source;

    public Object getOriginalXmlSource() {
        return __source;
    }
    @Override
    public Object getProperty(int index){
        switch (index) {
            case 0:
                // A null text is returned as NullSkip so the serializer leaves the element out.
                return documentNo == null ? SoapPrimitive.NullSkip : documentNo ;
            case 1:
                return reversedBy == null ? SoapPrimitive.NullSkip : reversedBy ;
            case 2:
                return reversalFor == null ? SoapPrimitive.NullSkip : reversalFor ;
            case 3:
                return layout == null ? SoapPrimitive.NullSkip : layout ;
            case 4:
                return issueDate == null ? SoapPrimitive.NullSkip : Helper.ConvertToWebService(issueDate) ;
            case 5:
                return deliveryDate == null ? SoapPrimitive.NullSkip : Helper.ConvertToWebService(deliveryDate) ;
            case 6:
                return archiveLoadTime == null ? SoapPrimitive.NullSkip : Helper.ConvertToWebService(archiveLoadTime) ;
        }
        // Any index not listed above yields null.
        return null;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo property) {
        // Each name and type here must stay at the same index as its value in getProperty. The
        // three dates are declared as STRING_CLASS.
        switch (index) {
            case 0:
                property.type = PropertyInfo.STRING_CLASS;
                property.name = "documentNo";
                property.namespace ="http://se.com.sa/";
                break;
            case 1:
                property.type = PropertyInfo.STRING_CLASS;
                property.name = "reversedBy";
                property.namespace ="http://se.com.sa/";
                break;
            case 2:
                property.type = PropertyInfo.STRING_CLASS;
                property.name = "reversalFor";
                property.namespace ="http://se.com.sa/";
                break;
            case 3:
                property.type = PropertyInfo.STRING_CLASS;
                property.name = "layout";
                property.namespace ="http://se.com.sa/";
                break;
            case 4:
                property.type = PropertyInfo.STRING_CLASS;
                property.name = "issueDate";
                property.namespace ="http://se.com.sa/";
                break;
            case 5:
                property.type = PropertyInfo.STRING_CLASS;
                property.name = "deliveryDate";
                property.namespace ="http://se.com.sa/";
                break;
            case 6:
                property.type = PropertyInfo.STRING_CLASS;
                property.name = "archiveLoadTime";
                property.namespace ="http://se.com.sa/";
                break;
        }
    }
    @Override
    public int getPropertyCount() {
        // The serializer queries indices 0 to 6 from this count.
        return 7;    }
}
