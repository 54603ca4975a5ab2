package com.mibevel.secapp.seca;

import android.os.AsyncTask;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import com.mibevel.secapp.utils.GlobalSettings;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Client for the operations of one SOAP service namespace. Each operation has a blocking method
 * that throws Exception and an Async twin that wraps the same call.
 */
public class SECAServiceSoap {

    /**
     * Contract handed to execute. CreateSoapEnvelope builds the request body, and ProcessResult
     * turns the response into the method's return value. Both may throw, and the checked Exception
     * reaches the caller of the blocking method.
     */
    interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
    }

    /**
     * Sends DeviceIMEI, Mobile, UserName and Password in that order. Returns the
     * CSGetSecurityCodeResult text, or null when that value is null or not a primitive or string.
     */
    public String CSGetSecurityCode(final String DeviceIMEI, final String Mobile, final String UserName, final String Password) throws Exception {

        // A new profile is built for every call; this object keeps no profile state between calls.
        final WS_Profile profile = new WS_Profile();

        // The String cast holds because ProcessResult only returns a String or null, provided
        // execute hands that value back. The SOAP action given to execute is the namespace plus
        // the operation name.
        return (String) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = SECAServiceSoap.this.createEnvelope();
                // The element name must equal the remote operation name and the last part of the
                // SOAP action passed to execute.
                final SoapObject soapReq = new SoapObject("http://utility.example/", "CSGetSecurityCode");
                envelope.setOutputSoapObject(soapReq);

                {
                    // Each parameter sits in its own block so the local name property can be
                    // reused without a clash.
                    PropertyInfo property = new PropertyInfo();
                    // The parameter namespace equals the request namespace, so each element is
                    // qualified the same way as the operation element.
                    property.namespace = "http://utility.example/";
                    property.name = "DeviceIMEI";
                    // Every parameter in this client is sent as a string, including IDs and flags.
                    // Callers format any number before passing it in.
                    property.type = PropertyInfo.STRING_CLASS;
                    // A null argument is never handed to setValue. SoapPrimitive.NullSkip is set
                    // in its place, so null handling is left to that marker rather than a plain
                    // null value.
                    property.setValue((DeviceIMEI == null) ? SoapPrimitive.NullSkip : DeviceIMEI);
                    // ksoap2 writes properties in the order they are added, so the order of these
                    // blocks is the element order of the request. Keep it in step with the
                    // operation's parameter list.
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "Mobile";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((Mobile == null) ? SoapPrimitive.NullSkip : Mobile);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "UserName";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((UserName == null) ? SoapPrimitive.NullSkip : UserName);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "Password";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((Password == null) ? SoapPrimitive.NullSkip : Password);
                    soapReq.addProperty(property);
                }

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) throws Exception {
                // The response is cast without a check. A body that is not a SoapObject throws
                // ClassCastException, which leaves ProcessResult and surfaces from the public
                // method.
                SoapObject result = (SoapObject) response;
                // The result element is looked up as the operation name followed by "Result".
                // Renaming the operation means changing this string and the request element name
                // together.
                Object property = result.getProperty("CSGetSecurityCodeResult");
                // Matches SoapPrimitive by exact class, not instanceof. A subclass of
                // SoapPrimitive skips this branch, then fails the String check as well, so the
                // method returns null for it.
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    return ((SoapPrimitive) property).toString();
                }
                if (property != null && property instanceof String) {
                    return property;
                }
                // Any other shape, such as a nested SoapObject, yields null rather than an
                // exception. Callers therefore see the same null for a null property and for an
                // unexpected type.
                return null;
            }

        }, "http://utility.example/CSGetSecurityCode", profile);
    }

    /**
     * Only delegates to CSGetSecurityCode with the same arguments, so results and failures match
     * the blocking call. The string given to executeAsync is the operation name.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSGetSecurityCodeAsync(final String DeviceIMEI, final String Mobile, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return CSGetSecurityCode(DeviceIMEI, Mobile, UserName, Password);
            }
        }, "CSGetSecurityCode");
    }

    /**
     * Same shape as CSGetSecurityCode, with Flag sent between Mobile and UserName. Returns the
     * CSResendSMSFlagResult text or null.
     */
    public String CSResendSMSFlag(final String DeviceIMEI, final String Mobile, final String Flag, final String UserName, final String Password) throws Exception {

        final WS_Profile profile = new WS_Profile();

        return (String) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = SECAServiceSoap.this.createEnvelope();
                final SoapObject soapReq = new SoapObject("http://utility.example/", "CSResendSMSFlag");
                envelope.setOutputSoapObject(soapReq);

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "DeviceIMEI";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((DeviceIMEI == null) ? SoapPrimitive.NullSkip : DeviceIMEI);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "Mobile";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((Mobile == null) ? SoapPrimitive.NullSkip : Mobile);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "Flag";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((Flag == null) ? SoapPrimitive.NullSkip : Flag);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "UserName";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((UserName == null) ? SoapPrimitive.NullSkip : UserName);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "Password";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((Password == null) ? SoapPrimitive.NullSkip : Password);
                    soapReq.addProperty(property);
                }

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) throws Exception {
                SoapObject result = (SoapObject) response;
                Object property = result.getProperty("CSResendSMSFlagResult");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    return ((SoapPrimitive) property).toString();
                }
                if (property != null && property instanceof String) {
                    return property;
                }
                return null;
            }

        }, "http://utility.example/CSResendSMSFlag", profile);
    }

    /**
     * Only delegates to CSResendSMSFlag with the same five arguments in the same order.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSResendSMSFlagAsync(final String DeviceIMEI, final String Mobile, final String Flag, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return CSResendSMSFlag(DeviceIMEI, Mobile, Flag, UserName, Password);
            }
        }, "CSResendSMSFlag");
    }

    /**
     * Sends ten parameters in the order listed. SecurityCode goes to the service in full even
     * though the log line above masks it.
     */
    public String CSSaveComplaint(final String Mobile, final String SecurityCode, final String CategoryID, final String AccountNumber, final String Region, final String Description, final String Location, final String ImageString, final String UserName, final String Password) throws Exception {

        // The security code is masked so it never reaches the log
        GlobalSettings.Log(Mobile + "|" + "***" + "|" + CategoryID + "|" + AccountNumber + "|" + Region + "|" + Description + "|" + Location + "|" + ImageString);

        // The log line above runs before any envelope is built, so it is written even when the
        // call fails afterwards. UserName and Password are left out of it.
        final WS_Profile profile = new WS_Profile();

        return (String) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = SECAServiceSoap.this.createEnvelope();
                final SoapObject soapReq = new SoapObject("http://utility.example/", "CSSaveComplaint");
                envelope.setOutputSoapObject(soapReq);

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "Mobile";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((Mobile == null) ? SoapPrimitive.NullSkip : Mobile);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "SecurityCode";
                    property.type = PropertyInfo.STRING_CLASS;
                    // Only the log masks the code; here it is sent as given, or replaced by
                    // NullSkip when null.
                    property.setValue((SecurityCode == null) ? SoapPrimitive.NullSkip : SecurityCode);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "CategoryID";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((CategoryID == null) ? SoapPrimitive.NullSkip : CategoryID);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "AccountNumber";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((AccountNumber == null) ? SoapPrimitive.NullSkip : AccountNumber);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "Region";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((Region == null) ? SoapPrimitive.NullSkip : Region);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "Description";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((Description == null) ? SoapPrimitive.NullSkip : Description);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "Location";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((Location == null) ? SoapPrimitive.NullSkip : Location);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "ImageString";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((ImageString == null) ? SoapPrimitive.NullSkip : ImageString);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "UserName";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((UserName == null) ? SoapPrimitive.NullSkip : UserName);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "Password";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((Password == null) ? SoapPrimitive.NullSkip : Password);
                    soapReq.addProperty(property);
                }

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) throws Exception {
                SoapObject result = (SoapObject) response;
                Object property = result.getProperty("CSSaveComplaintResult");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    return ((SoapPrimitive) property).toString();
                }
                if (property != null && property instanceof String) {
                    return property;
                }
                return null;
            }

        }, "http://utility.example/CSSaveComplaint", profile);
    }

    /**
     * Only delegates to CSSaveComplaint. The log line in that method runs on whatever thread
     * executes this task.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSSaveComplaintAsync(final String Mobile, final String SecurityCode, final String CategoryID, final String AccountNumber, final String Region, final String Description, final String Location, final String ImageString, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return CSSaveComplaint(Mobile, SecurityCode, CategoryID, AccountNumber, Region, Description, Location, ImageString, UserName, Password);
            }
        }, "CSSaveComplaint");
    }

    /**
     * Sends Mobile, Language, CatID, UserName and Password. Returns the CSGetComplaintsByIDResult
     * text or null.
     */
    public String CSGetComplaintsByID(final String Mobile, final String Language, final String CatID, final String UserName, final String Password) throws Exception {

        final WS_Profile profile = new WS_Profile();

        return (String) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = SECAServiceSoap.this.createEnvelope();
                final SoapObject soapReq = new SoapObject("http://utility.example/", "CSGetComplaintsByID");
                envelope.setOutputSoapObject(soapReq);

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "Mobile";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((Mobile == null) ? SoapPrimitive.NullSkip : Mobile);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "Language";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((Language == null) ? SoapPrimitive.NullSkip : Language);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "CatID";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((CatID == null) ? SoapPrimitive.NullSkip : CatID);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "UserName";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((UserName == null) ? SoapPrimitive.NullSkip : UserName);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "Password";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((Password == null) ? SoapPrimitive.NullSkip : Password);
                    soapReq.addProperty(property);
                }

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) throws Exception {
                SoapObject result = (SoapObject) response;
                Object property = result.getProperty("CSGetComplaintsByIDResult");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    return ((SoapPrimitive) property).toString();
                }
                if (property != null && property instanceof String) {
                    return property;
                }
                return null;
            }

        }, "http://utility.example/CSGetComplaintsByID", profile);
    }

    /**
     * Only delegates to CSGetComplaintsByID with the same arguments.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSGetComplaintsByIDAsync(final String Mobile, final String Language, final String CatID, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return CSGetComplaintsByID(Mobile, Language, CatID, UserName, Password);
            }
        }, "CSGetComplaintsByID");
    }

    /**
     * Takes only Language and the credentials. Returns the CSReturnCategoriesResult text or null.
     */
    public String CSReturnCategories(final String Language, final String UserName, final String Password) throws Exception {

        final WS_Profile profile = new WS_Profile();

        return (String) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = SECAServiceSoap.this.createEnvelope();
                final SoapObject soapReq = new SoapObject("http://utility.example/", "CSReturnCategories");
                envelope.setOutputSoapObject(soapReq);

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "Language";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((Language == null) ? SoapPrimitive.NullSkip : Language);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "UserName";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((UserName == null) ? SoapPrimitive.NullSkip : UserName);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "Password";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((Password == null) ? SoapPrimitive.NullSkip : Password);
                    soapReq.addProperty(property);
                }

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) throws Exception {
                SoapObject result = (SoapObject) response;
                Object property = result.getProperty("CSReturnCategoriesResult");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    return ((SoapPrimitive) property).toString();
                }
                if (property != null && property instanceof String) {
                    return property;
                }
                return null;
            }

        }, "http://utility.example/CSReturnCategories", profile);
    }

    /**
     * Only delegates to CSReturnCategories with the same arguments.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSReturnCategoriesAsync(final String Language, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return CSReturnCategories(Language, UserName, Password);
            }
        }, "CSReturnCategories");
    }

    /**
     * Same parameters as CSReturnCategories, but a different operation and result element. Returns
     * the CSReturnReasonsResult text or null.
     */
    public String CSReturnReasons(final String Language, final String UserName, final String Password) throws Exception {

        final WS_Profile profile = new WS_Profile();

        return (String) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                final ExtendedSoapSerializationEnvelope envelope = SECAServiceSoap.this.createEnvelope();
                final SoapObject soapReq = new SoapObject("http://utility.example/", "CSReturnReasons");
                envelope.setOutputSoapObject(soapReq);

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "Language";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((Language == null) ? SoapPrimitive.NullSkip : Language);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "UserName";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((UserName == null) ? SoapPrimitive.NullSkip : UserName);
                    soapReq.addProperty(property);
                }

                {
                    PropertyInfo property = new PropertyInfo();
                    property.namespace = "http://utility.example/";
                    property.name = "Password";
                    property.type = PropertyInfo.STRING_CLASS;
                    property.setValue((Password == null) ? SoapPrimitive.NullSkip : Password);
                    soapReq.addProperty(property);
                }

                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) throws Exception {
                SoapObject result = (SoapObject) response;
                Object property = result.getProperty("CSReturnReasonsResult");
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    return ((SoapPrimitive) property).toString();
                }
                if (property != null && property instanceof String) {
                    return property;
                }
                return null;
            }

        }, "http://utility.example/CSReturnReasons", profile);
    }

    /**
     * Only delegates to CSReturnReasons with the same arguments.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSReturnReasonsAsync(final String Language, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return CSReturnReasons(Language, UserName, Password);
            }
        }, "CSReturnReasons");
    }
}
