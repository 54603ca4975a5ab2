/*
 * Wraps a single Slab value for ksoap2. loadFromSoap passes each incoming property to
 * loadProperty, which keeps only the one named Slab and has the envelope convert it to
 * ArrayOfString. For output, getPropertyCount reports one property, which getPropertyInfo
 * describes at index 0 and getProperty supplies.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class TariffSlabs extends AttributeContainer implements KvmSerializable {
	
	 
	 
	public ArrayOfString Slab;
	   
	 
	    /**
	     * Last container given to loadFromSoap; transient, so Java serialization leaves it out.
	     */
	    private transient Object __source;
	    public void loadFromSoap(Object data, ExtendedSoapSerializationEnvelope __envelope)
	    {
	      if (data == null) {
	        return;
	      }
	      AttributeContainer inObj = (AttributeContainer)data;
	      __source = inObj;
	      if ((inObj instanceof SoapObject)) {
	        SoapObject soapObject = (SoapObject)inObj;
	        int i = 0;
	        int size = soapObject.getPropertyCount();
	        while (i < size)
	        {
	          PropertyInfo field = soapObject.getPropertyInfo(i);
	          // If several Slab elements arrive, each overwrites the last, so only the final one
	          // is kept.
	          loadProperty(field, soapObject, __envelope);
	          i += 1;
	        }
	      }
	    }
	    
	    protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope)
	    {
	      Object obj = propertyInfo.getValue();
	      if (propertyInfo.name.equals("Slab"))
	      {
	        // A null value leaves Slab as it was, though the name still counts as handled.
	        if (obj != null) {
	          Slab = 
	            ((ArrayOfString)__envelope.get(obj, ArrayOfString.class, false));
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
	        // NullSkip tells the serializer to omit the element when no Slab was loaded.
	        return this.Slab == null ? SoapPrimitive.NullSkip : this.Slab;
	      }
	      // Any index other than 0 yields null.
	      return null;
	    }
	    
	    public int getPropertyCount()
	    {
	      return 1;
	    }
	    
	    public void setProperty(int index, Object value) {}
	    
	    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo)
	    {
	      if (index == 0)
	      {
	        // Described with the generic vector type; the name and namespace must match what
	        // loadProperty and the service expect.
	        propertyInfo.type = PropertyInfo.VECTOR_CLASS;
	        propertyInfo.name = "Slab";
	        propertyInfo.namespace = "http://se.com.sa/";
	      }
	    }

}
