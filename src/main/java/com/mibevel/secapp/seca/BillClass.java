/*
 * Maps one bill record between a SOAP response and plain Java fields, using the ksoap2
 * serialization interfaces. loadFromSoap walks the child properties of an incoming SoapObject and
 * hands each one to loadProperty. loadProperty matches the element name against a fixed list and
 * copies text, booleans, an integer, a double or nested objects into the public fields. For
 * output, getPropertyCount, getPropertyInfo and getProperty describe the same 93 properties by
 * index, so the three must agree on order. The raw source object is kept beside the decoded fields
 * so callers can reach it through getOriginalXmlSource.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Extends AttributeContainer so it can carry XML attributes the way ksoap2's own objects do, and
 * implements KvmSerializable so the ksoap2 writer can list its fields by index. The data fields
 * are public and mutable. Any field whose element is missing from a response keeps whatever value
 * it held before loading.
 */
public class BillClass extends AttributeContainer implements KvmSerializable {

	/**
	 * This text field and most that follow store the element text exactly as received, with no
	 * trimming, parsing or format checks. A field stays null when its element is absent, or when
	 * the element carries a value that is neither a SoapPrimitive nor a String.
	 */
	public String AREA;

	public String AREA_CODE;

	public String DIVISION;

	public String DIVISION_CODE;

	public String SERVICES_OFFICE;

	public String SERVICES_OFFICE_CODE;

	public String CONSUMER_NAME;

	public String CONSUMER_ADDRESS;

	public String CONSUMER_ADDRESS_2;

	/**
	 * Held as text, so an invoice number with leading zeros such as 000123 keeps all six
	 * characters; parsing it to a number would drop them.
	 */
	public String INVOICE_NO;

	public String PERIOD_DATE_START;

	/**
	 * The wire name for this field is the literal "PERIOD_DAT_FINISH", written separately in
	 * loadProperty and in getPropertyInfo. Renaming the Java field does not change what is sent or
	 * matched. Editing either literal alone breaks the round trip with the service.
	 */
	public String PERIOD_DAT_FINISH;

	/**
	 * Matched on the wire as "CONSUMR_NO", letter for letter, in both loadProperty and
	 * getPropertyInfo. Like the other identifiers it is text, so leading zeros survive.
	 */
	public String CONSUMR_NO;

	/**
	 * Held as a String, not a number: a value such as 245.50 is kept as those six characters. Any
	 * arithmetic needs the caller to parse it and to choose how to handle a blank or malformed
	 * amount.
	 */
	public String TOTAL_DUE;

	public String LAST_APPOINTMENT_PAY_DATE;

	public String INVOICE_DATE;

	/**
	 * The wire name "DISTRUB_DATE" must stay exactly as written in its two string literals; the
	 * date itself is stored as text without any date parsing.
	 */
	public String DISTRUB_DATE;

	public String DISCONNECT_DATE;

	public String UNIT_NO;

	public String METER_NO;

	/**
	 * The _2 fields are separate properties from their unsuffixed partners, each with its own wire
	 * name and index; for example UNIT_NO is index 18 and UNIT_NO_2 is index 20. One of a pair can
	 * be set while the other stays null, and the null one is then skipped on output.
	 */
	public String UNIT_NO_2;

	public String METER_NO_2;

	public String AMPER_CAPACITY;

	public String AMPER_CAPACITY_2;

	/**
	 * Meter readings and MULTI_FACTOR are plain text as well. Nothing in this class computes
	 * consumption from them; CONSUMPTION_QUANTITY and CONSUMPTION_TOTAL arrive as their own
	 * properties.
	 */
	public String PRESENT_READING;

	public String PRESENT_READING_2;

	public String PAST_READING;

	public String PAST_READING_2;

	public String MULTI_FACTOR;

	public String MULTI_FACTOR_2;

	public String CONSUMPTION_QUANTITY;

	public String CONSUMPTION_QUANTITY_2;

	public String CONSUMPTION_TOTAL;

	public String PAY_KIND;

	public String PAY_KIND_CODE;

	public String AREA_NO;

	public String AREA_NO_2;

	public String AREA_NO_3;

	public String CONSUMPTION_VALUE;

	public String AMPER_SERVICE;

	public String PERIOD_PAY;

	public String PREVIOUS_BALANCE;

	/**
	 * Matched as "Ather_FEE" in mixed case. The name comparison in loadProperty is case-sensitive,
	 * so an element spelled "ATHER_FEE" would not be recognised.
	 */
	public String Ather_FEE;

	public String ART_TV_FEE;

	public String DAMAN_FEE;

	public String BILL_NOTE;

	public String DAYS_NUMBER;

	public String CREDITOR_BALANCE;

	public String NOTE;

	/**
	 * Wire names in this class mix upper-case, underscore and camel-case styles. Each is compared
	 * exactly as written, so the Java field name and the element name must be edited together if
	 * either changes.
	 */
	public String Business_Partner_Classification;

	public String Billing_Class;

	public String DunningProcedure;

	public String BarCodeString;

	public String BarCode;

	/**
	 * Starts as false rather than null, and getProperty returns it without the NullSkip
	 * substitution, so index 54 is written on every serialization, as false when no response set
	 * it. Loaded text becomes true only for "true" in any letter case.
	 */
	public Boolean IS_PAID = false;

	public String GOVT_SUBSIDY;

	public String GOVT_TOTALCOST;

	public String SAPmessage;

	public String SAPmessageE;

	/**
	 * Defaults to 0 and, like the Boolean fields, is emitted at index 59 on every serialization.
	 * Loaded text goes through Integer.parseInt, whose failure is not caught anywhere in this
	 * class.
	 */
	public Integer MEESEGE_FLAG = 0;

	/**
	 * The Arabic and English message texts are separate properties at indexes 60 and 61; loading
	 * one leaves the other unchanged.
	 */
	public String MEESEGE_TEXT_ARABIC;

	public String MEESEGE_TEXT_ENGLISH;

