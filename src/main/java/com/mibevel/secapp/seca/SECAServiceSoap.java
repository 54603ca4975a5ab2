/*
 * Wraps a set of SOAP web-service operations for an Android app, each offered as a blocking call
 * and as an Async variant. Every blocking operation builds an anonymous IWcfMethod. Its
 * CreateSoapEnvelope fills a request element with named properties, and execute then creates an
 * HTTP or HTTPS transport for the configured address and sends the request. A SOAP fault is
 * thrown; any other body goes to ProcessResult, which maps it to a typed object or a string. The
 * Async variants pass that call to executeAsync, which runs it on a background thread and reports
 * to the IServiceEvents listener on the UI thread. A loading Dialog opens when the client is built
 * with a non-null Context and closes when an async call finishes or SetListener runs.
 */
package com.mibevel.secapp.seca;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import com.mibevel.secapp.R;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;

/**
 * Holds the state that every operation shares: the endpoint address, the extra HTTP headers, the
 * listener for async results and the loading dialog. Operations use one of three namespace
 * strings, the first, second and third in order of appearance below. Each request element, its
 * parameters and its SOAP action must repeat the same one. One instance has one listener and one
 * dialog, so every async call started from it reports to the same listener and works on the same
 * dialog.
 */
public class SECAServiceSoap {
    /**
     * Extra HTTP headers that sendRequest passes unchanged to every transport call, for both the
     * HTTP and the HTTPS transport.
     */
    private List<HeaderProperty> httpHeaders;
    /**
     * Context used to build and style the loading dialog. When it is null no dialog is created.
     * When it is set, executeAsync closes the dialog only if this Context is an Activity that is
     * not destroyed.
     */
    private Context context;
    /**
     * Listener that onPostExecute calls with onComplete or onError. It is set by the two-argument
     * constructor or by SetListener, and it must be non-null before any async call finishes,
     * because onPostExecute calls it without a check.
     */
    private IServiceEvents callback;
    /**
     * Copied into transport.debug at the start of every execute. When true, the ksoap2 transport
     * keeps the raw request and response text in its dump fields.
     */
    private boolean enableLogging;
    /**
     * Endpoint address taken from GlobalSettings.SOAP_ADDRESS when the client is built.
     * createTransport parses it again on every call.
     */
    private String url;
    /**
     * Loading dialog created by ProgressOpenLoad. The constructors assign it only when given a
     * non-null Context, and that is also the only case in which ProgressOpenClose reads it.
     */
    Dialog progressLoading;



    /**
     * Two-step contract that execute drives for each operation. CreateSoapEnvelope runs first to
     * build the outgoing request. ProcessResult runs only after a response that is not a SOAP
     * fault, and gets the same envelope and its bodyIn.
     */
    interface IWcfMethod {
        /**
         * Must return an envelope whose output object is the request element. execute sends
         * exactly this envelope and later reads the response from it.
         */
        public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
        /**
         * Gets the envelope after the call and the body taken from it. Whatever it returns is what
         * execute returns, and null is passed through to blocking callers as a null result.
         */
        public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
    }


    /**
     * Builds a client with no listener yet. With a non-null Context the loading dialog is shown at
     * once. Android dialogs need a thread with a Looper, normally the main thread, so build the
     * client there whenever a Context is given.
     */
    public SECAServiceSoap (Context con) {

        context = con;
        // Without a Context no dialog is made, so the client can serve blocking calls that have no
        // UI.
        if (context != null)
        {
            ProgressOpenLoad();
        }

        // The address is read once here; a later change to GlobalSettings.SOAP_ADDRESS does not
        // reach an existing instance through this assignment.
        this.url = GlobalSettings.SOAP_ADDRESS;
    }

    /**
     * Same as the one-argument constructor, but it also registers the listener that executeAsync
     * reports to, so async calls can start right away without SetListener.
     */
    public SECAServiceSoap (Context con,IServiceEvents event) {

        context = con;
        if (context != null)
        {
            ProgressOpenLoad();
        }
        this.url = GlobalSettings.SOAP_ADDRESS;
        // The listener is set after the dialog is shown. The order does not matter, because the
        // listener is read only in onPostExecute.
        callback = event;
    }

    /**
     * Dismisses the loading dialog if it is still on screen. The Context check mirrors the
     * constructors, which create the dialog only when a Context was given, so on a client without
     * a Context this does nothing.
     */
    public void ProgressOpenClose() {

        if (context != null)
        {
            // isShowing prevents a second dismiss, because SetListener and every finished async
            // call may reach here for the same dialog.
            if(progressLoading.isShowing())
                progressLoading.dismiss();
        }

    }

    /**
     * Creates, styles and shows a new loading Dialog bound to the stored Context. Each call puts
     * the new Dialog in progressLoading, so later closes act on the newest one. The Context must
     * be non-null; the constructors call this only under that condition.
     */
    public void ProgressOpenLoad() {

        progressLoading = new Dialog(context);
        progressLoading.setContentView(R.layout.dialog_load);
        // A transparent window background leaves the look to the dialog_load layout rather than
        // the default dialog frame.
        progressLoading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog do not close it; it stays until ProgressOpenClose dismisses
        // it.
        progressLoading.setCanceledOnTouchOutside(false);

        View textView = progressLoading.findViewById(R.id.load_mesg);
        // Loads a Typeface from the app assets at the path GC.GetFontName returns, and passes it
        // with the load_mesg view to GC.overrideFonts.
        Typeface tf = Typeface.createFromAsset(context.getAssets() , GC.GetFontName());
        GC.overrideFonts(textView , tf);

        // Shown straight away, so the dialog is visible from construction until it is closed.
        progressLoading.show();
    }



    /**
     * Replaces the listener for async results that finish later. With a Context it also closes the
     * loading dialog first, so a client built with the one-argument constructor loses its dialog
     * as soon as a listener is attached.
     */
    public void SetListener(IServiceEvents event)
    {
        if (context != null)
        {
            // Closing happens before the listener changes, so the dialog is gone even if no async
            // call is ever started.
            ProgressOpenClose();
        }
        callback = event;
    }

    /**
     * Builds a new transport from url for each call. An https scheme, compared without regard to
     * case, gives the HTTPS transport; any other scheme gives the plain HTTP transport. Both get a
     * timeout of 60000, which ksoap2 transports take as milliseconds, so sixty seconds.
     */
    protected Transport createTransport() {
        try {
            URI uri = new URI(url);
            // equalsIgnoreCase means an address written with HTTPS in capitals also takes the
            // HTTPS branch.
            if (uri.getScheme().equalsIgnoreCase("https")) {
                // getPort returns -1 when the address names no port, which makes this pick 443. An
                // address that names port 8443 keeps 8443.
                int port = uri.getPort() > 0 ? uri.getPort() : 443;
                // The HTTPS transport gets the address split into host, port and path, so only
                // those three parts form its endpoint.
                return new AdvancedHttpsTransportSE(uri.getHost(), port, uri.getPath(), 60000);
            } else {
                // The HTTP transport takes the whole address string as it is.
                return new AdvancedHttpTransportSE(this.url, 60000);
            }
        } catch (URISyntaxException use) {
            // An address that URI cannot parse gives null here instead of a thrown exception.
            return null ;
        }
    }


    /**
     * Creates the SOAP 1.1 envelope that every operation starts from, so all requests share the
     * same SOAP version and settings.
     */
    protected ExtendedSoapSerializationEnvelope createEnvelope() {

        // VER11 selects SOAP 1.1 in ksoap2, which affects the envelope namespace the request is
        // written with.
        ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(ExtendedSoapSerializationEnvelope.VER11);
        envelope.createClassesForAny = false;
        return envelope;
    }

    /**
     * Sends the envelope with the SOAP action, the shared headers and the profile, choosing the
     * call by transport type. The transport parses the reply into the same envelope, which is
     * where execute reads it from.
     */
    protected List sendRequest(java.lang.String methodName, ExtendedSoapSerializationEnvelope envelope, Transport transport, WS_Profile profile) throws Exception {

        // Both transport types take the same call arguments, but the call must go through the
        // concrete type, so the transport is cast before calling.
        if (transport instanceof AdvancedHttpTransportSE) {
            return ((AdvancedHttpTransportSE) transport).call(methodName, envelope, this.httpHeaders, null, profile);
        } else {
            // Any transport that is not the HTTP type is cast to the HTTPS type here, so
            // createTransport must return one of those two types.
            return ((AdvancedHttpsTransportSE) transport).call(methodName, envelope, this.httpHeaders, null, profile);
        }
    }


    /**
     * Converts a response body into class c by looking for the element called name. A
     * SoapPrimitive is converted only when its own name equals name. A SoapObject is first
     * searched for a child with that name, then checked for being that element itself. For
     * example, a body holding a BSBillResult child makes BSBill convert that child, while a body
     * that is itself named BSBillResult is converted whole. Any other shape, such as a primitive
     * with a different name, gives null.
     */
    Object getResult(Class c, Object result, java.lang.String name, ExtendedSoapSerializationEnvelope envelope) throws Exception {
        // A null body maps to null before any cast or lookup.
        if (result == null) {
            return null;
        }
        if (result instanceof SoapPrimitive) {
            SoapPrimitive soapPrimitive = (SoapPrimitive) result;
            // The name must match exactly; a primitive that carries some other element name skips
            // conversion and ends in the final null.
            if (soapPrimitive.getName().equals(name)) {
                return envelope.get(result, c, false);
            }
        } else {
            // Any body that is not a SoapPrimitive is cast to SoapObject, so a body of any other
            // type throws ClassCastException here.
            SoapObject soapObject = (SoapObject) result;
            // hasProperty is checked before getProperty, so a missing child is handled by the name
            // test further down.
            if (soapObject.hasProperty(name)) {
                Object value = soapObject.getProperty(name);
                // A child that is present but null gives null, not a converted empty object.
                if (value == null) {
                    return null;
                } else {
                    return envelope.get(value, c, false);
                }
            } else if (soapObject.getName().equals(name)) {
                return envelope.get(result, c, false);
            }
        }
        // Reached when nothing matched by name. Blocking callers then get null, and the Async
        // variants end in onError with a null exception.
        return null;
    }


