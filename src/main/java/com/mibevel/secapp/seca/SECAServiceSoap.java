package com.mibevel.secapp.seca;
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
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;

public class SECAServiceSoap {
    private List<HeaderProperty> httpHeaders;
    private Context context;
    private IServiceEvents callback;
    private boolean enableLogging;
    private String url;
    /**
     * Created only when a non-null context is given. Every use is guarded by that same context
     * check.
     */
    Dialog progressLoading;



    /**
     * Each operation supplies two steps. One builds the request envelope. The other maps the raw
     * response body into the value the public method returns.
     */
    interface IWcfMethod {
        public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
        public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
    }


    /**
     * With a non-null context the loading dialog is shown at once, so construct on the UI thread.
     * With a null context no dialog is created.
     */
    public SECAServiceSoap (Context con) {

        context = con;
        if (context != null)
        {
            ProgressOpenLoad();
        }

        // The address is read once here. Later changes to the setting do not affect this instance.
        this.url = GlobalSettings.SOAP_ADDRESS;
    }

    /**
     * Same as the single-argument constructor, but the listener is set after the dialog opens.
     */
    public SECAServiceSoap (Context con,IServiceEvents event) {

        context = con;
        if (context != null)
        {
            ProgressOpenLoad();
        }
        this.url = GlobalSettings.SOAP_ADDRESS;
        callback = event;
    }

    /**
     * Dismisses only when showing, so repeated calls are harmless.
     */
    public void ProgressOpenClose() {

        if (context != null)
        {
            if(progressLoading.isShowing())
                progressLoading.dismiss();
        }

    }

    /**
     * The transparent background leaves only the layout's own content visible. Touches outside do
     * not close the dialog.
     */
    public void ProgressOpenLoad() {

        progressLoading = new Dialog(context);
        progressLoading.setContentView(R.layout.dialog_load);
        progressLoading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressLoading.setCanceledOnTouchOutside(false);

        View textView = progressLoading.findViewById(R.id.load_mesg);
        // The message text uses the font named by GC.GetFontName, loaded from the app assets.
        Typeface tf = Typeface.createFromAsset(context.getAssets() , GC.GetFontName());
        GC.overrideFonts(textView , tf);

        progressLoading.show();
    }



    /**
     * Setting a listener also closes the loading dialog opened by the constructor.
     */
    public void SetListener(IServiceEvents event)
    {
        if (context != null)
        {
            ProgressOpenClose();
        }
        callback = event;
    }

    protected Transport createTransport() {
        try {
            URI uri = new URI(url);
            if (uri.getScheme().equalsIgnoreCase("https")) {
                int port = uri.getPort() > 0 ? uri.getPort() : 443;
                // The HTTPS transport takes host, port and path separately. The plain transport
                // takes the whole address. Both use a 60000 ms (60 s) timeout.
                return new AdvancedHttpsTransportSE(uri.getHost(), port, uri.getPath(), 60000);
            } else {
                return new AdvancedHttpTransportSE(this.url, 60000);
            }
        } catch (URISyntaxException use) {
            // A malformed address yields null here rather than an exception.
            return null ;
        }
    }


    protected ExtendedSoapSerializationEnvelope createEnvelope() {

        // Requests are built as SOAP 1.1 envelopes.
        ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(ExtendedSoapSerializationEnvelope.VER11);
        envelope.createClassesForAny = false;
        return envelope;
    }

    protected List sendRequest(java.lang.String methodName, ExtendedSoapSerializationEnvelope envelope, Transport transport, WS_Profile profile) throws Exception {

        // Only the two transport types built by createTransport are expected. Any non-HTTP
        // transport is cast to the HTTPS type.
        if (transport instanceof AdvancedHttpTransportSE) {
            return ((AdvancedHttpTransportSE) transport).call(methodName, envelope, this.httpHeaders, null, profile);
        } else {
            return ((AdvancedHttpsTransportSE) transport).call(methodName, envelope, this.httpHeaders, null, profile);
        }
    }


