/*
 * Maps a SOAP response element onto public fields: an account number, a numeric message flag,
 * Arabic and English message texts, and a nested bill list. It also exposes those fields back
 * through the indexed ksoap2 KvmSerializable accessors. Reading starts at loadFromSoap, which
 * walks every child property of a SoapObject and hands each one to loadProperty to be matched by
 * element name. Writing goes through getPropertyCount, getPropertyInfo and getProperty, which must
 * agree on the same index order, 0 to 4. The source element is kept so getOriginalXmlSource can
 * return it later.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BillListPDF extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable
{
    public String AccountNumber;
    public Integer MESSAGE_FLAG = 0 ;
    public String MESSAGE_TEXT_ARABIC;
    public String MESSAGE_TEXT_ENGLISH;
    public ArrayOfBillTypesPDF Bills;

  /**
   * Holds the container last given to loadFromSoap; being transient, it is left out of Java
   * serialization.
   */
  private transient Object __source;

  public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope) {
    if (source == null)
      return;
    // The cast throws ClassCastException for a source that is not an AttributeContainer; a
    // container that is not a SoapObject is still stored but loads no fields.
    org.ksoap2.serialization.AttributeContainer container = (org.ksoap2.serialization.AttributeContainer)source;
    this.__source = container;
    if ((container instanceof SoapObject)) {
      SoapObject soapObject = (SoapObject)container;
      int count = soapObject.getPropertyCount();
      // The boolean from loadProperty is ignored, so elements with unknown names are skipped
      // silently.
      for (int j = 0; j < count; j++)
        loadProperty(soapObject.getPropertyInfo(j), soapObject, envelope);
    }
  }

  protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
  {
    Object value = info.getValue();
    // A matched name returns true even when the value is null, and in that case the field keeps
    // whatever it held before.
    if (info.name.equals("AccountNumber")) {
      if (value != null)
      {
        // This is an exact class match: a primitive holding 1002003 sets AccountNumber to
        // "1002003", a value that is already a String is taken as is, and any other type leaves
        // the field unchanged.
        if (value.getClass().equals(SoapPrimitive.class))
        {
          SoapPrimitive primitive = (SoapPrimitive)value;
          if (primitive.toString() != null)
            this.AccountNumber = primitive.toString();
        }
        else if ((value instanceof String))
        {
          this.AccountNumber = ((String)value);
        }
      }return true; }
    if (info.name.equals("MESSAGE_FLAG")) {
      if (value != null)
      {
        // Text such as "1" parses to 1; empty or non-numeric text throws NumberFormatException,
        // which escapes loadFromSoap and leaves the later properties unloaded.
        if (value.getClass().equals(SoapPrimitive.class))
        {
          SoapPrimitive primitive = (SoapPrimitive)value;
          if (primitive.toString() != null)
            this.MESSAGE_FLAG = Integer.parseInt(primitive.toString());
        }
        else if ((value instanceof Integer))
        {
          this.MESSAGE_FLAG = ((Integer)value);
        }
      }return true; }
    if (info.name.equals("MESSAGE_TEXT_ARABIC")) {
      if (value != null)
      {
        if (value.getClass().equals(SoapPrimitive.class))
        {
          SoapPrimitive primitive = (SoapPrimitive)value;
          if (primitive.toString() != null)
            this.MESSAGE_TEXT_ARABIC = primitive.toString();
        }
        else if ((value instanceof String))
        {
          this.MESSAGE_TEXT_ARABIC = ((String)value);
        }
      }return true; }
    if (info.name.equals("MESSAGE_TEXT_ENGLISH")) {
      if (value != null)
      {
        if (value.getClass().equals(SoapPrimitive.class))
        {
          SoapPrimitive primitive = (SoapPrimitive)value;
          if (primitive.toString() != null)
            this.MESSAGE_TEXT_ENGLISH = primitive.toString();
        }
        else if ((value instanceof String))
        {
          this.MESSAGE_TEXT_ENGLISH = ((String)value);
        }
      }return true; }
    if (info.name.equals("Bills")) {
      if (value != null)
      {
        // The nested list is converted by the envelope into an ArrayOfBillTypesPDF rather than
        // parsed here.
        this.Bills = ((ArrayOfBillTypesPDF)envelope.get(value, ArrayOfBillTypesPDF.class, false));
      }return true; }
    // Returns false for a name that no branch recognises.
    return false;
  }

  public Object getOriginalXmlSource()
  {
    return this.__source;
  }

  public Object getProperty(int index)
  {
    if (index == 0) {
      // An unset string yields SoapPrimitive.NullSkip instead of null, a marker the ksoap2 writer
      // uses to omit the element.
      return this.AccountNumber != null ? this.AccountNumber : SoapPrimitive.NullSkip;
    }
    if (index == 1) {
      // MESSAGE_FLAG starts at 0 and loadProperty only assigns non-null values to it, so it has no
      // NullSkip branch.
      return this.MESSAGE_FLAG;
    }
    if (index == 2) {
      return this.MESSAGE_TEXT_ARABIC != null ? this.MESSAGE_TEXT_ARABIC : SoapPrimitive.NullSkip;
    }
    if (index == 3) {
      return this.MESSAGE_TEXT_ENGLISH != null ? this.MESSAGE_TEXT_ENGLISH : SoapPrimitive.NullSkip;
    }
    if (index == 4) {
      return this.Bills != null ? this.Bills : SoapPrimitive.NullSkip;
    }
    // Indexes outside 0 to 4 return null.
    return null;
  }

  public int getPropertyCount()
  {
    // Must equal the number of index branches in getProperty and getPropertyInfo.
    return 5;
  }

  public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
  {
    // Each index fills the type, name and namespace for the element at the same position
    // getProperty uses; an index outside 0 to 4 leaves info as it was.
    if (index == 0)
    {
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "AccountNumber";

      info.namespace = "http://se.com.sa/";
    }
    if (index == 1)
    {
      info.type = PropertyInfo.INTEGER_CLASS;
      info.name = "MESSAGE_FLAG";

      info.namespace = "http://se.com.sa/";
    }
    if (index == 2)
    {
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "MESSAGE_TEXT_ARABIC";

      info.namespace = "http://se.com.sa/";
    }
    if (index == 3)
    {
      info.type = PropertyInfo.STRING_CLASS;
      info.name = "MESSAGE_TEXT_ENGLISH";

      info.namespace = "http://se.com.sa/";
    }
    if (index == 4)
    {
      // The bill list is described as VECTOR_CLASS rather than as a plain string or integer.
      info.type = PropertyInfo.VECTOR_CLASS;
      info.name = "Bills";

      info.namespace = "http://se.com.sa/";
    }
  }

  public void setProperty(int index, Object value)
  {
  }
}
