package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Maps one record of a SOAP response onto public fields and back. loadProperty copies incoming
 * properties by name, while getPropertyCount, getProperty and getPropertyInfo expose the same
 * fields by index, placed after the properties counted by SqlCon. All four methods must stay in
 * step: adding a field means a new name branch in loadProperty, a new offset in getProperty and
 * getPropertyInfo, and a larger count in getPropertyCount.
 */
public class vLOCOffices extends SqlCon implements KvmSerializable {
    /**
     * The three Long counters start at 0L, so a response that omits them, or sends them with a
     * null value, still yields 0 rather than null when they are read or serialised.
     */
    public Long CurrentRecord = 0L;
    public Long RowCount = 0L;
    public Long ColumnCount = 0L;
    /**
     * Integer fields likewise default to 0, and loadProperty only ever assigns a parsed int or a
     * non-null Integer to them. getProperty returns them without a NullSkip check, so an omitted
     * property comes back as 0 instead of null.
     */
    public Integer RID = 0;
    /**
     * String fields stay null until loaded. getProperty turns a null into SoapPrimitive.NullSkip,
     * which ksoap2 treats as a property to skip when writing.
     */
    public String RAR;
    public String REN;
    public Integer SID = 0;
    public Integer SRID = 0;
    public String SAR;
    public String SEN;
    public Integer OID = 0;
    public Integer OSID = 0;
    public String OAR;
    public String OEN;
    /**
     * Coordinates are kept as the raw text of the response and are never parsed to numbers here,
     * so the service's own formatting passes through unchanged.
     */
    public String LONGITUDE;
    public String LATITUDE;
    public Integer RSEQ = 0;
    public Integer OSEQ = 0;

    /**
     * The constructor is empty; all defaults come from the field initialisers, and loadFromSoap
     * fills the object afterwards.
     */
    public vLOCOffices() {
    }

