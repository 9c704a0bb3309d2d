/*
 * Drives a single-screen battery calculator: onCreate starts the ads SDK once, requests an
 * interstitial, picks one of three layouts by screen width, checks for a speech engine, applies
 * LCD and key art chosen in preferences, and wires every tile, key, switch and panel to listener
 * classes built with this activity. The public fields are the shared state those listeners reach
 * through that activity reference. addDigitViews renders a string as one LCD-styled cell per
 * character. scrollToBattery centres a battery tile, and speak reads text aloud. Both of those
 * touch views that onCreate looks up, so they are only usable after onCreate has finished.
 */
package com.jalvovo.battery_wizard_lite;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.c_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvovo.battery_wizard.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import n2.b2_2;
import n2.m4;
import n2.q4;
import n2.q_2;

import t1.e_2;
import t1.j_2;

import com.squareup.picasso.Picasso;

import app.calc.ui.NoOpClickListener;
import app.calc.ui.TtsInitListener;
import app.calc.ui.CheckedVisibilityListener;
import app.calc.ui.BackupCheckedListener;
import app.calc.ui.AlwaysOccupiedCheckedListener;
import app.calc.ui.DigitKeyClickListener;
import app.calc.ui.PresetKeyClickListener;
import app.calc.ui.QuiescentKeyClickListener;
import app.calc.ui.PresetPanelClickListener;
import app.calc.ui.PanelToggleClickListener;
import app.calc.ui.KeypadClickListener;

import x1.l_2;
import x1.s1_2;
import x1.t1_2;
import x1.v1_2;
import x1.w1_2;

import z1.a_2;

/**
 * Fields are public and each listener is constructed with this activity, so the views and values
 * assigned here are reachable from those listener objects.
 */
public class MainActivity extends android.app.Activity {

    /**
     * Scroll container for the eight battery tiles, positioned by scrollToBattery.
     */
    public HorizontalScrollView batteryScroll;



    public TextView printerText;

    public ImageView printerButton;

    public ImageView printButton;

    public ConstraintLayout printerLayout;

    /**
     * Offers the hour choices 1 to 24 set up in onCreate; its background is chosen by
     * lcdColorScheme.
     */
    public Spinner hoursSpinner;

    /**
     * The eight battery tiles, numbered to match the argument of scrollToBattery.
     */
    public ConstraintLayout batteryLayout1, batteryLayout2, batteryLayout3, batteryLayout4, batteryLayout5, batteryLayout6, batteryLayout7, batteryLayout8;

    public ConstraintLayout keypadLayout;

    public ImageView largeBatteryImage;

    public ImageView exitDetailsImage;

    /**
     * Stays null until the load callback in onCreate delivers an object, and is set back to null
     * when the load fails, so any user must check for null first.
     */
    public a_2 interstitialAd;

    public TextView batteryDetailsText;

    /**
     * Empty means no custom logo; otherwise a Picasso load source. It is read from pref_key_logo
     * only in onCreate, and the Save button of the logo dialog writes the preference without
     * touching this field.
     */
    public String logoPath = "";

    /**
     * Sizing of LCD digit cells: width and margin in pixels, text size in sp. onCreate replaces
     * these defaults, and every addDigitViews call replaces them again.
     */
    public int digitTextSize = 40, digitWidth = 30, digitMargin = 5;

    /**
     * Null when the speech engine package was not found, and in that case speak() does nothing.
     */
    public TextToSpeech textToSpeech;

    public String enteredText = "";

    public int entryStep = 0;
    public int decimalPointEntered = 0;

    /**
     * Boxed values, so they start as null rather than 0.
     */
    public Double quiescentCurrent, alarmCurrent, deratingFactor;

    public TextView hoursVacantText;

    /**
     * Text for the eight battery sizes; when passed to speak(), the SLA prefix is read letter by
     * letter.
     */
    public String label1_2Amp = "SLA 12 Volt, 1.2 Amp rechargeable battery";
    public String label2_1Amp = "SLA 12 Volt, 2.1 Amp rechargeable battery";
    public String label3_4Amp = "SLA 12 Volt, 3.4 Amp rechargeable battery";
    public String label7_0Amp = "SLA 12 Volt, 7.0 Amp rechargeable battery";
    public String label12_0Amp = "SLA 12 Volt, 12.0 Amp rechargeable battery";
    public String label17_0Amp = "SLA 12 Volt, 17.0 Amp rechargeable battery";
    public String label26_0Amp = "SLA 12 Volt, 26.0 Amp rechargeable battery";
    public String label38_0Amp = "SLA 12 Volt, 38.0 Amp rechargeable battery";

