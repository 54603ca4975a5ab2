/*
 * Collects and sends a complaint made of an account number, a category loaded from the SOAP
 * service, a description and an optional photo from the camera or gallery. onCreate checks that
 * the phone is registered, wires the buttons and starts ReloadCategories, whose reply fills
 * Items_ID and Items_Name through SetSpinnerItems. onActivityResult puts the chosen photo into
 * imageSelected and sets FlagImageSelected. The submit handler checks the fields, encodes that
 * photo into ImageString and calls SaveComplaint, which sends everything with the category ID
 * found at the spinner's position. So Items_ID must already be filled when a submit reaches
 * SaveComplaint.
 */
package com.mibevel.secapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.mibevel.secapp.mynumbers.NumberDao;
import com.mibevel.secapp.mynumbers.NumberDaoHandler;
import com.mibevel.secapp.seca.IServiceEvents;
import com.mibevel.secapp.seca.SECAServiceSoap;
import com.mibevel.secapp.utils.GC;
import com.mibevel.secapp.utils.GlobalData;
import com.mibevel.secapp.utils.GlobalSettings;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Complaint form: an account number, a category from the server list, a description and an
 * optional photo sent as Base64 JPEG. FlagImageSelected is 1 only while a photo is attached, and
 * image and imageSelected hold that photo.
 */
public class ComplaintsMIMO extends Activity {

    /**
     * The activity itself, kept in a field so the anonymous listeners and service callbacks can
     * reach it where "this" would mean the inner object.
     */
    final Context context = this;
    EditText txtSelectedAccount, txtDescription;
    Spinner spType;
    /**
     * Items_Name and Items_ID run in parallel: index i of each comes from the same server entry,
     * and Items_Name has one extra trailing slot for the hint, so its length is Items_ID.length +
     * 1.
     */
    String[] Items_Name;
    String[] Items_ID;

    Button btnSelectAccount, btnCamera;

    int FlagImageSelected = 0;
    Bitmap image = null;
    ImageView imageSelected;

    /**
     * True from the moment a category request starts, so a second call to ReloadCategories does
     * nothing until a reply clears it again.
     */
    boolean bLoadCats = false;
    /**
     * Rebuilt by the submit handler on every send and read by SaveComplaint; it is empty when no
     * photo is attached.
     */
    String ImageString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GlobalSettings.SetActivityLanguage(this);

        image = null;

        GlobalData gd = new GlobalData(context);
        bLoadCats = false;

        // All three values are read as strings. Registration needs a non-empty Mobile and
        // Registered equal to exactly "1"; Block is only logged.
        String MobileNumber = gd.getString("Mobile");
        String Block = gd.getString("Block");
        String Registered = gd.getString("Registered");

        GlobalSettings.Log("Mobile registered: " + MobileNumber + " " + Block);

        if (MobileNumber.equals("") || !Registered.equals("1"))
        {
            GlobalSettings.Toaster("Please register in app first", ComplaintsMIMO.this);
            // finish() only asks for the activity to close, so the rest of onCreate still runs and
            // the screen is built before it goes away.
            finish();
        }

        setContentView(R.layout.complaints_mimo);
        this.txtSelectedAccount = (EditText) findViewById(R.id.AccuntNum);

        // The soft keyboard stays hidden when the screen opens, even though the form's EditText
        // fields can take focus.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        TextView text1 = (TextView) findViewById(R.id.textView1);

        // The header shows whatever text was last stored under Header_Com in GlobalData.
        text1.setText(gd.getString("Header_Com"));

        GC.SetActivityActionBar(this, getString(R.string.Com_Menu_MIMO), GC.NB_BACK);

        btnCamera = (Button) findViewById(R.id.Camera);
        txtDescription = (EditText) findViewById(R.id.editText1);

        // The request is asynchronous: the spinner is filled later, when the reply reaches
        // SetSpinnerItems.
        ReloadCategories();

        spType = (Spinner) findViewById(R.id.spinnerCategories);

