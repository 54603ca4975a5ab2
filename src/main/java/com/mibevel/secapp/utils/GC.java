/*
 * Holds bit-flag constants and helpers that set up a shared title bar in activities and dialogs
 * and apply a font to every text view in a view tree. The NB_ values are single bits OR-ed into a
 * navbar mask, which SetActivityActionBar tests one by one to reveal buttons; the BILL_ values are
 * a second set of single-bit flags. The font follows the current language from GlobalSettings.
 * Both SetActivityActionBar variants end by walking the window's decor view.
 */
package com.mibevel.secapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibevel.secapp.R;

public class GC {
	/**
	 * Each NB_ value is a distinct power of two, so any combination fits in one int without
	 * overlap.
	 */
	public static final int NB_NOTIFICATION = 1;
	public static final int NB_LANGUAGE = 2;
	public static final int NB_SHARING = 4;
	public static final int NB_SETTINGS = 8;
	public static final int NB_INFO = 16;
	public static final int NB_BACK = 32;
	public static final int NB_LIST = 64;

	/**
	 * These are powers of two like the NB_ flags; for example, BILL_DETAILS | BILL_PAYMENT is 3.
	 */
	public static final int BILL_DETAILS = 1;
	public static final int BILL_PAYMENT = 2;
	public static final int BILL_HISTORY = 4;
	public static final int BILL_PDF_LIST = 8;
	public static final int BILL_SMS_SUBSCRIPTION = 16;
	public static final int BILL_EBILL_SUBSCRIPTION = 32;
	public static final int BILL_INSTALLMENT = 64;
	public static final int BILL_NOTIFICATION = 128;
	public static final int BILL_TARIFF = 256;

