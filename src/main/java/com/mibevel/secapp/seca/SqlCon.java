/*
 * Holds a connection string and an alive flag exchanged with a SOAP service through ksoap2.
 * loadFromSoap walks the properties of an incoming SoapObject and hands each one to loadProperty,
 * which matches it by name and stores text or already-typed values in the two public fields. For
 * outgoing messages the serializer reads getPropertyCount, then calls getPropertyInfo and
 * getProperty with the same index, so index 0 must stay cnString and index 1 IsConnectionAlive in
 * both methods.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class SqlCon extends AttributeContainer implements KvmSerializable 
{
	
    /**
     * Raw container last passed to loadFromSoap and returned by getOriginalXmlSource; transient,
     * so Java serialization leaves it out.
     */
    private transient Object __source;
    public java.lang.String cnString;
    /**
     * Starts false, so it stays false when a response carries no IsConnectionAlive element or
     * carries a null one.
     */
    public java.lang.Boolean IsConnectionAlive=false;
    public void loadFromSoap(Object data, ExtendedSoapSerializationEnvelope __envelope)
    {
      // A null input leaves every field and the stored source unchanged.
      if (data == null) {
        return;
      }
      AttributeContainer inObj = (AttributeContainer)data;
      __source = inObj;
      // Any other AttributeContainer is kept as the source but loads no fields.
      if ((inObj instanceof SoapObject)) {
        SoapObject soapObject = (SoapObject)inObj;
        int i = 0;
        int size = soapObject.getPropertyCount();
        while (i < size)
        {
          PropertyInfo field = soapObject.getPropertyInfo(i);
          // The boolean result is dropped, so unknown names are skipped, and a name seen twice
          // keeps its later value.
          loadProperty(field, soapObject, __envelope);
          i += 1;
        }
      }
    }
    
    protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope)
    {
      Object obj = propertyInfo.getValue();
      if (propertyInfo.name.equals("cnString"))
      {
        if (obj != null)
        {
          if (obj.getClass().equals(SoapPrimitive.class))
          {
            SoapPrimitive primitive = (SoapPrimitive)obj;
            if (primitive.toString() != null) {
              this.cnString = primitive.toString();
            }
          }
          else if ((obj instanceof java.lang.String))
          {
            this.cnString = ((java.lang.String)obj);
          }
        }
        return true;
      }
      if (propertyInfo.name.equals("IsConnectionAlive"))
      {
        if (obj != null)
        {
          if (obj.getClass().equals(SoapPrimitive.class))
          {
            SoapPrimitive primitive = (SoapPrimitive)obj;
            if (primitive.toString() != null) {
            	// Boolean.valueOf gives true only for the text "true" in any letter case, so "1"
            	// or "yes" become false.
            	this.IsConnectionAlive = Boolean.valueOf(primitive.toString());
            }
          }
          else if ((obj instanceof java.lang.Boolean))
          {
            this.IsConnectionAlive = ((java.lang.Boolean)obj);
          }
        }
        return true;
      }
      return false;
    }
    
    public Object getOriginalXmlSource()
    {
      return __source;
    }
    
    public Object getProperty(int index)
    {
      if (index == 0) {
        // NullSkip makes the ksoap2 serializer omit the element rather than write an empty one.
        return this.cnString == null ? SoapPrimitive.NullSkip : this.cnString;
      }
      if (index == 1) {
          return this.IsConnectionAlive;
        }
      return null;
    }
    
    public int getPropertyCount()
    {
      return 2;
    }
    
    public void setProperty(int index, Object value) {}
    
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo)
    {
      if (index == 0)
      {
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        propertyInfo.name = "cnString";
        propertyInfo.namespace = "http://se.com.sa/";
      }
      if (index == 1)
      {
        propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
        propertyInfo.name = "IsConnectionAlive";
        propertyInfo.namespace = "http://se.com.sa/";
      }
    }
}
