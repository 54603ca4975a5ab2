/*
 * Maps one SOAP element of string readings, amounts and message texts to public fields and back,
 * through the ksoap2 KvmSerializable contract. Reading starts at loadFromSoap, which records the
 * raw input and hands each child property to loadProperty, where a name match copies the value
 * into the field with that element name. Writing goes through getPropertyCount, getProperty and
 * getPropertyInfo, which a serializer calls by index 0 to 19, so the three must agree on the same
 * index-to-field order. All fields are strings except MEESEGE_FLAG, an Integer that starts at 0.
 */
package com.mibevel.secapp.seca;

import java.util.Hashtable;

import org.ksoap2.serialization.PropertyInfo;

/**
 * Extending AttributeContainer lets an instance carry XML attributes beside the indexed
 * properties; the fields are public and mutable, so callers read loaded values straight from them
 * and may overwrite them before writing.
 */
public class Header extends org.ksoap2.serialization.AttributeContainer implements org.ksoap2.serialization.KvmSerializable
{
    

    /**
     * Each string field stays null until a matching element with a non-null value is loaded, and a
     * null string field is left out on writing because getProperty substitutes NullSkip for it.
     */
    public String AccountNo;
    public String AreaNo;
    public String AreaName;
    public String UnitNo;
    public String MeterNo;
    /**
     * The field name itself is never used for lookup; only the string literals in loadProperty and
     * getPropertyInfo tie a field to its element, so renaming a field is harmless but changing a
     * literal changes which element it reads and writes.
     */
    public String ConsemerName;
    public String PRESENT_READING;
    public String PAST_READING;
    public String billAmount;
    public String CREDITOR_BALANCE;
    public String RiquredAmount;
    public String AMPER_CAPACITY;
    public String Business_Partner_Classification;
    public String Billing_Class;
    public String DunningProcedure;
    public String SAPmessage;
    public String SAPmessageE;
    /**
     * Initialized to 0 rather than left null, which is why getProperty returns it with no NullSkip
     * fallback; it becomes null only if a caller assigns null to this public field directly.
     */
    public Integer MEESEGE_FLAG = 0;
    public String MEESEGE_TEXT_ARABIC;
    public String MEESEGE_TEXT_ENGLISH;
    
      /**
       * Holds the container last passed to loadFromSoap and is replaced on every non-null load;
       * transient keeps it out of Java serialization of this object.
       */
      private transient Object originalXmlSource ; 
    
       /**
        * Fills fields from one parsed element without clearing them first, so when the same
        * instance is loaded twice, a field absent from the second input keeps its value from the
        * first.
        */
       public void loadFromSoap(Object soapSource , ExtendedSoapSerializationEnvelope envelope) {
        // A null source returns before originalXmlSource is touched, so the previously recorded
        // source stays in place and no field changes.
        if (soapSource == null) return;
        // Any non-null source must be an AttributeContainer; anything else makes this cast throw
        // ClassCastException before any state changes.
        org.ksoap2.serialization.AttributeContainer input = (org.ksoap2.serialization.AttributeContainer) soapSource;
             // Recorded before the SoapObject check, so an AttributeContainer that is not a
             // SoapObject is still returned by getOriginalXmlSource even though no field gets
             // filled.
             originalXmlSource = input;
         if (input instanceof org.ksoap2.serialization.SoapObject) {
            org.ksoap2.serialization.SoapObject soapObject = (org.ksoap2.serialization.SoapObject)input;
           int len = soapObject.getPropertyCount();
             // Children are handled in document order, so a repeated name ends with the last
             // value: two AccountNo children "A1" then "A2" leave AccountNo as "A2".
             for (int i0=0;i0<len;i0++) {
                 // The boolean from loadProperty is ignored here, so children whose names match
                 // none of the twenty known ones are skipped without any error.
                 loadProperty(soapObject.getPropertyInfo(i0),soapObject, envelope);
              }
          }
    }

    /**
     * Returns true when the name is one of the twenty known ones, even if the value was null and
     * nothing changed, and false otherwise; being protected, a subclass can override it, call this
     * version first and handle only the names it returns false for.
     */
    protected boolean loadProperty(org.ksoap2.serialization.PropertyInfo soapProperty, org.ksoap2.serialization.SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope){
        Object soapChild = soapProperty.getValue();
        if (soapProperty.name.equals("AccountNo")) {
            if(soapChild!=null)
            {
                // getClass().equals matches SoapPrimitive exactly, not its subclasses; a subclass
                // instance falls through to the String test and, not being a String, leaves the
                // field unchanged.
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                     // A primitive whose text is null leaves the field at its old value rather
                     // than overwriting it with null.
                     if (primitive.toString() != null){
                        this.AccountNo = primitive.toString(); 
                    }
                }
                else if (soapChild instanceof String){
                    this. AccountNo = (String) soapChild;
                }
            }
            // Returning true even when nothing was assigned tells a caller that the name was
            // recognized and needs no further handling.
            return true;
        }