	/**
	 * Decoded through the envelope as an ArrayOfKeyValues rather than read as text.
	 * getPropertyInfo declares the same property at index 62 with VECTOR_CLASS.
	 */
	public ArrayOfKeyValues KeyValue;

	/**
	 * This flag and the next three default to false and follow the IS_PAID rules: they sit at
	 * indexes 63 to 66, are always emitted, and any text other than "true" in some letter case
	 * loads as false.
	 */
	public Boolean IsSMSSubscribed = false;

	public Boolean IsEmailSubscribed = false;

	public Boolean IsNotificationSubscribed = false;

	public Boolean IsAccountCC = false;

	/**
	 * Contact details are stored as received; no format, length or country-code check happens
	 * while loading.
	 */
	public String MobileNumber;

	public String EmailAddress;

	public String BusinessPartnerNumber;

	/**
	 * The only Double field. It defaults to 0.0 and is emitted at index 70 on every serialization,
	 * declared with Double.class. Text is parsed by new Double, so "1234.5" becomes 1234.5 and
	 * "-20" becomes -20.0.
	 */
	public Double CurrentBalance = 0.0d;

	public String BillServiceCode;

	public String BillClassificationCode;

	public String BeneficiaryDeclarationStatus;

	public String BudgetBillingStatus;

	/**
	 * Nested BillSadad object, built by the envelope from the raw property value. It is declared
	 * with BillSadad.class at index 75 and skipped on output while null.
	 */
	public BillSadad SadadBill;

	public String BudgetBillAmount;

	public String TawasulTicket;

	public String ParkedAmount;

	public String BudgetBillPreviousBalance;

	/**
	 * Stored as received; nothing checks that it has four digits or a valid month, so "2513" would
	 * be kept as it is.
	 */
	public String Cycle_YYMM;

	public String ActualInvoiceAmount;

	public String AmountB011Code;

	/**
	 * Both schedule fields use BillNextScheduleDate and are decoded and declared the same way, at
	 * indexes 83 and 84. Each is independent, so a response may fill one and leave the other as it
	 * was.
	 */
	public BillNextScheduleDate NextScheduledMeterReadingDate;

	public BillNextScheduleDate NextScheduledMeterReadingDate2;

	/**
	 * Nested Bill_MCCC object at index 85. Its wire name "AccoountMCCC" is matched letter for
	 * letter in loadProperty and getPropertyInfo.
	 */
	public Bill_MCCC AccoountMCCC;

	/**
	 * Tax amounts are text like the other amounts. TaxBaseAmount and TotalVATAmount are loaded
	 * independently, and nothing here checks that they add up to TOTAL_DUE or any other total.
	 */
	public String TaxBaseAmount;

	public String TotalVATAmount;

	public String NO_VALUE;

	public String PrizeForHesabiService;

	public String SpecialDiscountAmount;

	/**
	 * With IsInstallmentsPlan this forms the last two properties, indexes 91 and 92. Both default
	 * to false and are always emitted.
	 */
	public Boolean IsFixedBill = false;

	public Boolean IsInstallmentsPlan = false;

	/**
	 * Holds the object passed to the most recent loadFromSoap call that was not null, and is
	 * returned by getOriginalXmlSource. Being transient, it is dropped by Java serialization of
	 * this object and reads back as null afterwards.
	 */
	private transient Object __source;


	/**
	 * Leaves every text and nested field null and the Boolean, Integer and Double fields at their
	 * declared defaults. Values arrive through loadFromSoap or by assigning the public fields
	 * directly.
	 */
	public BillClass() {
	};

	/**
	 * Fills fields from a parsed response element. A null source returns at once and leaves both
	 * the fields and the stored source untouched. Fields are not cleared first, so loading a
	 * second response into the same object keeps values for any properties the second one omits.
	 */
	public void loadFromSoap(Object source,
			ExtendedSoapSerializationEnvelope envelope) {
		if (source == null)
			return;
		// The cast throws ClassCastException for a source that is not an AttributeContainer. The
		// source is stored before the type check, so a container that is not a SoapObject is still
		// remembered but loads no fields.
		AttributeContainer container = (AttributeContainer) source;
		this.__source = container;
		if ((container instanceof SoapObject)) {
			SoapObject soapObject = (SoapObject) container;
			// Properties are visited in the order the SoapObject holds them. When a name repeats,
			// the later value wins because each match simply overwrites the field. The boolean
			// from loadProperty is not checked here, so unknown names are passed over silently.
			int count = soapObject.getPropertyCount();
			for (int index = 0; index < count; index++)
				loadProperty(soapObject.getPropertyInfo(index), soapObject,
						envelope);
		}
	}

