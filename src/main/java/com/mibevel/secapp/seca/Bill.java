/*
 * Maps a bill reply between a ksoap2 SOAP tree and six fields: four nested objects and two time
 * strings. loadFromSoap walks the incoming properties and passes each to loadProperty, which
 * matches on the element name. Nested objects are built through the envelope's get with the target
 * class, and strings are copied as text. getProperty, getPropertyInfo and getPropertyCount
 * describe the fields by index for writing, and the incoming tree stays available from
 * getOriginalXmlSource.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Bill extends AttributeContainer implements KvmSerializable {
    
    public     cBill bill;
    public     Tariff tariff;
    public     BillHistoryClass bhistory;
    public     BillPaymentClass bpayment;
    public     String  TimeStart;
    public     String  TimeEnd;
    
    public     Bill ()
    {
        super();
    }
    
    private transient Object __source;
    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope __envelope){
        if (paramObj == null)
            return;
        // A non-AttributeContainer argument throws ClassCastException. Only a SoapObject has its
        // properties read.
        AttributeContainer inObj = (AttributeContainer)paramObj;
        __source = inObj;
        if (inObj instanceof SoapObject)
        {
             SoapObject soapObject=(SoapObject)inObj;
        	 int size = soapObject.getPropertyCount();
             for (int i0=0;i0< size;i0++)
             {
                 PropertyInfo info=soapObject.getPropertyInfo(i0);
                 loadProperty(info, soapObject, __envelope);
             }
        }
       
        
    }
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject,
	    ExtendedSoapSerializationEnvelope __envelope) {
	Object obj = info.getValue();
	// Each nested branch hands the raw value to the envelope, which turns it into the given class.
	// A null value leaves the field as it was, and the name still counts as handled.
	if (info.name.equals("bill")) {
	    if (obj != null) {
		bill = (cBill)__envelope.get(obj,
			cBill.class, false);
	    }
	    return true;
	}
	if (info.name.equals("tariff")) {
	    if (obj != null) {
		tariff = (Tariff)__envelope.get(obj,
			Tariff.class, false);
	    }
	    return true;
	}
	if (info.name.equals("bhistory")) {
	    if (obj != null) {
		bhistory = (BillHistoryClass)__envelope.get(obj,
			BillHistoryClass.class, false);
	    }
	    return true;
	}
	if (info.name.equals("bpayment")) {
	    if (obj != null) {
		bpayment = (BillPaymentClass)__envelope.get(obj,
			 BillPaymentClass.class, false);
	    }
	    return true;
	}
	// TimeStart and TimeEnd are kept as the received text with no parsing, so their format is
	// whatever the reply carries.
	if (info.name.equals("TimeStart")) {
	    if (obj != null) {
		if (obj.getClass().equals(SoapPrimitive.class)) {
		    SoapPrimitive primitive = (SoapPrimitive) obj;
		    if (primitive.toString() != null)
			TimeStart = primitive.toString();
		} else if (obj instanceof String) {
		    TimeStart = (String) obj;
		}
	    }
	    return true; 
	}
	if (info.name.equals("TimeEnd")) {
	    if (obj != null) {
		if (obj.getClass().equals(SoapPrimitive.class)) {
		    SoapPrimitive primitive = (SoapPrimitive) obj;
		    if (primitive.toString() != null)
			TimeEnd = primitive.toString();
		} else if (obj instanceof String) {
		    TimeEnd = (String) obj;
		}
	    }
	    return true; 
	}
	// Unknown element names return false, and loadFromSoap ignores them.
	return false;
	
    }
    public Object getOriginalXmlSource(){
        return __source;
    }
    
    /**
     * The six fields sit at indices 0, 1 and 4 to 7. Indices 2 and 3 return null here, as does any
     * index above 7, while a null field is returned as SoapPrimitive.NullSkip.
     */
    @Override
    public Object getProperty(int index) {
        if (index==0)
            return bill!=null?bill:SoapPrimitive.NullSkip;
        if (index==1)
            return tariff!=null?tariff:SoapPrimitive.NullSkip;
        if (index==4)
            return bhistory!=null?bhistory:SoapPrimitive.NullSkip;
        if (index==5)
            return bpayment!=null?bpayment:SoapPrimitive.NullSkip;
        if (index==6)
            return TimeStart!=null?TimeStart:SoapPrimitive.NullSkip;
        if (index==7)
            return TimeEnd!=null?TimeEnd:SoapPrimitive.NullSkip;
   return null;
    }

    /**
     * Counts through index 7, so the gap at 2 and 3 is included. A field that is added or moved
     * needs the same index in getProperty and getPropertyInfo.
     */
    @Override
    public int getPropertyCount() {
        return 8;
    }

    /**
     * Fills name, type and namespace only for indices 0, 1 and 4 to 7. For 2, 3 or any other index
     * the info is left as passed in.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info){
        if (index==0)
        {
            info.type=BillClass.class;
            info.name = "bill";
            info.namespace= "http://se.com.sa/";
        }
        if (index==1)
        {
            info.type=Tariff.class;
            info.name = "tariff";
            info.namespace= "http://se.com.sa/";
        }
        if (index==4)
        {
            info.type=BillHistoryClass.class;
            info.name = "bhistory";
            info.namespace= "http://se.com.sa/";
        }
        if (index==5)
        {
            info.type=BillPaymentClass.class;
            info.name = "bpayment";
            info.namespace= "http://se.com.sa/";
        }
        if (index==6)
        {
            info.type=PropertyInfo.STRING_CLASS;
            info.name = "TimeStart";
            info.namespace= "http://se.com.sa/";
        }
        if (index==7)
        {
            info.type=PropertyInfo.STRING_CLASS;
            info.name = "TimeEnd";
            info.namespace= "http://se.com.sa/";
        }
        
    }
    @Override
    public void setProperty(int index, Object value){
        
    }

}
