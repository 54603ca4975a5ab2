/*
 * Extends the library SOAP envelope to map XML elements in the service namespace to the record
 * classes of this package and back. A static registry keyed by namespace and element name joined
 * with ^^ drives both directions. The reading paths (get, getSpecificType, getAny) look up the
 * class for an element and build it reflectively through its loadFromSoap method. writeProperty
 * and getXSDType look up the key for a class to name its XML type. GetSoapObject and GetHeader
 * turn raw kdom elements, such as headers or fault details, into SoapObject or SoapPrimitive
 * values.
 */
package com.mibevel.secapp.seca;

import com.easywsdl.exksoap2.serialization.ExSoapSerializationEnvelope;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Vector;

import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.kxml2.io.KXmlParser;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class ExtendedSoapSerializationEnvelope extends ExSoapSerializationEnvelope {

    /**
     * When false, getAny returns every property untouched; when true, SoapObject values with a
     * registered element name are replaced by record instances.
     */
    public boolean createClassesForAny = false;

    @Override
    protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type) throws IOException {

        // SOAP 1.2 and later envelopes mark the empty element with xsi:nil, older ones with
        // xsi:null.
        if (obj == null || obj == SoapPrimitive.NullNilElement) {
            writer.attribute(xsi, version >= VER12 ? "nil" : "null", "true");
            return;
        }

        if (writeReferenceObject(writer, obj))
            return;

        Object qName[] = getInfo(null, obj);

        // Multi-reference properties, and objects whose info has a non-null third entry, are left
        // to the base class; everything else goes through the custom type attribute logic below.
        if (type.multiRef || qName[2] != null) {
            super.writeProperty(writer, obj, type);
        } else {

            // A type attribute is written unless implicit types are on and either the value's
            // class equals the declared type, the value is a Vector, or the declared type is
            // String. With the constructor's default of implicitTypes true, a CData inside a
            // property declared as CData gets no attribute.
            if (((implicitTypes && (obj.getClass() == type.type || obj instanceof Vector || type.type == String.class)) == false)) {
                // A registered class yields its key: for example "ns^^CData" splits into the
                // namespace, which becomes a writer prefix, and the local name CData, giving
                // prefix:CData.
                String s = Helper.getKeyByValue(classNames, obj.getClass());
                if (s != null) {
                    String[] sp = s.split("\\^\\^");
                    String prefix = writer.getPrefix(sp[0], true);
                    writer.attribute(xsi, TYPE_LABEL, prefix + ":" + sp[1]);
                } else {
                    // Unregistered classes fall back to the declared type. A string such as
                    // "ns^^name" is split the same way, a string without ^^ is taken as a name in
                    // the XSD namespace, and a non-string type uses the property's namespace with
                    // the value's simple class name.
                    if (type.type instanceof String) {
                        String typeNs = writer.getPrefix(xsd, true);
                        String t = (String) type.type;
                        String[] types = t.split("\\^\\^");
                        if (types.length == 2) {
                            typeNs = writer.getPrefix(types[0], true);
                            t = types[1];
                        }
                        writer.attribute(xsi, TYPE_LABEL, typeNs + ":" + t);
                    } else {
                        String typeNs = writer.getPrefix(type.namespace, true);
                        writer.attribute(xsi, TYPE_LABEL, typeNs + ":" + obj.getClass().getSimpleName());
                    }
                }
            }

            writeElement(writer, obj, type, qName[3]);

        }
    }

    public ExtendedSoapSerializationEnvelope() {
        this(VER11);
    }

    /**
     * Turning on implicitTypes and turning off adornments keeps type attributes out of the output
     * unless writeProperty decides one is needed; the two marshals are registered on each new
     * envelope.
     */
    public ExtendedSoapSerializationEnvelope(int soapVersion) {
        super(soapVersion);
        implicitTypes = true;
        setAddAdornments(false);
        new MarshalGuid().register(this);
        new MarshalFloat().register(this);
    }

    /**
     * Shared by every envelope instance and filled once by the static block. Keys must match
     * exactly the text built in get, getSpecificType and getAny: the namespace, then ^^, then the
     * element name.
     */
    static HashMap<String, Class> classNames = new HashMap<String, Class>();
    /**
     * Consulted by getAny to swap one name key for another before the class lookup.
     */
    static HashMap<String, String> elementNames = new HashMap<String, String>();

    private static final String TYPE_LABEL = "type";
    protected static final int FIRST_CHILD = 0;

    static {
        classNames.put("http://se.com.sa/^^Bill", Bill.class);
        classNames.put("http://se.com.sa/^^BillClass", BillClass.class);
        classNames.put("http://se.com.sa/^^KeyValues", KeyValues.class);
        classNames.put("http://se.com.sa/^^Tariff", Tariff.class);
        classNames.put("http://se.com.sa/^^TariffSlabs", TariffSlabs.class);
        classNames.put("http://se.com.sa/^^Header", Header.class);
        classNames.put("http://se.com.sa/^^BillHistoryClass", BillHistoryClass.class);
        classNames.put("http://se.com.sa/^^BillHistoryDetails", BillHistoryDetails.class);
        classNames.put("http://se.com.sa/^^BillPaymentClass", BillPaymentClass.class);
        classNames.put("http://se.com.sa/^^BillPaymentDetails", BillPaymentDetails.class);
        classNames.put("http://se.com.sa/^^E_BILLClass", E_BILLClass.class);
        classNames.put("http://se.com.sa/^^CData", CData.class);
        classNames.put("http://se.com.sa/^^NotificationAccount", NotificationAccount.class);

        classNames.put("http://se.com.sa/^^SqlCon", SqlCon.class);
        classNames.put("http://se.com.sa/^^vLOCOffices", vLOCOffices.class);
        classNames.put("http://se.com.sa/^^PopupInfo", PopupInfo.class);

        classNames.put("http://se.com.sa/^^Questionnaire", Questionnaire.class);
        classNames.put("http://se.com.sa/^^AnswerNode", AnswerNode.class);
        classNames.put("http://se.com.sa/^^SAPCalculationCats", SAPCalculationCats.class);
        classNames.put("http://se.com.sa/^^ArrayOfKeyValues", ArrayOfKeyValues.class);
        classNames.put("http://se.com.sa/^^ArrayOfTariffSlabs", ArrayOfTariffSlabs.class);
        classNames.put("http://se.com.sa/^^ArrayOfString", ArrayOfString.class);
        classNames.put("http://se.com.sa/^^ArrayOfBillHistoryDetails", ArrayOfBillHistoryDetails.class);
        classNames.put("http://se.com.sa/^^ArrayOfBillPaymentDetails", ArrayOfBillPaymentDetails.class);
        classNames.put("http://se.com.sa/^^ArrayOfVLOCOffices", ArrayOfVLOCOffices.class);
        classNames.put("http://se.com.sa/^^ArrayOfAnswerNode", ArrayOfAnswerNode.class);
    }


    /**
     * Searches the direct children of rawElement from index 0 for the first element with this
     * namespace and name and converts it; returns null when none is found or when conversion
     * fails.
     */
    public SoapObject GetExceptionDetail(Element rawElement, String namespace, String name) {
        int index = rawElement.indexOf(namespace, name, 0);
        if (index > -1) {
            return GetSoapObject(rawElement.getElement(index));
        } else
            return null;
    }

    /**
     * Round-trips the element through text: it is serialized to a string, parsed again with
     * namespace processing on, and read into a new SoapObject that carries the element's namespace
     * and name. Any failure prints the stack trace and returns null.
     */
    public SoapObject GetSoapObject(Element rawElement) {
        SoapObject soapObject = null;
        try {
            XmlSerializer writer = XmlPullParserFactory.newInstance().newSerializer();

            StringWriter sw = new StringWriter();
            writer.setOutput(sw);
            rawElement.write(writer);
            writer.flush();

            XmlPullParser parser = new KXmlParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(new StringReader(sw.toString()));
            // Moves the parser onto the root start tag so readSerializable begins at the element
            // itself.
            parser.nextTag();

            soapObject = new SoapObject(rawElement.getNamespace(), rawElement.getName());
            readSerializable(parser, soapObject);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return soapObject;
    }

    public Object GetHeader(Element rawElement) {
        // An element whose first child is text becomes a SoapPrimitive carrying that text; an
        // empty element, or one that starts with a child element, is converted as a full
        // SoapObject.
        if (rawElement.getChildCount() > 0 && rawElement.getText(FIRST_CHILD) != null) {
            return new SoapPrimitive(rawElement.getNamespace(), rawElement.getName(), rawElement.getText(FIRST_CHILD));
        } else {
            return GetSoapObject(rawElement);
        }
    }

    /**
     * A null info, a disabled flag, a value that is not a SoapObject, or an unregistered name all
     * return info unchanged; otherwise its value is replaced in place by the built record.
     * Failures while building are printed and leave the value as it was.
     */
    public PropertyInfo getAny(PropertyInfo info) {
        if (info == null)
            return info;
        Class registered = null;

        try {
            if (createClassesForAny) {
                if (info.getValue() instanceof SoapObject) {
                    String name = String.format("%s^^%s", info.getNamespace(), info.getName());
                    if (elementNames.containsKey(name))
                        name = elementNames.get(name);
                    if (classNames.containsKey(name)) {
                        registered = classNames.get(name);
                    }
                    if (registered != null)
                        info.setValue(createObject(info.getValue(), registered));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * The target class needs an accessible no-argument constructor and a public
     * loadFromSoap(Object, ExtendedSoapSerializationEnvelope) method. The envelope passes itself
     * so that nested fields, such as the Cols and Rows of CData, can call get back on the same
     * envelope.
     */
    private Object createObject(Object soapObject, Class targetClass) throws InstantiationException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object instance = targetClass.newInstance();
        instance.getClass().getMethod("loadFromSoap", Object.class, ExtendedSoapSerializationEnvelope.class).invoke(instance, soapObject, ExtendedSoapSerializationEnvelope.this);
        return instance;
    }

    /**
     * With unknownType true, targetClass is built directly and references and the registry are
     * skipped. Any failure, including a parse error inside loadFromSoap, is printed and yields
     * null.
     */
    public Object get(Object soapObject, Class targetClass, boolean unknownType) {
        if (soapObject == null)
            return null;
        try {
            if (unknownType)
                return createObject(soapObject, targetClass);
            else {
                // An object already resolved through getReference is returned as is, before any
                // new instance is built.
                Object o = getReference(soapObject);
                if (o != null)
                    return o;
                Class registered = null;
                if (soapObject instanceof SoapObject) {
                    // Asking for SoapObject itself returns the input unconverted and skips the
                    // registry.
                    if (targetClass == SoapObject.class)
                        return soapObject;

                    String name = String.format("%s^^%s", ((SoapObject) soapObject).getNamespace(), ((SoapObject) soapObject).getName());

                    if (classNames.containsKey(name))
                        registered = classNames.get(name);
                }
                // a registered class for the element takes precedence over the requested one
                return createObject(soapObject, registered != null ? registered : targetClass);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the registered class for a SoapObject whose namespace and name are in the registry.
     * In every other case, including a failed build, the input is returned unchanged, so callers
     * must check the type of the result.
     */
    public Object getSpecificType(Object soapObject) {
        if (soapObject == null)
            return null;
        Class registered = null;
        if (soapObject instanceof SoapObject) {
            SoapObject soapObject1 = (SoapObject) soapObject;
            String name = soapObject1.getNamespace() + "^^" + soapObject1.getName();
            if (classNames.containsKey(name)) {
                registered = classNames.get(name);
                try {
                    return createObject(soapObject, registered);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return soapObject;
    }

    /**
     * Boxed numbers, strings and booleans map to their XSD type names, for example an Integer
     * gives "int" and a BigDecimal gives "decimal". Any other class yields its registry key such
     * as "ns^^CData", or the Class object itself when it is unregistered, so the result is either
     * a String or a Class.
     */
    public static Object getXSDType(Object object) {
        if (object == null)
            return null;
        Class valueClass = object.getClass();
        if (valueClass.equals(String.class))
            return "string";
        else if (valueClass.equals(int.class) || valueClass.equals(Integer.class))
            return "int";
        else if (valueClass.equals(float.class) || valueClass.equals(Float.class))
            return "float";
        else if (valueClass.equals(double.class) || valueClass.equals(Double.class))
            return "double";
        else if (valueClass.equals(BigDecimal.class))
            return "decimal";
        else if (valueClass.equals(short.class) || valueClass.equals(Short.class))
            return "short";
        else if (valueClass.equals(long.class) || valueClass.equals(Long.class))
            return "long";
        else if (valueClass.equals(boolean.class) || valueClass.equals(Boolean.class))
            return "boolean";
        String key = Helper.getKeyByValue(classNames, valueClass);
        if (key == null)
            return valueClass;
        else
            return key;
    }
}
