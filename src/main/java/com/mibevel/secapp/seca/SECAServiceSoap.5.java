package com.mibevel.secapp.seca;

import android.os.AsyncTask;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import com.mibevel.secapp.utils.GlobalSettings;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Client for one SOAP service. Each operation has a blocking method and an Async twin. The
 * blocking method builds the request and converts the reply. The Async twin runs the blocking
 * method inside an AsyncTask. All operations share one namespace and return their result element
 * as a String.
 */
public class SECAServiceSoap {

    // Builds the request envelope of one SOAP call and converts its response.
    interface IWcfMethod {
        /**
         * Called to build the whole request. The returned envelope must already carry the request
         * object as its output.
         */
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        /**
         * Receives the raw response body. The public method casts whatever this returns to String,
         * so it has to be a String or null.
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
    }

    /**
     * The arguments are captured as finals and passed unchanged, in the same order, to
     * CSTawasulSaveComplaint. Any exception thrown there leaves through Func.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSTawasulSaveComplaintAsync(final String Mobile, final String SecurityCode, final String CustomerName, final String TicketCode, final String Description, final String AccountNumber, final String UDSNo, final String imageFile, final String imageExtension, final String Xcoordinate, final String Ycoordinate, final String UserName, final String Password) {
        return this.executeAsync(new Functions.IFunc<String>() {

            @Override
            public String Func() throws Exception {
                return CSTawasulSaveComplaint(Mobile, SecurityCode, CustomerName, TicketCode, Description, AccountNumber, UDSNo, imageFile, imageExtension, Xcoordinate, Ycoordinate, UserName, Password);
            }
        }, "CSTawasulSaveComplaint");
    }

    /**
     * Same pattern as the save wrapper: the blocking call runs with the captured arguments inside
     * the returned task.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSTawasulGetComplaintsByMobileAsync(final String Language, final String MobileNo, final String UserName, final String Password) {
        return this.executeAsync(new Functions.IFunc<String>() {

            @Override
            public String Func() throws Exception {
                return CSTawasulGetComplaintsByMobile(Language, MobileNo, UserName, Password);
            }
        }, "CSTawasulGetComplaintsByMobile");
    }

    /**
     * Returns the CSGetComplainsTawasulResult element as text, or null when the reply holds no
     * usable value. Null arguments are not rejected; each becomes the NullSkip marker below.
     */
    public String CSGetComplainsTawasul(final String Language, final String MobileNo, final String Category, final String UserName, final String Password) throws Exception {
        // A new profile is made on every call and is not shared between operations.
        WS_Profile Profile = new WS_Profile();
        // The string passed after the handler is the namespace followed by the operation name,
        // used as the SOAP action. It must match the server's action for this operation.
        return (String) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                String NAMESPACE = "http://service.example/";
                // The element name must match the server operation exactly, including the spelling
                // "Complains".
                SoapObject requestMessage = new SoapObject(NAMESPACE, "CSGetComplainsTawasul");
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("Language");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    // Java null is replaced with SoapPrimitive.NullSkip, so the serializer never
                    // receives a bare null. Every property block in this class follows the same
                    // rule.
                    info.setValue(Language == null ? SoapPrimitive.NullSkip : Language);
                    // ksoap2 writes properties in the order they are added. The order of these
                    // blocks therefore fixes the element order in the request and must follow the
                    // service's parameter order.
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("MobileNo");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(MobileNo == null ? SoapPrimitive.NullSkip : MobileNo);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("Category");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(Category == null ? SoapPrimitive.NullSkip : Category);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("UserName");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("Password");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
                    requestMessage.addProperty(info);
                }
                envelope.setOutputSoapObject(requestMessage);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) throws Exception {
                // If the response is not a SoapObject, this cast throws ClassCastException out of
                // ProcessResult.
                SoapObject result = ((SoapObject) response);
                Object retObj = null;
                // The lookup is by name, so the reply must contain an element named after the
                // operation plus "Result".
                retObj = result.getProperty("CSGetComplainsTawasulResult");
                // This is an exact class match. A plain SoapPrimitive is converted with toString
                // and a String is returned as is. Anything else, including a nested SoapObject or
                // a missing value, yields null.
                if (retObj != null && retObj.getClass().equals(SoapPrimitive.class))
                    return ((SoapPrimitive) retObj).toString();
                else if (retObj != null && retObj instanceof String) {
                    return (String) retObj;
                } else
                    return null;

            }
        }, "http://service.example/CSGetComplainsTawasul", Profile);
    }

    /**
     * Runs CSGetComplainsTawasul inside the returned task with the five captured arguments, in the
     * same order.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSGetComplainsTawasulAsync(final String Language, final String MobileNo, final String Category, final String UserName, final String Password) {
        return this.executeAsync(new Functions.IFunc<String>() {

            @Override
            public String Func() throws Exception {
                return CSGetComplainsTawasul(Language, MobileNo, Category, UserName, Password);
            }
        }, "CSGetComplainsTawasul");
    }

    /**
     * Returns the CSTawasulReturnCategoriesResult element as text, or null. CatID is sent as a
     * string, so the caller formats any numeric id.
     */
    public String CSTawasulReturnCategories(final String Language, final String CatID, final String UserName, final String Password) throws Exception {
        WS_Profile Profile = new WS_Profile();
        // The SOAP action again pairs the shared namespace with this operation's name.
        return (String) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                String NAMESPACE = "http://service.example/";
                SoapObject requestMessage = new SoapObject(NAMESPACE, "CSTawasulReturnCategories");
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("Language");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(Language == null ? SoapPrimitive.NullSkip : Language);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("CatID");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    // A null CatID is not an error here; like any other argument it becomes the
                    // NullSkip marker.
                    info.setValue(CatID == null ? SoapPrimitive.NullSkip : CatID);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("UserName");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("Password");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
                    requestMessage.addProperty(info);
                }
                envelope.setOutputSoapObject(requestMessage);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) throws Exception {
                SoapObject result = ((SoapObject) response);
                Object retObj = null;
                // Same rule as the other operations: only an exact SoapPrimitive or a String gives
                // a value, and everything else gives null.
                retObj = result.getProperty("CSTawasulReturnCategoriesResult");
                if (retObj != null && retObj.getClass().equals(SoapPrimitive.class))
                    return ((SoapPrimitive) retObj).toString();
                else if (retObj != null && retObj instanceof String) {
                    return (String) retObj;
                } else
                    return null;

            }
        }, "http://service.example/CSTawasulReturnCategories", Profile);
    }

    /**
     * The wrapper passes Language, CatID, UserName and Password through in that order.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSTawasulReturnCategoriesAsync(final String Language, final String CatID, final String UserName, final String Password) {
        return this.executeAsync(new Functions.IFunc<String>() {

            @Override
            public String Func() throws Exception {
                return CSTawasulReturnCategories(Language, CatID, UserName, Password);
            }
        }, "CSTawasulReturnCategories");
    }

    /**
     * Sends eight string properties in a fixed order, with IDNumber first and UserName and
     * Password last. Returns the CSSaveUserResult text, or null.
     */
    public String CSSaveUser(final String IDNumber, final String Name, final String DeviceIMEI, final String Mobile, final String Email, final String Language, final String UserName, final String Password) throws Exception {
        WS_Profile Profile = new WS_Profile();
        return (String) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                String NAMESPACE = "http://service.example/";
                SoapObject requestMessage = new SoapObject(NAMESPACE, "CSSaveUser");
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("IDNumber");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(IDNumber == null ? SoapPrimitive.NullSkip : IDNumber);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("Name");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(Name == null ? SoapPrimitive.NullSkip : Name);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("DeviceIMEI");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    // DeviceIMEI is sent as a plain string with no check on its form. A null value
                    // becomes the NullSkip marker.
                    info.setValue(DeviceIMEI == null ? SoapPrimitive.NullSkip : DeviceIMEI);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("Mobile");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(Mobile == null ? SoapPrimitive.NullSkip : Mobile);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("Email");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(Email == null ? SoapPrimitive.NullSkip : Email);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("Language");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(Language == null ? SoapPrimitive.NullSkip : Language);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("UserName");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("Password");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
                    requestMessage.addProperty(info);
                }
                envelope.setOutputSoapObject(requestMessage);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) throws Exception {
                SoapObject result = ((SoapObject) response);
                Object retObj = null;
                // The result element name is tied to the operation name; renaming one side without
                // the other makes this return null or fail.
                retObj = result.getProperty("CSSaveUserResult");
                if (retObj != null && retObj.getClass().equals(SoapPrimitive.class))
                    return ((SoapPrimitive) retObj).toString();
                else if (retObj != null && retObj instanceof String) {
                    return (String) retObj;
                } else
                    return null;

            }
        }, "http://service.example/CSSaveUser", Profile);
    }

    /**
     * The eight arguments reach CSSaveUser unchanged and in the same order.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSSaveUserAsync(final String IDNumber, final String Name, final String DeviceIMEI, final String Mobile, final String Email, final String Language, final String UserName, final String Password) {
        return this.executeAsync(new Functions.IFunc<String>() {

            @Override
            public String Func() throws Exception {
                return CSSaveUser(IDNumber, Name, DeviceIMEI, Mobile, Email, Language, UserName, Password);
            }
        }, "CSSaveUser");
    }

    /**
     * Logs the call first, then sends thirteen properties. The log line keeps the parameter order,
     * with SecurityCode at field 2 and Password at field 13. Null fields print as "null" because
     * of string concatenation. A "|" inside any field shifts the apparent field positions in the
     * log.
     */
    public String CSTawasulSaveComplaint(final String Mobile, final String SecurityCode, final String CustomerName, final String TicketCode, final String Description, final String AccountNumber, final String UDSNo, final String imageFile, final String imageExtension, final String Xcoordinate, final String Ycoordinate, final String UserName, final String Password) throws Exception {
        // Secrets are masked before logging
        GlobalSettings.Log(Mobile + "|" + "***" + "|" + CustomerName + "|" + TicketCode + "|" + Description + "|" + AccountNumber + "|" + UDSNo + "|" + imageFile + "|" + imageExtension + "|" + Xcoordinate + "|" + Ycoordinate + "|" + UserName + "|" + "***");
        WS_Profile Profile = new WS_Profile();
        // The request is built only after the log line, so the log is written even when building
        // or sending the request fails.
        return (String) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                String NAMESPACE = "http://service.example/";
                SoapObject requestMessage = new SoapObject(NAMESPACE, "CSTawasulSaveComplaint");
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("Mobile");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(Mobile == null ? SoapPrimitive.NullSkip : Mobile);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("SecurityCode");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(SecurityCode == null ? SoapPrimitive.NullSkip : SecurityCode);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("CustomerName");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(CustomerName == null ? SoapPrimitive.NullSkip : CustomerName);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("TicketCode");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(TicketCode == null ? SoapPrimitive.NullSkip : TicketCode);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("Description");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(Description == null ? SoapPrimitive.NullSkip : Description);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("AccountNumber");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(AccountNumber == null ? SoapPrimitive.NullSkip : AccountNumber);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("UDSNo");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(UDSNo == null ? SoapPrimitive.NullSkip : UDSNo);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("imageFile");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    // imageFile and imageExtension are plain string properties like the rest, so
                    // the image content must reach this method already as text.
                    info.setValue(imageFile == null ? SoapPrimitive.NullSkip : imageFile);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("imageExtension");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(imageExtension == null ? SoapPrimitive.NullSkip : imageExtension);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("Xcoordinate");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    // The coordinates travel as strings, so their number format is whatever the
                    // caller produced.
                    info.setValue(Xcoordinate == null ? SoapPrimitive.NullSkip : Xcoordinate);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("Ycoordinate");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(Ycoordinate == null ? SoapPrimitive.NullSkip : Ycoordinate);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("UserName");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("Password");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    // Password is the last property of this request, matching the other
                    // operations, where UserName and Password always close the request.
                    info.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
                    requestMessage.addProperty(info);
                }
                envelope.setOutputSoapObject(requestMessage);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) throws Exception {
                SoapObject result = ((SoapObject) response);
                Object retObj = null;
                // Only an exact SoapPrimitive or a String counts as a result; any other reply
                // shape returns null to the caller.
                retObj = result.getProperty("CSTawasulSaveComplaintResult");
                if (retObj != null && retObj.getClass().equals(SoapPrimitive.class))
                    return ((SoapPrimitive) retObj).toString();
                else if (retObj != null && retObj instanceof String) {
                    return (String) retObj;
                } else
                    return null;

            }
        }, "http://service.example/CSTawasulSaveComplaint", Profile);
    }

    /**
     * Returns the CSTawasulGetComplaintsByMobileResult element as text, or null. The phone number
     * parameter is named MobileNo here, while the save operation uses Mobile.
     */
    public String CSTawasulGetComplaintsByMobile(final String Language, final String MobileNo, final String UserName, final String Password) throws Exception {
        WS_Profile Profile = new WS_Profile();
        return (String) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                String NAMESPACE = "http://service.example/";
                SoapObject requestMessage = new SoapObject(NAMESPACE, "CSTawasulGetComplaintsByMobile");
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("Language");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(Language == null ? SoapPrimitive.NullSkip : Language);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("MobileNo");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(MobileNo == null ? SoapPrimitive.NullSkip : MobileNo);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("UserName");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
                    requestMessage.addProperty(info);
                }
                {
                    PropertyInfo info = new PropertyInfo();
                    info.setNamespace(NAMESPACE);
                    info.setName("Password");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
                    info.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
                    requestMessage.addProperty(info);
                }
                envelope.setOutputSoapObject(requestMessage);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) throws Exception {
                SoapObject result = ((SoapObject) response);
                Object retObj = null;
                // The reply is looked up by the operation name plus "Result", so both names have
                // to change together.
                retObj = result.getProperty("CSTawasulGetComplaintsByMobileResult");
                if (retObj != null && retObj.getClass().equals(SoapPrimitive.class))
                    return ((SoapPrimitive) retObj).toString();
                else if (retObj != null && retObj instanceof String) {
                    return (String) retObj;
                } else
                    return null;

            }
        }, "http://service.example/CSTawasulGetComplaintsByMobile", Profile);
    }

}
