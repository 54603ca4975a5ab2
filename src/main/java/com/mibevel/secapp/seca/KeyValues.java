/*
 * Maps a SOAP element with name, value and format children onto three string fields and back.
 * loadFromSoap records the source element and hands each child property to loadProperty, which
 * matches it by name and copies its text. For writing, getPropertyCount, getPropertyInfo and
 * getProperty describe the same three properties by index 0 to 2, which the ksoap2 serializer
 * reads in order. The three public fields are the only state the two directions share.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class KeyValues extends AttributeContainer implements KvmSerializable {

    public String format;

    public String name;

    public String value;

    /**
     * Element passed to the last loadFromSoap call, returned by getOriginalXmlSource; transient,
     * so Java serialization skips it, and it stays null until a load.
     */
    private transient Object __source;


    public KeyValues() {
    }

    /**
     * Null input is ignored and every field keeps its value. Fields whose child elements are
     * absent also keep earlier values, so a second load only overwrites what it contains.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
        if (obj == null) {
              return;
        }
        // The cast throws ClassCastException unless obj is an AttributeContainer; a container that
        // is not a SoapObject is still kept as source, but no field is loaded.
        __source = obj = (AttributeContainer)obj;

        if (obj instanceof SoapObject) {
                 SoapObject soapObject = (SoapObject)obj;
                 int cnt = soapObject.getPropertyCount();

                 for(int i = 0; i < cnt; ++i)
                        loadProperty(soapObject.getPropertyInfo(i), soapObject, envelope);
         }
    }

    /**
     * Returns true for the three names handled here even when the value was null or of another
     * type and nothing was stored; unknown names return false and loadFromSoap skips them.
     */
    protected boolean loadProperty(PropertyInfo propertyInfo,SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = propertyInfo.getValue();
        if (propertyInfo.name.equals("name")) {
               if (obj != null) {
                                // Exact class test: a SoapPrimitive subclass is not read here and,
                                // not being a String, is ignored. A primitive with text "on" sets
                                // name to "on".
                                if (obj.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
                                        if (soapPrimitive.toString() != null) {
                                             this.name  =  soapPrimitive.toString();
                                        }
                                } else if (obj instanceof String) {
                                        this.name  = (String)obj;
                                }
                }
                return true;

        }else if (propertyInfo.name.equals("value")) {
                 if (obj != null) {
                                if (obj.getClass().equals(SoapPrimitive.class)) {
                                                SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
                                                if (soapPrimitive.toString() != null) {
                                                     this.value  =  soapPrimitive.toString();
                                                }
                                } else if (obj instanceof String) {
                                        this.value  = (String)obj;
                                }
                }
          
                return true;

        }else if (propertyInfo.name.equals("format")) {
                 if (obj != null) {
                                if (obj.getClass().equals(SoapPrimitive.class)) {
                                                SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
                                                if (soapPrimitive.toString() != null) {
                                                     this.format  = soapPrimitive.toString();
                                                }
                                } else if (obj instanceof String) {
                                        this.format  = (String)obj;
                                }
                }
                return true;
        }
        return false;
    }

    /** Get the source (parent) element from which this object was loaded */
    public Object getOriginalXmlSource() {
       return __source;
    }
    
    /**
     * Index order must match getPropertyInfo: 0 name, 1 value, 2 format. A null field yields
     * SoapPrimitive.NullSkip so its element is left out of the output; an index outside 0 to 2
     * returns null.
     */
    @Override
    public Object getProperty(int propertyIndex) {
         if (propertyIndex==0) {
                if ( this.name == null) {
                      return SoapPrimitive.NullSkip;
                }else{
                      return this.name;
                }
        }
         if (propertyIndex==1) {
                if ( this.value == null) {
                      return SoapPrimitive.NullSkip;
                }else{
                      return this.value;
                }
        }
         if (propertyIndex==2) {
                if ( this.format == null) {
                      return SoapPrimitive.NullSkip;
                }else{
                      return this.format;
                }
        }
           return null;
    }

   @Override
   public int getPropertyCount() {
          return 3;
   }

   /**
    * Fills the caller's PropertyInfo with string type, element name and the service namespace;
    * other indexes leave it untouched and the properties table is unused.
    */
   @Override
   public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes")  Hashtable properties, PropertyInfo propertyInfo) {
          if(propertyIndex == 0){
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "name";
                propertyInfo.namespace= "http://se.com.sa/";      
          }
          if(propertyIndex == 1){
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "value";
                propertyInfo.namespace= "http://se.com.sa/";      
          }
          if(propertyIndex == 2){
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "format";
                propertyInfo.namespace= "http://se.com.sa/";      
          }
   }
   @Override
   public void setProperty(int index, Object newValue) {
         
   }
}
