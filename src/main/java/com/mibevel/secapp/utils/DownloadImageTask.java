package com.mibevel.secapp.utils;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.net.URL;

/**
 * Loads one bitmap from urls[0] off the UI thread, sets it on the view, then dismisses the dialog.
 */
public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
	ImageView bmImage;
	Dialog progressLoading1;

	public DownloadImageTask(ImageView bmImage, Dialog progressLoading2) {
		this.bmImage = bmImage;
		progressLoading1 = progressLoading2;
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		String urldisplay = urls[0];
		// Stays null on any failure or undecodable data, which clears the view's image.
		Bitmap mIcon11 = null;
		try {
			mIcon11 = BitmapFactory.decodeStream(new URL(urldisplay).openStream());
		} catch (Exception e) {
			GlobalSettings.Log(e);
			e.printStackTrace();
		}
		return mIcon11;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		bmImage.setImageBitmap(result);
		progressLoading1.dismiss();
	}
}
