/*
 * Makes separate RadioButtons act as one group: checking a button unchecks the previously checked
 * one and remembers the new one.
 */
package com.mibevel.secapp.utils;

import android.widget.CompoundButton;
import android.widget.RadioButton;

public class RadioGroupHandler implements CompoundButton.OnCheckedChangeListener {

	private CompoundButton checkedButton = null;

	public void addRadioButton(RadioButton radioButton) {
        radioButton.setOnCheckedChangeListener(this);
	}

    @Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			if (checkedButton != null) {
				// This call fires the listener again with isChecked false, and that call is
				// ignored.
				checkedButton.setChecked(false);
            }
			checkedButton = buttonView;
		}
	}

	/**
	 * Returns null until some button has been checked.
	 */
	public CompoundButton getCheckedRadioButton() {
		return checkedButton;
	}
}
