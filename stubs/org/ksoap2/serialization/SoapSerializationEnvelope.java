// Stand-in for ksoap2 (SoapSerializationEnvelope), which no reachable registry serves: writes
// bodyOut (a SoapObject / KvmSerializable tree) as literal XML and reads the response Body into
// SoapObject / SoapPrimitive trees or a SoapFault.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** Consulted by subclasses deciding whether to write xsi:type; this class never writes it. */
    public boolean implicitTypes;
    /** Kept for callers; this class never writes id/root adornments either way. */
    protected boolean addAdornments = true;
    /** Class -> {namespace, name, null, Marshal or null}, from addMapping. */
    protected final Map<Class, Object[]> classToQName = new HashMap<Class, Object[]>();

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setAddAdornments(boolean addAdornments) {
        this.addAdornments = addAdornments;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
        classToQName.put(clazz, new Object[]{namespace, name, null, marshal});
    }

    public void addMapping(String namespace, String name, Class clazz) {
        addMapping(namespace, name, clazz, null);
    }

    /**
     * {namespace, name, unused (always null), Marshal or null} for type, or for instance when type
     * is null: a SoapObject/SoapPrimitive gives its own name, a mapped class its mapping, String,
     * Integer, Long, Boolean their xsd names, anything else xsd:anyType.
     */
    public Object[] getInfo(Object type, Object instance) {
        if (type == null)
            type = instance instanceof SoapObject || instance instanceof SoapPrimitive || instance == null
                    ? instance : instance.getClass();
        if (type instanceof SoapObject)
            return new Object[]{((SoapObject) type).getNamespace(), ((SoapObject) type).getName(), null, null};
        if (type instanceof SoapPrimitive)
            return new Object[]{((SoapPrimitive) type).getNamespace(), ((SoapPrimitive) type).getName(), null, null};
        Object[] mapped = classToQName.get(type);
        if (mapped != null)
            return mapped.clone();
        String name = type == String.class ? "string" : type == Integer.class ? "int"
                : type == Long.class ? "long" : type == Boolean.class ? "boolean" : "anyType";
        return new Object[]{xsd, name, null, null};
    }

    // ---- writing ----

    @Override
    public void writeBody(XmlSerializer writer) throws IOException {
        if (bodyOut == null)
            return;
        Object[] qName = getInfo(null, bodyOut);
        String namespace = (String) qName[0], name = (String) qName[1];
        writer.startTag(namespace, name);
        writeObjectBody(writer, (KvmSerializable) bodyOut, namespace);
        writer.endTag(namespace, name);
    }

    /**
     * One child element per property, in order; NullSkip values are left out. A property without
     * a namespace takes defaultNamespace (the enclosing element's).
     */
    protected void writeObjectBody(XmlSerializer writer, KvmSerializable obj, String defaultNamespace) throws IOException {
        int count = obj.getPropertyCount();
        for (int i = 0; i < count; i++) {
            PropertyInfo info = new PropertyInfo();
            obj.getPropertyInfo(i, null, info);
            Object value = obj.getProperty(i);
            if (value == SoapPrimitive.NullSkip)
                continue;
            if (info.namespace == null)
                info.namespace = defaultNamespace;
            info.setValue(value);
            writer.startTag(info.namespace, info.name);
            writeProperty(writer, value, info);
            writer.endTag(info.namespace, info.name);
        }
    }

    /** Content (and attributes) of the element already opened for obj. */
    protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type) throws IOException {
        if (obj == null || obj == SoapPrimitive.NullNilElement) {
            writer.attribute(xsi, version == VER10 ? "null" : "nil", "true");
            return;
        }
        writeElement(writer, obj, type, getInfo(null, obj)[3]);
    }

    /** marshal (a Marshal or null) writes mapped values; KvmSerializable recurses; else text. */
    protected void writeElement(XmlSerializer writer, Object element, PropertyInfo type, Object marshal) throws IOException {
        if (marshal != null)
            ((Marshal) marshal).writeInstance(writer, element);
        else if (element instanceof KvmSerializable)
            writeObjectBody(writer, (KvmSerializable) element, type.namespace);
        else
            writer.text(element.toString());
    }

    // ---- reading ----

    /** Parser on the Body start tag: bodyIn = SoapFault, the parsed first child, or null. */
    @Override
    public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        bodyIn = null;
        if (parser.nextTag() == XmlPullParser.END_TAG)
            return;
        if ("Fault".equals(parser.getName())) {
            SoapFault fault = new SoapFault();
            fault.parse(parser);
            bodyIn = fault;
        } else {
            bodyIn = read(parser);
        }
    }

    /**
     * Parser on a start tag; leaves it on the matching end tag. xsi:nil -> null; child elements ->
     * SoapObject; text only -> SoapPrimitive; empty -> empty SoapObject.
     */
    protected Object read(XmlPullParser parser) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace(), name = parser.getName();
        if (isNil(parser)) {
            skipElement(parser);
            return null;
        }
        StringBuilder text = new StringBuilder();
        int event = parser.next();
        while (event == XmlPullParser.TEXT) {
            text.append(parser.getText());
            event = parser.next();
        }
        if (event == XmlPullParser.END_TAG)
            return text.length() > 0 ? new SoapPrimitive(namespace, name, text.toString())
                    : new SoapObject(namespace, name);
        SoapObject object = new SoapObject(namespace, name);
        readChildren(parser, object);
        return object;
    }

    /** Parser on the start tag of an element: adds its child elements to obj, in document order. */
    protected void readSerializable(XmlPullParser parser, SoapObject obj) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, null);
        parser.next();
        readChildren(parser, obj);
    }

    private void readChildren(XmlPullParser parser, SoapObject obj) throws IOException, XmlPullParserException {
        int event = parser.getEventType();
        while (event != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                PropertyInfo info = new PropertyInfo();
                info.name = parser.getName();
                info.namespace = parser.getNamespace();
                info.setValue(read(parser));
                obj.addProperty(info);
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document", parser, null);
            } // text between child elements is ignored
            event = parser.next();
        }
    }

    private static boolean isNil(XmlPullParser parser) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String ns = parser.getAttributeNamespace(i), name = parser.getAttributeName(i);
            String value = parser.getAttributeValue(i);
            if (ns != null && ns.endsWith("XMLSchema-instance") && ("nil".equals(name) || "null".equals(name))
                    && ("true".equals(value) || "1".equals(value)))
                return true;
        }
        return false;
    }
}
