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
     * The position in this list is the question number minus one. Group 0 holds question 1, and
     * group 9 holds question 10.
     */
    final ArrayList<RadioGroupHandler> radioGroupHandlerList = new ArrayList<>();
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
        System.gc();
    }

    // Initialize interface objects
    private void initialize() {
        setContentView(R.layout.survey_application_activity);

        GC.SetActivityActionBar(SurveyApplicationActivity.this, getString(R.string.ProgramUsers), GC.NB_BACK);

        assignRadioButtonsHandler();
    }

    private void assignRadioButtonsHandler() {
        // Each handler gathers the five option buttons of one question. The order of add() calls
        // below fixes the question index, so regrouping buttons changes which answer is sent for
        // which question.
        RadioGroupHandler rb = new RadioGroupHandler();
        rb.addRadioButton((RadioButton) findViewById(R.id.radio11));
        rb.addRadioButton((RadioButton) findViewById(R.id.radio12));
        rb.addRadioButton((RadioButton) findViewById(R.id.radio13));
        rb.addRadioButton((RadioButton) findViewById(R.id.radio14));
        rb.addRadioButton((RadioButton) findViewById(R.id.radio15));

        radioGroupHandlerList.add(rb);

        RadioGroupHandler rb1 = new RadioGroupHandler();
        rb1.addRadioButton((RadioButton) findViewById(R.id.radio21));
        rb1.addRadioButton((RadioButton) findViewById(R.id.radio22));
        rb1.addRadioButton((RadioButton) findViewById(R.id.radio23));
        rb1.addRadioButton((RadioButton) findViewById(R.id.radio24));
        rb1.addRadioButton((RadioButton) findViewById(R.id.radio25));

        radioGroupHandlerList.add(rb1);

        RadioGroupHandler rb2 = new RadioGroupHandler();
        rb2.addRadioButton((RadioButton) findViewById(R.id.radio31));
        rb2.addRadioButton((RadioButton) findViewById(R.id.radio32));
        rb2.addRadioButton((RadioButton) findViewById(R.id.radio33));
        rb2.addRadioButton((RadioButton) findViewById(R.id.radio34));
        rb2.addRadioButton((RadioButton) findViewById(R.id.radio35));

        radioGroupHandlerList.add(rb2);

        RadioGroupHandler rb3 = new RadioGroupHandler();
        rb3.addRadioButton((RadioButton) findViewById(R.id.radio41));
        rb3.addRadioButton((RadioButton) findViewById(R.id.radio42));
        rb3.addRadioButton((RadioButton) findViewById(R.id.radio43));
        rb3.addRadioButton((RadioButton) findViewById(R.id.radio44));
        rb3.addRadioButton((RadioButton) findViewById(R.id.radio45));

        radioGroupHandlerList.add(rb3);

        RadioGroupHandler rb4 = new RadioGroupHandler();
        rb4.addRadioButton((RadioButton) findViewById(R.id.radio51));
        rb4.addRadioButton((RadioButton) findViewById(R.id.radio52));
        rb4.addRadioButton((RadioButton) findViewById(R.id.radio53));
        rb4.addRadioButton((RadioButton) findViewById(R.id.radio54));
        rb4.addRadioButton((RadioButton) findViewById(R.id.radio55));

        radioGroupHandlerList.add(rb4);

        RadioGroupHandler rb5 = new RadioGroupHandler();
        rb5.addRadioButton((RadioButton) findViewById(R.id.radio61));
        rb5.addRadioButton((RadioButton) findViewById(R.id.radio62));
        rb5.addRadioButton((RadioButton) findViewById(R.id.radio63));
        rb5.addRadioButton((RadioButton) findViewById(R.id.radio64));
        rb5.addRadioButton((RadioButton) findViewById(R.id.radio65));

        radioGroupHandlerList.add(rb5);

        RadioGroupHandler rb6 = new RadioGroupHandler();
        rb6.addRadioButton((RadioButton) findViewById(R.id.radio71));
        rb6.addRadioButton((RadioButton) findViewById(R.id.radio72));
        rb6.addRadioButton((RadioButton) findViewById(R.id.radio73));
        rb6.addRadioButton((RadioButton) findViewById(R.id.radio74));
        rb6.addRadioButton((RadioButton) findViewById(R.id.radio75));

        radioGroupHandlerList.add(rb6);

        RadioGroupHandler rb7 = new RadioGroupHandler();
        rb7.addRadioButton((RadioButton) findViewById(R.id.radio81));
        rb7.addRadioButton((RadioButton) findViewById(R.id.radio82));
        rb7.addRadioButton((RadioButton) findViewById(R.id.radio83));
        rb7.addRadioButton((RadioButton) findViewById(R.id.radio84));
        rb7.addRadioButton((RadioButton) findViewById(R.id.radio85));

        radioGroupHandlerList.add(rb7);

        RadioGroupHandler rb8 = new RadioGroupHandler();
        rb8.addRadioButton((RadioButton) findViewById(R.id.radio91));
        rb8.addRadioButton((RadioButton) findViewById(R.id.radio92));
        rb8.addRadioButton((RadioButton) findViewById(R.id.radio93));
        rb8.addRadioButton((RadioButton) findViewById(R.id.radio94));
        rb8.addRadioButton((RadioButton) findViewById(R.id.radio95));

        radioGroupHandlerList.add(rb8);

        RadioGroupHandler rb9 = new RadioGroupHandler();
        rb9.addRadioButton((RadioButton) findViewById(R.id.radio101));
        rb9.addRadioButton((RadioButton) findViewById(R.id.radio102));
        rb9.addRadioButton((RadioButton) findViewById(R.id.radio103));
        rb9.addRadioButton((RadioButton) findViewById(R.id.radio104));
        rb9.addRadioButton((RadioButton) findViewById(R.id.radio105));

        radioGroupHandlerList.add(rb9);
    }

    public void SaveApplicationSurvey(View v) {
        // Validation must come first, because loadAnswers dereferences each checked button without
        // a null check. One unanswered question would otherwise throw.
        if (validateSurveyModel()) {
            loadAnswers();
            GlobalSettings.SaveSurveyAnswers(3, me, AnswerList);
        } else
            GlobalSettings.Message(getResources().getString(R.string.MissingAnswer), me);
    }

    private boolean validateSurveyModel() {
        // The bound of 10 must equal the number of handlers added in assignRadioButtonsHandler.
        // Fewer handlers would throw IndexOutOfBoundsException. Question 11 is free text, is not
        // checked, and may be empty.
        for (int index = 0; index < 10; index++) {
            if (radioGroupHandlerList.get(index).getCheckedRadioButton() == null)
                return false;
        }
        return true;
    }

    private void loadAnswers() {
        AnswerList.clear();
        AnswerNode an;
        // Q1
        an = new AnswerNode();
        an.QuestionNo = 1;
        // The stored answer is the selected button's tag, not its label. Every radio button
        // therefore needs a tag in the layout, or getTag() returns null and toString() throws.
        an.Answer = radioGroupHandlerList.get(0).getCheckedRadioButton().getTag().toString();
        // Questions 1–10 are sent with Answer_Type "N", while the free-text question 11 uses "T".
        an.Answer_Type = "N";
        AnswerList.add(an);

        // Q2
        an = new AnswerNode();
        an.QuestionNo = 2;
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
        an.Answer = radioGroupHandlerList.get(9).getCheckedRadioButton().getTag().toString();
        an.Answer_Type = "N";
        AnswerList.add(an);

        // Q11
        an = new AnswerNode();
        an.QuestionNo = 11;
        // The raw text is sent as typed, including an empty string when the field is left blank.
        an.Answer = ((EditText) findViewById(R.id.Q11EditText)).getText().toString();
        an.Answer_Type = "T";
        AnswerList.add(an);
    }
}
