/*
 * Collects a complaint or request from a registered user in one of five modes and sends it to a
 * SOAP service through SECAServiceSoap. onCreate reads the mode from GlobalData, where a link
 * whose host is "friend" forces mode 5, then picks the layout and wires the buttons.
 * ReloadCategories asks the service for categories, and SetSpinnerItems loads them into a spinner
 * whose hidden last entry acts as a hint. The complaint's image comes from the camera or the
 * gallery through onActivityResult, which sets FlagImageSelected; in mode 5 the inner GetMapLes
 * dialog supplies a confirmed location. Submitting runs SaveComplaintCheck, which validates per
 * mode, encodes the shown image as Base64 JPEG into ImageString and only then calls SaveComplaint,
 * with ComplaintValue selecting the branch in each of these steps.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.mibevel.secapp.mynumbers.NumberDao;
import com.mibevel.secapp.mynumbers.NumberDaoHandler;
import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalData;
import com.mibevel.secapp.utils.GlobalSettings;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Complaints extends Activity {

    /**
     * Holds the activity itself so the anonymous listeners below, where this means the listener,
     * can still pass a Context.
     */
    final Context context = this;
    Spinner spType;
    Button btnSelectAccount, btnMapLocation, btnCamera;
    /**
     * Parallel arrays filled by SetSpinnerItems from the category reply. Items_ID[i] is the id
     * sent with the complaint for spinner position i, and Items_Name has one extra last entry, the
     * hint. Both stay null until a category reply has been parsed.
     */
    String[] Items_ID, Items_Name;
    EditText txtDescription, txtSelectedAccount;

    /**
     * ComplaintValue is the mode that the switches below test. FlagImageSelected is 1 once an
     * image has been loaded into imageSelected and 0 otherwise. SaveComplaintCheck reads it to
     * decide whether to encode an image and, in mode 5, whether one is missing.
     */
    int ComplaintValue, FlagImageSelected = 0;
    /**
     * Created only in mode 5. In other modes it stays null, and the try in onDestroy absorbs the
     * resulting exception.
     */
    GetMapLes googleMap;
    /**
     * Base64 JPEG of the shown image, or "" for none. SaveComplaintCheck resets and refills it
     * just before SaveComplaint reads it.
     */
    String ImageString;
    ImageView imageSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalSettings.SetActivityLanguage(this);

        GlobalData sf = new GlobalData(this);
        ComplaintValue = sf.getInt("com_value");    // 1 Account Codes -- 2 Account Corrections -- 3 Tawasol Stage1 -- 4 Tawasol Stage2 -- 5 Tawasol General

        GlobalSettings.Log("ComplaintValue is " + ComplaintValue);

        // Cleared so that the ReloadCategories call later in onCreate sends a request instead of
        // returning at once.
        bLoadCats = false;

        String Mobile = sf.getString("Mobile");
        String Block = sf.getString("Block");
        String bLogin = sf.getString("Registered");

        GlobalSettings.Log("Mobile registered: " + Mobile + " " + Block);

        // finish() does not leave onCreate, so the setup below still runs once before the activity
        // closes.
        if (Mobile.equals("") || !bLogin.equals("1")) {      // Not Registered
            GlobalSettings.Toaster("Please register in app first", this);
            finish();
        }

        Intent intent = getIntent();
        Uri data = intent.getData();
        // A link whose host is "friend" switches to mode 5, whatever the stored value was.
        if (data != null) {
            String scheme = data.getScheme();
            String host = data.getHost();

            GlobalSettings.Log(scheme + " " + host);

            if (host.equalsIgnoreCase("friend")) {
                ComplaintValue = 5;
            }
        }

        // Each mode picks a layout and the widgets only it needs. The lookups after the switch run
        // for every mode, so each layout must contain imageView1, Camera, editText1 and
        // btnSubmitComplaint.
        switch (ComplaintValue) {
            case 1:                                 // Account Codes
                setContentView(R.layout.complaints);
                spType = (Spinner) findViewById(R.id.spinnerCategories);
                spType.setVisibility(View.INVISIBLE);
                btnCamera = (Button) findViewById(R.id.Camera);
                btnCamera.setVisibility(View.INVISIBLE);
                LinearLayout linnerlayout = (LinearLayout) findViewById(R.id.Linner);
                // The spinner is also removed from its parent so it takes no space. No later code
                // touches spType in mode 1, because every spinner step is guarded by
                // ComplaintValue != 1 or by the ComplaintValue > 1 test in ReloadCategories.
                linnerlayout.removeView(spType);

                TextView tw = (TextView) findViewById(R.id.TextView01);
                tw.setText(R.string.notice_desc1);

                txtDescription = (EditText) findViewById(R.id.editText1);
                txtSelectedAccount = (EditText) findViewById(R.id.AccuntNum);
                break;
            case 2:                                 // Account Correction
                setContentView(R.layout.complaints);
                txtSelectedAccount = (EditText) findViewById(R.id.AccuntNum);
                break;
            case 3:                                 // Tawasol Stage1
                setContentView(R.layout.complaints);

				// tw was declared in case 1. A switch body is one scope, so case 3 can assign it
				// without a new declaration.
				tw = findViewById(R.id.textView2);
				tw.setText(R.string.notice_account_num1);

				txtSelectedAccount = (EditText) findViewById(R.id.AccuntNum);
                txtSelectedAccount.setHint(R.string.notice_account_num1);

				break;
            case 4:                                 // Tawasol Stage2
                setContentView(R.layout.complaints);
                txtSelectedAccount = (EditText) findViewById(R.id.AccuntNum);
                break;
            case 5:                                 // Tawasol General
                setContentView(R.layout.complaintsgeneral);
                // Building the dialog here also starts location updates at once, so a fix may
                // already be held when the user first opens the map.
                googleMap = new GetMapLes(this);
                btnMapLocation = (Button) findViewById(R.id.Map);
                btnMapLocation.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        googleMap.Show();
                    }
                });
                break;
            // Any other value gets the plain complaints layout with the account field, like modes
            // 2 and 4.
            default:
                setContentView(R.layout.complaints);
                txtSelectedAccount = (EditText) findViewById(R.id.AccuntNum);
                break;
        }

        GC.SetActivityActionBar(this, sf.getString("Header_Com"), GC.NB_BACK | GC.NB_LIST);

        // Keeps the soft keyboard closed when the screen opens, even though the layout has text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        imageSelected = (ImageView) findViewById(R.id.imageView1);
        btnCamera = (Button) findViewById(R.id.Camera);

        // Looked up again for every mode; in mode 1 this repeats the lookup done in the switch.
        txtDescription = (EditText) findViewById(R.id.editText1);

        // Modes 2 to 5 need a category. SetSpinnerItems, reached from the reply of
        // ReloadCategories, uses spType, which is only assigned on the next line.
        if (ComplaintValue != 1) {
            ReloadCategories();
            spType = (Spinner) findViewById(R.id.spinnerCategories);

            spType.setOnTouchListener(new View.OnTouchListener() {
                // Returning false leaves every touch to the spinner's own handling.
                public boolean onTouch(View v, MotionEvent motionEvent) {
                    return false;
                }
            });
        }

        if (ComplaintValue == 5) {
            GlobalSettings.Toaster(getResources().getString(R.string.Notice_Message13), context, Toast.LENGTH_LONG);
        }

        // Only the account modes get the picker button. txtSelectedAccount, which the picker
        // fills, is looked up in every branch of the switch except mode 5.
        if (ComplaintValue == 1 || ComplaintValue == 2 || ComplaintValue == 3 || ComplaintValue == 4) {
            btnSelectAccount = (Button) findViewById(R.id.btnSelectAccount);
            btnSelectAccount.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    SelectAccountList();
                }
            });
        }

        Button btnSubmitComplaint = (Button) findViewById(R.id.btnSubmitComplaint);
        btnSubmitComplaint.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                SaveComplaintCheck();
            }
        });

        // Wired in every mode, including mode 1, where the button was made invisible.
        btnCamera.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                OpenCamera();
            }
        });
    }

    /**
     * Lists the saved numbers in a dialog, taking them from the NumberDaoHandler store "REQUESTS"
     * in mode 3 and "accounts" otherwise. Tapping a row copies that number into
     * txtSelectedAccount. With an empty store it shows a message instead of an empty dialog.
     */
    private void SelectAccountList() {

        NumberDaoHandler db;
        if (ComplaintValue == 3)
            db = new NumberDaoHandler(getApplicationContext(), "REQUESTS");
        else
            db = new NumberDaoHandler(getApplicationContext(), "accounts");

        // Reading all Account
        ArrayList<NumberDao> recordsFrom = db.getAllNumbers();

        // accountLabels holds the two-line label shown in the list. AccountID holds just the number
        // at the same index, and that number is what a picked row writes into the field.
        final String[] accountLabels = new String[recordsFrom.size()];
        final String[] AccountID = new String[recordsFrom.size()];

        for (int i = 0; i < recordsFrom.size(); i++) {
            accountLabels[i] = recordsFrom.get(i).getRequestDescription() + "\n" + recordsFrom.get(i).getRequestNumber();
            AccountID[i] = recordsFrom.get(i).getRequestNumber();
        }

        if (recordsFrom.size() != 0) {
            final Dialog dialog = GlobalSettings.GetDialogBox(context, R.layout.accountlist);

            // Mode 3 lists requests rather than accounts, so the dialog title is replaced.
            if (ComplaintValue == 3) {
                TextView tw = dialog.findViewById(R.id.textView1);
                tw.setText(getString(R.string.notice_account_num1));
            }

            ListView lv = dialog.findViewById(R.id.accountlistviwe);

            lv.setAdapter(new ArrayAdapter<String>(this, R.layout.account_item, R.id.textView1, accountLabels));

            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes AccountID directly because the adapter was built from
                    // accountLabels, which has the same length and order.
                    txtSelectedAccount.setText(AccountID[position]);
                    dialog.dismiss();
                }
            });

            dialog.show();
        } else {
            if (ComplaintValue == 3)
                GlobalSettings.Message(getString(R.string.No_Order), context);
            else
                GlobalSettings.Message(getString(R.string.No_Account), context);
        }
    }

    /**
     * Runs the checks in order and stops at the first one that fails, showing its message. Only
     * when all pass is the image encoded and SaveComplaint called. For modes below 5 the account
     * text must be 8 to 11 characters long: "12345678" (8) passes, while 7 or 12 characters fail.
     */
    private void SaveComplaintCheck() {
        int accountLength = 0;
        // Mode 5 has no account field, so its length stays 0, and the range check below skips it
        // through the same ComplaintValue < 5 test.
        if (ComplaintValue < 5) {
            accountLength = txtSelectedAccount.getText().toString().length();
        }

        if (ComplaintValue < 5 && (accountLength < 8 || accountLength > 11)) {
            if (ComplaintValue == 3) GlobalSettings.Message("" + getString(R.string.Notice_Message22), context);
            else GlobalSettings.Message("" + getString(R.string.Notice_Message2), context);
        }
        else if (ComplaintValue != 1 && spType.getSelectedItemPosition() == spType.getCount()) {
            GlobalSettings.Message("" + getString(R.string.Notice_Message3), context);
        } else if (ComplaintValue == 5 && txtDescription.getText().toString().equals("")) {
            GlobalSettings.Message("" + getString(R.string.Notice_Message4), context);
        } else if (ComplaintValue == 5 && (this.googleMap.Lat() == 0.0 || this.googleMap.Lng() == 0.0)) {
            GlobalSettings.Message("" + getResources().getString(R.string.Notice_Message5), this);
        } else if (ComplaintValue == 5 && FlagImageSelected == 0) {
            GlobalSettings.Message("" + getResources().getString(R.string.Notice_Message7), this);
        } else {
            // Cleared first so that an image from an earlier submission is not sent again when
            // none is now selected. Both encoders catch their own exceptions and return "", so a
            // failed encoding sends the complaint without an image.
            ImageString = "";
            if (FlagImageSelected == 1) {

                try {
                    ImageString = GetImage2();
                } catch (Exception ec) {
                    GlobalSettings.Log(ec);
                    ImageString = GetImage();
                }
            }
            SaveComplaint();
        }
    }

    /**
     * When an image is already chosen, a prompt first asks whether to replace it. Its first button
     * only closes the prompt; the second opens the same two-choice picker as the else branch.
     * Choice 0 starts the camera with REQUEST_TAKE_PHOTO and choice 1 a gallery chooser with
     * request code 2, and both results arrive in onActivityResult.
     */
    private void OpenCamera() {
        if (FlagImageSelected == 1) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();

            dialog.setMessage(getString(R.string.Notice_Message12));
            dialog.setButton(getString(R.string.cloase_show_close), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            dialog.setButton2(getString(R.string.cloase_show_ok), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(Complaints.this);
                    builder.setTitle("" + getString(R.string.Notice_Message7));
                    builder.setItems(new CharSequence[]{"" + getString(R.string.Notice_Message8),
                            "" + getString(R.string.Notice_Message9)
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0: // Take a photo
                                    dispatchTakePictureIntent();
                                    break;

                                case 1: // Select from gallery
                                    Intent photoPickerIntent = new Intent();
                                    photoPickerIntent.setType("image/*");
                                    photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
                                    // Request code 2 is matched by the gallery case in
                                    // onActivityResult.
                                    startActivityForResult(Intent.createChooser(photoPickerIntent, "Select photo"), 2);
                                    break;
                            }
                        }
                    });
                    builder.show();
                }
            });
            dialog.show();
        } else {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("" + getString(R.string.Notice_Message7));
            builder.setItems(new CharSequence[]{"" + getString(R.string.Notice_Message8),
                    "" + getString(R.string.Notice_Message9)
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0: // Take a photo
                            dispatchTakePictureIntent();
                            break;

                        case 1: // Select from gallery
                            Intent photoPickerIntent = new Intent();
                            photoPickerIntent.setType("image/*");
                            photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
                            startActivityForResult(Intent.createChooser(photoPickerIntent, "Select photo"), 2);
                            break;
                    }
                }
            });
            builder.show();
        }
    }

    /**
     * Path of the latest file made by createImageFile. galleryAddPic and setPic read it after the
     * camera returns, so it must be set before the capture starts.
     */
    String currentPhotoPath;

    /**
     * Creates an empty file in the app's own Pictures folder for the camera to write into and
     * records its path. createTempFile adds a unique part between the "JPEG_<yyyyMMdd_HHmmss>_"
     * prefix and ".jpg", so two photos taken in the same second still get different names.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */);

        currentPhotoPath = image.getAbsolutePath();
        GlobalSettings.Log(currentPhotoPath);
        return image;
    }

    /**
     * Tells the media scanner about the saved photo so it can be indexed. It reads
     * currentPhotoPath, so it must run after the camera has written that file.
     */
    private void galleryAddPic() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(currentPhotoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Starts the camera only if some app can handle ACTION_IMAGE_CAPTURE and the target file could
     * be made. Otherwise nothing happens and nothing is shown.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                GlobalSettings.Log(ex);
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera app gets a content URI through FileProvider instead of a file path.
                // The authority string must match the provider declared in the manifest, or
                // getUriForFile throws. With EXTRA_OUTPUT the full photo is written to that file
                // instead of being returned in the result Intent.
                Uri photoURI = FileProvider.getUriForFile(this, "com.mibevel.secapp.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        }
    }

    /**
     * Encodes whatever bitmap imageSelected shows, not the original file, as JPEG at quality 100.
     * It then applies Base64 with DEFAULT flags, which inserts a line break every 76 output
     * characters. The text is about 4/3 of the byte size: 300,000 bytes give 400,000 characters
     * plus the breaks. If the view holds no drawable, or one that is not a BitmapDrawable, the
     * exception is caught and "" is returned.
     */
    private String GetImage() {
        try {
            Bitmap bitmap = ((BitmapDrawable) imageSelected.getDrawable()).getBitmap();

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byteArray = stream.toByteArray();

            GlobalSettings.Log("img Length", byteArray.length + "");
            return Base64.encodeToString(byteArray, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            GlobalSettings.Log(e);
        }
        return "";
    }

    /**
     * Takes the same steps as GetImage and returns the same kind of string. SaveComplaintCheck
     * tries this one first and falls back to GetImage.
     */
    private String GetImage2() {
        try {
            Bitmap bitmap = ((BitmapDrawable) imageSelected.getDrawable()).getBitmap();

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byteArray = stream.toByteArray();

            GlobalSettings.Log("img Length", byteArray.length + "");
            return Base64.encodeToString(byteArray, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            GlobalSettings.Log(e);
        }
        return "";
    }

    /**
     * Shows the captured photo downsampled to about the size of imageSelected. The first decode,
     * with inJustDecodeBounds set, only reads the size and allocates no pixels; the second decode
     * is the real one.
     */
    private void setPic() {
        // Get the dimensions of the View
        int targetW = imageSelected.getWidth();
        int targetH = imageSelected.getHeight();

        GlobalSettings.Log(targetW + " " + targetH);

        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(currentPhotoPath, bmOptions);
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        GlobalSettings.Log(photoW + " " + photoH);

        // Determine how much to scale down the image
        int scaleFactor = Math.min(photoW / targetW, photoH / targetH);

        // Decode the image file into a Bitmap sized to fill the
        // View
        bmOptions.inJustDecodeBounds = false;
        // The decoder rounds inSampleSize down to a power of two and treats values of 1 or less as
        // 1. For example, a 4000x3000 photo in an 800x600 view gives min(5, 5) = 5, used as 4, so
        // the bitmap is 1000x750. A view width or height of 0 makes the division above throw
        // ArithmeticException, which onActivityResult catches.
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;

        Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoPath, bmOptions);
        imageSelected.setImageBitmap(bitmap);
    }

    /**
     * Request code for the camera. The gallery uses 2, and the two must differ for
     * onActivityResult to tell the results apart.
     */
    static final int REQUEST_TAKE_PHOTO = 1;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        // Any result other than RESULT_OK, such as a cancel, leaves the previous image and
        // FlagImageSelected unchanged.
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    try {
                        // Scanning and decoding come before the flag is set, so a failure in
                        // setPic skips setting it, and the catch then resets it to 0.
                        galleryAddPic();
                        setPic();

                        FlagImageSelected = 1;
                        GetImage2();
                        GlobalSettings.Message(getString(R.string.Notice_Message14), this);
                    } catch (Exception ex) {
                        GlobalSettings.Message(ex.getLocalizedMessage(), this);
                        GlobalSettings.Log(ex);
                        FlagImageSelected = 0;
                    }
                }
                break;

            case 2:  // Select from gallery
                if (resultCode == RESULT_OK) {
                    try {
                        Uri selectedImage = imageReturnedIntent.getData();

                        // The gallery image is not downsampled here, unlike the camera path, which
                        // scales it in setPic.
                        imageSelected.setImageURI(selectedImage);

                        FlagImageSelected = 1;
                        GetImage2();

                        GlobalSettings.Message(getString(R.string.Notice_Message14), this);

                    } catch (Exception ex) {
                        GlobalSettings.Message(ex.getLocalizedMessage(), this);
                        GlobalSettings.Log(ex);
                        FlagImageSelected = 0;
                    }
                }
                break;
        }
    }

    /**
     * True while a category request is pending or after one has succeeded, so repeated calls send
     * nothing. The "AA@AA" and "-1" replies clear it so that a later call can ask again; onError
     * leaves it set.
     */
    boolean bLoadCats = false;

    /**
     * Asks the service for the categories of the current mode and hands a normal reply to
     * SetSpinnerItems. Mode 1 never asks. Mode 2 uses CSReturnCategoriesAsync, and modes 3 to 5
     * use CSTawasulReturnCategoriesAsync with the codes "100", "200" and "700". These are the same
     * numbers NB_OpenList stores as CatID for those modes.
     */
    public void ReloadCategories() {
        if (bLoadCats) return;

        if (ComplaintValue > 1) {

            // Set before the request goes out. A mode above 5 also passes the > 1 test, sets this
            // flag and then matches no case below, so no request is sent.
            bLoadCats = true;

            SECAServiceSoap secaServiceSoap = new SECAServiceSoap(this, new IServiceEvents() {
                public void onComplete(Object objectResult) {

                    String sContent = (String) objectResult;
                    GlobalSettings.Log(sContent);
                    switch (sContent) {
                        // Service not available: the message goes through MessageFinish and the
                        // flag is cleared.
                        case "AA@AA":
                            GlobalSettings.MessageFinish(getString(R.string.ServiceNotAvailable), Complaints.this);
                            bLoadCats = false;
                            break;

                        case "-1":
                            bLoadCats = false;
                            break;
                        default:
                            // A normal reply is a list of entries joined by "@", each in the form
                            // "id#name". For example, "12#First@15#Second" splits into "12#First"
                            // and "15#Second".
                            sContent = GlobalSettings.ReplaceNewLine(sContent);
                            String[] Words = sContent.split("@");
                            SetSpinnerItems(Words);
                    }
                }

                // Errors are ignored here, so the spinner stays empty and bLoadCats stays true.
                public void onError(Throwable error) {
                }
            });

            switch (ComplaintValue) {               // 1 Account Codes -- 2 Account Corrections -- 3 Tawasol Stage1 -- 4 Tawasol Stage2 -- 5 Tawasol General
                case 2:                             // Account Correction
                    secaServiceSoap.CSReturnCategoriesAsync(GlobalSettings.getLan(), GlobalSettings.get_uw(), GlobalSettings.get_pw());
                    break;

                case 3:                             // Tawasol Stage1
                    secaServiceSoap.CSTawasulReturnCategoriesAsync(GlobalSettings.getLan(), "100", GlobalSettings.get_uw(), GlobalSettings.get_pw());
                    break;

                case 4:                             // Tawasol Stage2
                    secaServiceSoap.CSTawasulReturnCategoriesAsync(GlobalSettings.getLan(), "200", GlobalSettings.get_uw(), GlobalSettings.get_pw());
                    break;

                case 5:                             // Tawasol General
                    secaServiceSoap.CSTawasulReturnCategoriesAsync(GlobalSettings.getLan(), "700", GlobalSettings.get_uw(), GlobalSettings.get_pw());
                    break;
            }
        }
    }

    /**
     * Sends the complaint with the service call for the current mode. On success it shows the part
     * of the reply in the app language and clears the form. Mode 1 sends the fixed category "5",
     * the number NB_OpenList stores as CatID for mode 1, and mode 2 sends the id at the spinner
     * position. Modes 3 to 5 all use CSTawasulSaveComplaintAsync and differ in which argument
     * holds the account number and whether coordinates are sent.
     */
    private void SaveComplaint() {
        SECAServiceSoap secaServiceSoap = new SECAServiceSoap(this, new IServiceEvents() {
            public void onComplete(Object objectResult) {

                String sContent = (String) objectResult;
                // Here "AA@@AA" (two @) is the failure marker, unlike "AA@AA" in ReloadCategories.
                // For any other reply, the text between the tags for the current language is
                // shown, e.g. "<en>Done</en>" shows "Done"; a reply without them is shown as is.
                if (sContent.equals("AA@@AA")) {
                    GlobalSettings.Message(getString(R.string.Notice_Message10), context);
                } else {
                    if (GlobalSettings.Language == GlobalSettings.SECLanguages.English) {
                        // If "</en>" is present but "<en>" is not, indexOf gives -1 and the text
                        // starts at index 3.
                        String subOfString = sContent.contains("</en>") ? sContent.substring(sContent.indexOf("<en>") + 4, sContent.indexOf("</en>")) : sContent;
                        GlobalSettings.Message(subOfString, context);
                    } else {
                        String subOfString = sContent.contains("</ar>") ? sContent.substring(sContent.indexOf("<ar>") + 4, sContent.indexOf("</ar>")) : sContent;
                        GlobalSettings.Message(subOfString, context);
                    }

                    // Modes other than 1 reset the spinner to its hidden hint, so the next
                    // submission needs a new category choice.
                    if (ComplaintValue != 1) {
                        txtDescription.setText("");
                        spType.setSelection(spType.getCount());
                    }
                    if (ComplaintValue != 5) {
                        txtSelectedAccount.setText("");
                    }
                    // Only the flag is reset, not imageSelected, so the old picture stays on
                    // screen while mode 5 asks for a new one next time.
                    txtDescription.setText("");
                    FlagImageSelected = 0;
                }
            }

            public void onError(Throwable error) {
                // A failed call shows the same message as the "AA@@AA" reply.
                GlobalSettings.Message(getString(R.string.Notice_Message10), context);
            }
        });


        try {
            switch (ComplaintValue) {               // 1 Account Codes -- 2 Account Corrections -- 3 Tawasol Stage1 -- 4 Tawasol Stage2 -- 5 Tawasol General
                case 1:                             // Account Code
                case 2:                             // Account Correction
                    String categoryId;
                    // Items_ID is indexed by the spinner position. SaveComplaintCheck has already
                    // excluded the hint position, which has no entry in Items_ID.
                    if (ComplaintValue == 2)
                        categoryId = Items_ID[spType.getSelectedItemPosition()];
                    else categoryId = "5";
                    // Mobile and SecCode come from GlobalData. The account number goes in the
                    // fourth argument, the description in the sixth and ImageString in the eighth,
                    // and ImageString may be "".
                    secaServiceSoap.CSSaveComplaintAsync(new GlobalData(context).getString("Mobile"), new GlobalData(context).getString("SecCode"), categoryId, txtSelectedAccount.getText().toString(), "", txtDescription.getText().toString(), "0;0", ImageString, GlobalSettings.get_uw(), GlobalSettings.get_pw());

                    break;
                case 3:                             // STAGE I
                    // The stage modes put the account number in different slots: mode 3 in the
                    // seventh argument and mode 4 in the sixth, with the other slot left empty.
                    // Both leave the two arguments before the credentials empty.
                    secaServiceSoap.CSTawasulSaveComplaintAsync("" + new GlobalData(context).getString("Mobile"), "" + new GlobalData(context).getString("SecCode"), "" + new GlobalData(context).getString("Name"), "" + Items_ID[spType.getSelectedItemPosition()], "" + txtDescription.getText().toString(), "", "" + txtSelectedAccount.getText().toString(), ImageString, "JPEG", "", "", GlobalSettings.get_uw(), GlobalSettings.get_pw());
                    break;
                case 4:                             // STAGE II
                    secaServiceSoap.CSTawasulSaveComplaintAsync("" + new GlobalData(context).getString("Mobile"), "" + new GlobalData(context).getString("SecCode"), "" + new GlobalData(context).getString("Name"), "" + Items_ID[spType.getSelectedItemPosition()], "" + txtDescription.getText().toString(), "" + txtSelectedAccount.getText().toString(), "", ImageString, "JPEG", "", "", GlobalSettings.get_uw(), GlobalSettings.get_pw());
                    break;
                case 5:                             // General
                    // Mode 5 leaves both account slots empty and sends the confirmed coordinates
                    // as text; for example, 21.5 becomes "21.5".
                    secaServiceSoap.CSTawasulSaveComplaintAsync("" + new GlobalData(context).getString("Mobile"), "" + new GlobalData(context).getString("SecCode"), "" + new GlobalData(context).getString("Name"), "" + Items_ID[spType.getSelectedItemPosition()], "" + txtDescription.getText().toString(), "", "", ImageString, "JPEG", "" + googleMap.Lat(), "" + googleMap.Lng(), GlobalSettings.get_uw(), GlobalSettings.get_pw());
                    break;
            }
            GlobalSettings.Log("End");
        } catch (Exception e) {
            // Any exception thrown while building or starting the call is shown as a message that
            // starts with "1".
            GlobalSettings.Message("1" + e.getMessage(), context);
            GlobalSettings.Log(e);
        }
    }

    /**
     * Turns the split reply into ids and names and loads them into spType. Each entry is split on
     * "#": "12#First" gives id "12" and name "First", and extra parts are dropped. An entry
     * without "#" throws on index 1 and is then used whole as both id and name. With n entries,
     * Items_ID has n slots and Items_Name has n + 1, the last being the hint.
     */
    public void SetSpinnerItems(final String[] Cats) {

        Items_ID = new String[Cats.length];
        Items_Name = new String[Cats.length + 1];
        Items_Name[Items_Name.length - 1] = "" + getString(R.string.Notice_Message11);
        for (int i = 0; i < Items_ID.length; i++) {
            try {
                Items_ID[i] = Cats[i].split("#")[0];
                Items_Name[i] = Cats[i].split("#")[1];
            } catch (Exception ex) {
                GlobalSettings.Log(ex);
                Items_ID[i] = Cats[i];
                Items_Name[i] = Cats[i];
            }
        }
		
        // The adapter holds all n + 1 names but reports n, so the dropdown never lists the hint.
        // When the selection is position n, the closed spinner's view gets blank text, the hint in
        // its place and the app font.
        final ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, R.id.spinneritem, Items_Name) {
            public View getView(int position, View convertView, ViewGroup parent) {

                View v = super.getView(position, convertView, parent);

                if (position == getCount()) {
                    ((TextView) v.findViewById(R.id.spinneritem)).setText("");
                    ((TextView) v.findViewById(R.id.spinneritem)).setHint(getItem(getCount())); // Hint to be displayed

					GC.overrideFonts(v, Typeface.createFromAsset(getAssets(), GC.GetFontName()));
                }

                return v;
            }

            @Override
            public int getCount() {
                return super.getCount() - 1; // you don't display last item. It is used as hint.
            }
        };

        spType.setAdapter(adapter);
        // Starts on the hint at position n, which SaveComplaintCheck treats as no category chosen.
        spType.setSelection(adapter.getCount());
    }

    /**
     * Stores the CatID matching the mode in GlobalData and opens the matching list screen:
     * ComplaintsList for modes 1 and 2, ComplaintsCSTawasulList for every other value. For a mode
     * outside 1 to 5, CatID keeps whatever was stored before.
     */
    public void NB_OpenList(View v) {
        GlobalData sf = new GlobalData(this);

        // 1 Account Codes -- 2 Account Corrections -- 3 Tawasol Stage1 -- 4 Tawasol Stage2 -- 5 Tawasol General
        switch (ComplaintValue) {
            case 1:         // Account Codes
                sf.setInt("CatID", 5);
                break;
            case 2:         // Account Corrections
                sf.setInt("CatID", 1);
                break;
            case 3:         // Tawasol STAGE I
                sf.setInt("CatID", 100);
                break;
            case 4:         // Tawasol STAGE II
                sf.setInt("CatID", 200);
                break;
            case 5:         // Tawasol General
                sf.setInt("CatID", 700);
                break;
        }

        GlobalSettings.Log("ComplaintValue: " + ComplaintValue);

        if (ComplaintValue == 1 || ComplaintValue == 2)
            startActivity(new Intent(this, ComplaintsList.class));
        else
            startActivity(new Intent(this, ComplaintsCSTawasulList.class));
    }

    /**
     * Map dialog for picking the mode 5 location. It keeps three coordinate pairs: Lat/Lng is the
     * latest tap or first fix, Latc/Lngc is the first device fix, and Latok/Lngok is the confirmed
     * point that Lat() and Lng() return. Throughout, 0.0 means unset.
     */
    @SuppressWarnings("deprecation")
    public class GetMapLes {

        final Context context;
        final Dialog Show_Map;
        private GoogleMap mMap;
        Button SelLoc;
        Button Curloc;
        Spinner placeList;
        double Lat, Lng, Lngc, Latc, Lngok, Latok;
        /**
         * Holds 19 preset points each. The place spinner hides the last City entry and position 0
         * has no point, so City splits on ":" into at most 21 parts: position 0, up to 19 places
         * and the hint.
         */
        final double placeLatitudes[] = {21.4547728, 24.725191, 18.2416853, 26.3547207, 20.1508388, 20.0206266, 19.1411098, 30.947187, 26.2281019, 27.091878, 17.2086236, 26.9831277, 26.1997393, 21.4360154, 24.4710724, 17.46763, 22.7840853, 28.3938233, 24.0447478};
        final double placeLongitudes[] = {39.2112822, 46.8225288, 42.548418, 49.9924822, 40.2709006, 41.4601279, 41.0794259, 41.0714436, 50.0433683, 41.895261, 42.4177563, 49.5472483, 50.1627991, 39.8465466, 39.6175575, 44.160246, 39.0068838, 36.5671287, 38.1271935};
        final String places[];

		final LocationManager locationManager;
		final LocationListener locationListener;

        /**
         * Zoom level used for every camera move in this dialog.
         */
        final Float mapZoom;

        /**
         * Counts handled fixes. Only the step from 0 to 1 matters, so just the first fix is used.
         */
        int fixCount = 0;

        /**
         * Builds the dialog, asks for location permission if neither kind is granted, starts
         * updates from both providers and loads the map; the map-dependent setup waits for
         * onMapReady. c must be this Activity, because the fragment lookup casts it.
         */
        GetMapLes(Context c) {

            mapZoom = 15F;

            context = c;
            Show_Map = new Dialog(c, R.style.notitlebarSplash);
            Show_Map.setContentView(R.layout.complain_select_location);
            Show_Map.setCancelable(true);
            Show_Map.setCanceledOnTouchOutside(true);
            places = c.getString(R.string.City).split(":");

            Show_Map.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true consumes every key, Back included, so the dialog closes only
                    // on a touch outside or through its own buttons.
                    return true;
                }
            });

            locationManager = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
            locationListener = new MyLocationListener();

            // The permission dialog is asynchronous; the update requests below run without waiting
            // for the answer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(c, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(c, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(Complaints.this, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }

            // Both providers feed the same listener, at most once a second and only after 500 m of
            // movement. Whichever gives the first fix sets the current position.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 500, locationListener);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 500, locationListener);
            

            MapFragment mapfragment;
            mapfragment = (MapFragment) ((Activity) c).getFragmentManager().findFragmentById(R.id.SelMap);


            // mMap stays null until this callback runs, and the buttons get their listeners only
            // in InitMaps, which is called from here.
            mapfragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap map) {
                    mMap = map;
                    // Check permissions to access user location in Android 6 or above

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                            ActivityCompat.requestPermissions(Complaints.this, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                    }

                    // Turns on the map's own my-location layer, which is separate from the
                    // LocationManager updates this class listens to.
                    mMap.setMyLocationEnabled(true);

                    InitMaps();
                }
            });
        }

        /**
         * Wires the place spinner, the current-location and select buttons, and map taps. It needs
         * mMap, so it is called only from onMapReady.
         */
        private void InitMaps() {


            Curloc = (Button) Show_Map.findViewById(R.id.CurLoc);
            SelLoc = (Button) Show_Map.findViewById(R.id.SelLoc);
            placeList = (Spinner) Show_Map.findViewById(R.id.Plist);

            TextView tw = (TextView) Show_Map.findViewById(R.id.titleTextView);
            tw.setText(getString(R.string.notice_header));

            Button backButton = (Button) Show_Map.findViewById(R.id.backButton);
            backButton.setVisibility(View.GONE);

            // Same hidden-hint pattern as SetSpinnerItems: the last City entry is never listed in
            // the dropdown.
            final ArrayAdapter adapter = new ArrayAdapter<String>(context, R.layout.spinner_item, R.id.spinneritem, places) {
                public View getView(int position, View convertView, ViewGroup parent) {

                    View v = super.getView(position, convertView, parent);

                    if (position == getCount()) {
                        ((TextView) v.findViewById(R.id.spinneritem)).setText("");
                        ((TextView) v.findViewById(R.id.spinneritem)).setHint(getItem(getCount())); // Hint to be displayed

                    	GC.overrideFonts(v, Typeface.createFromAsset(getAssets(), GC.GetFontName()));
					}

                    return v;
                }

                @Override
                public int getCount() {
                    return super.getCount() - 1; // you don't display last item. It is used as hint.
                }
            };

            placeList.setAdapter(adapter);
            placeList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing a place only moves the marker and the camera. Lat and Lng keep
                    // their values, so SelLoc confirms the last tap or fix, not this point.
                    if (position > 0) {
                        mMap.clear();
                        position = position - 1;
                        // Entry k of the City list (k ≥ 1) maps to index k - 1 of both arrays.
                        // Position 0 has no preset point. The two arrays must stay the same length
                        // and follow the order of the City string.
                        LatLng latLng = new LatLng(placeLatitudes[position], placeLongitudes[position]);

                        mMap.addMarker(new MarkerOptions().position(latLng).title(context.getString(R.string.GetMapLes_Position_Click)));
                        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, mapZoom);
                        mMap.animateCamera(update);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            Curloc.setOnClickListener(new OnClickListener() {
				@Override
                public void onClick(View arg0) {

                    // Only the GPS provider is checked, although network fixes also feed Latc and
                    // Lngc. When GPS is off, Yes opens the location settings and No does nothing.
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                        alertDialogBuilder.setTitle("");
                        alertDialogBuilder.setMessage(context.getString(R.string.GPSMessage));
                        alertDialogBuilder.setNegativeButton(context.getString(R.string.No), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                        alertDialogBuilder.setPositiveButton(context.getString(R.string.Yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                context.startActivity(callGPSSettingIntent);
                            }
                        });

                        AlertDialog alert = alertDialogBuilder.create();
                        alert.show();
                    } else {
                        mMap.clear();
                        // Uses the first fix, not a fresh one. With no fix yet, Latc and Lngc are
                        // 0.0, so the confirmed point becomes 0.0 and SaveComplaintCheck still
                        // rejects it.
                        LatLng latLng = new LatLng(Latc, Lngc);

                        mMap.addMarker(new MarkerOptions().position(latLng).title(context.getString(R.string.GetMapLes_Position)));
                        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, mapZoom);
                        mMap.animateCamera(update);
                        Latok = Latc;
                        Lngok = Lngc;
                        Lat = Latok;
                        Lng = Lngok;
                        GlobalSettings.Message(context.getString(R.string.Notice_Message15), context);
                        Show_Map.dismiss();
                    }
                }
            });

            SelLoc.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Accepts when a confirmed point exists or a tap or fix has set Lat and Lng,
                    // then confirms Lat and Lng. A tap at (10.5, 20.25) followed by this button
                    // makes Lat() return 10.5 and Lng() return 20.25.
                    if ((Latok != 0.0 && Lngok != 0.0) || (Lat != 0.0 && Lng != 0.0)) {
                        Latok = Lat;
                        Lngok = Lng;

                        Show_Map.dismiss();
                        GlobalSettings.Message(context.getString(R.string.Notice_Message15), context);
                    } else {
                        GlobalSettings.Message(context.getString(R.string.Notice_Message5), context);
                    }
                }
            });

            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                public void onMapClick(LatLng latLng) {
                    // A tap only sets the pending point in Lat and Lng; nothing is confirmed until
                    // SelLoc or Curloc is pressed.
                    mMap.clear();
                    Lng = latLng.longitude;
                    Lat = latLng.latitude;
                    LatLng latLng2 = new LatLng(latLng.latitude, latLng.longitude);

                    mMap.addMarker(new MarkerOptions().position(latLng2).title(context.getString(R.string.GetMapLes_Position)));
                    CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng2, mapZoom);
                    mMap.animateCamera(update);
                }
            });

        }

        /**
         * Receives fixes from both providers. Only onLocationChanged changes state; the other
         * callbacks only log or do nothing.
         */
        private class MyLocationListener implements LocationListener {
            @Override
            public void onStatusChanged(String s, int i, Bundle b) {
                GlobalSettings.Log(" onStatusChanged Ok");
            }

            @Override
            public void onProviderDisabled(String s) {
            }

            @Override
            public void onProviderEnabled(String s) {
                GlobalSettings.Log("onProviderEnabled Ok");
            }

            @Override
            public void onLocationChanged(Location loc) {
                // Only the first fix moves the map and sets Latc/Lngc; later fixes change nothing.
                // A fix before the map is ready sets them without moving the map.
                if (fixCount < 1) {
                    Lng = loc.getLongitude();
                    Lat = loc.getLatitude();

                    if (mMap != null) {
                        mMap.clear();
                        LatLng latLng = new LatLng(loc.getLatitude(), loc.getLongitude());
                        mMap.addMarker(new MarkerOptions().position(latLng).title(context.getString(R.string.GetMapLes_Position)));
                        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, mapZoom);
                        mMap.animateCamera(update);
                    }

                    Lngc = Lng;
                    Latc = Lat;
                    fixCount++;
                }
            }
        }

        /**
         * Returns the confirmed latitude, which SaveComplaintCheck compares with 0.0 and
         * SaveComplaint sends as text. Lng() does the same for the longitude.
         */
        double Lat() {
            return Latok;
        }

        double Lng() {
            return Lngok;
        }

        /**
         * Shows the dialog and, if a point was confirmed earlier, puts the marker back on it. Only
         * a latitude above 0 re-centres the map; 0.0 and negative latitudes leave it as it is.
         */
        @SuppressWarnings("deprecation")
        public void Show() {
            Show_Map.show();

            if (Lat() > 0) {

                mMap.clear();
                LatLng latLng = new LatLng(Lat(), Lng());

                mMap.addMarker(new MarkerOptions().position(latLng).title(context.getString(R.string.GetMapLes_Position)));
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, mapZoom);
                mMap.animateCamera(update);
            }
        }
    }

    // Remove updates from map
    @Override
    protected void onDestroy() {
        // Stops the location updates that GetMapLes started, so the listener is not called after
        // the activity ends. In modes 1 to 4 googleMap is null, and the empty catch swallows the
        // exception.
        super.onDestroy();

        try {
            googleMap.locationManager.removeUpdates(googleMap.locationListener);
            GlobalSettings.Log("remove updates");
        } catch (Exception ex) {
        }
    }
}