	/**
	 * Matches one property by its exact, case-sensitive name, with no namespace check, copies the
	 * value into the matching field and returns true; names not in the list return false. Being
	 * protected, it can be overridden by a subclass that handles extra names and defers to this
	 * version for the rest. A recognised name returns true even when its value is null, and the
	 * field then keeps its previous value.
	 */
	protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject soapObject,
			ExtendedSoapSerializationEnvelope envelope) {
		// The value is read once and shared by every branch below. It may be a SoapPrimitive
		// holding text, an already typed Java value, a nested object, or null.
		Object value = propertyInfo.getValue();
		if (propertyInfo.name.equals("AREA")) {
			if (value != null) {
				// The class is compared with equals rather than instanceof, so only a plain
				// SoapPrimitive takes this branch; its toString gives the element text.
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					// Guards against a primitive whose text is null: AREA then keeps its previous
					// value instead of being overwritten with null.
					if (primitive.toString() != null) {
						this.AREA = primitive.toString();
					}
				} else if ((value instanceof String)) {
					// Reached when the value is already a Java String. Any other type, such as a
					// nested object where text was expected, matches neither branch and leaves
					// AREA as it was.
					this.AREA = ((String) value);
				}
			}

			// Returning as soon as a name matches means each call touches at most one field. Since
			// all names in the list are distinct, the order of these checks affects only how many
			// comparisons run, not the result.
			return true;
		}
		// Same text handling as AREA. Code and description are stored as separate fields, so a
		// response carrying only AREA_CODE sets that field and leaves AREA untouched.
		if (propertyInfo.name.equals("AREA_CODE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.AREA_CODE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.AREA_CODE = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("DIVISION")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.DIVISION = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.DIVISION = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("DIVISION_CODE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.DIVISION_CODE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.DIVISION_CODE = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("SERVICES_OFFICE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.SERVICES_OFFICE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.SERVICES_OFFICE = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("SERVICES_OFFICE_CODE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.SERVICES_OFFICE_CODE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.SERVICES_OFFICE_CODE = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("CONSUMER_NAME")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.CONSUMER_NAME = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.CONSUMER_NAME = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("CONSUMER_ADDRESS")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.CONSUMER_ADDRESS = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.CONSUMER_ADDRESS = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("CONSUMER_ADDRESS_2")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.CONSUMER_ADDRESS_2 = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.CONSUMER_ADDRESS_2 = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("INVOICE_NO")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.INVOICE_NO = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.INVOICE_NO = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("PERIOD_DATE_START")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.PERIOD_DATE_START = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.PERIOD_DATE_START = ((String) value);
				}
			}

			return true;
		}
		// This literal must stay identical to the one at index 11 in getPropertyInfo, so that a
		// value read in under this name is written back out under the same element name.
		if (propertyInfo.name.equals("PERIOD_DAT_FINISH")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.PERIOD_DAT_FINISH = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.PERIOD_DAT_FINISH = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("CONSUMR_NO")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.CONSUMR_NO = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.CONSUMR_NO = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("TOTAL_DUE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.TOTAL_DUE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.TOTAL_DUE = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("LAST_APPOINTMENT_PAY_DATE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.LAST_APPOINTMENT_PAY_DATE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.LAST_APPOINTMENT_PAY_DATE = ((String) value);
				}
			}

			return true;
		}
		// Dates, like every other text property here, are copied without parsing. Whatever date
		// format the service uses reaches the field unchanged, and an invalid date is not detected
		// at this point.
		if (propertyInfo.name.equals("INVOICE_DATE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.INVOICE_DATE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.INVOICE_DATE = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("DISTRUB_DATE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.DISTRUB_DATE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.DISTRUB_DATE = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("DISCONNECT_DATE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.DISCONNECT_DATE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.DISCONNECT_DATE = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("UNIT_NO")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.UNIT_NO = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.UNIT_NO = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("METER_NO")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.METER_NO = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.METER_NO = ((String) value);
				}
			}

			return true;
		}
		// Second-numbered properties have their own branches; a response that carries UNIT_NO only
		// leaves UNIT_NO_2 null, and getProperty then skips it.
		if (propertyInfo.name.equals("UNIT_NO_2")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.UNIT_NO_2 = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.UNIT_NO_2 = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("METER_NO_2")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.METER_NO_2 = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.METER_NO_2 = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("AMPER_CAPACITY")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.AMPER_CAPACITY = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.AMPER_CAPACITY = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("AMPER_CAPACITY_2")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.AMPER_CAPACITY_2 = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.AMPER_CAPACITY_2 = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("PRESENT_READING")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.PRESENT_READING = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.PRESENT_READING = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("PRESENT_READING_2")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.PRESENT_READING_2 = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.PRESENT_READING_2 = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("PAST_READING")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.PAST_READING = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.PAST_READING = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("PAST_READING_2")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.PAST_READING_2 = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.PAST_READING_2 = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("MULTI_FACTOR")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.MULTI_FACTOR = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.MULTI_FACTOR = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("MULTI_FACTOR_2")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.MULTI_FACTOR_2 = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.MULTI_FACTOR_2 = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("CONSUMPTION_QUANTITY")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.CONSUMPTION_QUANTITY = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.CONSUMPTION_QUANTITY = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("CONSUMPTION_QUANTITY_2")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.CONSUMPTION_QUANTITY_2 = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.CONSUMPTION_QUANTITY_2 = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("CONSUMPTION_TOTAL")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.CONSUMPTION_TOTAL = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.CONSUMPTION_TOTAL = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("PAY_KIND")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.PAY_KIND = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.PAY_KIND = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("PAY_KIND_CODE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.PAY_KIND_CODE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.PAY_KIND_CODE = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("AREA_NO")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.AREA_NO = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.AREA_NO = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("AREA_NO_2")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.AREA_NO_2 = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.AREA_NO_2 = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("AREA_NO_3")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.AREA_NO_3 = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.AREA_NO_3 = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("CONSUMPTION_VALUE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.CONSUMPTION_VALUE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.CONSUMPTION_VALUE = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("AMPER_SERVICE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.AMPER_SERVICE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.AMPER_SERVICE = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("PERIOD_PAY")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.PERIOD_PAY = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.PERIOD_PAY = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("PREVIOUS_BALANCE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.PREVIOUS_BALANCE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.PREVIOUS_BALANCE = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("Ather_FEE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.Ather_FEE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.Ather_FEE = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("ART_TV_FEE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.ART_TV_FEE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.ART_TV_FEE = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("DAMAN_FEE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.DAMAN_FEE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.DAMAN_FEE = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("BILL_NOTE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.BILL_NOTE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.BILL_NOTE = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("DAYS_NUMBER")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.DAYS_NUMBER = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.DAYS_NUMBER = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("CREDITOR_BALANCE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.CREDITOR_BALANCE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.CREDITOR_BALANCE = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("NOTE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.NOTE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.NOTE = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("Business_Partner_Classification")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.Business_Partner_Classification = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.Business_Partner_Classification = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("Billing_Class")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.Billing_Class = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.Billing_Class = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("DunningProcedure")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.DunningProcedure = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.DunningProcedure = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("BarCodeString")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.BarCodeString = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.BarCodeString = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("BarCode")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.BarCode = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.BarCode = ((String) value);
				}
			}

			return true;
		}
		// Boolean properties accept either text or an already typed Boolean. Text goes through new
		// Boolean(String), which gives true only for "true" ignoring case: "TRUE" gives true,
		// while "1", "yes" or an empty string give false.
		if (propertyInfo.name.equals("IS_PAID")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.IS_PAID = new Boolean(primitive.toString());
					}
				} else if ((value instanceof Boolean)) {
					// A value of any other type, including a plain String that did not arrive
					// wrapped in a SoapPrimitive, matches neither branch and leaves IS_PAID at its
					// previous value.
					this.IS_PAID = ((Boolean) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("GOVT_SUBSIDY")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.GOVT_SUBSIDY = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.GOVT_SUBSIDY = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("GOVT_TOTALCOST")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.GOVT_TOTALCOST = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.GOVT_TOTALCOST = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("SAPmessage")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.SAPmessage = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.SAPmessage = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("SAPmessageE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.SAPmessageE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.SAPmessageE = ((String) value);
				}
			}

			return true;
		}
		// Integer.parseInt accepts an optional sign followed by decimal digits only: "2" gives 2
		// and "-1" gives -1. Text such as "2.0", " 2" or an empty string throws
		// NumberFormatException, which escapes loadProperty and loadFromSoap and leaves the
		// properties after this one unloaded.
		if (propertyInfo.name.equals("MEESEGE_FLAG")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.MEESEGE_FLAG = Integer.parseInt(primitive.toString());
					}
				} else if ((value instanceof Integer)) {
					// A value already typed as Integer is stored as it is; a Long or a plain
					// String holding the same number does not match and is ignored.
					this.MEESEGE_FLAG = ((Integer) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("MEESEGE_TEXT_ARABIC")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.MEESEGE_TEXT_ARABIC = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.MEESEGE_TEXT_ARABIC = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("MEESEGE_TEXT_ENGLISH")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.MEESEGE_TEXT_ENGLISH = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.MEESEGE_TEXT_ENGLISH = ((String) value);
				}
			}

			return true;
		}
		// Nested values are not checked for SoapPrimitive. The raw value and the target class go
		// to the envelope's get method, and the cast fails with ClassCastException if get returns
		// something other than an ArrayOfKeyValues; a null result is stored as null.
		if (propertyInfo.name.equals("KeyValue")) {
			if (value != null) {
				this.KeyValue = ((ArrayOfKeyValues) envelope.get(value,
						ArrayOfKeyValues.class, false));
			}

			return true;
		}
		// The subscription flags reuse the IS_PAID rules. Because they start as false, an absent
		// element and an element reading "false" both end as false and cannot be told apart
		// afterwards.
		if (propertyInfo.name.equals("IsSMSSubscribed")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.IsSMSSubscribed = new Boolean(primitive.toString());
					}
				} else if ((value instanceof Boolean)) {
					this.IsSMSSubscribed = ((Boolean) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("IsEmailSubscribed")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.IsEmailSubscribed = new Boolean(primitive.toString());
					}
				} else if ((value instanceof Boolean)) {
					this.IsEmailSubscribed = ((Boolean) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("IsNotificationSubscribed")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.IsNotificationSubscribed = new Boolean(primitive.toString());
					}
				} else if ((value instanceof Boolean)) {
					this.IsNotificationSubscribed = ((Boolean) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("IsAccountCC")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.IsAccountCC = new Boolean(primitive.toString());
					}
				} else if ((value instanceof Boolean)) {
					this.IsAccountCC = ((Boolean) value);
				}
			}

			return true;
		}
		// Copied as text with no validation, so any characters the service sends, spaces or a
		// leading plus sign included, end up in the field unchanged.
		if (propertyInfo.name.equals("MobileNumber")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.MobileNumber = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.MobileNumber = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("EmailAddress")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.EmailAddress = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.EmailAddress = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("BusinessPartnerNumber")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.BusinessPartnerNumber = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.BusinessPartnerNumber = ((String) value);
				}
			}

			return true;
		}
		// new Double(String) trims surrounding whitespace and accepts forms such as "12.5", "-3"
		// or "1E2" (giving 100.0). Text that is not a number, an empty string included, throws
		// NumberFormatException, which is not caught.
		if (propertyInfo.name.equals("CurrentBalance")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.CurrentBalance = new Double(primitive.toString());
					}
				} else if ((value instanceof Double)) {
					// A value already typed as Double is taken directly; a Float or Integer does
					// not match instanceof Double and is ignored, leaving the previous balance in
					// place.
					this.CurrentBalance = ((Double) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("BillServiceCode")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.BillServiceCode = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.BillServiceCode = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("BillClassificationCode")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.BillClassificationCode = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.BillClassificationCode = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("BeneficiaryDeclarationStatus")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.BeneficiaryDeclarationStatus = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.BeneficiaryDeclarationStatus = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("BudgetBillingStatus")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.BudgetBillingStatus = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.BudgetBillingStatus = ((String) value);
				}
			}

			return true;
		}
		// Decoded the same way as KeyValue, producing a BillSadad. Beyond the null test and the
		// cast, this method does no checking of the nested content.
		if (propertyInfo.name.equals("SadadBill")) {
			if (value != null) {
				this.SadadBill = ((BillSadad) envelope.get(value, BillSadad.class,
						false));
			}

			return true;
		}
		if (propertyInfo.name.equals("BudgetBillAmount")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.BudgetBillAmount = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.BudgetBillAmount = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("TawasulTicket")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.TawasulTicket = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.TawasulTicket = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("ParkedAmount")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.ParkedAmount = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.ParkedAmount = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("BudgetBillPreviousBalance")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.BudgetBillPreviousBalance = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.BudgetBillPreviousBalance = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("Cycle_YYMM")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.Cycle_YYMM = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.Cycle_YYMM = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("ActualInvoiceAmount")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.ActualInvoiceAmount = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.ActualInvoiceAmount = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("AmountB011Code")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.AmountB011Code = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.AmountB011Code = ((String) value);
				}
			}

			return true;
		}
		// The two schedule dates are decoded by the same envelope call into separate
		// BillNextScheduleDate objects; a response carrying only the first leaves
		// NextScheduledMeterReadingDate2 as it was.
		if (propertyInfo.name.equals("NextScheduledMeterReadingDate")) {
			if (value != null) {
				this.NextScheduledMeterReadingDate = ((BillNextScheduleDate) envelope.get(
						value, BillNextScheduleDate.class, false));
			}

			return true;
		}
		if (propertyInfo.name.equals("NextScheduledMeterReadingDate2")) {
			if (value != null) {
				this.NextScheduledMeterReadingDate2 = ((BillNextScheduleDate) envelope
						.get(value, BillNextScheduleDate.class, false));
			}

			return true;
		}
		// Uses the same nested decoding with Bill_MCCC as the target class; the name literal must
		// match index 85 in getPropertyInfo.
		if (propertyInfo.name.equals("AccoountMCCC")) {
			if (value != null) {
				this.AccoountMCCC = ((Bill_MCCC) envelope.get(value,
						Bill_MCCC.class, false));
			}

			return true;
		}
		if (propertyInfo.name.equals("TaxBaseAmount")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.TaxBaseAmount = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.TaxBaseAmount = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("TotalVATAmount")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.TotalVATAmount = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.TotalVATAmount = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("NO_VALUE")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.NO_VALUE = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.NO_VALUE = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("PrizeForHesabiService")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.PrizeForHesabiService = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.PrizeForHesabiService = ((String) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("SpecialDiscountAmount")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.SpecialDiscountAmount = primitive.toString();
					}
				} else if ((value instanceof String)) {
					this.SpecialDiscountAmount = ((String) value);
				}
			}

			return true;
		}
		// Same Boolean handling as IS_PAID. An element whose value is null leaves the default
		// false in place.
		if (propertyInfo.name.equals("IsFixedBill")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.IsFixedBill = new Boolean(primitive.toString());
					}
				} else if ((value instanceof Boolean)) {
					this.IsFixedBill = ((Boolean) value);
				}
			}

			return true;
		}
		if (propertyInfo.name.equals("IsInstallmentsPlan")) {
			if (value != null) {
				if (value.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive primitive = (SoapPrimitive) value;
					if (primitive.toString() != null) {
						this.IsInstallmentsPlan = new Boolean(primitive.toString());
					}
				} else if ((value instanceof Boolean)) {
					this.IsInstallmentsPlan = ((Boolean) value);
				}
			}

			return true;
		}

		// Unrecognised names end here. loadFromSoap ignores this result, but an overriding
		// subclass can use false to learn that the base class did not take the property.
		return false;
	}

	/**
	 * Returns the container stored by the most recent loadFromSoap call with a non-null source, or
	 * null if nothing was loaded or the object came back through Java deserialization.
	 */
	public Object getOriginalXmlSource() {
		return this.__source;
	}

	// Unset object values are returned as NullSkip so they are left out of the request.
	public Object getProperty(int index) {
		// On the serializer side, ksoap2 asks for indexes 0 up to getPropertyCount minus one and
		// pairs each result with getPropertyInfo for the same index. Index 0 must return the field
		// that getPropertyInfo names "AREA", index 13 returns TOTAL_DUE, and so on. Inserting a
		// property in the middle shifts every later index in both methods.
		if (index == 0) {
			return this.AREA == null ? SoapPrimitive.NullSkip : this.AREA;
		}

		if (index == 1) {
			return this.AREA_CODE == null ? SoapPrimitive.NullSkip : this.AREA_CODE;
		}

		if (index == 2) {
			return this.DIVISION == null ? SoapPrimitive.NullSkip : this.DIVISION;
		}

		if (index == 3) {
			return this.DIVISION_CODE == null ? SoapPrimitive.NullSkip : this.DIVISION_CODE;
		}

		if (index == 4) {
			return this.SERVICES_OFFICE == null ? SoapPrimitive.NullSkip : this.SERVICES_OFFICE;
		}

		if (index == 5) {
			return this.SERVICES_OFFICE_CODE == null ? SoapPrimitive.NullSkip : this.SERVICES_OFFICE_CODE;
		}

		if (index == 6) {
			return this.CONSUMER_NAME == null ? SoapPrimitive.NullSkip : this.CONSUMER_NAME;
		}

		if (index == 7) {
			return this.CONSUMER_ADDRESS == null ? SoapPrimitive.NullSkip : this.CONSUMER_ADDRESS;
		}

		if (index == 8) {
			return this.CONSUMER_ADDRESS_2 == null ? SoapPrimitive.NullSkip : this.CONSUMER_ADDRESS_2;
		}

		if (index == 9) {
			return this.INVOICE_NO == null ? SoapPrimitive.NullSkip : this.INVOICE_NO;
		}

		if (index == 10) {
			return this.PERIOD_DATE_START == null ? SoapPrimitive.NullSkip : this.PERIOD_DATE_START;
		}

		if (index == 11) {
			return this.PERIOD_DAT_FINISH == null ? SoapPrimitive.NullSkip : this.PERIOD_DAT_FINISH;
		}

		if (index == 12) {
			return this.CONSUMR_NO == null ? SoapPrimitive.NullSkip : this.CONSUMR_NO;
		}

		if (index == 13) {
			return this.TOTAL_DUE == null ? SoapPrimitive.NullSkip : this.TOTAL_DUE;
		}

		if (index == 14) {
			return this.LAST_APPOINTMENT_PAY_DATE == null ? SoapPrimitive.NullSkip : this.LAST_APPOINTMENT_PAY_DATE;
		}

		if (index == 15) {
			return this.INVOICE_DATE == null ? SoapPrimitive.NullSkip : this.INVOICE_DATE;
		}

		if (index == 16) {
			return this.DISTRUB_DATE == null ? SoapPrimitive.NullSkip : this.DISTRUB_DATE;
		}

		if (index == 17) {
			return this.DISCONNECT_DATE == null ? SoapPrimitive.NullSkip : this.DISCONNECT_DATE;
		}

		if (index == 18) {
			return this.UNIT_NO == null ? SoapPrimitive.NullSkip : this.UNIT_NO;
		}

		if (index == 19) {
			return this.METER_NO == null ? SoapPrimitive.NullSkip : this.METER_NO;
		}

		if (index == 20) {
			return this.UNIT_NO_2 == null ? SoapPrimitive.NullSkip : this.UNIT_NO_2;
		}

		if (index == 21) {
			return this.METER_NO_2 == null ? SoapPrimitive.NullSkip : this.METER_NO_2;
		}

		if (index == 22) {
			return this.AMPER_CAPACITY == null ? SoapPrimitive.NullSkip : this.AMPER_CAPACITY;
		}

		if (index == 23) {
			return this.AMPER_CAPACITY_2 == null ? SoapPrimitive.NullSkip : this.AMPER_CAPACITY_2;
		}

		if (index == 24) {
			return this.PRESENT_READING == null ? SoapPrimitive.NullSkip : this.PRESENT_READING;
		}

		if (index == 25) {
			return this.PRESENT_READING_2 == null ? SoapPrimitive.NullSkip : this.PRESENT_READING_2;
		}

		if (index == 26) {
			return this.PAST_READING == null ? SoapPrimitive.NullSkip : this.PAST_READING;
		}

		if (index == 27) {
			return this.PAST_READING_2 == null ? SoapPrimitive.NullSkip : this.PAST_READING_2;
		}

		if (index == 28) {
			return this.MULTI_FACTOR == null ? SoapPrimitive.NullSkip : this.MULTI_FACTOR;
		}

		if (index == 29) {
			return this.MULTI_FACTOR_2 == null ? SoapPrimitive.NullSkip : this.MULTI_FACTOR_2;
		}

		if (index == 30) {
			return this.CONSUMPTION_QUANTITY == null ? SoapPrimitive.NullSkip : this.CONSUMPTION_QUANTITY;
		}

		if (index == 31) {
			return this.CONSUMPTION_QUANTITY_2 == null ? SoapPrimitive.NullSkip : this.CONSUMPTION_QUANTITY_2;
		}

		if (index == 32) {
			return this.CONSUMPTION_TOTAL == null ? SoapPrimitive.NullSkip : this.CONSUMPTION_TOTAL;
		}

		if (index == 33) {
			return this.PAY_KIND == null ? SoapPrimitive.NullSkip : this.PAY_KIND;
		}

		if (index == 34) {
			return this.PAY_KIND_CODE == null ? SoapPrimitive.NullSkip : this.PAY_KIND_CODE;
		}

		if (index == 35) {
			return this.AREA_NO == null ? SoapPrimitive.NullSkip : this.AREA_NO;
		}

		if (index == 36) {
			return this.AREA_NO_2 == null ? SoapPrimitive.NullSkip : this.AREA_NO_2;
		}

		if (index == 37) {
			return this.AREA_NO_3 == null ? SoapPrimitive.NullSkip : this.AREA_NO_3;
		}

		if (index == 38) {
			return this.CONSUMPTION_VALUE == null ? SoapPrimitive.NullSkip : this.CONSUMPTION_VALUE;
		}

		if (index == 39) {
			return this.AMPER_SERVICE == null ? SoapPrimitive.NullSkip : this.AMPER_SERVICE;
		}

		if (index == 40) {
			return this.PERIOD_PAY == null ? SoapPrimitive.NullSkip : this.PERIOD_PAY;
		}

		if (index == 41) {
			return this.PREVIOUS_BALANCE == null ? SoapPrimitive.NullSkip : this.PREVIOUS_BALANCE;
		}

		if (index == 42) {
			return this.Ather_FEE == null ? SoapPrimitive.NullSkip : this.Ather_FEE;
		}

		if (index == 43) {
			return this.ART_TV_FEE == null ? SoapPrimitive.NullSkip : this.ART_TV_FEE;
		}

		if (index == 44) {
			return this.DAMAN_FEE == null ? SoapPrimitive.NullSkip : this.DAMAN_FEE;
		}

		if (index == 45) {
			return this.BILL_NOTE == null ? SoapPrimitive.NullSkip : this.BILL_NOTE;
		}

		if (index == 46) {
			return this.DAYS_NUMBER == null ? SoapPrimitive.NullSkip : this.DAYS_NUMBER;
		}

		if (index == 47) {
			return this.CREDITOR_BALANCE == null ? SoapPrimitive.NullSkip : this.CREDITOR_BALANCE;
		}

		if (index == 48) {
			return this.NOTE == null ? SoapPrimitive.NullSkip : this.NOTE;
		}

		if (index == 49) {
			return this.Business_Partner_Classification == null ? SoapPrimitive.NullSkip : this.Business_Partner_Classification;
		}

		if (index == 50) {
			return this.Billing_Class == null ? SoapPrimitive.NullSkip : this.Billing_Class;
		}

		if (index == 51) {
			return this.DunningProcedure == null ? SoapPrimitive.NullSkip : this.DunningProcedure;
		}

		if (index == 52) {
			return this.BarCodeString == null ? SoapPrimitive.NullSkip : this.BarCodeString;
		}

		if (index == 53) {
			return this.BarCode == null ? SoapPrimitive.NullSkip : this.BarCode;
		}

		// Boolean, Integer and Double properties are returned as they are, without the NullSkip
		// substitution. With their default values they are written out even when no response set
		// them; if one is assigned null from outside, null itself is returned.
		if (index == 54) {
			return this.IS_PAID;
		}

		if (index == 55) {
			return this.GOVT_SUBSIDY == null ? SoapPrimitive.NullSkip : this.GOVT_SUBSIDY;
		}

		if (index == 56) {
			return this.GOVT_TOTALCOST == null ? SoapPrimitive.NullSkip : this.GOVT_TOTALCOST;
		}

		if (index == 57) {
			return this.SAPmessage == null ? SoapPrimitive.NullSkip : this.SAPmessage;
		}

		if (index == 58) {
			return this.SAPmessageE == null ? SoapPrimitive.NullSkip : this.SAPmessageE;
		}

		if (index == 59) {
			// Returned as an Integer, 0 by default, so index 59 is emitted on every serialization.
			return this.MEESEGE_FLAG;
		}

		if (index == 60) {
			return this.MEESEGE_TEXT_ARABIC == null ? SoapPrimitive.NullSkip : this.MEESEGE_TEXT_ARABIC;
		}

		if (index == 61) {
			return this.MEESEGE_TEXT_ENGLISH == null ? SoapPrimitive.NullSkip : this.MEESEGE_TEXT_ENGLISH;
		}

		if (index == 62) {
			// Nested objects are returned as themselves for the serializer to expand, or as
			// NullSkip while unset, the same as the text fields.
			return this.KeyValue == null ? SoapPrimitive.NullSkip : this.KeyValue;
		}

		if (index == 63) {
			// The four subscription flags at indexes 63 to 66 are returned as their Boolean
			// values, each false unless loaded or assigned.
			return this.IsSMSSubscribed;
		}

		if (index == 64) {
			return this.IsEmailSubscribed;
		}

		if (index == 65) {
			return this.IsNotificationSubscribed;
		}

		if (index == 66) {
			return this.IsAccountCC;
		}

		if (index == 67) {
			return this.MobileNumber == null ? SoapPrimitive.NullSkip : this.MobileNumber;
		}

		if (index == 68) {
			return this.EmailAddress == null ? SoapPrimitive.NullSkip : this.EmailAddress;
		}

		if (index == 69) {
			return this.BusinessPartnerNumber == null ? SoapPrimitive.NullSkip : this.BusinessPartnerNumber;
		}

		if (index == 70) {
			// Returned as a Double, 0.0 when nothing was loaded, so this element is written
			// whenever the object is serialized.
			return this.CurrentBalance;
		}

		if (index == 71) {
			return this.BillServiceCode == null ? SoapPrimitive.NullSkip : this.BillServiceCode;
		}

		if (index == 72) {
			return this.BillClassificationCode == null ? SoapPrimitive.NullSkip : this.BillClassificationCode;
		}

		if (index == 73) {
			return this.BeneficiaryDeclarationStatus == null ? SoapPrimitive.NullSkip : this.BeneficiaryDeclarationStatus;
		}

		if (index == 74) {
			return this.BudgetBillingStatus == null ? SoapPrimitive.NullSkip : this.BudgetBillingStatus;
		}

		if (index == 75) {
			return this.SadadBill == null ? SoapPrimitive.NullSkip : this.SadadBill;
		}

		if (index == 76) {
			return this.BudgetBillAmount == null ? SoapPrimitive.NullSkip : this.BudgetBillAmount;
		}

		if (index == 77) {
			return this.TawasulTicket == null ? SoapPrimitive.NullSkip : this.TawasulTicket;
		}

		if (index == 78) {
			return this.ParkedAmount == null ? SoapPrimitive.NullSkip : this.ParkedAmount;
		}

		if (index == 79) {
			return this.BudgetBillPreviousBalance == null ? SoapPrimitive.NullSkip : this.BudgetBillPreviousBalance;
		}

		if (index == 80) {
			return this.Cycle_YYMM == null ? SoapPrimitive.NullSkip : this.Cycle_YYMM;
		}

		if (index == 81) {
			return this.ActualInvoiceAmount == null ? SoapPrimitive.NullSkip : this.ActualInvoiceAmount;
		}

		if (index == 82) {
			return this.AmountB011Code == null ? SoapPrimitive.NullSkip : this.AmountB011Code;
		}

		if (index == 83) {
			return this.NextScheduledMeterReadingDate == null ? SoapPrimitive.NullSkip : this.NextScheduledMeterReadingDate;
		}

		if (index == 84) {
			return this.NextScheduledMeterReadingDate2 == null ? SoapPrimitive.NullSkip : this.NextScheduledMeterReadingDate2;
		}

		if (index == 85) {
			return this.AccoountMCCC == null ? SoapPrimitive.NullSkip : this.AccoountMCCC;
		}

		if (index == 86) {
			return this.TaxBaseAmount == null ? SoapPrimitive.NullSkip : this.TaxBaseAmount;
		}

		if (index == 87) {
			return this.TotalVATAmount == null ? SoapPrimitive.NullSkip : this.TotalVATAmount;
		}

		if (index == 88) {
			return this.NO_VALUE == null ? SoapPrimitive.NullSkip : this.NO_VALUE;
		}

		if (index == 89) {
			return this.PrizeForHesabiService == null ? SoapPrimitive.NullSkip : this.PrizeForHesabiService;
		}

		if (index == 90) {
			return this.SpecialDiscountAmount == null ? SoapPrimitive.NullSkip : this.SpecialDiscountAmount;
		}

		if (index == 91) {
			// The last two flags, indexes 91 and 92, are returned directly like the other
			// Booleans.
			return this.IsFixedBill;
		}

		if (index == 92) {
			return this.IsInstallmentsPlan;
		}

		// Any index outside 0 to 92, negative ones included, yields null; the serializer asks only
		// within the range set by getPropertyCount.
		return null;
	}

	/**
	 * Must equal the number of index branches in getProperty and getPropertyInfo, 0 through 92.
	 * Adding a field means raising this count and appending the same new index in both methods;
	 * otherwise the new property is never written, or is written without a name.
	 */
	public int getPropertyCount() {
		return 93;
	}

	/**
	 * Describes the element at a given index by filling in the caller's PropertyInfo with its Java
	 * type, element name and namespace. The checks are separate ifs rather than else-ifs, but each
	 * tests a different index, so at most one matches. For an index outside 0 to 92 nothing is
	 * written and propertyInfo keeps whatever it held.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo propertyInfo) {
		if (index == 0) {
			// STRING_CLASS is ksoap2's constant for String. Most indexes use it because those
			// fields are held as text even when they carry amounts, dates or identifiers.
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "AREA";
			// Every element is qualified with this same namespace string. Changing it in one
			// branch alone would put that element in a different namespace from the rest.
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 1) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "AREA_CODE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 2) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "DIVISION";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 3) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "DIVISION_CODE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 4) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "SERVICES_OFFICE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 5) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "SERVICES_OFFICE_CODE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 6) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "CONSUMER_NAME";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 7) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "CONSUMER_ADDRESS";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 8) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "CONSUMER_ADDRESS_2";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 9) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "INVOICE_NO";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 10) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "PERIOD_DATE_START";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 11) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "PERIOD_DAT_FINISH";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 12) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "CONSUMR_NO";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 13) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "TOTAL_DUE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 14) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "LAST_APPOINTMENT_PAY_DATE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 15) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "INVOICE_DATE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 16) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "DISTRUB_DATE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 17) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "DISCONNECT_DATE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 18) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "UNIT_NO";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 19) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "METER_NO";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 20) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "UNIT_NO_2";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 21) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "METER_NO_2";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 22) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "AMPER_CAPACITY";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 23) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "AMPER_CAPACITY_2";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 24) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "PRESENT_READING";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 25) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "PRESENT_READING_2";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 26) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "PAST_READING";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 27) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "PAST_READING_2";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 28) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "MULTI_FACTOR";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 29) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "MULTI_FACTOR_2";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 30) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "CONSUMPTION_QUANTITY";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 31) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "CONSUMPTION_QUANTITY_2";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 32) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "CONSUMPTION_TOTAL";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 33) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "PAY_KIND";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 34) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "PAY_KIND_CODE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 35) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "AREA_NO";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 36) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "AREA_NO_2";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 37) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "AREA_NO_3";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 38) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "CONSUMPTION_VALUE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 39) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "AMPER_SERVICE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 40) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "PERIOD_PAY";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 41) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "PREVIOUS_BALANCE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 42) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "Ather_FEE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 43) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "ART_TV_FEE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 44) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "DAMAN_FEE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 45) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "BILL_NOTE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 46) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "DAYS_NUMBER";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 47) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "CREDITOR_BALANCE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 48) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "NOTE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 49) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "Business_Partner_Classification";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 50) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "Billing_Class";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 51) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "DunningProcedure";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 52) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "BarCodeString";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 53) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "BarCode";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 54) {
			// BOOLEAN_CLASS here and at indexes 63 to 66, 91 and 92 matches the Boolean fields
			// that getProperty returns without NullSkip.
			propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
			propertyInfo.name = "IS_PAID";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 55) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "GOVT_SUBSIDY";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 56) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "GOVT_TOTALCOST";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 57) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "SAPmessage";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 58) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "SAPmessageE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 59) {
			// INTEGER_CLASS matches MEESEGE_FLAG, the only Integer property, which loadProperty
			// parses with Integer.parseInt.
			propertyInfo.type = PropertyInfo.INTEGER_CLASS;
			propertyInfo.name = "MEESEGE_FLAG";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 60) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "MEESEGE_TEXT_ARABIC";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 61) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "MEESEGE_TEXT_ENGLISH";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 62) {
			// KeyValue is described with VECTOR_CLASS here, while loadProperty decodes it as
			// ArrayOfKeyValues; keep both in step if the field's type changes.
			propertyInfo.type = PropertyInfo.VECTOR_CLASS;
			propertyInfo.name = "KeyValue";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 63) {
			propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
			propertyInfo.name = "IsSMSSubscribed";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 64) {
			propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
			propertyInfo.name = "IsEmailSubscribed";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 65) {
			propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
			propertyInfo.name = "IsNotificationSubscribed";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 66) {
			propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
			propertyInfo.name = "IsAccountCC";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 67) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "MobileNumber";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 68) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "EmailAddress";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 69) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "BusinessPartnerNumber";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 70) {
			// No constant used elsewhere in this method names Double, so the class object is given
			// directly to match the CurrentBalance field.
			propertyInfo.type = Double.class;
			propertyInfo.name = "CurrentBalance";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 71) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "BillServiceCode";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 72) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "BillClassificationCode";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 73) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "BeneficiaryDeclarationStatus";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 74) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "BudgetBillingStatus";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 75) {
			// Nested types are named by their own class (BillSadad here, BillNextScheduleDate at
			// 83 and 84, Bill_MCCC at 85), so the declared type matches both the field and the
			// class loadProperty decodes into.
			propertyInfo.type = BillSadad.class;
			propertyInfo.name = "SadadBill";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 76) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "BudgetBillAmount";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 77) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "TawasulTicket";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 78) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "ParkedAmount";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 79) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "BudgetBillPreviousBalance";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 80) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "Cycle_YYMM";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 81) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "ActualInvoiceAmount";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 82) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "AmountB011Code";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 83) {
			propertyInfo.type = BillNextScheduleDate.class;
			propertyInfo.name = "NextScheduledMeterReadingDate";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 84) {
			propertyInfo.type = BillNextScheduleDate.class;
			propertyInfo.name = "NextScheduledMeterReadingDate2";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 85) {
			propertyInfo.type = Bill_MCCC.class;
			propertyInfo.name = "AccoountMCCC";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 86) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "TaxBaseAmount";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 87) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "TotalVATAmount";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 88) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "NO_VALUE";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 89) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "PrizeForHesabiService";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 90) {
			propertyInfo.type = PropertyInfo.STRING_CLASS;
			propertyInfo.name = "SpecialDiscountAmount";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 91) {
			propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
			propertyInfo.name = "IsFixedBill";
			propertyInfo.namespace = "http://service.example/";
		}
		if (index == 92) {
			// The highest index, one less than the count of 93 returned by getPropertyCount.
			propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
			propertyInfo.name = "IsInstallmentsPlan";
			propertyInfo.namespace = "http://service.example/";
		}
	}

	/**
	 * KvmSerializable requires this method. Incoming data is applied by loadFromSoap and
	 * loadProperty, which set fields by name rather than by index.
	 */
	public void setProperty(int index, Object value) {

	}
}
