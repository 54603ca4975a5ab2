/*
 * Downloads one image in the background, shows it in the given ImageView on the UI thread, and
 * then dismisses the progress dialog.
 */
package com.mibevel.secapp.utils;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.net.URL;

public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
	ImageView bmImage;
	Dialog progressLoading;

	public DownloadImageTask(ImageView bmImage, Dialog progressLoading) {
		this.bmImage = bmImage;
		this.progressLoading = progressLoading;
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		// Only the first URL is used; any further arguments are ignored.
		String urldisplay = urls[0];
		Bitmap bitmap = null;
		try {
			// On any failure bitmap stays null, and onPostExecute still runs and sets that null
			// bitmap.
			bitmap = BitmapFactory.decodeStream(new URL(urldisplay).openStream());
		} catch (Exception e) {
			GlobalSettings.Log(e);
			e.printStackTrace();
		}
		return bitmap;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		bmImage.setImageBitmap(result);
		progressLoading.dismiss();
	}
}
