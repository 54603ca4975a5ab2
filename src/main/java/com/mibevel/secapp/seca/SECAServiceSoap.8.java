package com.mibevel.secapp.seca;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import com.mibevel.secapp.utils.GlobalSettings;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Base client for the SOAP operations. Each operation has a blocking method that builds the
 * request and hands it to execute, and an Async wrapper that runs that same method off the main
 * thread and reports back through callback.
 */
public class SECAServiceSoap {

    /**
     * Used only to decide whether ProgressOpenClose runs when a task finishes. It may be null, in
     * which case that step is skipped.
     */
    private Context context;
    /**
     * Receives the outcome of every Async call. It must be set before a task finishes, because
     * onPostExecute calls it without checking for null.
     */
    private IServiceEvents callback;

    /**
     * Builds and starts the task in one step. The returned task is already running, so calling
     * execute on it again makes AsyncTask throw IllegalStateException. methodName is only used in
     * log lines and OperationResult.MethodName.
     */
    protected <T> AsyncTask<Void, Void, OperationResult<T>> executeAsync(final Functions.IFunc<T> func, final String methodName){
        GlobalSettings.Log(methodName);
        return new AsyncTask<Void, Void, OperationResult<T>>() {
            @Override
            protected void onPreExecute() {

            }

            @Override
            protected OperationResult<T> doInBackground(Void... params) {
                // A fresh result per run. It carries either Result or Exception, never both, since
                // Result is only assigned if func returns normally.
                OperationResult<T> result = new OperationResult<T>();
                try {
                    // Set before func runs, so the name is still present when func throws.
                    result.MethodName = methodName;
                    // Every Exception from the call is caught and stored rather than thrown, so
                    // failures reach the caller only through the callback. Errors that are not
                    // Exceptions are not caught.
                    result.Result = func.Func();
                }catch (Exception e){
                    e.printStackTrace();
                    result.Exception = e;
                }
                return result;
            }

            @Override
            protected void onPostExecute(OperationResult<T> result) {
                // ProgressOpenClose only runs for an Activity that is not yet destroyed. Any
                // exception it throws is ignored, so the callback below still runs.
                try {
                    if (context != null && (context instanceof Activity && !((Activity)context).isDestroyed())) {
                        ProgressOpenClose();
                    }
                }catch (Exception ignored){}

                // There are three outcomes. A stored exception goes to onError, and a non-null
                // result goes to onComplete. A null result with no exception also goes to onError,
                // but its argument is null.
                if(result.Exception != null){
                    GlobalSettings.Log(methodName + " 1- Exception");
                    GlobalSettings.Log(result.Exception);
                    callback.onError(result.Exception);
                }else if (result.Result != null){
                    GlobalSettings.Log(result.Result.toString());
                    callback.onComplete(result.Result);
                }else{
                    GlobalSettings.Log(methodName + " 2- Exception");
                    callback.onError(result.Exception);
                }
            }
        }.execute();
    }



/**
 * Blocking call that sends AccountNumber, UserName and Password and returns the BSBillSadadResult
 * element as a BillSadad. Run it off the main thread, as BSBillSadadAsync does.
 */
public BillSadad BSBillSadad( String AccountNumber, final String UserName, final String Password) throws Exception {
// A new WS_Profile is created for each call and passed to execute with this operation.
final WS_Profile p = new WS_Profile();
return (BillSadad) execute(new IWcfMethod() {
    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        SoapObject request = new SoapObject("http://se.com.sa/", "BSBillSadad");
        envelope.setOutputSoapObject(request);

        // Properties are written in the order they are added, so this order must match the
        // operation's parameter list. A null argument is never set directly;
        // SoapPrimitive.NullSkip takes its place.
        PropertyInfo propAccountNumber = new PropertyInfo(); propAccountNumber.namespace = "http://se.com.sa/"; propAccountNumber.name = "AccountNumber"; propAccountNumber.type = PropertyInfo.STRING_CLASS;
        propAccountNumber.setValue(AccountNumber == null ? SoapPrimitive.NullSkip : AccountNumber);
        request.addProperty(propAccountNumber);
        PropertyInfo propUserName = new PropertyInfo(); propUserName.namespace = "http://se.com.sa/"; propUserName.name = "UserName"; propUserName.type = PropertyInfo.STRING_CLASS;
        propUserName.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
        request.addProperty(propUserName);
        PropertyInfo propPassword = new PropertyInfo(); propPassword.namespace = "http://se.com.sa/"; propPassword.name = "Password"; propPassword.type = PropertyInfo.STRING_CLASS;
        propPassword.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
        request.addProperty(propPassword);

        return envelope;
    }

    @Override
    public Object ProcessResult(ExtendedSoapSerializationEnvelope resultEnvelope, Object result) throws Exception {
        // The mapping of the response to BillSadad is done by getResult under the element name
        // BSBillSadadResult.
        Object castResult = getResult(BillSadad.class, result, "BSBillSadadResult", resultEnvelope);
        return castResult;
    }
}, "http://se.com.sa/BSBillSadad", p);
}

    /**
     * The parameters are final so the anonymous IFunc can capture them. The blocking call runs in
     * doInBackground, and its result or exception is delivered in onPostExecute.
     */
    public AsyncTask<Void, Void, OperationResult<BillSadad>> BSBillSadadAsync(final String AccountNumber, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<BillSadad>() {
            @Override
            public BillSadad Func() throws Exception {
                return BSBillSadad(AccountNumber, UserName, Password);
            }
        }, "BSBillSadad");
    }

    /**
     * Sends seven string fields and returns the text of CSTSaveFixedBillResult. Each argument that
     * is null is sent as NullSkip instead of a value.
     */
    public String CSTSaveFixedBill( String Mobile, String SecurityCode,  String AccountNumber,  String CustomerName,  String imageString,  String UserName, String Password) throws Exception {
final WS_Profile p = new WS_Profile();
return (String) execute(new IWcfMethod() {
    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        SoapObject request = new SoapObject("http://se.com.sa/", "CSTSaveFixedBill");
        envelope.setOutputSoapObject(request);

        // Properties are written in the order they are added, so keep this order in line with the
        // operation's parameters: Mobile, SecurityCode, AccountNumber, CustomerName, imageString,
        // UserName, Password.
        PropertyInfo propMobile = new PropertyInfo(); propMobile.namespace = "http://se.com.sa/"; propMobile.name = "Mobile"; propMobile.type = PropertyInfo.STRING_CLASS;
        propMobile.setValue(Mobile == null ? SoapPrimitive.NullSkip : Mobile);
        request.addProperty(propMobile);
        PropertyInfo propSecurityCode = new PropertyInfo(); propSecurityCode.namespace = "http://se.com.sa/"; propSecurityCode.name = "SecurityCode"; propSecurityCode.type = PropertyInfo.STRING_CLASS;
        propSecurityCode.setValue(SecurityCode == null ? SoapPrimitive.NullSkip : SecurityCode);
        request.addProperty(propSecurityCode);
        PropertyInfo propAccountNumber = new PropertyInfo(); propAccountNumber.namespace = "http://se.com.sa/"; propAccountNumber.name = "AccountNumber"; propAccountNumber.type = PropertyInfo.STRING_CLASS;
        propAccountNumber.setValue(AccountNumber == null ? SoapPrimitive.NullSkip : AccountNumber);
        request.addProperty(propAccountNumber);
        PropertyInfo propCustomerName = new PropertyInfo(); propCustomerName.namespace = "http://se.com.sa/"; propCustomerName.name = "CustomerName"; propCustomerName.type = PropertyInfo.STRING_CLASS;
        propCustomerName.setValue(CustomerName == null ? SoapPrimitive.NullSkip : CustomerName);
        request.addProperty(propCustomerName);
        PropertyInfo propimageString = new PropertyInfo(); propimageString.namespace = "http://se.com.sa/"; propimageString.name = "imageString"; propimageString.type = PropertyInfo.STRING_CLASS;
        propimageString.setValue(imageString == null ? SoapPrimitive.NullSkip : imageString);
        request.addProperty(propimageString);
        PropertyInfo propUserName = new PropertyInfo(); propUserName.namespace = "http://se.com.sa/"; propUserName.name = "UserName"; propUserName.type = PropertyInfo.STRING_CLASS;
        propUserName.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
        request.addProperty(propUserName);
        PropertyInfo propPassword = new PropertyInfo(); propPassword.namespace = "http://se.com.sa/"; propPassword.name = "Password"; propPassword.type = PropertyInfo.STRING_CLASS;
        propPassword.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
        request.addProperty(propPassword);

        return envelope;
    }

    @Override
    public Object ProcessResult(ExtendedSoapSerializationEnvelope resultEnvelope, Object result) throws Exception {
        // The cast throws ClassCastException if the response body is not a SoapObject. execute
        // then passes that exception on to the caller.
        SoapObject soapResult = (SoapObject)result;
        Object soapProperty = soapResult.getProperty("CSTSaveFixedBillResult");
        if(soapProperty != null) {
            // This compares classes exactly, so a subclass of SoapPrimitive matches neither
            // branch, and the method returns null for it.
            if (soapProperty.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapVal = (SoapPrimitive) soapProperty;
                return soapVal.toString();
            } else if (soapProperty instanceof String) {
                return ((String)soapProperty);
            }
        }
        // Null is returned when the element's value is null or of another type. Through the Async
        // wrapper, that null reaches callback.onError.
        return null;
    }
}, "http://se.com.sa/CSTSaveFixedBill", p);
}

    public AsyncTask<Void, Void, OperationResult<String>> CSTSaveFixedBillAsync(final String Mobile, final String SecurityCode, final String AccountNumber, final String CustomerName, final String imageString, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            @Override
            public String Func() throws Exception {
                return CSTSaveFixedBill(Mobile, SecurityCode, AccountNumber, CustomerName, imageString, UserName, Password);
            }
        }, "CSTSaveFixedBill");
    }

    /**
     * This has the same parameters and result handling as CSTSaveFixedBill. Only the operation
     * name and the result element name differ.
     */
    public String CSTSaveFixedBillTayseer( String Mobile, String SecurityCode,  String AccountNumber,  String CustomerName,  String imageString,  String UserName, String Password) throws Exception {
final WS_Profile p = new WS_Profile();
return (String) execute(new IWcfMethod() {
    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        SoapObject request = new SoapObject("http://se.com.sa/", "CSTSaveFixedBillTayseer");
        envelope.setOutputSoapObject(request);

        // The property order follows the same parameter list as CSTSaveFixedBill.
        PropertyInfo propMobile = new PropertyInfo(); propMobile.namespace = "http://se.com.sa/"; propMobile.name = "Mobile"; propMobile.type = PropertyInfo.STRING_CLASS;
        propMobile.setValue(Mobile == null ? SoapPrimitive.NullSkip : Mobile);
        request.addProperty(propMobile);
        PropertyInfo propSecurityCode = new PropertyInfo(); propSecurityCode.namespace = "http://se.com.sa/"; propSecurityCode.name = "SecurityCode"; propSecurityCode.type = PropertyInfo.STRING_CLASS;
        propSecurityCode.setValue(SecurityCode == null ? SoapPrimitive.NullSkip : SecurityCode);
        request.addProperty(propSecurityCode);
        PropertyInfo propAccountNumber = new PropertyInfo(); propAccountNumber.namespace = "http://se.com.sa/"; propAccountNumber.name = "AccountNumber"; propAccountNumber.type = PropertyInfo.STRING_CLASS;
        propAccountNumber.setValue(AccountNumber == null ? SoapPrimitive.NullSkip : AccountNumber);
        request.addProperty(propAccountNumber);
        PropertyInfo propCustomerName = new PropertyInfo(); propCustomerName.namespace = "http://se.com.sa/"; propCustomerName.name = "CustomerName"; propCustomerName.type = PropertyInfo.STRING_CLASS;
        propCustomerName.setValue(CustomerName == null ? SoapPrimitive.NullSkip : CustomerName);
        request.addProperty(propCustomerName);
        PropertyInfo propimageString = new PropertyInfo(); propimageString.namespace = "http://se.com.sa/"; propimageString.name = "imageString"; propimageString.type = PropertyInfo.STRING_CLASS;
        propimageString.setValue(imageString == null ? SoapPrimitive.NullSkip : imageString);
        request.addProperty(propimageString);
        PropertyInfo propUserName = new PropertyInfo(); propUserName.namespace = "http://se.com.sa/"; propUserName.name = "UserName"; propUserName.type = PropertyInfo.STRING_CLASS;
        propUserName.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
        request.addProperty(propUserName);
        PropertyInfo propPassword = new PropertyInfo(); propPassword.namespace = "http://se.com.sa/"; propPassword.name = "Password"; propPassword.type = PropertyInfo.STRING_CLASS;
        propPassword.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
        request.addProperty(propPassword);

        return envelope;
    }

    @Override
    public Object ProcessResult(ExtendedSoapSerializationEnvelope resultEnvelope, Object result) throws Exception {
        SoapObject soapResult = (SoapObject)result;
        // The result element name is the operation name with Result appended. If the operation is
        // renamed, this name must change too.
        Object soapProperty = soapResult.getProperty("CSTSaveFixedBillTayseerResult");
        if(soapProperty != null) {
            if (soapProperty.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapVal = (SoapPrimitive) soapProperty;
                return soapVal.toString();
            } else if (soapProperty instanceof String) {
                return ((String)soapProperty);
            }
        }
        return null;
    }
}, "http://se.com.sa/CSTSaveFixedBillTayseer", p);
}

    public AsyncTask<Void, Void, OperationResult<String>> CSTSaveFixedBillTayseerAsync(final String Mobile, final String SecurityCode, final String AccountNumber, final String CustomerName, final String imageString, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            @Override
            public String Func() throws Exception {
                return CSTSaveFixedBillTayseer(Mobile, SecurityCode, AccountNumber, CustomerName, imageString, UserName, Password);
            }
        }, "CSTSaveFixedBillTayseer");
    }

    /**
     * This method is private. Outside this class, it can only be reached through
     * CSTSaveFixedBillTayseerUnsbuscribeAsync.
     */
    private String CSTSaveFixedBillTayseerUnsbuscribe( String Mobile, String SecurityCode,  String AccountNumber,  String CustomerName,  String imageString,  String UserName, String Password) throws Exception {
final WS_Profile p = new WS_Profile();
return (String) execute(new IWcfMethod() {
    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        // The operation name is spelled Unsbuscribe here, in the result element name and in the
        // action string. All three must stay identical.
        SoapObject request = new SoapObject("http://se.com.sa/", "CSTSaveFixedBillTayseerUnsbuscribe");
        envelope.setOutputSoapObject(request);

        PropertyInfo propMobile = new PropertyInfo(); propMobile.namespace = "http://se.com.sa/"; propMobile.name = "Mobile"; propMobile.type = PropertyInfo.STRING_CLASS;
        propMobile.setValue(Mobile == null ? SoapPrimitive.NullSkip : Mobile);
        request.addProperty(propMobile);
        PropertyInfo propSecurityCode = new PropertyInfo(); propSecurityCode.namespace = "http://se.com.sa/"; propSecurityCode.name = "SecurityCode"; propSecurityCode.type = PropertyInfo.STRING_CLASS;
        propSecurityCode.setValue(SecurityCode == null ? SoapPrimitive.NullSkip : SecurityCode);
        request.addProperty(propSecurityCode);
        PropertyInfo propAccountNumber = new PropertyInfo(); propAccountNumber.namespace = "http://se.com.sa/"; propAccountNumber.name = "AccountNumber"; propAccountNumber.type = PropertyInfo.STRING_CLASS;
        propAccountNumber.setValue(AccountNumber == null ? SoapPrimitive.NullSkip : AccountNumber);
        request.addProperty(propAccountNumber);
        PropertyInfo propCustomerName = new PropertyInfo(); propCustomerName.namespace = "http://se.com.sa/"; propCustomerName.name = "CustomerName"; propCustomerName.type = PropertyInfo.STRING_CLASS;
        propCustomerName.setValue(CustomerName == null ? SoapPrimitive.NullSkip : CustomerName);
        request.addProperty(propCustomerName);
        PropertyInfo propimageString = new PropertyInfo(); propimageString.namespace = "http://se.com.sa/"; propimageString.name = "imageString"; propimageString.type = PropertyInfo.STRING_CLASS;
        propimageString.setValue(imageString == null ? SoapPrimitive.NullSkip : imageString);
        request.addProperty(propimageString);
        PropertyInfo propUserName = new PropertyInfo(); propUserName.namespace = "http://se.com.sa/"; propUserName.name = "UserName"; propUserName.type = PropertyInfo.STRING_CLASS;
        propUserName.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
        request.addProperty(propUserName);
        PropertyInfo propPassword = new PropertyInfo(); propPassword.namespace = "http://se.com.sa/"; propPassword.name = "Password"; propPassword.type = PropertyInfo.STRING_CLASS;
        propPassword.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
        request.addProperty(propPassword);

        return envelope;
    }

    @Override
    public Object ProcessResult(ExtendedSoapSerializationEnvelope resultEnvelope, Object result) throws Exception {
        SoapObject soapResult = (SoapObject)result;
        Object soapProperty = soapResult.getProperty("CSTSaveFixedBillTayseerUnsbuscribeResult");
        if(soapProperty != null) {
            if (soapProperty.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapVal = (SoapPrimitive) soapProperty;
                return soapVal.toString();
            } else if (soapProperty instanceof String) {
                return ((String)soapProperty);
            }
        }
        return null;
    }
}, "http://se.com.sa/CSTSaveFixedBillTayseerUnsbuscribe", p);
}

    /**
     * This is the only public entry point for the Unsbuscribe operation above. It returns a task
     * that has already started.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSTSaveFixedBillTayseerUnsbuscribeAsync(final String Mobile, final String SecurityCode, final String AccountNumber, final String CustomerName, final String imageString, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            @Override
            public String Func() throws Exception {
                return CSTSaveFixedBillTayseerUnsbuscribe(Mobile, SecurityCode, AccountNumber, CustomerName, imageString, UserName, Password);
            }
        }, "CSTSaveFixedBillTayseerUnsbuscribe");
    }

    /**
     * This method is private and, within this class, has no Async wrapper. Its request and
     * response handling match CSTSaveFixedBill.
     */
    private String CSTSaveFixedBillUnsbuscribe( String Mobile, String SecurityCode,  String AccountNumber,  String CustomerName,  String imageString,  String UserName, String Password) throws Exception {
final WS_Profile p = new WS_Profile();
return (String) execute(new IWcfMethod() {
    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        // As with the Tayseer variant, the spelling Unsbuscribe must match in the request name,
        // the result element name and the action string.
        SoapObject request = new SoapObject("http://se.com.sa/", "CSTSaveFixedBillUnsbuscribe");
        envelope.setOutputSoapObject(request);

        PropertyInfo propMobile = new PropertyInfo(); propMobile.namespace = "http://se.com.sa/"; propMobile.name = "Mobile"; propMobile.type = PropertyInfo.STRING_CLASS;
        propMobile.setValue(Mobile == null ? SoapPrimitive.NullSkip : Mobile);
        request.addProperty(propMobile);
        PropertyInfo propSecurityCode = new PropertyInfo(); propSecurityCode.namespace = "http://se.com.sa/"; propSecurityCode.name = "SecurityCode"; propSecurityCode.type = PropertyInfo.STRING_CLASS;
        propSecurityCode.setValue(SecurityCode == null ? SoapPrimitive.NullSkip : SecurityCode);
        request.addProperty(propSecurityCode);
        PropertyInfo propAccountNumber = new PropertyInfo(); propAccountNumber.namespace = "http://se.com.sa/"; propAccountNumber.name = "AccountNumber"; propAccountNumber.type = PropertyInfo.STRING_CLASS;
        propAccountNumber.setValue(AccountNumber == null ? SoapPrimitive.NullSkip : AccountNumber);
        request.addProperty(propAccountNumber);
        PropertyInfo propCustomerName = new PropertyInfo(); propCustomerName.namespace = "http://se.com.sa/"; propCustomerName.name = "CustomerName"; propCustomerName.type = PropertyInfo.STRING_CLASS;
        propCustomerName.setValue(CustomerName == null ? SoapPrimitive.NullSkip : CustomerName);
        request.addProperty(propCustomerName);
        PropertyInfo propimageString = new PropertyInfo(); propimageString.namespace = "http://se.com.sa/"; propimageString.name = "imageString"; propimageString.type = PropertyInfo.STRING_CLASS;
        propimageString.setValue(imageString == null ? SoapPrimitive.NullSkip : imageString);
        request.addProperty(propimageString);
        PropertyInfo propUserName = new PropertyInfo(); propUserName.namespace = "http://se.com.sa/"; propUserName.name = "UserName"; propUserName.type = PropertyInfo.STRING_CLASS;
        propUserName.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
        request.addProperty(propUserName);
        PropertyInfo propPassword = new PropertyInfo(); propPassword.namespace = "http://se.com.sa/"; propPassword.name = "Password"; propPassword.type = PropertyInfo.STRING_CLASS;
        propPassword.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
        request.addProperty(propPassword);

        return envelope;
    }

    @Override
    public Object ProcessResult(ExtendedSoapSerializationEnvelope resultEnvelope, Object result) throws Exception {
        SoapObject soapResult = (SoapObject)result;
        Object soapProperty = soapResult.getProperty("CSTSaveFixedBillUnsbuscribeResult");
        if(soapProperty != null) {
            if (soapProperty.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapVal = (SoapPrimitive) soapProperty;
                return soapVal.toString();
            } else if (soapProperty instanceof String) {
                return ((String)soapProperty);
            }
        }
        return null;
    }
}, "http://se.com.sa/CSTSaveFixedBillUnsbuscribe", p);
}

    /**
     * There are two steps per operation. CreateSoapEnvelope builds the request, and ProcessResult
     * turns the response body into the value that the blocking method returns. Each operation
     * supplies both as an anonymous class.
     */
    interface IWcfMethod{
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, final Object result) throws Exception;
    }
}
