package com.mibevel.secapp.seca;

import android.os.AsyncTask;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Each SOAP operation has a synchronous method and an Async twin. The synchronous method builds
 * the request, sends it with its SOAPAction through execute and maps the reply. The Async twin
 * wraps that synchronous call.
 */
public class SECAServiceSoap {

    /**
     * This is the per-call strategy that execute drives. CreateSoapEnvelope builds the outgoing
     * request and ProcessResult turns the raw response into the return value. Either one may
     * throw, and the exception leaves the synchronous method unchanged.
     */
    interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
    }

    /**
     * The parameters are final so the anonymous IFunc can capture them. The synchronous BSBillList
     * runs inside the task that executeAsync creates, and its outcome is delivered as an
     * OperationResult.
     */
    public AsyncTask<Void, Void, OperationResult<BillClass>> BSBillListAsync(final String AccountNumber, final String Language, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<BillClass>() {
            public BillClass Func() throws Exception {
                return BSBillList(AccountNumber, Language, UserName, Password);
            }
        }, "BSBillList");
    }

	public E_BILLClass BSSendEBillByMail(final String AccountNumber, final String Email, final String DocumentNo, final String UserName, final String Password) throws Exception {
        // A new WS_Profile is created on every call, so no profile state carries from one request
        // to the next.
        WS_Profile profile = new WS_Profile();
        // execute returns Object. The cast holds only because ProcessResult returns whatever
        // getResult produces for E_BILLClass.class, and a null result casts without error.
        return (E_BILLClass) execute((new IWcfMethod() {
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The namespace and operation name here must agree with the SOAPAction passed to
                // execute below. That action is this namespace followed by the operation name.
                SoapObject rpc = new SoapObject("http://utility.example/", "BSSendEBillByMail");
                envelope.setOutputSoapObject(rpc);
				PropertyInfo pAccountNumber = new PropertyInfo();
				// Each parameter carries the same namespace as the rpc object, so its element is
				// qualified the same way as the operation element.
				pAccountNumber.namespace = "http://utility.example/";
				pAccountNumber.name = "AccountNumber";
				pAccountNumber.type = PropertyInfo.STRING_CLASS;
				// A null string is swapped for SoapPrimitive.NullSkip instead of being passed
				// through, so ksoap2 leaves the AccountNumber element out of the request. An empty
				// string is still sent as an element. Every string parameter in this class follows
				// the same rule.
				pAccountNumber.setValue(AccountNumber != null ? AccountNumber : SoapPrimitive.NullSkip);
				// addProperty appends, so elements are written in the order they are added:
				// AccountNumber, Email, DocumentNo, UserName, Password. Reordering these blocks
				// changes the request payload.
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
				// The response is read from the child named after the operation plus "Result".
				// Renaming the operation means renaming this key too.
				return getResult(E_BILLClass.class, result, "BSSendEBillByMailResult", envelope);
            }

        }), "http://utility.example/BSSendEBillByMail", profile);
    }

    /**
     * This wraps BSSendEBillByMail unchanged. The string argument is the operation name, the same
     * one used in the SOAPAction.
     */
    public AsyncTask<Void, Void, OperationResult<E_BILLClass>> BSSendEBillByMailAsync(final String AccountNumber, final String Email, final String DocumentNo, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<E_BILLClass>() {
            public E_BILLClass Func() throws Exception {
                return BSSendEBillByMail(AccountNumber, Email, DocumentNo, UserName, Password);
            }
        }, "BSSendEBillByMail");
    }

	/**
	 * Five string parameters are sent in this order: RId, woArea, AreaNO, then the credentials.
	 * The reply is mapped through getResult into an ArrayOfString.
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
     * The six arguments are forwarded in the same order as BSReqStatus declares them.
     */
    public AsyncTask<Void, Void, OperationResult<ArrayOfString>> BSReqStatusAsync(final String RId, final String woArea, final String AreaNO, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<ArrayOfString>() {
            public ArrayOfString Func() throws Exception {
                return BSReqStatus(RId, woArea, AreaNO, UserName, Password);
            }
        }, "BSReqStatus");
    }

	/**
	 * QS is sent as a string and OP as an integer element. The reply is mapped into CData by its
	 * "MSGetDataResult" child.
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
				pOP.type = PropertyInfo.INTEGER_CLASS;
				// Unlike the string parameters, OP gets no NullSkip substitution. A null Integer
				// therefore reaches the serializer as null rather than being dropped from the
				// request.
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
     * OP is passed as a boxed Integer, so null reaches MSGetData unchanged.
     */
    public AsyncTask<Void, Void, OperationResult<CData>> MSGetDataAsync(final String QS, final Integer OP, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<CData>() {
            public CData Func() throws Exception {
                return MSGetData(QS, OP, UserName, Password);
            }
        }, "MSGetData");
    }

	/**
	 * This sends seven strings, including DeviceIMEI and Notes. The reply is returned as the raw
	 * result string, not through getResult.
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
				// If the response body is not a SoapObject, this cast throws ClassCastException
				// before any property is read.
				SoapObject rootSoapObject = (SoapObject) result;
				
                Object returnObject = null;
                Object propertyObject = rootSoapObject.getProperty("MSAddDeviceAndroidResult");
                // This compares the exact class, not instanceof. Only a plain SoapPrimitive is
                // converted with toString; any subclass falls through to the String check below.
                if(propertyObject!= null && propertyObject.getClass().equals(SoapPrimitive.class))
                {    
                    SoapPrimitive j =  (SoapPrimitive) propertyObject;
                    returnObject = j.toString();
                } else if(propertyObject != null && propertyObject instanceof String) {
                    returnObject = (String) propertyObject;
                }
                // Null comes back when the result property is null or of any other type, for
                // example a nested SoapObject. Callers of the String-returning methods must handle
                // null.
                return returnObject;
            }

        }), "http://utility.example/MSAddDeviceAndroid", profile);
    }

    /**
     * All seven arguments are forwarded positionally. Swapping two of them compiles without error
     * because every one is a String.
     */
    public AsyncTask<Void, Void, OperationResult<String>> MSAddDeviceAndroidAsync(final String RegID, final String Email, final String Name, final String DeviceIMEI, final String Notes, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return MSAddDeviceAndroid(RegID, Email, Name, DeviceIMEI, Notes, UserName, Password);
            }
        }, "MSAddDeviceAndroid");
    }

	/**
	 * Compared with MSAddDeviceAndroid, this omits DeviceIMEI and Notes and sends only RegID,
	 * Email and Name before the credentials.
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

            // This uses the same mapping as MSAddDeviceAndroid, but the key is
            // "MSAddDeviceIOSResult".
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
				SoapObject rootSoapObject = (SoapObject) result;
				
                Object returnObject = null;
                Object propertyObject = rootSoapObject.getProperty("MSAddDeviceIOSResult");
                if(propertyObject!= null && propertyObject.getClass().equals(SoapPrimitive.class))
                {    
                    SoapPrimitive j =  (SoapPrimitive) propertyObject;
                    returnObject = j.toString();
                } else if(propertyObject != null && propertyObject instanceof String) {
                    returnObject = (String) propertyObject;
                }
                return returnObject;
            }

        }), "http://utility.example/MSAddDeviceIOS", profile);
    }

    public AsyncTask<Void, Void, OperationResult<String>> MSAddDeviceIOSAsync(final String RegID, final String Email, final String Name, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return MSAddDeviceIOS(RegID, Email, Name, UserName, Password);
            }
        }, "MSAddDeviceIOS");
    }

	/**
	 * This is the widest registration call. It leads with Token instead of RegID and adds DeviceOS
	 * after Notes, for eight string elements in total.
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

            // This uses the same mapping as the other registration calls, but the key is
            // "MSAddDeviceResult".
            public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
				SoapObject rootSoapObject = (SoapObject) result;
				
                Object returnObject = null;
                Object propertyObject = rootSoapObject.getProperty("MSAddDeviceResult");
                if(propertyObject!= null && propertyObject.getClass().equals(SoapPrimitive.class))
                {    
                    SoapPrimitive j =  (SoapPrimitive) propertyObject;
                    returnObject = j.toString();
                } else if(propertyObject != null && propertyObject instanceof String) {
                    returnObject = (String) propertyObject;
                }
                return returnObject;
            }

        }), "http://utility.example/MSAddDevice", profile);
    }

    /**
     * All eight String arguments are forwarded positionally, so their order must match MSAddDevice
     * exactly.
     */
    public AsyncTask<Void, Void, OperationResult<String>> MSAddDeviceAsync(final String Token, final String Email, final String Name, final String DeviceIMEI, final String Notes, final String DeviceOS, final String UserName, final String Password) {
        return executeAsync(new Functions.IFunc<String>() {
            public String Func() throws Exception {
                return MSAddDevice(Token, Email, Name, DeviceIMEI, Notes, DeviceOS, UserName, Password);
            }
        }, "MSAddDevice");
    }
}
