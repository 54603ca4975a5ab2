package com.mibevel.secapp.utils;

import android.app.Activity;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.mibevel.secapp.R;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import java.util.ArrayList;

public class FirstLaunchHelp {
	/**
	 * Builds but does not start a help sequence, one target per description entry. ids needs at
	 * least description.length entries. If titles and description differ in length, every target
	 * uses titles[0].
	 */
	public static TapTargetSequence ShowHelp(Activity activity, Integer[] titles, Integer[] description, Integer[] ids) {
		ArrayList<TapTarget> targetList = new ArrayList<TapTarget>();
		for (int i = 0; i < description.length; i++) {
			if (titles.length == description.length) {
				// Passing 0 as the drawable id means the target gets no icon.
				targetList.add(addTarget(activity, titles[i], description[i], ids[i], 0));
			} else {
				targetList.add(addTarget(activity, titles[0], description[i], ids[i], 0));
			}
		}

		TapTargetSequence sequence = new TapTargetSequence(activity);

		sequence.targets(targetList);

		return sequence;
	}

	/**
	 * titleId and descriptionId are string resources for the heading and body text, and id is the
	 * view to highlight. A drawableId of 0 skips the icon.
	 */
	private static TapTarget addTarget(Activity activity, int titleId, int descriptionId, int id, int drawableId) {
		TapTarget target = TapTarget.forView(activity.findViewById(id), activity.getResources().getString(titleId), activity.getResources().getString(descriptionId)).outerCircleColor(R.color.Help2TargetCircle) // Specify a color for the outer circle
				.targetCircleColor(R.color.Help1OuterCircle) // Specify a color for the target circle
				.titleTextSize(20) // Specify the size (in sp) of the title text
				.titleTextColor(R.color.Help4TitleColor) // Specify the color of the title text
				.descriptionTextSize(13) // Specify the size (in sp) of the description text
				.descriptionTextColor(R.color.Help3DescriptionColor) // Specify the color of the description text
				.textTypeface(Typeface.createFromAsset(activity.getAssets(), GC.GetFontName())) // Specify a Typeface for the text
				.drawShadow(true) // Whether to draw a drop shadow or not
				.cancelable(true) // Whether tapping outside the outer circle dismisses the view
				.transparentTarget(true);

		if (drawableId != 0) {
			target.icon(ContextCompat.getDrawable(activity, drawableId));
		}
		return target;
	}
}