        spType.setOnTouchListener(new AdapterView.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the spinner still handles it and
                // opens its list as usual.
                return false;
            }
        });

        // Account number selector button
        btnSelectAccount = (Button) findViewById(R.id.btnSelectAccount);
        btnSelectAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads every saved number from the "accounts" store. Each row shows its
                // description, a newline and its number, while itemsValue keeps only the number at
                // the same index, so a tapped row maps straight to the number to fill in.
                NumberDaoHandler db = new NumberDaoHandler(
                        getApplicationContext(), "accounts");

                ArrayList<NumberDao> Numbers;

                Numbers = db.getAllNumbers();

                String itemsString[] = new String[Numbers.size()];
                final String itemsValue[] = new String[Numbers.size()];

                for (int i = 0; i < Numbers.size(); i++) {
                    itemsString[i] = Numbers.get(i).getRequestDescription()
                            + "\n" + Numbers.get(i).getRequestNumber();
                    itemsValue[i] = Numbers.get(i).getRequestNumber();
                }

                // With no saved accounts, no dialog opens and the No_Account message is shown
                // instead.
                if (Numbers.size() != 0) {
                    final Dialog accountList = new Dialog(context, R.style.NewDialog);
                    accountList.setContentView(R.layout.accountlist);

                    final ListView accountlistviwe = (ListView) accountList
                            .findViewById(R.id.accountlistviwe);

                    final String AccountID[] = itemsValue;

                    ArrayAdapter<String> accountListAdapter = new ArrayAdapter<String>(
                            context, R.layout.account_item, R.id.textView1,
                            itemsString);

                    accountlistviwe.setAdapter(accountListAdapter);

                    accountlistviwe
                            .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent,
                                                        View view, int position, long id) {
                                    // The tapped position indexes AccountID, so the field gets the
                                    // bare number, not the two-line display text.
                                    txtSelectedAccount
                                            .setText(AccountID[position]);
                                    accountList.dismiss();
                                }
                            });

                    accountList.show();
                } else {
                    GlobalSettings.Message(context
                                    .getString(R.string.No_Account),
                            ComplaintsMIMO.this);
                }
            }

        });

        // Send complaint button
        findViewById(R.id.btnSubmitComplaint).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int accLen = txtSelectedAccount.getText().toString()
                                .length();
                        // Only the length is checked, 8 to 11 characters inclusive: a 7-character
                        // entry is rejected and an 11-character one passes.
                        if (!(accLen >= 8 && accLen <= 11)) {
                            GlobalSettings.Message("" + context.getString(R.string.Notice_Message2),ComplaintsMIMO.this);
                            return;
                        }

                        // SetSpinnerItems hides the hint from the adapter's count, so the hint
                        // sits at position getCount(). With 3 categories the count is 3 and the
                        // hint is at 3; a selection still on the hint is rejected here.
                        if (spType.getSelectedItemPosition() == spType.getCount()) {
                            GlobalSettings.Message("" + context.getString(R.string.Notice_Message3),ComplaintsMIMO.this);
                            return;
                        }

                        // An empty description is rejected; the text is not trimmed, so spaces
                        // alone pass.
                        if (txtDescription.getText().toString().equals("")) {
                            GlobalSettings.Message("" + context.getString(R.string.Notice_Message4),ComplaintsMIMO.this);
                            return;
                        }

                        ImageString = "";
                        // With FlagImageSelected not 1, an empty ImageString is sent. Otherwise the
                        // quarter-size encoding is tried first, and the full-size one only if that
                        // call throws.
                        if (FlagImageSelected == 1) {
                            try {
                                ImageString = GetImage2();
                            } catch (Exception ex) {
                                GlobalSettings.Log(ex);
                                ImageString = GetImage();
                            }
                        }

                        // SaveComplaint only starts the request; the answer is handled in its
                        // callback.
                        SaveComplaint();

                    }
                }

        );

        btnCamera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // With a photo already attached, a confirmation comes first. Close dismisses it
                // and keeps the current photo; OK opens the same source picker as the branch
                // below.
                if (FlagImageSelected == 1) {

                    final AlertDialog alert = new AlertDialog.Builder(context)
                            .create();
                    alert.setMessage(context
                            .getString(R.string.Notice_Message12));
                    alert.setButton(
                            context.getString(R.string.cloase_show_close),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                    alert.dismiss();
                                }

                            });
                    alert.setButton2(
                            context.getString(R.string.cloase_show_ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                    AlertDialog.Builder builder = new AlertDialog.Builder(
                                            context);
                                    builder.setTitle(""
                                            + context
                                            .getString(R.string.Notice_Message7));
                                    builder.setItems(
                                            new CharSequence[]{
                                                    ""
                                                            + context
                                                            .getString(R.string.Notice_Message8),
                                                    ""
                                                            + context
                                                            .getString(R.string.Notice_Message9)},
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(
                                                        DialogInterface dialog,
                                                        int which) {
                                                    // Item 0 starts the camera with request code 1 and
                                                    // item 1 the gallery chooser with request code 2;
                                                    // onActivityResult picks its branch by these codes.
                                                    switch (which) {
                                                        case 0:
                                                            Intent cameraIntent = new Intent(
                                                                    MediaStore.ACTION_IMAGE_CAPTURE);
                                                            startActivityForResult(
                                                                    cameraIntent, 1);
                                                            break;
                                                        case 1:

                                                            Intent photoIntent = new Intent();

                                                            photoIntent
                                                                    .setType("image/*");
                                                            photoIntent
                                                                    .setAction(Intent.ACTION_GET_CONTENT);
                                                            startActivityForResult(
                                                                    Intent.createChooser(
                                                                            photoIntent,
                                                                            "Select photo"),
                                                                    2);
                                                            break;

                                                        default:
                                                            break;
                                                    }
                                                }
                                            });
                                    builder.show();
                                }
                            });

                    alert.show();

                } else {

                    // No photo attached yet, so the source picker opens directly without a
                    // confirmation.
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            context);
                    builder.setTitle(""
                            + context.getString(R.string.Notice_Message7));
                    builder.setItems(
                            new CharSequence[]{
                                    ""
                                            + context
                                            .getString(R.string.Notice_Message8),
                                    ""
                                            + context
                                            .getString(R.string.Notice_Message9)},
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    switch (which) {
                                        case 0:
                                            Intent cameraIntent = new Intent(
                                                    MediaStore.ACTION_IMAGE_CAPTURE);
                                            startActivityForResult(cameraIntent,
                                                    1);
                                            break;
                                        case 1:

                                            Intent photoIntent = new Intent();

                                            photoIntent.setType("image/*");
                                            photoIntent
                                                    .setAction(Intent.ACTION_GET_CONTENT);
                                            startActivityForResult(
                                                    Intent.createChooser(photoIntent,
                                                            "Select photo"), 2);
                                            break;

                                        default:
                                            break;
                                    }
                                }
                            });
                    builder.show();
                }

            }
        }

        );

    }

    /**
     * Starts an asynchronous category request unless one has already started. The reply is handled
     * in onComplete; a failed call ends the screen with the ServiceNotAvailable message and leaves
     * bLoadCats set.
     */
    public void ReloadCategories() {

        if (bLoadCats == true)
            return;

        bLoadCats = true;
        SECAServiceSoap ws = new SECAServiceSoap(this, new IServiceEvents() {

            @Override
            public void onError(Throwable ex) {
                GlobalSettings.MessageFinish(context.getString(R.string.ServiceNotAvailable), ComplaintsMIMO.this);
            }

            @Override
            public void onComplete(Object result) {

                String szResult = (String) result;

                GlobalSettings.Log(szResult);

                int nResult = 0;

                // The raw reply is mapped to a case: "-1" becomes 1, exactly "AA@AA" becomes 0,
                // and any other text is taken as a category list.
                switch (szResult) {
                    case "-1":
                        nResult = 1;
                        break;
                    case "AA@AA":
                        nResult = 0;
                        break;

                    default:
                        nResult = -1;
                        break;
                }

                switch (nResult) {
                    case 0:

                        // "AA@AA" ends the screen with the ServiceNotAvailable message; bLoadCats
                        // is cleared as well.
                        GlobalSettings.MessageFinish(
                                context.getString(R.string.ServiceNotAvailable),
                                (Activity) ComplaintsMIMO.this.context);

                        bLoadCats = false;
                        break;
                    case 1:
                        // For "-1" no list is shown and the spinner stays as it was; the flag is
                        // cleared so a later call can request again.
                        bLoadCats = false;

                        break;
                    default:
                        // Entries are separated by "@". For "5#Water@7#Power", values is
                        // ["5#Water", "7#Power"]; bLoadCats stays true, so the loaded list is not
                        // requested again.
                        String[] values = szResult.split("@");
                        SetSpinnerItems(values);
                        break;
                }
            }
        });

        // Sends the current language code, the fixed value "20" and the service credentials from
        // GlobalSettings; NB_OpenList stores the same 20 under CatID.
        ws.CSTawasulReturnCategoriesAsync(GlobalSettings.getLan(), "20",
                GlobalSettings.get_uw(), GlobalSettings.get_pw());

    }

    private void SaveComplaint() {
        SECAServiceSoap ws = new SECAServiceSoap(this, new IServiceEvents() {

            @Override
            public void onError(Throwable ex) {
                GlobalSettings.Message(context.getString(R.string.Notice_Message10), ComplaintsMIMO.this);
            }

            @Override
            public void onComplete(Object result) {

                String szResult = (String) result;
                // "AA@@AA" shows the same Notice_Message10 as a failed call and leaves the form
                // filled in, so the user can send again.
                if (szResult.equals("AA@@AA")) {
                    GlobalSettings.Message(
                            context.getString(R.string.Notice_Message10),
                            ComplaintsMIMO.this);

                    return;
                }
                int st;
                int st2;
                String msg = "";

                if (GlobalSettings.Language == GlobalSettings.SECLanguages.English) {
                    // The message sits between language tags, and the 4 skips the 4-character
                    // opening tag. E.g. "<en>Saved</en>": st = 0, st2 = 9, substring(4, 9) =
                    // "Saved". A reply without the tags is shown as it is.
                    st = szResult.indexOf("<en>");
                    st2 = szResult.indexOf("</en>");
                    msg = st < 0 || st2 < 0 ? szResult : szResult.substring(st + 4, st2);
                    GlobalSettings.Message(msg, ComplaintsMIMO.this);
                } else {
                    // The Arabic reply is cut the same way, between "<ar>" and "</ar>", and the
                    // opening tag is also 4 characters long.
                    st = szResult.indexOf("<ar>");
                    st2 = szResult.indexOf("</ar>");
                    msg = st < 0 || st2 < 0 ? szResult : szResult.substring(st + 4, st2);
                    GlobalSettings.Message(msg, ComplaintsMIMO.this);
                }
                // After a reply the fields are emptied and the spinner goes back to the hint, so
                // the next complaint needs a new category. FlagImageSelected and the preview stay
                // as they are, so the same photo is attached to the next send.
                txtDescription.setText("");
                spType.setSelection(spType.getCount());
                txtSelectedAccount.setText("");
                txtDescription.setText("");
            }
        });

        try {
            // Mobile, SecCode and Name come from GlobalData. The category ID is Items_ID at the
            // spinner position, which is below Items_ID.length once the hint is excluded. Three
            // arguments are passed as empty strings, and the image type is "JPEG".
            ws.CSTawasulSaveComplaintAsync("" + (new GlobalData(context).getString("Mobile")), "" + (new GlobalData(context).getString("SecCode")), "" + ( new GlobalData(context).getString("Name")),
                    "" + Items_ID[spType.getSelectedItemPosition()], "" + txtDescription.getText().toString() + "",
                    "" + txtSelectedAccount.getText().toString(), "",
                    ImageString, "JPEG", "", "",
                    GlobalSettings.get_uw(), GlobalSettings.get_pw());
            GlobalSettings.Log("End");
        } catch (Exception e) {
            // Any exception thrown while building or starting the call is shown prefixed with "1"
            // and logged.
            GlobalSettings.Message("1" + e.getMessage(), ComplaintsMIMO.this);
            GlobalSettings.Log(e);
        }

    }

    /**
     * Fills the category spinner from the server entries, each ID and name joined by "#", and adds
     * the Notice_Message11 hint as a last item that the list never shows but the closed spinner
     * displays when it is selected.
     */
    public void SetSpinnerItems(String[] values) {
        Items_ID = new String[values.length];
        Items_Name = new String[values.length + 1];
        // The hint takes the extra last slot, after every category name.
        Items_Name[Items_Name.length - 1] = ""
                + context.getString(R.string.Notice_Message11);
        for (int i = 0; i < Items_ID.length; i++)
        {
            try {
                // If an entry has no "#", index 1 does not exist and the catch stores the whole
                // entry as both ID and name.
                Items_ID[i] = values[i].split("#")[0];
                Items_Name[i] = values[i].split("#")[1];
            }
            catch (Exception ex)
            {
                GlobalSettings.Log(ex);
                Items_ID[i] = values[i];
                Items_Name[i] = values[i];
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this, R.layout.spinner_item, R.id.spinneritem, Items_Name) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                View v = super.getView(position, convertView, parent);

                // Only the hint row reaches this branch: its text is cleared and the hint is shown
                // as grey hint text in the app font instead.
                if (position == getCount()) {
                    ((TextView) v.findViewById(R.id.spinneritem)).setText("");
                    ((TextView) v.findViewById(R.id.spinneritem))
                            .setHint(getItem(getCount()));

                    GC.overrideFonts(v,
                            Typeface.createFromAsset(ComplaintsMIMO.this.getAssets(),
                                    GC.GetFontName()));

                }
                return v;
            }

            @Override
            public int getCount() {
                // With 2 categories the array holds 3 names and the count is 2, so the list shows
                // positions 0 and 1 only.
                return super.getCount() - 1; // Don't display last item.It is
                // used for hint.
            }
        };

        spType.setAdapter(adapter);
        // adapter.getCount() is the index of the hint, so the spinner starts on the hint with no
        // category chosen.
        spType.setSelection(adapter.getCount());
    }

    /**
     * Request code 1 is the camera and 2 the gallery picker. On any failure the photo is dropped:
     * image is nulled and FlagImageSelected reset to 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    try {
                        // The camera result carries its picture as a Bitmap in the "data" extra;
                        // missing extras throw and land in the catch.
                        image = (Bitmap) data.getExtras().get("data");
                        imageSelected = (ImageView) findViewById(R.id.imageView1);
                        imageSelected.setImageBitmap(image);
                        FlagImageSelected = 1;
                        GlobalSettings.Message(
                                context.getString(R.string.Notice_Message14),
                                ComplaintsMIMO.this);
                    } catch (Exception ex) {
                        GlobalSettings.Message(ex.getLocalizedMessage(),
                                ComplaintsMIMO.this);
                        GlobalSettings.Log(ex);
                        image = null;
                        FlagImageSelected = 0;
                    }
                }

                break;

            case 2:
                if (resultCode == RESULT_OK) {
                    try {
                        Uri imagenURI = data.getData();
                        // Looks up the file path of the picked image through the MediaStore DATA
                        // column; a null cursor leaves the path null.
                        String[] filePathColum = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(imagenURI,
                                filePathColum, null, null, null);
                        String imagenPath = null;
                        if (cursor != null) {
                            cursor.moveToFirst();
                            imagenPath = cursor.getString(0);
                            cursor.close();
                        }

                        // Asks for a subsampled decode with sample size 5 and a 16 KB temporary
                        // buffer; inJustDecodeBounds ends up false, so pixels are decoded and not
                        // only the bounds.
                        BitmapFactory.Options opt = new BitmapFactory.Options();
                        opt.inJustDecodeBounds = true;
                        opt.inSampleSize = 5;
                        opt.inJustDecodeBounds = false;
                        opt.inTempStorage = new byte[16 * 1024];

                        imageSelected = (ImageView) findViewById(R.id.imageView1);

                        // The view is filled from the URI itself. GetImage and GetImage2 encode
                        // the bitmap held by imageSelected, not the image field.
                        imageSelected.setImageURI(data.getData());
                        image = BitmapFactory.decodeFile(imagenPath, opt);
                        FlagImageSelected = 1;
                        image = BitmapFactory.decodeFile(imagenPath, opt);

                        GlobalSettings.Message(
                                context.getString(R.string.Notice_Message14),
                                ComplaintsMIMO.this);

                    } catch (Exception ex) {
                        GlobalSettings.Message(ex.getLocalizedMessage(),
                                ComplaintsMIMO.this);
                        GlobalSettings.Log(ex);
                        image = null;
                        FlagImageSelected = 0;
                    }
                }

        }

    }

    /**
     * Encodes the bitmap shown in imageSelected as a full-size JPEG at quality 100 and returns it
     * in Base64 with DEFAULT flags, which adds line breaks. Any failure, such as a drawable that
     * is not a BitmapDrawable, is logged and gives "".
     */
    private String GetImage() {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {

            ((BitmapDrawable) imageSelected.getDrawable()).getBitmap().compress(
                    Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] imageBytes = baos.toByteArray();
            GlobalSettings.Log("img Length", imageBytes.length + "");

            return Base64.encodeToString(imageBytes, Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
            GlobalSettings.Log(ex);
            return "";
        }

    }

    /**
     * Scales the shown bitmap to a quarter of its width and height before the JPEG and Base64
     * steps, e.g. 1200x800 becomes 300x200, a sixteenth of the pixels. Integer division turns a
     * side under 4 pixels into 0, which the scaling rejects, and the catch then returns "".
     */
    private String GetImage2() {

        try {
            Bitmap bitmap = ((BitmapDrawable) imageSelected.getDrawable()).getBitmap();

            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 4,
                    bitmap.getHeight() / 4, true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            byte[] imageBytes = baos.toByteArray();

            return Base64.encodeToString(imageBytes,
                    Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
            GlobalSettings.Log(ex);
            return "";
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stores 20 under CatID in GlobalData, then opens ComplaintsList.
     */
    public void NB_OpenList(View v) {

        GlobalData gd = new GlobalData(context);

        gd.setInt("CatID", 20);

        Intent i = new Intent(context, ComplaintsList.class);

        startActivity(i);

    }

}
