/*
 * Lets the user pick a PDF, type which pages to drop, and save a copy without them, while showing
 * banner ads unless an in-app purchase with the id in R.string.sku_noads is owned. A picked or
 * incoming URI goes through displayFromUri, which finds a file name and runs LoadPdfTask to open
 * it with PDFBox into pdfDocument, prompting for a password when needed; the page count it sets
 * drives the TextWatcher that validates the selection and enables the delete button.
 * startPageDeletion then runs DeletePagesTask, which copies the kept pages into a new document and
 * saves it to the path from createOutputFile, whose folder openResultActivity passes on. onCreate
 * also starts the billing connection, B handles purchase updates, checkNoAdsPurchase decides from
 * owned purchases whether ads show, and onOptionsItemSelected launches the purchase flow.
 */
package com.melvalin.deletepdfpage;

import a.a.e.e;
import a.b.k.j;
import a.n.d;

import android.Manifest;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StrictMode;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultRegistry$1;
import androidx.appcompat.app.AlertController;

import app.main.listeners.AdsInitListener;
import app.main.listeners.BillingSetupListener;
import app.main.listeners.PreviewClickListener;

import b.a.a.a.d0;
import b.a.a.a.f;
import b.a.a.a.g;
import b.a.a.a.h0;
import b.a.a.a.m;
import b.a.a.a.n;
import b.a.a.a.o;
import b.a.a.a.p;
import b.a.a.a.v;
import b.a.a.a.x;
import b.a.a.a.y;
import b.b.b.a.e.a.cj2;
import b.b.b.a.e.a.gl2;
import b.b.b.a.e.a.kk2;
import b.b.b.a.e.a.lk2;
import b.b.b.a.e.a.mk2;
import b.b.b.a.e.a.nk2;
import b.b.b.a.e.a.pa;
import b.b.b.a.e.a.s;
import b.b.b.a.e.a.ua;
import b.b.b.a.e.a.xm;
import b.b.b.a.e.a.zh2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.json.JSONObject;

/**
 * Implements b.a.a.a.i through B, which receives a result code and a purchase list from the
 * billing side.
 */
public class MainActivity extends j implements b.a.a.a.i {
    /**
     * Folder of the last saved result: set by createOutputFile, set to null when it cannot be
     * made, and read by openResultActivity and by DeletePagesTask after a save.
     */
    public File outputDir;
    /**
     * Set in onCreateOptionsMenu; checkNoAdsPurchase calls findItem on it without a null check, so
     * it must run only after the menu exists.
     */
    public Menu optionsMenu;
    // billing
    public b.a.a.a.c_2 billingClient;
    /**
     * Recomputed from scratch by each checkNoAdsPurchase call: cleared first, then set if any
     * owned purchase has the no-ads product id.
     */
    public boolean noAds = false;
    /**
     * Searched by onOptionsItemSelected for the no-ads item; it is read there without a null
     * check, so it must be filled before the remove-ads entry is chosen.
     */
    public List<b.a.a.a.j> skuDetailsList;
    /**
     * Raw list that onCreate fills with the single no-ads sku id.
     */
    public List skuList;

    /**
     * Queries owned purchases of type inapp from billingClient, sets noAds when one matches the
     * sku_noads string, then shows or hides the banner to match. It reads optionsMenu and views,
     * and B calls it from its request paths, so the menu must exist when it runs; the blocking get
     * can hold the calling thread for up to 5000 ms.
     */
    public static void checkNoAdsPurchase(MainActivity activity) {

        Log.v("trace", "no ads is " + activity.noAds);
        final String SKU_NOADS = activity.getString(R.string.sku_noads);
        b.a.a.a.d client = (b.a.a.a.d) activity.billingClient;
        b.a.a.a.h.a_2 purchasesResult;
        // When client.a() is false the query is skipped and the result carries v.l with no
        // purchase list.
        if (!client.a()) {
            purchasesResult = new b.a.a.a.h.a_2(v.l, null);
        } else if (TextUtils.isEmpty("inapp")) {
            b.b.b.a.e.e.b_2.h("BillingClient", "Please provide a valid SKU type.");
            purchasesResult = new b.a.a.a.h.a_2(v.g_2, null);
        } else {
            // The query runs through client.c with a 5000 ms limit and get waits the same 5000 ms;
            // a timeout or cancel maps to v.m, any other failure to v.j.
            Future future = client.c(new o(client, "inapp"), 5000L, null);
            try {
                purchasesResult = (b.a.a.a.h.a_2) future.get(5000L, TimeUnit.MILLISECONDS);
            } catch (TimeoutException | CancellationException ex) {
                purchasesResult = new b.a.a.a.h.a_2(v.m, null);
            } catch (Exception ex) {
                purchasesResult = new b.a.a.a.h.a_2(v.j, null);
            }
        }
        List<b.a.a.a.h> purchaseList;
        // Only response code 0 yields the returned list; any other code, such as after a timeout,
        // is read as owning nothing, so noAds ends false and ads are shown.
        if (purchasesResult.b.a == 0) {
            purchaseList = purchasesResult.a;
        } else {
            purchaseList = new ArrayList<>();
        }
        // Reset first so a call that finds no matching purchase turns ads back on after an earlier
        // call turned them off.
        activity.noAds = false;
        if (!(purchaseList.isEmpty())) {
            for (int i = 0; i < purchaseList.size(); i++) {
                // The loop stops at the first purchase whose productId equals the sku string;
                // purchases of any other product are ignored.
                if (purchaseList.get(i).c.optString("productId").equals(SKU_NOADS)) {
                    activity.noAds = true;
                    break;
                }
            }
        }
        AdView mAdView = (AdView) activity.findViewById(R.id.adView);
        b.b.b.a.a.e adRequest = new b.b.b.a.a.e.a_2().a();
        // Owning the item disables the remove-ads menu entry and removes the banner; otherwise the
        // entry stays usable and an ad is requested.
        if (activity.noAds) {
            activity.optionsMenu.findItem(R.id.remove_ads).setEnabled(false);
            mAdView.setVisibility(View.GONE);

        } else {
            activity.optionsMenu.findItem(R.id.remove_ads).setEnabled(true);
            AdsInitListener initListener = new AdsInitListener(activity);
            // initialize the mobile ads SDK once per process
            lk2 settingManager = lk2.c();
            // The lock on a_5 and the flag c keep this block from running twice for the same
            // settingManager; c is set to true before the remote calls, so a RemoteException
            // raised after it still leaves the block marked done and it is not retried.
            synchronized (settingManager.a_5) {
                if (!settingManager.c) {
                    try {
                        if (pa.b_4 == null) {
                            pa.b_4 = new pa();
                        }
                        pa.b_4.b(activity, null);
                        settingManager.b(activity);
                        settingManager.c = true;
                        settingManager.b_4.S1(settingManager.new a_2(initListener, null));
                        settingManager.b_4.c2(new ua());
                        settingManager.b_4.G0();
                        cj2 adsService = settingManager.b_4;
                        kk2 initCallback = new kk2(settingManager, activity);
                        adsService.q7(null, new b.b.b.a.c.b_2<>(initCallback));
                        // The request configuration is pushed only when e.a or e.b differs from
                        // -1; a failure there is logged and the rest of the setup continues.
                        if (settingManager.e.a != -1 || settingManager.e.b != -1) {
                            b.b.b.a.a.o requestConfiguration = settingManager.e;
                            try {
                                settingManager.b_4.Y6(new gl2(requestConfiguration));
                            } catch (RemoteException ex) {
                                b.b.b.a.b.l.d.m2("Unable to set request configuration parcel.", ex);
                            }
                        }
                        s.a(activity);
                        b.b.b.a.e.a.i<Boolean> initFlag = s.v2;
                        // When the initFlag value is false and a() does not end in "0", the
                        // unavailable message is logged, f is replaced with an mk2, and nk2
                        // carrying initListener is posted to xm.b_4.
                        if (!zh2.j.f.a(initFlag).booleanValue() && !settingManager.a().endsWith("0")) {
                            b.b.b.a.b.l.d.I2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            settingManager.f = new mk2(settingManager);
                            xm.b_4.post(new nk2(settingManager, initListener));
                        }
                    } catch (RemoteException ex) {
                        b.b.b.a.b.l.d.q2("MobileAdsSettingManager initialization failed", ex);
                    }
                }
            }
            // The ad is requested on every not-owned call, whether or not the setup block ran this
            // time.
            mAdView.a(adRequest);
        }

    }

