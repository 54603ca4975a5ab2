/*
 * Holds an integer flag and Arabic and English message texts, read from and written to a SOAP
 * element. loadFromSoap passes each child property of the source element to loadProperty, which
 * sets the matching field by name. getPropertyCount, getPropertyInfo and getProperty expose the
 * same three properties by index 0 to 2 for writing. The fields are the only state shared between
 * the two directions.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class NotificationAccount extends AttributeContainer implements KvmSerializable {

    public Integer MESSAGE_FLAG ;

    public String MESSAGE_TEXT_ARABIC;

    public String MESSAGE_TEXT_ENGLISH;

    private transient Object __source;


    /**
     * MESSAGE_FLAG starts at 0, so it is written as 0 when no load has set it; both texts start
     * null and are omitted.
     */
    public NotificationAccount() {
              MESSAGE_FLAG =  0 ;
    }

	/**
	 * Null input returns at once; children missing from the element leave their fields unchanged.
	 */
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
		 if (obj == null) {
		          return;
		 }
	     // Non-AttributeContainer input throws ClassCastException; a container that is not a
	     // SoapObject is stored as source but loads nothing.
	     __source = obj = (AttributeContainer)obj;
	
	     if (obj instanceof SoapObject) {
	             SoapObject soapObject = (SoapObject)obj;
	             int cnt = soapObject.getPropertyCount();
	
	             for(int i = 0; i < cnt; ++i)
	                    loadProperty(soapObject.getPropertyInfo(i), soapObject, envelope);
	     }
	}

	/**
	 * Matches by element name; a known name returns true even when its value is null or of an
	 * unexpected type and nothing changes. Unknown names return false.
	 */
	protected boolean loadProperty(PropertyInfo propertyInfo,SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
	    Object obj = propertyInfo.getValue();
	    if (propertyInfo.name.equals("MESSAGE_FLAG")) {
	           if (obj != null) {
	                	if (obj.getClass().equals(SoapPrimitive.class)) {
		                    	SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
		                    	if (soapPrimitive.toString() != null) {
		                            	// Text "2" gives 2; text that is not a decimal int throws
		                            	// NumberFormatException out of loadFromSoap.
		                            	this.MESSAGE_FLAG  =  Integer.parseInt(soapPrimitive.toString());
		                    	}
	        			} else if (obj instanceof Integer) {
	                				this.MESSAGE_FLAG  = (Integer)obj;
	        					}
				    		}
				    return true;
			}else if (propertyInfo.name.equals("MESSAGE_TEXT_ARABIC")) {
	           		if (obj != null) {
	                				if (obj.getClass().equals(SoapPrimitive.class)) {
	              				          	SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
	              				        	if (soapPrimitive.toString() != null) {
	              				                    	this.MESSAGE_TEXT_ARABIC  =  soapPrimitive.toString();
	              				            	}
	                				} else if (obj instanceof String) {
	        				                   	 this.MESSAGE_TEXT_ARABIC  = (String)obj;
	                				}
	                		}
	              				return true;
			 }else if (propertyInfo.name.equals("MESSAGE_TEXT_ENGLISH")) {
	           		if (obj != null) {
	                				if (obj.getClass().equals(SoapPrimitive.class)) {
	              				          	SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
	              				        	if (soapPrimitive.toString() != null) {
	              				                    	this.MESSAGE_TEXT_ENGLISH  =  soapPrimitive.toString();
	              				            	}
	                				} else if (obj instanceof String) {
	        				                   	 this.MESSAGE_TEXT_ENGLISH  = (String)obj;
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
	 * Index 0 returns the flag as is, never NullSkip; null texts at 1 and 2 become
	 * SoapPrimitive.NullSkip so they are omitted. Order must match getPropertyInfo, and other
	 * indexes return null.
	 */
	@Override
	public Object getProperty(int propertyIndex) {
	         if (propertyIndex==0) {
	                	return this.MESSAGE_FLAG ;
	        }
	         if (propertyIndex==1) {
	                if ( this.MESSAGE_TEXT_ARABIC == null) {
	                      return SoapPrimitive.NullSkip;
	                }else{
	                      return this.MESSAGE_TEXT_ARABIC;
	                }
			}
	         if (propertyIndex==2) {
	                if ( this.MESSAGE_TEXT_ENGLISH == null) {
	                      return SoapPrimitive.NullSkip;
	                }else{
	                      return this.MESSAGE_TEXT_ENGLISH;
	                }
	        }
	           return null;
	}
	
	@Override
	public int getPropertyCount() {
		return 3;
	}
	
	/**
	 * Index 0 is typed INTEGER_CLASS and 1 and 2 STRING_CLASS, all in the service namespace; an
	 * index outside 0 to 2 leaves propertyInfo unchanged.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes")  Hashtable properties, PropertyInfo propertyInfo) {
	          if(propertyIndex == 0){
	                	propertyInfo.type = PropertyInfo.INTEGER_CLASS;
	                	propertyInfo.name = "MESSAGE_FLAG";
	                	propertyInfo.namespace= "http://se.com.sa/";      
	          }
	          if(propertyIndex == 1){
	                	propertyInfo.type = PropertyInfo.STRING_CLASS;
	                	propertyInfo.name = "MESSAGE_TEXT_ARABIC";
	                	propertyInfo.namespace= "http://se.com.sa/";      
	          }
	          if(propertyIndex == 2){
	                	propertyInfo.type = PropertyInfo.STRING_CLASS;
	                	propertyInfo.name = "MESSAGE_TEXT_ENGLISH";
	                	propertyInfo.namespace= "http://se.com.sa/";      
	          }
	}
	@Override
	public void setProperty(int index, Object newValue) {
	}
}