    /**
     * Calls BSBillJson with account number, language and the service credentials, and returns the
     * value of BSBillJsonResult. A SoapPrimitive goes through envelope.getSpecificType, a non-null
     * value of any other type is returned as it came, and a null value gives null. The return type
     * is Object because the result type depends on that branch.
     */
    public Object BSBillJson(final java.lang.String AccountNumber, final java.lang.String Language,
                             final java.lang.String UserName, final java.lang.String Password) throws Exception {
        // A new WS_Profile for each call, passed through execute to sendRequest; this method sets
        // nothing on it.
        WS_Profile profile = new WS_Profile();
        // The anonymous IWcfMethod captures the four arguments, which the compiler requires to be
        // final or never reassigned.
        IWcfMethod method = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The request element uses the first namespace. The same string is repeated on
                // every parameter and in the SOAP action passed to execute, so all of them must
                // change together.
                SoapObject _bsBillJson = new SoapObject("http://utility.example/", "BSBillJson");
                envelope.setOutputSoapObject(_bsBillJson);
                PropertyInfo _AccountNumberInfo = new PropertyInfo();
                _AccountNumberInfo.namespace = "http://utility.example/";
                _AccountNumberInfo.name = "AccountNumber";
                _AccountNumberInfo.type = String.class;
                // Each parameter is declared as a String. A null argument is replaced by the
                // SoapPrimitive.NullSkip marker instead of being set as null.
                _AccountNumberInfo.setValue(AccountNumber != null ? AccountNumber : SoapPrimitive.NullSkip);
                // Properties are added in the order AccountNumber, Language, UserName, Password,
                // and that is the order they are written into the request.
                _bsBillJson.addProperty(_AccountNumberInfo);
                PropertyInfo _LanguageInfo = new PropertyInfo();
                _LanguageInfo.namespace = "http://utility.example/";
                _LanguageInfo.name = "Language";
                _LanguageInfo.type = String.class;
                _LanguageInfo.setValue(Language != null ? Language : SoapPrimitive.NullSkip);
                _bsBillJson.addProperty(_LanguageInfo);
                PropertyInfo _UserNameInfo = new PropertyInfo();
                _UserNameInfo.namespace = "http://utility.example/";
                _UserNameInfo.name = "UserName";
                _UserNameInfo.type = String.class;
                _UserNameInfo.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
                _bsBillJson.addProperty(_UserNameInfo);
                PropertyInfo _PasswordInfo = new PropertyInfo();
                _PasswordInfo.namespace = "http://utility.example/";
                _PasswordInfo.name = "Password";
                _PasswordInfo.type = String.class;
                _PasswordInfo.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
                _bsBillJson.addProperty(_PasswordInfo);
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                // Unlike getResult, this casts the body to SoapObject without a type check and
                // reads the result child by name.
                SoapObject root = (SoapObject) result;
                Object return_value = null;

                 // The result is looked up as the child named BSBillJsonResult of the response
                 // body.
                 Object resultProperty = root.getProperty("BSBillJsonResult");


                // getClass().equals accepts only an object whose class is exactly SoapPrimitive.
                // An instance of a subclass goes to the else branch and is returned raw.
                if (resultProperty != null && resultProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive =(SoapPrimitive) resultProperty;
                    // The conversion of the primitive is left to the envelope's getSpecificType,
                    // so the caller gets whatever type that method produces.
                    return_value = envelope.getSpecificType(primitive);
                }
                else {
                    if (resultProperty != null) {

                        // A nested SoapObject is handed back unconverted for the caller to read
                        // field by field.
                        return_value = resultProperty;
                    }
                }

                return return_value;
            }
        };
        // The SOAP action is the namespace followed by the operation name. execute blocks until
        // the response arrives or the transport throws.
        return execute(method, "http://utility.example/BSBillJson", profile);
    }

    /**
     * Starts BSBillJson on a background AsyncTask at once and returns the running task. The
     * outcome goes to the listener: onComplete with the raw Object, or onError when the call threw
     * or returned null.
     */
    public AsyncTask<Void, Void, OperationResult<Object>> BSBillJsonAsync(final java.lang.String AccountNumber, final java.lang.String Language,
                                                                          final java.lang.String UserName, final java.lang.String Password) {
        // The name string given to executeAsync is used only for logging and for
        // OperationResult.MethodName; it does not choose what runs.
        return executeAsync(new Functions.IFunc<Object>() {
            public Object Func() throws Exception {
                return BSBillJson(AccountNumber, Language, UserName, Password);
            }
        }, "BSBillJson");
    }


    /**
     * Fetches a Bill for an account. It sends AccountNumber, Language, UserName and Password in
     * that order and converts the BSBillResult element with getResult, so a response without that
     * element gives null.
     */
    public Bill BSBill(final java.lang.String AccountNumber, final java.lang.String Language,
                       final java.lang.String UserName, final java.lang.String Password) throws Exception {
        WS_Profile profile = new WS_Profile();
        IWcfMethod method = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject _bsBill = new SoapObject("http://utility.example/", "BSBill");
                envelope.setOutputSoapObject(_bsBill);
                PropertyInfo _AccountNumberInfo = new PropertyInfo();
                _AccountNumberInfo.namespace = "http://utility.example/";
                _AccountNumberInfo.name = "AccountNumber";
                _AccountNumberInfo.type = String.class;
                _AccountNumberInfo.setValue(AccountNumber != null ? AccountNumber : SoapPrimitive.NullSkip);
                _bsBill.addProperty(_AccountNumberInfo);
                PropertyInfo _LanguageInfo = new PropertyInfo();
                _LanguageInfo.namespace = "http://utility.example/";
                _LanguageInfo.name = "Language";
                _LanguageInfo.type = String.class;
                _LanguageInfo.setValue(Language != null ? Language : SoapPrimitive.NullSkip);
                _bsBill.addProperty(_LanguageInfo);
                PropertyInfo _UserNameInfo = new PropertyInfo();
                _UserNameInfo.namespace = "http://utility.example/";
                _UserNameInfo.name = "UserName";
                _UserNameInfo.type = String.class;
                _UserNameInfo.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
                _bsBill.addProperty(_UserNameInfo);
                PropertyInfo _PasswordInfo = new PropertyInfo();
                _PasswordInfo.namespace = "http://utility.example/";
                _PasswordInfo.name = "Password";
                _PasswordInfo.type = String.class;
                _PasswordInfo.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
                _bsBill.addProperty(_PasswordInfo);
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                // Bill.class and the name BSBillResult tell getResult what to look for and what to
                // build. The Bill cast on the value execute returns relies on both.
                return getResult(Bill.class, result, "BSBillResult", envelope);
            }
        };
        // execute returns Object, so this cast is checked only at run time; a null result casts to
        // null without error.
        return (Bill) execute(method, "http://utility.example/BSBill", profile);
    }

    /**
     * Async form of BSBill. It runs the blocking call on a background thread at once and delivers
     * the Bill to onComplete, or calls onError when the call threw or the Bill is null.
     */
    public AsyncTask<Void, Void, OperationResult<Bill>> BSBillAsync(final java.lang.String AccountNumber, final java.lang.String Language,
                                                                    final java.lang.String UserName, final java.lang.String Password) {
        return executeAsync(new Functions.IFunc<Bill>() {
            public Bill Func() throws Exception {
                return BSBill(AccountNumber, Language, UserName, Password);
            }
        }, "BSBill");
    }

    /**
     * Requests the history of an account from BSAccountHistory. It sends only AccountNumber,
     * UserName and Password, with no Language field, and maps BSAccountHistoryResult to a
     * BillHistoryClass.
     */
    public BillHistoryClass BSAccountHistory(final java.lang.String AccountNumber, final java.lang.String UserName, final java.lang.String Password) throws Exception {
        WS_Profile profile = new WS_Profile();
        IWcfMethod method = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject _bsAccountHistory = new SoapObject("http://utility.example/", "BSAccountHistory");
                envelope.setOutputSoapObject(_bsAccountHistory);
                PropertyInfo _AccountNumberInfo = new PropertyInfo();
                _AccountNumberInfo.namespace = "http://utility.example/";
                _AccountNumberInfo.name = "AccountNumber";
                _AccountNumberInfo.type = String.class;
                _AccountNumberInfo.setValue(AccountNumber != null ? AccountNumber : SoapPrimitive.NullSkip);
                _bsAccountHistory.addProperty(_AccountNumberInfo);
                PropertyInfo _UserNameInfo = new PropertyInfo();
                _UserNameInfo.namespace = "http://utility.example/";
                _UserNameInfo.name = "UserName";
                _UserNameInfo.type = String.class;
                _UserNameInfo.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
                _bsAccountHistory.addProperty(_UserNameInfo);
                PropertyInfo _PasswordInfo = new PropertyInfo();
                _PasswordInfo.namespace = "http://utility.example/";
                _PasswordInfo.name = "Password";
                _PasswordInfo.type = String.class;
                _PasswordInfo.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
                _bsAccountHistory.addProperty(_PasswordInfo);
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                // The result element name is the operation name followed by Result; getResult
                // needs that exact text.
                return getResult(BillHistoryClass.class, result, "BSAccountHistoryResult", envelope);
            }
        };
        return (BillHistoryClass) execute(method, "http://utility.example/BSAccountHistory", profile);
    }

    /**
     * Async form of BSAccountHistory; a BillHistoryClass reaches onComplete, and a null history
     * goes to onError with a null exception.
     */
    public AsyncTask<Void, Void, OperationResult<BillHistoryClass>> BSAccountHistoryAsync(final java.lang.String AccountNumber, final java.lang.String UserName, final java.lang.String Password) {
        return executeAsync(new Functions.IFunc<BillHistoryClass>() {
            public BillHistoryClass Func() throws Exception {
                return BSAccountHistory(AccountNumber, UserName, Password);
            }
        }, "BSAccountHistory");
    }


    /**
     * Same inputs and result type as BSAccountHistory, but it calls the BSAccountHistoryNew
     * operation and reads BSAccountHistoryNewResult. The two differ only in the operation, action
     * and element names they send and expect.
     */
    public BillHistoryClass BSAccountHistoryNew(final java.lang.String AccountNumber, final java.lang.String UserName, final java.lang.String Password) throws Exception {
        WS_Profile profile = new WS_Profile();
        IWcfMethod method = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject _bsAccountHistoryNew = new SoapObject("http://utility.example/", "BSAccountHistoryNew");
                envelope.setOutputSoapObject(_bsAccountHistoryNew);
                PropertyInfo _AccountNumberInfo = new PropertyInfo();
                _AccountNumberInfo.namespace = "http://utility.example/";
                _AccountNumberInfo.name = "AccountNumber";
                _AccountNumberInfo.type = String.class;
                _AccountNumberInfo.setValue(AccountNumber != null ? AccountNumber : SoapPrimitive.NullSkip);
                _bsAccountHistoryNew.addProperty(_AccountNumberInfo);
                PropertyInfo _UserNameInfo = new PropertyInfo();
                _UserNameInfo.namespace = "http://utility.example/";
                _UserNameInfo.name = "UserName";
                _UserNameInfo.type = String.class;
                _UserNameInfo.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
                _bsAccountHistoryNew.addProperty(_UserNameInfo);
                PropertyInfo _PasswordInfo = new PropertyInfo();
                _PasswordInfo.namespace = "http://utility.example/";
                _PasswordInfo.name = "Password";
                _PasswordInfo.type = String.class;
                _PasswordInfo.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
                _bsAccountHistoryNew.addProperty(_PasswordInfo);
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                return getResult(BillHistoryClass.class, result, "BSAccountHistoryNewResult", envelope);
            }
        };
        // The SOAP action names BSAccountHistoryNew, so the service picks this operation even
        // though the request layout matches BSAccountHistory.
        return (BillHistoryClass) execute(method, "http://utility.example/BSAccountHistoryNew", profile);
    }

    /**
     * Async form of BSAccountHistoryNew. The arguments are forwarded in the same order, so a swap
     * here would send the wrong values under the right names.
     */
    public AsyncTask<Void, Void, OperationResult<BillHistoryClass>> BSAccountHistoryNewAsync(final java.lang.String AccountNumber, final java.lang.String UserName, final java.lang.String Password) {
        return executeAsync(new Functions.IFunc<BillHistoryClass>() {
            public BillHistoryClass Func() throws Exception {
                return BSAccountHistoryNew(AccountNumber, UserName, Password);
            }
        }, "BSAccountHistoryNew");
    }



    /**
     * Requests a BillPaymentClass for an account from BSPaymentReport. It sends AccountNumber,
     * UserName and Password in that order and reads BSPaymentReportResult.
     */
    public BillPaymentClass BSPaymentReport(final java.lang.String AccountNumber, final java.lang.String UserName, final java.lang.String Password) throws Exception {
        WS_Profile profile = new WS_Profile();
        IWcfMethod method = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject _bsPaymentReport = new SoapObject("http://utility.example/", "BSPaymentReport");
                envelope.setOutputSoapObject(_bsPaymentReport);
                PropertyInfo _AccountNumberInfo = new PropertyInfo();
                _AccountNumberInfo.namespace = "http://utility.example/";
                _AccountNumberInfo.name = "AccountNumber";
                _AccountNumberInfo.type = String.class;
                _AccountNumberInfo.setValue(AccountNumber != null ? AccountNumber : SoapPrimitive.NullSkip);
                _bsPaymentReport.addProperty(_AccountNumberInfo);
                PropertyInfo _UserNameInfo = new PropertyInfo();
                _UserNameInfo.namespace = "http://utility.example/";
                _UserNameInfo.name = "UserName";
                _UserNameInfo.type = String.class;
                _UserNameInfo.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
                _bsPaymentReport.addProperty(_UserNameInfo);
                PropertyInfo _PasswordInfo = new PropertyInfo();
                _PasswordInfo.namespace = "http://utility.example/";
                _PasswordInfo.name = "Password";
                _PasswordInfo.type = String.class;
                _PasswordInfo.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
                _bsPaymentReport.addProperty(_PasswordInfo);
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                return getResult(BillPaymentClass.class, result, "BSPaymentReportResult", envelope);
            }
        };
        return (BillPaymentClass) execute(method, "http://utility.example/BSPaymentReport", profile);
    }


    /**
     * Async form of BSPaymentReport; it delivers a BillPaymentClass or an error to the listener.
     */
    public AsyncTask<Void, Void, OperationResult<BillPaymentClass>> BSPaymentReportAsync(final java.lang.String AccountNumber,
                                                                                          final java.lang.String UserName, final java.lang.String Password) {
        return executeAsync(new Functions.IFunc<BillPaymentClass>() {
            public BillPaymentClass Func() throws Exception {
                return BSPaymentReport(AccountNumber, UserName, Password);
            }
        }, "BSPaymentReport");
    }

    /**
     * Requests a Tariff for an account from BSTariff. BSGetSAPCalculation further down returns the
     * same Tariff type from a different operation with different inputs.
     */
    public Tariff BSTariff(final java.lang.String AccountNumber, final java.lang.String UserName, final java.lang.String Password) throws Exception {
        WS_Profile profile = new WS_Profile();
        IWcfMethod method = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject _bsTariff = new SoapObject("http://utility.example/", "BSTariff");
                envelope.setOutputSoapObject(_bsTariff);
                PropertyInfo _AccountNumberInfo = new PropertyInfo();
                _AccountNumberInfo.namespace = "http://utility.example/";
                _AccountNumberInfo.name = "AccountNumber";
                _AccountNumberInfo.type = String.class;
                _AccountNumberInfo.setValue(AccountNumber != null ? AccountNumber : SoapPrimitive.NullSkip);
                _bsTariff.addProperty(_AccountNumberInfo);
                PropertyInfo _UserNameInfo = new PropertyInfo();
                _UserNameInfo.namespace = "http://utility.example/";
                _UserNameInfo.name = "UserName";
                _UserNameInfo.type = String.class;
                _UserNameInfo.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
                _bsTariff.addProperty(_UserNameInfo);
                PropertyInfo _PasswordInfo = new PropertyInfo();
                _PasswordInfo.namespace = "http://utility.example/";
                _PasswordInfo.name = "Password";
                _PasswordInfo.type = String.class;
                _PasswordInfo.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
                _bsTariff.addProperty(_PasswordInfo);
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                return getResult(Tariff.class, result, "BSTariffResult", envelope);
            }
        };
        return (Tariff) execute(method, "http://utility.example/BSTariff", profile);
    }

    /**
     * Async form of BSTariff; the Tariff, or null as an error, is handed to the listener on the UI
     * thread.
     */
    public AsyncTask<Void, Void, OperationResult<Tariff>> BSTariffAsync(final java.lang.String AccountNumber,
                                                                        final java.lang.String UserName, final java.lang.String Password) {
        return executeAsync(new Functions.IFunc<Tariff>() {
            public Tariff Func() throws Exception {
                return BSTariff(AccountNumber, UserName, Password);
            }
        }, "BSTariff");
    }


    /**
     * Fetches a BillClass from BSBillList using the same four inputs as BSBill; getResult looks
     * for BSBillListResult.
     */
    public BillClass BSBillList(final java.lang.String AccountNumber, final java.lang.String Language,
                                final java.lang.String UserName, final java.lang.String Password) throws Exception {
        WS_Profile profile = new WS_Profile();
        IWcfMethod method = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject _bsBillList = new SoapObject("http://utility.example/", "BSBillList");
                envelope.setOutputSoapObject(_bsBillList);
                PropertyInfo _AccountNumberInfo = new PropertyInfo();
                _AccountNumberInfo.namespace = "http://utility.example/";
                _AccountNumberInfo.name = "AccountNumber";
                _AccountNumberInfo.type = String.class;
                _AccountNumberInfo.setValue(AccountNumber != null ? AccountNumber : SoapPrimitive.NullSkip);
                _bsBillList.addProperty(_AccountNumberInfo);
                PropertyInfo _LanguageInfo = new PropertyInfo();
                _LanguageInfo.namespace = "http://utility.example/";
                _LanguageInfo.name = "Language";
                _LanguageInfo.type = String.class;
                _LanguageInfo.setValue(Language != null ? Language : SoapPrimitive.NullSkip);
                _bsBillList.addProperty(_LanguageInfo);
                PropertyInfo _UserNameInfo = new PropertyInfo();
                _UserNameInfo.namespace = "http://utility.example/";
                _UserNameInfo.name = "UserName";
                _UserNameInfo.type = String.class;
                _UserNameInfo.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
                _bsBillList.addProperty(_UserNameInfo);
                PropertyInfo _PasswordInfo = new PropertyInfo();
                _PasswordInfo.namespace = "http://utility.example/";
                _PasswordInfo.name = "Password";
                _PasswordInfo.type = String.class;
                _PasswordInfo.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
                _bsBillList.addProperty(_PasswordInfo);
                return envelope;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                return getResult(BillClass.class, result, "BSBillListResult", envelope);
            }
        };
        return (BillClass) execute(method, "http://utility.example/BSBillList", profile);
    }




    /**
     * Async form of BSBillList. It takes the same four strings and starts the task immediately.
     */
    public AsyncTask<Void, Void, OperationResult<BillClass>> BSBillListAsync(final String AccountNumber, final String Language, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<BillClass>() {
            public BillClass Func() throws Exception {
                return BSBillList(AccountNumber, Language, UserName, Password);
            }
        }, "BSBillList");
    }

	/**
	 * Sends an account, an e-mail address and a document number to BSSendEBillByMail and returns
	 * the E_BILLClass parsed from BSSendEBillByMailResult. The IWcfMethod is passed straight to
	 * execute instead of being kept in a local.
	 */
	public E_BILLClass BSSendEBillByMail(final String AccountNumber, final String Email, final String DocumentNo, final String UserName, final String Password) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (E_BILLClass) execute((new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject rpc = new SoapObject("http://utility.example/", "BSSendEBillByMail");
                envelope.setOutputSoapObject(rpc);
				PropertyInfo pAccountNumber = new PropertyInfo();
				pAccountNumber.namespace = "http://utility.example/";
				pAccountNumber.name = "AccountNumber";
				// PropertyInfo.STRING_CLASS is ksoap2's constant for the String class, so this
				// declares the same type as the String.class used in the methods above.
				pAccountNumber.type = PropertyInfo.STRING_CLASS;
				pAccountNumber.setValue(AccountNumber != null ? AccountNumber : SoapPrimitive.NullSkip);
				rpc.addProperty(pAccountNumber);
				PropertyInfo pEmail = new PropertyInfo();
				pEmail.namespace = "http://utility.example/";
				pEmail.name = "Email";
				pEmail.type = PropertyInfo.STRING_CLASS;
				pEmail.setValue(Email != null ? Email : SoapPrimitive.NullSkip);
				rpc.addProperty(pEmail);
				PropertyInfo pDocumentNo = new PropertyInfo();
				pDocumentNo.namespace = "http://utility.example/";
				pDocumentNo.name = "DocumentNo";
				pDocumentNo.type = PropertyInfo.STRING_CLASS;
				pDocumentNo.setValue(DocumentNo != null ? DocumentNo : SoapPrimitive.NullSkip);
				rpc.addProperty(pDocumentNo);
				PropertyInfo pUserName = new PropertyInfo();
				pUserName.namespace = "http://utility.example/";
				pUserName.name = "UserName";
				pUserName.type = PropertyInfo.STRING_CLASS;
				pUserName.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
				rpc.addProperty(pUserName);
				PropertyInfo pPassword = new PropertyInfo();
				pPassword.namespace = "http://utility.example/";
				pPassword.name = "Password";
				pPassword.type = PropertyInfo.STRING_CLASS;
				pPassword.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
				rpc.addProperty(pPassword);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
				// The returned E_BILLClass, or null, is what the cast on execute's result
				// receives.
				return getResult(E_BILLClass.class, result, "BSSendEBillByMailResult", envelope);
            }

        }), "http://utility.example/BSSendEBillByMail", profile);
    }

    /**
     * Async form of BSSendEBillByMail; the five arguments are forwarded in declaration order.
     */
    public AsyncTask<Void, Void, OperationResult<E_BILLClass>> BSSendEBillByMailAsync(final String AccountNumber, final String Email, final String DocumentNo, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<E_BILLClass>() {
            public E_BILLClass Func() throws Exception {
                return BSSendEBillByMail(AccountNumber, Email, DocumentNo, UserName, Password);
            }
        }, "BSSendEBillByMail");
    }

	/**
	 * Queries BSReqStatus with RId, woArea, AreaNO and the credentials, and converts
	 * BSReqStatusResult to an ArrayOfString. BSReqStatus2 further down adds a Language field and
	 * returns cReqStatus.
	 */
	public ArrayOfString BSReqStatus(final String RId, final String woArea, final String AreaNO, final String UserName, final String Password) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (ArrayOfString) execute((new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject rpc = new SoapObject("http://utility.example/", "BSReqStatus");
                envelope.setOutputSoapObject(rpc);
				PropertyInfo pRId = new PropertyInfo();
				pRId.namespace = "http://utility.example/";
				pRId.name = "RId";
				pRId.type = PropertyInfo.STRING_CLASS;
				pRId.setValue(RId != null ? RId : SoapPrimitive.NullSkip);
				rpc.addProperty(pRId);
				PropertyInfo pwoArea = new PropertyInfo();
				pwoArea.namespace = "http://utility.example/";
				pwoArea.name = "woArea";
				pwoArea.type = PropertyInfo.STRING_CLASS;
				pwoArea.setValue(woArea != null ? woArea : SoapPrimitive.NullSkip);
				rpc.addProperty(pwoArea);
				PropertyInfo pAreaNO = new PropertyInfo();
				pAreaNO.namespace = "http://utility.example/";
				pAreaNO.name = "AreaNO";
				pAreaNO.type = PropertyInfo.STRING_CLASS;
				pAreaNO.setValue(AreaNO != null ? AreaNO : SoapPrimitive.NullSkip);
				rpc.addProperty(pAreaNO);
				PropertyInfo pUserName = new PropertyInfo();
				pUserName.namespace = "http://utility.example/";
				pUserName.name = "UserName";
				pUserName.type = PropertyInfo.STRING_CLASS;
				pUserName.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
				rpc.addProperty(pUserName);
				PropertyInfo pPassword = new PropertyInfo();
				pPassword.namespace = "http://utility.example/";
				pPassword.name = "Password";
				pPassword.type = PropertyInfo.STRING_CLASS;
				pPassword.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
				rpc.addProperty(pPassword);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
				return getResult(ArrayOfString.class, result, "BSReqStatusResult", envelope);
            }

        }), "http://utility.example/BSReqStatus", profile);
    }

    /**
     * Async form of BSReqStatus; the ArrayOfString arrives in onComplete.
     */
    public AsyncTask<Void, Void, OperationResult<ArrayOfString>> BSReqStatusAsync(final String RId, final String woArea, final String AreaNO, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<ArrayOfString>() {
            public ArrayOfString Func() throws Exception {
                return BSReqStatus(RId, woArea, AreaNO, UserName, Password);
            }
        }, "BSReqStatus");
    }

	/**
	 * Calls MSGetData with a string QS, an Integer OP and the credentials, and converts
	 * MSGetDataResult to CData.
	 */
	public CData MSGetData(final String QS, final Integer OP, final String UserName, final String Password) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (CData) execute((new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject rpc = new SoapObject("http://utility.example/", "MSGetData");
                envelope.setOutputSoapObject(rpc);
				PropertyInfo pQS = new PropertyInfo();
				pQS.namespace = "http://utility.example/";
				pQS.name = "QS";
				pQS.type = PropertyInfo.STRING_CLASS;
				pQS.setValue(QS != null ? QS : SoapPrimitive.NullSkip);
				rpc.addProperty(pQS);
				PropertyInfo pOP = new PropertyInfo();
				pOP.namespace = "http://utility.example/";
				pOP.name = "OP";
				// OP is declared as an integer, the only property in this request that is not a
				// string.
				pOP.type = PropertyInfo.INTEGER_CLASS;
				// Unlike the string properties, OP is set as given, with no NullSkip substitution
				// when it is null.
				pOP.setValue(OP);
				rpc.addProperty(pOP);
				PropertyInfo pUserName = new PropertyInfo();
				pUserName.namespace = "http://utility.example/";
				pUserName.name = "UserName";
				pUserName.type = PropertyInfo.STRING_CLASS;
				pUserName.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
				rpc.addProperty(pUserName);
				PropertyInfo pPassword = new PropertyInfo();
				pPassword.namespace = "http://utility.example/";
				pPassword.name = "Password";
				pPassword.type = PropertyInfo.STRING_CLASS;
				pPassword.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
				rpc.addProperty(pPassword);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
				return getResult(CData.class, result, "MSGetDataResult", envelope);
            }

        }), "http://utility.example/MSGetData", profile);
    }

    /**
     * Async form of MSGetData; OP stays an Integer all the way to the blocking call.
     */
    public AsyncTask<Void, Void, OperationResult<CData>> MSGetDataAsync(final String QS, final Integer OP, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<CData>() {
            public CData Func() throws Exception {
                return MSGetData(QS, OP, UserName, Password);
            }
        }, "MSGetData");
    }

	/**
	 * Registers a device with MSAddDeviceAndroid. It sends RegID, Email, Name, DeviceIMEI, Notes
	 * and the credentials, and returns the text of MSAddDeviceAndroidResult.
	 */
	public String MSAddDeviceAndroid(final String RegID, final String Email, final String Name, final String DeviceIMEI, final String Notes, final String UserName, final String Password) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (String) execute((new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject rpc = new SoapObject("http://utility.example/", "MSAddDeviceAndroid");
                envelope.setOutputSoapObject(rpc);
				PropertyInfo pRegID = new PropertyInfo();
				pRegID.namespace = "http://utility.example/";
				pRegID.name = "RegID";
				pRegID.type = PropertyInfo.STRING_CLASS;
				pRegID.setValue(RegID != null ? RegID : SoapPrimitive.NullSkip);
				rpc.addProperty(pRegID);
				PropertyInfo pEmail = new PropertyInfo();
				pEmail.namespace = "http://utility.example/";
				pEmail.name = "Email";
				pEmail.type = PropertyInfo.STRING_CLASS;
				pEmail.setValue(Email != null ? Email : SoapPrimitive.NullSkip);
				rpc.addProperty(pEmail);
				PropertyInfo pName = new PropertyInfo();
				pName.namespace = "http://utility.example/";
				pName.name = "Name";
				pName.type = PropertyInfo.STRING_CLASS;
				pName.setValue(Name != null ? Name : SoapPrimitive.NullSkip);
				rpc.addProperty(pName);
				PropertyInfo pDeviceIMEI = new PropertyInfo();
				pDeviceIMEI.namespace = "http://utility.example/";
				pDeviceIMEI.name = "DeviceIMEI";
				pDeviceIMEI.type = PropertyInfo.STRING_CLASS;
				pDeviceIMEI.setValue(DeviceIMEI != null ? DeviceIMEI : SoapPrimitive.NullSkip);
				rpc.addProperty(pDeviceIMEI);
				PropertyInfo pNotes = new PropertyInfo();
				pNotes.namespace = "http://utility.example/";
				pNotes.name = "Notes";
				pNotes.type = PropertyInfo.STRING_CLASS;
				pNotes.setValue(Notes != null ? Notes : SoapPrimitive.NullSkip);
				rpc.addProperty(pNotes);
				PropertyInfo pUserName = new PropertyInfo();
				pUserName.namespace = "http://utility.example/";
				pUserName.name = "UserName";
				pUserName.type = PropertyInfo.STRING_CLASS;
				pUserName.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
				rpc.addProperty(pUserName);
				PropertyInfo pPassword = new PropertyInfo();
				pPassword.namespace = "http://utility.example/";
				pPassword.name = "Password";
				pPassword.type = PropertyInfo.STRING_CLASS;
				pPassword.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
				rpc.addProperty(pPassword);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
				// The body is cast to SoapObject and the result is read by name, with no
				// hasProperty check as getResult has.
				SoapObject rootSoapObject = (SoapObject) result;
				
                Object returnObject = null;
                Object propertyObject = rootSoapObject.getProperty("MSAddDeviceAndroidResult");
                // An object whose class is exactly SoapPrimitive becomes its text, a value already
                // turned into a String is returned as it is, and any other value gives null. For
                // example, a primitive holding OK returns the String OK.
                if(propertyObject!= null && propertyObject.getClass().equals(SoapPrimitive.class))
                {    
                    SoapPrimitive primitive =  (SoapPrimitive) propertyObject;
                    returnObject = primitive.toString();
                } else if(propertyObject != null && propertyObject instanceof String) {
                    returnObject = propertyObject;
                }
                // The result is a String or null, which is what the String cast on execute's
                // result expects.
                return returnObject;
            }

        }), "http://utility.example/MSAddDeviceAndroid", profile);
    }

    /**
     * Async form of MSAddDeviceAndroid; it forwards all seven strings and delivers the result
     * text.
     */
    public AsyncTask<Void, Void, OperationResult<String>> MSAddDeviceAndroidAsync(final String RegID, final String Email, final String Name, final String DeviceIMEI, final String Notes, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return MSAddDeviceAndroid(RegID, Email, Name, DeviceIMEI, Notes, UserName, Password);
            }
        }, "MSAddDeviceAndroid");
    }

	/**
	 * Like MSAddDeviceAndroid without DeviceIMEI and Notes. It calls MSAddDeviceIOS and returns
	 * the text of its result, or null.
	 */
	public String MSAddDeviceIOS(final String RegID, final String Email, final String Name, final String UserName, final String Password) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (String) execute((new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject rpc = new SoapObject("http://utility.example/", "MSAddDeviceIOS");
                envelope.setOutputSoapObject(rpc);
				PropertyInfo pRegID = new PropertyInfo();
				pRegID.namespace = "http://utility.example/";
				pRegID.name = "RegID";
				pRegID.type = PropertyInfo.STRING_CLASS;
				pRegID.setValue(RegID != null ? RegID : SoapPrimitive.NullSkip);
				rpc.addProperty(pRegID);
				PropertyInfo pEmail = new PropertyInfo();
				pEmail.namespace = "http://utility.example/";
				pEmail.name = "Email";
				pEmail.type = PropertyInfo.STRING_CLASS;
				pEmail.setValue(Email != null ? Email : SoapPrimitive.NullSkip);
				rpc.addProperty(pEmail);
				PropertyInfo pName = new PropertyInfo();
				pName.namespace = "http://utility.example/";
				pName.name = "Name";
				pName.type = PropertyInfo.STRING_CLASS;
				pName.setValue(Name != null ? Name : SoapPrimitive.NullSkip);
				rpc.addProperty(pName);
				PropertyInfo pUserName = new PropertyInfo();
				pUserName.namespace = "http://utility.example/";
				pUserName.name = "UserName";
				pUserName.type = PropertyInfo.STRING_CLASS;
				pUserName.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
				rpc.addProperty(pUserName);
				PropertyInfo pPassword = new PropertyInfo();
				pPassword.namespace = "http://utility.example/";
				pPassword.name = "Password";
				pPassword.type = PropertyInfo.STRING_CLASS;
				pPassword.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
				rpc.addProperty(pPassword);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
				SoapObject rootSoapObject = (SoapObject) result;
				
                Object returnObject = null;
                // The result is read from MSAddDeviceIOSResult; the element name must match the
                // operation called.
                Object propertyObject = rootSoapObject.getProperty("MSAddDeviceIOSResult");
                if(propertyObject!= null && propertyObject.getClass().equals(SoapPrimitive.class))
                {    
                    SoapPrimitive primitive =  (SoapPrimitive) propertyObject;
                    returnObject = primitive.toString();
                } else if(propertyObject != null && propertyObject instanceof String) {
                    returnObject = propertyObject;
                }
                return returnObject;
            }

        }), "http://utility.example/MSAddDeviceIOS", profile);
    }

    /**
     * Async form of MSAddDeviceIOS; the result text or an error reaches the listener.
     */
    public AsyncTask<Void, Void, OperationResult<String>> MSAddDeviceIOSAsync(final String RegID, final String Email, final String Name, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return MSAddDeviceIOS(RegID, Email, Name, UserName, Password);
            }
        }, "MSAddDeviceIOS");
    }

	/**
	 * Device registration that sends both DeviceIMEI and DeviceOS to MSAddDevice. Token takes the
	 * first position, where the two platform-specific variants send RegID.
	 */
	public String MSAddDevice(final String Token, final String Email, final String Name, final String DeviceIMEI, final String Notes, final String DeviceOS, final String UserName, final String Password) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (String) execute((new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject rpc = new SoapObject("http://utility.example/", "MSAddDevice");
                envelope.setOutputSoapObject(rpc);
				PropertyInfo pToken = new PropertyInfo();
				pToken.namespace = "http://utility.example/";
				pToken.name = "Token";
				pToken.type = PropertyInfo.STRING_CLASS;
				pToken.setValue(Token != null ? Token : SoapPrimitive.NullSkip);
				rpc.addProperty(pToken);
				PropertyInfo pEmail = new PropertyInfo();
				pEmail.namespace = "http://utility.example/";
				pEmail.name = "Email";
				pEmail.type = PropertyInfo.STRING_CLASS;
				pEmail.setValue(Email != null ? Email : SoapPrimitive.NullSkip);
				rpc.addProperty(pEmail);
				PropertyInfo pName = new PropertyInfo();
				pName.namespace = "http://utility.example/";
				pName.name = "Name";
				pName.type = PropertyInfo.STRING_CLASS;
				pName.setValue(Name != null ? Name : SoapPrimitive.NullSkip);
				rpc.addProperty(pName);
				PropertyInfo pDeviceIMEI = new PropertyInfo();
				pDeviceIMEI.namespace = "http://utility.example/";
				pDeviceIMEI.name = "DeviceIMEI";
				pDeviceIMEI.type = PropertyInfo.STRING_CLASS;
				pDeviceIMEI.setValue(DeviceIMEI != null ? DeviceIMEI : SoapPrimitive.NullSkip);
				rpc.addProperty(pDeviceIMEI);
				PropertyInfo pNotes = new PropertyInfo();
				pNotes.namespace = "http://utility.example/";
				pNotes.name = "Notes";
				pNotes.type = PropertyInfo.STRING_CLASS;
				pNotes.setValue(Notes != null ? Notes : SoapPrimitive.NullSkip);
				rpc.addProperty(pNotes);
				PropertyInfo pDeviceOS = new PropertyInfo();
				pDeviceOS.namespace = "http://utility.example/";
				pDeviceOS.name = "DeviceOS";
				pDeviceOS.type = PropertyInfo.STRING_CLASS;
				pDeviceOS.setValue(DeviceOS != null ? DeviceOS : SoapPrimitive.NullSkip);
				rpc.addProperty(pDeviceOS);
				PropertyInfo pUserName = new PropertyInfo();
				pUserName.namespace = "http://utility.example/";
				pUserName.name = "UserName";
				pUserName.type = PropertyInfo.STRING_CLASS;
				pUserName.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
				rpc.addProperty(pUserName);
				PropertyInfo pPassword = new PropertyInfo();
				pPassword.namespace = "http://utility.example/";
				pPassword.name = "Password";
				pPassword.type = PropertyInfo.STRING_CLASS;
				pPassword.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
				rpc.addProperty(pPassword);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
				SoapObject rootSoapObject = (SoapObject) result;
				
                Object returnObject = null;
                // The result is read from MSAddDeviceResult and converted to text exactly as in
                // the platform-specific variants.
                Object propertyObject = rootSoapObject.getProperty("MSAddDeviceResult");
                if(propertyObject!= null && propertyObject.getClass().equals(SoapPrimitive.class))
                {    
                    SoapPrimitive primitive =  (SoapPrimitive) propertyObject;
                    returnObject = primitive.toString();
                } else if(propertyObject != null && propertyObject instanceof String) {
                    returnObject = propertyObject;
                }
                return returnObject;
            }

        }), "http://utility.example/MSAddDevice", profile);
    }

    /**
     * Async form of MSAddDevice; it forwards all eight strings in order.
     */
    public AsyncTask<Void, Void, OperationResult<String>> MSAddDeviceAsync(final String Token, final String Email, final String Name, final String DeviceIMEI, final String Notes, final String DeviceOS, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return MSAddDevice(Token, Email, Name, DeviceIMEI, Notes, DeviceOS, UserName, Password);
            }
        }, "MSAddDevice");
    }


    /**
     * Calls LSNotificationAccount under the second namespace. It sends the account, device ID,
     * device token, IMEI, language and credentials, and converts LSNotificationAccountResult to
     * NotificationAccount.
     */
    public NotificationAccount LSNotificationAccount(final String AccountNumber, final String DeviceID, final String DeviceToken, final String DeviceIMEI, final String Language, final String UserName, final String Password) throws Exception
    {
        WS_Profile profile =   new WS_Profile();
        IWcfMethod ws = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                    // The request element uses the second namespace; each parameter below and the
                    // SOAP action repeat it.
                    SoapObject soapReq = new SoapObject("http://se.com.sa/", "LSNotificationAccount");
                    envelope.setOutputSoapObject(soapReq);

                PropertyInfo AccountNumber1_pi = new PropertyInfo();
                // This method uses the PropertyInfo setters instead of the public fields; both
                // store the same namespace, name and type.
                AccountNumber1_pi.setNamespace("http://se.com.sa/");
                AccountNumber1_pi.setName("AccountNumber");
                AccountNumber1_pi.setType(String.class);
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
                return getResult(NotificationAccount.class, result, "LSNotificationAccountResult", envelope);
            }
        };
        // The NotificationAccount cast matches the NotificationAccount.class given to getResult.
        return (NotificationAccount)execute(ws, "http://se.com.sa/LSNotificationAccount", profile);
    }


    /**
     * Async form of LSNotificationAccount; a NotificationAccount reaches onComplete.
     */
    public AsyncTask<Void, Void, OperationResult<NotificationAccount>> LSNotificationAccountAsync(final String AccountNumber, final String DeviceID, final String DeviceToken, final String DeviceIMEI, final String Language, final String UserName, final String Password)
    {
        return executeAsync(new Functions.IFunc<NotificationAccount>() {
            @Override
            public NotificationAccount Func() throws Exception {
                return LSNotificationAccount(AccountNumber, DeviceID, DeviceToken, DeviceIMEI, Language, UserName, Password);
            }
        }, "LSNotificationAccount");
    }

    /**
     * Fetches the office list as ArrayOfVLOCOffices from LSLocations, sending only Language and
     * the credentials.
     */
    public ArrayOfVLOCOffices LSLocations(final String Language, final String UserName, final String Password) throws Exception
    {
        WS_Profile profile =   new WS_Profile();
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
                // Uses getResult, so both a body that holds LSLocationsResult and a body that is
                // that element are handled.
                return getResult(ArrayOfVLOCOffices.class, result, "LSLocationsResult", envelope);
            }
        };
        return (ArrayOfVLOCOffices)execute(ws, "http://se.com.sa/LSLocations", profile);
    }


    /**
     * Async form of LSLocations; it delivers the ArrayOfVLOCOffices to the listener.
     */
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
     * Returns the text of LSGenInfoResult for a Language and a Tag. The value is read by name from
     * the body, and only a SoapPrimitive or a String gives text.
     */
    public String LSGenInfo(final String Language, final String Tag, final String UserName, final String Password) throws Exception
    {
        WS_Profile profile =   new WS_Profile();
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
                final SoapObject soapResult = (SoapObject)result;
                String text = null;
                Object resultProperty = soapResult.getProperty("LSGenInfoResult");
                if (resultProperty != null && resultProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive =(SoapPrimitive) resultProperty;
                    // toString on a SoapPrimitive returns the text the element carried.
                    text = primitive.toString();
                }
                else if (resultProperty!= null && resultProperty instanceof String){
                    text = (String) resultProperty;
                }

                // Any other shape, such as a nested SoapObject or a null value, leaves text null,
                // and the method returns null without throwing.
                return text;
            }
        };
        // The String cast works on everything ProcessResult can return here, a String or null.
        return (String)execute(ws, "http://se.com.sa/LSGenInfo", profile);
    }


    /**
     * Async form of LSGenInfo; the text, or onError when it is null, is delivered on the UI
     * thread.
     */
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
     * Sends a Notes string with the credentials to LSLogs and returns LSLogsResult as text, or
     * null when it is neither a SoapPrimitive nor a String.
     */
    public String LSLogs(final String Notes, final String UserName, final String Password) throws Exception
    {
        WS_Profile profile =   new WS_Profile();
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
                final SoapObject soapResult = (SoapObject)result;
                String text = null;
                // The result is read by name from the body cast to SoapObject, as in LSGenInfo.
                Object resultProperty = soapResult.getProperty("LSLogsResult");
                if (resultProperty != null && resultProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive =(SoapPrimitive) resultProperty;
                    text = primitive.toString();
                }
                else if (resultProperty!= null && resultProperty instanceof String){
                    text = (String) resultProperty;
                }

                return text;
            }
        };
        return (String)execute(ws, "http://se.com.sa/LSLogs", profile);
    }


    /**
     * Async form of LSLogs; the reply text arrives in onComplete.
     */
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
     * Fetches the LSPrivacyPolicy text. The parameter order is UserName, Password, Language,
     * unlike LSGenInfo, and that is also the order written into the request.
     */
    public String LSPrivacyPolicy(final String UserName, final String Password, final String Language) throws Exception
    {
        WS_Profile profile =   new WS_Profile();
        IWcfMethod ws = new IWcfMethod() {
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                    ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                    SoapObject soapReq = new SoapObject("http://se.com.sa/", "LSPrivacyPolicy");
                    envelope.setOutputSoapObject(soapReq);

                // Credentials come first in this request, following the parameter order of the
                // method.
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
                final SoapObject soapResult = (SoapObject)result;
                String text = null;
                Object resultProperty = soapResult.getProperty("LSPrivacyPolicyResult");
                if (resultProperty != null && resultProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive =(SoapPrimitive) resultProperty;
                    text = primitive.toString();
                }
                else if (resultProperty!= null && resultProperty instanceof String){
                    text = (String) resultProperty;
                }

                return text;
            }
        };
        return (String)execute(ws, "http://se.com.sa/LSPrivacyPolicy", profile);
    }


    /**
     * Async form of LSPrivacyPolicy; it keeps the credentials-first argument order.
     */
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
     * Fetches a PopupInfo from LSHomePopup for a Language, converted by getResult from
     * LSHomePopupResult.
     */
    public PopupInfo LSHomePopup(final String Language, final String UserName, final String Password) throws Exception
    {
        WS_Profile profile =   new WS_Profile();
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
                return getResult(PopupInfo.class, result, "LSHomePopupResult", envelope);
            }
        };
        return (PopupInfo)execute(ws, "http://se.com.sa/LSHomePopup", profile);
    }


    /**
     * Async form of LSHomePopup; a null PopupInfo ends in onError with a null exception.
     */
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
     * Subscribes an account and mobile number through USSMS_Subscription and returns the result
     * text. UserName and Password are sent first, then AccountNo, MobileNo, SMSLang and
     * RegistrVia.
     */
    public String USSMS_Subscription(final String UserName, final String Password, final String AccountNo, final String MobileNo, final String SMSLang, final String RegistrVia) throws Exception
    {
        WS_Profile profile =   new WS_Profile();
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
                final SoapObject soapResult = (SoapObject)result;
                String text = null;
                // The reply is read from USSMS_SubscriptionResult and returned as text or null.
                Object resultProperty = soapResult.getProperty("USSMS_SubscriptionResult");
                if (resultProperty != null && resultProperty.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive =(SoapPrimitive) resultProperty;
                    text = primitive.toString();
                }
                else if (resultProperty!= null && resultProperty instanceof String){
                    text = (String) resultProperty;
                }

                return text;
            }
        };
        return (String)execute(ws, "http://se.com.sa/USSMS_Subscription", profile);
    }


    /**
     * Async form of USSMS_Subscription; the six arguments are forwarded in the credentials-first
     * order.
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




    /**
     * Calls USSMS_Unsubscription with the credentials, AccountNo, MobileNo and DeleteVia, and
     * returns the result as text or null.
     */
    public String USSMS_Unsubscription(final java.lang.String UserName, final java.lang.String Password, final java.lang.String AccountNo, final java.lang.String MobileNo, final java.lang.String DeleteVia) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (String)execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://se.com.sa/", "USSMS_Unsubscription");
                envelope.setOutputSoapObject(request);

                PropertyInfo piUserName = new PropertyInfo();
                piUserName.setNamespace("http://se.com.sa/");
                piUserName.setName("UserName");
                piUserName.setType(PropertyInfo.STRING_CLASS);
                // This ternary tests for null first but has the same effect as the != null form
                // used elsewhere: null becomes NullSkip, any other value is sent.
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
                SoapObject resultObject = (SoapObject) result;
                // A SoapPrimitive becomes its text and a String is returned as it is, so the
                // result here is a String or null and the String cast on execute's result cannot
                // fail.
                Object retObj =  resultObject.getProperty("USSMS_UnsubscriptionResult");
                if (retObj != null && retObj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) retObj;
                    return primitive.toString();
                }
                else if (retObj != null && (retObj instanceof String)){
                    return retObj;
                }
                return null;
            }
        }, "http://se.com.sa/USSMS_Unsubscription", profile);
    }

    /**
     * Async form of USSMS_Unsubscription; the result text goes to the listener.
     */
    public AsyncTask<Void, Void, OperationResult<String>> USSMS_UnsubscriptionAsync(final java.lang.String UserName, final java.lang.String Password, final java.lang.String AccountNo, final java.lang.String MobileNo, final java.lang.String DeleteVia) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return USSMS_Unsubscription(UserName, Password, AccountNo, MobileNo, DeleteVia);
            }
        }, "USSMS_Unsubscription");
    }

    /**
     * Asks USSMS_Inquiry about an account, sending just the credentials and AccountNo, and returns
     * the result text.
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
                    SoapPrimitive primitive = (SoapPrimitive) retObj;
                    return primitive.toString();
                }
                else if (retObj != null && (retObj instanceof String)){
                    return retObj;
                }
                return null;
            }
        }, "http://se.com.sa/USSMS_Inquiry", profile);
    }

    /**
     * Async form of USSMS_Inquiry.
     */
    public AsyncTask<Void, Void, OperationResult<String>> USSMS_InquiryAsync(final java.lang.String UserName, final java.lang.String Password, final java.lang.String AccountNo) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return USSMS_Inquiry(UserName, Password, AccountNo);
            }
        }, "USSMS_Inquiry");
    }

    /**
     * Subscribes an account through USEbill_Subscription with a mobile number, an e-mail address,
     * an e-mail language and a RegistrVia value. The seven strings are sent in argument order,
     * credentials first.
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
                    SoapPrimitive primitive = (SoapPrimitive) retObj;
                    return primitive.toString();
                }
                else if (retObj != null && (retObj instanceof String)){
                    return retObj;
                }
                return null;
            }
        }, "http://se.com.sa/USEbill_Subscription", profile);
    }

    /**
     * Async form of USEbill_Subscription; all seven strings are forwarded unchanged.
     */
    public AsyncTask<Void, Void, OperationResult<String>> USEbill_SubscriptionAsync(final java.lang.String UserName, final java.lang.String Password, final java.lang.String AccountNo, final java.lang.String MobileNo, final java.lang.String Email, final java.lang.String EmailLang, final java.lang.String RegistrVia) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return USEbill_Subscription(UserName, Password, AccountNo, MobileNo, Email, EmailLang, RegistrVia);
            }
        }, "USEbill_Subscription");
    }

    /**
     * Counterpart of USEbill_Subscription. It sends AccountNo, Email and DeleteVia with the
     * credentials to USEbill_Unsubscription.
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
                    SoapPrimitive primitive = (SoapPrimitive) retObj;
                    return primitive.toString();
                }
                else if (retObj != null && (retObj instanceof String)){
                    return retObj;
                }
                return null;
            }
        }, "http://se.com.sa/USEbill_Unsubscription", profile);
    }

    /**
     * Async form of USEbill_Unsubscription.
     */
    public AsyncTask<Void, Void, OperationResult<String>> USEbill_UnsubscriptionAsync(final java.lang.String UserName, final java.lang.String Password, final java.lang.String AccountNo, final java.lang.String Email, final java.lang.String DeleteVia) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return USEbill_Unsubscription(UserName, Password, AccountNo, Email, DeleteVia);
            }
        }, "USEbill_Unsubscription");
    }

    /**
     * Queries USEbill_Inquiry for an account and returns its result text.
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
                    SoapPrimitive primitive = (SoapPrimitive) retObj;
                    return primitive.toString();
                }
                else if (retObj != null && (retObj instanceof String)){
                    return retObj;
                }
                return null;
            }
        }, "http://se.com.sa/USEbill_Inquiry", profile);
    }

    /**
     * Async form of USEbill_Inquiry; the text arrives in onComplete, and a null reply goes to
     * onError.
     */
    public AsyncTask<Void, Void, OperationResult<String>> USEbill_InquiryAsync(final java.lang.String UserName, final java.lang.String Password, final java.lang.String AccountNo) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return USEbill_Inquiry(UserName, Password, AccountNo);
            }
        }, "USEbill_Inquiry");
    }

    /**
     * Submits questionnaire answers. Besides the credentials it sends a Questionnaire object and
     * an ArrayOfAnswerNode, so the envelope gets type mappings before the request is built.
     */
    public String USAddQuestionnaireAnswers(final java.lang.String UserName, final java.lang.String Password, final Questionnaire vQuestionnaire, final ArrayOfAnswerNode AnswerList) throws Exception {
        WS_Profile profile = new WS_Profile();
        return (String)execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // addMapping ties the element name in this namespace to the Questionnaire class,
                // so the envelope can serialize the complex argument.
                envelope.addMapping("http://se.com.sa/", "vQuestionnaire", Questionnaire.class);
                // The same kind of mapping for the answer list, registered on this envelope only;
                // each call builds its own envelope.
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
                // Declared with the Questionnaire class so the serializer treats the value as that
                // mapped type.
                piQuestionnaire.setType(Questionnaire.class);
                piQuestionnaire.setValue(vQuestionnaire == null ? SoapPrimitive.NullSkip : vQuestionnaire);
                request.addProperty(piQuestionnaire);

                PropertyInfo piAnswerList = new PropertyInfo();
                piAnswerList.setNamespace("http://se.com.sa/");
                piAnswerList.setName("AnswerList");
                // The answer list is declared as ksoap2's VECTOR_CLASS, the Vector type, while its
                // value is the ArrayOfAnswerNode instance.
                piAnswerList.setType(PropertyInfo.VECTOR_CLASS);
                piAnswerList.setValue(AnswerList == null ? SoapPrimitive.NullSkip : AnswerList);
                request.addProperty(piAnswerList);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                SoapObject resultObject = (SoapObject) result;
                // The reply is read from USAddQuestionnaireAnswersResult as text. The complex
                // arguments only shape the request, not how the reply is read.
                Object retObj =  resultObject.getProperty("USAddQuestionnaireAnswersResult");
                if (retObj != null && retObj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) retObj;
                    return primitive.toString();
                }
                else if (retObj != null && (retObj instanceof String)){
                    return retObj;
                }
                return null;
            }
        }, "http://se.com.sa/USAddQuestionnaireAnswers", profile);
    }

    /**
     * Async form of USAddQuestionnaireAnswers; the Questionnaire and the answer list are forwarded
     * as the same objects.
     */
    public AsyncTask<Void, Void, OperationResult<String>> USAddQuestionnaireAnswersAsync(final java.lang.String UserName, final java.lang.String Password, final Questionnaire vQuestionnaire, final ArrayOfAnswerNode AnswerList) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return USAddQuestionnaireAnswers(UserName, Password, vQuestionnaire, AnswerList);
            }
        }, "USAddQuestionnaireAnswers");
    }


    /**
     * Async form of CSTawasulSaveComplaint, declared ahead of the blocking method. It forwards all
     * thirteen arguments unchanged and in the same order.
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
     * Async form of CSTawasulGetComplaintsByMobile, declared before it; the result text reaches
     * onComplete.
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
     * Sends Language, MobileNo, Category and the credentials to CSGetComplainsTawasul under the
     * third namespace. The namespace is kept in the local NAMESPACE, which the request element and
     * every parameter share; the SOAP action string passed to execute repeats it and must be
     * changed with it.
     */
    public String CSGetComplainsTawasul(final String Language, final String MobileNo, final String Category, final String UserName, final String Password) throws Exception {
        WS_Profile Profile = new WS_Profile();
        return (String) execute(new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                String NAMESPACE = "http://service.example/";
                SoapObject requestMessage = new SoapObject(NAMESPACE, "CSGetComplainsTawasul");
                {
                    // Each parameter sits in its own block, so the local name info can be reused
                    // without clashing.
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
                // The request is attached after all properties are added. Since it is the same
                // object, attaching it first, as other methods do, gives the same envelope.
                envelope.setOutputSoapObject(requestMessage);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) throws Exception {
                SoapObject result = ((SoapObject) response);
                Object retObj = result.getProperty("CSGetComplainsTawasulResult");
                // Returns the primitive's text, a String as it is, or null for any other or null
                // value.
                if (retObj != null && retObj.getClass().equals(SoapPrimitive.class))
                    return ((SoapPrimitive) retObj).toString();
                else if (retObj != null && retObj instanceof String) {
                    return retObj;
                } else
                    return null;

            }
        }, "http://service.example/CSGetComplainsTawasul", Profile);
    }

    /**
     * Async form of CSGetComplainsTawasul.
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
     * Fetches the CSTawasulReturnCategories text for a Language and a CatID under the third
     * namespace.
     */
    public String CSTawasulReturnCategories(final String Language, final String CatID, final String UserName, final String Password) throws Exception {
        WS_Profile Profile = new WS_Profile();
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
                Object retObj = result.getProperty("CSTawasulReturnCategoriesResult");
                if (retObj != null && retObj.getClass().equals(SoapPrimitive.class))
                    return ((SoapPrimitive) retObj).toString();
                else if (retObj != null && retObj instanceof String) {
                    return retObj;
                } else
                    return null;

            }
        }, "http://service.example/CSTawasulReturnCategories", Profile);
    }

    /**
     * Async form of CSTawasulReturnCategories; the category text arrives as a String.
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
     * Sends user details (IDNumber, Name, DeviceIMEI, Mobile, Email, Language) and the credentials
     * to CSSaveUser, and returns the result text.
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
                Object retObj = result.getProperty("CSSaveUserResult");
                if (retObj != null && retObj.getClass().equals(SoapPrimitive.class))
                    return ((SoapPrimitive) retObj).toString();
                else if (retObj != null && retObj instanceof String) {
                    return retObj;
                } else
                    return null;

            }
        }, "http://service.example/CSSaveUser", Profile);
    }

    /**
     * Async form of CSSaveUser; all eight strings are forwarded in declaration order.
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
     * Submits a complaint to CSTawasulSaveComplaint with contact, ticket, description, account,
     * image and coordinate fields, and returns the result text. All thirteen values, the
     * coordinates and the image included, are sent as strings.
     */
    public String CSTawasulSaveComplaint(final String Mobile, final String SecurityCode, final String CustomerName, final String TicketCode, final String Description, final String AccountNumber, final String UDSNo, final String imageFile, final String imageExtension, final String Xcoordinate, final String Ycoordinate, final String UserName, final String Password) throws Exception {
        // Secrets are masked before logging
        GlobalSettings.Log(Mobile + "|" + "***" + "|" + CustomerName + "|" + TicketCode + "|" + Description + "|" + AccountNumber + "|" + UDSNo + "|" + imageFile + "|" + imageExtension + "|" + Xcoordinate + "|" + Ycoordinate + "|" + UserName + "|" + "***");
        // The profile is created after the log line, so the entry is written whether or not the
        // request that follows succeeds.
        WS_Profile Profile = new WS_Profile();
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
                    // imageFile is sent as a plain string property, so any image content must
                    // already be text when the caller passes it.
                    info.setName("imageFile");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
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
                    // Coordinates travel as strings, so their format is whatever the caller
                    // supplies.
                    info.setName("Xcoordinate");
                    info.setType(org.ksoap2.serialization.PropertyInfo.STRING_CLASS);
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
                    info.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
                    requestMessage.addProperty(info);
                }
                envelope.setOutputSoapObject(requestMessage);
                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) throws Exception {
                SoapObject result = ((SoapObject) response);
                Object retObj = result.getProperty("CSTawasulSaveComplaintResult");
                if (retObj != null && retObj.getClass().equals(SoapPrimitive.class))
                    return ((SoapPrimitive) retObj).toString();
                else if (retObj != null && retObj instanceof String) {
                    return retObj;
                } else
                    return null;

            }
        }, "http://service.example/CSTawasulSaveComplaint", Profile);
    }

    /**
     * Fetches the CSTawasulGetComplaintsByMobile text for a Language and a MobileNo under the
     * third namespace.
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
                Object retObj = result.getProperty("CSTawasulGetComplaintsByMobileResult");
                if (retObj != null && retObj.getClass().equals(SoapPrimitive.class))
                    return ((SoapPrimitive) retObj).toString();
                else if (retObj != null && retObj instanceof String) {
                    return retObj;
                } else
                    return null;

            }
        }, "http://service.example/CSTawasulGetComplaintsByMobile", Profile);
    }




    /**
     * Requests a code for a device and a mobile number from CSGetSecurityCode under the first
     * namespace, and returns the result text.
     */
    public String CSGetSecurityCode(final String DeviceIMEI, final String Mobile, final String UserName, final String Password) throws Exception {

        final WS_Profile profile = new WS_Profile();

        return (String) execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                // SECAServiceSoap.this.createEnvelope calls the outer class's method explicitly;
                // it is the same call the other operations make without qualification.
                final ExtendedSoapSerializationEnvelope envelope = SECAServiceSoap.this.createEnvelope();
                final SoapObject soapReq = new SoapObject("http://utility.example/", "CSGetSecurityCode");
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
                Object property = result.getProperty("CSGetSecurityCodeResult");
                // Two separate ifs that each return, so the String check runs only when the
                // SoapPrimitive check did not match.
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    return ((SoapPrimitive) property).toString();
                }
                if (property != null && property instanceof String) {
                    return property;
                }
                return null;
            }

        }, "http://utility.example/CSGetSecurityCode", profile);
    }

    /**
     * Async form of CSGetSecurityCode; the code text reaches onComplete.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSGetSecurityCodeAsync(final String DeviceIMEI, final String Mobile, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return CSGetSecurityCode(DeviceIMEI, Mobile, UserName, Password);
            }
        }, "CSGetSecurityCode");
    }

    /**
     * Sends DeviceIMEI, Mobile and a Flag string with the credentials to CSResendSMSFlag, and
     * returns the result text.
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
     * Async form of CSResendSMSFlag.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSResendSMSFlagAsync(final String DeviceIMEI, final String Mobile, final String Flag, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return CSResendSMSFlag(DeviceIMEI, Mobile, Flag, UserName, Password);
            }
        }, "CSResendSMSFlag");
    }

    /**
     * Submits a complaint to CSSaveComplaint with category, account, region, description, location
     * and an image string, and returns the result text. The log entry written before the request
     * leaves out UserName and Password entirely.
     */
    public String CSSaveComplaint(final String Mobile, final String SecurityCode, final String CategoryID, final String AccountNumber, final String Region, final String Description, final String Location, final String ImageString, final String UserName, final String Password) throws Exception {

        // The security code is masked so it never reaches the log
        GlobalSettings.Log(Mobile + "|" + "***" + "|" + CategoryID + "|" + AccountNumber + "|" + Region + "|" + Description + "|" + Location + "|" + ImageString);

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
     * Async form of CSSaveComplaint; the ten arguments are forwarded in order.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSSaveComplaintAsync(final String Mobile, final String SecurityCode, final String CategoryID, final String AccountNumber, final String Region, final String Description, final String Location, final String ImageString, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return CSSaveComplaint(Mobile, SecurityCode, CategoryID, AccountNumber, Region, Description, Location, ImageString, UserName, Password);
            }
        }, "CSSaveComplaint");
    }

    /**
     * Fetches the CSGetComplaintsByID text for a Mobile, a Language and a CatID.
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
     * Async form of CSGetComplaintsByID.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSGetComplaintsByIDAsync(final String Mobile, final String Language, final String CatID, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return CSGetComplaintsByID(Mobile, Language, CatID, UserName, Password);
            }
        }, "CSGetComplaintsByID");
    }

    /**
     * Fetches the CSReturnCategories text for a Language. CSTawasulReturnCategories is the variant
     * under the third namespace that also takes a CatID.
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
     * Async form of CSReturnCategories.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSReturnCategoriesAsync(final String Language, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return CSReturnCategories(Language, UserName, Password);
            }
        }, "CSReturnCategories");
    }

    /**
     * Fetches the CSReturnReasons text for a Language, with the same three-string request as
     * CSReturnCategories.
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
     * Async form of CSReturnReasons.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSReturnReasonsAsync(final String Language, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return CSReturnReasons(Language, UserName, Password);
            }
        }, "CSReturnReasons");
    }




    /**
     * Rates a ticket through CSRateComplaint. It sends TicketNumber, an Integer Rating, Mobile,
     * SecurityCode and the credentials, and returns the result text.
     */
    public String CSRateComplaint(final String TicketNumber, final Integer Rating,
                                  final String Mobile, final String SecurityCode, final String UserName, final String Password) throws Exception {

        WS_Profile wsProfile = new WS_Profile();
        return (String) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://service.example/", "CSRateComplaint");
                envelope.setOutputSoapObject(request);

                PropertyInfo pi0 = new PropertyInfo();
                pi0.namespace = "http://service.example/";
                pi0.name = "TicketNumber";
                pi0.setType(PropertyInfo.STRING_CLASS);
                // The if and else set the same values as the ternaries elsewhere: the argument
                // when present, NullSkip when it is null.
                if (TicketNumber != null)
                    pi0.setValue(TicketNumber);
                else
                    pi0.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi0);
                PropertyInfo pi1 = new PropertyInfo();
                pi1.namespace = "http://service.example/";
                pi1.name = "Rating";
                // Rating is declared as an integer and set directly, so a null Rating is stored as
                // null, not replaced by NullSkip.
                pi1.setType(PropertyInfo.INTEGER_CLASS);
                pi1.setValue(Rating);
                request.addProperty(pi1);
                PropertyInfo pi2 = new PropertyInfo();
                pi2.namespace = "http://service.example/";
                pi2.name = "Mobile";
                pi2.setType(PropertyInfo.STRING_CLASS);
                if (Mobile != null)
                    pi2.setValue(Mobile);
                else
                    pi2.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi2);
                PropertyInfo pi3 = new PropertyInfo();
                pi3.namespace = "http://service.example/";
                pi3.name = "SecurityCode";
                pi3.setType(PropertyInfo.STRING_CLASS);
                if (SecurityCode != null)
                    pi3.setValue(SecurityCode);
                else
                    pi3.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi3);
                PropertyInfo pi4 = new PropertyInfo();
                pi4.namespace = "http://service.example/";
                pi4.name = "UserName";
                pi4.setType(PropertyInfo.STRING_CLASS);
                if (UserName != null)
                    pi4.setValue(UserName);
                else
                    pi4.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi4);
                PropertyInfo pi5 = new PropertyInfo();
                pi5.namespace = "http://service.example/";
                pi5.name = "Password";
                pi5.setType(PropertyInfo.STRING_CLASS);
                if (Password != null)
                    pi5.setValue(Password);
                else
                    pi5.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi5);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                SoapObject response = (SoapObject) result;
                Object obj = response.getProperty("CSRateComplaintResult");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    return primitive.toString();
                }
                else if (obj!= null && obj instanceof String){
                    return obj;
                }
                return null;
            }
        }, "http://service.example/CSRateComplaint", wsProfile);
    }

    /**
     * Async form of CSRateComplaint; Rating stays an Integer from caller to request.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSRateComplaintAsync(final String TicketNumber, final Integer Rating,
                                                                               final String Mobile, final String SecurityCode, final String UserName, final String Password) {
        return this.executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return CSRateComplaint(TicketNumber,Rating,Mobile,SecurityCode,UserName,Password);
            }
        },"CSRateComplaint");
    }

    /**
     * Closes a ticket through CSCloseComplaint, with an Integer ReasonID in the second position;
     * the rest of the request is laid out as in CSRateComplaint.
     */
    public String CSCloseComplaint(final String TicketNumber, final Integer ReasonID, final String Mobile,
                                   final String SecurityCode, final String UserName, final String Password) throws Exception {

        WS_Profile wsProfile = new WS_Profile();
        return (String) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://service.example/", "CSCloseComplaint");
                envelope.setOutputSoapObject(request);

                PropertyInfo pi0 = new PropertyInfo();
                pi0.namespace = "http://service.example/";
                pi0.name = "TicketNumber";
                pi0.setType(PropertyInfo.STRING_CLASS);
                if (TicketNumber != null)
                    pi0.setValue(TicketNumber);
                else
                    pi0.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi0);
                PropertyInfo pi1 = new PropertyInfo();
                pi1.namespace = "http://service.example/";
                pi1.name = "ReasonID";
                pi1.setType(PropertyInfo.INTEGER_CLASS);
                // ReasonID goes in unchanged, null included, like Rating above.
                pi1.setValue(ReasonID);
                request.addProperty(pi1);
                PropertyInfo pi2 = new PropertyInfo();
                pi2.namespace = "http://service.example/";
                pi2.name = "Mobile";
                pi2.setType(PropertyInfo.STRING_CLASS);
                if (Mobile != null)
                    pi2.setValue(Mobile);
                else
                    pi2.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi2);
                PropertyInfo pi3 = new PropertyInfo();
                pi3.namespace = "http://service.example/";
                pi3.name = "SecurityCode";
                pi3.setType(PropertyInfo.STRING_CLASS);
                if (SecurityCode != null)
                    pi3.setValue(SecurityCode);
                else
                    pi3.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi3);
                PropertyInfo pi4 = new PropertyInfo();
                pi4.namespace = "http://service.example/";
                pi4.name = "UserName";
                pi4.setType(PropertyInfo.STRING_CLASS);
                if (UserName != null)
                    pi4.setValue(UserName);
                else
                    pi4.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi4);
                PropertyInfo pi5 = new PropertyInfo();
                pi5.namespace = "http://service.example/";
                pi5.name = "Password";
                pi5.setType(PropertyInfo.STRING_CLASS);
                if (Password != null)
                    pi5.setValue(Password);
                else
                    pi5.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi5);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                SoapObject response = (SoapObject) result;
                Object obj = response.getProperty("CSCloseComplaintResult");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    return primitive.toString();
                }
                else if (obj!= null && obj instanceof String){
                    return obj;
                }
                return null;
            }
        }, "http://service.example/CSCloseComplaint", wsProfile);
    }

    /**
     * Async form of CSCloseComplaint.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSCloseComplaintAsync(final String TicketNumber, final Integer ReasonID, final String Mobile,
                                                                                final String SecurityCode, final String UserName, final String Password) {
        return this.executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return CSCloseComplaint(TicketNumber,ReasonID,Mobile,SecurityCode,UserName,Password);
            }
        },"CSCloseComplaint");
    }

    /**
     * Fetches the CSGetComplainsFFMS text for Language, Mobile and Category. The request mirrors
     * CSGetComplainsTawasul, except that the mobile field is named Mobile rather than MobileNo.
     */
    public String CSGetComplainsFFMS(final String Language, final String Mobile, final String Category,
                                     final String UserName, final String Password) throws Exception {

        WS_Profile wsProfile = new WS_Profile();
        return (String) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://service.example/", "CSGetComplainsFFMS");
                envelope.setOutputSoapObject(request);

                PropertyInfo pi0 = new PropertyInfo();
                pi0.namespace = "http://service.example/";
                pi0.name = "Language";
                pi0.setType(PropertyInfo.STRING_CLASS);
                if (Language != null)
                    pi0.setValue(Language);
                else
                    pi0.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi0);
                PropertyInfo pi1 = new PropertyInfo();
                pi1.namespace = "http://service.example/";
                pi1.name = "Mobile";
                pi1.setType(PropertyInfo.STRING_CLASS);
                if (Mobile != null)
                    pi1.setValue(Mobile);
                else
                    pi1.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi1);
                PropertyInfo pi2 = new PropertyInfo();
                pi2.namespace = "http://service.example/";
                pi2.name = "Category";
                pi2.setType(PropertyInfo.STRING_CLASS);
                if (Category != null)
                    pi2.setValue(Category);
                else
                    pi2.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi2);
                PropertyInfo pi3 = new PropertyInfo();
                pi3.namespace = "http://service.example/";
                pi3.name = "UserName";
                pi3.setType(PropertyInfo.STRING_CLASS);
                if (UserName != null)
                    pi3.setValue(UserName);
                else
                    pi3.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi3);
                PropertyInfo pi4 = new PropertyInfo();
                pi4.namespace = "http://service.example/";
                pi4.name = "Password";
                pi4.setType(PropertyInfo.STRING_CLASS);
                if (Password != null)
                    pi4.setValue(Password);
                else
                    pi4.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi4);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                SoapObject response = (SoapObject) result;
                Object obj = response.getProperty("CSGetComplainsFFMSResult");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    return primitive.toString();
                }
                else if (obj!= null && obj instanceof String){
                    return obj;
                }
                return null;
            }
        }, "http://service.example/CSGetComplainsFFMS", wsProfile);
    }

    /**
     * Async form of CSGetComplainsFFMS.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSGetComplainsFFMSAsync(final String Language, final String Mobile, final String Category,
                                                                                  final String UserName, final String Password) {
        return this.executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return CSGetComplainsFFMS(Language,Mobile,Category,UserName,Password);
            }
        },"CSGetComplainsFFMS");
    }

    /**
     * Sends NumberOfDays, Consumption_Qty, Rate_Category and Breaker_Capacity as strings to
     * BSGetSAPCalculation and converts BSGetSAPCalculationResult to a Tariff. The numeric inputs
     * travel as text, so their format is up to the caller.
     */
    public Tariff BSGetSAPCalculation(final String NumberOfDays, final String Consumption_Qty, final String Rate_Category,
                                      final String Breaker_Capacity, final String UserName, final String Password) throws Exception {

        WS_Profile wsProfile = new WS_Profile();
        return (Tariff) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://service.example/", "BSGetSAPCalculation");
                envelope.setOutputSoapObject(request);

                PropertyInfo pi0 = new PropertyInfo();
                pi0.namespace = "http://service.example/";
                pi0.name = "NumberOfDays";
                pi0.setType(PropertyInfo.STRING_CLASS);
                if (NumberOfDays != null)
                    pi0.setValue(NumberOfDays);
                else
                    pi0.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi0);
                PropertyInfo pi1 = new PropertyInfo();
                pi1.namespace = "http://service.example/";
                pi1.name = "Consumption_Qty";
                pi1.setType(PropertyInfo.STRING_CLASS);
                if (Consumption_Qty != null)
                    pi1.setValue(Consumption_Qty);
                else
                    pi1.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi1);
                PropertyInfo pi2 = new PropertyInfo();
                pi2.namespace = "http://service.example/";
                pi2.name = "Rate_Category";
                pi2.setType(PropertyInfo.STRING_CLASS);
                if (Rate_Category != null)
                    pi2.setValue(Rate_Category);
                else
                    pi2.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi2);
                PropertyInfo pi3 = new PropertyInfo();
                pi3.namespace = "http://service.example/";
                pi3.name = "Breaker_Capacity";
                pi3.setType(PropertyInfo.STRING_CLASS);
                if (Breaker_Capacity != null)
                    pi3.setValue(Breaker_Capacity);
                else
                    pi3.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi3);
                PropertyInfo pi4 = new PropertyInfo();
                pi4.namespace = "http://service.example/";
                pi4.name = "UserName";
                pi4.setType(PropertyInfo.STRING_CLASS);
                if (UserName != null)
                    pi4.setValue(UserName);
                else
                    pi4.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi4);
                PropertyInfo pi5 = new PropertyInfo();
                pi5.namespace = "http://service.example/";
                pi5.name = "Password";
                pi5.setType(PropertyInfo.STRING_CLASS);
                if (Password != null)
                    pi5.setValue(Password);
                else
                    pi5.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi5);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                // Reuses the Tariff class that BSTariff returns, so both operations' replies must
                // fit the same type.
                return getResult(Tariff.class, result, "BSGetSAPCalculationResult", envelope);
            }
        }, "http://service.example/BSGetSAPCalculation", wsProfile);
    }

    /**
     * Async form of BSGetSAPCalculation; the computed Tariff reaches onComplete.
     */
    public AsyncTask<Void, Void, OperationResult<Tariff>> BSGetSAPCalculationAsync(final String NumberOfDays, final String Consumption_Qty, final String Rate_Category,
                                                                                   final String Breaker_Capacity, final String UserName, final String Password) {
        return this.executeAsync(new Functions.IFunc<Tariff>() {
            public Tariff Func() throws Exception {
                return BSGetSAPCalculation(NumberOfDays,Consumption_Qty,Rate_Category,Breaker_Capacity,UserName,Password);
            }
        },"BSGetSAPCalculation");
    }

    /**
     * Fetches SAPCalculationCats for a Language from BSGetSAPCalculationCats.
     */
    public SAPCalculationCats BSGetSAPCalculationCats(final String Language, final String UserName, final String Password) throws Exception {

        WS_Profile wsProfile = new WS_Profile();
        return (SAPCalculationCats) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://service.example/", "BSGetSAPCalculationCats");
                envelope.setOutputSoapObject(request);

                PropertyInfo pi0 = new PropertyInfo();
                pi0.namespace = "http://service.example/";
                pi0.name = "Language";
                pi0.setType(PropertyInfo.STRING_CLASS);
                if (Language != null)
                    pi0.setValue(Language);
                else
                    pi0.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi0);
                PropertyInfo pi1 = new PropertyInfo();
                pi1.namespace = "http://service.example/";
                pi1.name = "UserName";
                pi1.setType(PropertyInfo.STRING_CLASS);
                if (UserName != null)
                    pi1.setValue(UserName);
                else
                    pi1.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi1);
                PropertyInfo pi2 = new PropertyInfo();
                pi2.namespace = "http://service.example/";
                pi2.name = "Password";
                pi2.setType(PropertyInfo.STRING_CLASS);
                if (Password != null)
                    pi2.setValue(Password);
                else
                    pi2.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi2);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                return getResult(SAPCalculationCats.class, result, "BSGetSAPCalculationCatsResult", envelope);
            }
        }, "http://service.example/BSGetSAPCalculationCats", wsProfile);
    }

    /**
     * Async form of BSGetSAPCalculationCats.
     */
    public AsyncTask<Void, Void, OperationResult<SAPCalculationCats>> BSGetSAPCalculationCatsAsync(final String Language, final String UserName, final String Password) {
        return this.executeAsync(new Functions.IFunc<SAPCalculationCats>() {
            public SAPCalculationCats Func() throws Exception {
                return BSGetSAPCalculationCats(Language,UserName,Password);
            }
        },"BSGetSAPCalculationCats");
    }

    /**
     * Reports a push message for an account through BSUpdatePushMessageStatus and returns the
     * service's Boolean answer, or null when the result is neither a primitive nor a Boolean.
     */
    public Boolean BSUpdatePushMessageStatus(final String AccountNumber, final String PushID,
                                             final String UserName, final String Password) throws Exception {

        WS_Profile wsProfile = new WS_Profile();
        return (Boolean) this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                SoapObject request = new SoapObject("http://service.example/", "BSUpdatePushMessageStatus");
                envelope.setOutputSoapObject(request);

                PropertyInfo pi0 = new PropertyInfo();
                pi0.namespace = "http://service.example/";
                pi0.name = "AccountNumber";
                pi0.setType(PropertyInfo.STRING_CLASS);
                if (AccountNumber != null)
                    pi0.setValue(AccountNumber);
                else
                    pi0.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi0);
                PropertyInfo pi1 = new PropertyInfo();
                pi1.namespace = "http://service.example/";
                pi1.name = "PushID";
                pi1.setType(PropertyInfo.STRING_CLASS);
                if (PushID != null)
                    pi1.setValue(PushID);
                else
                    pi1.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi1);
                PropertyInfo pi2 = new PropertyInfo();
                pi2.namespace = "http://service.example/";
                pi2.name = "UserName";
                pi2.setType(PropertyInfo.STRING_CLASS);
                if (UserName != null)
                    pi2.setValue(UserName);
                else
                    pi2.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi2);
                PropertyInfo pi3 = new PropertyInfo();
                pi3.namespace = "http://service.example/";
                pi3.name = "Password";
                pi3.setType(PropertyInfo.STRING_CLASS);
                if (Password != null)
                    pi3.setValue(Password);
                else
                    pi3.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi3);
                return envelope;
            }

            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                SoapObject response = (SoapObject) result;
                Object obj = response.getProperty("BSUpdatePushMessageStatusResult");
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    // Boolean.valueOf(String) gives TRUE only for the text true in any letter
                    // case. For example, true or TRUE give TRUE, while 1 or yes give FALSE.
                    return Boolean.valueOf(primitive.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    return obj;
                }
                // A null here makes the Async variant call onError with a null exception.
                return null;
            }
        }, "http://service.example/BSUpdatePushMessageStatus", wsProfile);
    }

    /**
     * Async form of BSUpdatePushMessageStatus; the Boolean arrives in onComplete, and a null
     * answer goes to onError.
     */
    public AsyncTask<Void, Void, OperationResult<Boolean>> BSUpdatePushMessageStatusAsync(final String AccountNumber, final String PushID,
                                                                                          final String UserName, final String Password) {
        return this.executeAsync(new Functions.IFunc<Boolean>() {
            public Boolean Func() throws Exception {
                return BSUpdatePushMessageStatus(AccountNumber,PushID,UserName,Password);
            }
        },"BSUpdatePushMessageStatus");
    }

    /**
     * Runs one operation synchronously. It builds a transport, has the IWcfMethod create the
     * envelope and sends it. It then throws the SOAP fault, if there is one, or returns what
     * ProcessResult makes of envelope.bodyIn. Exceptions from sending and from ProcessResult reach
     * the caller unchanged.
     */
    protected Object execute(IWcfMethod wcfMethod, String action, WS_Profile profile) throws Exception
    {
        // A transport is created for each call from the current url field.
        Transport transport = createTransport();
        // The debug flag follows enableLogging for this call only.
        transport.debug = enableLogging;
        // The envelope is built before sending and is also the object the reply is parsed into.
        ExtendedSoapSerializationEnvelope envelope = wcfMethod.CreateSoapEnvelope();
        try
        {
            // The transport parses the reply into this same envelope, which is why bodyIn is read
            // from it afterwards.
            sendRequest(action, envelope, transport, profile);
        }
        finally
        {
            if (transport.debug)
            {
                String requestDump = transport.requestDump;
                String responseDump = transport.responseDump;
            }
        }
        // bodyIn holds either the parsed reply body or a SoapFault when the service answered with
        // a fault.
        Object bodyIn = envelope.bodyIn;
        if (bodyIn instanceof SoapFault) {
            // convertToException returns the fault itself, so the caller sees the SoapFault as the
            // thrown exception and ProcessResult is skipped.
            throw convertToException((SoapFault)bodyIn, envelope);
        }
        // Only bodies that are not faults reach ProcessResult; its ClassCastException or any other
        // error also propagates.
        return wcfMethod.ProcessResult(envelope, bodyIn);
    }




    /**
     * Logs methodName, then creates and immediately starts an AsyncTask that runs func in
     * doInBackground and reports to the listener in onPostExecute. The returned task is already
     * running, and calling execute on it again throws IllegalStateException.
     */
    protected <T> AsyncTask<Void, Void, OperationResult<T>> executeAsync(final Functions.IFunc<T> func, final String methodName){
        // Logged on the calling thread when the task is created, before any work starts.
        GlobalSettings.Log(methodName);
        // The anonymous AsyncTask keeps a reference to this client and uses its context, dialog
        // and listener when it finishes.
        return new AsyncTask<Void, Void, OperationResult<T>>() {
            @Override
            protected void onPreExecute() {

            }

            // Runs on a background thread. Any Exception from func is caught and stored instead of
            // thrown, so an OperationResult comes back for every Exception.
            @Override
            protected OperationResult<T> doInBackground(Void... params) {
                // A new result object for each run, so tasks started from the same client do not
                // share results.
                OperationResult<T> result = new OperationResult<T>();
                try {
                    // MethodName is set before func runs, so it is filled even when func throws.
                    result.MethodName = methodName;
                    // func.Func runs the blocking operation, network call included, off the UI
                    // thread.
                    result.Result = func.Func();
                }catch (Exception e){
                    e.printStackTrace();
                    // The exception is kept for onPostExecute, which passes it to onError on the
                    // UI thread.
                    result.Exception = e;
                }
                return result;
            }

            // Runs on the UI thread after doInBackground. It first tries to close the dialog, then
            // calls exactly one listener method.
            @Override
            protected void onPostExecute(OperationResult<T> result) {
                try {
                    // The dialog is closed only when the Context is an Activity that is not
                    // destroyed; for any other Context it stays open. Any exception while closing
                    // is swallowed, so the listener is still called.
                    if (context != null && (context instanceof Activity && !((Activity)context).isDestroyed())) {
                        ProgressOpenClose();
                    }
                }catch (Exception ignored){}

                // Case order: a stored exception wins, then a non-null result goes to onComplete,
                // and a null result with no exception goes to onError. For example, a getResult
                // miss returns null and ends in the last branch.
                if(result.Exception != null){
                    GlobalSettings.Log(methodName + " 1- Exception");
                    GlobalSettings.Log(result.Exception);
                    callback.onError(result.Exception);
                }else if (result.Result != null){
                    // The result's toString is logged before it is delivered.
                    GlobalSettings.Log(result.Result.toString());
                    callback.onComplete(result.Result);
                }else{
                    // Here result.Exception is null, so onError receives null and listeners must
                    // accept a null argument.
                    GlobalSettings.Log(methodName + " 2- Exception");
                    callback.onError(result.Exception);
                }
            }
        }.execute();
    }



