/*
 * Holds a bill-history response as a ksoap2 KvmSerializable bean: a DTL list of detail rows, an
 * integer flag, two message texts and one more text field. loadFromSoap reads each child of a
 * parsed SoapObject through loadProperty by element name. The DTL child is converted by the
 * envelope into ArrayOfBillHistoryDetails, while the other fields take the element's value.
 * getPropertyCount, getPropertyInfo and getProperty describe the same five fields by index 0 to 4
 * for writing.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BillHistoryClass extends AttributeContainer
        implements KvmSerializable {
    /**
     * Keeps the container given to loadFromSoap for getOriginalXmlSource. Being transient, Java
     * serialization leaves it out.
     */
    private transient Object __source;
    public ArrayOfBillHistoryDetails DTL;
    /**
     * Defaults to 0 when the response has no MEESEGE_FLAG element or that element's value is null.
     */
    public Integer MEESEGE_FLAG = 0;

    public String MEESEGE_TEXT_ARABIC;
    public String MEESEGE_TEXT_ENGLISH;
    public String AVERAGECONSUMPTIONAMOUNT;

    public BillHistoryClass() {
    }

    /**
     * A null source returns with no change, and a non-AttributeContainer throws
     * ClassCastException. Only a SoapObject's children are walked, in order, and a later repeat of
     * a name overwrites the earlier value.
     */
    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source == null) {
            return;
        }
        AttributeContainer container = (AttributeContainer) source;
        this.__source = container;
        if ((container instanceof SoapObject)) {
            SoapObject soapObject = (SoapObject) container;
            int count = soapObject.getPropertyCount();
            for (int j = 0; j < count; j++)
                loadProperty(soapObject.getPropertyInfo(j), soapObject, envelope);
        }
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        Object value = info.getValue();
        // DTL is the only nested value. The raw child goes to the envelope's get with
        // ArrayOfBillHistoryDetails as the target class, and the result is cast, so any other
        // returned type throws ClassCastException. A null value leaves DTL as it was.
        if (info.name.equals("DTL")) {
            if (value != null)
                this.DTL = ((ArrayOfBillHistoryDetails)envelope.get(value, ArrayOfBillHistoryDetails.class, false));
            return true;
        }

        if (info.name.equals("MEESEGE_FLAG")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    // The text is parsed with Integer.parseInt, so "2" gives 2. Non-numeric text
                    // throws NumberFormatException out of loadFromSoap, and children after this
                    // one are not read.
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

        if (info.name.equals("AVERAGECONSUMPTIONAMOUNT")) {
            if (value != null)
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null)
                        this.AVERAGECONSUMPTIONAMOUNT = primitive.toString();
                } else if ((value instanceof String)){
                    this.AVERAGECONSUMPTIONAMOUNT = ((String) value);
                }
            return true;
        }

        // Unknown names fall through to false, which loadFromSoap ignores.
        return false;
    }

    /**
     * Returns null until loadFromSoap has been called with a non-null source.
     */
    public Object getOriginalXmlSource() {
        return this.__source;
    }

    /**
     * The order matches getPropertyInfo: 0 DTL, 1 MEESEGE_FLAG, 2 and 3 the message texts, and 4
     * AVERAGECONSUMPTIONAMOUNT. Null object fields become SoapPrimitive.NullSkip so the writer
     * leaves them out, and other indices give null.
     */
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                if (this.DTL == null)
                    return SoapPrimitive.NullSkip;
                return this.DTL;
            case 1:
                return this.MEESEGE_FLAG;
            case 2:
                if (this.MEESEGE_TEXT_ARABIC == null)
                    return SoapPrimitive.NullSkip;
                return this.MEESEGE_TEXT_ARABIC;
            case 3:
                if (this.MEESEGE_TEXT_ENGLISH == null)
                    return SoapPrimitive.NullSkip;
                return this.MEESEGE_TEXT_ENGLISH;
            case 4:
                if (this.AVERAGECONSUMPTIONAMOUNT == null)
                    return SoapPrimitive.NullSkip;
                return this.AVERAGECONSUMPTIONAMOUNT;
            default:
                return null;
        }
    }

    /**
     * Must stay equal to the five cases in getProperty and getPropertyInfo.
     */
    public int getPropertyCount() {
        return 5;
    }

    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                // DTL is described with the vector type, unlike the scalar entries that follow.
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "DTL";
                info.namespace = "http://billing.example/";
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "MEESEGE_FLAG";
                info.namespace = "http://billing.example/";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MEESEGE_TEXT_ARABIC";
                info.namespace = "http://billing.example/";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MEESEGE_TEXT_ENGLISH";
                info.namespace = "http://billing.example/";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AVERAGECONSUMPTIONAMOUNT";
                info.namespace = "http://billing.example/";
                break;
        }
    }

    /**
     * Left empty. The fields come from loadFromSoap or from direct assignment.
     */
    public void setProperty(int index, Object value) {
    }
}