    /**
     * Acts only on result code 0 with a non-null list. Each purchase that is not pending and whose
     * JSON says acknowledged false is sent through d0 with its token; the listener given to d0 and
     * h0 re-runs checkNoAdsPurchase, and the early-error paths call it directly, so ad state is
     * refreshed after each attempt.
     */
    @Override
    public void B(g billingResult, List<b.a.a.a.h> purchases) {
        if (billingResult.a == 0) {
            if (purchases == null) {
                return;
            }
            for (int i = 0; i < purchases.size(); ++i) {
                JSONObject json = purchases.get(i).c;
                boolean pending;
                // A missing purchaseState defaults to 1, so such an entry counts as not pending;
                // only state 4 is treated as pending.
                final int purchaseState = json.optInt("purchaseState", 1);
                if (purchaseState == 4)
                    pending = true;
                else
                    pending = false;

                // purchased items that are not acknowledged yet
                if (!pending && !json.optBoolean("acknowledged", true)) {
                    // The condition above reads a missing acknowledged field as true, so only
                    // purchases that explicitly say false get here.
                    JSONObject jo = purchases.get(i).c;
                    // The token comes from token, falling back to purchaseToken; org.json
                    // optString returns an empty string rather than null when a key is missing, so
                    // an entry with neither gives an empty token, which the isEmpty check below
                    // routes to v.i.
                    String token = jo.optString("token", jo.optString("purchaseToken"));

                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    final b.a.a.a.a_2 alpha = new b.a.a.a.a_2(null);
                    alpha.a = token;
                    final b.a.a.a.c_2 trans_client = billingClient;

                    // Whatever ackResult holds, the listener only re-runs checkNoAdsPurchase.
                    b.a.a.a.b_2 listener = ackResult -> checkNoAdsPurchase(MainActivity.this);
                    g g2 = null;
                    b.a.a.a.d trans_client_imp = ((b.a.a.a.d) trans_client);
                    // Three early outcomes skip the request: a() false gives v.l, an empty token
                    // gives v.i, and l false gives v.b_4; each is followed at once by
                    // checkNoAdsPurchase.
                    if (!trans_client_imp.a()) {
                        g2 = v.l;
                    } else if (TextUtils.isEmpty(alpha.a)) {
                        b.b.b.a.e.e.b_2.h("BillingClient", "Please provide a valid purchase token.");
                        g2 = v.i;
                    } else if (!trans_client_imp.l) {
                        g2 = v.b_4;
                    }
                    if (g2 != null) {
                        checkNoAdsPurchase(MainActivity.this);

                    } else {
                        // The request is queued with a 30000 ms limit and h0 wrapping the same
                        // listener; a null future leads to e() and a direct refresh.
                        Future future = trans_client_imp.c(new d0(trans_client_imp, alpha, listener), 30000L,
                                new h0(listener));
                        if (future == null) {
                            trans_client_imp.e();
                            checkNoAdsPurchase(MainActivity.this);
                        }
                    }
                }
            }
        }
    }


    // app
    public int pageCount;
    /**
     * First document URI this activity loaded; displayFromUri compares later URIs with it to
     * choose between loading here and opening a new MainActivity.
     */
    public Uri pdfUri;
    public String password = "";
    /**
     * Set by LoadPdfTask and null after a failed read; DeletePagesTask copies pages from it and
     * closes it after saving.
     */
    public PDDocument pdfDocument;
    /**
     * Display name, or last path segment, of the loaded URI; used for the task title, the path
     * label and the output file name.
     */
    public String pdfFileName = "";

    // launcher for picking a PDF document
    public final a.a.e.c_2<String[]> filePicker;

