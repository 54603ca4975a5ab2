/*
 * Runs a fourteen-question survey screen with thirteen single-choice button groups and one
 * free-text answer, which here is question 13. onCreate applies the language setting and
 * initialize inflates the layout and wires the buttons into RadioGroupHandler objects. The submit
 * button calls SaveServiceSurvey, which first runs validateSurveyModel to check that every group
 * has a selection. It then runs loadAnswers to rebuild AnswerList and passes the list to
 * GlobalSettings.SaveSurveyAnswers with the number 2; otherwise it shows a missing-answer message.
 * Because the text question sits at position 13, the last button group feeds question 14, not
 * question 13.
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

/**
 * This class is responsible for loading and validating the service Survey
 */
public class SurveyServiceActivity extends Activity {
    /**
     * Reference to this activity, handed to GlobalSettings for saving and for the missing-answer
     * message.
     */
    final SurveyServiceActivity me = this;
    /**
     * Holds 13 handlers built once in assignRadioButtonsHandler. Indexes 0 to 11 correspond to
     * questions 1 to 12, and index 12 corresponds to question 14, because question 13 has no
     * button group.
     */
    final ArrayList<RadioGroupHandler> radioGroupHandlerList = new ArrayList<RadioGroupHandler>();
    /**
     * Reused across submits and cleared at the start of loadAnswers, so it never carries over
     * answers from an earlier press.
     */
    final ArrayOfAnswerNode AnswerList = new ArrayOfAnswerNode();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before initialize so the layout and title string load with the activity's
        // language setting already in place.
        GlobalSettings.SetActivityLanguage(this);
        initialize();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a request to the runtime to collect garbage on each pause; nothing here depends on
        // it.
        System.gc();
    }

    private void initialize() {
        // Has to come before assignRadioButtonsHandler so the findViewById calls there find the
        // radio buttons in this layout.
        setContentView(R.layout.survey_service_activity);
        // Sets the action bar with the CurrentSub string as its title and the GC.NB_BACK option.
        GC.SetActivityActionBar(this, getString(R.string.CurrentSub), GC.NB_BACK);
        // Runs after setContentView, and the handler order it builds is what validateSurveyModel
        // and loadAnswers rely on.
        assignRadioButtonsHandler();
    }


    /**
     * Assigns the RadioButtons to RadioGroup Handlers
     **/
    private void assignRadioButtonsHandler() {
        // IDs follow a radio<group><option> pattern. This first group has only four choices,
        // radio11 to radio14.
        RadioGroupHandler mRadioGroupHandler1 = new RadioGroupHandler();
        mRadioGroupHandler1.addRadioButton((RadioButton) findViewById(R.id.radio11));
        mRadioGroupHandler1.addRadioButton((RadioButton) findViewById(R.id.radio12));
        mRadioGroupHandler1.addRadioButton((RadioButton) findViewById(R.id.radio13));
        mRadioGroupHandler1.addRadioButton((RadioButton) findViewById(R.id.radio14));
        radioGroupHandlerList.add(mRadioGroupHandler1);

        // From the second group on, each group has five choices, so radio21 to radio25 belong
        // here.
        RadioGroupHandler mRadioGroupHandler2 = new RadioGroupHandler();
        mRadioGroupHandler2.addRadioButton((RadioButton) findViewById(R.id.radio21));
        mRadioGroupHandler2.addRadioButton((RadioButton) findViewById(R.id.radio22));
        mRadioGroupHandler2.addRadioButton((RadioButton) findViewById(R.id.radio23));
        mRadioGroupHandler2.addRadioButton((RadioButton) findViewById(R.id.radio24));
        mRadioGroupHandler2.addRadioButton((RadioButton) findViewById(R.id.radio25));
        // Adding handlers in order fixes their list index: this one becomes index 1, read for
        // question 2.
        radioGroupHandlerList.add(mRadioGroupHandler2);

        RadioGroupHandler mRadioGroupHandler3 = new RadioGroupHandler();
        mRadioGroupHandler3.addRadioButton((RadioButton) findViewById(R.id.radio31));
        mRadioGroupHandler3.addRadioButton((RadioButton) findViewById(R.id.radio32));
        mRadioGroupHandler3.addRadioButton((RadioButton) findViewById(R.id.radio33));
        mRadioGroupHandler3.addRadioButton((RadioButton) findViewById(R.id.radio34));
        mRadioGroupHandler3.addRadioButton((RadioButton) findViewById(R.id.radio35));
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
        radioGroupHandlerList.add(mRadioGroupHandler9);

        // Three-digit ids start here: radio101 is group 10, option 1.
        RadioGroupHandler mRadioGroupHandler10 = new RadioGroupHandler();
        mRadioGroupHandler10.addRadioButton((RadioButton) findViewById(R.id.radio101));
        mRadioGroupHandler10.addRadioButton((RadioButton) findViewById(R.id.radio102));
        mRadioGroupHandler10.addRadioButton((RadioButton) findViewById(R.id.radio103));
        mRadioGroupHandler10.addRadioButton((RadioButton) findViewById(R.id.radio104));
        mRadioGroupHandler10.addRadioButton((RadioButton) findViewById(R.id.radio105));
        radioGroupHandlerList.add(mRadioGroupHandler10);

        RadioGroupHandler mRadioGroupHandler11 = new RadioGroupHandler();
        mRadioGroupHandler11.addRadioButton((RadioButton) findViewById(R.id.radio111));
        mRadioGroupHandler11.addRadioButton((RadioButton) findViewById(R.id.radio112));
        mRadioGroupHandler11.addRadioButton((RadioButton) findViewById(R.id.radio113));
        mRadioGroupHandler11.addRadioButton((RadioButton) findViewById(R.id.radio114));
        mRadioGroupHandler11.addRadioButton((RadioButton) findViewById(R.id.radio115));
        radioGroupHandlerList.add(mRadioGroupHandler11);

        RadioGroupHandler mRadioGroupHandler12 = new RadioGroupHandler();
        mRadioGroupHandler12.addRadioButton((RadioButton) findViewById(R.id.radio121));
        mRadioGroupHandler12.addRadioButton((RadioButton) findViewById(R.id.radio122));
        mRadioGroupHandler12.addRadioButton((RadioButton) findViewById(R.id.radio123));
        mRadioGroupHandler12.addRadioButton((RadioButton) findViewById(R.id.radio124));
        mRadioGroupHandler12.addRadioButton((RadioButton) findViewById(R.id.radio125));
        radioGroupHandlerList.add(mRadioGroupHandler12);

        // The thirteenth handler uses ids radio141 to radio144, and there is no radio13x group. It
        // is stored at index 12 but read in loadAnswers as QuestionNo 14.
        RadioGroupHandler mRadioGroupHandler13 = new RadioGroupHandler();
        mRadioGroupHandler13.addRadioButton((RadioButton) findViewById(R.id.radio141));
        mRadioGroupHandler13.addRadioButton((RadioButton) findViewById(R.id.radio142));
        mRadioGroupHandler13.addRadioButton((RadioButton) findViewById(R.id.radio143));
        mRadioGroupHandler13.addRadioButton((RadioButton) findViewById(R.id.radio144));
        radioGroupHandlerList.add(mRadioGroupHandler13);
    }

    /**
     * validates that all questions have been answered
     *
     * @return boolean represents valid or invalid survey
     */
    private boolean validateSurveyModel() {
        // The bound of 13 checks every handler, including the question 14 group at index 12. The
        // question 13 text field is not checked, so it can be left empty.
        for (int i = 0; i < 13; i++) {
            // A null checked button means that group has no selection, and the check ends with
            // false at the first such group.
            if (radioGroupHandlerList.get(i).getCheckedRadioButton() == null)
                return false;

        }
        return true;
    }

    /**
     * Load Survey model by user's answers.
     */
    private void loadAnswers() {
        // Cleared on every rebuild so exactly fourteen nodes are present after this method, in
        // QuestionNo order.
        AnswerList.clear();
        AnswerNode mAnswer1 = new AnswerNode();
        mAnswer1.QuestionNo = 1;
        // The stored answer is the checked button's tag as a string, so every button needs a tag
        // in the layout. Validation guarantees a checked button exists here.
        mAnswer1.Answer = radioGroupHandlerList.get(0).getCheckedRadioButton().getTag().toString();
        // "N" marks an answer read from a button group; the text answer below uses "T".
        mAnswer1.Answer_Type = "N";
        AnswerList.add(mAnswer1);

        AnswerNode mAnswer2 = new AnswerNode();
        mAnswer2.QuestionNo = 2;
        mAnswer2.Answer = radioGroupHandlerList.get(1).getCheckedRadioButton().getTag().toString();
        mAnswer2.Answer_Type = "N";
        AnswerList.add(mAnswer2);

        AnswerNode mAnswer3 = new AnswerNode();
        mAnswer3.QuestionNo = 3;
        mAnswer3.Answer = radioGroupHandlerList.get(2).getCheckedRadioButton().getTag().toString();
        mAnswer3.Answer_Type = "N";
        AnswerList.add(mAnswer3);

        AnswerNode mAnswer4 = new AnswerNode();
        mAnswer4.QuestionNo = 4;
        mAnswer4.Answer = radioGroupHandlerList.get(3).getCheckedRadioButton().getTag().toString();
        mAnswer4.Answer_Type = "N";
        AnswerList.add(mAnswer4);

        AnswerNode mAnswer5 = new AnswerNode();
        mAnswer5.QuestionNo = 5;
        mAnswer5.Answer = radioGroupHandlerList.get(4).getCheckedRadioButton().getTag().toString();
        mAnswer5.Answer_Type = "N";
        AnswerList.add(mAnswer5);

        AnswerNode mAnswer6 = new AnswerNode();
        mAnswer6.QuestionNo = 6;
        mAnswer6.Answer = radioGroupHandlerList.get(5).getCheckedRadioButton().getTag().toString();
        mAnswer6.Answer_Type = "N";
        AnswerList.add(mAnswer6);

        AnswerNode mAnswer7 = new AnswerNode();
        mAnswer7.QuestionNo = 7;
        mAnswer7.Answer = radioGroupHandlerList.get(6).getCheckedRadioButton().getTag().toString();
        mAnswer7.Answer_Type = "N";
        AnswerList.add(mAnswer7);

        AnswerNode mAnswer8 = new AnswerNode();
        mAnswer8.QuestionNo = 8;
        mAnswer8.Answer = radioGroupHandlerList.get(7).getCheckedRadioButton().getTag().toString();
        mAnswer8.Answer_Type = "N";
        AnswerList.add(mAnswer8);

        AnswerNode mAnswer9 = new AnswerNode();
        mAnswer9.QuestionNo = 9;
        mAnswer9.Answer = radioGroupHandlerList.get(8).getCheckedRadioButton().getTag().toString();
        mAnswer9.Answer_Type = "N";
        AnswerList.add(mAnswer9);

        AnswerNode mAnswer10 = new AnswerNode();
        mAnswer10.QuestionNo = 10;
        mAnswer10.Answer = radioGroupHandlerList.get(9).getCheckedRadioButton().getTag().toString();
        mAnswer10.Answer_Type = "N";
        AnswerList.add(mAnswer10);

        AnswerNode mAnswer11 = new AnswerNode();
        mAnswer11.QuestionNo = 11;
        mAnswer11.Answer = radioGroupHandlerList.get(10).getCheckedRadioButton().getTag().toString();
        mAnswer11.Answer_Type = "N";
        AnswerList.add(mAnswer11);

        AnswerNode mAnswer12 = new AnswerNode();
        mAnswer12.QuestionNo = 12;
        mAnswer12.Answer = radioGroupHandlerList.get(11).getCheckedRadioButton().getTag().toString();
        mAnswer12.Answer_Type = "N";
        // The list index stays one below the question number up to here: index 11 gives question
        // 12.
        AnswerList.add(mAnswer12);

        AnswerNode mAnswer13 = new AnswerNode();
        mAnswer13.QuestionNo = 13;
        // Question 13 comes from the text field rather than a button group, and is added between
        // questions 12 and 14 so that list order still follows QuestionNo. The value may be an
        // empty string.
        mAnswer13.Answer = ((EditText) findViewById(R.id.Q13EditText)).getText().toString();
        // "T" marks the typed answer, separate from the "N" button answers.
        mAnswer13.Answer_Type = "T";
        AnswerList.add(mAnswer13);

        AnswerNode mAnswer14 = new AnswerNode();
        mAnswer14.QuestionNo = 14;
        // Index 12 here feeds question 14, one step off the pattern above because the text
        // question takes number 13. Inserting a new group before this one would shift which
        // handler this line reads.
        mAnswer14.Answer = radioGroupHandlerList.get(12).getCheckedRadioButton().getTag().toString();
        mAnswer14.Answer_Type = "N";
        AnswerList.add(mAnswer14);
    }

    /**
     * Perform action when submit button is pressed
     *
     * @param view View represent the submit button
     */
    public void SaveServiceSurvey(View view) {
        // Validation must run first, since loadAnswers calls getTag on every group's checked
        // button without a null check and would throw on an unanswered question.
        if (validateSurveyModel()) {
            loadAnswers();
            // Passes the number 2 where the electric request survey passes 1, together with this
            // activity and the freshly built list.
            GlobalSettings.SaveSurveyAnswers(2, me, AnswerList);
        } else {
            // Nothing is saved here and AnswerList keeps its previous contents; the user can
            // complete the missing groups and submit again.
            GlobalSettings.Message(getResources().getString(R.string.MissingAnswer), me);
        }
    }
}
