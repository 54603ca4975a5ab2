/*
 * Binds a SOAP element that returns one bill document onto public fields. These hold an account
 * number, the document content as a single string, its document number, and a message flag with
 * Arabic and English texts. loadFromSoap reads each child of a SoapObject through loadProperty,
 * which matches by element name and keeps only SoapPrimitive or already-typed values.
 * StringPDFData is stored exactly as received, with nothing here decoding it. For ksoap2 writing,
 * getPropertyCount, getPropertyInfo and getProperty describe the same six fields in index order 0
 * to 5, so adding a field means updating all three together.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BillPDF extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable
{
	public String AccountNumber;
	public String StringPDFData;
	public String DocumentNo;
	public Integer MESSAGE_FLAG = 0 ;
	public String MESSAGE_TEXT_ARABIC;
	public String MESSAGE_TEXT_ENGLISH;

	/**
	 * Being transient, it is skipped by Java serialization; it is set by loadFromSoap and returned
	 * by getOriginalXmlSource.
	 */
	private transient Object __source;

	public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
		if (source == null)
			return;
		// A source that is not an AttributeContainer throws ClassCastException here; a container
		// that is not a SoapObject is recorded but populates nothing.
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
		// Each matching branch returns true whether or not the value was null, so a null element
		// never clears a field already set.
		Object value = info.getValue();
		if (info.name.equals("AccountNumber")) {
			if (value != null)
			{
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive)value;
					if (primitive.toString() != null)
						this.AccountNumber = primitive.toString();
				}
				else if ((value instanceof String)) {
					this.AccountNumber = ((String)value);
				}
			}return true; }
		if (info.name.equals("StringPDFData")) {
			if (value != null)
			{
				// Only an exact SoapPrimitive or a String is copied, and the whole document text
				// is taken as one string.
				if (value.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive primitive = (SoapPrimitive)value;
					if (primitive.toString() != null)
						this.StringPDFData = primitive.toString();
				}
				else if ((value instanceof String)) {
					this.StringPDFData = ((String)value);
				}
			}return true; }
		if (info.name.equals("DocumentNo")) {
			if (value != null)
			{
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive)value;
					if (primitive.toString() != null)
						this.DocumentNo = primitive.toString();
				}
				else if ((value instanceof String)) {
					this.DocumentNo = ((String)value);
				}
			}return true; }
		if (info.name.equals("MESSAGE_FLAG")) {
			if (value != null)
			{
				// A primitive holding "2" becomes 2; text that is not a valid int, including an
				// empty string, throws NumberFormatException out of loadFromSoap and skips the
				// properties after it.
				if (value.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive primitive = (SoapPrimitive)value;
					if (primitive.toString() != null)
						this.MESSAGE_FLAG = Integer.parseInt(primitive.toString());
				}
				else if ((value instanceof Integer)) {
					this.MESSAGE_FLAG = ((Integer)value);
				}
			}return true; }
		if (info.name.equals("MESSAGE_TEXT_ARABIC")) {
			if (value != null)
			{
				if (value.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive primitive = (SoapPrimitive)value;
					if (primitive.toString() != null)
						this.MESSAGE_TEXT_ARABIC = primitive.toString();
				}
				else if ((value instanceof String)) {
					this.MESSAGE_TEXT_ARABIC = ((String)value);
				}
			}return true; }
		if (info.name.equals("MESSAGE_TEXT_ENGLISH")) {
			if (value != null)
			{
				if (value.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive primitive = (SoapPrimitive)value;
					if (primitive.toString() != null)
						this.MESSAGE_TEXT_ENGLISH = primitive.toString();
				}
				else if ((value instanceof String)) {
					this.MESSAGE_TEXT_ENGLISH = ((String)value);
				}
			}return true; }
		// Unrecognised names fall through to false, which loadFromSoap ignores.
		return false;
	}

	public Object getOriginalXmlSource()
	{
		return this.__source;
	}

	public Object getProperty(int index)
	{
		if (index == 0) {
			// Unset string fields are returned as SoapPrimitive.NullSkip rather than null.
			return this.AccountNumber != null ? this.AccountNumber : SoapPrimitive.NullSkip;
		}
		if (index == 1) {
			return this.StringPDFData != null ? this.StringPDFData : SoapPrimitive.NullSkip;
		}
		if (index == 2) {
			return this.DocumentNo != null ? this.DocumentNo : SoapPrimitive.NullSkip;
		}
		if (index == 3) {
			// After loading this is never null, because it starts at 0 and is only replaced by
			// parsed ints or Integer values.
			return this.MESSAGE_FLAG;
		}
		if (index == 4) {
			return this.MESSAGE_TEXT_ARABIC != null ? this.MESSAGE_TEXT_ARABIC : SoapPrimitive.NullSkip;
		}
		if (index == 5) {
			return this.MESSAGE_TEXT_ENGLISH != null ? this.MESSAGE_TEXT_ENGLISH : SoapPrimitive.NullSkip;
		}

		// Indexes above 5 or below 0 return null.
		return null;
	}

	public int getPropertyCount()
	{
		// Kept equal to the six branches in getProperty and getPropertyInfo.
		return 6;
	}

	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		// Fills info for one index and leaves it untouched for any index outside 0 to 5; positions
		// must match getProperty, so index 3 is MESSAGE_FLAG in both.
		if (index == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AccountNumber";

			info.namespace = "http://se.com.sa/";
		}
		if (index == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "StringPDFData";

			info.namespace = "http://se.com.sa/";
		}
		if (index == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DocumentNo";

			info.namespace = "http://se.com.sa/";
		}
		if (index == 3) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "MESSAGE_FLAG";

			info.namespace = "http://se.com.sa/";
		}
		if (index == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MESSAGE_TEXT_ARABIC";

			info.namespace = "http://se.com.sa/";
		}
		if (index == 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MESSAGE_TEXT_ENGLISH";

			info.namespace = "http://se.com.sa/";
		}
	}

	public void setProperty(int index, Object value)
	{
	}
}