	/**
	 * Only makes buttons visible and never hides any. A null title falls back to the activity
	 * title. Example: navbar = NB_BACK | NB_INFO = 48 shows the back and info buttons.
	 */
	public static void SetActivityActionBar(final Activity activity, String title, int navbar) {
		StringBuilder sb = new StringBuilder();
		sb.append("SetActivityActionBar for " + activity.getLocalClassName() + " Title: " + title + " navbar:" + navbar);
		if (title != null) {
			TextView tv = (TextView) activity.findViewById(R.id.titleTextView);
			if (tv != null)
				tv.setText(title);
		} else {
			GlobalSettings.Log("null title so this " + activity.getTitle().toString());
			TextView tv = (TextView) activity.findViewById(R.id.titleTextView);
			if (tv != null)
				tv.setText(activity.getTitle());
		}
		sb.append(" Buttons: ");
		// Each test keeps only that flag's bit. With navbar 48, 48 & 1 is 0, so the notification
		// button stays as the layout left it, while 48 & 32 is 32, so the back button is shown.
		if ((navbar & NB_NOTIFICATION) == NB_NOTIFICATION) {
			sb.append(" Notification");
			// Unlike the title and back views, this lookup has no null check, so the layout must
			// contain this button whenever the flag is set.
			activity.findViewById(R.id.notificationButton).setVisibility(View.VISIBLE);
		}
		if ((navbar & NB_SHARING) == NB_SHARING) {
			sb.append(" Sharing");
			activity.findViewById(R.id.shareButton).setVisibility(View.VISIBLE);
		}
		if ((navbar & NB_LANGUAGE) == NB_LANGUAGE) {
			sb.append(" Sharing");
			activity.findViewById(R.id.langButton).setVisibility(View.VISIBLE);
		}
		if ((navbar & NB_SETTINGS) == NB_SETTINGS) {
			sb.append(" Setting");
			activity.findViewById(R.id.setttingsButton).setVisibility(View.VISIBLE);
		}
		if ((navbar & NB_INFO) == NB_INFO) {
			sb.append(" Info");
			activity.findViewById(R.id.infoButton).setVisibility(View.VISIBLE);
		}
		if ((navbar & NB_BACK) == NB_BACK) {
			sb.append(" Back");
			Button b = (Button) activity.findViewById(R.id.backButton);
			if (b != null) {
				b.setVisibility(View.VISIBLE);
				// Both the back button and its surrounding layout close the activity, so either
				// tap area works.
				b.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						activity.finish();
					}
				});
			}
			LinearLayout l = (LinearLayout) activity.findViewById(R.id.backButtonLinearLayout);
			if (l != null) {
				l.setVisibility(View.VISIBLE);
				l.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						activity.finish();
					}
				});
			}

		}
		if ((navbar & NB_LIST) == NB_LIST) {
			sb.append(" List");
			activity.findViewById(R.id.listButton).setVisibility(View.VISIBLE);

		}
		GlobalSettings.Log(sb.toString());
		// Applies the language font to every Button and TextView in the whole window, including
		// the title bar.
		overrideFonts(activity, activity.getWindow().getDecorView());
	}

	/**
	 * Counterpart for dialogs: a null title leaves the title untouched, there is no language
	 * button, back dismisses the dialog, and the caller supplies the typeface instead of it being
	 * loaded from assets.
	 */
	public static void SetActivityActionBar(final Dialog dialog, String title, int navbar, Typeface tf) {
		if (title != null) {
			TextView tv = (TextView) dialog.findViewById(R.id.titleTextView);
			if (tv != null)
				tv.setText(title);
		}
		if ((navbar & NB_NOTIFICATION) == NB_NOTIFICATION) {
			dialog.findViewById(R.id.notificationButton).setVisibility(View.VISIBLE);
		}
		if ((navbar & NB_SHARING) == NB_SHARING) {
			dialog.findViewById(R.id.shareButton).setVisibility(View.VISIBLE);
		}
		if ((navbar & NB_SETTINGS) == NB_SETTINGS) {
			dialog.findViewById(R.id.setttingsButton).setVisibility(View.VISIBLE);
		}
		if ((navbar & NB_INFO) == NB_INFO) {
			dialog.findViewById(R.id.infoButton).setVisibility(View.VISIBLE);
		}
		if ((navbar & NB_BACK) == NB_BACK) {

			Button b = (Button) dialog.findViewById(R.id.backButton);
			if (b != null) {
				b.setVisibility(View.VISIBLE);
				b.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
			}
			LinearLayout l = (LinearLayout) dialog.findViewById(R.id.backButtonLinearLayout);
			if (l != null) {
				l.setVisibility(View.VISIBLE);
				l.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
			}

		}
		if ((navbar & NB_LIST) == NB_LIST) {
			dialog.findViewById(R.id.listButton).setVisibility(View.VISIBLE);

		}
		overrideFonts(dialog.getWindow().getDecorView(), tf);
	}

	public static String GetFontName() {
		// Picks the asset font file by language; every language other than Arabic uses the same
		// file.
		if (GlobalSettings.getLanguage() == GlobalSettings.SECLanguages.Arabic) {
			return "ar.ttf";
		} else {
			return "en.ttf";
		}
	}

	public static void overrideFonts(final Context context, final View v) {
		try {
			// Recurses depth-first through groups; leaves that are neither a Button nor a TextView
			// are left as they are.
			if (v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(context, child);
				}

			} else if (v instanceof Button) {
				((Button) v).setTypeface(Typeface.createFromAsset(context.getAssets(), GetFontName()));
			} else if (v instanceof TextView) {
				((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), GetFontName()));
			}
		} catch (Exception e) {
			// A failure, such as a missing asset, is logged and stops only the call for this view,
			// so its siblings are still processed.
			GlobalSettings.Log(e);
		}
	}

	/**
	 * Uses the same traversal as the Context variant but applies one already-created typeface,
	 * rather than creating one from assets for each view.
	 */
	public static void overrideFonts(final View v, final Typeface fonts) {
		try {
			if (v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(child, fonts);
				}

			} else if (v instanceof Button) {
				((Button) v).setTypeface(fonts);
			} else if (v instanceof TextView) {
				((TextView) v).setTypeface(fonts);
			}
		} catch (Exception e) {
			GlobalSettings.Log(e);
		}
	}

}
