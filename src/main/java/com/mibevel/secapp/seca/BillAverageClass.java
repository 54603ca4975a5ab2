/*
 * Holds one account's bill-average result as a ksoap2 KvmSerializable bean with nine text fields
 * and one integer flag. loadFromSoap walks the children of a parsed SoapObject and passes each one
 * to loadProperty. loadProperty matches the child by element name and copies its value into the
 * field of that name. For writing, getPropertyCount, getPropertyInfo and getProperty describe the
 * same ten fields by index 0 to 9, so all three must keep one shared order. The fields are public,
 * so callers may also assign them directly.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The no-argument constructor creates an empty instance that loadFromSoap fills afterwards. Fields
 * whose elements are absent from the response stay null, or 0 for MEESEGE_FLAG.
 */
public class BillAverageClass extends AttributeContainer implements KvmSerializable {

    /**
     * Keeps the container last given to loadFromSoap for getOriginalXmlSource. Being transient,
     * Java serialization leaves it out.
     */
    private transient Object __source;
    public String AccountNumber;
    public String AccountName;
    public String MobileNumber;
    public String NoOfHistoryBills;
    public String AverageBillAmount;
    public String Notes;
    /**
     * Starts at 0, so it has a value even when the response has no MEESEGE_FLAG element or that
     * element's value is null.
     */
    public Integer MEESEGE_FLAG = 0;
    public String MEESEGE_TEXT_ARABIC;
    public String MEESEGE_TEXT_ENGLISH;
    public String BeneficiaryDeclarationStatus;

    public BillAverageClass () {
    }

