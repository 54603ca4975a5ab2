package com.mibevel.secapp.seca;

import android.os.AsyncTask;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/*
 * Wrappers that build and send individual SOAP requests, each with an asynchronous counterpart.
 */
public class SECAServiceSoap {
    /**
     * Contract that execute drives for each operation: first build the request envelope, then turn
     * the parsed response into the operation's return type.
     */
    interface IWcfMethod
    {
        /**
         * Must return a new envelope whose output object is the request, so the caller can
         * serialize and send it with that envelope's own settings.
         */
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        /**
         * Receives the envelope used for the call and the response object. The caller casts the
         * value it returns to the operation's declared type, so it must be that type or null.
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope
                , Object result) throws Exception;
    }

    /**
     * Sends LSNotificationAccount synchronously and returns only when execute does. Any exception
     * from building, sending or parsing reaches the caller unchanged.
     */
    public NotificationAccount LSNotificationAccount(final String AccountNumber, final String DeviceID, final String DeviceToken, final String DeviceIMEI, final String Language, final String UserName, final String Password) throws Exception
    {
        // Each call gets a new profile, so no profile settings carry over between requests.
        WS_Profile prWSProfile =   new WS_Profile();
        // The anonymous class captures the final parameters. The envelope is built only when
        // execute asks for it, not here.
        IWcfMethod ws = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                    // The request element is named after the operation and qualified with the
                    // service namespace. The SOAP action passed to execute below must name the
                    // same operation.
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                    SoapObject soapReq = new SoapObject("http://se.com.sa/", "LSNotificationAccount");
                    envelope.setOutputSoapObject(soapReq);

                // Child elements are serialized in the order they are added, so this sequence is
                // the element order the service receives. Keep it unchanged when editing, even if
                // parameters are renamed.
                PropertyInfo AccountNumber1_pi = new PropertyInfo();
                AccountNumber1_pi.setNamespace("http://se.com.sa/");
                AccountNumber1_pi.setName("AccountNumber");
                AccountNumber1_pi.setType(String.class);
                // A null argument becomes SoapPrimitive.NullSkip, which makes the serializer leave
                // the element out entirely. Passing "" sends an empty element; passing null sends
                // none. The same rule applies to every parameter in this class.
                AccountNumber1_pi.setValue(AccountNumber != null ? AccountNumber : SoapPrimitive.NullSkip);
                soapReq.addProperty(AccountNumber1_pi);

                PropertyInfo DeviceID2_pi = new PropertyInfo();
                DeviceID2_pi.setNamespace("http://se.com.sa/");
                DeviceID2_pi.setName("DeviceID");
                DeviceID2_pi.setType(String.class);
                DeviceID2_pi.setValue(DeviceID != null ? DeviceID : SoapPrimitive.NullSkip);
                soapReq.addProperty(DeviceID2_pi);

                PropertyInfo DeviceToken3_pi = new PropertyInfo();
                DeviceToken3_pi.setNamespace("http://se.com.sa/");
                DeviceToken3_pi.setName("DeviceToken");
                DeviceToken3_pi.setType(String.class);
                DeviceToken3_pi.setValue(DeviceToken != null ? DeviceToken : SoapPrimitive.NullSkip);
                soapReq.addProperty(DeviceToken3_pi);

                PropertyInfo DeviceIMEI4_pi = new PropertyInfo();
                DeviceIMEI4_pi.setNamespace("http://se.com.sa/");
                DeviceIMEI4_pi.setName("DeviceIMEI");
                DeviceIMEI4_pi.setType(String.class);
                DeviceIMEI4_pi.setValue(DeviceIMEI != null ? DeviceIMEI : SoapPrimitive.NullSkip);
                soapReq.addProperty(DeviceIMEI4_pi);

                PropertyInfo Language5_pi = new PropertyInfo();
                Language5_pi.setNamespace("http://se.com.sa/");
                Language5_pi.setName("Language");
                Language5_pi.setType(String.class);
                Language5_pi.setValue(Language != null ? Language : SoapPrimitive.NullSkip);
                soapReq.addProperty(Language5_pi);

                PropertyInfo UserName6_pi = new PropertyInfo();
                UserName6_pi.setNamespace("http://se.com.sa/");
                UserName6_pi.setName("UserName");
                UserName6_pi.setType(String.class);
                UserName6_pi.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
                soapReq.addProperty(UserName6_pi);

                PropertyInfo Password7_pi = new PropertyInfo();
                Password7_pi.setNamespace("http://se.com.sa/");
                Password7_pi.setName("Password");
                Password7_pi.setType(String.class);
                Password7_pi.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
                soapReq.addProperty(Password7_pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                // getResult converts the element named LSNotificationAccountResult into
                // NotificationAccount. The name must match the response element exactly.
                Object ret_obj_1 = getResult(NotificationAccount.class, result, "LSNotificationAccountResult", envelope);
                return ret_obj_1;
            }
        };
        return (NotificationAccount)execute(ws, "http://se.com.sa/LSNotificationAccount", prWSProfile);
    }


