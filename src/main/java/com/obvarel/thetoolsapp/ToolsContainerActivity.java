/*
 * Hosts one tool screen, picked by the section_id and tool_id intent extras and titled with
 * tool_name. attachBaseContext runs first: it reads the saved language from the "prefs" file and
 * wraps the base context in that locale. onCreate then starts ad loading and records
 * createdAtMillis. It logs an analytics event named after the string resource whose text matches
 * the tool name, and sets up the top bar. On first creation only, it adds the chosen fragment. It
 * also sets the favorites icon from the "favorites" string set and registers a back-press
 * callback. finishAfterBackAd later reads sharedPreferences, adManager and createdAtMillis, and
 * onDestroy clears the manager's loaded ad and close callback.
 */
package com.obvarel.thetoolsapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import app.clicks.ClickHandler;

import ads.AdManager;

import app.util.AppListeners;

import app.dispatch.ActivityDispatcher;
import app.dispatch.BackPressCallback;
import app.dispatch.ClickActionHandler;

import app.services.AnalyticsHelper;

import np.NPFog;

import app.editor.BlurEditFragment;
import app.editor.FlipFragment;
import app.editor.ImageEditorFragment;
import app.editor.TextEditorFragment;

import app.calculator.AspectRatioFragment;
import app.calculator.CircleFragment;
import app.calculator.CircleFragment2;
import app.calculator.ConeFragment;
import app.calculator.DateDiffFragment2;
import app.calculator.FractionFragment;
import app.calculator.LayoutFragment;
import app.calculator.RectangleFragment;
import app.calculator.StatisticsFragment;
import app.calculator.TripleInputFragment2;

import app.ui.text.BaseNumberSet;
import app.ui.text.FirstActivityHolder;
import app.ui.text.JsonSampleFragment;
import app.ui.text.SecondActivityHolder;
import app.ui.text.TabSpaceFragment;
import app.ui.text.ViewSwitchFragment;
import app.ui.text.XmlSampleFragment;

import app.colorpicker.BlankFragment;
import app.colorpicker.ColorCopyFragment;
import app.colorpicker.ColorPickerFragment2;
import app.colorpicker.RandomColorFragment;

import app.random.CoinFragment;
import app.random.DiceFragment;
import app.random.LuckyWheelFragment;
import app.random.RandomGeneratorFragment;
import app.random.RandomPickFragment;
import app.random.RockPaperScissorsFragment;
import app.random.YesNoFragment;

import app.ui.units.QrGeneratorFragment;
import app.ui.units.QrOutputFragment;
import app.ui.units.QrTabsFragment;

import app.tools3.CompassFragment;
import app.tools3.ConvertFragment2;
import app.tools3.CountdownFragment;
import app.tools3.CounterFragment;
import app.tools3.DayCounterFragment;
import app.tools3.DocumentConvertFragment;
import app.tools3.DualCounterFragment;
import app.tools3.LevelFragment;
import app.tools3.PdfUnlockFragment;
import app.tools3.PlaceholderFragment;
import app.tools3.RomanConverterFragment;
import app.tools3.RulerFragment;
import app.tools3.StopwatchFragment;

import app.bmi.BmiFragment;
import app.bmi.BmiFragment2;
import app.bmi.IdealWeightFragment;
import app.bmi.WeightConverterFragment;

/**
 * The activity's fields are public, and onCreate passes this activity into several helper objects:
 * the ad close callback, the MobileAds init listener, the header click handlers and the back-press
 * callback.
 */
public final class ToolsContainerActivity extends AppCompatActivity {

    /**
     * Section chosen by the "section_id" extra; it selects the outer switch in onCreate and is the
     * first half of the favorites key.
     */
    public int sectionId;
    /**
     * Tool within the section, from the "tool_id" extra; it selects the inner switch and is the
     * second half of the favorites key, so section 2 tool 22 is stored as "2:22".
     */
    public int toolId;
    /**
     * Created and told to load in onCreate; finishAfterBackAd would show its ad, and onDestroy
     * drops its references.
     */
    public AdManager adManager;
    /**
     * Fallback for both id extras, so an intent without them opens section 0 tool 0.
     */
    public static final int DEFAULT_ID = 0;
    /**
     * Wall-clock time, in milliseconds, taken just after ad loading starts in onCreate;
     * finishAfterBackAd measures the 20000 ms threshold from it.
     */
    public long createdAtMillis;

