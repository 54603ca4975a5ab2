/*
 * Reads a ksoap2 response into five public fields and exposes them again by slot index, with the
 * same layout and behaviour as cBillInstallment. loadFromSoap stores the response and sends every
 * child property through loadProperty, which selects the field by element name and converts String
 * or Integer values. getPropertyCount, getPropertyInfo and getProperty rely on one shared order, 0
 * AccountNumber, 1 MEESEGE_FLAG, 2 Arabic text, 3 English text, 4 BillHTMLString, so they must
 * stay in step.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class cBillTariff extends AttributeContainer implements KvmSerializable {

	public String AccountNumber;
	/**
	 * Starts at 0 and only ever receives an Integer, so getProperty never returns null for slot 1
	 * unless code outside assigns it.
	 */
	public Integer MEESEGE_FLAG = 0;
	public String MEESEGE_TEXT_ARABIC;
	public String MEESEGE_TEXT_ENGLISH;
	public String BillHTMLString;
	/**
	 * Holds the most recent non-null response. Being transient, it is skipped by Java
	 * serialization.
	 */
	private transient Object __source;

	public void loadFromSoap(Object response,
			ExtendedSoapSerializationEnvelope __envelope) {
		if (response == null) {
			return;
		}
		// Throws ClassCastException for any response that is not an AttributeContainer. Null
		// returned early above, so the fields keep their values.
		AttributeContainer inObj = (AttributeContainer) response;
		this.__source = inObj;
		// Other AttributeContainer kinds are remembered as the source but load no fields.
		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();

			// Walks the children by index in the order they arrive. A duplicate name overwrites
			// the earlier value, and names loadProperty does not know are silently dropped.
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
		// Compares names case-sensitively, so a child with a null name throws
		// NullPointerException.
		if (propertyInfo.name.equals("AccountNumber")) {
			if (value != null) {
				// Uses getClass equality, not instanceof, so only a plain SoapPrimitive takes this
				// path. A null value leaves the field as it was, yet the branch still reports
				// handled.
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
							// For example, "3" parses to 3. Non-numeric text throws
							// NumberFormatException, which aborts the loop in loadFromSoap.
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
	 * Returns what loadFromSoap stored, or null if it never got a non-null response.
	 */
	public Object getOriginalXmlSource() {
		return this.__source;
	}

	@Override
	public Object getProperty(int index) {
		// Null strings are replaced by SoapPrimitive.NullSkip so that ksoap2 omits the element.
		// Indexes beyond 4 fall through to null.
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
		// Has to match the five slots handled by getProperty and getPropertyInfo.
		return 5;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Fills one slot's name, type and namespace into the supplied info. The table argument is
		// unused, and out-of-range indexes leave info as given.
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
	 * Has an empty body, so writes by index are discarded. Fields change only via loadFromSoap or
	 * direct assignment.
	 */
	@Override
	public void setProperty(int index, Object value) {

	}

}
