/*
 * Survey form with ten five-option questions and one free-text question. assignRadioButtonsHandler
 * groups each question's radio buttons in a RadioGroupHandler and appends them in question order
 * to radioGroupHandlerList, so index 0 is Q1. SaveApplicationSurvey, a view click handler, first
 * checks that each of the ten groups has a checked button. It then has loadAnswers rebuild
 * AnswerList from the checked buttons' tags and the text box, and hands the list to
 * GlobalSettings.SaveSurveyAnswers. If any group is unanswered, a message is shown and nothing is
 * saved.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.mibevel.secapp.seca.AnswerNode;
import com.mibevel.secapp.seca.ArrayOfAnswerNode;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalSettings;
import com.mibevel.secapp.utils.RadioGroupHandler;

import java.util.ArrayList;

public class SurveyApplicationActivity extends Activity {

    final SurveyApplicationActivity me = this;
    /**
     * List position is question number minus one. validateSurveyModel and loadAnswers index it
     * with fixed positions 0 to 9, so it must hold exactly ten handlers added in this order.
     */
    final ArrayList<RadioGroupHandler> radioGroupHandlerList = new ArrayList<>();
    /**
     * One list reused for every save attempt; loadAnswers clears it before refilling.
     */
    final ArrayOfAnswerNode AnswerList = new ArrayOfAnswerNode();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);
        initialize();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // System.gc() is only a request to the runtime and has no effect on the survey state.
        System.gc();
    }

    // Initialize interface objects
    private void initialize() {
        setContentView(R.layout.survey_application_activity);

        GC.SetActivityActionBar(SurveyApplicationActivity.this, getString(R.string.ProgramUsers), GC.NB_BACK);

        // Must run after setContentView, because findViewById needs the inflated layout to find
        // the buttons.
        assignRadioButtonsHandler();
    }

    private void assignRadioButtonsHandler() {
        // Question 1's options use ids radio11 to radio15. The pattern radioQ1 to radioQ5 repeats
        // for every question, with radio101 to radio105 for question 10.
        RadioGroupHandler mRadioGroupHandler1 = new RadioGroupHandler();
        mRadioGroupHandler1.addRadioButton((RadioButton) findViewById(R.id.radio11));
        mRadioGroupHandler1.addRadioButton((RadioButton) findViewById(R.id.radio12));
        mRadioGroupHandler1.addRadioButton((RadioButton) findViewById(R.id.radio13));
        mRadioGroupHandler1.addRadioButton((RadioButton) findViewById(R.id.radio14));
        mRadioGroupHandler1.addRadioButton((RadioButton) findViewById(R.id.radio15));

        // Becomes index 0, read for Q1.
        radioGroupHandlerList.add(mRadioGroupHandler1);

        RadioGroupHandler mRadioGroupHandler2 = new RadioGroupHandler();
        mRadioGroupHandler2.addRadioButton((RadioButton) findViewById(R.id.radio21));
        mRadioGroupHandler2.addRadioButton((RadioButton) findViewById(R.id.radio22));
        mRadioGroupHandler2.addRadioButton((RadioButton) findViewById(R.id.radio23));
        mRadioGroupHandler2.addRadioButton((RadioButton) findViewById(R.id.radio24));
        mRadioGroupHandler2.addRadioButton((RadioButton) findViewById(R.id.radio25));

        // Index 1, question 2.
        radioGroupHandlerList.add(mRadioGroupHandler2);

        RadioGroupHandler mRadioGroupHandler3 = new RadioGroupHandler();
        mRadioGroupHandler3.addRadioButton((RadioButton) findViewById(R.id.radio31));
        mRadioGroupHandler3.addRadioButton((RadioButton) findViewById(R.id.radio32));
        mRadioGroupHandler3.addRadioButton((RadioButton) findViewById(R.id.radio33));
        mRadioGroupHandler3.addRadioButton((RadioButton) findViewById(R.id.radio34));
        mRadioGroupHandler3.addRadioButton((RadioButton) findViewById(R.id.radio35));

        // Index 2, question 3. Each add must follow the previous one, because position alone maps
        // a group to its question.
        radioGroupHandlerList.add(mRadioGroupHandler3);

        RadioGroupHandler mRadioGroupHandler4 = new RadioGroupHandler();
        mRadioGroupHandler4.addRadioButton((RadioButton) findViewById(R.id.radio41));
        mRadioGroupHandler4.addRadioButton((RadioButton) findViewById(R.id.radio42));
        mRadioGroupHandler4.addRadioButton((RadioButton) findViewById(R.id.radio43));
        mRadioGroupHandler4.addRadioButton((RadioButton) findViewById(R.id.radio44));
        mRadioGroupHandler4.addRadioButton((RadioButton) findViewById(R.id.radio45));

        radioGroupHandlerList.add(mRadioGroupHandler4);

        RadioGroupHandler mRadioGroupHandler5 = new RadioGroupHandler();
        mRadioGroupHandler5.addRadioButton((RadioButton) findViewById(R.id.radio51));
        mRadioGroupHandler5.addRadioButton((RadioButton) findViewById(R.id.radio52));
        mRadioGroupHandler5.addRadioButton((RadioButton) findViewById(R.id.radio53));
        mRadioGroupHandler5.addRadioButton((RadioButton) findViewById(R.id.radio54));
        mRadioGroupHandler5.addRadioButton((RadioButton) findViewById(R.id.radio55));

        // Index 4, question 5.
        radioGroupHandlerList.add(mRadioGroupHandler5);

        RadioGroupHandler mRadioGroupHandler6 = new RadioGroupHandler();
        mRadioGroupHandler6.addRadioButton((RadioButton) findViewById(R.id.radio61));
        mRadioGroupHandler6.addRadioButton((RadioButton) findViewById(R.id.radio62));
        mRadioGroupHandler6.addRadioButton((RadioButton) findViewById(R.id.radio63));
        mRadioGroupHandler6.addRadioButton((RadioButton) findViewById(R.id.radio64));
        mRadioGroupHandler6.addRadioButton((RadioButton) findViewById(R.id.radio65));

        radioGroupHandlerList.add(mRadioGroupHandler6);

        RadioGroupHandler mRadioGroupHandler7 = new RadioGroupHandler();
        mRadioGroupHandler7.addRadioButton((RadioButton) findViewById(R.id.radio71));
        mRadioGroupHandler7.addRadioButton((RadioButton) findViewById(R.id.radio72));
        mRadioGroupHandler7.addRadioButton((RadioButton) findViewById(R.id.radio73));
        mRadioGroupHandler7.addRadioButton((RadioButton) findViewById(R.id.radio74));
        mRadioGroupHandler7.addRadioButton((RadioButton) findViewById(R.id.radio75));

        // Index 6, question 7.
        radioGroupHandlerList.add(mRadioGroupHandler7);

        RadioGroupHandler mRadioGroupHandler8 = new RadioGroupHandler();
        mRadioGroupHandler8.addRadioButton((RadioButton) findViewById(R.id.radio81));
        mRadioGroupHandler8.addRadioButton((RadioButton) findViewById(R.id.radio82));
        mRadioGroupHandler8.addRadioButton((RadioButton) findViewById(R.id.radio83));
        mRadioGroupHandler8.addRadioButton((RadioButton) findViewById(R.id.radio84));
        mRadioGroupHandler8.addRadioButton((RadioButton) findViewById(R.id.radio85));

        radioGroupHandlerList.add(mRadioGroupHandler8);

        RadioGroupHandler mRadioGroupHandler9 = new RadioGroupHandler();
        mRadioGroupHandler9.addRadioButton((RadioButton) findViewById(R.id.radio91));
        mRadioGroupHandler9.addRadioButton((RadioButton) findViewById(R.id.radio92));
        mRadioGroupHandler9.addRadioButton((RadioButton) findViewById(R.id.radio93));
        mRadioGroupHandler9.addRadioButton((RadioButton) findViewById(R.id.radio94));
        mRadioGroupHandler9.addRadioButton((RadioButton) findViewById(R.id.radio95));

        // Index 8, question 9.
        radioGroupHandlerList.add(mRadioGroupHandler9);

        RadioGroupHandler mRadioGroupHandler10 = new RadioGroupHandler();
        mRadioGroupHandler10.addRadioButton((RadioButton) findViewById(R.id.radio101));
        mRadioGroupHandler10.addRadioButton((RadioButton) findViewById(R.id.radio102));
        mRadioGroupHandler10.addRadioButton((RadioButton) findViewById(R.id.radio103));
        mRadioGroupHandler10.addRadioButton((RadioButton) findViewById(R.id.radio104));
        mRadioGroupHandler10.addRadioButton((RadioButton) findViewById(R.id.radio105));

        // After this line the list holds ten handlers, matching the loop bound in
        // validateSurveyModel.
        radioGroupHandlerList.add(mRadioGroupHandler10);
    }

    /**
     * Public with a View parameter so the layout can bind it as a click handler.
     */
    public void SaveApplicationSurvey(View v) {
        // Validation must come first, because loadAnswers calls getTag() on each checked button
        // without a null check.
        if (validateSurveyModel()) {
            loadAnswers();
            // The first argument, 3, is passed unchanged on every save from this screen.
            GlobalSettings.SaveSurveyAnswers(3, me, AnswerList);
        } else
            GlobalSettings.Message(getResources().getString(R.string.MissingAnswer), me);
    }

    private boolean validateSurveyModel() {
        // Only the ten radio groups are checked, so an empty Q11 text still passes.
        for (int index = 0; index < 10; index++) {
            // Returns at the first unanswered group. For example, if only Q4 is blank, index 3
            // fails and the result is false.
            if (radioGroupHandlerList.get(index).getCheckedRadioButton() == null)
                return false;
        }
        return true;
    }

    private void loadAnswers() {
        // Without clearing, a second save would send 22 nodes instead of 11.
        AnswerList.clear();
        AnswerNode an;
        // Q1
        an = new AnswerNode();
        an.QuestionNo = 1;
        // The answer is the checked button's tag as text, so the stored value comes from the
        // layout's tags, not from the button label.
        an.Answer = radioGroupHandlerList.get(0).getCheckedRadioButton().getTag().toString();
        // Every radio answer uses type "N"; only the free-text Q11 uses "T".
        an.Answer_Type = "N";
        AnswerList.add(an);

        // Q2
        an = new AnswerNode();
        an.QuestionNo = 2;
        // Handler index is the question number minus one, here index 1 for Q2.
        an.Answer = radioGroupHandlerList.get(1).getCheckedRadioButton().getTag().toString();
        an.Answer_Type = "N";
        AnswerList.add(an);

        // Q3
        an = new AnswerNode();
        an.QuestionNo = 3;
        an.Answer = radioGroupHandlerList.get(2).getCheckedRadioButton().getTag().toString();
        an.Answer_Type = "N";
        AnswerList.add(an);

        // Q4
        an = new AnswerNode();
        an.QuestionNo = 4;
        an.Answer = radioGroupHandlerList.get(3).getCheckedRadioButton().getTag().toString();
        an.Answer_Type = "N";
        AnswerList.add(an);

        // Q5
        an = new AnswerNode();
        an.QuestionNo = 5;
        an.Answer = radioGroupHandlerList.get(4).getCheckedRadioButton().getTag().toString();
        an.Answer_Type = "N";
        AnswerList.add(an);

        // Q6
        an = new AnswerNode();
        an.QuestionNo = 6;
        an.Answer = radioGroupHandlerList.get(5).getCheckedRadioButton().getTag().toString();
        an.Answer_Type = "N";
        AnswerList.add(an);

        // Q7
        an = new AnswerNode();
        an.QuestionNo = 7;
        an.Answer = radioGroupHandlerList.get(6).getCheckedRadioButton().getTag().toString();
        an.Answer_Type = "N";
        AnswerList.add(an);

        // Q8
        an = new AnswerNode();
        an.QuestionNo = 8;
        an.Answer = radioGroupHandlerList.get(7).getCheckedRadioButton().getTag().toString();
        an.Answer_Type = "N";
        AnswerList.add(an);

        // Q9
        an = new AnswerNode();
        an.QuestionNo = 9;
        an.Answer = radioGroupHandlerList.get(8).getCheckedRadioButton().getTag().toString();
        an.Answer_Type = "N";
        AnswerList.add(an);

        // Q10
        an = new AnswerNode();
        an.QuestionNo = 10;
        // Index 9 is the last radio group, question 10.
        an.Answer = radioGroupHandlerList.get(9).getCheckedRadioButton().getTag().toString();
        an.Answer_Type = "N";
        AnswerList.add(an);

        // Q11
        an = new AnswerNode();
        an.QuestionNo = 11;
        // Text is taken as typed, with no trimming, and may be an empty string.
        an.Answer = ((EditText) findViewById(R.id.Q11EditText)).getText().toString();
        an.Answer_Type = "T";
        // AnswerList now holds 11 nodes in question order.
        AnswerList.add(an);
    }
}
