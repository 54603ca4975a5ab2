/*
 * Maps a tariff response with ten scalar fields and one Slabs collection between ksoap2 SOAP
 * objects and public fields. loadFromSoap walks every property of an incoming SoapObject and
 * passes it to loadProperty, which matches it by element name, so the order of elements in the
 * response does not matter. Text arrives either as a SoapPrimitive, stored through toString, or as
 * an already deserialized String or Integer. Slabs is converted by the envelope. For output,
 * getPropertyCount, getPropertyInfo and getProperty share fixed indexes 0 to 10, which must stay
 * in step.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Tariff extends AttributeContainer implements KvmSerializable {
	
	
	public String CONSUMPTION_QUANTITY_ALL_TOTAL;
	 
	public String ConsumptionAmount;
	 
	public String MeterRentAmount;
	 
	public String TotalAmount;
	 
	/**
	 * Defaults to 0 and keeps that value when the response has no MEESEGE_FLAG element or a null
	 * one.
	 */
	public java.lang.Integer MEESEGE_FLAG = 0;
	 
	public String MEESEGE_TEXT_ARABIC;
	 
	public String MEESEGE_TEXT_ENGLISH;
	 
	public String HEADER_SEPARATOR;
	 
	public String HEADER_TEXT_ARABIC;
	 
	public String HEADER_TEXT_ENGLISH;
	 
	/**
	 * The only non-scalar field; its value is built by the envelope, not parsed in this class.
	 */
	public ArrayOfTariffSlabs Slabs;
	   
	 
	    /**
	     * Last container given to loadFromSoap, returned unchanged by getOriginalXmlSource;
	     * transient, so Java serialization skips it.
	     */
	    private transient Object __source;
	    public void loadFromSoap(Object data, ExtendedSoapSerializationEnvelope __envelope)
	    {
	      // A null input returns at once, leaving all fields and the stored source as they were.
	      if (data == null) {
	        return;
	      }
	      AttributeContainer inObj = (AttributeContainer)data;
	      __source = inObj;
	      // Other container kinds are remembered as the source but fill no fields.
	      if ((inObj instanceof SoapObject)) {
	        SoapObject soapObject = (SoapObject)inObj;
	        int i = 0;
	        int size = soapObject.getPropertyCount();
	        while (i < size)
	        {
	          PropertyInfo field = soapObject.getPropertyInfo(i);
	          // The result is ignored: unmatched names are dropped silently, and a repeated name
	          // overwrites the earlier value.
	          loadProperty(field, soapObject, __envelope);
	          i += 1;
	        }
	      }
	    }
	    
	    protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope)
	    {
	      // Each branch below returns true as soon as the name matches, even when the value is
	      // null or of an unexpected type, and in those cases the field keeps its previous value;
	      // only a name matching no branch returns false.
	      Object obj = propertyInfo.getValue();
	      if (propertyInfo.name.equals("CONSUMPTION_QUANTITY_ALL_TOTAL"))
	      {
	        if (obj != null)
	        {
	          // This is an exact class test, so a SoapPrimitive subclass would fall through to the
	          // String check instead.
	          if (obj.getClass().equals(SoapPrimitive.class))
	          {
	            SoapPrimitive primitive = (SoapPrimitive)obj;
	            if (primitive.toString() != null) {
	            	CONSUMPTION_QUANTITY_ALL_TOTAL = primitive.toString();
	            }
	          }
	          else if ((obj instanceof java.lang.String))
	          {
	        	  CONSUMPTION_QUANTITY_ALL_TOTAL = ((java.lang.String)obj);
	          }
	        }
	        return true;
	      }
	      if (propertyInfo.name.equals("ConsumptionAmount"))
	      {
	        if (obj != null)
	        {
	          if (obj.getClass().equals(SoapPrimitive.class))
	          {
	            SoapPrimitive primitive = (SoapPrimitive)obj;
	            if (primitive.toString() != null) {
	              ConsumptionAmount = primitive.toString();
	            }
	          }
	          else if ((obj instanceof java.lang.String))
	          {
	        	  ConsumptionAmount = ((java.lang.String)obj);
	          }
	        }
	        return true;
	      }
	      if (propertyInfo.name.equals("MeterRentAmount"))
	      {
	        if (obj != null)
	        {
	          if (obj.getClass().equals(SoapPrimitive.class))
	          {
	            SoapPrimitive primitive = (SoapPrimitive)obj;
	            if (primitive.toString() != null) {
	            	MeterRentAmount = primitive.toString();
	            }
	          }
	          else if ((obj instanceof java.lang.String))
	          {
	        	  MeterRentAmount = ((java.lang.String)obj);
	          }
	        }
	        return true;
	      }
	      if (propertyInfo.name.equals("TotalAmount"))
	      {
	        if (obj != null)
	        {
	          if (obj.getClass().equals(SoapPrimitive.class))
	          {
	            SoapPrimitive primitive = (SoapPrimitive)obj;
	            if (primitive.toString() != null) {
	            	TotalAmount = primitive.toString();
	            }
	          }
	          else if ((obj instanceof java.lang.String))
	          {
	        	  TotalAmount = ((java.lang.String)obj);
	          }
	        }
	        return true;
	      }
	      if (propertyInfo.name.equals("MEESEGE_FLAG"))
	      {
	        if (obj != null)
	        {
	          if (obj.getClass().equals(SoapPrimitive.class))
	          {
	            SoapPrimitive primitive = (SoapPrimitive)obj;
	            if (primitive.toString() != null) {
	              // Text such as "2" becomes 2. Empty or non-numeric text makes parseInt throw
	              // NumberFormatException, which escapes loadFromSoap and stops the properties
	              // after this one from loading.
	              this.MEESEGE_FLAG = Integer.parseInt(primitive.toString());
	            }
	          }
	          else if ((obj instanceof java.lang.Integer))
	          {
	            this.MEESEGE_FLAG = ((java.lang.Integer)obj);
	          }
	        }
	        return true;
	      }
	      if (propertyInfo.name.equals("MEESEGE_TEXT_ARABIC"))
	      {
	        if (obj != null)
	        {
	          if (obj.getClass().equals(SoapPrimitive.class))
	          {
	            SoapPrimitive primitive = (SoapPrimitive)obj;
	            if (primitive.toString() != null) {
	            	MEESEGE_TEXT_ARABIC = primitive.toString();
	            }
	          }
	          else if ((obj instanceof java.lang.String))
	          {
	        	  MEESEGE_TEXT_ARABIC = ((java.lang.String)obj);
	          }
	        }
	        return true;
	      }
	      if (propertyInfo.name.equals("MEESEGE_TEXT_ENGLISH"))
	      {
	        if (obj != null)
	        {
	          if (obj.getClass().equals(SoapPrimitive.class))
	          {
	            SoapPrimitive primitive = (SoapPrimitive)obj;
	            if (primitive.toString() != null) {
	            	MEESEGE_TEXT_ENGLISH = primitive.toString();
	            }
	          }
	          else if ((obj instanceof java.lang.String))
	          {
	        	  MEESEGE_TEXT_ENGLISH = ((java.lang.String)obj);
	          }
	        }
	        return true;
	      }
	      if (propertyInfo.name.equals("HEADER_SEPARATOR"))
	      {
	        if (obj != null)
	        {
	          if (obj.getClass().equals(SoapPrimitive.class))
	          {
	            SoapPrimitive primitive = (SoapPrimitive)obj;
	            if (primitive.toString() != null) {
	            	HEADER_SEPARATOR = primitive.toString();
	            }
	          }
	          else if ((obj instanceof java.lang.String))
	          {
	        	  HEADER_SEPARATOR = ((java.lang.String)obj);
	          }
	        }
	        return true;
	      }
	      if (propertyInfo.name.equals("HEADER_TEXT_ARABIC"))
	      {
	        if (obj != null)
	        {
	          if (obj.getClass().equals(SoapPrimitive.class))
	          {
	            SoapPrimitive primitive = (SoapPrimitive)obj;
	            if (primitive.toString() != null) {
	            	HEADER_TEXT_ARABIC = primitive.toString();
	            }
	          }
	          else if ((obj instanceof java.lang.String))
	          {
	        	  HEADER_TEXT_ARABIC = ((java.lang.String)obj);
	          }
	        }
	        return true;
	      }
	      if (propertyInfo.name.equals("HEADER_TEXT_ENGLISH"))
	      {
	        if (obj != null)
	        {
	          if (obj.getClass().equals(SoapPrimitive.class))
	          {
	            SoapPrimitive primitive = (SoapPrimitive)obj;
	            if (primitive.toString() != null) {
	            	HEADER_TEXT_ENGLISH = primitive.toString();
	            }
	          }
	          else if ((obj instanceof java.lang.String))
	          {
	        	  HEADER_TEXT_ENGLISH = ((java.lang.String)obj);
	          }
	        }
	        return true;
	      }
	      if (propertyInfo.name.equals("Slabs"))
	      {
	        if (obj != null) {
	          // Conversion of the raw value into ArrayOfTariffSlabs is handed to the envelope's
	          // get; a null value leaves Slabs as it was.
	          Slabs = 
	            ((ArrayOfTariffSlabs)__envelope.get(obj, ArrayOfTariffSlabs.class, false));
	        }
	        return true;
	      }
	      // Reached only for names that none of the eleven branches handle.
	      return false;
	    }
	    
	    public Object getOriginalXmlSource()
	    {
	      return __source;
	    }
	    
	    public Object getProperty(int index)
	    {
	      // Each index must name the same field as the matching index in getPropertyInfo, or a
	      // value would be written under the wrong element name.
	      if (index == 0)
	      {
	    	  // NullSkip makes the serializer omit an unset string element rather than write it
	    	  // empty.
	    	  return CONSUMPTION_QUANTITY_ALL_TOTAL == null ? SoapPrimitive.NullSkip : CONSUMPTION_QUANTITY_ALL_TOTAL;
	      }
	      if (index == 1)
	      {
	    	return ConsumptionAmount == null ? SoapPrimitive.NullSkip : ConsumptionAmount;
	      }
	      if (index == 2)
	      {
	    	return MeterRentAmount == null ? SoapPrimitive.NullSkip : MeterRentAmount;
	      }
	      if (index == 3)
	      {
	    	return TotalAmount == null ? SoapPrimitive.NullSkip : TotalAmount;
	      }
	      if (index == 4) {
	        // The flag gets no NullSkip check, so it is written with its current value, which is 0
	        // unless it was loaded or assigned.
	        return this.MEESEGE_FLAG;
	      }
	      if (index == 5)
	      {
	    	return MEESEGE_TEXT_ARABIC == null ? SoapPrimitive.NullSkip : MEESEGE_TEXT_ARABIC;
	      }
	      if (index == 6)
	      {
	    	return MEESEGE_TEXT_ENGLISH == null ? SoapPrimitive.NullSkip : MEESEGE_TEXT_ENGLISH;
	      }
	      if (index == 7)
	      {
	    	return HEADER_SEPARATOR == null ? SoapPrimitive.NullSkip : HEADER_SEPARATOR;
	      }
	      if (index == 8)
	      {
	    	return HEADER_TEXT_ARABIC == null ? SoapPrimitive.NullSkip : HEADER_TEXT_ARABIC;
	      }
	      if (index == 9)
	      {
	    	return HEADER_TEXT_ENGLISH == null ? SoapPrimitive.NullSkip : HEADER_TEXT_ENGLISH;
	      }
	      if (index == 10) {
	        return this.Slabs == null ? SoapPrimitive.NullSkip : this.Slabs;
	      }
	      // Indexes outside 0 to 10 yield null.
	      return null;
	    }
	    
	    public int getPropertyCount()
	    {
	      // Must equal the number of indexes handled by getProperty and getPropertyInfo.
	      return 11;
	    }
	    
	    /**
	     * Does nothing; fields are filled only through loadFromSoap or by direct assignment.
	     */
	    public void setProperty(int index, Object value) {}
	    
	    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo)
	    {
	      // Fills the caller's PropertyInfo in place; an index outside 0 to 10 leaves it
	      // untouched. All eleven entries share one namespace.
	      if (index == 0)
	      {
	        propertyInfo.type = PropertyInfo.STRING_CLASS;
	        propertyInfo.name = "CONSUMPTION_QUANTITY_ALL_TOTAL";
	        propertyInfo.namespace = "http://se.com.sa/";
	      }
	      if (index == 1)
	      {
	        propertyInfo.type = PropertyInfo.STRING_CLASS;
	        propertyInfo.name = "ConsumptionAmount";
	        propertyInfo.namespace = "http://se.com.sa/";
	      }
	      if (index == 2)
	      {
	        propertyInfo.type = PropertyInfo.STRING_CLASS;
	        propertyInfo.name = "MeterRentAmount";
	        propertyInfo.namespace = "http://se.com.sa/";
	      }
	      if (index == 3)
	      {
	        propertyInfo.type = PropertyInfo.STRING_CLASS;
	        propertyInfo.name = "TotalAmount";
	        propertyInfo.namespace = "http://se.com.sa/";
	      }
	      if (index == 4)
	      {
	        // Declared as an integer so the flag is described as a number, unlike the other
	        // scalars.
	        propertyInfo.type = PropertyInfo.INTEGER_CLASS;
	        propertyInfo.name = "MEESEGE_FLAG";
	        propertyInfo.namespace = "http://se.com.sa/";
	      }
	      if (index == 5)
	      {
	        propertyInfo.type = PropertyInfo.STRING_CLASS;
	        propertyInfo.name = "MEESEGE_TEXT_ARABIC";
	        propertyInfo.namespace = "http://se.com.sa/";
	      }
	      if (index == 6)
	      {
	        propertyInfo.type = PropertyInfo.STRING_CLASS;
	        propertyInfo.name = "MEESEGE_TEXT_ENGLISH";
	        propertyInfo.namespace = "http://se.com.sa/";
	      }
	      if (index == 7)
	      {
	        propertyInfo.type = PropertyInfo.STRING_CLASS;
	        propertyInfo.name = "HEADER_SEPARATOR";
	        propertyInfo.namespace = "http://se.com.sa/";
	      }
	      if (index == 8)
	      {
	        propertyInfo.type = PropertyInfo.STRING_CLASS;
	        propertyInfo.name = "HEADER_TEXT_ARABIC";
	        propertyInfo.namespace = "http://se.com.sa/";
	      }
	      if (index == 9)
	      {
	        propertyInfo.type = PropertyInfo.STRING_CLASS;
	        propertyInfo.name = "HEADER_TEXT_ENGLISH";
	        propertyInfo.namespace = "http://se.com.sa/";
	      }
	      if (index == 10)
	      {
	        // Slabs is described with the generic vector type rather than its own class.
	        propertyInfo.type = PropertyInfo.VECTOR_CLASS;
	        propertyInfo.name = "Slabs";
	        propertyInfo.namespace = "http://se.com.sa/";
	      }
	    }

}