/**
 * Fetches a BillSadad for an account from BSBillSadad under the second namespace. AccountNumber is
 * not declared final, but the inner class can capture it because it is never reassigned.
 */
public BillSadad BSBillSadad( String AccountNumber, final String UserName, final String Password) throws Exception {
final WS_Profile profile = new WS_Profile();
return (BillSadad) execute(new IWcfMethod() {
    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        SoapObject request = new SoapObject("http://se.com.sa/", "BSBillSadad");
        envelope.setOutputSoapObject(request);

        // Namespace, name and type are set through the public fields on one line, which stores the
        // same values as the setter calls in other methods.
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
        // resultEnvelope is the same envelope execute sent, and getResult uses it for the
        // conversion.
        return getResult(BillSadad.class, result, "BSBillSadadResult", resultEnvelope);
    }
}, "http://se.com.sa/BSBillSadad", profile);
}

    /**
     * Async form of BSBillSadad; a BillSadad reaches onComplete.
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
     * Sends Mobile, SecurityCode, AccountNumber, CustomerName, imageString and the credentials to
     * CSTSaveFixedBill, and returns the result text. The parameters are not final, yet the inner
     * class captures them; this compiles because none is reassigned.
     */
    public String CSTSaveFixedBill( String Mobile, String SecurityCode,  String AccountNumber,  String CustomerName,  String imageString,  String UserName, String Password) throws Exception {
final WS_Profile profile = new WS_Profile();
return (String) execute(new IWcfMethod() {
    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        SoapObject request = new SoapObject("http://se.com.sa/", "CSTSaveFixedBill");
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
        Object soapProperty = soapResult.getProperty("CSTSaveFixedBillResult");
        // The null check wraps both branches once. A non-null value of any other type falls
        // through to null.
        if(soapProperty != null) {
            if (soapProperty.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapVal = (SoapPrimitive) soapProperty;
                return soapVal.toString();
            } else if (soapProperty instanceof String) {
                return soapProperty;
            }
        }
        return null;
    }
}, "http://se.com.sa/CSTSaveFixedBill", profile);
}

    /**
     * Async form of CSTSaveFixedBill; the seven arguments are forwarded in order.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSTSaveFixedBillAsync(final String Mobile, final String SecurityCode, final String AccountNumber, final String CustomerName, final String imageString, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            @Override
            public String Func() throws Exception {
                return CSTSaveFixedBill(Mobile, SecurityCode, AccountNumber, CustomerName, imageString, UserName, Password);
            }
        }, "CSTSaveFixedBill");
    }

    /**
     * Same seven inputs and the same reply handling as CSTSaveFixedBill, sent to the
     * CSTSaveFixedBillTayseer operation instead.
     */
    public String CSTSaveFixedBillTayseer( String Mobile, String SecurityCode,  String AccountNumber,  String CustomerName,  String imageString,  String UserName, String Password) throws Exception {
final WS_Profile profile = new WS_Profile();
return (String) execute(new IWcfMethod() {
    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
        SoapObject request = new SoapObject("http://se.com.sa/", "CSTSaveFixedBillTayseer");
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
        Object soapProperty = soapResult.getProperty("CSTSaveFixedBillTayseerResult");
        if(soapProperty != null) {
            if (soapProperty.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive soapVal = (SoapPrimitive) soapProperty;
                return soapVal.toString();
            } else if (soapProperty instanceof String) {
                return soapProperty;
            }
        }
        return null;
    }
}, "http://se.com.sa/CSTSaveFixedBillTayseer", profile);
}

    /**
     * Async form of CSTSaveFixedBillTayseer.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSTSaveFixedBillTayseerAsync(final String Mobile, final String SecurityCode, final String AccountNumber, final String CustomerName, final String imageString, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            @Override
            public String Func() throws Exception {
                return CSTSaveFixedBillTayseer(Mobile, SecurityCode, AccountNumber, CustomerName, imageString, UserName, Password);
            }
        }, "CSTSaveFixedBillTayseer");
    }

    /**
     * Private, so outside code reaches it only through CSTSaveFixedBillTayseerUnsbuscribeAsync. It
     * sends the same seven fields as the subscribe call to CSTSaveFixedBillTayseerUnsbuscribe.
     * That spelling appears in the element, the result name and the action, and all three must
     * match the service.
     */
    private String CSTSaveFixedBillTayseerUnsbuscribe( String Mobile, String SecurityCode,  String AccountNumber,  String CustomerName,  String imageString,  String UserName, String Password) throws Exception {
final WS_Profile profile = new WS_Profile();
return (String) execute(new IWcfMethod() {
    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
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
                return soapProperty;
            }
        }
        return null;
    }
}, "http://se.com.sa/CSTSaveFixedBillTayseerUnsbuscribe", profile);
}

    /**
     * Public async entry for the private blocking method above.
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
     * Private counterpart of CSTSaveFixedBill for the CSTSaveFixedBillUnsbuscribe operation. Its
     * async entry, CSTSaveFixedBillUnsbuscribeAsync, appears further down.
     */
    private String CSTSaveFixedBillUnsbuscribe( String Mobile, String SecurityCode,  String AccountNumber,  String CustomerName,  String imageString,  String UserName, String Password) throws Exception {
final WS_Profile profile = new WS_Profile();
return (String) execute(new IWcfMethod() {
    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = createEnvelope();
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
                return soapProperty;
            }
        }
        return null;
    }
}, "http://se.com.sa/CSTSaveFixedBillUnsbuscribe", profile);
}




    /**
     * Public async entry for the private BSFixedBill; the BillAverageClass result reaches the
     * listener.
     */
    public AsyncTask<Void, Void, OperationResult<BillAverageClass>> BSFixedBillAsync(final String AccountNumber, final String Language, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<BillAverageClass>() {
            @Override
            public BillAverageClass Func() throws Exception {
                return BSFixedBill(AccountNumber, Language, UserName, Password);
            }
        }, "BSFixedBill");
    }

    /**
     * Private: sends AccountNumber, Language and the credentials to BSFixedBill and converts
     * BSFixedBillResult to BillAverageClass. The lower-case parameter names are local only; the
     * names sent are the capitalised strings set on each PropertyInfo.
     */
    private BillAverageClass BSFixedBill(final String accountNumber, final String language, final String userName, final String password) throws Exception {

        WS_Profile profile = new WS_Profile();

        IWcfMethod worker = new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapObject soapReq = new SoapObject("http://se.com.sa/", "BSFixedBill");
                envelope.setOutputSoapObject(soapReq);

                // One variable is pointed at a new PropertyInfo for each field. addProperty stores
                // the current object, so reassigning the variable afterwards does not change
                // fields already added.
                PropertyInfo pi;

                //
                // AccountNumber
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "AccountNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(accountNumber != null ? accountNumber : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // Language
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "Language";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(language != null ? language : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // UserName
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "UserName";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(userName != null ? userName : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // Password
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "Password";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(password != null ? password : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) throws Exception {
                // getResult looks for BSFixedBillResult, which must match the operation name given
                // to the request.
                return getResult(BillAverageClass.class, response, "BSFixedBillResult", envelope);
            }
        };

        return (BillAverageClass) execute(worker, "http://se.com.sa/BSFixedBill", profile);
    }

    /**
     * Async entry for the private CSTGetComplaintsByMobile, which takes a CatID, unlike
     * CSTawasulGetComplaintsByMobile.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSTGetComplaintsByMobileAsync(final String Language, final String MobileNo, final String CatID, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            @Override
            public String Func() throws Exception {
                return CSTGetComplaintsByMobile(Language, MobileNo, CatID, UserName, Password);
            }
        }, "CSTGetComplaintsByMobile");
    }

    /**
     * Private: sends Language, MobileNo, CatID and the credentials to CSTGetComplaintsByMobile
     * under the second namespace, and returns the result text.
     */
    private String CSTGetComplaintsByMobile(final String language, final String mobileNo, final String catID, final String userName, final String password) throws Exception {
        WS_Profile profile = new WS_Profile();

        IWcfMethod worker = new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapObject soapReq = new SoapObject("http://se.com.sa/", "CSTGetComplaintsByMobile");
                envelope.setOutputSoapObject(soapReq);

                PropertyInfo pi;

                //
                // Language
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "Language";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(language != null ? language : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // MobileNo
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "MobileNo";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(mobileNo != null ? mobileNo : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // CatID
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "CatID";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(catID != null ? catID : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // UserName
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "UserName";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(userName != null ? userName : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // Password
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "Password";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(password != null ? password : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) throws Exception {

                SoapObject bodyIn = (SoapObject) response;

                Object result = bodyIn.getProperty("CSTGetComplaintsByMobileResult");

                // The nested checks give the same outcomes as the flat form elsewhere: the
                // primitive's text, a String as it is, and null for anything else or for a null
                // value.
                if (result != null) {
                    if (result.getClass().equals(SoapPrimitive.class)) {
                        return ((SoapPrimitive) result).toString();
                    }
                    if (result instanceof String) {
                        return result;
                    }
                    return null;
                } else {
                    return null;
                }
            }
        };

        return (String) execute(worker, "http://se.com.sa/CSTGetComplaintsByMobile", profile);
    }

    /**
     * Async entry for the private BSBillListPDF; it delivers a BillListPDF.
     */
    public AsyncTask<Void, Void, OperationResult<BillListPDF>> BSBillListPDFAsync(final String AccountNumber, final String DocType, final String Username, final String Password, final String DeviceIMEI) {
        return executeAsync(new Functions.IFunc<BillListPDF>() {
            @Override
            public BillListPDF Func() throws Exception {
                return BSBillListPDF(AccountNumber, DocType, Username, Password, DeviceIMEI);
            }
        }, "BSBillListPDF");
    }

    /**
     * Private: asks BSBillListPDF for the documents of one DocType for an account and sends
     * DeviceIMEI last. The user field is named Username here, with a lower-case n, and that exact
     * name is what the request carries.
     */
    private BillListPDF BSBillListPDF(final String AccountNumber, final String DocType, final String Username, final String Password, final String DeviceIMEI) throws Exception {
        WS_Profile profile = new WS_Profile();

        IWcfMethod worker = new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapObject soapReq = new SoapObject("http://se.com.sa/", "BSBillListPDF");
                envelope.setOutputSoapObject(soapReq);

                PropertyInfo pi;

                //
                // AccountNumber
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "AccountNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(AccountNumber != null ? AccountNumber : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // DocType
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "DocType";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(DocType != null ? DocType : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // Username
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "Username";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(Username != null ? Username : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // Password
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "Password";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // DeviceIMEI
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "DeviceIMEI";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(DeviceIMEI != null ? DeviceIMEI : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) throws Exception {
                // The conversion target is BillListPDF, matching the cast on execute's result.
                return getResult(BillListPDF.class, response, "BSBillListPDFResult", envelope);
            }
        };

        return (BillListPDF) execute(worker, "http://se.com.sa/BSBillListPDF", profile);
    }

    /**
     * Async entry for the private BSBillListDocument; it delivers a BillPDF.
     */
    public AsyncTask<Void, Void, OperationResult<BillPDF>> BSBillListDocumentAsync(final String AccountNumber, final String DocType, final String DocumentNumber, final String Username, final String Password, final String DeviceIMEI) {
        return executeAsync(new Functions.IFunc<BillPDF>() {
            @Override
            public BillPDF Func() throws Exception {
                return BSBillListDocument(AccountNumber, DocType, DocumentNumber, Username, Password, DeviceIMEI);
            }
        }, "BSBillListDocument");
    }

    /**
     * Private: requests one document by AccountNumber, DocType and DocumentNumber from
     * BSBillListDocument and converts the result to BillPDF. Like BSBillListPDF, it names the user
     * field Username and sends DeviceIMEI last.
     */
    private BillPDF BSBillListDocument(final String AccountNumber, final String DocType, final String DocumentNumber, final String Username, final String Password, final String DeviceIMEI) throws Exception {
        WS_Profile profile = new WS_Profile();

        IWcfMethod worker = new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapObject soapReq = new SoapObject("http://se.com.sa/", "BSBillListDocument");
                envelope.setOutputSoapObject(soapReq);

                PropertyInfo pi;

                //
                // AccountNumber
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "AccountNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(AccountNumber != null ? AccountNumber : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // DocType
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "DocType";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(DocType != null ? DocType : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // DocumentNumber
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "DocumentNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(DocumentNumber != null ? DocumentNumber : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // Username
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "Username";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(Username != null ? Username : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // Password
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "Password";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // DeviceIMEI
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "DeviceIMEI";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(DeviceIMEI != null ? DeviceIMEI : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) throws Exception {
                return getResult(BillPDF.class, response, "BSBillListDocumentResult", envelope);
            }
        };

        return (BillPDF) execute(worker, "http://se.com.sa/BSBillListDocument", profile);
    }

    /**
     * Fetches a cBill for an account and a Language from BSBillDetails. BSBillDetails2 adds a
     * Mobile field and returns the same type.
     */
    public cBill BSBillDetails(final String AccountNumber, final String Language, final String UserName, final String Password) throws Exception {

        WS_Profile profile = new WS_Profile();

        IWcfMethod worker = new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapObject soapReq = new SoapObject("http://se.com.sa/", "BSBillDetails");
                envelope.setOutputSoapObject(soapReq);

                PropertyInfo pi;

                //
                // AccountNumber
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "AccountNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(AccountNumber != null ? AccountNumber : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // Language
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "Language";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(Language != null ? Language : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // UserName
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "UserName";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // Password
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "Password";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) throws Exception {
                return getResult(cBill.class, response, "BSBillDetailsResult", envelope);
            }
        };

        return (cBill) execute(worker, "http://se.com.sa/BSBillDetails", profile);
    }

    /**
     * Async form of BSBillDetails.
     */
    public AsyncTask<Void, Void, OperationResult<cBill>> BSBillDetailsAsync(final String AccountNumber, final String Language, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<cBill>() {
            @Override
            public cBill Func() throws Exception {
                return BSBillDetails(AccountNumber, Language, UserName, Password);
            }
        }, "BSBillDetails");
    }

    /**
     * Async form of BSBillInstallments, declared before it.
     */
    public AsyncTask<Void, Void, OperationResult<cBillInstallment>> BSBillInstallmentsAsync(final String AccountNumber, final String Language, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<cBillInstallment>() {
            @Override
            public cBillInstallment Func() throws Exception {
                return BSBillInstallments(AccountNumber, Language, UserName, Password);
            }
        }, "BSBillInstallments");
    }

    /**
     * Fetches a cBillInstallment for an account and a Language from BSBillInstallments.
     * BSBillInstallmentsUnsubscribe returns the same type after sending a PlanNumber.
     */
    public cBillInstallment BSBillInstallments(final String AccountNumber, final String Language, final String UserName, final String Password) throws Exception {
        WS_Profile profile = new WS_Profile();

        IWcfMethod worker = new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                SoapObject soapReq = new SoapObject("http://se.com.sa/", "BSBillInstallments");
                envelope.setOutputSoapObject(soapReq);

                PropertyInfo pi;

                //
                // AccountNumber
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "AccountNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(AccountNumber != null ? AccountNumber : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // Language
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "Language";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(Language != null ? Language : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // UserName
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "UserName";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(UserName != null ? UserName : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                //
                // Password
                //
                pi = new PropertyInfo();
                pi.namespace = "http://se.com.sa/";
                pi.name = "Password";
                pi.type = PropertyInfo.STRING_CLASS;
                pi.setValue(Password != null ? Password : SoapPrimitive.NullSkip);
                soapReq.addProperty(pi);

                return envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object response) throws Exception {
                return getResult(cBillInstallment.class, response, "BSBillInstallmentsResult", envelope);
            }
        };

        return (cBillInstallment) execute(worker, "http://se.com.sa/BSBillInstallments", profile);
    }

    /**
     * Public async entry for the private CSTSaveFixedBillUnsbuscribe declared earlier; it forwards
     * all seven arguments in order.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSTSaveFixedBillUnsbuscribeAsync(final String Mobile, final String SecurityCode, final String AccountNumber, final String CustomerName, final String imageString, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            @Override
            public String Func() throws Exception {
                return CSTSaveFixedBillUnsbuscribe(Mobile, SecurityCode, AccountNumber, CustomerName, imageString, UserName, Password);
            }
        }, "CSTSaveFixedBillUnsbuscribe");
    }


	 /**
	  * Fetches a cBillFixed for an account and a Language from BSBillFixedBill, naming the result
	  * type by its full package path.
	  */
	 public com.mibevel.secapp.seca.cBillFixed BSBillFixedBill(final String AccountNumber, final String Language, final String UserName, final String Password) throws Exception {
	  WS_Profile profile = new WS_Profile();
	  // The return type, the cast here and the class handed to getResult must all name the
	  // same type. If one changes alone, the cast throws ClassCastException at run time.
	  return (com.mibevel.secapp.seca.cBillFixed) execute(new IWcfMethod() {
	   @Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
		SoapObject __soapReq = new SoapObject("http://se.com.sa/", "BSBillFixedBill");
		__envelope.setOutputSoapObject(__soapReq);

		PropertyInfo AccountNumberPI = new PropertyInfo();
		AccountNumberPI.setNamespace("http://se.com.sa/");
		AccountNumberPI.setName("AccountNumber");
		// setValue comes before setType here. The order does not matter, because both only store
		// fields on the PropertyInfo before it is serialized.
		AccountNumberPI.setValue(AccountNumber == null ? SoapPrimitive.NullSkip : AccountNumber);
		AccountNumberPI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(AccountNumberPI);

		PropertyInfo LanguagePI = new PropertyInfo();
		LanguagePI.setNamespace("http://se.com.sa/");
		LanguagePI.setName("Language");
		LanguagePI.setValue(Language == null ? SoapPrimitive.NullSkip : Language);
		LanguagePI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(LanguagePI);

		PropertyInfo UserNamePI = new PropertyInfo();
		UserNamePI.setNamespace("http://se.com.sa/");
		UserNamePI.setName("UserName");
		UserNamePI.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
		UserNamePI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(UserNamePI);

		PropertyInfo PasswordPI = new PropertyInfo();
		PasswordPI.setNamespace("http://se.com.sa/");
		PasswordPI.setName("Password");
		PasswordPI.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
		PasswordPI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(PasswordPI);


		return __envelope;
	   }

	   @Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
		   Object __result) throws Exception {
		return getResult(com.mibevel.secapp.seca.cBillFixed.class, __result, "BSBillFixedBillResult", __envelope);
	   }
	  }, "http://se.com.sa/BSBillFixedBill", profile);
	 }

	 /**
	  * Async AsyncFunction BSBillFixedBill
	  */
	 public AsyncTask<Void, Void, OperationResult<com.mibevel.secapp.seca.cBillFixed>> BSBillFixedBillAsync
	  (final String AccountNumber, final String Language, final String UserName, final String Password) {
	  // Async form of BSBillFixedBill; the type in the generic matches the return type of the
	  // blocking method.
	  return executeAsync(new Functions.IFunc<com.mibevel.secapp.seca.cBillFixed>() {
	   @Override
		public com.mibevel.secapp.seca.cBillFixed Func() throws Exception {
		return BSBillFixedBill(AccountNumber, Language, UserName, Password);
	   }
	  }, "BSBillFixedBill");
	 }

	 /**
	  * Sends AccountNumber, PlanNumber, Language and the credentials to
	  * BSBillInstallmentsUnsubscribe, and converts the result to cBillInstallment, the same type
	  * BSBillInstallments returns.
	  */
	 public com.mibevel.secapp.seca.cBillInstallment BSBillInstallmentsUnsubscribe(final String AccountNumber, final String PlanNumber, final String Language, final String UserName, final String Password) throws Exception {
	  WS_Profile profile = new WS_Profile();
	  return (com.mibevel.secapp.seca.cBillInstallment) execute(new IWcfMethod() {
	   @Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
		SoapObject __soapReq = new SoapObject("http://se.com.sa/", "BSBillInstallmentsUnsubscribe");
		__envelope.setOutputSoapObject(__soapReq);

		PropertyInfo AccountNumberPI = new PropertyInfo();
		AccountNumberPI.setNamespace("http://se.com.sa/");
		AccountNumberPI.setName("AccountNumber");
		AccountNumberPI.setValue(AccountNumber == null ? SoapPrimitive.NullSkip : AccountNumber);
		AccountNumberPI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(AccountNumberPI);

		PropertyInfo PlanNumberPI = new PropertyInfo();
		PlanNumberPI.setNamespace("http://se.com.sa/");
		PlanNumberPI.setName("PlanNumber");
		PlanNumberPI.setValue(PlanNumber == null ? SoapPrimitive.NullSkip : PlanNumber);
		PlanNumberPI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(PlanNumberPI);

		PropertyInfo LanguagePI = new PropertyInfo();
		LanguagePI.setNamespace("http://se.com.sa/");
		LanguagePI.setName("Language");
		LanguagePI.setValue(Language == null ? SoapPrimitive.NullSkip : Language);
		LanguagePI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(LanguagePI);

		PropertyInfo UserNamePI = new PropertyInfo();
		UserNamePI.setNamespace("http://se.com.sa/");
		UserNamePI.setName("UserName");
		UserNamePI.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
		UserNamePI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(UserNamePI);

		PropertyInfo PasswordPI = new PropertyInfo();
		PasswordPI.setNamespace("http://se.com.sa/");
		PasswordPI.setName("Password");
		PasswordPI.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
		PasswordPI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(PasswordPI);


		return __envelope;
	   }

	   @Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
		   Object __result) throws Exception {
		return getResult(com.mibevel.secapp.seca.cBillInstallment.class, __result, "BSBillInstallmentsUnsubscribeResult", __envelope);
	   }
	  }, "http://se.com.sa/BSBillInstallmentsUnsubscribe", profile);
	 }

	 /**
	  * Async AsyncFunction BSBillInstallmentsUnsubscribe
	  */
	 public AsyncTask<Void, Void, OperationResult<com.mibevel.secapp.seca.cBillInstallment>> BSBillInstallmentsUnsubscribeAsync
	  (final String AccountNumber, final String PlanNumber, final String Language, final String UserName, final String Password) {
	  // Async form of BSBillInstallmentsUnsubscribe; PlanNumber is forwarded in second place, as
	  // the request expects.
	  return executeAsync(new Functions.IFunc<com.mibevel.secapp.seca.cBillInstallment>() {
	   @Override
		public com.mibevel.secapp.seca.cBillInstallment Func() throws Exception {
		return BSBillInstallmentsUnsubscribe(AccountNumber, PlanNumber, Language, UserName, Password);
	   }
	  }, "BSBillInstallmentsUnsubscribe");
	 }

	 /**
	  * Like BSBillDetails, but it adds Mobile in second position, calls BSBillDetails2 and reads
	  * BSBillDetails2Result.
	  */
	 public com.mibevel.secapp.seca.cBill BSBillDetails2(final String AccountNumber, final String Mobile, final String Language, final String UserName, final String Password) throws Exception {
	  WS_Profile profile = new WS_Profile();
	  return (com.mibevel.secapp.seca.cBill) execute(new IWcfMethod() {
	   @Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
		SoapObject __soapReq = new SoapObject("http://se.com.sa/", "BSBillDetails2");
		__envelope.setOutputSoapObject(__soapReq);

		PropertyInfo AccountNumberPI = new PropertyInfo();
		AccountNumberPI.setNamespace("http://se.com.sa/");
		AccountNumberPI.setName("AccountNumber");
		AccountNumberPI.setValue(AccountNumber == null ? SoapPrimitive.NullSkip : AccountNumber);
		AccountNumberPI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(AccountNumberPI);

		PropertyInfo MobilePI = new PropertyInfo();
		MobilePI.setNamespace("http://se.com.sa/");
		MobilePI.setName("Mobile");
		MobilePI.setValue(Mobile == null ? SoapPrimitive.NullSkip : Mobile);
		MobilePI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(MobilePI);

		PropertyInfo LanguagePI = new PropertyInfo();
		LanguagePI.setNamespace("http://se.com.sa/");
		LanguagePI.setName("Language");
		LanguagePI.setValue(Language == null ? SoapPrimitive.NullSkip : Language);
		LanguagePI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(LanguagePI);

		PropertyInfo UserNamePI = new PropertyInfo();
		UserNamePI.setNamespace("http://se.com.sa/");
		UserNamePI.setName("UserName");
		UserNamePI.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
		UserNamePI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(UserNamePI);

		PropertyInfo PasswordPI = new PropertyInfo();
		PasswordPI.setNamespace("http://se.com.sa/");
		PasswordPI.setName("Password");
		PasswordPI.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
		PasswordPI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(PasswordPI);


		return __envelope;
	   }

	   @Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
		   Object __result) throws Exception {
		return getResult(com.mibevel.secapp.seca.cBill.class, __result, "BSBillDetails2Result", __envelope);
	   }
	  }, "http://se.com.sa/BSBillDetails2", profile);
	 }

	 /**
	  * Async AsyncFunction BSBillDetails2
	  */
	 public AsyncTask<Void, Void, OperationResult<com.mibevel.secapp.seca.cBill>> BSBillDetails2Async
	  (final String AccountNumber, final String Mobile, final String Language, final String UserName, final String Password) {
	  // Async form of BSBillDetails2.
	  return executeAsync(new Functions.IFunc<com.mibevel.secapp.seca.cBill>() {
	   @Override
		public com.mibevel.secapp.seca.cBill Func() throws Exception {
		return BSBillDetails2(AccountNumber, Mobile, Language, UserName, Password);
	   }
	  }, "BSBillDetails2");
	 }

	 /**
	  * Fetches a cBillTariff for an account and a Language from BSBillTariff.
	  */
	 public com.mibevel.secapp.seca.cBillTariff BSBillTariff(final String AccountNumber, final String Language, final String UserName, final String Password) throws Exception {
	  WS_Profile profile = new WS_Profile();
	  return (com.mibevel.secapp.seca.cBillTariff) execute(new IWcfMethod() {
	   @Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
		SoapObject __soapReq = new SoapObject("http://se.com.sa/", "BSBillTariff");
		__envelope.setOutputSoapObject(__soapReq);

		PropertyInfo AccountNumberPI = new PropertyInfo();
		AccountNumberPI.setNamespace("http://se.com.sa/");
		AccountNumberPI.setName("AccountNumber");
		AccountNumberPI.setValue(AccountNumber == null ? SoapPrimitive.NullSkip : AccountNumber);
		AccountNumberPI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(AccountNumberPI);

		PropertyInfo LanguagePI = new PropertyInfo();
		LanguagePI.setNamespace("http://se.com.sa/");
		LanguagePI.setName("Language");
		LanguagePI.setValue(Language == null ? SoapPrimitive.NullSkip : Language);
		LanguagePI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(LanguagePI);

		PropertyInfo UserNamePI = new PropertyInfo();
		UserNamePI.setNamespace("http://se.com.sa/");
		UserNamePI.setName("UserName");
		UserNamePI.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
		UserNamePI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(UserNamePI);

		PropertyInfo PasswordPI = new PropertyInfo();
		PasswordPI.setNamespace("http://se.com.sa/");
		PasswordPI.setName("Password");
		PasswordPI.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
		PasswordPI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(PasswordPI);


		return __envelope;
	   }

	   @Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
		   Object __result) throws Exception {
		return getResult(com.mibevel.secapp.seca.cBillTariff.class, __result, "BSBillTariffResult", __envelope);
	   }
	  }, "http://se.com.sa/BSBillTariff", profile);
	 }

	 /**
	  * Async AsyncFunction BSBillTariff
	  */
	 public AsyncTask<Void, Void, OperationResult<com.mibevel.secapp.seca.cBillTariff>> BSBillTariffAsync
	  (final String AccountNumber, final String Language, final String UserName, final String Password) {
	  // Async form of BSBillTariff.
	  return executeAsync(new Functions.IFunc<com.mibevel.secapp.seca.cBillTariff>() {
	   @Override
		public com.mibevel.secapp.seca.cBillTariff Func() throws Exception {
		return BSBillTariff(AccountNumber, Language, UserName, Password);
	   }
	  }, "BSBillTariff");
	 }

	 /**
	  * Extends the BSReqStatus request with a Language field before the credentials, and converts
	  * BSReqStatus2Result to cReqStatus instead of ArrayOfString.
	  */
	 public com.mibevel.secapp.seca.cReqStatus BSReqStatus2(final String RId, final String woArea, final String AreaNO, final String Language, final String UserName, final String Password) throws Exception {
	  WS_Profile profile = new WS_Profile();
	  return (com.mibevel.secapp.seca.cReqStatus) execute(new IWcfMethod() {
	   @Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
		SoapObject __soapReq = new SoapObject("http://se.com.sa/", "BSReqStatus2");
		__envelope.setOutputSoapObject(__soapReq);

		PropertyInfo RIdPI = new PropertyInfo();
		RIdPI.setNamespace("http://se.com.sa/");
		RIdPI.setName("RId");
		RIdPI.setValue(RId == null ? SoapPrimitive.NullSkip : RId);
		RIdPI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(RIdPI);

		PropertyInfo woAreaPI = new PropertyInfo();
		woAreaPI.setNamespace("http://se.com.sa/");
		woAreaPI.setName("woArea");
		woAreaPI.setValue(woArea == null ? SoapPrimitive.NullSkip : woArea);
		woAreaPI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(woAreaPI);

		PropertyInfo AreaNOPI = new PropertyInfo();
		AreaNOPI.setNamespace("http://se.com.sa/");
		AreaNOPI.setName("AreaNO");
		AreaNOPI.setValue(AreaNO == null ? SoapPrimitive.NullSkip : AreaNO);
		AreaNOPI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(AreaNOPI);

		PropertyInfo LanguagePI = new PropertyInfo();
		LanguagePI.setNamespace("http://se.com.sa/");
		LanguagePI.setName("Language");
		LanguagePI.setValue(Language == null ? SoapPrimitive.NullSkip : Language);
		LanguagePI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(LanguagePI);

		PropertyInfo UserNamePI = new PropertyInfo();
		UserNamePI.setNamespace("http://se.com.sa/");
		UserNamePI.setName("UserName");
		UserNamePI.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
		UserNamePI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(UserNamePI);

		PropertyInfo PasswordPI = new PropertyInfo();
		PasswordPI.setNamespace("http://se.com.sa/");
		PasswordPI.setName("Password");
		PasswordPI.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
		PasswordPI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(PasswordPI);


		return __envelope;
	   }

	   @Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
		   Object __result) throws Exception {
		return getResult(com.mibevel.secapp.seca.cReqStatus.class, __result, "BSReqStatus2Result", __envelope);
	   }
	  }, "http://se.com.sa/BSReqStatus2", profile);
	 }

	 /**
	  * Async AsyncFunction BSReqStatus2
	  */
	 public AsyncTask<Void, Void, OperationResult<com.mibevel.secapp.seca.cReqStatus>> BSReqStatus2Async
	  (final String RId, final String woArea, final String AreaNO, final String Language, final String UserName, final String Password) {
	  // Async form of BSReqStatus2; the six arguments are forwarded in order.
	  return executeAsync(new Functions.IFunc<com.mibevel.secapp.seca.cReqStatus>() {
	   @Override
		public com.mibevel.secapp.seca.cReqStatus Func() throws Exception {
		return BSReqStatus2(RId, woArea, AreaNO, Language, UserName, Password);
	   }
	  }, "BSReqStatus2");
	 }

	 /**
	  * Fetches a cList from CSTawasulList for Language, MobileNo and CatID, under the second
	  * namespace rather than the third one that the other Tawasul operations use.
	  */
	 public com.mibevel.secapp.seca.cList CSTawasulList(final String Language, final String MobileNo, final String CatID, final String UserName, final String Password) throws Exception {
	  WS_Profile profile = new WS_Profile();
	  return (com.mibevel.secapp.seca.cList) execute(new IWcfMethod() {
	   @Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
		SoapObject __soapReq = new SoapObject("http://se.com.sa/", "CSTawasulList");
		__envelope.setOutputSoapObject(__soapReq);

		PropertyInfo LanguagePI = new PropertyInfo();
		LanguagePI.setNamespace("http://se.com.sa/");
		LanguagePI.setName("Language");
		LanguagePI.setValue(Language == null ? SoapPrimitive.NullSkip : Language);
		LanguagePI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(LanguagePI);

		PropertyInfo MobileNoPI = new PropertyInfo();
		MobileNoPI.setNamespace("http://se.com.sa/");
		MobileNoPI.setName("MobileNo");
		MobileNoPI.setValue(MobileNo == null ? SoapPrimitive.NullSkip : MobileNo);
		MobileNoPI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(MobileNoPI);

		PropertyInfo CatIDPI = new PropertyInfo();
		CatIDPI.setNamespace("http://se.com.sa/");
		CatIDPI.setName("CatID");
		CatIDPI.setValue(CatID == null ? SoapPrimitive.NullSkip : CatID);
		CatIDPI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(CatIDPI);

		PropertyInfo UserNamePI = new PropertyInfo();
		UserNamePI.setNamespace("http://se.com.sa/");
		UserNamePI.setName("UserName");
		UserNamePI.setValue(UserName == null ? SoapPrimitive.NullSkip : UserName);
		UserNamePI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(UserNamePI);

		PropertyInfo PasswordPI = new PropertyInfo();
		PasswordPI.setNamespace("http://se.com.sa/");
		PasswordPI.setName("Password");
		PasswordPI.setValue(Password == null ? SoapPrimitive.NullSkip : Password);
		PasswordPI.setType(PropertyInfo.STRING_CLASS);
		__soapReq.addProperty(PasswordPI);


		return __envelope;
	   }

	   @Override
		public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
		   Object __result) throws Exception {
		return getResult(com.mibevel.secapp.seca.cList.class, __result, "CSTawasulListResult", __envelope);
	   }
	  }, "http://se.com.sa/CSTawasulList", profile);
	 }

	 /**
	  * Async AsyncFunction CSTawasulList
	  */
	 public AsyncTask<Void, Void, OperationResult<com.mibevel.secapp.seca.cList>> CSTawasulListAsync(final String Language, final String MobileNo, final String CatID, final String UserName, final String Password) {
	  // Async form of CSTawasulList; the cList reaches onComplete, and a null list goes to
	  // onError.
	  return executeAsync(new Functions.IFunc<com.mibevel.secapp.seca.cList>() {
	   @Override
		public com.mibevel.secapp.seca.cList Func() throws Exception {
		return CSTawasulList(Language, MobileNo, CatID, UserName, Password);
	   }
	  }, "CSTawasulList");
	 }


	 /**
	  * Hook that execute uses to turn a SOAP fault into the exception it throws. SoapFault is
	  * itself an exception, so here the fault is returned unchanged, and as a protected method it
	  * can be overridden to map faults to other types.
	  */
	 protected java.lang.Exception convertToException(SoapFault fault, ExtendedSoapSerializationEnvelope envelope) {
	  return fault;
	 }
}
