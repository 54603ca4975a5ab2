/*
 * Drives the survey chooser and the three survey screens under Robolectric: it ticks radio buttons
 * found by resource name, presses each save button, and reads back what the test server stored
 * under survey_answers. Each stored answer is flattened to a "question type answer" string, so
 * each expectation fits on one line. saved(i) indexes every submission made so far in the test. A
 * test that saves two surveys therefore reads the second one at a higher index, and saving the
 * same survey twice yields two entries.
 */
package com.mibevel.secapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SurveyTest extends AppTestBase {

    private static SurveyTypeActivity chooser() {
        return fromHome("OpenSurvey", SurveyTypeActivity.class);
    }

    private static RadioButton radio(Activity survey, String name) {
        // getIdentifier returns 0 when no id has that name, so a misspelt button name finds no
        // view.
        return survey.findViewById(survey.getResources().getIdentifier(name, "id", survey.getPackageName()));
    }

    /** Taps option `option` (1 = first) of each of these question groups (the layouts' radioGO ids). */
    private static void answer(Activity survey, int option, int... groups) {
        for (int g : groups) {
            // The id is the concatenation "radio" + group + option. For example, answer(s, 4, 1,
            // 2) taps radio14 and radio24.
            radio(survey, "radio" + g + option).performClick();
        }
    }

    private static JsonObject saved(int index) {
        // The index counts submissions in the order they reached the server, across all surveys
        // saved in the test.
        return server.data().getAsJsonArray("survey_answers").get(index).getAsJsonObject();
    }

    /** Question, type and answer of the stored answer at this index, as "12 N 5". */
    private static String answerOf(JsonObject saved, int index) {
        JsonObject a = saved.getAsJsonArray("answers").get(index).getAsJsonObject();
        // For example, question 12, type N and answer 5 become "12 N 5".
        return a.get("question").getAsInt() + " " + a.get("type").getAsString() + " " + a.get("answer").getAsString();
    }

    @Test
    public void theChooserOpensEachOfTheThreeSurveys() {
        SurveyTypeActivity chooser = chooser();
        tap(chooser, "ElectricRequest");
        next(chooser, SurveyElectricRequestActivity.class);
        tap(chooser, "SurveyService");
        next(chooser, SurveyServiceActivity.class);
        tap(chooser, "Application");
        next(chooser, SurveyApplicationActivity.class);
    }

    @Test
    public void anAnsweredRequestSurveyIsStoredThankedAndNotOfferedAgain() {
        SurveyTypeActivity chooser = chooser();
        tap(chooser, "ElectricRequest");
        SurveyElectricRequestActivity survey = next(chooser, SurveyElectricRequestActivity.class);
        // Option 1 of all thirteen radio groups, so every required group has an answer before
        // anything is changed.
        answer(survey, 1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13);
        answer(survey, 4, 1, 2); // a second choice in a group replaces the first
        // radio11 is group 1, option 1, which was ticked above and must now be cleared by the tap
        // on radio14.
        assertFalse(radio(survey, "radio11").isChecked());
        ((EditText) survey.findViewById(R.id.Q14EditText)).setText("Fast & polite");
        tap(survey, "SaveElectricRequestSurvey");

        JsonObject saved = saved(0);
        assertEquals(1, saved.get("questionnaire").getAsInt());
        // The thirteen radio groups plus the text question 14 make fourteen answers.
        assertEquals(14, saved.getAsJsonArray("answers").size());
        assertEquals("1 N 2", answerOf(saved, 0)); // radio14's tag
        assertEquals("2 N 4", answerOf(saved, 1)); // radio24's tag (this group counts upwards)
        assertEquals("13 N 5", answerOf(saved, 12));
        assertEquals("14 T Fast & polite", answerOf(saved, 13));
        tap(survey, "SaveElectricRequestSurvey"); // a second tap sends the answers once more, not twice
        // The repeated save is stored as a separate entry at index 1, again with all fourteen
        // answers.
        assertEquals(14, saved(1).getAsJsonArray("answers").size());
        // The success dialog comes from the save; its positive button is what closes the survey
        // screen.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(survey.getString(R.string.OperationSucessfulSurvey), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(survey.isFinishing());

        // Back on the chooser, a survey type already answered is refused with a toast and starts
        // nothing, while a different type still opens.
        tap(chooser, "ElectricRequest");
        assertEquals(chooser.getString(R.string.SurveyExists), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chooser).getNextStartedActivity());
        tap(chooser, "SurveyService");
        next(chooser, SurveyServiceActivity.class);
    }

    @Test
    public void everyRadioGroupIsRequiredAndTheTextAnswerIsSentAsTypeTInItsPlace() {
        SurveyTypeActivity chooser = chooser();
        tap(chooser, "SurveyService");
        SurveyServiceActivity service = next(chooser, SurveyServiceActivity.class);
        // Groups 1 to 12 are answered but group 14 is not, so the save is refused and no request
        // is sent.
        answer(service, 1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        tap(service, "SaveServiceSurvey");
        assertEquals(service.getString(R.string.MissingAnswer), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received("USAddQuestionnaireAnswers").isEmpty());

        answer(service, 2, 14); // the last group, question 14, after the text question 13
        tap(service, "SaveServiceSurvey");
        JsonObject saved = saved(0);
        assertEquals(2, saved.get("questionnaire").getAsInt());
        assertEquals("12 N 5", answerOf(saved, 11));
        // The untouched text question 13 is still sent, as a T answer with empty text.
        assertEquals("13 T ", answerOf(saved, 12));
        assertEquals("14 N 3", answerOf(saved, 13));
        tap(service, "SaveServiceSurvey");
        assertEquals(14, saved(1).getAsJsonArray("answers").size());

        tap(chooser, "Application");
        SurveyApplicationActivity application = next(chooser, SurveyApplicationActivity.class);
        answer(application, 1, 1, 2, 3, 4, 5, 6, 7, 8, 9);
        tap(application, "SaveApplicationSurvey");
        assertEquals(application.getString(R.string.MissingAnswer), ShadowToast.getTextOfLatestToast());
        // The refused Application save adds nothing to the two Service submissions already
        // received.
        assertEquals(2, server.received("USAddQuestionnaireAnswers").size());
        answer(application, 5, 10);
        tap(application, "SaveApplicationSurvey");
        tap(application, "SaveApplicationSurvey");
        // The two taps above are stored at indices 2 and 3, after the two Service saves at 0 and
        // 1.
        assertEquals(11, saved(3).getAsJsonArray("answers").size());
        saved = saved(2);
        assertEquals(3, saved.get("questionnaire").getAsInt());
        assertEquals(11, saved.getAsJsonArray("answers").size());
        // Option 5 of group 10 is stored as answer 1.
        assertEquals("10 N 1", answerOf(saved, 9));
        assertEquals("11 T ", answerOf(saved, 10));
    }
}
