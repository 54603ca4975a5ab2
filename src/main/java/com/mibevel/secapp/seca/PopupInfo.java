/*
 * Holds six values read from a SOAP element: integers Status, ImageOrText and Iterations, and
 * strings URL, DataString and DataKey. loadFromSoap stores the source element and sends each child
 * property to loadProperty, which picks the field by element name and converts its text. For
 * writing, getPropertyCount reports six properties that getPropertyInfo and getProperty describe
 * in one index order, 0 Status through 5 Iterations. The six public fields are the only state both
 * directions share.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PopupInfo extends AttributeContainer implements KvmSerializable {

    public Integer Status;

    public Integer ImageOrText;

    public String URL;
    
    public String DataString;
    
    public String DataKey;
    
    public Integer Iterations;

    /**
     * Last element given to loadFromSoap, returned by getOriginalXmlSource; transient, so Java
     * serialization leaves it out.
     */
    private transient Object __source;


    /**
     * The three integers start at 0 and the strings at null, so an unloaded instance writes 0 for
     * Status, ImageOrText and Iterations and omits the three strings.
     */
    public PopupInfo() {

        Status = 0;
        ImageOrText = 0;
        Iterations = 0;

    }

    /**
     * Null input returns at once. Children absent from the element leave their fields unchanged,
     * so defaults or values from an earlier load survive.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
        if (obj == null) {
              return;
        }
        // Throws ClassCastException for anything but an AttributeContainer; a container that is
        // not a SoapObject is remembered but sets no field.
        __source = obj = (AttributeContainer)obj;
        
        if (obj instanceof SoapObject) {
                 SoapObject soapObject = (SoapObject)obj;
                 int cnt = soapObject.getPropertyCount();
                
                 for(int i = 0; i < cnt; ++i)
                        loadProperty(soapObject.getPropertyInfo(i), soapObject, envelope);
         }
    }

    /**
     * Each branch checks the name, then accepts either a SoapPrimitive, whose text is converted,
     * or a value already of the field's Java type; anything else, or null, leaves the field alone
     * yet still returns true. False means the name is not one of the six.
     */
    protected boolean loadProperty(PropertyInfo propertyInfo,SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = propertyInfo.getValue();
        if (propertyInfo.name.equals("Status")) {
                if (obj != null) {
                        // Exact class equality, so a SoapPrimitive subclass skips this path and,
                        // not being an Integer, is ignored.
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                                SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
                                if (soapPrimitive.toString() != null) {
                                        // Text "1" sets Status to 1; text such as "1.0" or empty
                                        // text throws NumberFormatException, which ends the whole
                                        // loadFromSoap loop.
                                        this.Status  =  Integer.parseInt(soapPrimitive.toString());
                                }
                        } else if (obj instanceof Integer) {
                                 this.Status  = (Integer)obj;
                        }
                }
                return true;
                
        }else if (propertyInfo.name.equals("ImageOrText")) {
                 if (obj != null) {
                                if (obj.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
                                        if (soapPrimitive.toString() != null) {
                                                this.ImageOrText  =  Integer.parseInt(soapPrimitive.toString());
                                        }
                                } else if (obj instanceof Integer) {
                                                         this.ImageOrText  = (Integer)obj;
                                }
                }
          
                return true;
                
        }else if (propertyInfo.name.equals("URL")) {
                 if (obj != null) {
                                if (obj.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
                                        if (soapPrimitive.toString() != null) {
                                                this.URL  =  soapPrimitive.toString();
                                        }
                                } else if (obj instanceof String) {
                                                this.URL  = (String)obj;
                                }
                }
                return true;
                
        }else if (propertyInfo.name.equals("DataString")) {
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class)) {
                                    SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
                                    if (soapPrimitive.toString() != null) {
                                            this.DataString  =  soapPrimitive.toString();
                                    }
                            } else if (obj instanceof String) {
                            this.DataString  = (String)obj;
                            }
            }
            return true;
            
    	}else if (propertyInfo.name.equals("DataKey")) {
    	        if (obj != null) {
    	            if (obj.getClass().equals(SoapPrimitive.class)) {
    	                            SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
    	                            if (soapPrimitive.toString() != null) {
    	                                    this.DataKey  =  soapPrimitive.toString();
    	                            }
    	                    } else if (obj instanceof String) {
    	                    this.DataKey  = (String)obj;
    	                    }
    	    }
    	    return true;
    	    
    	}else if (propertyInfo.name.equals("Iterations")) {
	        if (obj != null) {
	            if (obj.getClass().equals(SoapPrimitive.class)) {
	                            SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
	                            if (soapPrimitive.toString() != null) {
	                                    this.Iterations  =  Integer.parseInt(soapPrimitive.toString());
	                            }
	                    } else if (obj instanceof Integer) {
	                            this.Iterations  = (Integer)obj;
	                    }
	    }
	    return true;
	}
           	
   
        // Reached only for names other than the six handled above.
        return false;
    }

    /** Get the source (parent) element from which this object was loaded */
    public Object getOriginalXmlSource() {
       return __source;
    }
    
    /**
     * Indexes must stay in step with getPropertyInfo and getPropertyCount. Integer fields are
     * returned as they are; a null string field becomes SoapPrimitive.NullSkip so its element is
     * dropped from the output, and an index below 0 or above 5 returns null.
     */
    @Override
    public Object getProperty(int propertyIndex) {
         if (propertyIndex==0) {
                return this.Status;
        }
         if (propertyIndex==1) {
                return this.ImageOrText;
        }
         if (propertyIndex==2) {
                if ( this.URL == null) {
                      return SoapPrimitive.NullSkip;
                }else{
                      return this.URL;
                }
        }
         if (propertyIndex==3) {
             if ( this.DataString == null) {
                   return SoapPrimitive.NullSkip;
             }else{
                   return this.DataString;
             }
         }
         if (propertyIndex==4) {
             if ( this.DataKey == null) {
                   return SoapPrimitive.NullSkip;
             }else{
                   return this.DataKey;
             }
         }
         if (propertyIndex==5) {
                return this.Iterations;
         }
           return null;
    }

    /**
     * Must equal the number of indexes handled by getProperty and getPropertyInfo; raising it
     * without adding a branch there makes the extra index return null.
     */
    @Override
    public int getPropertyCount() {
          return 6;
    }

   /**
    * Sets type, name and the service namespace on the caller's PropertyInfo for indexes 0 to 5:
    * INTEGER_CLASS for 0, 1 and 5, STRING_CLASS for 2 to 4. Other indexes leave it unchanged and
    * the properties table is unused.
    */
   @Override
   public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes")  Hashtable properties, PropertyInfo propertyInfo) {
          if(propertyIndex == 0){
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "Status";
                propertyInfo.namespace= "http://se.com.sa/";      
          }
          if(propertyIndex == 1){
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "ImageOrText";
                propertyInfo.namespace= "http://se.com.sa/";      
          }
          if(propertyIndex == 2){
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "URL";
                propertyInfo.namespace= "http://se.com.sa/";      
          }
          if(propertyIndex == 3){
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "DataString";
            propertyInfo.namespace= "http://se.com.sa/";      
      	  }
          if(propertyIndex == 4){
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "DataKey";
            propertyInfo.namespace= "http://se.com.sa/";      
      	  }
          if(propertyIndex == 5){
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "Iterations";
            propertyInfo.namespace= "http://se.com.sa/";      
      	  }  
  }
   @Override
   public void setProperty(int index, Object newValue) {
         
   }
}