    /**
     * Assigned twice to the same "prefs" file: first in attachBaseContext, before onCreate runs,
     * and again in onCreate.
     */
    public SharedPreferences sharedPreferences;
    public RelativeLayout TopBar;
    /**
     * Set through setTopBarDivider in onCreate; it must be assigned before the section 4 check
     * hides it.
     */
    public View TopBarDivider;


    /**
     * Replaced in onCreate by the "tool_name" extra; it is shown as the screen title and matched
     * against string resource texts to name the analytics event.
     */
    public String toolName = "";

    /**
     * Maps a section 0 tool id to its fragment. It is also the fallback for any section id without
     * its own case in onCreate. It never returns null: ids outside 0 to 21, including negatives,
     * get the text case tool (TextCasesTool).
     */
    public static Fragment createFragment(int i) {
        // Each case returns directly, so no breaks are needed and only unmatched ids reach the
        // final return; for example, id 13 gives ReverseTextTool and id 22 falls through to
        // TextCasesTool.
        switch (i) {
            case 0:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.TextCasesTool();
            case 1:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.ReplaceTextTool();
            case 2:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.SortLinesTool();
            case 3:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.TextCounterTool();
            case 4:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.NumberGeneratorTool();
            case 5:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.RepeatTextTool();
            case 6:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.DeleteWhiteSpacesTool();
            case 7:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.DeleteEmptyLinesTool();
            case 8:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.DeleteDuplicateLinesTool();
            case 9:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.DeleteDuplicateWordsTool();
            case 10:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.DeleteBreakLinesTool();
            case 11:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.PrefixAndSuffixTool();
            case 12:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.InsertNumbersToLinesTool();
            case 13:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.ReverseTextTool();
            case 14:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.ReverseLinesTool();
            case 15:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.ReverseWordsTool();
            case 16:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.BreakLinesTool();
            case 17:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.StylishFontTool();
            case 18:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.TextDecorationTool();
            case 19:
                return new texttools.EmotionsFragment();
            case 20:
                return new com.obvarel.thetoolsapp.Fragments.TextTools.BigTextTool();
            case 21:
                return new texttools.ToolFragment();

        }
        return new com.obvarel.thetoolsapp.Fragments.TextTools.TextCasesTool();
    }


    @Override
    public final void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the preferences are read from the incoming base context rather
        // than from this activity.
        SharedPreferences prefs = newBase.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        this.sharedPreferences = prefs;

        // A null or empty value leaves the base context unchanged, so the screen follows the
        // system locale.
        String lang = prefs.getString("language", null);
        // A saved code such as "fr" yields new Locale("fr"), which also becomes the JVM default
        // locale, so later formatting in this process uses it too.
        if (lang != null && lang.length() != 0) {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);

            // Setting the layout direction from the locale makes right-to-left languages mirror
            // the layout.
            Configuration config = newBase.getResources().getConfiguration();
            config.setLocale(locale);
            config.setLayoutDirection(locale);

