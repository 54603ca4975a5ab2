/*
 * Maps one bill record between a ksoap2 SOAP object tree and the public fields below, in both
 * directions. Reading starts at loadFromSoap, which walks the children of a SoapObject and passes
 * each one to loadProperty. loadProperty matches the child by element name and turns text
 * primitives into String, Boolean or Integer values, or asks the envelope to build the two nested
 * object types. Writing goes the other way: ksoap2 reads the same 22 fields by index through
 * getPropertyCount, getPropertyInfo and getProperty, so those three methods must keep one shared
 * index order. The object passed to the last load is kept for getOriginalXmlSource.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implementing KvmSerializable lets a ksoap2 envelope write this object field by field.
 * AttributeContainer is also the type that loadFromSoap casts any source to.
 */
public class cBill extends AttributeContainer implements KvmSerializable {

    /**
     * Holds the object last given to loadFromSoap, and is null until a non-null source has been
     * loaded. Being transient, it is left out of Java serialization of this object.
     */
    private transient Object __source;

    /**
     * Leaves every field at its declared default: strings and nested objects null, the Boolean
     * flags false and MEESEGE_FLAG 0. loadFromSoap is expected to fill them afterwards.
     */
    public cBill ()
    {
    }

    /**
     * A null source returns at once and changes nothing. Any other source must be an
     * AttributeContainer, or the cast below throws ClassCastException. Fields are not reset before
     * loading, so a value from an earlier load stays in place when the new source lacks that
     * element or gives it a null value.
     */
    public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope)
    {if (source==null)
        return;

        AttributeContainer root = (AttributeContainer) source;

        // The source is stored before any field is read, so getOriginalXmlSource returns it even
        // if a later conversion throws partway through.
        __source = root;

        // Only a SoapObject has child properties to read. Any other AttributeContainer, such as a
        // SoapPrimitive, is still stored as the source but sets no field.
        if (root instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject) root;
            int propertyCount = soapObject.getPropertyCount();

            // Children are handled in document order, so when one element name appears twice, the
            // later non-null value overwrites the earlier one. The boolean returned by
            // loadProperty is ignored here, so elements with unknown names are skipped silently.
            for (int i=0;i<propertyCount;i++)
            {
                PropertyInfo propertyInfo = soapObject.getPropertyInfo(i);
                loadProperty(propertyInfo, soapObject, envelope);
            }
        }
    }

    /**
     * Returns true when the name is one of the 22 known element names, even if nothing was
     * assigned because the value was null or of an unexpected type. Returns false for any other
     * name. Names are compared exactly, so letter case must match, including spellings such as
     * CONSUMR_NO and AccoountMCCC.
     */
    protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
        // A null value leaves the matching field unchanged in every branch below.
        Object property = propertyInfo.getValue();
        if (propertyInfo.name.equals("CONSUMR_NO"))
        {
            if (property!=null)
            {

                // The class test is exact, so a subclass of SoapPrimitive falls through to the
                // String check instead. A value that is neither, such as a nested SoapObject, is
                // ignored and the field keeps its old value.
                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        CONSUMR_NO = primitive.toString();
                    }
                }
                else if (property instanceof String )
                {
                    // A value that is already a String is stored as it is, with no trimming or
                    // other conversion.
                    CONSUMR_NO = (String)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("CONSUMER_NAME"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        CONSUMER_NAME = primitive.toString();
                    }
                }
                else if (property instanceof String )
                {
                    CONSUMER_NAME = (String)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("CONSUMER_ADDRESS"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        CONSUMER_ADDRESS = primitive.toString();
                    }
                }
                else if (property instanceof String )
                {
                    CONSUMER_ADDRESS = (String)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("INVOICE_NO"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        INVOICE_NO = primitive.toString();
                    }
                }
                else if (property instanceof String )
                {
                    INVOICE_NO = (String)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("IS_PAID"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        // new Boolean(String) yields true only for the text "true" in any letter
                        // case. Text such as "1", "yes" or an empty string gives false, which
                        // overwrites any earlier true.
                        IS_PAID = new Boolean(primitive.toString());
                    }
                }
                else if (property instanceof Boolean )
                {
                    // A value that is already a Boolean is taken without conversion. Any other
                    // non-primitive type leaves the flag as it was.
                    IS_PAID = (Boolean)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("IsSMSSubscribed"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        // The same text-to-Boolean rule applies to every flag: "TRUE" gives true,
                        // and "1" gives false.
                        IsSMSSubscribed = new Boolean(primitive.toString());
                    }
                }
                else if (property instanceof Boolean )
                {
                    IsSMSSubscribed = (Boolean)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("IsEmailSubscribed"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        IsEmailSubscribed = new Boolean(primitive.toString());
                    }
                }
                else if (property instanceof Boolean )
                {
                    IsEmailSubscribed = (Boolean)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("IsNotificationSubscribed"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        IsNotificationSubscribed = new Boolean(primitive.toString());
                    }
                }
                else if (property instanceof Boolean )
                {
                    IsNotificationSubscribed = (Boolean)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("IsAccountCC"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        IsAccountCC = new Boolean(primitive.toString());
                    }
                }
                else if (property instanceof Boolean )
                {
                    IsAccountCC = (Boolean)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("IsFixedBill"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        IsFixedBill = new Boolean(primitive.toString());
                    }
                }
                else if (property instanceof Boolean )
                {
                    IsFixedBill = (Boolean)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("IsInstallmentsPlan"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        IsInstallmentsPlan = new Boolean(primitive.toString());
                    }
                }
                else if (property instanceof Boolean )
                {
                    IsInstallmentsPlan = (Boolean)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("MobileNumber"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        MobileNumber = primitive.toString();
                    }
                }
                else if (property instanceof String )
                {
                    MobileNumber = (String)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("EmailAddress"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        EmailAddress = primitive.toString();
                    }
                }
                else if (property instanceof String )
                {
                    EmailAddress = (String)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("SadadBill"))
        {
            if (property!=null)
            {

                // A non-null child is passed to the envelope together with the target class
                // BillSadad, and the result is cast to that class. A null result sets SadadBill to
                // null.
                SadadBill = (BillSadad)envelope.get(property,BillSadad.class, false);
            }
            return true;
        }
        else if (propertyInfo.name.equals("AccoountMCCC"))
        {
            if (property!=null)
            {

                // Built the same way as SadadBill, but with Bill_MCCC as the target class for the
                // cast.
                AccoountMCCC = (Bill_MCCC)envelope.get(property,Bill_MCCC.class, false);
            }
            return true;
        }
        else if (propertyInfo.name.equals("NextBillMessageAndroid"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        NextBillMessageAndroid = primitive.toString();
                    }
                }
                else if (property instanceof String )
                {
                    NextBillMessageAndroid = (String)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("NextBillMessageIOS"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        NextBillMessageIOS = primitive.toString();
                    }
                }
                else if (property instanceof String )
                {
                    NextBillMessageIOS = (String)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("BillHTMLString"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        BillHTMLString = primitive.toString();
                    }
                }
                else if (property instanceof String )
                {
                    BillHTMLString = (String)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("BillHTMLCSS"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        BillHTMLCSS = primitive.toString();
                    }
                }
                else if (property instanceof String )
                {
                    BillHTMLCSS = (String)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("MEESEGE_FLAG"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {

                        // Integer.parseInt accepts only an optional sign followed by decimal
                        // digits. "3" gives 3, but "", "3.0" or " 3" throw NumberFormatException,
                        // which propagates out of loadFromSoap and leaves any later elements
                        // unread.
                        MEESEGE_FLAG = Integer.parseInt(primitive.toString());
                    }
                }
                else if (property instanceof Integer )
                {
                    // A value that is already an Integer is unboxed into the field without any
                    // parsing.
                    MEESEGE_FLAG = (Integer)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("MEESEGE_TEXT_ARABIC"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        MEESEGE_TEXT_ARABIC = primitive.toString();
                    }
                }
                else if (property instanceof String )
                {
                    MEESEGE_TEXT_ARABIC = (String)property;
                }
            }
            return true;
        }
        else if (propertyInfo.name.equals("MEESEGE_TEXT_ENGLISH"))
        {
            if (property!=null)
            {

                if (property.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) property;
                    if(primitive.toString() != null) {
                        MEESEGE_TEXT_ENGLISH = primitive.toString();
                    }
                }
                else if (property instanceof String )
                {
                    MEESEGE_TEXT_ENGLISH = (String)property;
                }
            }
            return true;
        }
        else
            return false;
    }

    /**
     * The fields are public and are written directly by loadProperty. The String fields and both
     * nested objects start as null.
     */
    public String CONSUMR_NO;
    public String CONSUMER_NAME;
    public String CONSUMER_ADDRESS;
    public String INVOICE_NO;
    /**
     * Starting the Boolean flags at false means getProperty returns false rather than null for a
     * flag whose element never arrived.
     */
    public Boolean IS_PAID = false ;
    public Boolean IsSMSSubscribed = false ;
    public Boolean IsEmailSubscribed = false ;
    public Boolean IsNotificationSubscribed = false ;
    public Boolean IsAccountCC = false ;
    public Boolean IsFixedBill = false ;
    public Boolean IsInstallmentsPlan = false ;
    public String MobileNumber;
    public String EmailAddress;
    public BillSadad SadadBill;
    public Bill_MCCC AccoountMCCC;
    public String NextBillMessageAndroid;
    public String NextBillMessageIOS;
    public String BillHTMLString;
    public String BillHTMLCSS;
    /**
     * Starts at 0, and that value is kept when the element is missing or null.
     */
    public Integer MEESEGE_FLAG = 0;
    public String MEESEGE_TEXT_ARABIC;
    public String MEESEGE_TEXT_ENGLISH;


    /**
     * Returns the object stored by the last loadFromSoap call with a non-null source, or null if
     * there has been none.
     */
    public Object getOriginalXmlSource() {
        return this.__source;
    }

    /**
     * Index i here must refer to the same field as index i in getPropertyInfo. A null String or
     * nested object is returned as ksoap2's SoapPrimitive.NullSkip, which its serializer treats as
     * an element to leave out. An index outside 0 to 21 returns null.
     */
    @Override
    public Object getProperty(int propertyIndex) {

        if(propertyIndex==0)
            return CONSUMR_NO==null?SoapPrimitive.NullSkip:CONSUMR_NO;
        if(propertyIndex==1)
            return CONSUMER_NAME==null?SoapPrimitive.NullSkip:CONSUMER_NAME;
        if(propertyIndex==2)
            return CONSUMER_ADDRESS==null?SoapPrimitive.NullSkip:CONSUMER_ADDRESS;
        if(propertyIndex==3)
            return INVOICE_NO==null?SoapPrimitive.NullSkip:INVOICE_NO;
        // The Boolean fields are returned without a NullSkip check and rely on their initial false
        // when nothing was loaded.
        if(propertyIndex==4)
            return IS_PAID;
        if(propertyIndex==5)
            return IsSMSSubscribed;
        if(propertyIndex==6)
            return IsEmailSubscribed;
        if(propertyIndex==7)
            return IsNotificationSubscribed;
        if(propertyIndex==8)
            return IsAccountCC;
        if(propertyIndex==9)
            return IsFixedBill;
        if(propertyIndex==10)
            return IsInstallmentsPlan;
        if(propertyIndex==11)
            return MobileNumber==null?SoapPrimitive.NullSkip:MobileNumber;
        if(propertyIndex==12)
            return EmailAddress==null?SoapPrimitive.NullSkip:EmailAddress;
        if(propertyIndex==13)
            return SadadBill==null?SoapPrimitive.NullSkip:SadadBill;
        if(propertyIndex==14)
            return AccoountMCCC==null?SoapPrimitive.NullSkip:AccoountMCCC;
        if(propertyIndex==15)
            return NextBillMessageAndroid==null?SoapPrimitive.NullSkip:NextBillMessageAndroid;
        if(propertyIndex==16)
            return NextBillMessageIOS==null?SoapPrimitive.NullSkip:NextBillMessageIOS;
        if(propertyIndex==17)
            return BillHTMLString==null?SoapPrimitive.NullSkip:BillHTMLString;
        if(propertyIndex==18)
            return BillHTMLCSS==null?SoapPrimitive.NullSkip:BillHTMLCSS;
        // Returned directly, like the Boolean fields; it is 0 unless a load set it.
        if(propertyIndex==19)
            return MEESEGE_FLAG;
        if(propertyIndex==20)
            return MEESEGE_TEXT_ARABIC==null?SoapPrimitive.NullSkip:MEESEGE_TEXT_ARABIC;
        if(propertyIndex==21)
            return MEESEGE_TEXT_ENGLISH==null?SoapPrimitive.NullSkip:MEESEGE_TEXT_ENGLISH;

        return null;
    }

    /**
     * Must equal the number of indices handled by getProperty and getPropertyInfo, which is 0
     * through 21. Adding a field means changing all three methods together.
     */
    @Override
    public int getPropertyCount() {
        return 22;
    }

    /**
     * Fills the element name, type and namespace for one index, and every element uses the same
     * namespace. An index outside 0 to 21 leaves info unchanged. Each name must match the string
     * tested in loadProperty so that a written object can be read back into the same field.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        if(propertyIndex==0)
        {info.type = PropertyInfo.STRING_CLASS;
            info.name = "CONSUMR_NO";info.namespace="http://service.example/";}
        if(propertyIndex==1)
        {info.type = PropertyInfo.STRING_CLASS;
            info.name = "CONSUMER_NAME";info.namespace="http://service.example/";}
        if(propertyIndex==2)
        {info.type = PropertyInfo.STRING_CLASS;
            info.name = "CONSUMER_ADDRESS";info.namespace="http://service.example/";}
        if(propertyIndex==3)
        {info.type = PropertyInfo.STRING_CLASS;
            info.name = "INVOICE_NO";info.namespace="http://service.example/";}
        if(propertyIndex==4)
        {info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IS_PAID";info.namespace="http://service.example/";}
        if(propertyIndex==5)
        {info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsSMSSubscribed";info.namespace="http://service.example/";}
        if(propertyIndex==6)
        {info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsEmailSubscribed";info.namespace="http://service.example/";}
        if(propertyIndex==7)
        {info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsNotificationSubscribed";info.namespace="http://service.example/";}
        if(propertyIndex==8)
        {info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsAccountCC";info.namespace="http://service.example/";}
        if(propertyIndex==9)
        {info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsFixedBill";info.namespace="http://service.example/";}
        if(propertyIndex==10)
        {info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsInstallmentsPlan";info.namespace="http://service.example/";}
        if(propertyIndex==11)
        {info.type = PropertyInfo.STRING_CLASS;
            info.name = "MobileNumber";info.namespace="http://service.example/";}
        if(propertyIndex==12)
        {info.type = PropertyInfo.STRING_CLASS;
            info.name = "EmailAddress";info.namespace="http://service.example/";}
        if(propertyIndex==13)
        {info.type = BillSadad.class;
            info.name = "SadadBill";info.namespace="http://service.example/";}
        if(propertyIndex==14)
        {info.type = Bill_MCCC.class;
            info.name = "AccoountMCCC";info.namespace="http://service.example/";}
        if(propertyIndex==15)
        {info.type = PropertyInfo.STRING_CLASS;
            info.name = "NextBillMessageAndroid";info.namespace="http://service.example/";}
        if(propertyIndex==16)
        {info.type = PropertyInfo.STRING_CLASS;
            info.name = "NextBillMessageIOS";info.namespace="http://service.example/";}
        if(propertyIndex==17)
        {info.type = PropertyInfo.STRING_CLASS;
            info.name = "BillHTMLString";info.namespace="http://service.example/";}
        if(propertyIndex==18)
        {info.type = PropertyInfo.STRING_CLASS;
            info.name = "BillHTMLCSS";info.namespace="http://service.example/";}
        // Declared as INTEGER_CLASS to match the Integer that getProperty returns at index 19.
        if(propertyIndex==19)
        {info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "MEESEGE_FLAG";info.namespace="http://service.example/";}
        if(propertyIndex==20)
        {info.type = PropertyInfo.STRING_CLASS;
            info.name = "MEESEGE_TEXT_ARABIC";info.namespace="http://service.example/";}
        if(propertyIndex==21)
        {info.type = PropertyInfo.STRING_CLASS;
            info.name = "MEESEGE_TEXT_ENGLISH";info.namespace="http://service.example/";}
    }

    @Override
    public void setProperty(int propertyIndex, Object value) {

    }
}
