/*
 * Maps one answer record between a ksoap2 SOAP tree and three public fields: a question number and
 * two text values. loadFromSoap walks the incoming object's properties and passes each one to
 * loadProperty, which fills the field whose element name matches. For writing, getPropertyCount,
 * getPropertyInfo and getProperty describe the same fields by index 0 to 2. The incoming tree is
 * kept so callers can still reach it after loading.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AnswerNode extends AttributeContainer implements KvmSerializable {
    
    /**
     * Starts at 0 and stays 0 when the reply has no QuestionNo element or its value is null.
     */
    public Integer QuestionNo;
    public String Answer_Type;
    public String Answer;
    
    public     AnswerNode ()
    {
        super();
        QuestionNo = 0;
    }
    
    private transient Object __source;
    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope __envelope){
        if (paramObj == null)
            return;
        // An argument that is not an AttributeContainer throws ClassCastException here. A
        // container that is not a SoapObject is remembered but fills no fields.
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
    /**
     * Returns true for the three known names even when the value is null, and false for any other
     * name. loadFromSoap ignores the result, so unknown elements are dropped.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.getValue();
        if (info.name.equals("QuestionNo")){

                  	            if (obj!= null){
			if (obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive primitive =(SoapPrimitive) obj;
				// Text such as "12" becomes 12. Empty or non-numeric text makes Integer.parseInt
				// throw NumberFormatException, which passes out of loadFromSoap.
				if(primitive.toString()!= null)
					QuestionNo = Integer.parseInt(primitive.toString());
			}
			else if (obj instanceof Integer){
				QuestionNo =(Integer) obj;
			}
		}
               return true;
       }
         if (info.name.equals("Answer_Type")){

                    if (obj!= null){
			if (obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive primitive =(SoapPrimitive) obj;
				if(primitive.toString()!= null)
					Answer_Type = primitive.toString();
			}
			else if (obj instanceof String){
				Answer_Type =(String) obj;
			}
		}
               return true;
       }
         if (info.name.equals("Answer")){

                    if (obj!= null){
			if (obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive primitive =(SoapPrimitive) obj;
				if(primitive.toString()!= null)
					Answer = primitive.toString();
			}
			else if (obj instanceof String){
				Answer =(String) obj;
			}
		}
               return true;
       }
        
        return false;
    }
    public Object getOriginalXmlSource() {
        return __source;
    }
    

    /**
     * A null text field is returned as SoapPrimitive.NullSkip rather than null. Any index outside
     * 0 to 2 gives null.
     */
    @Override
    public Object getProperty(int index) {
        if (index==0)
            return QuestionNo;
        if (index==1)
            return Answer_Type!=null?Answer_Type:SoapPrimitive.NullSkip;
        if (index==2)
            return Answer!=null?Answer:SoapPrimitive.NullSkip;
   return null;
    }

    /**
     * Must match the indices handled in getProperty and getPropertyInfo.
     */
    @Override
    public int getPropertyCount() {
        return 3;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        if (index==0)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "QuestionNo";
            info.namespace= "http://se.com.sa/";
        }
        if (index==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Answer_Type";
            info.namespace= "http://se.com.sa/";
        }
        if (index==2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Answer";
            info.namespace= "http://se.com.sa/";
        }
        
    }
    @Override
    public void setProperty(int index, Object value) {
    }
}