    /**
     * Values 1 to 5 select red, orange, cyan, new_lcd with green digits, and blue art. The default
     * is 5 unless pref_color holds a number.
     */
    public int lcdColorScheme = 5;
    /**
     * Values 1 to 4 select black, standard, red and r_ key art. The default is 1 unless
     * pref_key_color holds a number.
     */
    public int keyColorScheme = 1;
    /**
     * Both this field and lcdImage look up R.id.imgLCD, so they point to the same view.
     * addDigitViews uses its width for mid-sized screens.
     */
    public ImageView lcdBackgroundImage;

    public LinearLayout lcdBackgroundPanel1;
    public LinearLayout lcdBackgroundPanel2;
    public LinearLayout lcdBackgroundPanel3;



    /**
     * The height of this layout sets each digit cell's height in addDigitViews.
     */
    public LinearLayout lcdBackgroundLayout2;
    public Switch standardsSwitch, generatorSwitch, propertyStateSwitch;


    public ImageView digitKey1, digitKey2, digitKey3, digitKey4, digitKey5, digitKey6, digitKey7, digitKey8, digitKey9, digitKey0, decimalKey, equalsKey, cancelKey, startKey;

    public ImageView clearButton;
    public TextView propertyText, lifeText, hasGeneratorText, noGeneratorText;
    public ImageView lcdImage;

    public ImageView lcdLogo;



