/*
 * Loads a bitmap from a URL off the UI thread and hands it, or null on failure, to a callback once
 * done. When a Context is given, a progress dialog opens at construction and closes before the
 * callback runs.
 */
package com.mibevel.secapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class GetURLImage extends AsyncTask<String, Void, Bitmap> {
	private AsyncResponse delegate = null;
	private Dialog progressLoading;
	private Context context;

	public GetURLImage(Context context, AsyncResponse del) {
		delegate = del;
		this.context = context;
		// With a null context, no dialog is shown or closed.
		if (context != null)
			progressLoading = GlobalSettings.ProgressOpenLoad(context);

	}

	public interface AsyncResponse {
		void onCompleted(Bitmap result);
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		String urldisplay = urls[0];
		GlobalSettings.Log("Loading Image from: " + urls[0]);
		GlobalSettings.Log(urldisplay);
		URL url = null;
		try {
			url = new URL(urldisplay);
		} catch (MalformedURLException e) {
			GlobalSettings.Log(e);
			e.printStackTrace();
		}
		Bitmap bitmap = null;
		if (url == null) {
			return bitmap;
		}
		// try-with-resources closes the stream whether decoding succeeds or throws.
		try (InputStream in = url.openConnection().getInputStream()) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException ex) {
			GlobalSettings.Log(ex);
			ex.printStackTrace();
		}
		return bitmap;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		if (context != null)
			GlobalSettings.ProgressOpenClose(context, progressLoading);
		// The callback runs even when bitmap is null, so the receiver must handle a missing image.
		delegate.onCompleted(result);
	}
}
