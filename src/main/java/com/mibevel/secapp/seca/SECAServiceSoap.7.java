package com.mibevel.secapp.seca;

import android.os.AsyncTask;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;

public class SECAServiceSoap {

    /**
     * Copied into transport.debug at the start of every execute call. It defaults to false.
     */
    private boolean enableLogging;

    /**
     * Splits a call into two phases: building the request envelope and converting the response
     * body. execute calls them in that order, with the network round trip in between.
     */
    interface IWcfMethod
    {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
    }

    /**
     * Sends a rating for a ticket and returns the service's result text, or null when the response
     * has no usable result element.
     */
    public String CSRateComplaint(final String TicketNumber, final Integer Rating,
                                  final String Mobile, final String SecurityCode, final String UserName, final String Password) throws Exception {

        // A fresh WS_Profile is created for each call and nothing is set on it, so no call shares
        // profile state with another.
        WS_Profile wsProfile = new WS_Profile();
        Object response = this.execute(new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The SOAPAction passed to execute below is this namespace followed by the
                // operation name. Keep the two in step when renaming an operation. Properties are
                // added in parameter order, and that is the order they appear in the request.
                SoapObject request = new SoapObject("http://service.example/", "CSRateComplaint");
                envelope.setOutputSoapObject(request);

                PropertyInfo pi0 = new PropertyInfo();
                pi0.namespace = "http://service.example/";
                pi0.name = "TicketNumber";
                pi0.setType(PropertyInfo.STRING_CLASS);
                // A null argument is replaced by the SoapPrimitive.NullSkip marker rather than set
                // to null. Every string parameter in these request builders follows the same rule.
                if (TicketNumber != null)
                    pi0.setValue(TicketNumber);
                else
                    pi0.setValue(SoapPrimitive.NullSkip);
                request.addProperty(pi0);
                PropertyInfo pi1 = new PropertyInfo();
                pi1.namespace = "http://service.example/";
                pi1.name = "Rating";
                pi1.setType(PropertyInfo.INTEGER_CLASS);
                // Unlike the string fields, Rating gets no null check. A null Integer is set
                // directly as the value instead of the NullSkip marker.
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
                // The exact-class check accepts SoapPrimitive itself but not subclasses. A
                // primitive is converted with toString, and an already deserialized String is
                // returned as is. A missing element or any other type yields null, so callers must
                // expect a null result rather than an exception.
                if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    String resultVariable = j.toString();
                    return resultVariable;
                }
                else if (obj!= null && obj instanceof String){
                    String resultVariable = (String) obj;
                    return resultVariable;
                }
                return null;
            }
        }, "http://service.example/CSRateComplaint", wsProfile);
        // ProcessResult returns only a String or null, so this cast cannot fail. A null result
        // passes straight through to the caller.
        return (String) response;
    }

    /**
     * Wraps CSRateComplaint for executeAsync. The arguments are captured when this method is
     * called, and the request is built from those values when the task runs.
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
     * Closes a ticket with a reason id. Nulls are handled and the result is returned as in
     * CSRateComplaint.
     */
    public String CSCloseComplaint(final String TicketNumber, final Integer ReasonID, final String Mobile,
                                   final String SecurityCode, final String UserName, final String Password) throws Exception {

        WS_Profile wsProfile = new WS_Profile();
        Object response = this.execute(new IWcfMethod() {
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
                // ReasonID is set as given, null included, without the NullSkip marker used for
                // the string fields.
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
                    SoapPrimitive j =(SoapPrimitive) obj;
                    String resultVariable = j.toString();
                    return resultVariable;
                }
                else if (obj!= null && obj instanceof String){
                    String resultVariable = (String) obj;
                    return resultVariable;
                }
                return null;
            }
        }, "http://service.example/CSCloseComplaint", wsProfile);
        return (String) response;
    }

    /**
     * Wraps CSCloseComplaint for executeAsync in the same way as CSRateComplaintAsync.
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
     * Returns the service's result as a single raw string. Any structure inside it is left to the
     * caller to parse.
     */
    public String CSGetComplainsFFMS(final String Language, final String Mobile, final String Category,
                                     final String UserName, final String Password) throws Exception {

        WS_Profile wsProfile = new WS_Profile();
        Object response = this.execute(new IWcfMethod() {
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
                    SoapPrimitive j =(SoapPrimitive) obj;
                    String resultVariable = j.toString();
                    return resultVariable;
                }
                else if (obj!= null && obj instanceof String){
                    String resultVariable = (String) obj;
                    return resultVariable;
                }
                return null;
            }
        }, "http://service.example/CSGetComplainsFFMS", wsProfile);
        return (String) response;
    }

    public AsyncTask<Void, Void, OperationResult<String>> CSGetComplainsFFMSAsync(final String Language, final String Mobile, final String Category,
                                                                                  final String UserName, final String Password) {
        return this.executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return CSGetComplainsFFMS(Language,Mobile,Category,UserName,Password);
            }
        },"CSGetComplainsFFMS");
    }

    /**
     * NumberOfDays, Consumption_Qty and Breaker_Capacity are sent as strings exactly as given.
     * Nothing here parses or validates them as numbers.
     */
    public Tariff BSGetSAPCalculation(final String NumberOfDays, final String Consumption_Qty, final String Rate_Category,
                                      final String Breaker_Capacity, final String UserName, final String Password) throws Exception {

        WS_Profile wsProfile = new WS_Profile();
        Object response = this.execute(new IWcfMethod() {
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
                // getResult maps the element named "BSGetSAPCalculationResult" in the body onto
                // Tariff. This name selects which part of the response is read.
                return getResult(Tariff.class, result, "BSGetSAPCalculationResult", envelope);
            }
        }, "http://service.example/BSGetSAPCalculation", wsProfile);
        return (Tariff) response;
    }

    /**
     * Wraps BSGetSAPCalculation for executeAsync. The task's OperationResult carries the Tariff
     * produced by the synchronous call.
     */
    public AsyncTask<Void, Void, OperationResult<Tariff>> BSGetSAPCalculationAsync(final String NumberOfDays, final String Consumption_Qty, final String Rate_Category,
                                                                                   final String Breaker_Capacity, final String UserName, final String Password) {
        return this.executeAsync(new Functions.IFunc<Tariff>() {
            public Tariff Func() throws Exception {
                return BSGetSAPCalculation(NumberOfDays,Consumption_Qty,Rate_Category,Breaker_Capacity,UserName,Password);
            }
        },"BSGetSAPCalculation");
    }

    public SAPCalculationCats BSGetSAPCalculationCats(final String Language, final String UserName, final String Password) throws Exception {

        WS_Profile wsProfile = new WS_Profile();
        Object response = this.execute(new IWcfMethod() {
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
                // The element name here selects the part of the body that getResult maps onto
                // SAPCalculationCats.
                return getResult(SAPCalculationCats.class, result, "BSGetSAPCalculationCatsResult", envelope);
            }
        }, "http://service.example/BSGetSAPCalculationCats", wsProfile);
        return (SAPCalculationCats) response;
    }

    public AsyncTask<Void, Void, OperationResult<SAPCalculationCats>> BSGetSAPCalculationCatsAsync(final String Language, final String UserName, final String Password) {
        return this.executeAsync(new Functions.IFunc<SAPCalculationCats>() {
            public SAPCalculationCats Func() throws Exception {
                return BSGetSAPCalculationCats(Language,UserName,Password);
            }
        },"BSGetSAPCalculationCats");
    }

    /**
     * Returns the service's status flag. It may be null as well as true or false; see the
     * conversion below.
     */
    public Boolean BSUpdatePushMessageStatus(final String AccountNumber, final String PushID,
                                             final String UserName, final String Password) throws Exception {

        WS_Profile wsProfile = new WS_Profile();
        Object response = this.execute(new IWcfMethod() {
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
                    SoapPrimitive j =(SoapPrimitive) obj;
                    // Boolean.valueOf gives true only for "true" in any letter case. "false", "1",
                    // "yes" and empty text all give false. Null is returned only when the element
                    // is missing or of another type.
                    Boolean resultVariable = Boolean.valueOf(j.toString());
                    return resultVariable;
                }
                else if (obj!= null && obj instanceof Boolean){
                    Boolean resultVariable = (Boolean) obj;
                    return resultVariable;
                }
                return null;
            }
        }, "http://service.example/BSUpdatePushMessageStatus", wsProfile);
        // ProcessResult returns only a Boolean or null, so a null here means the result element
        // was missing or of an unexpected type. It does not mean false.
        return (Boolean) response;
    }

    public AsyncTask<Void, Void, OperationResult<Boolean>> BSUpdatePushMessageStatusAsync(final String AccountNumber, final String PushID,
                                                                                          final String UserName, final String Password) {
        return this.executeAsync(new Functions.IFunc<Boolean>() {
            public Boolean Func() throws Exception {
                return BSUpdatePushMessageStatus(AccountNumber,PushID,UserName,Password);
            }
        },"BSUpdatePushMessageStatus");
    }

    /**
     * Runs one SOAP call synchronously. It builds the envelope, sends it with the given
     * SOAPAction, rejects faults, then lets the method-specific callback convert the body. It
     * blocks the calling thread for the whole round trip; the Async variants exist to run it off
     * the caller's thread.
     */
    protected Object execute(IWcfMethod wcfMethod, String action, WS_Profile profile) throws Exception
    {
        Transport transport = createTransport();
        // This is set before the request is sent because the transport only records request and
        // response dumps while debug is on. Setting it after sending would capture nothing for
        // this call.
        transport.debug = enableLogging;
        // The envelope is built before the try. An exception while building it skips sending
        // entirely and never reaches the finally block.
        ExtendedSoapSerializationEnvelope envelope = wcfMethod.CreateSoapEnvelope();
        try
        {
            // sendRequest fills envelope.bodyIn. If it throws, the finally block still runs and
            // the exception propagates, so no result processing happens for a failed send.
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
        // bodyIn holds either the parsed response body or a SoapFault. A fault is turned into an
        // exception here, so ProcessResult only ever gets a non-fault body and its cast to
        // SoapObject never has to deal with faults.
        Object bodyIn = envelope.bodyIn;
        if (bodyIn instanceof SoapFault) {
            throw convertToException((SoapFault)bodyIn, envelope);
        }
        return wcfMethod.ProcessResult(envelope, bodyIn);
    }

}
