/*
 * Tests of the SOAP layer behind SECAServiceSoap against the test server: how KvmSerializable
 * parameters are written as nested XML elements, how a SoapFault from an async call reaches
 * IServiceEvents.onError, and how a nil element in a reply becomes null in a cBill while text
 * fields keep their text. Each test makes one call and then checks either what the server recorded
 * or what the app parsed.
 */
package com.mibevel.secapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mibevel.secapp.seca.AnswerNode;
import com.mibevel.secapp.seca.ArrayOfAnswerNode;
import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.Questionnaire;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.seca.cBill;
import com.mibevel.standin.Request;

import org.junit.Test;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.w3c.dom.Element;

import java.util.List;

/** The SOAP layer: requests as the contract writes them, faults and nil values as ksoap2 reads them. */
public class SoapClientTest extends AppTestBase {

    @Test
    public void aKvmSerializableParameterArrivesAsNestedElements() {
        Questionnaire questionnaire = new Questionnaire();
        questionnaire.QuestionnaireID = 2;
        questionnaire.DeviceID = 41;
        ArrayOfAnswerNode answers = new ArrayOfAnswerNode();
        AnswerNode first = new AnswerNode();
        first.QuestionNo = 1;
        first.Answer_Type = "N";
        first.Answer = "5";
        AnswerNode second = new AnswerNode();
        second.QuestionNo = 11;
        second.Answer_Type = "T";
        // The ampersand checks escaping: the server reads the text back unchanged, as it was set.
        second.Answer = "Quick & kind";
        answers.add(first);
        answers.add(second);
        try {
            new SECAServiceSoap(null).USAddQuestionnaireAnswers("user", "secret", questionnaire, answers);
        } catch (Exception answeredOrNot) {
            // only what arrived matters here
        }

        Request request = server.received("USAddQuestionnaireAnswers").get(0);
        assertEquals("user", request.text("UserName"));
        Element sent = Request.child(request.element, "vQuestionnaire");
        assertEquals("2", Request.child(sent, "QuestionnaireID").getTextContent());
        assertEquals("41", Request.child(sent, "DeviceID").getTextContent());
        // AnswerList holds one AnswerNode element per added node, in insertion order, so index 1
        // is the second answer.
        List<Element> nodes = Request.children(Request.child(request.element, "AnswerList"));
        assertEquals(2, nodes.size());
        assertEquals("AnswerNode", nodes.get(1).getLocalName());
        assertEquals("11", Request.child(nodes.get(1), "QuestionNo").getTextContent());
        assertEquals("T", Request.child(nodes.get(1), "Answer_Type").getTextContent());
        assertEquals("Quick & kind", Request.child(nodes.get(1), "Answer").getTextContent());
    }

    @Test
    public void aSoapFaultReachesOnError() {
        final Throwable[] reported = new Throwable[1];
        // A one-element array lets the anonymous listener hand back the error, since it can only
        // capture effectively final locals; onComplete fails the test because a fault must not
        // count as a result.
        new SECAServiceSoap(null, new IServiceEvents() {
            @Override
            public void onComplete(Object result) {
                fail("a fault is not a result");
            }

            @Override
            public void onError(Throwable e) {
                reported[0] = e;
            }
        }).BSBillSadadAsync("10087654321", "user", "secret");
        // The async call reports through the listener only after idle() lets it run.
        idle();

        assertTrue(reported[0] instanceof SoapFault);
        assertEquals("Unknown operation BSBillSadad", ((SoapFault) reported[0]).faultstring);
    }

    @Test
    public void aNilElementGivesNullAndTextStaysText() throws Exception {
        cBill bill = new SECAServiceSoap(null).BSBillDetails("10087654321", "EN", "user", "secret");

        // The raw SoapObject still has an EmailAddress property whose value is null, and the
        // parsed field is null as well.
        SoapObject received = (SoapObject) bill.getOriginalXmlSource();
        assertTrue(received.hasProperty("EmailAddress"));
        assertNull(received.getProperty("EmailAddress"));
        assertNull(bill.EmailAddress);
        // Text fields are kept exactly as received, without any conversion.
        assertEquals("MDU2OTg3NjU0Mw==", bill.MobileNumber);
        assertEquals("Fatimah Saleh Alqahtani", bill.CONSUMER_NAME);
        assertTrue(bill.IsSMSSubscribed);
        assertEquals(0, bill.SadadBill.MEESEGE_FLAG.intValue());
    }
}
