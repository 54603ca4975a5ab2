// Part of the stand-in SOAP server (see StandInServer): writes the children of a complex result.
package com.mibevel.standin;

public class Xml {

    private final StringBuilder children = new StringBuilder();

    /** One child: null is written xsi:nil, an Xml nests, anything else is its text. */
    public Xml add(String name, Object value) {
        children.append('<').append(name);
        if (value == null) {
            children.append(" xsi:nil=\"true\"/>");
            return this;
        }
        children.append('>');
        children.append(value instanceof Xml ? ((Xml) value).children() : escape(String.valueOf(value)));
        children.append("</").append(name).append('>');
        return this;
    }

    /** The usual message trio of the service: flag 0 for success, else the reason in both languages. */
    public Xml message(String prefix, int flag, String english, String arabic) {
        return add(prefix + "_FLAG", flag).add(prefix + "_TEXT_ARABIC", arabic).add(prefix + "_TEXT_ENGLISH", english);
    }

    String children() {
        return children.toString();
    }

    public static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
