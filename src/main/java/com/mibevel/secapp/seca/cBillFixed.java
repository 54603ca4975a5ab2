/*
 * Maps a five-field record between a ksoap2 SOAP object and the public fields AccountNumber,
 * MEESEGE_FLAG, MEESEGE_TEXT_ARABIC, MEESEGE_TEXT_ENGLISH and BillHTMLString. loadFromSoap reads
 * each child of a SoapObject through loadProperty, which turns text primitives into the String
 * fields and the Integer flag. When writing, ksoap2 uses getPropertyCount, getPropertyInfo and
 * getProperty, which share one index order from 0 to 4. It follows the same reading and writing
 * pattern as cBill, but has no nested objects and no Boolean fields.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * There is no explicit constructor, so a new instance has null strings and MEESEGE_FLAG at 0.
 */
public class cBillFixed extends AttributeContainer implements KvmSerializable {

    /**
     * Holds the last non-null object given to loadFromSoap. Being transient, it is left out of
     * Java serialization.
     */
    private transient Object __source;

    /**
     * A null source changes nothing. A source that is not an AttributeContainer throws
     * ClassCastException. Fields are not cleared first, so elements that are absent or null keep
     * their earlier values.
     */
    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope)
    {if (source==null)
        return;

        AttributeContainer root = (AttributeContainer) source;

        __source = root;

        if (root instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject) root;
            int propertyCount = soapObject.getPropertyCount();

            for (int i=0;i<propertyCount;i++)
            {
                PropertyInfo propertyInfo = soapObject.getPropertyInfo(i);
                // The result is ignored, so unknown element names are skipped. Duplicate names let
                // the later non-null value win.
                loadProperty(propertyInfo, soapObject, envelope);
            }
        }
    }

    /**
     * Returns true for the five known names even when nothing was assigned, and false for any
     * other name. Name matching is exact and case-sensitive.
     */
    protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
        Object property = propertyInfo.getValue();
        if (propertyInfo.name.equals("AccountNumber"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        AccountNumber = primitive.toString();
                    }
                }
                else if (property instanceof String )
                {
                    AccountNumber = (String)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("MEESEGE_FLAG"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {

                        // Text such as "2" becomes 2. Empty or non-integer text throws
                        // NumberFormatException, which ends loadFromSoap before the remaining
                        // children are read.
                        MEESEGE_FLAG = Integer.parseInt(primitive.toString());
                    }
                }
                else if (property instanceof Integer )
                {
                    MEESEGE_FLAG = (Integer)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("MEESEGE_TEXT_ARABIC"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        MEESEGE_TEXT_ARABIC = primitive.toString();
                    }
                }
                else if (property instanceof String )
                {
                    MEESEGE_TEXT_ARABIC = (String)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("MEESEGE_TEXT_ENGLISH"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        MEESEGE_TEXT_ENGLISH = primitive.toString();
                    }
                }
                else if (property instanceof String )
                {
                    MEESEGE_TEXT_ENGLISH = (String)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("BillHTMLString"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        BillHTMLString = primitive.toString();
                    }
                }
                else if (property instanceof String )
                {
                    BillHTMLString = (String)property;
                }
            }
            return true;
        }
        else
            return false;
    }

    public String AccountNumber;
    /**
     * Starts at 0 and stays 0 when the element is missing or null.
     */
    public Integer MEESEGE_FLAG = 0;
    public String MEESEGE_TEXT_ARABIC;
    public String MEESEGE_TEXT_ENGLISH;
    public String BillHTMLString;

    public Object getOriginalXmlSource() {
        return this.__source;
    }

    /**
     * A null String is returned as SoapPrimitive.NullSkip so the serializer omits that element.
     * The Integer flag is returned directly. An index outside 0 to 4 returns null.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        if(propertyIndex==0)
            return AccountNumber==null?SoapPrimitive.NullSkip:AccountNumber;
        if(propertyIndex==1)
            return MEESEGE_FLAG;
        if(propertyIndex==2)
            return MEESEGE_TEXT_ARABIC==null?SoapPrimitive.NullSkip:MEESEGE_TEXT_ARABIC;
        if(propertyIndex==3)
            return MEESEGE_TEXT_ENGLISH==null?SoapPrimitive.NullSkip:MEESEGE_TEXT_ENGLISH;
        if(propertyIndex==4)
            return BillHTMLString==null?SoapPrimitive.NullSkip:BillHTMLString;


        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of indices handled in getProperty and getPropertyInfo. Adding a
        // field means changing all three methods.
        return 5;
    }

    /**
     * An index outside 0 to 4 leaves info untouched. Each name must match the string tested in
     * loadProperty so that output can be read back in.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        if(propertyIndex==0)
        {info.type = PropertyInfo.STRING_CLASS;
            info.name = "AccountNumber";info.namespace="http://service.example/";}
        if(propertyIndex==1)
        {info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "MEESEGE_FLAG";info.namespace="http://service.example/";}
        if(propertyIndex==2)
        {info.type = PropertyInfo.STRING_CLASS;
            info.name = "MEESEGE_TEXT_ARABIC";info.namespace="http://service.example/";}
        if(propertyIndex==3)
        {info.type = PropertyInfo.STRING_CLASS;
            info.name = "MEESEGE_TEXT_ENGLISH";info.namespace="http://service.example/";}
        if(propertyIndex==4)
        {info.type = PropertyInfo.STRING_CLASS;
            info.name = "BillHTMLString";info.namespace="http://service.example/";}


    }

    @Override
    public void setProperty(int propertyIndex, Object value) {

    }
}