    /**
     * Registers filePicker with the registry in this.k during construction, before any lifecycle
     * state is reached; the check below throws if registration happens at STARTED or later. Each
     * call takes a fresh key from j_2, e.g. activity_rq#0 then activity_rq#1, and the chosen URI
     * is delivered to displayFromUri.
     */
    public MainActivity() {
        a.a.e.h.b_2 contract = new a.a.e.h.b_2();
        a.a.e.b_2<Uri> callback = this::displayFromUri;
        e registry = this.k;
        String key = "activity_rq#" + j_2.getAndIncrement();
        d lifecycle = a();
        a.n.h lifecycleRegistry = (a.n.h) lifecycle;
        if (lifecycleRegistry.b_4.compareTo(d.b_2.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this
                    + " is attempting to register while current state is " + lifecycleRegistry.b_4
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        // registry.d(key) yields the request code; an existing container for the key is reused,
        // otherwise one is made around the lifecycle, and the observer is added to its a and b
        // before the container is put back under key.
        int requestCode = registry.d(key);
        e.c_2 lifecycleContainer = registry.d.get(key);
        if (lifecycleContainer == null) {
            lifecycleContainer = new e.c_2(lifecycle);
        }
        ActivityResultRegistry$1 observer = new ActivityResultRegistry$1(registry, key, callback, contract);
        lifecycleContainer.a.a(observer);
        lifecycleContainer.b.add(observer);
        registry.d.put(key, lifecycleContainer);
        // filePicker keeps registry, request code, contract and key; its a(...) call in the select
        // button starts the picker.
        filePicker = new a.a.e.d(registry, requestCode, contract, key);
    }

    /**
     * Null URIs, as from a cancelled pick or an onCreate without intent data, are ignored.
     */
    public final void displayFromUri(Uri uri) {
        Log.v("trace", "uri : " + uri);
        if (uri == null) {
            return;
        }
        // A first URI, or the same one again, is loaded in this activity; a different URI starts a
        // new MainActivity with it as data, whose onCreate passes it back here, so each activity
        // works on one document.
        if (pdfUri == null || uri.equals(pdfUri)) {

            Log.v("trace", "display from uri");
            pdfUri = uri;
            String fileName = null;
            String scheme = uri.getScheme();

            // Only content URIs are queried for DISPLAY_NAME; any failure of the query is logged
            // and the name falls back to the last path segment below.
            if (scheme != null && scheme.equals(ContentResolver.SCHEME_CONTENT)) {
                // content types
                try (Cursor cursor =
                             getContentResolver().query(uri, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor
                                .getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        if (columnIndex != -1) {
                            fileName = cursor.getString(columnIndex);
                        }
                    }
                } catch (Exception e) {
                    Log.w("trace", "Couldn't retrieve file name", e);
                }
            }
            // Example: a content URI whose display name is report.pdf gives report.pdf; a file URI
            // ending in /docs/a.pdf gives a.pdf.
            pdfFileName = fileName == null ? uri.getLastPathSegment() : fileName;
            Log.v("trace", "pdf file name : " + pdfFileName);
            // Shows the file name as the title of this activity's task in the recents screen.
            setTaskDescription(new ActivityManager.TaskDescription(pdfFileName));
            // A new LoadPdfTask on each call, because an AsyncTask instance can be executed only
            // once.
            new LoadPdfTask().execute(new String[0]);
        } else {
            Log.v("trace", "startactivity");
            Intent intent = new Intent(this, MainActivity.class);
            intent.setData(uri);
            startActivity(intent);
        }

    }

    /**
     * Before Android M, or when WRITE_EXTERNAL_STORAGE is already held, the permission panel is
     * hidden and the main panel shown; otherwise a request with code 1 is made and the panels stay
     * as they are until onRequestPermissionsResult calls back here.
     */
    public void checkStoragePermission() {
        // check for external storage permission strategy
        boolean permissionGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                a.i.d.a_2.j(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                permissionGranted = false;
            }
        }
        if (permissionGranted) {
            // then swipe layout to main layout
            findViewById(R.id.layoutPermission).setVisibility(View.GONE);
            findViewById(R.id.layoutImage2).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Installs a VM policy built with nothing enabled, replacing whatever VM policy the
        // process had.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        AdView mAdView = findViewById(R.id.adView);

        // Construct an AdRequest object from a builder
        b.b.b.a.a.e.a_2 adRequestBuilder = new b.b.b.a.a.e.a_2();
        // Puts a fixed string in the builder's n field before this first banner request is built.
        adRequestBuilder.a.n = "android_studio:ad_template";
        mAdView.a(adRequestBuilder.a());

        // Uses the same request code 1 as checkStoragePermission, so either request ends in
        // onRequestPermissionsResult.
        findViewById(R.id.btn_ask_permission).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                a.i.d.a_2.j(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        });

        findViewById(R.id.buttonSelectPDF).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.v("trace", "who call this ?");
                Log.v("trace", "Pick File");
                try {
                    // Only application/pdf documents are offered; the pick reaches displayFromUri
                    // through the callback registered in the constructor, and a device with no
                    // picker app gets the toast.
                    filePicker.a(
                            new String[]{"application/pdf"}, null);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(MainActivity.this, "Error on Pick File", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Returns the screen to its empty state: placeholders in the labels, underline and click
        // handler removed from the path label, select enabled, and every action button and the
        // page field disabled. pdfDocument, pdfUri and pageCount are left as they are, so a
        // different file picked later still opens in a new MainActivity.
        findViewById(R.id.buttonClear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView tv = findViewById(R.id.tv_path);
                tv.setText("no file selected");
                tv.setPaintFlags(0);
                tv.setOnClickListener(null);

                tv = findViewById(R.id.tv_result_path);
                tv.setText("no result file");
                tv.setPaintFlags(0);

                tv = findViewById(R.id.et_inputfile);
                tv.setText("no file selected");
                // disable preview
                findViewById(R.id.buttonPreview).setEnabled(false);


                findViewById(R.id.buttonSelectPDF).setEnabled(true);

                findViewById(R.id.buttonDelete).setEnabled(false);

                findViewById(R.id.buttonClear).setEnabled(false);

                findViewById(R.id.buttonOpenResult).setEnabled(false);
                // reset editext
                EditText et = findViewById(R.id.et_select_page);
                et.setText("");
                et.setEnabled(false);
            }
        });


        findViewById(R.id.buttonDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish editing the page selection before processing
                EditText et = findViewById(R.id.et_select_page);
                et.onEditorAction(EditorInfo.IME_ACTION_DONE);
                startPageDeletion(MainActivity.this);
            }
        });