        // Each following block repeats the AccountNo pattern with its own element name and field;
        // only the MEESEGE_FLAG block converts the value to another type.
        if (soapProperty.name.equals("AreaNo")) {
            if(soapChild!=null)
            {
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                     if (primitive.toString() != null){
                        this.AreaNo = primitive.toString(); 
                    }
                }
                else if (soapChild instanceof String){
                    this. AreaNo = (String) soapChild;
                }
            }
            return true;
        }

        if (soapProperty.name.equals("AreaName")) {
            if(soapChild!=null)
            {
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                     if (primitive.toString() != null){
                        this.AreaName = primitive.toString(); 
                    }
                }
                else if (soapChild instanceof String){
                    this. AreaName = (String) soapChild;
                }
            }
            return true;
        }

        if (soapProperty.name.equals("UnitNo")) {
            if(soapChild!=null)
            {
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                     if (primitive.toString() != null){
                        this.UnitNo = primitive.toString(); 
                    }
                }
                else if (soapChild instanceof String){
                    this. UnitNo = (String) soapChild;
                }
            }
            return true;
        }

        if (soapProperty.name.equals("MeterNo")) {
            if(soapChild!=null)
            {
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                     if (primitive.toString() != null){
                        this.MeterNo = primitive.toString(); 
                    }
                }
                else if (soapChild instanceof String){
                    this. MeterNo = (String) soapChild;
                }
            }
            return true;
        }

        if (soapProperty.name.equals("ConsemerName")) {
            if(soapChild!=null)
            {
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                     if (primitive.toString() != null){
                        this.ConsemerName = primitive.toString(); 
                    }
                }
                else if (soapChild instanceof String){
                    this. ConsemerName = (String) soapChild;
                }
            }
            return true;
        }

        // Meter readings are stored as received text; nothing here parses them or compares
        // PRESENT_READING with PAST_READING.
        if (soapProperty.name.equals("PRESENT_READING")) {
            if(soapChild!=null)
            {
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                    if (primitive.toString() != null){
                        this.PRESENT_READING = primitive.toString();
                    }
                }
                else if (soapChild instanceof String){
                    this.PRESENT_READING = (String) soapChild;
                }
            }
            return true;
        }

        if (soapProperty.name.equals("PAST_READING")) {
            if(soapChild!=null)
            {
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                    if (primitive.toString() != null){
                        this.PAST_READING = primitive.toString();
                    }
                }
                else if (soapChild instanceof String){
                    this.PAST_READING = (String) soapChild;
                }
            }
            return true;
        }

        // Amounts and balances also stay raw strings, so decimal format, sign and separators are
        // exactly what the element carried.
        if (soapProperty.name.equals("billAmount")) {
            if(soapChild!=null)
            {
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                    if (primitive.toString() != null){
                        this.billAmount = primitive.toString();
                    }
                }
                else if (soapChild instanceof String){
                    this.billAmount = (String) soapChild;
                }
            }
            return true;
        }

        if (soapProperty.name.equals("CREDITOR_BALANCE")) {
            if(soapChild!=null)
            {
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                    if (primitive.toString() != null){
                        this.CREDITOR_BALANCE = primitive.toString();
                    }
                }
                else if (soapChild instanceof String){
                    this.CREDITOR_BALANCE = (String) soapChild;
                }
            }
            return true;
        }

        if (soapProperty.name.equals("RiquredAmount")) {
            if(soapChild!=null)
            {
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                    if (primitive.toString() != null){
                        this.RiquredAmount = primitive.toString();
                    }
                }
                else if (soapChild instanceof String){
                    this.RiquredAmount = (String) soapChild;
                }
            }
            return true;
        }

        if (soapProperty.name.equals("AMPER_CAPACITY")) {
            if(soapChild!=null)
            {
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                    if (primitive.toString() != null){
                        this.AMPER_CAPACITY = primitive.toString();
                    }
                }
                else if (soapChild instanceof String){
                    this.AMPER_CAPACITY = (String) soapChild;
                }
            }
            return true;
        }

        if (soapProperty.name.equals("Business_Partner_Classification")) {
            if(soapChild!=null)
            {
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                    if (primitive.toString() != null){
                        this.Business_Partner_Classification = primitive.toString();
                    }
                }
                else if (soapChild instanceof String){
                    this.Business_Partner_Classification = (String) soapChild;
                }
            }
            return true;
        }


        if (soapProperty.name.equals("Billing_Class")) {
            if(soapChild!=null)
            {
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                    if (primitive.toString() != null){
                        this.Billing_Class = primitive.toString();
                    }
                }
                else if (soapChild instanceof String){
                    this.Billing_Class = (String) soapChild;
                }
            }
            return true;
        }

        if (soapProperty.name.equals("DunningProcedure")) {
            if(soapChild!=null)
            {
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                    if (primitive.toString() != null){
                        this.DunningProcedure = primitive.toString();
                    }
                }
                else if (soapChild instanceof String){
                    this.DunningProcedure = (String) soapChild;
                }
            }
            return true;
        }

        // SAPmessage and SAPmessageE are loaded independently, so either can stay null when its
        // element is absent from the input.
        if (soapProperty.name.equals("SAPmessage")) {
            if(soapChild!=null)
            {
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                    if (primitive.toString() != null){
                        this.SAPmessage = primitive.toString();
                    }
                }
                else if (soapChild instanceof String){
                    this.SAPmessage = (String) soapChild;
                }
            }
            return true;
        }

        if (soapProperty.name.equals("SAPmessageE")) {
            if(soapChild!=null)
            {
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                    if (primitive.toString() != null){
                        this.SAPmessageE = primitive.toString();
                    }
                }
                else if (soapChild instanceof String){
                    this.SAPmessageE = (String) soapChild;
                }
            }
            return true;
        }

        // The one non-string field: its text is parsed as a decimal int.
        if (soapProperty.name.equals("MEESEGE_FLAG")) {
            if(soapChild!=null)
            {
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                    if (primitive.toString() != null){
                        // Integer.parseInt turns "1" into 1 and "-3" into -3 but throws
                        // NumberFormatException for " 1" or "1.0", and that exception leaves
                        // loadProperty and loadFromSoap with the remaining children not yet
                        // loaded.
                        this.MEESEGE_FLAG = Integer.parseInt(primitive.toString());
                    }
                }
                else if (soapChild instanceof Integer){
                    this.MEESEGE_FLAG = (Integer) soapChild;
                }
            }
            return true;
        }

        if (soapProperty.name.equals("MEESEGE_TEXT_ARABIC")) {
            if(soapChild!=null)
            {
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                    if (primitive.toString() != null){
                        this.MEESEGE_TEXT_ARABIC = primitive.toString();
                    }
                }
                else if (soapChild instanceof String){
                    this.MEESEGE_TEXT_ARABIC = (String) soapChild;
                }
            }
            return true;
        }

        // Last known name; any name past this block reaches the false return below.
        if (soapProperty.name.equals("MEESEGE_TEXT_ENGLISH")) {
            if(soapChild!=null)
            {
                if (soapChild.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                    org.ksoap2.serialization.SoapPrimitive primitive =(org.ksoap2.serialization.SoapPrimitive) soapChild;
                    if (primitive.toString() != null){
                        this.MEESEGE_TEXT_ENGLISH = primitive.toString();
                    }
                }
                else if (soapChild instanceof String){
                    this.MEESEGE_TEXT_ENGLISH = (String) soapChild;
                }
            }
            return true;
        }

        // Reached only for names outside the twenty handled above, so a subclass or caller can
        // tell unhandled children apart.
        return false;
    }

  /**
   * Gives callers the raw container from the last non-null load, or null before any load, so data
   * these fields do not capture can still be read from it.
   */
  public Object getOriginalXmlSource(){return originalXmlSource;}
    
    
    /**
     * Index order here must match getPropertyInfo: index 8 returns billAmount and
     * getPropertyInfo(8) names it billAmount, so swapping cases in only one method would write one
     * field's value under another element's name.
     */
    @Override
    public Object getProperty(int index) {
        switch(index){
            case 0:
                // An unset string yields SoapPrimitive.NullSkip instead of null, a marker the
                // ksoap2 serializer treats as an element to leave out of the output.
                return AccountNo != null ? AccountNo : org.ksoap2.serialization.SoapPrimitive.NullSkip;
            case 1:
                return AreaNo != null ? AreaNo : org.ksoap2.serialization.SoapPrimitive.NullSkip;
            case 2:
                return AreaName != null ? AreaName : org.ksoap2.serialization.SoapPrimitive.NullSkip;
            case 3:
                return UnitNo != null ? UnitNo : org.ksoap2.serialization.SoapPrimitive.NullSkip;
            case 4:
                return MeterNo != null ? MeterNo : org.ksoap2.serialization.SoapPrimitive.NullSkip;
            case 5:
                return ConsemerName != null ? ConsemerName : org.ksoap2.serialization.SoapPrimitive.NullSkip;
            case 6:
                return PRESENT_READING != null ? PRESENT_READING : org.ksoap2.serialization.SoapPrimitive.NullSkip;
            case 7:
                return PAST_READING != null ? PAST_READING : org.ksoap2.serialization.SoapPrimitive.NullSkip;
            case 8:
                return billAmount != null ? billAmount : org.ksoap2.serialization.SoapPrimitive.NullSkip;
            case 9:
                return CREDITOR_BALANCE != null ? CREDITOR_BALANCE : org.ksoap2.serialization.SoapPrimitive.NullSkip;
            case 10:
                return RiquredAmount != null ? RiquredAmount : org.ksoap2.serialization.SoapPrimitive.NullSkip;
            case 11:
                return AMPER_CAPACITY != null ? AMPER_CAPACITY : org.ksoap2.serialization.SoapPrimitive.NullSkip;
            case 12:
                return Business_Partner_Classification != null ? Business_Partner_Classification : org.ksoap2.serialization.SoapPrimitive.NullSkip;
            case 13:
                return Billing_Class != null ? Billing_Class : org.ksoap2.serialization.SoapPrimitive.NullSkip;
            case 14:
                return DunningProcedure != null ? DunningProcedure : org.ksoap2.serialization.SoapPrimitive.NullSkip;
            case 15:
                return SAPmessage != null ? SAPmessage : org.ksoap2.serialization.SoapPrimitive.NullSkip;
            case 16:
                return SAPmessageE != null ? SAPmessageE : org.ksoap2.serialization.SoapPrimitive.NullSkip;
            case 17:
                // No NullSkip fallback here; this relies on the field's 0 default keeping it
                // non-null.
                return MEESEGE_FLAG;
            case 18:
                return MEESEGE_TEXT_ARABIC != null ? MEESEGE_TEXT_ARABIC : org.ksoap2.serialization.SoapPrimitive.NullSkip;
            case 19:
                return MEESEGE_TEXT_ENGLISH != null ? MEESEGE_TEXT_ENGLISH : org.ksoap2.serialization.SoapPrimitive.NullSkip;
            default:
                // Indices outside 0 to 19 return null; a serializer iterating below
                // getPropertyCount never asks for them.
                return null;
        }
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo; adding a field means
        // raising this count and adding a matching case to both methods.
        return 20;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void getPropertyInfo(int index, Hashtable properties, org.ksoap2.serialization.PropertyInfo info) {
        switch(index){
            case 0:
                // Each string entry declares STRING_CLASS with the same namespace, so every field
                // is written as a namespace-qualified string element.
                info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name = "AccountNo";
                info.namespace= "http://service.example/";
                break;
            case 1:
                info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name = "AreaNo";
                info.namespace= "http://service.example/";
                break;
            case 2:
                info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name = "AreaName";
                info.namespace= "http://service.example/";
                break;
            case 3:
                info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name = "UnitNo";
                info.namespace= "http://service.example/";
                break;
            case 4:
                info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name = "MeterNo";
                info.namespace= "http://service.example/";
                break;
            case 5:
                info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name = "ConsemerName";
                info.namespace= "http://service.example/";
                break;
            case 6:
                info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name = "PRESENT_READING";
                info.namespace= "http://service.example/";
                break;
            case 7:
                info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name = "PAST_READING";
                info.namespace= "http://service.example/";
                break;
            case 8:
                info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name = "billAmount";
                info.namespace= "http://service.example/";
                break;
            case 9:
                info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name = "CREDITOR_BALANCE";
                info.namespace= "http://service.example/";
                break;
            case 10:
                info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name = "RiquredAmount";
                info.namespace= "http://service.example/";
                break;
            case 11:
                info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name = "AMPER_CAPACITY";
                info.namespace= "http://service.example/";
                break;
            case 12:
                info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name = "Business_Partner_Classification";
                info.namespace= "http://service.example/";
                break;
            case 13:
                info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name = "Billing_Class";
                info.namespace= "http://service.example/";
                break;
            case 14:
                info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name = "DunningProcedure";
                info.namespace= "http://service.example/";
                break;
            case 15:
                info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name = "SAPmessage";
                info.namespace= "http://service.example/";
                break;
            case 16:
                info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                info.name = "SAPmessageE";
                info.namespace= "http://service.example/";
                break;
            case 17:
                // INTEGER_CLASS pairs with the Integer that getProperty(17) returns, so the flag
                // is declared as an int-typed element rather than a string.
                info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                info.name = "MEESEGE_FLAG";
                info.namespace= "http://service.example/";
                break;
            case 18:
                // Uses the imported short PropertyInfo name; it is the same STRING_CLASS constant
                // as the fully qualified uses above.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MEESEGE_TEXT_ARABIC";
                info.namespace = "http://service.example/";
                break;
            case 19:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "MEESEGE_TEXT_ENGLISH";
                info.namespace = "http://service.example/";
                break;
            default:
                // An out-of-range index leaves info exactly as the caller passed it in.
                break;
        }
    }
    
}