    /**
     * Asynchronous form of LSNotificationAccount that delivers its outcome as an OperationResult.
     * The parameters are final because the anonymous class below captures them.
     */
    public AsyncTask<Void, Void, OperationResult<NotificationAccount>> LSNotificationAccountAsync(final String AccountNumber, final String DeviceID, final String DeviceToken, final String DeviceIMEI, final String Language, final String UserName, final String Password)
    {
        // The trailing string is the operation name, passed as the same text used for the request
        // element.
        return executeAsync(new Functions.IFunc<NotificationAccount>() {
            @Override
            public NotificationAccount Func() throws Exception {
                // Delegates to the synchronous method, so both paths build identical requests and
                // parse replies the same way.
                return LSNotificationAccount(AccountNumber, DeviceID, DeviceToken, DeviceIMEI, Language, UserName, Password);
            }
        }, "LSNotificationAccount");
    }

    /**
     * Same pattern as LSNotificationAccount with three parameters. The LSLocationsResult element
     * is converted to ArrayOfVLOCOffices.
     */
    public ArrayOfVLOCOffices LSLocations(final String Language, final String UserName, final String Password) throws Exception
    {
        WS_Profile prWSProfile =   new WS_Profile();
        IWcfMethod ws = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                    SoapObject soapReq = new SoapObject("http://se.com.sa/", "LSLocations");
                    envelope.setOutputSoapObject(soapReq);

                PropertyInfo Language1_pi = new PropertyInfo();
                Language1_pi.setNamespace("http://se.com.sa/");
                Language1_pi.setName("Language");
                Language1_pi.setType(String.class);
                Language1_pi.setValue(Language != null ? Language : SoapPrimitive.NullSkip);
                soapReq.addProperty(Language1_pi);

                PropertyInfo UserName2_pi = new PropertyInfo();
                UserName2_pi.setNamespace("http://se.com.sa/");
                UserName2_pi.setName("UserName");
                UserName2_pi.setType(String.class);
                UserName2_pi.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
                soapReq.addProperty(UserName2_pi);

                PropertyInfo Password3_pi = new PropertyInfo();
                Password3_pi.setNamespace("http://se.com.sa/");
                Password3_pi.setName("Password");
                Password3_pi.setType(String.class);
                Password3_pi.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
                soapReq.addProperty(Password3_pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                Object ret_obj_1 = getResult(ArrayOfVLOCOffices.class, result, "LSLocationsResult", envelope);
                return ret_obj_1;
            }
        };
        return (ArrayOfVLOCOffices)execute(ws, "http://se.com.sa/LSLocations", prWSProfile);
    }


    public AsyncTask<Void, Void, OperationResult<ArrayOfVLOCOffices>> LSLocationsAsync(final String Language, final String UserName, final String Password)
    {
        return executeAsync(new Functions.IFunc<ArrayOfVLOCOffices>() {
            @Override
            public ArrayOfVLOCOffices Func() throws Exception {
                return LSLocations(Language, UserName, Password);
            }
        }, "LSLocations");
    }

    /**
     * Returns the text of LSGenInfoResult, or null when that element holds nothing the parsing
     * below recognizes.
     */
    public String LSGenInfo(final String Language, final String Tag, final String UserName, final String Password) throws Exception
    {
        WS_Profile prWSProfile =   new WS_Profile();
        IWcfMethod ws = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                    SoapObject soapReq = new SoapObject("http://se.com.sa/", "LSGenInfo");
                    envelope.setOutputSoapObject(soapReq);

                PropertyInfo Language1_pi = new PropertyInfo();
                Language1_pi.setNamespace("http://se.com.sa/");
                Language1_pi.setName("Language");
                Language1_pi.setType(String.class);
                Language1_pi.setValue(Language != null ? Language : SoapPrimitive.NullSkip);
                soapReq.addProperty(Language1_pi);

                PropertyInfo Tag2_pi = new PropertyInfo();
                Tag2_pi.setNamespace("http://se.com.sa/");
                Tag2_pi.setName("Tag");
                Tag2_pi.setType(String.class);
                Tag2_pi.setValue(Tag != null ? Tag : SoapPrimitive.NullSkip);
                soapReq.addProperty(Tag2_pi);

                PropertyInfo UserName3_pi = new PropertyInfo();
                UserName3_pi.setNamespace("http://se.com.sa/");
                UserName3_pi.setName("UserName");
                UserName3_pi.setType(String.class);
                UserName3_pi.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
                soapReq.addProperty(UserName3_pi);

                PropertyInfo Password4_pi = new PropertyInfo();
                Password4_pi.setNamespace("http://se.com.sa/");
                Password4_pi.setName("Password");
                Password4_pi.setType(String.class);
                Password4_pi.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
                soapReq.addProperty(Password4_pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                Object ret_o = null;
                // Throws ClassCastException if the response body is not a SoapObject, so a bare
                // primitive reply fails here, not in the checks below.
                final SoapObject soapResult = (SoapObject)result;
                String ret_a = null;
                Object ret_obj_1 = soapResult.getProperty("LSGenInfoResult");
                // getClass().equals matches SoapPrimitive exactly. An instance of a subclass skips
                // this branch and, not being a String either, ends as null.
                if (ret_obj_1 != null && ret_obj_1.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j =(SoapPrimitive) ret_obj_1;
                    // toString on a SoapPrimitive gives its text content, so numeric or boolean
                    // replies also come back in string form.
                    ret_a = j.toString();
                }
                else if (ret_obj_1!= null && ret_obj_1 instanceof String){
                    ret_a = (String) ret_obj_1;
                }

                // Any other shape, such as a nested SoapObject or a null value, leaves ret_a null,
                // and the method returns null without throwing.
                ret_o = ret_a;

                return (String)ret_o;
            }
        };
        return (String)execute(ws, "http://se.com.sa/LSGenInfo", prWSProfile);
    }


    public AsyncTask<Void, Void, OperationResult<String>> LSGenInfoAsync(final String Language, final String Tag, final String UserName, final String Password)
    {
        return executeAsync(new Functions.IFunc<String>() {
            @Override
            public String Func() throws Exception {
                return LSGenInfo(Language, Tag, UserName, Password);
            }
        }, "LSGenInfo");
    }

    /**
     * Same request pattern as the other operations. The LSLogsResult element is read as text by
     * the same rules as LSGenInfo, so an unrecognized reply gives null.
     */
    public String LSLogs(final String Notes, final String UserName, final String Password) throws Exception
    {
        WS_Profile prWSProfile =   new WS_Profile();
        IWcfMethod ws = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                    SoapObject soapReq = new SoapObject("http://se.com.sa/", "LSLogs");
                    envelope.setOutputSoapObject(soapReq);

                PropertyInfo Notes1_pi = new PropertyInfo();
                Notes1_pi.setNamespace("http://se.com.sa/");
                Notes1_pi.setName("Notes");
                Notes1_pi.setType(String.class);
                Notes1_pi.setValue(Notes != null ? Notes : SoapPrimitive.NullSkip);
                soapReq.addProperty(Notes1_pi);

                PropertyInfo UserName2_pi = new PropertyInfo();
                UserName2_pi.setNamespace("http://se.com.sa/");
                UserName2_pi.setName("UserName");
                UserName2_pi.setType(String.class);
                UserName2_pi.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
                soapReq.addProperty(UserName2_pi);

                PropertyInfo Password3_pi = new PropertyInfo();
                Password3_pi.setNamespace("http://se.com.sa/");
                Password3_pi.setName("Password");
                Password3_pi.setType(String.class);
                Password3_pi.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
                soapReq.addProperty(Password3_pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                Object ret_o = null;
                final SoapObject soapResult = (SoapObject)result;
                String ret_a = null;
                // The element name must be the operation name plus "Result". A mismatch means this
                // lookup does not find the reply value.
                Object ret_obj_1 = soapResult.getProperty("LSLogsResult");
                if (ret_obj_1 != null && ret_obj_1.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j =(SoapPrimitive) ret_obj_1;
                    ret_a = j.toString();
                }
                else if (ret_obj_1!= null && ret_obj_1 instanceof String){
                    ret_a = (String) ret_obj_1;
                }

                ret_o = ret_a;

                return (String)ret_o;
            }
        };
        return (String)execute(ws, "http://se.com.sa/LSLogs", prWSProfile);
    }


    public AsyncTask<Void, Void, OperationResult<String>> LSLogsAsync(final String Notes, final String UserName, final String Password)
    {
        return executeAsync(new Functions.IFunc<String>() {
            @Override
            public String Func() throws Exception {
                return LSLogs(Notes, UserName, Password);
            }
        }, "LSLogs");
    }

    /**
     * Elements are sent as UserName, Password, Language, in this signature's order. The other
     * operations send Language first, so don't reorder this one to match them.
     */
    public String LSPrivacyPolicy(final String UserName, final String Password, final String Language) throws Exception
    {
        WS_Profile prWSProfile =   new WS_Profile();
        IWcfMethod ws = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                    SoapObject soapReq = new SoapObject("http://se.com.sa/", "LSPrivacyPolicy");
                    envelope.setOutputSoapObject(soapReq);

                PropertyInfo UserName1_pi = new PropertyInfo();
                UserName1_pi.setNamespace("http://se.com.sa/");
                UserName1_pi.setName("UserName");
                UserName1_pi.setType(String.class);
                UserName1_pi.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
                soapReq.addProperty(UserName1_pi);

                PropertyInfo Password2_pi = new PropertyInfo();
                Password2_pi.setNamespace("http://se.com.sa/");
                Password2_pi.setName("Password");
                Password2_pi.setType(String.class);
                Password2_pi.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
                soapReq.addProperty(Password2_pi);

                PropertyInfo Language3_pi = new PropertyInfo();
                Language3_pi.setNamespace("http://se.com.sa/");
                Language3_pi.setName("Language");
                Language3_pi.setType(String.class);
                Language3_pi.setValue(Language != null ? Language : SoapPrimitive.NullSkip);
                soapReq.addProperty(Language3_pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                Object ret_o = null;
                final SoapObject soapResult = (SoapObject)result;
                String ret_a = null;
                // Text extraction as in LSGenInfo: a SoapPrimitive or String gives text, and
                // anything else gives null.
                Object ret_obj_1 = soapResult.getProperty("LSPrivacyPolicyResult");
                if (ret_obj_1 != null && ret_obj_1.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j =(SoapPrimitive) ret_obj_1;
                    ret_a = j.toString();
                }
                else if (ret_obj_1!= null && ret_obj_1 instanceof String){
                    ret_a = (String) ret_obj_1;
                }

                ret_o = ret_a;

                return (String)ret_o;
            }
        };
        return (String)execute(ws, "http://se.com.sa/LSPrivacyPolicy", prWSProfile);
    }


    public AsyncTask<Void, Void, OperationResult<String>> LSPrivacyPolicyAsync(final String UserName, final String Password, final String Language)
    {
        return executeAsync(new Functions.IFunc<String>() {
            @Override
            public String Func() throws Exception {
                return LSPrivacyPolicy(UserName, Password, Language);
            }
        }, "LSPrivacyPolicy");
    }

    /**
     * Same pattern as LSLocations. The LSHomePopupResult element is converted to PopupInfo through
     * getResult.
     */
    public PopupInfo LSHomePopup(final String Language, final String UserName, final String Password) throws Exception
    {
        WS_Profile prWSProfile =   new WS_Profile();
        IWcfMethod ws = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                    SoapObject soapReq = new SoapObject("http://se.com.sa/", "LSHomePopup");
                    envelope.setOutputSoapObject(soapReq);

                PropertyInfo Language1_pi = new PropertyInfo();
                Language1_pi.setNamespace("http://se.com.sa/");
                Language1_pi.setName("Language");
                Language1_pi.setType(String.class);
                Language1_pi.setValue(Language != null ? Language : SoapPrimitive.NullSkip);
                soapReq.addProperty(Language1_pi);

                PropertyInfo UserName2_pi = new PropertyInfo();
                UserName2_pi.setNamespace("http://se.com.sa/");
                UserName2_pi.setName("UserName");
                UserName2_pi.setType(String.class);
                UserName2_pi.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
                soapReq.addProperty(UserName2_pi);

                PropertyInfo Password3_pi = new PropertyInfo();
                Password3_pi.setNamespace("http://se.com.sa/");
                Password3_pi.setName("Password");
                Password3_pi.setType(String.class);
                Password3_pi.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
                soapReq.addProperty(Password3_pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                Object ret_obj_1 = getResult(PopupInfo.class, result, "LSHomePopupResult", envelope);
                return ret_obj_1;
            }
        };
        return (PopupInfo)execute(ws, "http://se.com.sa/LSHomePopup", prWSProfile);
    }


    public AsyncTask<Void, Void, OperationResult<PopupInfo>> LSHomePopupAsync(final String Language, final String UserName, final String Password)
    {
        return executeAsync(new Functions.IFunc<PopupInfo>() {
            @Override
            public PopupInfo Func() throws Exception {
                return LSHomePopup(Language, UserName, Password);
            }
        }, "LSHomePopup");
    }

    /**
     * Sends six string elements in signature order. Null arguments are omitted rather than sent
     * empty, so a caller that needs the element present must pass a non-null value.
     */
    public String USSMS_Subscription(final String UserName, final String Password, final String AccountNo, final String MobileNo, final String SMSLang, final String RegistrVia) throws Exception
    {
        WS_Profile prWSProfile =   new WS_Profile();
        IWcfMethod ws = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                    SoapObject soapReq = new SoapObject("http://se.com.sa/", "USSMS_Subscription");
                    envelope.setOutputSoapObject(soapReq);

                PropertyInfo UserName1_pi = new PropertyInfo();
                UserName1_pi.setNamespace("http://se.com.sa/");
                UserName1_pi.setName("UserName");
                UserName1_pi.setType(String.class);
                UserName1_pi.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
                soapReq.addProperty(UserName1_pi);

                PropertyInfo Password2_pi = new PropertyInfo();
                Password2_pi.setNamespace("http://se.com.sa/");
                Password2_pi.setName("Password");
                Password2_pi.setType(String.class);
                Password2_pi.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
                soapReq.addProperty(Password2_pi);

                PropertyInfo AccountNo3_pi = new PropertyInfo();
                AccountNo3_pi.setNamespace("http://se.com.sa/");
                AccountNo3_pi.setName("AccountNo");
                AccountNo3_pi.setType(String.class);
                AccountNo3_pi.setValue(AccountNo != null ? AccountNo : SoapPrimitive.NullSkip);
                soapReq.addProperty(AccountNo3_pi);

                PropertyInfo MobileNo4_pi = new PropertyInfo();
                MobileNo4_pi.setNamespace("http://se.com.sa/");
                MobileNo4_pi.setName("MobileNo");
                MobileNo4_pi.setType(String.class);
                MobileNo4_pi.setValue(MobileNo != null ? MobileNo : SoapPrimitive.NullSkip);
                soapReq.addProperty(MobileNo4_pi);

                PropertyInfo SMSLang5_pi = new PropertyInfo();
                SMSLang5_pi.setNamespace("http://se.com.sa/");
                SMSLang5_pi.setName("SMSLang");
                SMSLang5_pi.setType(String.class);
                SMSLang5_pi.setValue(SMSLang != null ? SMSLang : SoapPrimitive.NullSkip);
                soapReq.addProperty(SMSLang5_pi);

                PropertyInfo RegistrVia6_pi = new PropertyInfo();
                RegistrVia6_pi.setNamespace("http://se.com.sa/");
                RegistrVia6_pi.setName("RegistrVia");
                RegistrVia6_pi.setType(String.class);
                RegistrVia6_pi.setValue(RegistrVia != null ? RegistrVia : SoapPrimitive.NullSkip);
                soapReq.addProperty(RegistrVia6_pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                Object ret_o = null;
                final SoapObject soapResult = (SoapObject)result;
                String ret_a = null;
                // Reads USSMS_SubscriptionResult as text. A reply of another type, or a null
                // value, gives null.
                Object ret_obj_1 = soapResult.getProperty("USSMS_SubscriptionResult");
                if (ret_obj_1 != null && ret_obj_1.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j =(SoapPrimitive) ret_obj_1;
                    ret_a = j.toString();
                }
                else if (ret_obj_1!= null && ret_obj_1 instanceof String){
                    ret_a = (String) ret_obj_1;
                }

                ret_o = ret_a;

                return (String)ret_o;
            }
        };
        return (String)execute(ws, "http://se.com.sa/USSMS_Subscription", prWSProfile);
    }


    /**
     * Asynchronous form of USSMS_Subscription. The arguments are captured as given and forwarded
     * unchanged when the task runs.
     */
    public AsyncTask<Void, Void, OperationResult<String>> USSMS_SubscriptionAsync(final String UserName, final String Password, final String AccountNo, final String MobileNo, final String SMSLang, final String RegistrVia)
    {
        return executeAsync(new Functions.IFunc<String>() {
            @Override
            public String Func() throws Exception {
                return USSMS_Subscription(UserName, Password, AccountNo, MobileNo, SMSLang, RegistrVia);
            }
        }, "USSMS_Subscription");
    }

}
