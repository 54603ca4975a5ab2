/*
 * Holds one bill-history row as a ksoap2 KvmSerializable bean with ten text fields and no numeric
 * conversion. loadFromSoap reads each child of a parsed SoapObject, and loadProperty copies its
 * value into the field with the same element name. Values are kept as the text received, with no
 * conversion or checking, so any parsing is left to the caller. getPropertyCount, getPropertyInfo
 * and getProperty list the same ten fields by index 0 to 9 for writing, so all three must keep one
 * order.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Instances start with every field null. Only elements that are present in the source and carry a
 * usable value set a field.
 */
public class BillHistoryDetails extends AttributeContainer
        implements KvmSerializable {
    /**
     * Keeps the container given to loadFromSoap for getOriginalXmlSource. Being transient, Java
     * serialization leaves it out.
     */
    private transient Object __source;
    public String BILL_DATE;
    public String READING;
    public String CONSUMPTION;
    public String AMOUNT;
    public String PAYMENT_DATE;
    public String BILL_TYPE;
    public String BILLED_DAYS;
    public String BILLED_PU_EN;
    public String BILLED_PU_AR;
    public String BILLED_PU_COLOR;

    public BillHistoryDetails() {
    }

    /**
     * A null source returns with nothing changed. A non-null source that is not an
     * AttributeContainer throws ClassCastException before anything is stored.
     */
    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source == null) {
            return;
        }
        AttributeContainer container = (AttributeContainer) source;
        this.__source = container;
        // Containers that are not a SoapObject are saved as the source but set no field.
        if ((container instanceof SoapObject)) {
            SoapObject soapObject = (SoapObject) container;
            int count = soapObject.getPropertyCount();
            // Children are read in document order. A repeated name lets the later non-null value
            // win, and the boolean result is discarded, so unknown names are passed over.
            for (int j = 0; j < count; j++)
                loadProperty(soapObject.getPropertyInfo(j), soapObject, envelope);
        }
    }

    /**
     * Returns true when info.name is one of the ten known names, whether or not a field changed,
     * and false otherwise. For example, a child named AMOUNT whose value is a SoapPrimitive with
     * text "12.500" sets AMOUNT to "12.500", while a child named amount matches nothing and
     * returns false.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        Object value = info.getValue();
        if (info.name.equals("BILL_DATE")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    // The element's text comes from SoapPrimitive.toString. A value already
                    // unwrapped to a String is taken unchanged in the else branch.
                    if (primitive.toString() != null)
                        this.BILL_DATE = primitive.toString();
                } else if ((value instanceof  String)){
                    this.BILL_DATE = ((String) value);
                }
            return true;
        }
        if (info.name.equals("READING")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                        this.READING = primitive.toString();
                } else if ((value instanceof  String)){
                    this.READING = ((String) value);
                }
            return true;
        }
        if (info.name.equals("CONSUMPTION")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                        this.CONSUMPTION = primitive.toString();
                } else if ((value instanceof  String)){
                    this.CONSUMPTION = ((String) value);
                }
            return true;
        }
        if (info.name.equals("AMOUNT")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                        this.AMOUNT = primitive.toString();
                } else if ((value instanceof  String)){
                    this.AMOUNT = ((String) value);
                }
            return true;
        }
        if (info.name.equals("PAYMENT_DATE")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                        this.PAYMENT_DATE = primitive.toString();
                } else if ((value instanceof String)){
                    this.PAYMENT_DATE = ((String) value);
                }
            return true;
        }

        if (info.name.equals("BILL_TYPE")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                        this.BILL_TYPE = primitive.toString();
                } else if ((value instanceof String)){
                    this.BILL_TYPE = ((String) value);
                }
            return true;
        }

        // BILLED_DAYS is kept as text like every other field. Nothing in this class parses a
        // number, so no NumberFormatException can arise while loading it.
        if (info.name.equals("BILLED_DAYS")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                        this.BILLED_DAYS = primitive.toString();
                } else if ((value instanceof String)){
                    this.BILLED_DAYS = ((String) value);
                }
            return true;
        }

        if (info.name.equals("BILLED_PU_EN")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                        this.BILLED_PU_EN = primitive.toString();
                } else if ((value instanceof String)){
                    this.BILLED_PU_EN = ((String) value);
                }
            return true;
        }

        if (info.name.equals("BILLED_PU_AR")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                        this.BILLED_PU_AR = primitive.toString();
                } else if ((value instanceof String)){
                    this.BILLED_PU_AR = ((String) value);
                }
            return true;
        }

        if (info.name.equals("BILLED_PU_COLOR")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                        this.BILLED_PU_COLOR = primitive.toString();
                } else if ((value instanceof String)){
                    this.BILLED_PU_COLOR = ((String) value);
                }
            return true;
        }

        // None of the ten names matched. loadFromSoap ignores this result.
        return false;
    }

    /**
     * Returns the container remembered by loadFromSoap, or null if it was never called with a
     * non-null source.
     */
    public Object getOriginalXmlSource() {
        return this.__source;
    }

    /**
     * Index order matches getPropertyInfo, from 0 BILL_DATE through 9 BILLED_PU_COLOR. Each case
     * returns SoapPrimitive.NullSkip for a null field, so indices 0 to 9 never yield null and the
     * writer leaves out unset elements.
     */
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                if (this.BILL_DATE == null)
                    return SoapPrimitive.NullSkip;
                return this.BILL_DATE;
            case 1:
                if (this.READING == null)
                    return SoapPrimitive.NullSkip;
                return this.READING;
            case 2:
                if (this.CONSUMPTION == null)
                    return SoapPrimitive.NullSkip;
                return this.CONSUMPTION;
            case 3:
                if (this.AMOUNT == null)
                    return SoapPrimitive.NullSkip;
                return this.AMOUNT;
            case 4:
                if (this.PAYMENT_DATE == null)
                    return SoapPrimitive.NullSkip;
                return this.PAYMENT_DATE;
            case 5:
                if (this.BILL_TYPE == null)
                    return SoapPrimitive.NullSkip;
                return this.BILL_TYPE;
            case 6:
                if (this.BILLED_DAYS == null)
                    return SoapPrimitive.NullSkip;
                return this.BILLED_DAYS;
            case 7:
                if (this.BILLED_PU_EN == null)
                    return SoapPrimitive.NullSkip;
                return this.BILLED_PU_EN;
            case 8:
                if (this.BILLED_PU_AR == null)
                    return SoapPrimitive.NullSkip;
                return this.BILLED_PU_AR;
            case 9:
                if (this.BILLED_PU_COLOR == null)
                    return SoapPrimitive.NullSkip;
                return this.BILLED_PU_COLOR;
            // Any index outside 0 to 9 gives null.
            default:
                return null;
        }
    }

    /**
     * Must equal the ten cases in getProperty and getPropertyInfo, since indices 0 up to this
     * value minus one are the ones described.
     */
    public int getPropertyCount() {
        return 10;
    }

    /**
     * Fills the caller's PropertyInfo for one index. Every entry is typed as a string and uses the
     * same namespace, and an index outside 0 to 9 leaves info unchanged.
     */
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "BILL_DATE";
                info.namespace = "http://billing.example/";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "READING";
                info.namespace = "http://billing.example/";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CONSUMPTION";
                info.namespace = "http://billing.example/";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AMOUNT";
                info.namespace = "http://billing.example/";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PAYMENT_DATE";
                info.namespace = "http://billing.example/";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "BILL_TYPE";
                info.namespace = "http://billing.example/";
                break;

            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "BILLED_DAYS";
                info.namespace = "http://billing.example/";
                break;

            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "BILLED_PU_EN";
                info.namespace = "http://billing.example/";
                break;

            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "BILLED_PU_AR";
                info.namespace = "http://billing.example/";
                break;

            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "BILLED_PU_COLOR";
                info.namespace = "http://billing.example/";
                break;
        }
    }

    /**
     * Left empty, so values offered by index are dropped. The fields come from loadFromSoap or
     * from direct assignment to the public fields.
     */
    public void setProperty(int index, Object value) {
    }
}
