/*
 * Binds a ksoap2 response to eight public fields and serves those fields back to ksoap2 through
 * slot indexes. loadFromSoap keeps the raw response and hands each child property to loadProperty,
 * which finds the field by element name; every field is text except MEESEGE_FLAG, which is parsed
 * to an Integer. The slot order shared by getPropertyCount, getPropertyInfo and getProperty is 0
 * AccountNumber, 1 MobileNumber, 2 Remarks, 3 Notes, 4 MEESEGE_FLAG, 5 Arabic text, 6 English
 * text, 7 HTMLString. Inserting a field means renumbering all three.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class cList extends AttributeContainer implements KvmSerializable {

	public String AccountNumber;
	public String MobileNumber;
	public String Remarks;
	public String Notes;
	/**
	 * Initialised to 0 and only assigned Integers below, so slot 4 yields a number even on an
	 * unloaded object.
	 */
	public Integer MEESEGE_FLAG = 0;
	public String MEESEGE_TEXT_ARABIC;
	public String MEESEGE_TEXT_ENGLISH;
	public String HTMLString;
	/**
	 * Holds the last non-null response passed to loadFromSoap. Being transient, it is excluded
	 * from Java serialization.
	 */
	private transient Object __source;

	public void loadFromSoap(Object response,
			ExtendedSoapSerializationEnvelope __envelope) {
		if (response == null) {
			return;
		}
		// A response of any other type throws ClassCastException here. A null response returned
		// above without touching the fields.
		AttributeContainer inObj = (AttributeContainer) response;
		this.__source = inObj;
		// A container that is not a SoapObject is stored as the source but contributes no field
		// values.
		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();

			// Properties are applied in response order and the handled flag is discarded. A name
			// seen twice keeps the later value, and unrecognised names are ignored.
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
		// The name test is case-sensitive, and a null property name throws NullPointerException.
		if (propertyInfo.name.equals("AccountNumber")) {
			if (value != null) {
				// The exact class comparison means a SoapPrimitive subclass is neither read here
				// nor as a String, so the field stays unchanged. A null value likewise keeps the
				// old field but is counted as handled.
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

		else if (propertyInfo.name.equals("MobileNumber")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {

						{
							MobileNumber = primitive.toString();
						}
					}
				}

				else if (value instanceof String) {
					MobileNumber = (String) value;
				}

			}
			handled = true;
		}

		else if (propertyInfo.name.equals("Remarks")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {

						{
							Remarks = primitive.toString();
						}
					}
				}

				else if (value instanceof String) {
					Remarks = (String) value;
				}

			}
			handled = true;
		}

		else if (propertyInfo.name.equals("Notes")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {

						{
							Notes = primitive.toString();
						}
					}
				}

				else if (value instanceof String) {
					Notes = (String) value;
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
							// Text "7" gives 7. Text that is not an integer, such as "x1", throws
							// NumberFormatException, and the children after it are never loaded.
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

		else if (propertyInfo.name.equals("HTMLString")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {

						{
							HTMLString = primitive.toString();
						}
					}
				}

				else if (value instanceof String) {
					HTMLString = (String) value;
				}

			}
			handled = true;
		}

		return handled;
	}

	/**
	 * Null until loadFromSoap receives a non-null response.
	 */
	public Object getOriginalXmlSource() {
		return this.__source;
	}

	@Override
	public Object getProperty(int index) {
		// Each null string is returned as SoapPrimitive.NullSkip so that ksoap2 leaves its element
		// out. Indexes other than 0 to 7 return null.
		if (index == 0) {

			return this.AccountNumber != null ? this.AccountNumber
					: SoapPrimitive.NullSkip;

		} else if (index == 1) {

			return this.MobileNumber != null ? this.MobileNumber
					: SoapPrimitive.NullSkip;

		} else if (index == 2) {

			return this.Remarks != null ? this.Remarks : SoapPrimitive.NullSkip;

		} else if (index == 3) {

			return this.Notes != null ? this.Notes : SoapPrimitive.NullSkip;

		} else if (index == 4) {

			// Returned unwrapped, because the field starts at 0 and loading never sets it to null.
			return this.MEESEGE_FLAG;

		} else if (index == 5) {

			return this.MEESEGE_TEXT_ARABIC != null ? this.MEESEGE_TEXT_ARABIC
					: SoapPrimitive.NullSkip;

		} else if (index == 6) {

			return this.MEESEGE_TEXT_ENGLISH != null ? this.MEESEGE_TEXT_ENGLISH
					: SoapPrimitive.NullSkip;

		} else if (index == 7) {

			return this.HTMLString != null ? this.HTMLString
					: SoapPrimitive.NullSkip;

		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Eight, matching slots 0 to 7 in getProperty and getPropertyInfo.
		return 8;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Sets one slot's name, type and common namespace on the caller's info. The properties
		// table is not consulted, and an index outside 0 to 7 leaves info unchanged.
		if (index == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AccountNumber";
			info.namespace = "http://service.example/";
		}

		if (index == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MobileNumber";
			info.namespace = "http://service.example/";
		}

		if (index == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Remarks";
			info.namespace = "http://service.example/";
		}

		if (index == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Notes";
			info.namespace = "http://service.example/";
		}

		if (index == 4) {
			// The only integer-typed slot. Its type must agree with the Integer that getProperty
			// returns for index 4.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "MEESEGE_FLAG";
			info.namespace = "http://service.example/";
		}

		if (index == 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MEESEGE_TEXT_ARABIC";
			info.namespace = "http://service.example/";
		}

		if (index == 6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MEESEGE_TEXT_ENGLISH";
			info.namespace = "http://service.example/";
		}

		if (index == 7) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "HTMLString";
			info.namespace = "http://service.example/";
		}
	}

	/**
	 * Has an empty body, so index-based writes are dropped. Use loadFromSoap or assign the public
	 * fields directly.
	 */
	@Override
	public void setProperty(int index, Object value) {

	}

}
