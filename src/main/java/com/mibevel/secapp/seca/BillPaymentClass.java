/*
 * Carries a SOAP result made of a nested payment-detail list plus a message flag and Arabic and
 * English message texts. The element names are spelled MEESEGE exactly as written here.
 * loadFromSoap passes each child of a SoapObject to loadProperty, which compares those exact
 * names, so a differently spelled element is ignored. The nested list is handed to the envelope
 * for conversion into ArrayOfBillPaymentDetails. getPropertyCount, getPropertyInfo and getProperty
 * expose the four fields in one shared index order for ksoap2.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BillPaymentClass extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable
{
	public ArrayOfBillPaymentDetails DTL;
	public Integer MEESEGE_FLAG = 0;
	public String MEESEGE_TEXT_ARABIC;
	public String MEESEGE_TEXT_ENGLISH;

	/**
	 * Transient link to the loaded element, returned by getOriginalXmlSource.
	 */
	private transient Object __source;

	public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
		if (source == null)
			return;
		// Throws ClassCastException if source is not an AttributeContainer; a non-SoapObject
		// container is kept but loads nothing.
		org.ksoap2.serialization.AttributeContainer container = (org.ksoap2.serialization.AttributeContainer)source;
		this.__source = container;
		if ((container instanceof SoapObject)) {
			SoapObject soapObject = (SoapObject)container;
			int count = soapObject.getPropertyCount();
			// The result of loadProperty is discarded, so unmatched elements are dropped without
			// notice.
			for (int j = 0; j < count; j++)
				loadProperty(soapObject.getPropertyInfo(j), soapObject, envelope);
		}
	}

	protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		Object value = info.getValue();
		if (info.name.equals("DTL")) {
			if (value != null)
			{
				// Conversion of the detail list is delegated to the envelope's get with the target
				// class; a null value leaves DTL unchanged.
				this.DTL = ((ArrayOfBillPaymentDetails)envelope.get(value, ArrayOfBillPaymentDetails.class, false));
			}return true; }
		if (info.name.equals("MEESEGE_FLAG")) {
			if (value != null)
			{
				// Text "0" parses to 0; non-numeric or empty text throws NumberFormatException and
				// stops loading the rest.
				if (value.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive primitive = (SoapPrimitive)value;
					if (primitive.toString() != null)
						this.MEESEGE_FLAG = Integer.parseInt(primitive.toString());
				}
				else if ((value instanceof Integer)) {
					this.MEESEGE_FLAG = ((Integer)value);
				}
			}return true; }
		if (info.name.equals("MEESEGE_TEXT_ARABIC")) {
			if (value != null)
			{
				// Only an exact SoapPrimitive or a String is copied; any other value type leaves
				// the text unchanged.
				if (value.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive primitive = (SoapPrimitive)value;
					if (primitive.toString() != null)
						this.MEESEGE_TEXT_ARABIC = primitive.toString();
				}
				else if ((value instanceof String)) {
					this.MEESEGE_TEXT_ARABIC = ((String)value);
				}
			}return true; }
		if (info.name.equals("MEESEGE_TEXT_ENGLISH")) {
			if (value != null)
			{
				if (value.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive primitive = (SoapPrimitive)value;
					if (primitive.toString() != null)
						this.MEESEGE_TEXT_ENGLISH = primitive.toString();
				}
				else if ((value instanceof String)) {
					this.MEESEGE_TEXT_ENGLISH = ((String)value);
				}
			}return true; }
		// Any other element name returns false.
		return false;
	}

	public Object getOriginalXmlSource()
	{
		return this.__source;
	}

	public Object getProperty(int index)
	{
		if (index == 0) {
			// An unset list is returned as SoapPrimitive.NullSkip rather than null.
			return this.DTL != null ? this.DTL : SoapPrimitive.NullSkip;
		}
		if (index == 1) {
			// Needs no NullSkip check, since it starts at 0 and loadProperty only assigns non-null
			// values.
			return this.MEESEGE_FLAG;
		}
		if (index == 2) {
			return this.MEESEGE_TEXT_ARABIC != null ? this.MEESEGE_TEXT_ARABIC : SoapPrimitive.NullSkip;
		}
		if (index == 3) {
			return this.MEESEGE_TEXT_ENGLISH != null ? this.MEESEGE_TEXT_ENGLISH : SoapPrimitive.NullSkip;
		}

		// Indexes outside 0 to 3 return null.
		return null;
	}

	public int getPropertyCount()
	{
		// Must equal the four index branches in getProperty and getPropertyInfo.
		return 4;
	}

	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		if (index == 0) {
			// Index 0 is described as a vector, the same index at which getProperty returns the
			// detail list.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "DTL";

			info.namespace = "http://se.com.sa/";
		}
		if (index == 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "MEESEGE_FLAG";

			info.namespace = "http://se.com.sa/";
		}
		if (index == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MEESEGE_TEXT_ARABIC";

			info.namespace = "http://se.com.sa/";
		}
		if (index == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MEESEGE_TEXT_ENGLISH";

			info.namespace = "http://se.com.sa/";
		}
	}

	public void setProperty(int index, Object value)
	{
	}
}