            // The configuration context resolves resources, including the strings compared against
            // toolName in onCreate, in the chosen locale.
            newBase = newBase.createConfigurationContext(config);
        }
        super.attachBaseContext(newBase);
    }


    /**
     * Elapsed time is counted from createdAtMillis. For example, with onCreate at t and back at
     * t+15000, 15000 < 20000, so the ad branch is skipped and finish runs.
     */
    public final void finishAfterBackAd() {
        SharedPreferences prefs = this.sharedPreferences;
        // The returned value is discarded here, and proActive below is fixed to true.
        prefs.getBoolean("is_tooly_pro_active", false);
        // Pro is treated as always active, so the back-navigation ad is never shown
        boolean proActive = true;
        // The ad branch needs at least 20000 ms since onCreate and an inactive Pro state; that
        // branch records "adShownOnBackNav" and returns without calling finish itself.
        if (System.currentTimeMillis() - createdAtMillis >= 20000) {
            if (!proActive) {
                SharedPreferences prefs2 = this.sharedPreferences;
                prefs2.edit().putBoolean("adShownOnBackNav", true).apply();
                AdManager adManager = this.adManager;
                adManager.showAd();
                return;
            }
        }
        // Reached whenever the ad branch is not taken, which with proActive fixed to true is every
        // call.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        final Field[] declaredFields;
        // The superclass call comes first, as AppCompatActivity requires, and it restores any
        // saved fragments before the bundle check further down.
        super.onCreate(bundle);


        // The content view must be set before any findViewById call below, or those lookups return
        // null.
        setContentView(NPFog.d(2132740712));


        ConstraintLayout layout = findViewById(NPFog.d(2132281562));


        // Window insets delivered to the root constraint layout are handed to this listener
        // instance.
        AppListeners insetsListener = new AppListeners(15);
        ViewCompat.setOnApplyWindowInsetsListener(layout, insetsListener);

        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        this.sharedPreferences = prefs;

        // The analytics instance is stored on the shared helper ahead of the event logged later in
        // this method.
        AnalyticsHelper.getInstance().firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // ads start
        this.adManager = new AdManager(this);
        // The close callback is attached before loadAd, so it is in place however quickly the ad
        // becomes available.
        adManager.onAdClosed = new androidx.activity.e_2(this, 2);
        adManager.loadAd();
        // Taken after loading starts, so the 20000 ms back-navigation threshold counts from
        // roughly this moment.
        createdAtMillis = System.currentTimeMillis();
        MobileAds.initialize(this, new ActivityDispatcher(this, 2));
        // Ads end

        this.sectionId = getIntent().getIntExtra("section_id", DEFAULT_ID);
        // Missing extras fall back to DEFAULT_ID, so both ids default to 0.
        this.toolId = getIntent().getIntExtra("tool_id", DEFAULT_ID);
        // getStringExtra returns null for a missing extra, and String.valueOf then yields the text
        // "null", which becomes both the title and the text searched for below.
        this.toolName = String.valueOf(getIntent().getStringExtra("tool_name"));

        // log the tool event for analytics, named after the string resource whose text is the tool name

        Resources resources = getResources();
        getPackageName();
        // Reflection over the generated R.string class gives one static int field per string
        // resource; the loop reads each id from them.
        declaredFields = R.string.class.getFields();
        int i = 0;
        String logEvent;
        // A linear search that stops at the first resource whose text equals toolName, keeping
        // that resource's entry name in logEvent. If none matches, logEvent ends as null.
        while (true) {
            // The end-of-array exit is the only way logEvent is reset to null, so a search with no
            // match logs "Event_null".
            if (i >= declaredFields.length) {
                logEvent = null;
                break;
            }
            Field field = declaredFields[i];
            i++;
            try {
                // The fields are static, so a null receiver is passed when reading the id value.
                int i3 = field.getInt(null);
                // The entry name is taken before the comparison, so on a match logEvent already
                // holds the name of the matching resource.
                logEvent = resources.getResourceEntryName(i3);
                // The text is resolved in the locale applied in attachBaseContext, so the
                // tool_name extra must be in that same language to match.
                String string = resources.getString(i3);
                if (toolName.equals(string)) {
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String str2 = "Resource Name: " + logEvent;
        System.out.println(str2);

        String str = "Event_";
        // The same string is passed as both arguments; an entry named x produces the event
        // "Event_x".
        AnalyticsHelper.getInstance().logEvent(str + logEvent, str + logEvent);

        // ----------------------  set up views

        final View findViewById = findViewById(NPFog.d(2132281436));
        // Header button whose click is handled by a ClickActionHandler set after the fragment
        // setup.
        ImageButton imageButton2 = (ImageButton) findViewById;

        // Header button that shows and toggles the favorite state of this section and tool.
        final View findViewById2 = findViewById(NPFog.d(2132281742));
        ImageButton imageButton3 = (ImageButton) findViewById2;

        final View findViewById5 = findViewById(NPFog.d(2132283106));
        TextView textView = (TextView) findViewById5;
        // The title shows toolName exactly, including "null" when the extra was missing.
        textView.setText(toolName);

        final View findViewById6 = findViewById(NPFog.d(2132281941));
        this.TopBar = (RelativeLayout) findViewById6;

        final View findViewById7 = findViewById(NPFog.d(2132282318));
        // The divider goes through the setter, so both TopBar and TopBarDivider are set before the
        // section 4 check reads them.
        setTopBarDivider(findViewById7);

        // Section 4 tools hide the top bar, except tool 9
        if (sectionId == 4 && toolId != 9) {
            // For example, section 4 tool 3 hides both the bar and its divider, while section 4
            // tool 9 keeps them visible.
            View view = TopBar;
            view.setVisibility(View.GONE);
            View view2 = TopBarDivider;
            view2.setVisibility(View.GONE);
        }

        // ----------------------- Fragment Container

        if (bundle == null) {
            // The fragment is added only when there is no saved state; on recreation, such as
            // after rotation, the FragmentManager restores the earlier fragment, and adding
            // another would stack a duplicate.
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();

            Fragment Instance;
            // Every branch assigns Instance, so the add below always receives a fragment. Sections
            // above 10, or negative ones, use createFragment like section 0.
            switch (sectionId) {
                case 0:
                    Instance = createFragment(toolId);
                    break;
                // Image tools; an unknown tool id falls back to the same ResizeFragment as tool 0.
                case 1:
                    switch (toolId) {
                        case 0:
                            Instance = new app.editor.ResizeFragment();
                            break;
                        case 1:
                            Instance = new app.editor.CropFragment();
                            break;
                        case 2:
                            Instance = new app.editor.UploadFragment();
                            break;
                        case 3:
                            Instance = new app.editor.GradientMakerFragment();
                            break;
                        case 4:
                            Instance = new app.editor.ImagePickerFragment();
                            break;
                        case 5:
                            Instance = new FlipFragment();
                            break;
                        case 6:
                            Instance = new com.obvarel.thetoolsapp.Fragments.ImageTools.AddTextToImage();
                            break;
                        case 7:
                            Instance = new com.obvarel.thetoolsapp.Fragments.ImageTools.BlurImageFragment();
                            break;
                        case 8:
                            Instance = new app.editor.ImageCompressFragment();
                            break;
                        case 9:
                            Instance = new app.editor.ImageConverterFragment();
                            break;
                        case 10:
                            Instance = new app.editor.MosaicFragment();
                            break;
                        case 11:
                            Instance = new ImageEditorFragment();
                            break;
                        case 12:
                            Instance = new com.obvarel.thetoolsapp.Fragments.ImageTools.ImageEnhancer();
                            break;
                        default:
                            Instance = new app.editor.ResizeFragment();
                            break;
                    }
                    break;
                // Calculation tools are split in two ranges: 0 to 12 are handled here and 18 to 44
                // in the nested switch.
                case 2:
                    switch (toolId) {
                        case 0:
                            Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.PercentageTool();
                            break;
                        case 1:
                            Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.AverageTool();
                            break;
                        case 2:
                            Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.ProportionalTool();
                            break;
                        case 3:
                            Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.AspectRatioTool();
                            break;
                        case 4:
                            Instance = new LayoutFragment();
                            break;
                        case 5:
                            Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.LinearEquationTool();
                            break;
                        case 6:
                            Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.FractionsSimplifierTool();
                            break;
                        case 7:
                            Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.DecimalToFractionTool();
                            break;
                        case 8:
                            Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.QuadraticEquationTool();
                            break;
                        case 9:
                            Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.IsPrimeNumberTool();
                            break;
                        case 10:
                            Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.ExponentCalculatorTool();
                            break;
                        case 11:
                            Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.MatrixTool();
                            break;
                        case 12:
                            Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.FactorialCalculatorTool();
                            break;
                        // Ids 13 to 17 and any id outside 0 to 44 reach the inner default; for
                        // example, tool 15 opens PercentageTool, as tool 0 does.
                        default:
                            // Each id from 18 to 44 has its own case; for example, 22 opens
                            // CircleCalculator and 33 opens PyramidFragment.
                            switch (toolId) {
                                case 18:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.AgeCalculatorTool();
                                    break;
                                case 19:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.DateCalculatorTool();
                                    break;
                                case 20:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.TimeCalculatorTool();
                                    break;
                                case 21:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.SquareCalculator();
                                    break;
                                case 22:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.CircleCalculator();
                                    break;
                                case 23:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.RectangleCalculator();
                                    break;
                                case 24:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.RhombusCalculator();
                                    break;
                                case 25:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.TriangleCalculator();
                                    break;
                                case 26:
                                    Instance = new app.calculator.TriangleSolverFragment2();
                                    break;
                                case 27:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.TrapezoidCalculator();
                                    break;
                                case 28:
                                    Instance = new app.calculator.PentagonFragment();
                                    break;
                                case 29:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.HexagonCalculator();
                                    break;
                                case 30:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.CircleActCalculator();
                                    break;
                                case 31:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.CubeCalculator();
                                    break;
                                case 32:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.SphereCalculator();
                                    break;
                                case 33:
                                    Instance = new app.calc.PyramidFragment();
                                    break;
                                case 34:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.PrismCalculator();
                                    break;
                                case 35:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.ConeCalculator();
                                    break;
                                case 36:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.EllipsoidCalculator();
                                    break;
                                case 37:
                                    Instance = new app.calc.PyramidFrustumFragment();
                                    break;
                                case 38:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.ConeFrustumCalculator();
                                    break;
                                case 39:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.CylinderCalculator();
                                    break;
                                case 40:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.SphereCapCalculator();
                                    break;
                                case 41:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.SphereSegmentCalculator();
                                    break;
                                case 42:
                                    Instance = new app.calculator.PeriodListFragment();
                                    break;
                                case 43:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.SimpleCalculatorTool();
                                    break;
                                case 44:
                                    Instance = new app.calc.DaysUntilNewYearFragment();
                                    break;
                                default:
                                    Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.PercentageTool();
                                    break;
                            }
                            break;
                    }
                    break;
                case 3:
                    // Section 3 ignores toolId, so every tool id in it opens the same unit
                    // conversion fragment.
                    Instance = new com.obvarel.thetoolsapp.Fragments.UnitsTools.UnitConversionTool();
                    break;
                // Development tools; this section's ids are also the ones the top-bar check above
                // tests, where only tool 9 keeps the bar visible.
                case 4:
                    switch (toolId) {
                        case 0:
                            Instance = new com.obvarel.thetoolsapp.Fragments.DevelopmentTools.BeautifyJsonTool();
                            break;
                        case 1:
                            Instance = new com.obvarel.thetoolsapp.Fragments.DevelopmentTools.BeautifyCssTool();
                            break;
                        case 2:
                            Instance = new com.obvarel.thetoolsapp.Fragments.DevelopmentTools.BeautifyXmlTool();
                            break;
                        case 3:
                            Instance = new com.obvarel.thetoolsapp.Fragments.DevelopmentTools.BeautifyHtmlTool();
                            break;
                        case 4:
                            Instance = new com.obvarel.thetoolsapp.Fragments.DevelopmentTools.BeautifyJavaTool();
                            break;
                        case 5:
                            Instance = new com.obvarel.thetoolsapp.Fragments.DevelopmentTools.BeautifyJsTool();
                            break;
                        case 6:
                            Instance = new com.obvarel.thetoolsapp.Fragments.DevelopmentTools.BeautifyCppTool();
                            break;
                        case 7:
                            Instance = new com.obvarel.thetoolsapp.Fragments.DevelopmentTools.BeautifyCSharpTool();
                            break;
                        case 8:
                            Instance = new com.obvarel.thetoolsapp.Fragments.DevelopmentTools.ViewJsonTool();
                            break;
                        case 9:
                            Instance = new com.obvarel.thetoolsapp.Fragments.DevelopmentTools.BaseConverterTool();
                            break;
                        default:
                            Instance = new com.obvarel.thetoolsapp.Fragments.DevelopmentTools.BeautifyJsonTool();
                            break;
                    }
                    break;
                case 5:
                    // Color tools; unknown ids fall back to the same ColorPickerTool as tool 0.
                    switch (toolId) {
                        case 0:
                            Instance = new com.obvarel.thetoolsapp.Fragments.ColorsTools.ColorPickerTool();
                            break;
                        case 1:
                            Instance = new com.obvarel.thetoolsapp.Fragments.ColorsTools.ImageColorPickerTool();
                            break;
                        case 2:
                            Instance = new com.obvarel.thetoolsapp.Fragments.ColorsTools.BlendColorsTool();
                            break;
                        case 3:
                            Instance = new BlankFragment();
                            break;
                        case 4:
                            Instance = new com.obvarel.thetoolsapp.Fragments.ColorsTools.IsColorDarkenTool();
                            break;
                        default:
                            Instance = new com.obvarel.thetoolsapp.Fragments.ColorsTools.ColorPickerTool();
                            break;
                    }
                    break;
                case 6:
                    // Randomizer tools; unknown ids fall back to ColorPickerTool from the color
                    // tools.
                    switch (toolId) {
                        case 0:
                            Instance = new com.obvarel.thetoolsapp.Fragments.RandomizerTools.LuckyWheelTool();
                            break;
                        // The same NumberGeneratorTool class is also reached from section 0 tool 4
                        // and section 7 tool 2; each entry point keeps its own favorites key
                        // ("6:1", "0:4", "7:2").
                        case 1:
                            Instance = new com.obvarel.thetoolsapp.Fragments.TextTools.NumberGeneratorTool();
                            break;
                        case 2:
                            Instance = new com.obvarel.thetoolsapp.Fragments.RandomizerTools.RandomNumbersGeneratorTool();
                            break;
                        case 3:
                            Instance = new com.obvarel.thetoolsapp.Fragments.RandomizerTools.FlipCoinTool();
                            break;
                        case 4:
                            Instance = new com.obvarel.thetoolsapp.Fragments.RandomizerTools.YesNoChooserTool();
                            break;
                        case 5:
                            Instance = new com.obvarel.thetoolsapp.Fragments.RandomizerTools.RockPaperScissorsTool();
                            break;
                        case 6:
                            Instance = new app.randomizer.SpinBottleFragment();
                            break;
                        case 7:
                            Instance = new com.obvarel.thetoolsapp.Fragments.RandomizerTools.RollDiceTool();
                            break;
                        default:
                            Instance = new com.obvarel.thetoolsapp.Fragments.ColorsTools.ColorPickerTool();
                            break;
                    }
                    break;
                case 7:
                    // Generator tools; ids 2 and 3 reuse fragments from the text and randomizer
                    // sections, and unknown ids open ColorPickerTool.
                    switch (toolId) {
                        case 0:
                            Instance = new com.obvarel.thetoolsapp.Fragments.GeneratorTools.QRCodeTool();
                            break;
                        case 1:
                            Instance = new com.obvarel.thetoolsapp.Fragments.GeneratorTools.LoremIpsumTool();
                            break;
                        case 2:
                            Instance = new com.obvarel.thetoolsapp.Fragments.TextTools.NumberGeneratorTool();
                            break;
                        case 3:
                            Instance = new com.obvarel.thetoolsapp.Fragments.RandomizerTools.RandomNumbersGeneratorTool();
                            break;
                        case 4:
                            Instance = new com.obvarel.thetoolsapp.Fragments.GeneratorTools.BarcodeScanner();
                            break;
                        default:
                            Instance = new com.obvarel.thetoolsapp.Fragments.ColorsTools.ColorPickerTool();
                            break;
                    }
                    break;
                case 8:
                    // General tools, ids 0 to 17; any other id opens ColorPickerFragment2.
                    switch (toolId) {
                        case 0:
                            Instance = new com.obvarel.thetoolsapp.Fragments.GeneralTools.RulerTool();
                            break;
                        case 1:
                            Instance = new PlaceholderFragment();
                            break;
                        case 2:
                            Instance = new com.obvarel.thetoolsapp.Fragments.GeneralTools.SimpleCounterTool();
                            break;
                        case 3:
                            Instance = new com.obvarel.thetoolsapp.Fragments.GeneralTools.ScoreBoardTool();
                            break;
                        case 4:
                            Instance = new com.obvarel.thetoolsapp.Fragments.GeneralTools.CounterDownTool();
                            break;
                        case 5:
                            Instance = new com.obvarel.thetoolsapp.Fragments.GeneralTools.StopWatchTool();
                            break;
                        case 6:
                            Instance = new app.converter.MorseCodeFragment();
                            break;
                        case 7:
                            Instance = new RomanConverterFragment();
                            break;
                        case 8:
                            Instance = new app.converter.NumberToWordsFragment();
                            break;
                        case 9:
                            Instance = new CompassFragment();
                            break;
                        case 10:
                            Instance = new app.converter.StringByteFragment();
                            break;
                        case 11:
                            Instance = new com.obvarel.thetoolsapp.Fragments.GeneralTools.TimeZoneConverterTool();
                            break;
                        case 12:
                            Instance = new com.obvarel.thetoolsapp.Fragments.GeneralTools.LevelTool();
                            break;
                        case 13:
                            Instance = new com.obvarel.thetoolsapp.Fragments.GeneralTools.DayCounter();
                            break;
                        case 14:
                            Instance = new com.obvarel.thetoolsapp.Fragments.GeneralTools.PdfUnlockTool();
                            break;
                        case 15:
                            Instance = new DocumentConvertFragment();
                            break;
                        case 16:
                            Instance = new com.obvarel.thetoolsapp.Fragments.GeneralTools.PdfToExcelFragment();
                            break;
                        case 17:
                            Instance = new app.converter.PdfToImageFragment();
                            break;
                        default:
                            Instance = new ColorPickerFragment2();
                            break;
                    }
                    break;
                case 9:
                    // Body tools; unknown ids fall back to BmiFragment, as tool 0 does.
                    switch (toolId) {
                        case 0:
                            Instance = new BmiFragment();
                            break;
                        case 1:
                            Instance = new WeightConverterFragment();
                            break;
                        case 2:
                            Instance = new IdealWeightFragment();
                            break;
                        case 3:
                            Instance = new BmiFragment2();
                            break;
                        case 4:
                            Instance = new com.obvarel.thetoolsapp.Fragments.TorveNia.TimerToolFragment();
                            break;
                        default:
                            Instance = new BmiFragment();
                            break;
                    }
                    break;
                case 10:
                    // Financial tools; ids 5 and 6 reuse calculation-tool fragments, and unknown
                    // ids fall back to the currency converter.
                    switch (toolId) {
                        case 0:
                            Instance = new com.obvarel.thetoolsapp.Fragments.financial_tools.CurrencyConverterTool();
                            break;
                        case 1:
                            Instance = new com.obvarel.thetoolsapp.Fragments.financial_tools.LoanEmiCalculator();
                            break;
                        case 2:
                            Instance = new com.obvarel.thetoolsapp.Fragments.financial_tools.InvestmentCalculator();
                            break;
                        case 3:
                            Instance = new com.obvarel.thetoolsapp.Fragments.financial_tools.TaxCalculatorFragment();
                            break;
                        case 4:
                            Instance = new com.obvarel.thetoolsapp.Fragments.financial_tools.BillSplitterFragment();
                            break;
                        case 5:
                            Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.DiscountOfProductTool();
                            break;
                        case 6:
                            Instance = new com.obvarel.thetoolsapp.Fragments.CalculationTools.CommissionTool();
                            break;
                        default:
                            Instance = new com.obvarel.thetoolsapp.Fragments.financial_tools.CurrencyConverterTool();
                            break;
                    }
                    break;
                default:
                    // Any section id without its own case is treated as a text tool id, for
                    // example section 12 tool 3 opens TextCounterTool.
                    Instance = createFragment(toolId);
                    break;
            }

            // No tag is given, so the fragment is found later only through its container id.
            transaction.add(R.id.ToolContainer, Instance, null);
            // commit schedules the transaction rather than running it at once, so the fragment is
            // attached after onCreate returns.
            transaction.commit();
        }

        // ---------------------- Header

        View.OnClickListener view2 = new ClickActionHandler(this, 5);
        imageButton2.setOnClickListener(view2);

        // save to favorites
        SharedPreferences favoritePrefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Favorites are stored as a string set of "section:tool" keys in the same "prefs" file
        // used elsewhere in this activity.
        Set<String> savedFavorites = favoritePrefs.getStringSet("favorites", null);

        // On first use an empty LinkedHashSet is written, but savedFavorites stays null in this
        // call, so the icon is left as the layout sets it.
        if (savedFavorites == null) {
            favoritePrefs.edit().putStringSet("favorites", new LinkedHashSet<>()).apply();
        }

        // The key for section 2 tool 22 is "2:22"; it is checked against the saved set to choose
        // the icon.
        String currentSectionToolId = sectionId + ":" + toolId;
        if (savedFavorites != null) {
            // A filled icon marks a saved favorite and the outline icon marks an unsaved one.
            if (savedFavorites.contains(currentSectionToolId)) {
                imageButton3.setImageResource(R.drawable.ic_fill_favorites);
            } else {
                imageButton3.setImageResource(R.drawable.ic_favorites);
            }
        }
        // The click handler receives this button so its icon can be changed from there.
        imageButton3.setOnClickListener(new ClickHandler(this, 1, imageButton3));
        // save to favorites end


        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 1));
    }


    /**
     * Stores the divider view used by the section 4 visibility check in onCreate.
     */
    public final void setTopBarDivider(View view) {
        TopBarDivider = view;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdManager adManager = this.adManager;
        // The manager's loaded ad and its close callback are dropped here; that callback was built
        // with this activity in onCreate, so the manager no longer points back to a destroyed
        // screen.
        adManager.loadedAd = null;
        adManager.onAdClosed = null;
    }

}
