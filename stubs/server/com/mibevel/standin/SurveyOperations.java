// Part of the stand-in SOAP server (see StandInServer): survey answers. USAddQuestionnaireAnswers
// keeps each questionnaire sent as {questionnaire, device, answers[{question, type, answer}]} in
// data.json's "survey_answers" and answers "0"; one without a questionnaire id or without answers
// is not kept and gets "1".
package com.mibevel.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.w3c.dom.Element;

import java.util.Collections;
import java.util.List;

class SurveyOperations {

    static void register(StandInServer server) {
        server.add("USAddQuestionnaireAnswers", r -> save(server, r));
    }

    private static String save(StandInServer server, Request r) {
        Element questionnaire = Request.child(r.element, "vQuestionnaire");
        String id = questionnaire == null ? "" : text(questionnaire, "QuestionnaireID");
        Element list = Request.child(r.element, "AnswerList");
        List<Element> nodes = list == null ? Collections.<Element>emptyList() : Request.children(list);
        if (!id.matches("\\d+") || nodes.isEmpty()) {
            return "1";
        }
        JsonArray answers = new JsonArray();
        for (Element node : nodes) {
            JsonObject answer = new JsonObject();
            answer.addProperty("question", Integer.parseInt(text(node, "QuestionNo")));
            answer.addProperty("type", text(node, "Answer_Type"));
            answer.addProperty("answer", text(node, "Answer"));
            answers.add(answer);
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("questionnaire", Integer.parseInt(id));
        saved.addProperty("device", Integer.parseInt(text(questionnaire, "DeviceID")));
        saved.add("answers", answers);
        server.data.getAsJsonArray("survey_answers").add(saved);
        return "0";
    }

    /** The trimmed text of the element's child with this name; "" when it is absent. */
    private static String text(Element parent, String name) {
        Element e = Request.child(parent, name);
        return e == null ? "" : e.getTextContent().trim();
    }
}
