/*
 * Shows a PDF given by URL. showPDFUrl uses isPDFSupported to pick a path: if some installed
 * activity can view PDFs, the file is downloaded into the app's external Downloads folder with
 * DownloadManager and opened through FileProvider. If no such activity exists, the user is asked
 * whether to open the URL in the Google Drive web viewer instead. On the download path, a progress
 * dialog, the DownloadManager and the target File are shared between the enqueue call and a
 * one-shot completion receiver.
 */
package com.mibevel.secapp.utils;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.mibevel.secapp.R;

import java.io.File;
import java.util.List;

public class PDFTools {

	private static final String PDF_MIME_TYPE = "application/pdf";

	private static final String GOOGLE_DRIVE_PDF_READER_PREFIX = "http://drive.google.com/viewer?url=";
	private static final String HTML_MIME_TYPE = "text/html";

	public static void showPDFUrl(final Context context, final String pdfUrl) {
		GlobalSettings.Log(pdfUrl);
		if (isPDFSupported(context)) {
			downloadAndOpenPDF(context, pdfUrl);
		} else {
			askToOpenPDFThroughGoogleDrive(context, pdfUrl);
		}
	}

	public static void downloadAndOpenPDF(final Context context, final String pdfUrl) {
		// The file name is the text after the last '=', so "...?id=42" gives "42.pdf". With no
		// '=', lastIndexOf returns -1, i becomes 0 and the whole URL becomes the name.
		int i = pdfUrl.lastIndexOf("=") + 1;
		GlobalSettings.Log("i = " + i + "|" + pdfUrl.length() + " = " + pdfUrl);
		final String fileName = pdfUrl.substring(i, pdfUrl.length()) + ".pdf";
		GlobalSettings.Log(fileName);
		// The same folder is passed to setDestinationInExternalFilesDir below, so this File points
		// at the downloaded copy and serves as the cache check.
		final File tempFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
		// If we have downloaded the file before, just go ahead and show it.
		if (tempFile.exists()) {
			GlobalSettings.Log(tempFile.getAbsolutePath());
			// The authority must match a FileProvider configured for the app, or getUriForFile
			// throws.
			PDFTools.openPDF(context, FileProvider.getUriForFile(context, "com.mibevel.secapp.fileprovider", tempFile));
			return;
		}

	/* Otherwise, download the file using the Download Manager. */
		final ProgressDialog progress = ProgressDialog.show(
				context,
				context.getString(R.string.pdf_show_local_progress_title), context.getString(R.string.pdf_show_local_progress_content),
				true);
		Uri downloadUri = Uri.parse(pdfUrl);

		DownloadManager.Request req = new DownloadManager.Request(downloadUri);
		req.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);

		final DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		// The receiver is registered before enqueue, so a completion broadcast cannot arrive
		// before anything is listening.
		context.registerReceiver(new BroadcastReceiver() {

			@Override
			public void onReceive(Context ctx, Intent intent) {
				// The receiver unregisters itself on the first broadcast. Once the dialog is
				// dismissed, nothing more is done with it.
				ctx.unregisterReceiver(this);
				if (!progress.isShowing()) {
					return;
				}

				progress.dismiss();
				// -1 is used if the broadcast carries no download id; the query then finds no row.
				long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
				Cursor c = dm.query(new DownloadManager.Query().setFilterById(downloadId));

				// If no row matches, or the status is anything other than successful, the dialog
				// just closes and nothing is opened.
				if (c.moveToFirst()) {
					int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
					if (status == DownloadManager.STATUS_SUCCESSFUL) {
						PDFTools.openPDF(ctx, FileProvider.getUriForFile(ctx, "com.mibevel.secapp.fileprovider", tempFile));
					}
				}
				c.close();
			}
		}, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

		dm.enqueue(req);
	}

	public static void askToOpenPDFThroughGoogleDrive(final Context context, final String pdfUrl) {
		new AlertDialog.Builder(context)
				.setTitle(R.string.pdf_show_online_dialog_title)
				.setMessage(R.string.pdf_show_online_dialog_question)
				.setNegativeButton(R.string.pdf_show_online_dialog_button_no, null)
				.setPositiveButton(R.string.pdf_show_online_dialog_button_yes, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						openPDFThroughGoogleDrive(context, pdfUrl);
					}

				}).show();
	}

	public static void openPDFThroughGoogleDrive(final Context context, final String pdfUrl) {
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		// The page is opened as HTML in whatever app handles the viewer URL, with the PDF URL
		// appended to the prefix.
		intent.setDataAndType(Uri.parse(GOOGLE_DRIVE_PDF_READER_PREFIX + pdfUrl), HTML_MIME_TYPE);
		context.startActivity(intent);
	}

	public static final void openPDF(final Context context, final Uri pdfUrl) {
		GlobalSettings.Log(pdfUrl.toString());
		GlobalSettings.Log(pdfUrl.getPath());
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(pdfUrl, PDF_MIME_TYPE);
		// The viewer app gets read access to the content URI from FileProvider only through this
		// flag.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		context.startActivity(intent);
	}

	public static boolean isPDFSupported(final Context context) {
		final Intent testIntent = new Intent(Intent.ACTION_VIEW);
		// test.pdf need not exist; the URI only gives the query a PDF-typed file target to resolve
		// handlers against.
		testIntent.setDataAndType(Uri.fromFile(new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "test.pdf")), PDF_MIME_TYPE);
		final PackageManager packageManager = context.getPackageManager();
		// MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which is what
		// startActivity in openPDF needs.
		final List<ResolveInfo> list = packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
		return list.size() > 0;
	}
}