        // The open-result button is enabled only after a successful save, so outputDir is set when
        // this runs.
        findViewById(R.id.buttonOpenResult).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openResultActivity(MainActivity.this);
            }
        });
        // pagetext validation
        final EditText et = findViewById(R.id.et_select_page);



        // Validates the selection on every edit and enables the delete button only for valid text:
        // a comma list whose items are a page number or a range a-b, with no leading zero and no
        // value above pageCount. Example with pageCount 10: 1,3-5,10 is valid, while 1,,3 and 0-2
        // and 3- and 11 and 1,2, are not.
        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // pageCount comes from the last successful LoadPdfTask and is 0 before any load,
                // so every number is then above it and nothing validates.
                int pages = pageCount;

                Boolean selectionValid = true;
                TextView tv_select_info = findViewById(R.id.tv_select_info);
                // While the info label is hidden no check runs and the button keeps its current
                // state.
                if (tv_select_info.getVisibility() == View.GONE) {
                    return;
                }

                // count comma
                String theString = s.toString();
                int count = 0;
                for (int i = 0; i < theString.length(); i++) {
                    if (theString.charAt(i) == ',') {
                        count++;
                    }
                }
                if (theString.length() > 0) {
                    String[] parts = theString.split(",");
                    // Commas are counted because split drops trailing empty strings: 1,2, splits
                    // into two parts but holds two commas, so count exceeds parts.length - 1 and
                    // the text is rejected.
                    if (count <= parts.length - 1) {
                        for (int i = 0; i < parts.length; i++) {
                            Boolean startsWithZero = false;
                            // An empty part comes from a leading or doubled comma, e.g. ,1 or
                            // 1,,2.
                            if (parts[i].length() == 0) {
                                selectionValid = false;
                                break;
                            } else if (parts[i].contains("-")) {

                                // count char "-"
                                count = 0;
                                for (int j = 0; j < parts[i].length(); j++) {
                                    if (parts[i].charAt(j) == '-') {
                                        count++;
                                    }
                                }

                                // if more than 1 "-" break
                                if (count > 1) {
                                    selectionValid = false;
                                    break;
                                }

                                // split on - also drops a trailing empty piece, so 3- gives a
                                // single piece and fails here, while -3 gives an empty first piece
                                // that the check just below rejects.
                                String[] parts_subint = parts[i].split("-");
                                if (parts_subint.length != 2) {
                                    selectionValid = false;
                                    break;
                                }
                                String val1 = parts_subint[0];
                                String val2 = parts_subint[1];

                                Log.v("trace", "val1 :" + val1 + ", val2 :" + val2);
                                if (val1.length() == 0) {
                                    selectionValid = false;
                                    break;
                                }

                                // test 0 first
                                startsWithZero = Character.toString((val1.charAt(0))).equals("0");
                                startsWithZero = startsWithZero | Character.toString((val2.charAt(0))).equals("0");
                                // A leading 0 on either bound rejects both 0 itself and padded
                                // forms such as 03, so every accepted bound is at least 1.
                                if (startsWithZero) {
                                    selectionValid = false;
                                    break;
                                }

                                // test for size greater that pages
                                int val_1;
                                int val_2;
                                try {
                                    val_1 = Integer.parseInt(val1);
                                    val_2 = Integer.parseInt(val2);
                                } catch (NumberFormatException e) {
                                    // not a number, or too large for an int
                                    selectionValid = false;
                                    break;
                                }

                                // Only the upper limit is checked and the two bounds may come in
                                // either order, so 5-3 passes and DeletePagesTask treats it as a
                                // descending range.
                                if (val_1 > pages || val_2 > pages) {
                                    selectionValid = false;
                                    break;
                                }

                            } else {


                                // test for 0
                                startsWithZero = Character.toString((parts[i].charAt(0))).equals("0");
                                if (startsWithZero) {
                                    selectionValid = false;
                                    break;
                                }
                                try {
                                    if (Integer.parseInt(parts[i]) > pages) {
                                        selectionValid = false;
                                        break;
                                    }
                                } catch (NumberFormatException e) {
                                    // not a number, or too large for an int
                                    selectionValid = false;
                                    break;
                                }
                            }
                        }
                    } else {
                        selectionValid = false;
                    }
                } else {
                    selectionValid = false;
                }
                // display error

                Button btn = findViewById(R.id.buttonDelete);
                EditText et = findViewById(R.id.et_select_page);
                // The outcome changes only the label, the text colour and the delete button; the
                // typed text is never altered.
                if (selectionValid) {
                    tv_select_info.setText("valid selection");
                    et.setTextColor(Color.BLACK);
                    btn.setEnabled(true);
                } else {
                    tv_select_info.setText("invalid selection ");
                    et.setTextColor(Color.RED);
                    btn.setEnabled(false);
                }

            }
        });

        // The permission panel is shown by default and checkStoragePermission swaps in the main
        // panel when the permission is already held.
        findViewById(R.id.layoutPermission).setVisibility(View.VISIBLE);
        findViewById(R.id.layoutImage2).setVisibility(View.GONE);
        checkStoragePermission();
        // a document handed to this activity as its data is loaded at once
        displayFromUri(getIntent().getData());
        // --- setup billing ---
        Log.v("trace", "this is setup billing...");
        skuList = new ArrayList();
        skuList.add(getString(R.string.sku_noads));
        final b.a.a.a.d trans_client = new b.a.a.a.d(true, this, this);
        this.billingClient = trans_client;

        BillingSetupListener lis_1 = new BillingSetupListener(this);

        g quoting;
        // Connection outcomes: a() true reports v.k at once; field a equal to 1 or 3 reports v.d
        // or v.l; otherwise a is set to 1 and a service bind is attempted.
        if (trans_client.a()) {

            b.b.b.a.e.e.b_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            quoting = v.k;
        } else {
            final int prevState = trans_client.a;
            if (prevState == 1) {
                b.b.b.a.e.e.b_2.h("BillingClient",
                        "Client is already in the process of connecting to billing service.");
                quoting = v.d;
            } else if (prevState == 3) {
                b.b.b.a.e.e.b_2.h("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                quoting = v.l;
            } else {
                // Set up the event handler
                trans_client.a = 1;
                x x_1 = trans_client.d_3;
                y y_1 = x_1.b;
                Context context_1 = x_1.a;
                IntentFilter f_inf = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");

                // The PURCHASES_UPDATED receiver is registered at most once, guarded by y_1.b_4.
                if (!y_1.b_4) {
                    context_1.registerReceiver(y_1.c.b, f_inf);
                    y_1.b_4 = true;
                }
                b.b.b.a.e.e.b_2.e("BillingClient", "Starting in-app billing setup.");
                // lis_1 is wrapped in trans_client.g, the connection object later passed to
                // bindService.
                trans_client.g = trans_client.new a_2(lis_1, null);

                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                PackageManager manager = trans_client.e.getPackageManager();
                List<ResolveInfo> intentServices = manager.queryIntentServices(intent, 0);
                // Only the first resolved service is used, and it must belong to
                // com.android.vending and have a name; anything else logs a failure message.
                if (intentServices != null && !intentServices.isEmpty()) {
                    ServiceInfo serInf = intentServices.get(0).serviceInfo;
                    if (serInf != null) {
                        String serInf_pkgn = serInf.packageName;
                        String serInf_n = serInf.name;
                        String failMessage;
                        if (!"com.android.vending".equals(serInf_pkgn) || serInf_n == null) {
                            failMessage = "The device doesn't have valid Play Store.";
                        } else {
                            ComponentName cn = new ComponentName(serInf_pkgn, serInf_n);
                            Intent execInt = new Intent(intent);
                            execInt.setComponent(cn);
                            execInt.putExtra("playBillingLibraryVersion", trans_client.b_4);

                            // A successful bind returns from onCreate, so on that path lis_1.a is
                            // not called here.
                            if (trans_client.e.bindService(execInt, trans_client.g, 1)) {
                                b.b.b.a.e.e.b_2.e("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            failMessage = "Connection to Billing service is blocked.";
                        }
                        b.b.b.a.e.e.b_2.h("BillingClient", failMessage);
                    }
                }
                // Any failure to resolve or bind resets a to 0 and reports v.c to lis_1.
                trans_client.a = 0;
                b.b.b.a.e.e.b_2.e("BillingClient", "Billing service unavailable on device.");
                quoting = v.c;
            }
        }
        lis_1.a(quoting);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main3, menu);
        // Kept so checkNoAdsPurchase can enable or disable the remove-ads entry.
        this.optionsMenu = menu;
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Starts a purchase of the no-ads item: finds it in skuDetailsList, builds parameters
        // holding only that item, checks client capabilities, fetches a buy bundle within 5000 ms
        // and opens ProxyBillingActivity with it. Failures are reported through client.b, and
        // every path that does not throw returns true.
        if (id == R.id.remove_ads) {

            String remove_ads_sku = getString(R.string.sku_noads);
            Log.v("trace", "start purchase...");
            int skuidx = 0;
            b.a.a.a.j my_sku;
            // Linear search by a(); when nothing matches, skuidx ends equal to the size and the
            // check below ends the click.
            for (skuidx = 0; skuidx < skuDetailsList.size(); skuidx++) {
                if (skuDetailsList.get(skuidx).a().equals(remove_ads_sku)) {
                    break;
                }
            }
            // the no-ads item is not among the loaded sku details
            if (skuidx >= skuDetailsList.size()) {
                return true;
            }

            my_sku = skuDetailsList.get(skuidx);
            ArrayList<b.a.a.a.j> ski = new ArrayList<>();
            ski.add(my_sku);

            if (ski.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }

            for (b.a.a.a.j ormt : ski) {
                if (ormt == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }
            if (ski.size() > 1) {
                String catToCompare = ski.get(0).b();
                for (b.a.a.a.j ormt : ski) {
                    if (!catToCompare.equals(ormt.b())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                // Here is checking same package
                String pckToCompare = ski.get(0).c();
                if (TextUtils.isEmpty(pckToCompare)) {
                    for (b.a.a.a.j ormt : ski) {
                        if (!TextUtils.isEmpty(ormt.c())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                } else {
                    for (b.a.a.a.j ormt : ski) {
                        if (!pckToCompare.equals(ormt.c())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
            }
            // Every optional field is left empty; only g, the one-item list, is set, and h is
            // false.
            f param = new f(null);
            param.a = null;
            param.b = null;
            param.e = null;
            param.c = null;
            param.d = null;
            param.f = 0;
            param.g = ski;
            param.h = false;

            g client_result;
            final b.a.a.a.d client = (b.a.a.a.d) billingClient;

            // Without a() the flow stops with v.l, reported at the end through client.b.
            if (!client.a()) {
                client_result = v.l;
            } else {
                ArrayList skuItems = new ArrayList<>();
                skuItems.addAll(param.g);
                final b.a.a.a.j skdt = (b.a.a.a.j) skuItems.get(0);
                String alpha1 = skdt.b();
                // An item whose b() is subs needs client.h; the checks that follow each map a
                // missing capability to its own result.
                if (alpha1.equals("subs") && !client.h) {
                    b.b.b.a.e.e.b_2.h("BillingClient", "Current client doesn't support subscriptions.");
                    client_result = v.n;
                } else {
                    int alpha2 = param.c != null ? 1 : 0;
                    if (alpha2 != 0 && !client.i) {
                        b.b.b.a.e.e.b_2.h("BillingClient",
                                "Current client doesn't support subscriptions update.");
                        client_result = v.o;
                    } else {
                        // allPackaged stays 1 only when every item has a non-empty c(). The other
                        // parameter fields are empty, so extraParams equals that flag: one item
                        // with a package name makes it true and, without client.j, gives v.h.
                        int allPackaged = 1;
                        for (b.a.a.a.j skuItem : param.g) {
                            if (skuItem.c().isEmpty()) {
                                allPackaged = 0;
                                break;
                            }
                        }
                        boolean extraParams = param.h || param.b != null || param.a != null
                                || param.e != null || param.f != 0 || allPackaged != 0;
                        if (extraParams && !client.j) {
                            b.b.b.a.e.e.b_2.h("BillingClient",
                                    "Current client doesn't support extra params for buy intent.");
                            client_result = v.h;
                        } else {
                            String msg = "";
                            for (int i = 0; i < skuItems.size(); i++) {
                                msg = msg + skuItems.get(i);
                                if (i < skuItems.size() - 1) {
                                    msg = msg + ", ";
                                }
                            }
                            b.b.b.a.e.e.b_2.e("BillingClient",
                                    "Constructing buy intent for " + msg + ", item type: " + alpha1);
                            Callable fcall;
                            // With client.j the call goes through n with a Bundle holding only the
                            // non-empty options; otherwise m is used when param.c is set and p
                            // when it is not.
                            if (client.j) {
                                f skParams = param;
                                final b.a.a.a.j skDetails = skdt;
                                final String packageName1 = skdt.c();
                                boolean cl_2 = client.l;
                                boolean crunch = client.p;
                                String cl_3 = client.b_4;

                                Bundle intentParams = new Bundle();
                                intentParams.putString("playBillingLibraryVersion", cl_3);
                                if (skParams.f != 0)
                                {
                                    intentParams.putInt("prorationMode", skParams.f);
                                }
                                if (!TextUtils.isEmpty(skParams.b))
                                {
                                    intentParams.putString("accountId", skParams.b);
                                }
                                if (!TextUtils.isEmpty(skParams.e))
                                {
                                    intentParams.putString("obfuscatedProfileId", skParams.e);
                                }
                                if (skParams.h)
                                {
                                    intentParams.putBoolean("vr", true);
                                }
                                if (!TextUtils.isEmpty(skParams.c))
                                {
                                    intentParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[] { skParams.c })));
                                }
                                if (!TextUtils.isEmpty(skParams.d))
                                {
                                    intentParams.putString("oldSkuPurchaseToken", skParams.d);
                                }
                                // enablePendingPurchases is added only when both l and p of the
                                // client are true.
                                if (cl_2 && crunch) {
                                    intentParams.putBoolean("enablePendingPurchases", true);
                                }
                                if (!skDetails.b.optString("skuDetailsToken").isEmpty()) {
                                    intentParams.putString("skuDetailsToken", skDetails.b.optString("skuDetailsToken"));
                                }
                                if (!TextUtils.isEmpty(packageName1)) {
                                    intentParams.putString("skuPackageName", packageName1);
                                }
                                if (!TextUtils.isEmpty(client.r)) {
                                    intentParams.putString("accountName", client.r);
                                }
                                if (skuItems.size() > 1) {
                                    ArrayList<String> skuList = new ArrayList<>(skuItems.size() - 1);
                                    for (int ii = 1; ii < skuItems.size(); ii++) {
                                        skuList.add(((b.a.a.a.j) skuItems.get(ii)).a());
                                    }
                                    intentParams.putStringArrayList("additionalSkus", skuList);
                                }
                                // Operation number: 9 when client.l is true, else 7 when param.h,
                                // else 6; with h false here that means 9 or 6.
                                final int chainedOp = client.l ? 9 : (param.h ? 7 : 6);
                                fcall = new n(client, chainedOp, skDetails, alpha1, skParams, intentParams);
                            }
                            else {
                                if (alpha2 != 0) {
                                    fcall = new m(client, param, skdt);
                                } else {
                                    fcall = new p(client, skdt, alpha1);
                                }
                            }
                            // Both the queue and the wait use 5000 ms; a non-zero response code
                            // read from the bundle is turned into a g through g.a() and reported
                            // with client.b.
                            Future future_to = client.c(fcall, 5000L, null);
                            try {
                                Bundle buyIntentBundle = (Bundle) future_to.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = b.b.b.a.e.e.b_2.a(buyIntentBundle, "BillingClient");
                                String debugMessage = b.b.b.a.e.e.b_2.g(buyIntentBundle, "BillingClient");
                                if (responseCode != 0) {
                                    b.b.b.a.e.e.b_2.h("BillingClient",
                                            "Unable to buy item, Error response code: " + responseCode);
                                    g.a_2 abc = g.a();
                                    abc.a = responseCode;
                                    abc.b = debugMessage;
                                    client.b(abc.a());
                                    return true;
                                }
                                // ProxyBillingActivity gets client.s under result_receiver and the
                                // BUY_INTENT pending intent taken from the bundle.
                                Intent newIntent = new Intent(MainActivity.this, ProxyBillingActivity.class);
                                newIntent.putExtra("result_receiver", client.s);
                                newIntent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                startActivity(newIntent);
                                return true;
                            } catch (TimeoutException | CancellationException error) {
                                b.b.b.a.e.e.b_2.h("BillingClient",
                                        "Time out while launching billing flow: ; for sku: " + msg
                                                + "; try to reconnect");
                                // A timeout or cancel maps to v.m and any other exception to v.l;
                                // both fall through to client.b below.
                                client_result = v.m;
                            } catch (Exception error) {
                                b.b.b.a.e.e.b_2.h("BillingClient", "Exception while launching billing flow: ; for sku: " + msg + "; try to reconnect");
                                client_result = v.l;
                            }
                        }
                    }
                }
            }
            client.b(client_result);
            return true;
        }

        else if (id == R.id.share_app) {

            // Any failure to start the chooser is swallowed and the item still counts as handled.
            try {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Delete PDF page");
                String sAux = "\nLet me recommend you this application\n\n";
                sAux = sAux + "https://play.google.com/store/apps/details?id=" + "com.android.billingclient" + "\n\n";
                sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(sendIntent, "Share with"));

            } catch (Exception e) {

            }
            return true;
        } else if (id == R.id.rate_app) {
            // Tries the market scheme first and falls back to a web address when no app handles
            // it; NO_HISTORY keeps the store off this task's back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it in a task of its own.
            Uri uri = Uri.parse("market://details?id="+"com.android.billingclient");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id="+"com.android.billingclient")));
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, matching the single-permission request; a denial
        // leaves the permission panel showing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkStoragePermission();
        }
    }

    /**
     * Builds "<name>_deleted.pdf" in the output folder and stores that folder in outputDir for
     * openResultActivity. A ".pdf" extension, in any case, is cut off, so "report.pdf" gives
     * "report_deleted.pdf" and "report" keeps its name. getName drops any directory part left in the
     * display name. A folder that cannot be made throws, so nothing is written elsewhere.
     */
    public static File createOutputFile(MainActivity activity) throws IOException {
        // remove the file extension
        String baseName = new File(activity.pdfFileName.regionMatches(true, activity.pdfFileName.length() - 4, ".pdf", 0, 4)
                ? activity.pdfFileName.substring(0, activity.pdfFileName.length() - 4) : activity.pdfFileName).getName();
        // on or above 11
        // output directory, external storage
        // check if valid and available
        File folder;
        // On Android 11 and later the folder sits under the public Documents directory, below that
        // at the root of external storage; both use the same Delete PDF Page subfolder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            folder = new File(android.os.Environment.getExternalStoragePublicDirectory(
                    android.os.Environment.DIRECTORY_DOCUMENTS) + "/Delete PDF Page/");
        } else {
            folder = new File(android.os.Environment.getExternalStorageDirectory() + "/Delete PDF Page/");
        }

        activity.outputDir = folder;

        if (!activity.outputDir.exists()) {
            if (!activity.outputDir.mkdirs()) {
                // If the folder cannot be created, outputDir becomes null and the deletion fails.
                activity.outputDir = null;
                throw new IOException("cannot create " + folder);
            }
        }
        // An existing file with this name is not checked; saving writes through a file output
        // stream, so a second run on the same input overwrites the earlier result.
        File outputfile = new File(activity.outputDir, baseName + "_deleted.pdf");
        return outputfile;
    }

    /**
     * Puts the screen in its processing state before DeletePagesTask starts: page field, select,
     * delete and open disabled, Clear enabled, though the task's onPreExecute disables Clear again
     * right away.
     */
    public static void startPageDeletion(final MainActivity activity) {
        TextView tv = activity.findViewById(R.id.tv_result_path);
        tv.setText("no result file");
        tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        activity.findViewById(R.id.et_select_page).setEnabled(false);

        activity.findViewById(R.id.buttonSelectPDF).setEnabled(false);

        activity.findViewById(R.id.buttonDelete).setEnabled(false);

        activity.findViewById(R.id.buttonClear).setEnabled(true);

        activity.findViewById(R.id.buttonOpenResult).setEnabled(false);

        tv.setText("Processing...");
        tv.setPaintFlags(0);
        // start page deletion
        try {
            // execute runs onPreExecute on this thread before returning, so an exception from it
            // or from execute shows conversion failed.
            activity.new DeletePagesTask().execute(new String[0]);
        } catch (Exception ex) {
            tv.setText("conversion failed");
            ex.printStackTrace();
        }

    }

    /**
     * Passes outputDir as a Serializable File extra named folder; it is null until
     * createOutputFile has run.
     */
    public static void openResultActivity(final MainActivity activity) {
        Intent intent = new Intent(activity, OpenResultActivity.class);
        intent.putExtra("folder", activity.outputDir);
        activity.startActivity(intent);

    }
    // thread working background ---- thread working background ---- thread working background
    public class LoadPdfTask extends AsyncTask {

        /**
         * Shown in onPreExecute and dismissed at the end of onPostExecute on every branch, the
         * password prompt included.
         */
        public ProgressDialog progressDialog;
        /**
         * Set only when the password is rejected; each retry uses a new task, so it starts false
         * again.
         */
        public boolean passwordNeeded=false;

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(MainActivity.this);
            this.progressDialog.setMessage("Loading ");
            this.progressDialog.show();
        }

        /**
         * Opens pdfUri with the current password. Only the exception caught as passwordEx sets
         * passwordNeeded, which makes onPostExecute ask for a password. password starts as "" and
         * keeps the last value typed.
         */
        @Override
        public Object doInBackground(Object[] objects) {
            try {
                // The stream is opened on the background thread, and a URI that cannot be opened
                // throws an IOException handled like an unreadable file. InvalidPasswordException
                // is itself an IOException, which is why it is caught first.
                InputStream is=getApplicationContext().getContentResolver().openInputStream(pdfUri);
                pdfDocument= PDDocument.load(is,password);

            }catch (InvalidPasswordException passwordEx){
                passwordNeeded=true;
            } catch (IOException e) {
                // not readable as a PDF: no document is kept, and onPostExecute says so
                pdfDocument=null;
                e.printStackTrace();
            }    return null;
        }

        @Override
        public void onPostExecute(final Object o) {
            // Three outcomes: a password prompt, an error toast when no document was read, or the
            // loaded state that sets pageCount and enables selection.
            if ( passwordNeeded ) {
                    // ask for the document password
                    LayoutInflater li = LayoutInflater.from(MainActivity.this);
                    View promptView = li.inflate(R.layout.user_input_dialog_box, null);
                    a.b.k.g.a_2 alertDialogBuilder = new a.b.k.g.a_2(MainActivity.this);
                    // set the custom layout
                    AlertController.b_2 dialogParams = alertDialogBuilder.a_5;
                    dialogParams.t = promptView;
                    dialogParams.s = 0;
                    dialogParams.u = false;
                    final EditText userInput = promptView.findViewById(R.id.userInputDialog);
                    dialogParams.m = false;

                    dialogParams.i = "Open";
                    // Open stores the typed text in password and starts a new LoadPdfTask with it;
                    // a wrong password leads back to this same prompt.
                    dialogParams.j = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {

                                    password = userInput.getText().toString();
                                    new LoadPdfTask().execute(new String[0]);
                                }
                            };
                    dialogParams.k = "Cancel";
                    // Cancel only closes the dialog, leaving pdfDocument as it was.
                    dialogParams.l = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            };
                    // create alert dialog and show it
                    alertDialogBuilder.a().show();
            } else if (pdfDocument==null) {
                Toast.makeText(MainActivity.this, "Error on Open File", Toast.LENGTH_SHORT).show();
            } else{
                // The page selection TextWatcher checks every typed number against this value.
                pageCount=pdfDocument.getNumberOfPages();

                TextView txt= findViewById(R.id.tv_path);
                txt.setText(pdfFileName+System.getProperty("line.separator")+"("+pageCount+" pages)");

                // view preview
                findViewById(R.id.buttonPreview).setEnabled(true);

                findViewById(R.id.buttonPreview).setOnClickListener(new PreviewClickListener(MainActivity.this));


                findViewById(R.id.buttonClear).setEnabled(true);
                findViewById(R.id.buttonOpenResult).setEnabled(false);
                EditText et = findViewById(R.id.et_select_page);
                // Clearing the field fires the TextWatcher, which, when the info label is visible,
                // marks the empty text invalid and keeps delete disabled until pages are typed.
                et.setText("");
                et.setEnabled(true);
            Log.v("trace","page number : "+pageCount);
            // A one-page document cannot lose pages, so the field is locked and the label says
            // why.
            if (pageCount==1){
                et.setEnabled(false);
                TextView tv=(TextView)findViewById(R.id.tv_select_info);
                tv.setText("only contains 1 page");

            }
            }
            progressDialog.dismiss();

        }

        @Override
        public void onProgressUpdate(Object[] values) {
        }
    }

    public class DeletePagesTask extends AsyncTask {
        /**
         * Set by createOutputFile during doInBackground and shown by onPostExecute after a
         * successful save.
         */
        public File outputFile;
        public ProgressDialog progressDialog;
        /**
         * Read from the field in onPreExecute, on the UI thread, so doInBackground never touches
         * views.
         */
        public String pageRanges;
        /**
         * Set by doInBackground on any IOException; onPostExecute then shows the failure.
         */
        public boolean deleteFailed=false;

        @Override
        public void onPreExecute() {
            this.progressDialog = new ProgressDialog(MainActivity.this);
            this.progressDialog.setMessage("Processing...");
            progressDialog.show();

            EditText et = findViewById(R.id.et_select_page);
            pageRanges = et.getText().toString();
            Log.v("trace", "split pdf pre execute");

            TextView tv = findViewById(R.id.tv_result_path);
            tv.setVisibility(View.VISIBLE);
            tv.setText("Processing...");

            // Clear stays disabled while the task runs; onPostExecute enables it again on both
            // outcomes.
            findViewById(R.id.buttonClear).setEnabled(false);


        }

        /**
         * After a save, Open Result and Clear are re-enabled, and the result line ends up showing
         * outputFile's path.
         */
        @Override
        public void onPostExecute(final Object o) {

            Log.v("trace", "split pdf post execute");

            Log.v("trace", "then what happen ? 1 ");
            TextView tv = findViewById(R.id.tv_result_path);
            // A failed copy or save leaves Open Result disabled, and Clear starts again.
            if (deleteFailed) {
                tv.setText("conversion failed");
                findViewById(R.id.buttonClear).setEnabled(true);
                progressDialog.dismiss();
                return;
            }
            tv.setText("Process Complete!");
            tv = findViewById(R.id.tv_result_path);
            tv.setText("Images result saved in :\n" + outputDir.getAbsolutePath());
            tv.setVisibility(View.VISIBLE);


            findViewById(R.id.buttonOpenResult).setEnabled(true);

            findViewById(R.id.buttonClear).setEnabled(true);
            tv = findViewById(R.id.tv_result_path);
            tv.setText(outputFile.getAbsolutePath());
            Log.v("trace", "then what happen ? 2 ");
            progressDialog.dismiss();
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            // publishProgress always passes a one-element String array, shown in both the result
            // label and the dialog.
            String[] str = (String[]) values;
            TextView tv = findViewById(R.id.tv_result_path);
            tv.setText(str[0]);
            progressDialog.setMessage(str[0]);
        }

        @Override
        public Object doInBackground(Object[] objects) {

            String[] str = null;
            // The text has already passed the TextWatcher, so each part is a number or a range;
            // e.g. 2,4-6 gives the parts 2 and 4-6.
            String[] pages = pageRanges.split(",");
            ArrayList<Integer> selectedPages=new ArrayList<>();
            PDDocument sourcePDF=pdfDocument;
            PDDocument outputPDF=new PDDocument();
            try {
                for (int i = 0; i < pages.length; i++) {
                    str=new String[1];
                    // i is zero-based, so the first message reads processing 0 of n.
                    str[0] = "processing " + i + " of " + pages.length + " pages";
                    publishProgress(str);
                    Log.v("trace", "iteration "+i);
                    String page = pages[i];
                    int pos = page.indexOf("-");
                    // pos > 0 marks a range, since validated parts never start with -.
                    if (pos > 0) {
                        String[] subint = page.split("-");
                        int val1 = Integer.parseInt(subint[0]);
                        int val2 = Integer.parseInt(subint[1]);
                        Log.v("trace", "get page from :" + val1 + " to " + val2);

                        if (val1 < val2) {
                            Log.v("trace", "sampe sini?" + val1 + "--" + val2);
                            for (int j = val1; j <= val2; j++) {

                                // Pages are stored zero-based: 4-6 adds 3, 4 and 5, 6-4 adds 5, 4
                                // and 3, 4-4 adds only 3, and a single 2 adds 1.
                                selectedPages.add(j-1);
                                Log.v("trace","add page up "+j);
                            }

                        } else if (val1 > val2) {
                            for (int j = val1; j >= val2; j--) {
                                selectedPages.add(j-1);
                                Log.v("trace","add page down "+j);

                            }

                        } else {
                            selectedPages.add(val1-1);

                            Log.v("trace","add single page "+val1);

                        }
                    } else {
                        pos = Integer.parseInt(page);

                        selectedPages.add(pos-1);
                        Log.v("trace","add page subint "+pos);

                    }
                }

                // copy every page that was not selected for deletion
                for (int i=0;i<sourcePDF.getNumberOfPages();i++){
                    // Duplicates in selectedPages do no harm since only membership is tested.
                    // Example: ten pages with 2,4-6 selected keep indices 0, 2 and 6 to 9, seven
                    // pages in all.
                    if (!selectedPages.contains(i)) {
                        outputPDF.addPage(sourcePDF.getPage(i));
                    }
                }
                // The output path is made only after the page list is built; a folder that cannot
                // be created throws an IOException, which sets deleteFailed.
                outputFile=createOutputFile(MainActivity.this);
                str=new String[1];
                str[0]="processing "+outputFile.getName();
                publishProgress(str);
                Log.v("trace", "save file to:" + outputFile.getAbsolutePath() + ", is exists?" + outputFile.exists());
                // Pages added with addPage still draw on sourcePDF's content, so the source is
                // closed only after the output has been saved.
                outputPDF.save(outputFile);
                sourcePDF.close();
                outputPDF.close();
                Log.v("trace","all is done...");
            }catch (IOException ioe) {
                ioe.printStackTrace();
                deleteFailed=true;
                // both documents are closed after a failure too
                try {
                    sourcePDF.close();
                    outputPDF.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        // The return value is unused; onPostExecute reads deleteFailed and outputFile instead.
        return null;


        }

    }
}
