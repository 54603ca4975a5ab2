/*
 * Carries two integers, QuestionnaireID and DeviceID, between Java and a SOAP element.
 * loadFromSoap keeps the source element and routes each child property through loadProperty, which
 * parses its text into the matching field. getPropertyCount, getPropertyInfo and getProperty
 * present the same two properties, index 0 then 1, when the object is written.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Questionnaire extends AttributeContainer implements KvmSerializable {

    public Integer QuestionnaireID;

    public Integer DeviceID;
    
    private transient Object __source;


    /**
     * Both IDs start at 0, so a new or partly loaded instance writes 0 for each missing value
     * rather than omitting it.
     */
    public Questionnaire() {
              QuestionnaireID =  0;
              DeviceID =  0;
    }

    /**
     * Null input is ignored; a child missing from the element leaves its ID unchanged.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
        if (obj == null) {
              return;
        }
        // Non-AttributeContainer input throws ClassCastException; a non-SoapObject container is
        // recorded as source without setting either ID.
        __source = obj = (AttributeContainer)obj;
        
        if (obj instanceof SoapObject) {
                 SoapObject soapObject = (SoapObject)obj;
                 int cnt = soapObject.getPropertyCount();
                
                 for(int i = 0; i < cnt; ++i)
                        loadProperty(soapObject.getPropertyInfo(i), soapObject, envelope);
         }
    }

    /**
     * Returns true for the two known names whether or not a value was stored; null, or a value
     * that is neither a SoapPrimitive nor an Integer, leaves the field as it was.
     */
    protected boolean loadProperty(PropertyInfo propertyInfo,SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        Object obj = propertyInfo.getValue();
        if (propertyInfo.name.equals("QuestionnaireID")) {
                if (obj != null) {
                        if (obj.getClass().equals(SoapPrimitive.class)) {
                                SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
                                if (soapPrimitive.toString() != null) {
                                            // Text "42" gives 42; text outside int range such as
                                            // "3000000000" throws NumberFormatException.
                                            this.QuestionnaireID  =  Integer.parseInt(soapPrimitive.toString());
                                }
                        } else if (obj instanceof Integer) {
                                        this.QuestionnaireID  = (Integer)obj;
                        }
                }
                return true;
                
        }else if (propertyInfo.name.equals("DeviceID")) {
                 if (obj != null) {
                                if (obj.getClass().equals(SoapPrimitive.class)) {
                                        SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
                                        if (soapPrimitive.toString() != null) {
                                                this.DeviceID  =  Integer.parseInt(soapPrimitive.toString());
                                        }
                                } else if (obj instanceof Integer) {
                                                 this.DeviceID  = (Integer)obj;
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
     * Both fields are returned directly, never NullSkip; index order matches getPropertyInfo and
     * any other index returns null.
     */
    @Override
    public Object getProperty(int propertyIndex) {
         if (propertyIndex==0) {
                return this.QuestionnaireID;
        }
         if (propertyIndex==1) {
                return this.DeviceID;
        }
           return null;
    }

   @Override
   public int getPropertyCount() {
          return 2;
   }

   /**
    * Indexes 0 and 1 both get INTEGER_CLASS, their element names and the service namespace; other
    * indexes leave propertyInfo as passed in.
    */
   @Override
   public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes")  Hashtable properties, PropertyInfo propertyInfo) {
          if(propertyIndex == 0){
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "QuestionnaireID";
                propertyInfo.namespace= "http://se.com.sa/";      
          }
          if(propertyIndex == 1){
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "DeviceID";
                propertyInfo.namespace= "http://se.com.sa/";      
          }
   }
   @Override
   public void setProperty(int index, Object newValue) {
         
   }
}
