package com.mibevel.secapp.seca;
import android.os.AsyncTask;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class SECAServiceSoap {

    /**
     * Contract for one operation. CreateSoapEnvelope builds the outgoing request, and
     * ProcessResult turns the response body into the value the public method returns.
     */
    interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
    }

    public String USSMS_Unsubscription(final java.lang.String UserName, final java.lang.String Password, final java.lang.String AccountNo, final java.lang.String MobileNo, final java.lang.String DeleteVia) throws Exception {
        // A fresh WS_Profile is created for every call and is not shared between operations.
        WS_Profile profile = new WS_Profile();
        return (String)execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The element name here, the "...Result" property read in ProcessResult and the
                // SOAP action passed to execute must all name the same operation. Renaming one
                // alone breaks the call.
                SoapObject request = new SoapObject("http://se.com.sa/", "USSMS_Unsubscription");
                envelope.setOutputSoapObject(request);

                // Elements are written in the order they are added, so keep this order in step
                // with the operation's parameter order.
                PropertyInfo piUserName = new PropertyInfo();
                piUserName.setNamespace("http://se.com.sa/");
                piUserName.setName("UserName");
                piUserName.setType(PropertyInfo.STRING_CLASS);
                // A null argument becomes SoapPrimitive.NullSkip rather than null, so ksoap2
                // leaves the element out of the request instead of writing an empty or nil
                // element. The same rule holds for every parameter below.
                piUserName.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
                request.addProperty(piUserName);

                PropertyInfo piPassword = new PropertyInfo();
                piPassword.setNamespace("http://se.com.sa/");
                piPassword.setName("Password");
                piPassword.setType(PropertyInfo.STRING_CLASS);
                piPassword.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
                request.addProperty(piPassword);

                PropertyInfo piAccountNo = new PropertyInfo();
                piAccountNo.setNamespace("http://se.com.sa/");
                piAccountNo.setName("AccountNo");
                piAccountNo.setType(PropertyInfo.STRING_CLASS);
                piAccountNo.setValue(AccountNo == null ? SoapPrimitive.NullSkip : AccountNo);
                request.addProperty(piAccountNo);

                PropertyInfo piMobileNo = new PropertyInfo();
                piMobileNo.setNamespace("http://se.com.sa/");
                piMobileNo.setName("MobileNo");
                piMobileNo.setType(PropertyInfo.STRING_CLASS);
                piMobileNo.setValue(MobileNo == null ? SoapPrimitive.NullSkip : MobileNo);
                request.addProperty(piMobileNo);

                PropertyInfo piDeleteVia = new PropertyInfo();
                piDeleteVia.setNamespace("http://se.com.sa/");
                piDeleteVia.setName("DeleteVia");
                piDeleteVia.setType(PropertyInfo.STRING_CLASS);
                piDeleteVia.setValue(DeleteVia == null ? SoapPrimitive.NullSkip : DeleteVia);
                request.addProperty(piDeleteVia);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                // A response that is not a SoapObject fails here with ClassCastException, and that
                // exception propagates out of the public method.
                SoapObject resultObject = (SoapObject) result;
                Object retObj =  resultObject.getProperty("USSMS_UnsubscriptionResult");
                // This uses an exact class match, not instanceof, so only a plain SoapPrimitive
                // takes this branch. Its text content is returned as-is, and an empty element
                // yields an empty string rather than null.
                if (retObj != null && retObj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) retObj;
                    return j.toString();
                }
                else if (retObj != null && (retObj instanceof String)){
                    return (String) retObj;
                }
                // An absent result, or one of any other type such as a nested SoapObject, yields
                // null rather than an exception. Callers must treat null as "no usable answer".
                return null;
            }
        }, "http://se.com.sa/USSMS_Unsubscription", profile);
    }

    /**
     * This adds no logic of its own. It runs USSMS_Unsubscription with the same arguments inside
     * the task built by executeAsync, and the string names the operation for that task. The
     * parameters are final because the anonymous function captures them.
     */
    public AsyncTask<Void, Void, OperationResult<String>> USSMS_UnsubscriptionAsync(final java.lang.String UserName, final java.lang.String Password, final java.lang.String AccountNo, final java.lang.String MobileNo, final java.lang.String DeleteVia) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return USSMS_Unsubscription(UserName, Password, AccountNo, MobileNo, DeleteVia);
            }
        }, "USSMS_Unsubscription");
    }

    /**
     * This follows the same request and result rules as USSMS_Unsubscription, but takes only the
     * three credential and account fields.
     */
    public String USSMS_Inquiry(final java.lang.String UserName, final java.lang.String Password, final java.lang.String AccountNo) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (String)execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://se.com.sa/", "USSMS_Inquiry");
                envelope.setOutputSoapObject(request);

                PropertyInfo piUserName = new PropertyInfo();
                piUserName.setNamespace("http://se.com.sa/");
                piUserName.setName("UserName");
                piUserName.setType(PropertyInfo.STRING_CLASS);
                piUserName.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
                request.addProperty(piUserName);

                PropertyInfo piPassword = new PropertyInfo();
                piPassword.setNamespace("http://se.com.sa/");
                piPassword.setName("Password");
                piPassword.setType(PropertyInfo.STRING_CLASS);
                piPassword.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
                request.addProperty(piPassword);

                PropertyInfo piAccountNo = new PropertyInfo();
                piAccountNo.setNamespace("http://se.com.sa/");
                piAccountNo.setName("AccountNo");
                piAccountNo.setType(PropertyInfo.STRING_CLASS);
                piAccountNo.setValue(AccountNo == null ? SoapPrimitive.NullSkip : AccountNo);
                request.addProperty(piAccountNo);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                SoapObject resultObject = (SoapObject) result;
                Object retObj =  resultObject.getProperty("USSMS_InquiryResult");
                if (retObj != null && retObj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) retObj;
                    return j.toString();
                }
                else if (retObj != null && (retObj instanceof String)){
                    return (String) retObj;
                }
                return null;
            }
        }, "http://se.com.sa/USSMS_Inquiry", profile);
    }

    /**
     * This is the asynchronous twin of USSMS_Inquiry and carries the same arguments unchanged.
     */
    public AsyncTask<Void, Void, OperationResult<String>> USSMS_InquiryAsync(final java.lang.String UserName, final java.lang.String Password, final java.lang.String AccountNo) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return USSMS_Inquiry(UserName, Password, AccountNo);
            }
        }, "USSMS_Inquiry");
    }

    /**
     * This sends seven string elements in the order given. A null Email, EmailLang or other value
     * is omitted from the request rather than sent empty.
     */
    public String USEbill_Subscription(final java.lang.String UserName, final java.lang.String Password, final java.lang.String AccountNo, final java.lang.String MobileNo, final java.lang.String Email, final java.lang.String EmailLang, final java.lang.String RegistrVia) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (String)execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://se.com.sa/", "USEbill_Subscription");
                envelope.setOutputSoapObject(request);

                PropertyInfo piUserName = new PropertyInfo();
                piUserName.setNamespace("http://se.com.sa/");
                piUserName.setName("UserName");
                piUserName.setType(PropertyInfo.STRING_CLASS);
                piUserName.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
                request.addProperty(piUserName);

                PropertyInfo piPassword = new PropertyInfo();
                piPassword.setNamespace("http://se.com.sa/");
                piPassword.setName("Password");
                piPassword.setType(PropertyInfo.STRING_CLASS);
                piPassword.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
                request.addProperty(piPassword);

                PropertyInfo piAccountNo = new PropertyInfo();
                piAccountNo.setNamespace("http://se.com.sa/");
                piAccountNo.setName("AccountNo");
                piAccountNo.setType(PropertyInfo.STRING_CLASS);
                piAccountNo.setValue(AccountNo == null ? SoapPrimitive.NullSkip : AccountNo);
                request.addProperty(piAccountNo);

                PropertyInfo piMobileNo = new PropertyInfo();
                piMobileNo.setNamespace("http://se.com.sa/");
                piMobileNo.setName("MobileNo");
                piMobileNo.setType(PropertyInfo.STRING_CLASS);
                piMobileNo.setValue(MobileNo == null ? SoapPrimitive.NullSkip : MobileNo);
                request.addProperty(piMobileNo);

                PropertyInfo piEmail = new PropertyInfo();
                piEmail.setNamespace("http://se.com.sa/");
                piEmail.setName("Email");
                piEmail.setType(PropertyInfo.STRING_CLASS);
                piEmail.setValue(Email == null ? SoapPrimitive.NullSkip : Email);
                request.addProperty(piEmail);

                PropertyInfo piEmailLang = new PropertyInfo();
                piEmailLang.setNamespace("http://se.com.sa/");
                piEmailLang.setName("EmailLang");
                piEmailLang.setType(PropertyInfo.STRING_CLASS);
                piEmailLang.setValue(EmailLang == null ? SoapPrimitive.NullSkip : EmailLang);
                request.addProperty(piEmailLang);

                PropertyInfo piRegistrVia = new PropertyInfo();
                piRegistrVia.setNamespace("http://se.com.sa/");
                piRegistrVia.setName("RegistrVia");
                piRegistrVia.setType(PropertyInfo.STRING_CLASS);
                piRegistrVia.setValue(RegistrVia == null ? SoapPrimitive.NullSkip : RegistrVia);
                request.addProperty(piRegistrVia);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                SoapObject resultObject = (SoapObject) result;
                Object retObj =  resultObject.getProperty("USEbill_SubscriptionResult");
                if (retObj != null && retObj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) retObj;
                    return j.toString();
                }
                else if (retObj != null && (retObj instanceof String)){
                    return (String) retObj;
                }
                return null;
            }
        }, "http://se.com.sa/USEbill_Subscription", profile);
    }

    /**
     * This is the asynchronous twin of USEbill_Subscription, and the argument order must match the
     * blocking method.
     */
    public AsyncTask<Void, Void, OperationResult<String>> USEbill_SubscriptionAsync(final java.lang.String UserName, final java.lang.String Password, final java.lang.String AccountNo, final java.lang.String MobileNo, final java.lang.String Email, final java.lang.String EmailLang, final java.lang.String RegistrVia) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return USEbill_Subscription(UserName, Password, AccountNo, MobileNo, Email, EmailLang, RegistrVia);
            }
        }, "USEbill_Subscription");
    }

    /**
     * This is like USEbill_Subscription, but sends Email and DeleteVia in place of the mobile
     * number, language and registration fields.
     */
    public String USEbill_Unsubscription(final java.lang.String UserName, final java.lang.String Password, final java.lang.String AccountNo, final java.lang.String Email, final java.lang.String DeleteVia) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (String)execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://se.com.sa/", "USEbill_Unsubscription");
                envelope.setOutputSoapObject(request);

                PropertyInfo piUserName = new PropertyInfo();
                piUserName.setNamespace("http://se.com.sa/");
                piUserName.setName("UserName");
                piUserName.setType(PropertyInfo.STRING_CLASS);
                piUserName.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
                request.addProperty(piUserName);

                PropertyInfo piPassword = new PropertyInfo();
                piPassword.setNamespace("http://se.com.sa/");
                piPassword.setName("Password");
                piPassword.setType(PropertyInfo.STRING_CLASS);
                piPassword.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
                request.addProperty(piPassword);

                PropertyInfo piAccountNo = new PropertyInfo();
                piAccountNo.setNamespace("http://se.com.sa/");
                piAccountNo.setName("AccountNo");
                piAccountNo.setType(PropertyInfo.STRING_CLASS);
                piAccountNo.setValue(AccountNo == null ? SoapPrimitive.NullSkip : AccountNo);
                request.addProperty(piAccountNo);

                PropertyInfo piEmail = new PropertyInfo();
                piEmail.setNamespace("http://se.com.sa/");
                piEmail.setName("Email");
                piEmail.setType(PropertyInfo.STRING_CLASS);
                piEmail.setValue(Email == null ? SoapPrimitive.NullSkip : Email);
                request.addProperty(piEmail);

                PropertyInfo piDeleteVia = new PropertyInfo();
                piDeleteVia.setNamespace("http://se.com.sa/");
                piDeleteVia.setName("DeleteVia");
                piDeleteVia.setType(PropertyInfo.STRING_CLASS);
                piDeleteVia.setValue(DeleteVia == null ? SoapPrimitive.NullSkip : DeleteVia);
                request.addProperty(piDeleteVia);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                SoapObject resultObject = (SoapObject) result;
                Object retObj =  resultObject.getProperty("USEbill_UnsubscriptionResult");
                if (retObj != null && retObj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) retObj;
                    return j.toString();
                }
                else if (retObj != null && (retObj instanceof String)){
                    return (String) retObj;
                }
                return null;
            }
        }, "http://se.com.sa/USEbill_Unsubscription", profile);
    }

    /**
     * This is the asynchronous twin of USEbill_Unsubscription.
     */
    public AsyncTask<Void, Void, OperationResult<String>> USEbill_UnsubscriptionAsync(final java.lang.String UserName, final java.lang.String Password, final java.lang.String AccountNo, final java.lang.String Email, final java.lang.String DeleteVia) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return USEbill_Unsubscription(UserName, Password, AccountNo, Email, DeleteVia);
            }
        }, "USEbill_Unsubscription");
    }

    /**
     * This follows the same request and result rules as USSMS_Inquiry, but for the USEbill_Inquiry
     * operation.
     */
    public String USEbill_Inquiry(final java.lang.String UserName, final java.lang.String Password, final java.lang.String AccountNo) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (String)execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://se.com.sa/", "USEbill_Inquiry");
                envelope.setOutputSoapObject(request);

                PropertyInfo piUserName = new PropertyInfo();
                piUserName.setNamespace("http://se.com.sa/");
                piUserName.setName("UserName");
                piUserName.setType(PropertyInfo.STRING_CLASS);
                piUserName.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
                request.addProperty(piUserName);

                PropertyInfo piPassword = new PropertyInfo();
                piPassword.setNamespace("http://se.com.sa/");
                piPassword.setName("Password");
                piPassword.setType(PropertyInfo.STRING_CLASS);
                piPassword.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
                request.addProperty(piPassword);

                PropertyInfo piAccountNo = new PropertyInfo();
                piAccountNo.setNamespace("http://se.com.sa/");
                piAccountNo.setName("AccountNo");
                piAccountNo.setType(PropertyInfo.STRING_CLASS);
                piAccountNo.setValue(AccountNo == null ? SoapPrimitive.NullSkip : AccountNo);
                request.addProperty(piAccountNo);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                SoapObject resultObject = (SoapObject) result;
                Object retObj =  resultObject.getProperty("USEbill_InquiryResult");
                if (retObj != null && retObj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) retObj;
                    return j.toString();
                }
                else if (retObj != null && (retObj instanceof String)){
                    return (String) retObj;
                }
                return null;
            }
        }, "http://se.com.sa/USEbill_Inquiry", profile);
    }

    /**
     * This is the asynchronous twin of USEbill_Inquiry.
     */
    public AsyncTask<Void, Void, OperationResult<String>> USEbill_InquiryAsync(final java.lang.String UserName, final java.lang.String Password, final java.lang.String AccountNo) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return USEbill_Inquiry(UserName, Password, AccountNo);
            }
        }, "USEbill_Inquiry");
    }

    /**
     * This is the only operation here that sends complex types. The other operations send strings
     * only and need no type mappings.
     */
    public String USAddQuestionnaireAnswers(final java.lang.String UserName, final java.lang.String Password, final Questionnaire vQuestionnaire, final ArrayOfAnswerNode AnswerList) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (String)execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // These mappings tie the element names to Questionnaire and ArrayOfAnswerNode.
                // Without them the envelope cannot map those elements to their classes. The names
                // must match the PropertyInfo names set below.
                envelope.addMapping("http://se.com.sa/", "vQuestionnaire", Questionnaire.class);
                envelope.addMapping("http://se.com.sa/", "AnswerList", ArrayOfAnswerNode.class);
                SoapObject request = new SoapObject("http://se.com.sa/", "USAddQuestionnaireAnswers");
                envelope.setOutputSoapObject(request);

                PropertyInfo piUserName = new PropertyInfo();
                piUserName.setNamespace("http://se.com.sa/");
                piUserName.setName("UserName");
                piUserName.setType(PropertyInfo.STRING_CLASS);
                piUserName.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
                request.addProperty(piUserName);

                PropertyInfo piPassword = new PropertyInfo();
                piPassword.setNamespace("http://se.com.sa/");
                piPassword.setName("Password");
                piPassword.setType(PropertyInfo.STRING_CLASS);
                piPassword.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
                request.addProperty(piPassword);

                PropertyInfo piQuestionnaire = new PropertyInfo();
                piQuestionnaire.setNamespace("http://se.com.sa/");
                piQuestionnaire.setName("vQuestionnaire");
                piQuestionnaire.setType(Questionnaire.class);
                // A null questionnaire is omitted like a null string. A non-null one is serialized
                // through its class as registered by the mapping above.
                piQuestionnaire.setValue(vQuestionnaire == null ? SoapPrimitive.NullSkip : vQuestionnaire);
                request.addProperty(piQuestionnaire);

                PropertyInfo piAnswerList = new PropertyInfo();
                piAnswerList.setNamespace("http://se.com.sa/");
                piAnswerList.setName("AnswerList");
                // The answer list is typed as a vector so that each answer node is serialized as a
                // repeated child element. A null list omits the whole AnswerList element, which
                // differs from sending an empty list.
                piAnswerList.setType(PropertyInfo.VECTOR_CLASS);
                piAnswerList.setValue(AnswerList == null ? SoapPrimitive.NullSkip : AnswerList);
                request.addProperty(piAnswerList);
                return envelope;
            }

            // Even though this operation takes complex input, the result is read exactly as in the
            // string-only operations.
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                SoapObject resultObject = (SoapObject) result;
                Object retObj =  resultObject.getProperty("USAddQuestionnaireAnswersResult");
                if (retObj != null && retObj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) retObj;
                    return j.toString();
                }
                else if (retObj != null && (retObj instanceof String)){
                    return (String) retObj;
                }
                return null;
            }
        }, "http://se.com.sa/USAddQuestionnaireAnswers", profile);
    }

    /**
     * This is the asynchronous twin of USAddQuestionnaireAnswers. The questionnaire and answer
     * list are captured by reference, so changes made to them before the task runs are what get
     * sent.
     */
    public AsyncTask<Void, Void, OperationResult<String>> USAddQuestionnaireAnswersAsync(final java.lang.String UserName, final java.lang.String Password, final Questionnaire vQuestionnaire, final ArrayOfAnswerNode AnswerList) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return USAddQuestionnaireAnswers(UserName, Password, vQuestionnaire, AnswerList);
            }
        }, "USAddQuestionnaireAnswers");
    }
}
