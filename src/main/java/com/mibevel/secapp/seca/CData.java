/*
 * Holds one record read from a SOAP response and can write it back out through the ksoap2
 * KvmSerializable contract. loadFromSoap walks the children of an incoming SoapObject and hands
 * each one to loadProperty, which matches it by element name and converts its text into the
 * matching public field. The two string-array fields are built through the envelope's get method
 * instead. On the writing side, getPropertyCount, getProperty and getPropertyInfo describe the
 * same thirteen fields by index, so the three must keep one shared index order.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class CData extends AttributeContainer implements KvmSerializable {
    /**
     * Keeps the object this instance was loaded from, for getOriginalXmlSource; transient, so Java
     * serialization leaves it out.
     */
    private transient Object source;
    /**
     * The Boolean and Integer fields start at false or 0, so getProperty can return them without a
     * null check, and a missing element leaves these defaults in place.
     */
    public Boolean IsDataAvailable = false;
    public String Remarks;
    public String Notes;
    public String Title;
    public Integer CategoryID = 0;
    public String QueryID;
    public String ChartID;
    public String DrillID;
    public Integer RowCount = 0;
    public Integer ColCount = 0;
    /**
     * Filled through the envelope rather than parsed here, and left null when the element is
     * absent or the envelope returns null.
     */
    public ArrayOfString Cols;
    public ArrayOfString Rows;
    public String CatName;


    /**
     * A null input returns at once and leaves every field as it was. The cast makes any input that
     * is not an AttributeContainer fail with ClassCastException before anything is loaded, and a
     * container that is not a SoapObject is only stored in source.
     */
    public void loadFromSoap(Object sourceObject, ExtendedSoapSerializationEnvelope envelope) {
        if (sourceObject == null)
            return;

        source = ((AttributeContainer) sourceObject);
        if (sourceObject instanceof SoapObject) {
            SoapObject soapObject = ((SoapObject) sourceObject);
            int propertyCount = soapObject.getPropertyCount();
            // Children are processed in order, so if the same element name appears twice the later
            // value overwrites the earlier one; names loadProperty does not know are ignored.
            for (int i = 0; i < propertyCount; i++) {
                PropertyInfo propertyInfo = soapObject.getPropertyInfo(i);
                loadProperty(propertyInfo, soapObject, envelope);
            }
        }
    }

    /**
     * Returns true when the element name matches one of the fields, even if its value was null and
     * nothing was assigned, and false for unknown names. Each branch accepts either a
     * SoapPrimitive, whose text is converted, or a value already of the field's Java type; any
     * other value type is skipped without an error.
     */
    protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope) {
        Object property = propertyInfo.getValue();
        if (propertyInfo.name.equals("IsDataAvailable")) {
            if (property != null) {
                if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    if (primitive.toString() != null) {
                        // Boolean.valueOf is true only for the text true in any letter case, so
                        // "True" gives true while "1" or "yes" give false.
                        IsDataAvailable = Boolean.valueOf(primitive.toString());
                    }
                } else if (property instanceof Boolean) {
                    IsDataAvailable = (Boolean) property;
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("Remarks")) {
            if (property != null) {
                if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    if (primitive.toString() != null) {
                        Remarks = primitive.toString();
                    }
                } else if (property instanceof String) {
                    Remarks = (String) property;
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("Notes")) {
            if (property != null) {
                if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    if (primitive.toString() != null) {
                        Notes = primitive.toString();
                    }
                } else if (property instanceof String) {
                    Notes = (String) property;
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("Title")) {
            if (property != null) {
                if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    if (primitive.toString() != null) {
                        Title = primitive.toString();
                    }
                } else if (property instanceof String) {
                    Title = (String) property;
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("CategoryID")) {
            if (property != null) {
                if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    if (primitive.toString() != null) {
                        // Integer.parseInt turns "42" into 42, but text such as "" or "4.2" throws
                        // NumberFormatException, which leaves loadProperty and loadFromSoap and
                        // stops the remaining children from loading; RowCount and ColCount behave
                        // the same way.
                        CategoryID = Integer.parseInt(primitive.toString());
                    }
                } else if (property instanceof Integer) {
                    CategoryID = (Integer) property;
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("QueryID")) {
            if (property != null) {
                if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    if (primitive.toString() != null) {
                        QueryID = primitive.toString();
                    }
                } else if (property instanceof String) {
                    QueryID = (String) property;
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("ChartID")) {
            if (property != null) {
                if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    if (primitive.toString() != null) {
                        ChartID = primitive.toString();
                    }
                } else if (property instanceof String) {
                    ChartID = (String) property;
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("DrillID")) {
            if (property != null) {
                if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    if (primitive.toString() != null) {
                        DrillID = primitive.toString();
                    }
                } else if (property instanceof String) {
                    DrillID = (String) property;
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("RowCount")) {
            if (property != null) {
                if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    if (primitive.toString() != null) {
                        RowCount = Integer.parseInt(primitive.toString());
                    }
                } else if (property instanceof Integer) {
                    RowCount = (Integer) property;
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("ColCount")) {
            if (property != null) {
                if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    if (primitive.toString() != null) {
                        ColCount = Integer.parseInt(primitive.toString());
                    }
                } else if (property instanceof Integer) {
                    ColCount = (Integer) property;
                }
            }
            return true;
        }
        if (propertyInfo.name.equals("Cols")) {
            if (property != null) {
                // unknownType is false, so the envelope first checks its references and the class
                // registry for this element before building an ArrayOfString; if building fails it
                // prints the error and this field becomes null.
                Cols = (ArrayOfString) envelope.get(property, ArrayOfString.class, false);
            }
            return true;
        }
        if (propertyInfo.name.equals("Rows")) {
            if (property != null) {
                Rows = (ArrayOfString) envelope.get(property, ArrayOfString.class, false);
            }
            return true;
        }
        if (propertyInfo.name.equals("CatName")) {
            if (property != null) {
                if (property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) property;
                    if (primitive.toString() != null) {
                        CatName = primitive.toString();
                    }
                } else if (property instanceof String) {
                    CatName = (String) property;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns null until loadFromSoap has been called with a non-null input.
     */
    public Object getOriginalXmlSource() {
        return source;
    }


    @Override
    public Object getProperty(int index) {
        // The index order here must match getPropertyInfo, for example index 3 is Title in both.
        // Null strings and arrays come back as SoapPrimitive.NullSkip instead of null, because
        // writeProperty writes a plain null as a nil element.
        switch (index) {
            case 0:
                return IsDataAvailable;
            case 1:
                return Remarks != null ? Remarks : SoapPrimitive.NullSkip;
            case 2:
                return Notes != null ? Notes : SoapPrimitive.NullSkip;
            case 3:
                return Title != null ? Title : SoapPrimitive.NullSkip;
            case 4:
                return CategoryID;
            case 5:
                return QueryID != null ? QueryID : SoapPrimitive.NullSkip;
            case 6:
                return ChartID != null ? ChartID : SoapPrimitive.NullSkip;
            case 7:
                return DrillID != null ? DrillID : SoapPrimitive.NullSkip;
            case 8:
                return RowCount;
            case 9:
                return ColCount;
            case 10:
                return Cols != null ? Cols : SoapPrimitive.NullSkip;
            case 11:
                return Rows != null ? Rows : SoapPrimitive.NullSkip;
            case 12:
                return CatName != null ? CatName : SoapPrimitive.NullSkip;
        }
        // Indexes outside 0 to 12 return null, which writeProperty turns into a nil element.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of indexes handled by getProperty and getPropertyInfo.
        return 13;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        // Each index sets the XML element name, its namespace and the type used when writing; an
        // index outside 0 to 12 leaves info untouched.
        if (index == 0) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsDataAvailable";
            info.namespace = "http://se.com.sa/";
        }
        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Remarks";
            info.namespace = "http://se.com.sa/";
        }
        if (index == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Notes";
            info.namespace = "http://se.com.sa/";
        }
        if (index == 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Title";
            info.namespace = "http://se.com.sa/";
        }
        if (index == 4) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CategoryID";
            info.namespace = "http://se.com.sa/";
        }
        if (index == 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "QueryID";
            info.namespace = "http://se.com.sa/";
        }
        if (index == 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ChartID";
            info.namespace = "http://se.com.sa/";
        }
        if (index == 7) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DrillID";
            info.namespace = "http://se.com.sa/";
        }
        if (index == 8) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "RowCount";
            info.namespace = "http://se.com.sa/";
        }
        if (index == 9) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ColCount";
            info.namespace = "http://se.com.sa/";
        }
        if (index == 10) {
            // The two ArrayOfString fields are described with the vector type rather than the
            // string type.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Cols";
            info.namespace = "http://se.com.sa/";
        }
        if (index == 11) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Rows";
            info.namespace = "http://se.com.sa/";
        }
        if (index == 12) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CatName";
            info.namespace = "http://se.com.sa/";
        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }

}
