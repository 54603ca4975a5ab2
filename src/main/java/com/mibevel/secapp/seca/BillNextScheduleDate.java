/*
 * Holds two text fields read from a SOAP element, a days-left count and a value date, both kept as
 * strings with no parsing or validation. loadFromSoap walks the child properties of a SoapObject,
 * and loadProperty copies those whose names match. getPropertyCount, getPropertyInfo and
 * getProperty expose the same two fields at indexes 0 and 1 for ksoap2 serialization.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BillNextScheduleDate extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable
{

	public String DaysLeft;
	public String ValueDate;

	/**
	 * Transient reference to the element last loaded, returned by getOriginalXmlSource.
	 */
	private transient Object __source;

	public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
		if (source == null)
			return;
		// A source that is not an AttributeContainer throws ClassCastException; a non-SoapObject
		// container is stored but fills nothing.
		org.ksoap2.serialization.AttributeContainer container = (org.ksoap2.serialization.AttributeContainer)source;
		this.__source = container;
		if ((container instanceof SoapObject)) {
			SoapObject soapObject = (SoapObject)container;
			int count = soapObject.getPropertyCount();
			for (int j = 0; j < count; j++)
				loadProperty(soapObject.getPropertyInfo(j), soapObject, envelope);
		}
	}

	protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		Object value = info.getValue();
		// DaysLeft stays text, so a primitive holding 15 is stored as the string "15"; a null
		// value still returns true and leaves the field unchanged.
		if (info.name.equals("DaysLeft")) {
			if (value != null)
			{
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive)value;
					if (primitive.toString() != null)
						this.DaysLeft = primitive.toString();
				}
				else if ((value instanceof String)) {
					this.DaysLeft = ((String)value);
				}
			}return true; }
		if (info.name.equals("ValueDate")) {
			if (value != null)
			{
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive)value;
					if (primitive.toString() != null)
						this.ValueDate = primitive.toString();
				}
				else if ((value instanceof String)) {
					this.ValueDate = ((String)value);
				}
			}return true; }
		// Unknown names return false, which loadFromSoap ignores.
		return false;
	}

	public Object getOriginalXmlSource()
	{
		return this.__source;
	}

	public Object getProperty(int index)
	{
		if (index == 0) {
			// An unset field is returned as SoapPrimitive.NullSkip rather than null.
			return this.DaysLeft != null ? this.DaysLeft : SoapPrimitive.NullSkip;
		}
		if (index == 1) {
			return this.ValueDate != null ? this.ValueDate : SoapPrimitive.NullSkip;
		}

		// Any index other than 0 or 1 returns null.
		return null;
	}

	public int getPropertyCount()
	{
		return 2;
	}

	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		// Index positions here must match getProperty; any other index leaves info untouched.
		if (index == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DaysLeft";
			info.namespace = "http://se.com.sa/";
		}
		if (index == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ValueDate";
			info.namespace = "http://se.com.sa/";
		}
	}

	public void setProperty(int index, Object value)
	{
	}
}