    /**
     * Resolves one named value from a response node. A primitive counts only if its own name
     * equals name. For an object, a child property called name wins first, then the object itself
     * if its own name matches. Anything else, and a null result, gives null. For example, a node
     * holding a BSBillResult child returns that child converted to c.
     */
    Object getResult(Class c, Object result, java.lang.String name, ExtendedSoapSerializationEnvelope envelope) throws Exception {
        if (result == null) {
            return null;
        }
        if (result instanceof SoapPrimitive) {
            SoapPrimitive soapPrimitive = (SoapPrimitive) result;
            // Names are compared exactly, so case must match the service's element name.
            if (soapPrimitive.getName().equals(name)) {
                return envelope.get(result, c, false);
            }
        } else {
            // Any result that is not a SoapPrimitive is treated as a SoapObject.
            SoapObject soapObject = (SoapObject) result;
            if (soapObject.hasProperty(name)) {
                Object value = ((SoapObject) result).getProperty(name);
                // A child that exists but holds null gives null instead of being converted.
                if (value == null) {
                    return null;
                } else {
                    return envelope.get(value, c, false);
                }
            } else if (soapObject.getName().equals(name)) {
                return envelope.get(result, c, false);
            }
        }
        return null;
    }


    public Object BSBillJson(final java.lang.String AccountNumber, final java.lang.String Language,
                             final java.lang.String UserName, final java.lang.String Password) throws Exception {
        WS_Profile profile = new WS_Profile();
        IWcfMethod method = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope1 = createEnvelope();
                // Namespace and element name must match the service operation exactly.
                SoapObject _bsBillJson = new SoapObject("http://utility.example/", "BSBillJson");
                envelope1.setOutputSoapObject(_bsBillJson);
                // Parameters are added in the order the request element lists them. Reordering
                // changes the XML that is sent.
                PropertyInfo _AccountNumberInfo = new PropertyInfo();
                _AccountNumberInfo.namespace = "http://utility.example/";
                _AccountNumberInfo.name = "AccountNumber";
                _AccountNumberInfo.type = String.class;
                // A null argument becomes NullSkip, so the element is left out of the request
                // instead of being sent empty. The same rule applies to every parameter below.
                _AccountNumberInfo.setValue(AccountNumber != null ? (Object)AccountNumber : (Object)SoapPrimitive.NullSkip);
                _bsBillJson.addProperty(_AccountNumberInfo);
                PropertyInfo _LanguageInfo = new PropertyInfo();
                _LanguageInfo.namespace = "http://utility.example/";
                _LanguageInfo.name = "Language";
                _LanguageInfo.type = String.class;
                _LanguageInfo.setValue(Language != null ? (Object)Language : (Object)SoapPrimitive.NullSkip);
                _bsBillJson.addProperty(_LanguageInfo);
                PropertyInfo _UserNameInfo = new PropertyInfo();
                _UserNameInfo.namespace = "http://utility.example/";
                _UserNameInfo.name = "UserName";
                _UserNameInfo.type = String.class;
                _UserNameInfo.setValue(UserName != null ? (Object)UserName : (Object)SoapPrimitive.NullSkip);
                _bsBillJson.addProperty(_UserNameInfo);
                PropertyInfo _PasswordInfo = new PropertyInfo();
                _PasswordInfo.namespace = "http://utility.example/";
                _PasswordInfo.name = "Password";
                _PasswordInfo.type = String.class;
                _PasswordInfo.setValue(Password != null ? (Object)Password : (Object)SoapPrimitive.NullSkip);
                _bsBillJson.addProperty(_PasswordInfo);
                return envelope1;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                // The response body is assumed to be a SoapObject containing BSBillJsonResult.
                SoapObject root = (SoapObject) result;
                Object return_value = null;

                 Object OsoapObject = root.getProperty("BSBillJsonResult");


                // Only an exact SoapPrimitive is converted through the envelope. Any other
                // non-null node is returned unchanged, so callers may receive a SoapObject.
                if (OsoapObject != null && OsoapObject.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j =(SoapPrimitive) OsoapObject;
                    return_value = envelope.getSpecificType(j);
                }
                else {
                    if ((OsoapObject != null) &&(OsoapObject instanceof Object)) {

                        return_value = OsoapObject;
                    }
                }

                // Null when the result element is empty.
                return return_value;
            }
        };
        // The action string is the namespace followed by the operation name.
        return execute(method, "http://utility.example/BSBillJson", profile);
    }

    /**
     * Runs BSBillJson with the same arguments. The result type matches the synchronous call.
     */
    public AsyncTask<Void, Void, OperationResult<Object>> BSBillJsonAsync(final java.lang.String AccountNumber, final java.lang.String Language,
                                                                          final java.lang.String UserName, final java.lang.String Password) {
        return executeAsync(new Functions.IFunc<Object>() {
            public Object Func() throws Exception {
                return BSBillJson(AccountNumber, Language, UserName, Password);
            }
        }, "BSBillJson");
    }


    /**
     * Returns null when the response carries no BSBillResult value.
     */
    public Bill BSBill(final java.lang.String AccountNumber, final java.lang.String Language,
                       final java.lang.String UserName, final java.lang.String Password) throws Exception {
        WS_Profile profile = new WS_Profile();
        IWcfMethod method = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope1 = createEnvelope();
                SoapObject _bsBill = new SoapObject("http://utility.example/", "BSBill");
                envelope1.setOutputSoapObject(_bsBill);
                PropertyInfo _AccountNumberInfo = new PropertyInfo();
                _AccountNumberInfo.namespace = "http://utility.example/";
                _AccountNumberInfo.name = "AccountNumber";
                _AccountNumberInfo.type = String.class;
                _AccountNumberInfo.setValue(AccountNumber != null ? (Object)AccountNumber : (Object)SoapPrimitive.NullSkip);
                _bsBill.addProperty(_AccountNumberInfo);
                PropertyInfo _LanguageInfo = new PropertyInfo();
                _LanguageInfo.namespace = "http://utility.example/";
                _LanguageInfo.name = "Language";
                _LanguageInfo.type = String.class;
                _LanguageInfo.setValue(Language != null ? (Object)Language : (Object)SoapPrimitive.NullSkip);
                _bsBill.addProperty(_LanguageInfo);
                PropertyInfo _UserNameInfo = new PropertyInfo();
                _UserNameInfo.namespace = "http://utility.example/";
                _UserNameInfo.name = "UserName";
                _UserNameInfo.type = String.class;
                _UserNameInfo.setValue(UserName != null ? (Object)UserName : (Object)SoapPrimitive.NullSkip);
                _bsBill.addProperty(_UserNameInfo);
                PropertyInfo _PasswordInfo = new PropertyInfo();
                _PasswordInfo.namespace = "http://utility.example/";
                _PasswordInfo.name = "Password";
                _PasswordInfo.type = String.class;
                _PasswordInfo.setValue(Password != null ? (Object)Password : (Object)SoapPrimitive.NullSkip);
                _bsBill.addProperty(_PasswordInfo);
                return envelope1;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                Object return_value = null;

                // The result element name must match the service's BSBillResult exactly, or
                // getResult yields null.
                return_value = getResult(Bill.class, result, "BSBillResult", envelope);
                return return_value;
            }
        };
        return (Bill) execute(method, "http://utility.example/BSBill", profile);
    }

    /**
     * Runs BSBill with the same arguments.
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
     * Sends no Language parameter, unlike the bill operations.
     */
    public BillHistoryClass BSAccountHistory(final java.lang.String AccountNumber, final java.lang.String UserName, final java.lang.String Password) throws Exception {
        WS_Profile profile = new WS_Profile();
        IWcfMethod method = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope1 = createEnvelope();
                SoapObject _bsAccountHistory = new SoapObject("http://utility.example/", "BSAccountHistory");
                envelope1.setOutputSoapObject(_bsAccountHistory);
                PropertyInfo _AccountNumberInfo = new PropertyInfo();
                _AccountNumberInfo.namespace = "http://utility.example/";
                _AccountNumberInfo.name = "AccountNumber";
                _AccountNumberInfo.type = String.class;
                _AccountNumberInfo.setValue(AccountNumber != null ? (Object)AccountNumber : (Object)SoapPrimitive.NullSkip);
                _bsAccountHistory.addProperty(_AccountNumberInfo);
                PropertyInfo _UserNameInfo = new PropertyInfo();
                _UserNameInfo.namespace = "http://utility.example/";
                _UserNameInfo.name = "UserName";
                _UserNameInfo.type = String.class;
                _UserNameInfo.setValue(UserName != null ? (Object)UserName : (Object)SoapPrimitive.NullSkip);
                _bsAccountHistory.addProperty(_UserNameInfo);
                PropertyInfo _PasswordInfo = new PropertyInfo();
                _PasswordInfo.namespace = "http://utility.example/";
                _PasswordInfo.name = "Password";
                _PasswordInfo.type = String.class;
                _PasswordInfo.setValue(Password != null ? (Object)Password : (Object)SoapPrimitive.NullSkip);
                _bsAccountHistory.addProperty(_PasswordInfo);
                return envelope1;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                Object return_value = null;

                // Looks up BSAccountHistoryResult and converts it to BillHistoryClass.
                return_value = getResult(BillHistoryClass.class, result, "BSAccountHistoryResult", envelope);
                return return_value;
            }
        };
        return (BillHistoryClass) execute(method, "http://utility.example/BSAccountHistory", profile);
    }

    /**
     * Runs BSAccountHistory with the same arguments.
     */
    public AsyncTask<Void, Void, OperationResult<BillHistoryClass>> BSAccountHistoryAsync(final java.lang.String AccountNumber, final java.lang.String UserName, final java.lang.String Password) {
        return executeAsync(new Functions.IFunc<BillHistoryClass>() {
            public BillHistoryClass Func() throws Exception {
                return BSAccountHistory(AccountNumber, UserName, Password);
            }
        }, "BSAccountHistory");
    }


    /**
     * Same parameters and return type as BSAccountHistory, but calls the BSAccountHistoryNew
     * operation and reads BSAccountHistoryNewResult.
     */
    public BillHistoryClass BSAccountHistoryNew(final java.lang.String AccountNumber, final java.lang.String UserName, final java.lang.String Password) throws Exception {
        WS_Profile profile = new WS_Profile();
        IWcfMethod method = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope1 = createEnvelope();
                SoapObject _bsAccountHistoryNew = new SoapObject("http://utility.example/", "BSAccountHistoryNew");
                envelope1.setOutputSoapObject(_bsAccountHistoryNew);
                PropertyInfo _AccountNumberInfo = new PropertyInfo();
                _AccountNumberInfo.namespace = "http://utility.example/";
                _AccountNumberInfo.name = "AccountNumber";
                _AccountNumberInfo.type = String.class;
                _AccountNumberInfo.setValue(AccountNumber != null ? (Object)AccountNumber : (Object)SoapPrimitive.NullSkip);
                _bsAccountHistoryNew.addProperty(_AccountNumberInfo);
                PropertyInfo _UserNameInfo = new PropertyInfo();
                _UserNameInfo.namespace = "http://utility.example/";
                _UserNameInfo.name = "UserName";
                _UserNameInfo.type = String.class;
                _UserNameInfo.setValue(UserName != null ? (Object)UserName : (Object)SoapPrimitive.NullSkip);
                _bsAccountHistoryNew.addProperty(_UserNameInfo);
                PropertyInfo _PasswordInfo = new PropertyInfo();
                _PasswordInfo.namespace = "http://utility.example/";
                _PasswordInfo.name = "Password";
                _PasswordInfo.type = String.class;
                _PasswordInfo.setValue(Password != null ? (Object)Password : (Object)SoapPrimitive.NullSkip);
                _bsAccountHistoryNew.addProperty(_PasswordInfo);
                return envelope1;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                Object return_value = null;

                return_value = getResult(BillHistoryClass.class, result, "BSAccountHistoryNewResult", envelope);
                return return_value;
            }
        };
        return (BillHistoryClass) execute(method, "http://utility.example/BSAccountHistoryNew", profile);
    }

    /**
     * Runs BSAccountHistoryNew with the same arguments.
     */
    public AsyncTask<Void, Void, OperationResult<BillHistoryClass>> BSAccountHistoryNewAsync(final java.lang.String AccountNumber, final java.lang.String UserName, final java.lang.String Password) {
        return executeAsync(new Functions.IFunc<BillHistoryClass>() {
            public BillHistoryClass Func() throws Exception {
                return BSAccountHistoryNew(AccountNumber, UserName, Password);
            }
        }, "BSAccountHistoryNew");
    }



    /**
     * Returns null when the response carries no BSPaymentReportResult value.
     */
    public BillPaymentClass BSPaymentReport(final java.lang.String AccountNumber, final java.lang.String UserName, final java.lang.String Password) throws Exception {
        WS_Profile profile = new WS_Profile();
        IWcfMethod method = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope1 = createEnvelope();
                SoapObject _bsPaymentReport = new SoapObject("http://utility.example/", "BSPaymentReport");
                envelope1.setOutputSoapObject(_bsPaymentReport);
                PropertyInfo _AccountNumberInfo = new PropertyInfo();
                _AccountNumberInfo.namespace = "http://utility.example/";
                _AccountNumberInfo.name = "AccountNumber";
                _AccountNumberInfo.type = String.class;
                _AccountNumberInfo.setValue(AccountNumber != null ? (Object)AccountNumber : (Object)SoapPrimitive.NullSkip);
                _bsPaymentReport.addProperty(_AccountNumberInfo);
                PropertyInfo _UserNameInfo = new PropertyInfo();
                _UserNameInfo.namespace = "http://utility.example/";
                _UserNameInfo.name = "UserName";
                _UserNameInfo.type = String.class;
                _UserNameInfo.setValue(UserName != null ? (Object)UserName : (Object)SoapPrimitive.NullSkip);
                _bsPaymentReport.addProperty(_UserNameInfo);
                PropertyInfo _PasswordInfo = new PropertyInfo();
                _PasswordInfo.namespace = "http://utility.example/";
                _PasswordInfo.name = "Password";
                _PasswordInfo.type = String.class;
                _PasswordInfo.setValue(Password != null ? (Object)Password : (Object)SoapPrimitive.NullSkip);
                _bsPaymentReport.addProperty(_PasswordInfo);
                return envelope1;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                Object return_value = null;

                return_value = getResult(BillPaymentClass.class, result, "BSPaymentReportResult", envelope);

                return return_value;
            }
        };
        return (BillPaymentClass) execute(method, "http://utility.example/BSPaymentReport", profile);
    }


    /**
     * Runs BSPaymentReport with the same arguments.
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
     * Returns null when the response carries no BSTariffResult value.
     */
    public Tariff BSTariff(final java.lang.String AccountNumber, final java.lang.String UserName, final java.lang.String Password) throws Exception {
        WS_Profile profile = new WS_Profile();
        IWcfMethod method = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope1 = createEnvelope();
                SoapObject _bsTariff = new SoapObject("http://utility.example/", "BSTariff");
                envelope1.setOutputSoapObject(_bsTariff);
                PropertyInfo _AccountNumberInfo = new PropertyInfo();
                _AccountNumberInfo.namespace = "http://utility.example/";
                _AccountNumberInfo.name = "AccountNumber";
                _AccountNumberInfo.type = String.class;
                _AccountNumberInfo.setValue(AccountNumber != null ? (Object)AccountNumber : (Object)SoapPrimitive.NullSkip);
                _bsTariff.addProperty(_AccountNumberInfo);
                PropertyInfo _UserNameInfo = new PropertyInfo();
                _UserNameInfo.namespace = "http://utility.example/";
                _UserNameInfo.name = "UserName";
                _UserNameInfo.type = String.class;
                _UserNameInfo.setValue(UserName != null ? (Object)UserName : (Object)SoapPrimitive.NullSkip);
                _bsTariff.addProperty(_UserNameInfo);
                PropertyInfo _PasswordInfo = new PropertyInfo();
                _PasswordInfo.namespace = "http://utility.example/";
                _PasswordInfo.name = "Password";
                _PasswordInfo.type = String.class;
                _PasswordInfo.setValue(Password != null ? (Object)Password : (Object)SoapPrimitive.NullSkip);
                _bsTariff.addProperty(_PasswordInfo);
                return envelope1;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                Object return_value = null;

                return_value = getResult(Tariff.class, result, "BSTariffResult", envelope);
                return return_value;
            }
        };
        return (Tariff) execute(method, "http://utility.example/BSTariff", profile);
    }

    /**
     * Runs BSTariff with the same arguments.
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
     * Takes Language like BSBill, but reads BSBillListResult into a BillClass.
     */
    public BillClass BSBillList(final java.lang.String AccountNumber, final java.lang.String Language,
                                final java.lang.String UserName, final java.lang.String Password) throws Exception {
        WS_Profile profile = new WS_Profile();
        IWcfMethod method = new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope1 = createEnvelope();
                SoapObject _bsBillList = new SoapObject("http://utility.example/", "BSBillList");
                envelope1.setOutputSoapObject(_bsBillList);
                PropertyInfo _AccountNumberInfo = new PropertyInfo();
                _AccountNumberInfo.namespace = "http://utility.example/";
                _AccountNumberInfo.name = "AccountNumber";
                _AccountNumberInfo.type = String.class;
                _AccountNumberInfo.setValue(AccountNumber != null ? (Object)AccountNumber : (Object)SoapPrimitive.NullSkip);
                _bsBillList.addProperty(_AccountNumberInfo);
                PropertyInfo _LanguageInfo = new PropertyInfo();
                _LanguageInfo.namespace = "http://utility.example/";
                _LanguageInfo.name = "Language";
                _LanguageInfo.type = String.class;
                _LanguageInfo.setValue(Language != null ? (Object)Language : (Object)SoapPrimitive.NullSkip);
                _bsBillList.addProperty(_LanguageInfo);
                PropertyInfo _UserNameInfo = new PropertyInfo();
                _UserNameInfo.namespace = "http://utility.example/";
                _UserNameInfo.name = "UserName";
                _UserNameInfo.type = String.class;
                _UserNameInfo.setValue(UserName != null ? (Object)UserName : (Object)SoapPrimitive.NullSkip);
                _bsBillList.addProperty(_UserNameInfo);
                PropertyInfo _PasswordInfo = new PropertyInfo();
                _PasswordInfo.namespace = "http://utility.example/";
                _PasswordInfo.name = "Password";
                _PasswordInfo.type = String.class;
                _PasswordInfo.setValue(Password != null ? (Object)Password : (Object)SoapPrimitive.NullSkip);
                _bsBillList.addProperty(_PasswordInfo);
                return envelope1;
            }
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
                Object return_value = null;

                // Null when the response has neither a BSBillListResult child nor a root of that
                // name.
                return_value = getResult(BillClass.class, result, "BSBillListResult", envelope);

                return return_value;
            }
        };
        return (BillClass) execute(method, "http://utility.example/BSBillList", profile);
    }

}
