package com.mibevel.secapp.seca;

import android.os.AsyncTask;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class SECAServiceSoap {

    /**
     * Contract between each operation and execute: one method builds the request envelope and the
     * other turns the response into the operation's return object. Whatever ProcessResult returns
     * is cast by the caller of execute, so the two must agree on the type.
     */
    interface IWcfMethod {
        /**
         * Defines method for creating soap envelope WCF soap request
         */
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        /**
         * Defines method for processing result of the SOAP request and to return generic object
         */
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
    }

    /**
     * Runs BSFixedBill through executeAsync under the name "BSFixedBill". Arguments are captured
     * as final, so later changes to the caller's variables do not reach the request.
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
     * Synchronous form, reachable only through BSFixedBillAsync. A new WS_Profile is created for
     * every call, so no profile state is shared between requests.
     */
    private BillAverageClass BSFixedBill(final String accountNumber, final String language, final String userName, final String password) throws Exception {

        WS_Profile profile = new WS_Profile();

        IWcfMethod worker = new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // The element name and namespace must match the service operation exactly, because
                // XML names are case-sensitive.
                SoapObject soapReq = new SoapObject("http://se.com.sa/", "BSFixedBill");
                // Later addProperty calls act on this same soapReq object, so attaching it before
                // filling it in is enough.
                envelope.setOutputSoapObject(soapReq);

                PropertyInfo pi;

                //
                // AccountNumber
                //
                pi = new PropertyInfo();
                // Each parameter element carries the operation namespace, so it is written as a
                // qualified child of the request.
                pi.namespace = "http://se.com.sa/";
                pi.name = "AccountNumber";
                pi.type = PropertyInfo.STRING_CLASS;
                // A null argument becomes SoapPrimitive.NullSkip instead of a null value, which
                // marks the element to be left out of the request. The same rule applies to every
                // parameter in this class.
                pi.setValue(accountNumber != null ? accountNumber : SoapPrimitive.NullSkip);
                // The order of addProperty calls sets the order of child elements in the request.
                // The four calls here must stay in the sequence the operation expects.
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
                // The result is read from the "BSFixedBillResult" child of the response body and
                // mapped to BillAverageClass.
                return getResult(BillAverageClass.class, response, "BSFixedBillResult", envelope);
            }
        };

        // The SOAP action is the namespace followed by the operation name. The cast holds because
        // ProcessResult above returns BillAverageClass.
        return (BillAverageClass) execute(worker, "http://se.com.sa/BSFixedBill", profile);
    }

    public AsyncTask<Void, Void, OperationResult<String>> CSTGetComplaintsByMobileAsync(final String Language, final String MobileNo, final String CatID, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            @Override
            public String Func() throws Exception {
                return CSTGetComplaintsByMobile(Language, MobileNo, CatID, UserName, Password);
            }
        }, "CSTGetComplaintsByMobile");
    }

    /**
     * Synchronous form, reachable only through CSTGetComplaintsByMobileAsync. Elements are added
     * in the order Language, MobileNo, CatID, UserName, Password.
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

                // The response is assumed to be a SoapObject, and any other type throws
                // ClassCastException here.
                SoapObject bodyIn = (SoapObject) response;

                Object result = bodyIn.getProperty("CSTGetComplaintsByMobileResult");

                if (result != null) {
                    // This compares exact classes, so a subclass of SoapPrimitive falls through to
                    // the later checks rather than being handled here.
                    if (result.getClass().equals(SoapPrimitive.class)) {
                        return ((SoapPrimitive) result).toString();
                    }
                    // A result that is already a String is passed through unchanged.
                    if (result instanceof String) {
                        return (String) result;
                    }
                    // Any other result type, such as a nested SoapObject, yields null, the same as
                    // an absent result. Callers cannot tell these two cases apart.
                    return null;
                } else {
                    return null;
                }
            }
        };

        // The cast is to String, which matches every non-null value ProcessResult returns above.
        return (String) execute(worker, "http://se.com.sa/CSTGetComplaintsByMobile", profile);
    }

    public AsyncTask<Void, Void, OperationResult<BillListPDF>> BSBillListPDFAsync(final String AccountNumber, final String DocType, final String Username, final String Password, final String DeviceIMEI) {
        return executeAsync(new Functions.IFunc<BillListPDF>() {
            @Override
            public BillListPDF Func() throws Exception {
                return BSBillListPDF(AccountNumber, DocType, Username, Password, DeviceIMEI);
            }
        }, "BSBillListPDF");
    }

    /**
     * Synchronous form, reachable only through BSBillListPDFAsync. Unlike BSFixedBill, this
     * operation sends "Username" with a lower-case n. The element names must stay as written,
     * because XML matching is case-sensitive.
     */
    private BillListPDF BSBillListPDF(final String AccountNumber, final String DocType, final String Username, final String Password, final String DeviceIMEI) throws Exception {
        WS_Profile profile = new WS_Profile();

        IWcfMethod worker = new IWcfMethod() {

            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // Elements are sent in the order AccountNumber, DocType, Username, Password,
                // DeviceIMEI.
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
                // The result is read from "BSBillListPDFResult" and mapped to BillListPDF.
                return getResult(BillListPDF.class, response, "BSBillListPDFResult", envelope);
            }
        };

        return (BillListPDF) execute(worker, "http://se.com.sa/BSBillListPDF", profile);
    }

    public AsyncTask<Void, Void, OperationResult<BillPDF>> BSBillListDocumentAsync(final String AccountNumber, final String DocType, final String DocumentNumber, final String Username, final String Password, final String DeviceIMEI) {
        return executeAsync(new Functions.IFunc<BillPDF>() {
            @Override
            public BillPDF Func() throws Exception {
                return BSBillListDocument(AccountNumber, DocType, DocumentNumber, Username, Password, DeviceIMEI);
            }
        }, "BSBillListDocument");
    }

    /**
     * Synchronous form, reachable only through BSBillListDocumentAsync. DocumentNumber goes
     * between DocType and Username, and "Username" again uses a lower-case n.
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
                // This operation's result maps to BillPDF, not BillListPDF. The class passed to
                // getResult must match the cast at the call to execute.
                return getResult(BillPDF.class, response, "BSBillListDocumentResult", envelope);
            }
        };

        return (BillPDF) execute(worker, "http://se.com.sa/BSBillListDocument", profile);
    }

    /**
     * Public synchronous form, so the caller blocks until execute returns. BSBillDetailsAsync runs
     * the same method through executeAsync.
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
                // The result is read from "BSBillDetailsResult" and mapped to cBill.
                return getResult(cBill.class, response, "BSBillDetailsResult", envelope);
            }
        };

        return (cBill) execute(worker, "http://se.com.sa/BSBillDetails", profile);
    }

    /**
     * Wraps the public synchronous BSBillDetails, so both entry points build the same request.
     */
    public AsyncTask<Void, Void, OperationResult<cBill>> BSBillDetailsAsync(final String AccountNumber, final String Language, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<cBill>() {
            @Override
            public cBill Func() throws Exception {
                return BSBillDetails(AccountNumber, Language, UserName, Password);
            }
        }, "BSBillDetails");
    }

    public AsyncTask<Void, Void, OperationResult<cBillInstallment>> BSBillInstallmentsAsync(final String AccountNumber, final String Language, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<cBillInstallment>() {
            @Override
            public cBillInstallment Func() throws Exception {
                return BSBillInstallments(AccountNumber, Language, UserName, Password);
            }
        }, "BSBillInstallments");
    }

    /**
     * Public synchronous form that blocks the caller until execute returns. The parameters and
     * their order are the same as BSBillDetails; only the operation name and result type differ.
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
                // The result is read from "BSBillInstallmentsResult" and mapped to
                // cBillInstallment.
                return getResult(cBillInstallment.class, response, "BSBillInstallmentsResult", envelope);
            }
        };

        return (cBillInstallment) execute(worker, "http://se.com.sa/BSBillInstallments", profile);
    }

    /**
     * Runs CSTSaveFixedBillUnsbuscribe through executeAsync under that same name. The seven
     * arguments are passed on in the order received.
     */
    public AsyncTask<Void, Void, OperationResult<String>> CSTSaveFixedBillUnsbuscribeAsync(final String Mobile, final String SecurityCode, final String AccountNumber, final String CustomerName, final String imageString, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            @Override
            public String Func() throws Exception {
                return CSTSaveFixedBillUnsbuscribe(Mobile, SecurityCode, AccountNumber, CustomerName, imageString, UserName, Password);
            }
        }, "CSTSaveFixedBillUnsbuscribe");
    }
}