    @Override
    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
        // A null source returns before SqlCon is reached, leaving every field at its default (0 or
        // null) instead of failing.
        if (source == null) {
            return;
        }
        super.loadFromSoap(source, envelope);
    }

    @Override
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        // Each branch below matches one property name exactly and case-sensitively. It returns
        // true once the name matches, even when no field changed, so these names never reach
        // SqlCon. Unmatched names fall through to super.loadProperty at the end.
        Object value = info.getValue();
        if (info.name.equals("CurrentRecord")) {
            if (value != null) {
                // Only an object whose class is exactly SoapPrimitive takes the text path. A
                // subclass falls to the instanceof check instead.
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null) {
                        // Text is parsed with new Long, so "125" gives 125L. Empty or non-integer
                        // text such as "" or "1.5" throws NumberFormatException out of
                        // loadProperty, and the remaining properties are not loaded.
                        this.CurrentRecord = new Long(primitive.toString());
                    }
                } else if ((value instanceof Long)) {
                    this.CurrentRecord = (Long) value;
                }
            }
            // A null value leaves the field untouched but still counts as handled, so a later null
            // never wipes an earlier value.
            return true;
        }
        if (info.name.equals("RowCount")) {
            if (value != null) {
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null) {
                        this.RowCount = new Long(primitive.toString());
                    }
                } else if ((value instanceof Long)) {
                    this.RowCount = (Long) value;
                }
            }
            return true;
        }
        if (info.name.equals("ColumnCount")) {
            if (value != null) {
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null) {
                        this.ColumnCount = new Long(primitive.toString());
                    }
                } else if ((value instanceof Long)) {
                    this.ColumnCount = (Long) value;
                }
            }
            return true;
        }
        if (info.name.equals("RID")) {
            if (value != null) {
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null) {
                        // Integer fields use Integer.parseInt, so text outside the int range, e.g.
                        // "3000000000", throws NumberFormatException just like non-numeric text.
                        this.RID = Integer.parseInt(primitive.toString());
                    }
                } else if ((value instanceof Integer)) {
                    this.RID = (Integer) value;
                }
            }
            return true;
        }
        if (info.name.equals("RAR")) {
            if (value != null) {
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null) {
                        // String fields take the primitive's text verbatim, with no trimming or
                        // conversion.
                        this.RAR = primitive.toString();
                    }
                } else if ((value instanceof String)) {
                    this.RAR = ((String) value);
                }
            }
            return true;
        }
        if (info.name.equals("REN")) {
            if (value != null) {
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null) {
                        this.REN = primitive.toString();
                    }
                } else if ((value instanceof String)) {
                    this.REN = ((String) value);
                }
            }
            return true;
        }
        if (info.name.equals("SID")) {
            if (value != null) {
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null) {
                        this.SID = Integer.parseInt(primitive.toString());
                    }
                } else if ((value instanceof Integer)) {
                    this.SID = (Integer) value;
                }
            }
            return true;
        }
        if (info.name.equals("SRID")) {
            if (value != null) {
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null) {
                        this.SRID = Integer.parseInt(primitive.toString());
                    }
                } else if ((value instanceof Integer)) {
                    this.SRID = (Integer) value;
                }
            }
            return true;
        }
        if (info.name.equals("SAR")) {
            if (value != null) {
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null) {
                        this.SAR = primitive.toString();
                    }
                } else if ((value instanceof String)) {
                    this.SAR = ((String) value);
                }
            }
            return true;
        }
        if (info.name.equals("SEN")) {
            if (value != null) {
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null) {
                        this.SEN = primitive.toString();
                    }
                } else if ((value instanceof String)) {
                    this.SEN = ((String) value);
                }
            }
            return true;
        }
        if (info.name.equals("OID")) {
            if (value != null) {
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null) {
                        this.OID = Integer.parseInt(primitive.toString());
                    }
                } else if ((value instanceof Integer)) {
                    this.OID = (Integer) value;
                }
            }
            return true;
        }
        if (info.name.equals("OSID")) {
            if (value != null) {
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null) {
                        this.OSID = Integer.parseInt(primitive.toString());
                    }
                } else if ((value instanceof Integer)) {
                    this.OSID = (Integer) value;
                }
            }
            return true;
        }
        if (info.name.equals("OAR")) {
            if (value != null) {
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null) {
                        this.OAR = primitive.toString();
                    }
                } else if ((value instanceof String)) {
                    this.OAR = ((String) value);
                }
            }
            return true;
        }
        if (info.name.equals("OEN")) {
            if (value != null) {
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null) {
                        this.OEN = primitive.toString();
                    }
                } else if ((value instanceof String)) {
                    this.OEN = ((String) value);
                }
            }
            return true;
        }
        if (info.name.equals("LONGITUDE")) {
            if (value != null) {
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null) {
                        this.LONGITUDE = primitive.toString();
                    }
                } else if ((value instanceof String)) {
                    this.LONGITUDE = ((String) value);
                }
            }
            return true;
        }
        if (info.name.equals("LATITUDE")) {
            if (value != null) {
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null) {
                        this.LATITUDE = primitive.toString();
                    }
                } else if ((value instanceof String)) {
                    this.LATITUDE = ((String) value);
                }
            }
            return true;
        }
        if (info.name.equals("RSEQ")) {
            if (value != null) {
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null) {
                        this.RSEQ = Integer.parseInt(primitive.toString());
                    }
                } else if ((value instanceof Integer)) {
                    this.RSEQ = (Integer) value;
                }
            }
            return true;
        }
        if (info.name.equals("OSEQ")) {
            if (value != null) {
                if (value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) value;
                    if (primitive.toString() != null) {
                        this.OSEQ = Integer.parseInt(primitive.toString());
                    }
                } else if ((value instanceof Integer)) {
                    this.OSEQ = (Integer) value;
                }
            }
            return true;
        }
        // Names not listed above, including any properties SqlCon declares itself, are left to the
        // superclass.
        return super.loadProperty(info, soapObject, envelope);
    }

    @Override
    public Object getProperty(int index) {
        // This class's own properties occupy indices base to base+17, after the superclass's. For
        // example, if SqlCon reports 2 properties, index 2 returns CurrentRecord, index 6 returns
        // RAR (2+4) and index 19 returns OSEQ. Indices 0, 1 and anything from 20 upward go to
        // super.getProperty.
        int base = super.getPropertyCount();
        if (index == base) {
            return this.CurrentRecord;
        }
        if (index == base + 1) {
            return this.RowCount;
        }
        if (index == base + 2) {
            return this.ColumnCount;
        }
        if (index == base + 3) {
            return this.RID;
        }
        if (index == base + 4) {
            // A null string is replaced by NullSkip so the element is left out rather than written
            // empty. Non-null strings, including the empty string, are returned as they are.
            return this.RAR == null ? SoapPrimitive.NullSkip : this.RAR;
        }
        if (index == base + 5) {
            return this.REN == null ? SoapPrimitive.NullSkip : this.REN;
        }
        if (index == base + 6) {
            return this.SID;
        }
        if (index == base + 7) {
            return this.SRID;
        }
        if (index == base + 8) {
            return this.SAR == null ? SoapPrimitive.NullSkip : this.SAR;
        }
        if (index == base + 9) {
            return this.SEN == null ? SoapPrimitive.NullSkip : this.SEN;
        }
        if (index == base + 10) {
            return this.OID;
        }
        if (index == base + 11) {
            return this.OSID;
        }
        if (index == base + 12) {
            return this.OAR == null ? SoapPrimitive.NullSkip : this.OAR;
        }
        if (index == base + 13) {
            return this.OEN == null ? SoapPrimitive.NullSkip : this.OEN;
        }
        if (index == base + 14) {
            return this.LONGITUDE == null ? SoapPrimitive.NullSkip : this.LONGITUDE;
        }
        if (index == base + 15) {
            return this.LATITUDE == null ? SoapPrimitive.NullSkip : this.LATITUDE;
        }
        if (index == base + 16) {
            return this.RSEQ;
        }
        // The offsets here must match those in getPropertyInfo; otherwise a value is written under
        // another property's name and declared type.
        if (index == base + 17) {
            return this.OSEQ;
        }
        return super.getProperty(index);
    }

    @Override
    public int getPropertyCount() {
        // 18 counts the offsets 0 through 17 used in getProperty and getPropertyInfo. If the
        // numbers disagree, a field is either never serialised or its index resolves to the
        // superclass instead.
        return super.getPropertyCount() + 18;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Each index gets a type, a name and the shared namespace. The if blocks are not chained
        // with else, but each tests a different offset, so at most one of them runs for a given
        // index.
        int base = super.getPropertyCount();
        if (index == base) {
            // The declared type should agree with what getProperty returns at the same offset,
            // here a Long for the three counters.
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "CurrentRecord";
            info.namespace = "http://se.com.sa/";
        }
        if (index == base + 1) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "RowCount";
            info.namespace = "http://se.com.sa/";
        }
        if (index == base + 2) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "ColumnCount";
            info.namespace = "http://se.com.sa/";
        }
        if (index == base + 3) {
            // INTEGER_CLASS pairs with the Integer fields that getProperty returns as boxed
            // numbers. STRING_CLASS pairs with the String fields, which may instead come back as
            // NullSkip.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "RID";
            info.namespace = "http://se.com.sa/";
        }
        if (index == base + 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "RAR";
            info.namespace = "http://se.com.sa/";
        }
        if (index == base + 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "REN";
            info.namespace = "http://se.com.sa/";
        }
        if (index == base + 6) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SID";
            info.namespace = "http://se.com.sa/";
        }
        if (index == base + 7) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SRID";
            info.namespace = "http://se.com.sa/";
        }
        if (index == base + 8) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SAR";
            info.namespace = "http://se.com.sa/";
        }
        if (index == base + 9) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SEN";
            info.namespace = "http://se.com.sa/";
        }
        if (index == base + 10) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "OID";
            info.namespace = "http://se.com.sa/";
        }
        if (index == base + 11) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "OSID";
            info.namespace = "http://se.com.sa/";
        }
        if (index == base + 12) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OAR";
            info.namespace = "http://se.com.sa/";
        }
        if (index == base + 13) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OEN";
            info.namespace = "http://se.com.sa/";
        }
        if (index == base + 14) {
            // The coordinates are declared as strings because the fields hold text, matching how
            // loadProperty stores them.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LONGITUDE";
            info.namespace = "http://se.com.sa/";
        }
        if (index == base + 15) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LATITUDE";
            info.namespace = "http://se.com.sa/";
        }
        if (index == base + 16) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "RSEQ";
            info.namespace = "http://se.com.sa/";
        }
        if (index == base + 17) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "OSEQ";
            info.namespace = "http://se.com.sa/";
        }
        // super.getPropertyInfo is called for every index, after any block above has filled info,
        // including the indices this class describes itself.
        super.getPropertyInfo(index, properties, info);
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
