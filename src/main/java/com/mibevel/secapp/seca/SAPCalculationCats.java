/*
 * Holds two ArrayOfString lists, BreakerCats and TypeCats, plus an integer MEESEGE_FLAG and Arabic
 * and English texts, mapped to and from a SOAP element. loadFromSoap keeps the source element and
 * passes each child property to loadProperty, which selects a field by element name. The two lists
 * are built through the envelope's get call, while the rest are parsed from primitive text. For
 * writing, getPropertyCount reports five properties, and getPropertyInfo and getProperty describe
 * them in the same index order 0 to 4.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class SAPCalculationCats extends AttributeContainer implements KvmSerializable {

    public ArrayOfString BreakerCats;

    public ArrayOfString TypeCats;

    public Integer MEESEGE_FLAG ;

    public String MEESEGE_TEXT_ARABIC;

    public String MEESEGE_TEXT_ENGLISH;

    /**
     * Source element of the last loadFromSoap call; transient, so excluded from Java
     * serialization.
     */
    private transient Object __source;


    /**
     * Only the flag gets a default of 0; both lists and both texts start null and are omitted on
     * write until loaded.
     */
    public SAPCalculationCats() {
              MEESEGE_FLAG =  0 ;
    }

    /**
     * Null input is ignored; children missing from the element leave their fields as they were, so
     * a second load only overwrites what it contains.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
        if (obj == null) {
              return;
        }
            // Throws ClassCastException for input that is not an AttributeContainer; a container
            // that is not a SoapObject is stored as source without loading any field.
            __source = obj = (AttributeContainer)obj;

            if (obj instanceof SoapObject) {
                     SoapObject soapObject = (SoapObject)obj;
                     int cnt = soapObject.getPropertyCount();

                     for(int i = 0; i < cnt; ++i)
                            loadProperty(soapObject.getPropertyInfo(i), soapObject, envelope);
             }
        }

        /**
         * True means the name is one of the five handled here, even when nothing was assigned;
         * false means it was ignored.
         */
        protected boolean loadProperty(PropertyInfo propertyInfo,SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
            Object obj = propertyInfo.getValue();
            if (propertyInfo.name.equals("BreakerCats")) {
                   if (obj != null) {
                                                            // The raw child value is converted by envelope.get
                                                            // with ArrayOfString.class as the target type, and
                                                            // the result is cast to ArrayOfString; a null value
                                                            // keeps the earlier list.
                                                            this.BreakerCats  = (ArrayOfString)envelope.get(obj,ArrayOfString.class,false);
                    }
                    return true;
                    
            }else if (propertyInfo.name.equals("TypeCats")) {
                    if (obj != null) {
                                            this.TypeCats  = (ArrayOfString)envelope.get(obj,ArrayOfString.class,false);
                    }
                return true;
                    
            }else if (propertyInfo.name.equals("MEESEGE_FLAG")) {
                 if (obj != null) {
                                if (obj.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
                                        if (soapPrimitive.toString() != null) {
                                                // Text "0" or "1" becomes that int; non-numeric text
                                                // throws NumberFormatException and stops the rest of
                                                // the load.
                                                this.MEESEGE_FLAG  =  Integer.parseInt(soapPrimitive.toString());
                                        }
                                } else if (obj instanceof Integer) {
                                        this.MEESEGE_FLAG  = (Integer)obj;
                                }
                }
            
                return true;
                
        }else if (propertyInfo.name.equals("MEESEGE_TEXT_ARABIC")) {
                 if (obj != null) {
                                if (obj.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
                                        if (soapPrimitive.toString() != null) {
                                            this.MEESEGE_TEXT_ARABIC  =  soapPrimitive.toString();
                                        }
                                } else if (obj instanceof String) {
                                        this.MEESEGE_TEXT_ARABIC  = (String)obj;
                                }
                }
                return true;
                
        }else if (propertyInfo.name.equals("MEESEGE_TEXT_ENGLISH")) {
                 if (obj != null) {
                                if (obj.getClass().equals(SoapPrimitive.class)) {
                                                SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
                                                if (soapPrimitive.toString() != null) {
                                                    this.MEESEGE_TEXT_ENGLISH  =  soapPrimitive.toString();
                                                }
                                } else if (obj instanceof String) {
                                    this.MEESEGE_TEXT_ENGLISH  = (String)obj;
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
     * Index order must match getPropertyInfo: 0 BreakerCats, 1 TypeCats, 2 flag, 3 Arabic text, 4
     * English text. Null lists and texts become SoapPrimitive.NullSkip so their elements are left
     * out; the flag is returned as is. Indexes outside 0 to 4 return null.
     */
    @Override
    public Object getProperty(int propertyIndex) {
         if (propertyIndex==0) {
                if ( this.BreakerCats == null) {
                      return SoapPrimitive.NullSkip;
                }else{
                      return this.BreakerCats;
                }
        }
         if (propertyIndex==1) {
                if ( this.TypeCats == null) {
                      return SoapPrimitive.NullSkip;
                }else{
                      return this.TypeCats;
                }
        }
         if (propertyIndex==2) {
                return this.MEESEGE_FLAG ;
         }
         if (propertyIndex==3) {
                if ( this.MEESEGE_TEXT_ARABIC == null) {
                      return SoapPrimitive.NullSkip;
                }else{
                      return this.MEESEGE_TEXT_ARABIC;
                }
         }
         if (propertyIndex==4) {
                if ( this.MEESEGE_TEXT_ENGLISH == null) {
                      return SoapPrimitive.NullSkip;
                }else{
                      return this.MEESEGE_TEXT_ENGLISH;
                }
        }
           return null;
    }

    /**
     * Must match the five indexes answered by getProperty and getPropertyInfo.
     */
    @Override
    public int getPropertyCount() {
        return 5;
    }

    /**
     * Lists are typed VECTOR_CLASS, the flag INTEGER_CLASS and the texts STRING_CLASS, each with
     * its element name and the service namespace; other indexes leave propertyInfo untouched.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes")  Hashtable properties, PropertyInfo propertyInfo) {
        if(propertyIndex == 0){
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = "BreakerCats";
            propertyInfo.namespace= "http://se.com.sa/";      
         }
        if(propertyIndex == 1){
                propertyInfo.type = PropertyInfo.VECTOR_CLASS;
                propertyInfo.name = "TypeCats";
                propertyInfo.namespace= "http://se.com.sa/";      
        }
        if(propertyIndex == 2){
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "MEESEGE_FLAG";
                propertyInfo.namespace= "http://se.com.sa/";      
        }
        if(propertyIndex == 3){
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "MEESEGE_TEXT_ARABIC";
                propertyInfo.namespace= "http://se.com.sa/";      
        }
        if(propertyIndex == 4){
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "MEESEGE_TEXT_ENGLISH";
                propertyInfo.namespace= "http://se.com.sa/";      
        }
    }
    @Override
    public void setProperty(int index, Object newValue) {
         
    }
}
