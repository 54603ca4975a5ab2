/*
 * Maps a ksoap2 response onto five public fields and hands the same fields back to ksoap2 by
 * index. loadFromSoap keeps the raw response and passes each child to loadProperty, which picks a
 * field by element name and converts its text. getPropertyCount, getPropertyInfo and getProperty
 * share one slot order: 0 AccountNumber, 1 MEESEGE_FLAG, 2 MEESEGE_TEXT_ARABIC, 3
 * MEESEGE_TEXT_ENGLISH, 4 BillHTMLString. Change all three together.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class cBillInstallment extends AttributeContainer implements
		KvmSerializable {

	public String AccountNumber;
	/**
	 * Defaults to 0 and is only ever assigned an Integer here, so slot 1 holds a number even
	 * before any load.
	 */
	public Integer MEESEGE_FLAG = 0;
	public String MEESEGE_TEXT_ARABIC;
	public String MEESEGE_TEXT_ENGLISH;
	public String BillHTMLString;
	/**
	 * Holds the last non-null response given to loadFromSoap. Being transient keeps it out of Java
	 * serialization.
	 */
	private transient Object __source;

	public void loadFromSoap(Object response,
			ExtendedSoapSerializationEnvelope __envelope) {
		if (response == null) {
			return;
		}
		// A response that is not an AttributeContainer throws ClassCastException here. A null
		// response has already returned, leaving every field unchanged.
		AttributeContainer inObj = (AttributeContainer) response;
		this.__source = inObj;
		// A container that is not a SoapObject is still kept as the source, but it fills no field.
		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();

			// Children are read in response order and the handled result is ignored. Unknown names
			// are therefore skipped, and a repeated name keeps its last value.
			for (int i0 = 0; i0 < size; i0++) {
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				loadProperty(info, soapObject, __envelope);
			}
		}
	}

	protected boolean loadProperty(PropertyInfo propertyInfo,
			SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
		boolean handled = false;
		Object value = propertyInfo.getValue();
		// Matching is case-sensitive, and a property with a null name throws NullPointerException.
		if (propertyInfo.name.equals("AccountNumber")) {
			if (value != null) {
				// This is an exact class test, so a SoapPrimitive subclass skips this branch and,
				// not being a String, changes nothing. A null value also leaves the old field but
				// still counts as handled.
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {

						{
							AccountNumber = primitive.toString();
						}
					}
				}

				else if (value instanceof String) {
					AccountNumber = (String) value;
				}

			}
			handled = true;
		}

		else if (propertyInfo.name.equals("MEESEGE_FLAG")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {

						{
							// Text "12" becomes 12. Text such as "abc" throws
							// NumberFormatException out of loadFromSoap, and the remaining
							// children go unread.
							MEESEGE_FLAG = Integer.parseInt(primitive.toString());
						}
					}
				}

				else if (value instanceof Integer) {
					MEESEGE_FLAG = (Integer) value;
				}

			}
			handled = true;
		}

		else if (propertyInfo.name.equals("MEESEGE_TEXT_ARABIC")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {

						{
							MEESEGE_TEXT_ARABIC = primitive.toString();
						}
					}
				}

				else if (value instanceof String) {
					MEESEGE_TEXT_ARABIC = (String) value;
				}

			}
			handled = true;
		}

		else if (propertyInfo.name.equals("MEESEGE_TEXT_ENGLISH")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {

						{
							MEESEGE_TEXT_ENGLISH = primitive.toString();
						}
					}
				}

				else if (value instanceof String) {
					MEESEGE_TEXT_ENGLISH = (String) value;
				}

			}
			handled = true;
		}

		else if (propertyInfo.name.equals("BillHTMLString")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {

						{
							BillHTMLString = primitive.toString();
						}
					}
				}

				else if (value instanceof String) {
					BillHTMLString = (String) value;
				}

			}
			handled = true;
		}

		return handled;
	}

	/**
	 * Stays null until loadFromSoap receives a non-null response.
	 */
	public Object getOriginalXmlSource() {
		return this.__source;
	}

	@Override
	public Object getProperty(int index) {
		// A null string comes back as SoapPrimitive.NullSkip, which ksoap2's writer leaves out. An
		// index outside 0 to 4 yields null.
		if (index == 0) {

			return this.AccountNumber != null ? this.AccountNumber
					: SoapPrimitive.NullSkip;

		} else if (index == 1) {

			return this.MEESEGE_FLAG;

		} else if (index == 2) {

			return this.MEESEGE_TEXT_ARABIC != null ? this.MEESEGE_TEXT_ARABIC
					: SoapPrimitive.NullSkip;

		} else if (index == 3) {

			return this.MEESEGE_TEXT_ENGLISH != null ? this.MEESEGE_TEXT_ENGLISH
					: SoapPrimitive.NullSkip;

		} else if (index == 4) {

			return this.BillHTMLString != null ? this.BillHTMLString
					: SoapPrimitive.NullSkip;

		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of slots that getProperty and getPropertyInfo handle.
		return 5;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Writes the name, type and shared namespace of one slot into the caller's info. The
		// properties table is never read, and an index outside 0 to 4 leaves info untouched.
		if (index == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AccountNumber";
			info.namespace = "http://service.example/";
		}

		if (index == 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "MEESEGE_FLAG";
			info.namespace = "http://service.example/";
		}

		if (index == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MEESEGE_TEXT_ARABIC";
			info.namespace = "http://service.example/";
		}

		if (index == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MEESEGE_TEXT_ENGLISH";
			info.namespace = "http://service.example/";
		}

		if (index == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BillHTMLString";
			info.namespace = "http://service.example/";
		}
	}

	/**
	 * Has an empty body, so index-based writes change nothing. Fields are set only through
	 * loadFromSoap or by direct assignment.
	 */
	@Override
	public void setProperty(int index, Object value) {

	}

}