    /**
     * A null source returns at once and leaves every field, and the saved source, as they were.
     */
    public void loadFromSoap (Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source == null) {
            return;
        }
        // A non-null source that is not an AttributeContainer throws ClassCastException here,
        // before anything is stored.
        AttributeContainer obj = (AttributeContainer) source;
        this.__source = obj;
        // Only a SoapObject has children to read. Any other container is remembered as the source
        // but sets no field.
        if ((obj instanceof SoapObject)) {
            SoapObject soapObject = (SoapObject) obj;
            int count = soapObject.getPropertyCount();
            // Children are read in document order, so when a name repeats, the later non-null
            // value overwrites the earlier one. The boolean from loadProperty is discarded, so
            // children with unknown names are passed over without error.
            for (int j = 0; j < count; j++)
                loadProperty(soapObject.getPropertyInfo(j), soapObject, envelope);
        }
    }

    /**
     * Returns true when info.name equals one of the ten known element names, even if the value was
     * null or of an unhandled type and no field changed; otherwise it returns false. Matching is
     * case-sensitive through String.equals. For example, a child named "AccountName" whose value
     * is a SoapPrimitive with text "A B" sets AccountName to "A B", while a child named
     * "accountname" matches nothing.
     */
    protected boolean loadProperty (PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        Object value = info.getValue();
        if (info.name.equals("AccountNumber")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                        this.AccountNumber = primitive.toString();
                } else if ((value instanceof String)){
                    this.AccountNumber = ((String) value);
                }
            return true;
        }
        if (info.name.equals("AccountName")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                        this.AccountName = primitive.toString();
                } else if ((value instanceof String)){
                    this.AccountName = ((String) value);
                }
            return true;
        }
        if (info.name.equals("MobileNumber")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                        this.MobileNumber = primitive.toString();
                } else if ((value instanceof String)){
                    this.MobileNumber = ((String) value);
                }
            return true;
        }
        if (info.name.equals("NoOfHistoryBills")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                        this.NoOfHistoryBills = primitive.toString();
                } else if ((value instanceof String)){
                    this.NoOfHistoryBills = ((String) value);
                }
            return true;
        }
        if (info.name.equals("AverageBillAmount")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                        this.AverageBillAmount = primitive.toString();
                } else if ((value instanceof String)){
                    this.AverageBillAmount = ((String) value);
                }
            return true;
        }
        if (info.name.equals("Notes")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                        this.Notes = primitive.toString();
                } else if ((value instanceof  String)){
                    this.Notes = ((String) value);
                }
            return true;
        }
        // The only non-text field. A SoapPrimitive's text is parsed as a decimal int, so "1" gives
        // 1, while a value that is already an Integer is taken as it is.
        if (info.name.equals("MEESEGE_FLAG")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    // Text that is not a plain int, such as "" or "1.0", makes Integer.parseInt
                    // throw NumberFormatException. The exception escapes loadFromSoap, so fields
                    // set from earlier children keep their new values and later children are not
                    // read.
                    if (primitive.toString() != null)
                        this.MEESEGE_FLAG = Integer.parseInt(primitive.toString());
                } else if ((value instanceof  Integer)){
                    this.MEESEGE_FLAG = ((Integer) value);
                }
            return true;
        }

        if (info.name.equals("MEESEGE_TEXT_ARABIC")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                        this.MEESEGE_TEXT_ARABIC = primitive.toString();
                } else if ((value instanceof String)){
                    this.MEESEGE_TEXT_ARABIC = ((String) value);
                }
            return true;
        }

        if (info.name.equals("MEESEGE_TEXT_ENGLISH")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                        this.MEESEGE_TEXT_ENGLISH = primitive.toString();
                } else if ((value instanceof String)){
                    this.MEESEGE_TEXT_ENGLISH = ((String) value);
                }
            return true;
        }

        if (info.name.equals("BeneficiaryDeclarationStatus")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                        this.BeneficiaryDeclarationStatus = primitive.toString();
                } else if ((value instanceof String)){
                    this.BeneficiaryDeclarationStatus = ((String) value);
                }
            return true;
        }
        // No known name matched. loadFromSoap ignores this result.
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
     * Index order here must match getPropertyInfo, from 0 AccountNumber through 9
     * BeneficiaryDeclarationStatus. A null text field is returned as SoapPrimitive.NullSkip rather
     * than null, the ksoap2 marker that makes the writer leave that element out.
     */
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                if (this.AccountNumber == null)
                    return SoapPrimitive.NullSkip;
                return this.AccountNumber;
            case 1:
                if (this.AccountName == null)
                    return SoapPrimitive.NullSkip;
                return this.AccountName;
            case 2:
                if (this.MobileNumber == null)
                    return SoapPrimitive.NullSkip;
                return this.MobileNumber;
            case 3:
                if (this.NoOfHistoryBills == null)
                    return SoapPrimitive.NullSkip;
                return this.NoOfHistoryBills;
            case 4:
                if (this.AverageBillAmount == null)
                    return SoapPrimitive.NullSkip;
                return this.AverageBillAmount;
            case 5:
                if (this.Notes == null)
                    return SoapPrimitive.NullSkip;
                return this.Notes;
            // MEESEGE_FLAG is returned without a NullSkip check, so it is written even while it is
            // still 0.
            case 6:
                return this.MEESEGE_FLAG;
            case 7:
                if (this.MEESEGE_TEXT_ARABIC == null)
                    return SoapPrimitive.NullSkip;
                return this.MEESEGE_TEXT_ARABIC;
            case 8:
                if (this.MEESEGE_TEXT_ENGLISH == null)
                    return SoapPrimitive.NullSkip;
                return this.MEESEGE_TEXT_ENGLISH;
            case 9:
                if (this.BeneficiaryDeclarationStatus == null)
                    return SoapPrimitive.NullSkip;
                return this.BeneficiaryDeclarationStatus;
            // Any index outside 0 to 9 gives null.
            default:
                return null;
        }
    }

    /**
     * Must equal the number of cases in getProperty and getPropertyInfo, since indices 0 up to
     * this value minus one are the ones described.
     */
    public int getPropertyCount() {
        return 10;
    }

    /**
     * Fills the caller's PropertyInfo with the type, element name and namespace for one index. An
     * index outside 0 to 9 leaves info untouched. All ten entries use the same namespace.
     */
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AccountNumber";
                info.namespace = "http://billing.example/";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AccountName";
                info.namespace = "http://billing.example/";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MobileNumber";
                info.namespace = "http://billing.example/";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "NoOfHistoryBills";
                info.namespace = "http://billing.example/";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AverageBillAmount";
                info.namespace = "http://billing.example/";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Notes";
                info.namespace = "http://billing.example/";
                break;
            case 6:
                // The one entry typed as Integer, matching the Integer value that getProperty
                // returns at index 6.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "MEESEGE_FLAG";
                info.namespace = "http://billing.example/";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MEESEGE_TEXT_ARABIC";
                info.namespace = "http://billing.example/";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MEESEGE_TEXT_ENGLISH";
                info.namespace = "http://billing.example/";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "BeneficiaryDeclarationStatus";
                info.namespace = "http://billing.example/";
                break;
        }
    }

    /**
     * Left empty, so values offered by index are dropped. The fields are filled through
     * loadFromSoap or by direct assignment.
     */
    public void setProperty(int index, Object value) {
    }
}
