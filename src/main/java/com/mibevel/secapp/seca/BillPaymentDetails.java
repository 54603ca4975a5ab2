/*
 * Represents one payment-detail entry with four text fields read from a SOAP element: PERIOD_PAY,
 * PERIOD_DATE, PAY_DATE and PAY_PLACE. All four are kept as strings, with no date or amount
 * parsing. loadFromSoap iterates the children of a SoapObject, and loadProperty copies each one
 * whose name matches. getPropertyCount, getPropertyInfo and getProperty present the same four
 * fields in index order 0 to 3 for ksoap2 writing.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BillPaymentDetails extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable
{
	public String PERIOD_PAY;
	public String PERIOD_DATE;
	public String PAY_DATE;
	public String PAY_PLACE;

	/**
	 * Transient reference to the last loaded source element, exposed through getOriginalXmlSource.
	 */
	private transient Object __source;

	public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
		if (source == null)
			return;
		// A source that is not an AttributeContainer throws ClassCastException; a non-SoapObject
		// container is kept but fills no fields.
		org.ksoap2.serialization.AttributeContainer container = (org.ksoap2.serialization.AttributeContainer)source;
		this.__source = container;
		if ((container instanceof SoapObject)) {
			SoapObject soapObject = (SoapObject)container;
			int count = soapObject.getPropertyCount();
			// The boolean returned by loadProperty is ignored, so unknown element names are
			// skipped.
			for (int j = 0; j < count; j++)
				loadProperty(soapObject.getPropertyInfo(j), soapObject, envelope);
		}
	}

	protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		// Each recognised name returns true even for a null value, which leaves that field as it
		// was.
		Object value = info.getValue();
		if (info.name.equals("PERIOD_PAY")) {
			if (value != null)
			{
				// This is an exact class check: a primitive holding 150.00 sets PERIOD_PAY to
				// "150.00", while a SoapPrimitive subclass or any type other than String is
				// ignored.
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive)value;
					if (primitive.toString() != null)
						this.PERIOD_PAY = primitive.toString();
				}
				else if ((value instanceof String)) {
					this.PERIOD_PAY = ((String)value);
				}
			}return true; }
		if (info.name.equals("PERIOD_DATE")) {
			if (value != null)
			{
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive)value;
					if (primitive.toString() != null)
						this.PERIOD_DATE = primitive.toString();
				}
				else if ((value instanceof String)) {
					this.PERIOD_DATE = ((String)value);
				}
			}return true; }
		if (info.name.equals("PAY_DATE")) {
			if (value != null)
			{
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive)value;
					if (primitive.toString() != null)
						this.PAY_DATE = primitive.toString();
				}
				else if ((value instanceof String)) {
					this.PAY_DATE = ((String)value);
				}
			}return true; }
		if (info.name.equals("PAY_PLACE")) {
			if (value != null)
			{
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive)value;
					if (primitive.toString() != null)
						this.PAY_PLACE = primitive.toString();
				}
				else if ((value instanceof String)) {
					this.PAY_PLACE = ((String)value);
				}
			}return true; }
		// Returns false for names outside the four fields.
		return false;
	}

	public Object getOriginalXmlSource()
	{
		return this.__source;
	}

	public Object getProperty(int index)
	{
		if (index == 0) {
			// Unset fields are returned as SoapPrimitive.NullSkip rather than null.
			return this.PERIOD_PAY != null ? this.PERIOD_PAY : SoapPrimitive.NullSkip;
		}
		if (index == 1) {
			return this.PERIOD_DATE != null ? this.PERIOD_DATE : SoapPrimitive.NullSkip;
		}
		if (index == 2) {
			return this.PAY_DATE != null ? this.PAY_DATE : SoapPrimitive.NullSkip;
		}
		if (index == 3) {
			return this.PAY_PLACE != null ? this.PAY_PLACE : SoapPrimitive.NullSkip;
		}

		// Any index outside 0 to 3 returns null.
		return null;
	}
	public int getPropertyCount()
	{
		// Must stay equal to the index branches in getProperty and getPropertyInfo.
		return 4;
	}

	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Each index sets a string type, the field name and the shared namespace; an index outside
		// 0 to 3 leaves info unchanged.
		if (index == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PERIOD_PAY";

			info.namespace = "http://se.com.sa/";
		}
		if (index == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PERIOD_DATE";

			info.namespace = "http://se.com.sa/";
		}
		if (index == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PAY_DATE";

			info.namespace = "http://se.com.sa/";
		}
		if (index == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PAY_PLACE";

			info.namespace = "http://se.com.sa/";
		}
	}

	public void setProperty(int index, Object value)
	{
	}
}
