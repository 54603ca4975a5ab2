package com.mibevel.secapp.seca;

import android.os.AsyncTask;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class SECAServiceSoap {

	 /**
	  * Sends AccountNumber, Language, UserName and Password, and maps the "BSBillFixedBillResult"
	  * element to cBillFixed. The same shape repeats for every operation in this class.
	  */
	 public com.mibevel.secapp.seca.cBillFixed BSBillFixedBill(final String AccountNumber, final String Language, final String UserName, final String Password) throws Exception {
	  // A fresh WS_Profile is made per call, so nothing from one request's profile carries into
	  // the next.
	  WS_Profile profile = new WS_Profile();
	  // The return type, the cast here, the cast in ProcessResult and the class handed to
	  // getResult must all name the same type. If one changes alone, the cast throws
	  // ClassCastException at run time.
	  return (com.mibevel.secapp.seca.cBillFixed) execute(new IWcfMethod() {
	   @Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
		SoapObject __soapReq = new SoapObject("http://se.com.sa/", "BSBillFixedBill");
		// The request object is attached before its properties are filled. Properties added
		// afterwards still go out, because the envelope holds this same object.
		__envelope.setOutputSoapObject(__soapReq);

		PropertyInfo AccountNumberPI = new PropertyInfo();
		AccountNumberPI.setNamespace("http://se.com.sa/");
		AccountNumberPI.setName("AccountNumber");
		// A null argument is replaced by ksoap2's NullSkip marker, so the element is left out of
		// the request instead of being written as a nil element.
		AccountNumberPI.setValue(AccountNumber == null ? SoapPrimitive.NullSkip : AccountNumber);
		// Declared as a string even when the value looks numeric. The text is sent as given, with
		// no parsing or padding.
		AccountNumberPI.setType(PropertyInfo.STRING_CLASS);
		// Properties are written in the order they are added. Moving these blocks changes the
		// element order in the request body, so the order below must match the operation's
		// parameters.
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

		// Credentials travel as ordinary body elements in every request, the same as the other
		// arguments.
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
		// The raw result is looked up by element name. That name is the operation name plus
		// "Result", e.g. "BSBillFixedBill" gives "BSBillFixedBillResult".
		return (com.mibevel.secapp.seca.cBillFixed) getResult(com.mibevel.secapp.seca.cBillFixed.class, __result, "BSBillFixedBillResult", __envelope);
	   }
	  }, "http://se.com.sa/BSBillFixedBill", profile);
	 }

	 /**
	  * Async AsyncFunction BSBillFixedBill
	  */
	 public AsyncTask<Void, Void, OperationResult<com.mibevel.secapp.seca.cBillFixed>> BSBillFixedBillAsync
	  (final String AccountNumber, final String Language, final String UserName, final String Password) {
	  // No separate request is built here. The task calls the blocking method, and the string
	  // label is the operation name.
	  return executeAsync(new Functions.IFunc<com.mibevel.secapp.seca.cBillFixed>() {
	   @Override
		public com.mibevel.secapp.seca.cBillFixed Func() throws Exception {
		return BSBillFixedBill(AccountNumber, Language, UserName, Password);
	   }
	  }, "BSBillFixedBill");
	 }

	 /**
	  * Sends AccountNumber, PlanNumber, Language, UserName and Password to
	  * "BSBillInstallmentsUnsubscribe". The reply is read from
	  * "BSBillInstallmentsUnsubscribeResult" as cBillInstallment.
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
		return (com.mibevel.secapp.seca.cBillInstallment) getResult(com.mibevel.secapp.seca.cBillInstallment.class, __result, "BSBillInstallmentsUnsubscribeResult", __envelope);
	   }
	  }, "http://se.com.sa/BSBillInstallmentsUnsubscribe", profile);
	 }

	 /**
	  * Async AsyncFunction BSBillInstallmentsUnsubscribe
	  */
	 public AsyncTask<Void, Void, OperationResult<com.mibevel.secapp.seca.cBillInstallment>> BSBillInstallmentsUnsubscribeAsync
	  (final String AccountNumber, final String PlanNumber, final String Language, final String UserName, final String Password) {
	  return executeAsync(new Functions.IFunc<com.mibevel.secapp.seca.cBillInstallment>() {
	   @Override
		public com.mibevel.secapp.seca.cBillInstallment Func() throws Exception {
		return BSBillInstallmentsUnsubscribe(AccountNumber, PlanNumber, Language, UserName, Password);
	   }
	  }, "BSBillInstallmentsUnsubscribe");
	 }

	 /**
	  * Sends AccountNumber, Mobile, Language, UserName and Password to "BSBillDetails2". The reply
	  * is read from "BSBillDetails2Result" as cBill.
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
		return (com.mibevel.secapp.seca.cBill) getResult(com.mibevel.secapp.seca.cBill.class, __result, "BSBillDetails2Result", __envelope);
	   }
	  }, "http://se.com.sa/BSBillDetails2", profile);
	 }

	 /**
	  * Async AsyncFunction BSBillDetails2
	  */
	 public AsyncTask<Void, Void, OperationResult<com.mibevel.secapp.seca.cBill>> BSBillDetails2Async
	  (final String AccountNumber, final String Mobile, final String Language, final String UserName, final String Password) {
	  return executeAsync(new Functions.IFunc<com.mibevel.secapp.seca.cBill>() {
	   @Override
		public com.mibevel.secapp.seca.cBill Func() throws Exception {
		return BSBillDetails2(AccountNumber, Mobile, Language, UserName, Password);
	   }
	  }, "BSBillDetails2");
	 }

	 /**
	  * Sends AccountNumber, Language, UserName and Password to "BSBillTariff". The reply is read
	  * from "BSBillTariffResult" as cBillTariff.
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
		return (com.mibevel.secapp.seca.cBillTariff) getResult(com.mibevel.secapp.seca.cBillTariff.class, __result, "BSBillTariffResult", __envelope);
	   }
	  }, "http://se.com.sa/BSBillTariff", profile);
	 }

	 /**
	  * Async AsyncFunction BSBillTariff
	  */
	 public AsyncTask<Void, Void, OperationResult<com.mibevel.secapp.seca.cBillTariff>> BSBillTariffAsync
	  (final String AccountNumber, final String Language, final String UserName, final String Password) {
	  return executeAsync(new Functions.IFunc<com.mibevel.secapp.seca.cBillTariff>() {
	   @Override
		public com.mibevel.secapp.seca.cBillTariff Func() throws Exception {
		return BSBillTariff(AccountNumber, Language, UserName, Password);
	   }
	  }, "BSBillTariff");
	 }

	 /**
	  * Sends RId, woArea, AreaNO, Language, UserName and Password to "BSReqStatus2". The reply is
	  * read from "BSReqStatus2Result" as cReqStatus. The element names keep the exact casing of
	  * the parameters, e.g. "woArea" and "AreaNO".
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
		return (com.mibevel.secapp.seca.cReqStatus) getResult(com.mibevel.secapp.seca.cReqStatus.class, __result, "BSReqStatus2Result", __envelope);
	   }
	  }, "http://se.com.sa/BSReqStatus2", profile);
	 }

	 /**
	  * Async AsyncFunction BSReqStatus2
	  */
	 public AsyncTask<Void, Void, OperationResult<com.mibevel.secapp.seca.cReqStatus>> BSReqStatus2Async
	  (final String RId, final String woArea, final String AreaNO, final String Language, final String UserName, final String Password) {
	  return executeAsync(new Functions.IFunc<com.mibevel.secapp.seca.cReqStatus>() {
	   @Override
		public com.mibevel.secapp.seca.cReqStatus Func() throws Exception {
		return BSReqStatus2(RId, woArea, AreaNO, Language, UserName, Password);
	   }
	  }, "BSReqStatus2");
	 }

	 /**
	  * Sends Language, MobileNo, CatID, UserName and Password to "CSTawasulList". The reply is
	  * read from "CSTawasulListResult" as cList.
	  */
	 public com.mibevel.secapp.seca.cList CSTawasulList(final String Language, final String MobileNo, final String CatID, final String UserName, final String Password) throws Exception {
	  WS_Profile profile = new WS_Profile();
	  return (com.mibevel.secapp.seca.cList) execute(new IWcfMethod() {
	   @Override
		public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
		ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
		SoapObject __soapReq = new SoapObject("http://se.com.sa/", "CSTawasulList");
		__envelope.setOutputSoapObject(__soapReq);

		// Unlike the other operations, Language comes first here. Both the argument order and the
		// element order follow this method's own signature.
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
		return (com.mibevel.secapp.seca.cList) getResult(com.mibevel.secapp.seca.cList.class, __result, "CSTawasulListResult", __envelope);
	   }
	  }, "http://se.com.sa/CSTawasulList", profile);
	 }

	 /**
	  * Async AsyncFunction CSTawasulList
	  */
	 public AsyncTask<Void, Void, OperationResult<com.mibevel.secapp.seca.cList>> CSTawasulListAsync(final String Language, final String MobileNo, final String CatID, final String UserName, final String Password) {
	  return executeAsync(new Functions.IFunc<com.mibevel.secapp.seca.cList>() {
	   @Override
		public com.mibevel.secapp.seca.cList Func() throws Exception {
		return CSTawasulList(Language, MobileNo, CatID, UserName, Password);
	   }
	  }, "CSTawasulList");
	 }

	 /**
	  * The two steps of one call. CreateSoapEnvelope builds the request with the operation's
	  * elements. ProcessResult turns the raw result for that same envelope into the typed reply
	  * object.
	  */
	 interface IWcfMethod {
	  ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

	  Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope,
	    Object __result) throws Exception;
	 }

	 /**
	  * The SOAP fault is returned as the exception unchanged, and the envelope is not used.
	  * SoapFault is already an Exception, so no wrapping is needed for it to be thrown.
	  */
	 protected java.lang.Exception convertToException(SoapFault fault, ExtendedSoapSerializationEnvelope envelope) {
	  return fault;
	 }
	}