    /**
     * Setup runs in a fixed order: ads, layout choice and side margins, speech check, immersive
     * mode, preferences, splash timer, view lookups, theming, then listeners. Listeners are
     * attached only after every view field is assigned.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which the platform enforces by
        // throwing if content is already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        InitializationListener listener = new InitializationListener();
        w1_2 instance = w1_2.b();
        boolean startInitialization = false;
        // Under the lock on instance.a, a caller that finds c set only queues its listener. A
        // caller that finds d set calls a() instead. Otherwise this caller sets c, queues the
        // listener and goes on to run the setup below.
        synchronized (instance.a) {
            if (instance.c) {
                instance.b.add(listener);
            } else if (instance.d) {
                instance.a();
            } else {
                instance.c = true;
                instance.b.add(listener);
                startInitialization = true;
            }
        }
        // Only the first request starts the ads SDK initialization.
        if (startInitialization) {
            // Setup runs under a second lock, instance.e. A RemoteException from the first calls
            // is logged, and the thread choice below still runs.
            synchronized (instance.e) {
                try {
                    instance.e(this);
                    instance.f.u(new v1_2(instance));
                    instance.f.C0(new b2_2());
                    Objects.requireNonNull(instance.g);
                    Objects.requireNonNull(instance.g);
                } catch (RemoteException e) {
                    q4.f("MobileAdsSettingManager initialization failed", e);
                }
                q_2.a(this);
                // The log texts name the three outcomes. With both flags true, the work goes to
                // the m4.a executor. If n2.w.b or the q_2.g flag is false, it runs on this thread.
                // Otherwise it goes to m4.b.
                if (((Boolean) n2.w.a.c()).booleanValue() && ((Boolean) l_2.d.c.a(q_2.g)).booleanValue()) {
                    q4.b("Initializing on bg thread");
                    m4.a.execute(new s1_2(instance, this, listener));
                } else if (!((Boolean) n2.w.b.c()).booleanValue() || !((Boolean) l_2.d.c.a(q_2.g)).booleanValue()) {
                    q4.b("Initializing on calling thread");
                    instance.d(this);
                } else {
                    m4.b.execute(new t1_2(instance, this, listener));
                }
            }
        }
        // The request uses a default builder. The result arrives later through the callback, so
        // interstitialAd is still null when onCreate returns.
        e_2 adRequest = new e_2(new e_2.a_2());
        a_2.a(this,
                "ca-app-pub-0000000000000000/0000000000", adRequest,
                new c_2() {
                    // The method that receives a j_2 clears the field, so after a failed load
                    // nothing is kept.
                    @Override
                    public final void i(j_2 adError) {
                        interstitialAd = null;
                    }
                    @Override
                    public final void j(Object interstitialAd1)
                    {
                        interstitialAd = (a_2)interstitialAd1;
                    }
                });



        // Width tiers, traced: 540 px uses activity_main600, 720 px uses activity_main840, and
        // 1080 px uses activity_main_large.
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        if(widthPixels < 600) {
            setContentView(R.layout.activity_main600);
        }
        else if(widthPixels < 840){
            setContentView(R.layout.activity_main840);
        }
        else
            setContentView(R.layout.activity_main_large);

        // The blank side views get a third of the screen width plus fixed extras. At width 1080,
        // left becomes 360+8=368 px and right becomes 360+55=415 px.
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;

        View leftView = findViewById(R.id.leftBlankLayout);
        View rightView = findViewById(R.id.rightBlankLayout);
        ViewGroup.LayoutParams layoutParams = leftView.getLayoutParams();
        layoutParams.width = (width / 3) + 8;
        leftView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = rightView.getLayoutParams();
        layoutParams2.width = (width / 3) + 55;
        rightView.setLayoutParams(layoutParams2);


        boolean ttsInstalled = false;

        // Lists the activities that answer the TTS data-check action and looks among them for the
        // one package named below.
        Intent checkIntent = new Intent();
        checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        PackageManager pm = getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(checkIntent, PackageManager.GET_META_DATA);
        for(ResolveInfo ri: list) {
            if(ri.activityInfo.applicationInfo.packageName.equals("com.google.android.tts"))
            {
                ttsInstalled=true;
                break;
            }
        }

        // Without that package, the store page is opened and textToSpeech stays null. Creating the
        // engine happens only in onCreate, so speech stays off until the activity is created
        // again.
        if(!ttsInstalled){
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setData(Uri.parse("market://details?id=com.google.android.tts"));
            try {
                startActivity(installIntent);
            } catch (ActivityNotFoundException e) {
                // No store app handles the link; the app runs on without speech.
            }
        }
        else
        {
            // Creating the engine starts it asynchronously, and TtsInitListener receives this
            // activity for the init result.
            textToSpeech = new TextToSpeech(this, new TtsInitListener(this));
        }

        //Hide status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);


        // From Android P on, lets the window extend into a display cutout along the short edges.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
        {
            Window w = MainActivity.this.getWindow();
            w.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }



        // An empty or missing preference keeps the field default. A non-numeric stored value would
        // make parseInt throw NumberFormatException and end onCreate.
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String selVal = sp.getString("pref_color", "");
        if(!selVal.equalsIgnoreCase(""))
            lcdColorScheme = Integer.parseInt(selVal);

        selVal = sp.getString("pref_key_color","");
        if(!selVal.equalsIgnoreCase(""))
            keyColorScheme = Integer.parseInt(selVal);

        selVal = sp.getString("pref_key_logo","");
        if(!selVal.equalsIgnoreCase(""))
            logoPath = selVal;

        // Hide the splash screen and show the logo after 5 seconds.
        final ConstraintLayout splash_image = findViewById(R.id.splash_image);
        splash_image.setVisibility(View.VISIBLE);
        // Fires after 5000 ms on the UI thread. It reads lcdLogo when it runs, and by then the
        // view has been assigned further down in onCreate. An empty logoPath skips the Picasso
        // load and shows the logo from the layout.
        splash_image.postDelayed(new Runnable() {
            @Override
            public void run() {
                splash_image.setVisibility(View.GONE);

                if (!logoPath.equals("")) {
                    Picasso.with(MainActivity.this).load(logoPath).into(lcdLogo);
                }
                lcdLogo.setVisibility(View.VISIBLE);

            }
        }, 5000);



        Log.d("TESTX","TESTX screen width " + widthPixels);
        // Traced through these steps: below 1440 px the values always end as 29, 45 and 3,
        // whatever the first two blocks set; from 1440 px up they end as 5, 5 and 1.
        if(widthPixels >= 480 && widthPixels < 600)
        {
            digitWidth = 10;
            digitTextSize = 28;
            digitMargin = 0;
        }
        if(widthPixels >= 600 && widthPixels < 800)
        {
            digitWidth = 17;
            digitTextSize = 28;
            digitMargin = 1;
        }
        digitWidth = 29;
        digitTextSize = 45;
        digitMargin = 3;
        if(widthPixels >= 1440 && widthPixels < 1600)
        {
            digitWidth = 5;
            digitTextSize = 5;
            digitMargin = 1;
        }
        if(widthPixels >= 1600)
        {
            Log.d("TESTX","TESTX Here 1600");
            digitWidth = 5;
            digitTextSize = 5;
            digitMargin = 1;
        }

        batteryScroll = findViewById(R.id.horizontalScrollView);
        hoursVacantText = findViewById(R.id.txtHoursVacant);
        hoursSpinner = findViewById(R.id.spinHours);
        batteryLayout1 = findViewById(R.id.bat1);
        batteryLayout2 = findViewById(R.id.bat2);
        batteryLayout3 = findViewById(R.id.bat3);
        batteryLayout4 = findViewById(R.id.bat4);
        batteryLayout5 = findViewById(R.id.bat5);
        batteryLayout6 = findViewById(R.id.bat6);
        batteryLayout7 = findViewById(R.id.bat7);
        batteryLayout8 = findViewById(R.id.bat8);
        lcdImage = findViewById(R.id.imgLCD);
        batteryDetailsText = findViewById(R.id.idBatteryDetails);
        largeBatteryImage = findViewById(R.id.imgLargeBattery);

        exitDetailsImage = findViewById(R.id.imgExitBatteryDetails);
        ConstraintLayout ll = findViewById(R.id.layoutBatteryDetails);
        // INVISIBLE hides the details panel but keeps its layout space, unlike GONE.
        ll.setVisibility(View.INVISIBLE);



        // An lcdColorScheme outside 1 to 5 matches no line, so the LCD and spinner keep their
        // layout backgrounds.
        if(lcdColorScheme == 1) lcdImage.setBackgroundResource(R.drawable.lcd_red);
        if(lcdColorScheme == 2) lcdImage.setBackgroundResource(R.drawable.lcd_orange);
        if(lcdColorScheme == 3) lcdImage.setBackgroundResource(R.drawable.lcd_cyan);
        if(lcdColorScheme == 4) lcdImage.setBackgroundResource(R.drawable.new_lcd);
        if(lcdColorScheme == 5) lcdImage.setBackgroundResource(R.drawable.blue_lcd);

        if(lcdColorScheme == 1) hoursSpinner.setBackgroundResource(R.drawable.lcd_mini_red);
        if(lcdColorScheme == 2) hoursSpinner.setBackgroundResource(R.drawable.lcd_mini_organge);
        if(lcdColorScheme == 3) hoursSpinner.setBackgroundResource(R.drawable.lcd_mini_cyan);
        if(lcdColorScheme == 4) hoursSpinner.setBackgroundResource(R.drawable.mini_lcd);
        if(lcdColorScheme == 5) hoursSpinner.setBackgroundResource(R.drawable.mini_blue);

        keypadLayout = findViewById(R.id.constraintLayout4);
        printerText = findViewById(R.id.txtPrinterText);
        printerButton = findViewById(R.id.imgPrinterButton);
        printerLayout = findViewById(R.id.constraintLayoutPrinter);
        printButton = findViewById(R.id.btnPrint);
        clearButton = findViewById(R.id.imgBtnClear);

        digitKey0 = findViewById(R.id.imgNo0);
        digitKey1 = findViewById(R.id.imgNo1);
        digitKey2 = findViewById(R.id.imgNo2);
        digitKey3 = findViewById(R.id.imgNo3);
        digitKey4 = findViewById(R.id.imgNo4);
        digitKey5 = findViewById(R.id.imgNo5);
        digitKey6 = findViewById(R.id.imgNo6);
        digitKey7 = findViewById(R.id.imgNo7);
        digitKey8 = findViewById(R.id.imgNo8);
        digitKey9 = findViewById(R.id.imgNo9);
        decimalKey = findViewById(R.id.imgDecimal);
        cancelKey = findViewById(R.id.imgCancel);
        equalsKey = findViewById(R.id.imgEquals);
        startKey = findViewById(R.id.imgStart);

        // A keyColorScheme outside 1 to 4 matches no block, so the keys keep the art from the
        // layout.
        if(keyColorScheme == 2)
        {
            equalsKey.setBackgroundResource(R.drawable.equals);
            decimalKey.setBackgroundResource(R.drawable.decimal);
            printButton.setBackgroundResource(R.drawable.btn_print);
            startKey.setBackgroundResource(R.drawable.start);
            cancelKey.setBackgroundResource(R.drawable.cancel);
            digitKey1.setBackgroundResource(R.drawable.no1);
            digitKey2.setBackgroundResource(R.drawable.no2);
            digitKey3.setBackgroundResource(R.drawable.no3);
            digitKey4.setBackgroundResource(R.drawable.no4);
            digitKey5.setBackgroundResource(R.drawable.no5);
            digitKey6.setBackgroundResource(R.drawable.no6);
            digitKey7.setBackgroundResource(R.drawable.no7);
            digitKey8.setBackgroundResource(R.drawable.no8);
            digitKey9.setBackgroundResource(R.drawable.no9);
            digitKey0.setBackgroundResource(R.drawable.no0);
            digitKey0.setBackgroundResource(R.drawable.no0);
            keypadLayout.setBackgroundResource(R.drawable.shadow_box);

        }

        if(keyColorScheme == 1)
        {
            equalsKey.setBackgroundResource(R.drawable.blk_equals);
            decimalKey.setBackgroundResource(R.drawable.blk_dot);
            printButton.setBackgroundResource(R.drawable.blk_print);
            startKey.setBackgroundResource(R.drawable.blk_play);
            cancelKey.setBackgroundResource(R.drawable.blk_cancel);
            digitKey1.setBackgroundResource(R.drawable.blk_1);
            digitKey2.setBackgroundResource(R.drawable.blk_2);
            digitKey3.setBackgroundResource(R.drawable.blk_3);
            digitKey4.setBackgroundResource(R.drawable.blk_4);
            digitKey5.setBackgroundResource(R.drawable.blk_5);
            digitKey6.setBackgroundResource(R.drawable.blk_6);
            digitKey7.setBackgroundResource(R.drawable.blk_7);
            digitKey8.setBackgroundResource(R.drawable.blk_8);
            digitKey9.setBackgroundResource(R.drawable.blk_9);
            digitKey0.setBackgroundResource(R.drawable.blk_0);
            digitKey0.setBackgroundResource(R.drawable.blk_0);
            keypadLayout.setBackgroundResource(R.drawable.shadow_box);

        }

        if(keyColorScheme == 3)
        {
            equalsKey.setBackgroundResource(R.drawable.red_key_equals);
            decimalKey.setBackgroundResource(R.drawable.red_keys_decimal);
            printButton.setBackgroundResource(R.drawable.red_key_print);
            startKey.setBackgroundResource(R.drawable.red_key_play);
            cancelKey.setBackgroundResource(R.drawable.red_key_cancel);
            digitKey1.setBackgroundResource(R.drawable.red_key1);
            digitKey2.setBackgroundResource(R.drawable.red_key2);
            digitKey3.setBackgroundResource(R.drawable.red_key3);
            digitKey4.setBackgroundResource(R.drawable.red_key4);
            digitKey5.setBackgroundResource(R.drawable.red_key5);
            digitKey6.setBackgroundResource(R.drawable.red_key6);
            digitKey7.setBackgroundResource(R.drawable.red_key7);
            digitKey8.setBackgroundResource(R.drawable.red_key8);
            digitKey9.setBackgroundResource(R.drawable.red_key9);
            digitKey0.setBackgroundResource(R.drawable.red_key0);
            digitKey0.setBackgroundResource(R.drawable.red_key0);
            keypadLayout.setBackgroundResource(R.drawable.shadow_box);



        }

        if(keyColorScheme == 4)
        {
            equalsKey.setBackgroundResource(R.drawable.r_equals);
            decimalKey.setBackgroundResource(R.drawable.r_decimal);
            printButton.setBackgroundResource(R.drawable.r_print);
            startKey.setBackgroundResource(R.drawable.r_start);
            cancelKey.setBackgroundResource(R.drawable.r_cancel);
            digitKey1.setBackgroundResource(R.drawable.r_1);
            digitKey2.setBackgroundResource(R.drawable.r_2);
            digitKey3.setBackgroundResource(R.drawable.r_3);
            digitKey4.setBackgroundResource(R.drawable.r_4);
            digitKey5.setBackgroundResource(R.drawable.r_5);
            digitKey6.setBackgroundResource(R.drawable.r_6);
            digitKey7.setBackgroundResource(R.drawable.r_7);
            digitKey8.setBackgroundResource(R.drawable.r_8);
            digitKey9.setBackgroundResource(R.drawable.r_9);
            digitKey0.setBackgroundResource(R.drawable.r_0);
            digitKey0.setBackgroundResource(R.drawable.r_0);
            keypadLayout.setBackgroundResource(R.drawable.red_back);

        }


        lcdBackgroundImage = findViewById(R.id.imgLCD);
        lcdBackgroundLayout2 = findViewById(R.id.backgroundLCDLayout2);
        lcdBackgroundPanel1 = findViewById(R.id.backgroundLCDLayoutBackground1);
        lcdBackgroundPanel2 = findViewById(R.id.backgroundLCDLayoutBackground2);
        lcdBackgroundPanel3 = findViewById(R.id.backgroundLCDLayoutBackground3);


        standardsSwitch = findViewById(R.id.swStandards);
        generatorSwitch = findViewById(R.id.swGenerator);
        propertyStateSwitch = findViewById(R.id.swPropertyState);

        propertyText = findViewById(R.id.txtProperty);
        lifeText = findViewById(R.id.txtLife);
        hasGeneratorText = findViewById(R.id.txtHasGenerator);
        noGeneratorText = findViewById(R.id.txtNoGenerator);

        lcdLogo = findViewById(R.id.imgLCDLogo);

        // Queues a scroll to tile 1. It is posted, so it runs after the tiles have been measured.
        scrollToBattery(1);



        // The integer passed with each listener class is the only thing telling apart the views
        // that share that class.
        lcdImage.setOnClickListener(new KeypadClickListener(this, 1));

        // Allow user to change the logo by holding down on LCD display.
        lcdImage.setOnLongClickListener(new View.OnLongClickListener(){

            @Override
            public boolean onLongClick(View view)
            {
                // The first create() is used only to get an inflater. inflate with a root attaches
                // the view to container, which the builder already holds, so the dialog shown at
                // the end contains it. That dialog also carries the buttons added after the first
                // create().
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
                FrameLayout container = new FrameLayout(MainActivity.this);
                alertDialog.setView(container);

                final AlertDialog alertDialog1 = alertDialog.create();
                LayoutInflater inflater = alertDialog1.getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.change_logo, container);
                final TextView logoPathView =  dialogView.findViewById(R.id.img_logo_path);

                // Pre-fills the field with the saved logo source, or leaves it blank if none is
                // saved.
                logoPathView.setText(sp.getString("pref_key_logo",""));

                alertDialog.setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int id) {
                        // Writing data to SharedPreferences
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit();
                        // commit() writes the preference synchronously. A blank entry makes the
                        // view load the bundled R.drawable.logo instead.
                        editor.putString("pref_key_logo", logoPathView.getText().toString());
                        editor.commit();
                        if(!logoPathView.getText().toString().equals(""))
                        {
                            Picasso.with(MainActivity.this).load(logoPathView.getText().toString()).into(lcdLogo);
                        }
                        else
                        {
                            Picasso.with(MainActivity.this).load(R.drawable.logo).into(lcdLogo);
                        }

                        lcdLogo.setVisibility(View.VISIBLE);
                        // callOnClick runs the cancel key's listener directly, just as a tap
                        // would.
                        cancelKey.callOnClick();
                        dialog.cancel();
                    }
                });


                alertDialog.setNegativeButton("Cancel", new CancelDialogListener());
                alertDialog.create().show();
                // Consumes the long press, so the LCD's click (the style dialog) does not follow.
                return true;
            }
        });
        exitDetailsImage.setOnClickListener(NoOpClickListener.INSTANCE);
        printerButton.setOnClickListener(new PresetPanelClickListener(this, 3));
        clearButton.setOnClickListener(new PresetKeyClickListener(this, 4));
        printButton.setOnClickListener(new PanelToggleClickListener(this, 4));

        List<String> nums = new ArrayList<String>();
        // Builds the strings "1" to "24", since the loop stops before 25.
        for(int i = 1; i < 25; i++)
            nums.add(Integer.toString(i));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, nums);
        adapter.setDropDownViewResource(R.layout.spinner_item);

        // Same view as hoursSpinner, found again by the same id.
        Spinner spin = findViewById(R.id.spinHours);
        spin.setAdapter(adapter);
        // Index 1 is the second entry, so the spinner starts at "2".
        spin.setSelection(1);

        // Each switch gets its own listener class, built with this activity.
        standardsSwitch.setOnCheckedChangeListener(new BackupCheckedListener(this));
        propertyStateSwitch.setOnCheckedChangeListener(new AlwaysOccupiedCheckedListener(this));
        generatorSwitch.setOnCheckedChangeListener(new CheckedVisibilityListener(this));

        //Keyboard.
        batteryLayout1.setOnClickListener(new PresetPanelClickListener(this, 4));
        // The eight tiles and fourteen keys share five listener classes, and each view gets its
        // own class-and-index pair.
        batteryLayout2.setOnClickListener(new PresetKeyClickListener(this, 0));
        batteryLayout3.setOnClickListener(new PanelToggleClickListener(this, 0));
        batteryLayout4.setOnClickListener(new QuiescentKeyClickListener(this, 0));
        batteryLayout5.setOnClickListener(new DigitKeyClickListener(this, 0));
        batteryLayout6.setOnClickListener(new KeypadClickListener(this, 0));
        batteryLayout7.setOnClickListener(new PresetPanelClickListener(this, 0));
        batteryLayout8.setOnClickListener(new PresetKeyClickListener(this, 1));
        cancelKey.setOnClickListener(new PanelToggleClickListener(this, 1));
        startKey.setOnClickListener(new QuiescentKeyClickListener(this, 1));
        digitKey1.setOnClickListener(new DigitKeyClickListener(this, 1));
        digitKey2.setOnClickListener(new PresetPanelClickListener(this, 1));
        digitKey3.setOnClickListener(new PresetKeyClickListener(this, 2));
        digitKey4.setOnClickListener(new PanelToggleClickListener(this, 2));
        digitKey5.setOnClickListener(new QuiescentKeyClickListener(this, 2));
        digitKey6.setOnClickListener(new DigitKeyClickListener(this, 2));
        digitKey7.setOnClickListener(new KeypadClickListener(this, 2));
        digitKey8.setOnClickListener(new PresetPanelClickListener(this, 2));
        digitKey9.setOnClickListener(new PresetKeyClickListener(this, 3));
        digitKey0.setOnClickListener(new PanelToggleClickListener(this, 3));
        decimalKey.setOnClickListener(new QuiescentKeyClickListener(this, 3));
        equalsKey.setOnClickListener(new KeypadClickListener(this, 3));
    }
    @Override
    public final void onDestroy(){
        // textToSpeech is null when the engine package was not found. shutdown() releases the
        // engine's service connection.
        if(textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
    @Override
    public final void onPause(){
        // Stops speech that is in progress but keeps the engine, so speak() works again after the
        // activity resumes.
        if(textToSpeech != null) textToSpeech.stop();
        super.onPause();
    }


    /**
     * Appends one TextView per character of text to lcdLayout and never removes anything. To
     * replace what is shown, the caller must clear lcdLayout first. Cell sizes are recomputed from
     * the current display width on every call.
     */
    public final void addDigitViews(Context context, LinearLayout lcdLayout, String text)
    {
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;

        // The first test reduces to width <= 480. Widths 481 to 767 fall to the last branch. For
        // example, 600 px with a 630 px-wide LCD image gives digitWidth 30, while text size and
        // margin keep whatever they held before.
        if(width <= 480 && width < 768)
        {
            digitWidth = 18;
            digitTextSize = 19;
            digitMargin = 1;
        }
        else if(width >= 768 && width < 1400)
        {
            digitWidth = 32;
            digitTextSize = 33;
            digitMargin = 2;
        }else if(width >= 1400 && width < 1600)
        {
            digitWidth = 60;
            digitTextSize = 30;
            digitMargin = 1;
        }
        else if(width >= 1600)
        {
            digitWidth= 68;
            digitTextSize = 38;
            digitMargin = 1;
        }else {digitWidth= lcdBackgroundImage.getWidth()/21; }




        // This is 0 before layout, which gives zero-height cells, so call this method only after
        // the LCD has been laid out.
        int linearLayoutHeight = lcdBackgroundLayout2.getHeight();
        String buf = text;
        // On current Java, "12.5".split("") gives "1", "2", "." and "5", one cell each. An empty
        // text gives a single empty string, so one blank cell is still added.
        String[] digits = buf.split("");
        for(int i =0; i < digits.length; i++)
        {
            TextView textView = null;
            // lcdColorScheme must be 1 to 5. Any other value leaves textView null, and setTypeface
            // then throws.
            if (lcdColorScheme == 1) {
                textView = (TextView) LayoutInflater.from(context).inflate(R.layout.border_red_text_view, null);
            }
            if (lcdColorScheme == 2) {
                textView = (TextView) LayoutInflater.from(context).inflate(R.layout.border_orange_text_view, null);
            }

            if (lcdColorScheme == 3) {
                textView = (TextView) LayoutInflater.from(context).inflate(R.layout.border_cyan_text_view, null);
            }

            if (lcdColorScheme == 4) {
                textView = (TextView) LayoutInflater.from(context).inflate(R.layout.border_green_text_view, null);
            }

            if (lcdColorScheme == 5) {
                textView = (TextView) LayoutInflater.from(context).inflate(R.layout.border_blue_text_view, null);
            }

            if(lcdColorScheme == 1) hoursSpinner.setBackgroundResource(R.drawable.lcd_mini_red);
            if(lcdColorScheme == 2) hoursSpinner.setBackgroundResource(R.drawable.lcd_mini_organge);
            if(lcdColorScheme == 3) hoursSpinner.setBackgroundResource(R.drawable.lcd_mini_cyan);
            if(lcdColorScheme == 4) hoursSpinner.setBackgroundResource(R.drawable.mini_lcd);
            if(lcdColorScheme == 5) hoursSpinner.setBackgroundResource(R.drawable.mini_blue);

            // The font asset is loaded again for each character.
            Typeface lcdTypeface = Typeface.createFromAsset(getAssets(), "fonts/lcd.ttf");
            textView.setTypeface(lcdTypeface, Typeface.BOLD);

            // The int passes to the float overload of setTextSize, which treats the value as sp.
            // The cell width set below is in raw pixels.
            textView.setTextSize(digitTextSize);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(digitWidth, linearLayoutHeight);
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            textView.setText(digits[i]);

            LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) textView.getLayoutParams();
            // Margins go on both sides, so each cell takes digitWidth + 2 × digitMargin. In the
            // 768 to 1399 px tier that is 32 + 4 = 36 px per character.
            layout.setMargins(digitMargin, 0, digitMargin, 0);
            textView.setLayoutParams(layout);

            lcdLayout.addView(textView);
        }
    }


    /**
     * Posts the scroll with a 100 ms delay, so getLeft and getWidth read measured values rather
     * than zeros. Numbers outside 1 to 8 match no branch and do nothing.
     */
    public final void scrollToBattery(final int batteryNumber)
    {
        batteryScroll.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Tile 1 also subtracts a third of its width. Tile 3, traced with left 600, width
                // 300 and left padding 10: 600 − (300 − 40) = 340.
                if(batteryNumber == 1)
                    batteryScroll.smoothScrollTo(batteryLayout1.getLeft() - (batteryLayout1.getWidth() - (batteryLayout1.getWidth() / 3) - (batteryLayout1.getPaddingLeft() * 4)), 0);
                if(batteryNumber == 2)
                    batteryScroll.smoothScrollTo(batteryLayout2.getLeft() - (batteryLayout2.getWidth() - (batteryLayout2.getPaddingLeft() * 4)), 0);
                if(batteryNumber == 3)
                    batteryScroll.smoothScrollTo(batteryLayout3.getLeft() - (batteryLayout3.getWidth() - (batteryLayout3.getPaddingLeft() * 4)), 0);
                if(batteryNumber == 4)
                    batteryScroll.smoothScrollTo(batteryLayout4.getLeft() - (batteryLayout4.getWidth() - (batteryLayout4.getPaddingLeft() * 4)), 0);
                if(batteryNumber == 5)
                    batteryScroll.smoothScrollTo(batteryLayout5.getLeft() - (batteryLayout5.getWidth() - (batteryLayout5.getPaddingLeft() * 4)), 0);
                if(batteryNumber == 6)
                    batteryScroll.smoothScrollTo(batteryLayout6.getLeft() - (batteryLayout6.getWidth() - (batteryLayout6.getPaddingLeft() * 4)), 0);
                if(batteryNumber == 7)
                    batteryScroll.smoothScrollTo(batteryLayout7.getLeft() - (batteryLayout7.getWidth() - (batteryLayout7.getPaddingLeft() * 4)), 0);
                if(batteryNumber == 8)
                    batteryScroll.smoothScrollTo(batteryLayout8.getLeft() - (batteryLayout8.getWidth() - (batteryLayout8.getPaddingLeft() * 4)), 0);
            }
        }, 100);
    }

    public final void speak(String text)
    {
        // text must not be null, because equals is called on it. An empty text or a missing engine
        // returns quietly.
        if(text.equals("") || textToSpeech == null) return;

        // QUEUE_FLUSH below already drops queued speech. This call also cuts off the utterance
        // that is playing now.
        if(textToSpeech.isSpeaking()) textToSpeech.stop();
        text = text.replaceAll("SLA", "S L A");

        //In speaking out SLA replace "SLA" with space for each letter.
        textToSpeech.speak(text.toUpperCase(), TextToSpeech.QUEUE_FLUSH, null, null);
    }
}
