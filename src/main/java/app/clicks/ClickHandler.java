/*
 * Routes clicks from many screens through one listener. The int action picks a switch branch, and
 * the two Object fields are cast to the types that branch expects, so whoever builds a handler
 * must pair the action with matching objects or the casts fail with ClassCastException. Most
 * branches copy a text field to the clipboard and show a toast. Others throttle a callback, toggle
 * a favorites entry in SharedPreferences, grow a gradient color list, evaluate or reformat input,
 * spin a wheel, draw a random number or render a QR code. Any action outside 0 to 28 runs the QR
 * branch.
 */
package app.clicks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.random.PlatformRandomKt;

import app.barcode.TextInputFragment;
import app.calculator.MathHelpers;
import app.calculator.SimpleCalculatorFragment;
import app.callbacks.ClickCallback;
import q8.ColorItemClickListener;
import app.colors.ColorListUtils;
import app.core.ContextServices;
import app.dialogs.CurrencyCountry;
import app.dialogs.LuckyWheelAddItemDialog;
import app.dialogs.LuckyWheelItemsBottomSheet;
import app.dialogs.WheelItemsHolder;
import app.delegate.TypedDelegate;
import app.fragments.LineNumberFragment;
import app.fragments.LineNumberFragmentB;
import app.fragments.LineNumberFragmentC;
import app.fragments.LineNumberFragmentD;
import app.fragments.NavigationFragment;
import app.fragments.TextToolsAltFragment;
import app.fragments.TextToolsFragment;
import app.fragments.ThreeFieldToolFragment;
import app.fragments.TwoFieldToolFragment;
import app.fragments.TwoFieldToolWithRefFragment;
import app.fragments.SingleFieldToolFragment;
import app.home.tools.AddColorHolder;
import app.home.tools.ColorAdapter;
import app.home.tools.CurrencyListAdapter;
import app.home.tools.IndexedEntry;
import app.home.tools.StylishTextAdapter;
import app.home.tools.TitleHolder;
import app.home.tools.TitleViewHolder;
import app.math.MathUtils;
import app.qrcode.QrCodeEncoder;
import app.tools3.CounterFragment;
import app.ui.text.FirstActivityHolder;
import app.ui.text.JsonSampleFragment;
import app.ui.text.SecondActivityHolder;
import app.ui.text.XmlSampleFragment;
import app.ui.units.QrGeneratorFragment;
import app.util.ClickThrottle;
import app.util.NullChecks;
import app.util.ViewRef;
import app.util2.ImageSaver;

import com.google.zxing.BarcodeFormat;
import com.obvarel.thetoolsapp.ExternalLibs.Calical.CalicalKt;
import com.obvarel.thetoolsapp.Fragments.TextTools.NumberGeneratorTool;
import com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.LuckyWheelView;
import com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.PielView;
import com.obvarel.thetoolsapp.ExternalLibs.SyntaxView.SyntaxView;
import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.ToolsContainerActivity;
import com.obvarel.thetoolsapp.Views.GradientMakerView;

import app.editor.GradientMakerFragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

import np.NPFog;

/**
 * Holds no state beyond its three final fields, so any change a click makes lives in the objects
 * the handler was built with.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 28 name specific branches, and every other value,
     * including negatives, runs the default QR branch.
     */
    public final int action;
    /**
     * First object of the pair; its expected type depends on action, e.g. a ClickThrottle for 0,
     * or the EditText for the default branch.
     */
    public final Object primary;
    /**
     * Second object of the pair, cast per branch alongside primary, e.g. the ClickCallback for 0,
     * or the TextInputFragment for the default branch.
     */
    public final Object secondary;

    /**
     * Arguments arrive as (primary, action, secondary), not in field order; the parameter names
     * say nothing about the values, whose types are only checked when a click casts them.
     */
    public ClickHandler(Object createdFragment, int createdAt, Object mimeType) {
        this.action = createdAt;
        this.primary = createdFragment;
        this.secondary = mimeType;
    }

    @Override
    public final void onClick(View view) {
        // Shared by the clipboard-copy branches; it stays null when a fragment has no context, and
        // those branches then skip setPrimaryClip.
        ClipboardManager manager = null;
        switch (this.action) {
            // Debounces a callback; handlers built with the same ClickThrottle share its timestamp
            // and so share one one-second window.
            case 0: {
                ClickThrottle throttle = (ClickThrottle) this.primary;
                ClickCallback callback = (ClickCallback) this.secondary;
                // elapsedRealtime is monotonic, so changing the wall clock neither reopens nor
                // blocks the window. Example: last handled at 5000 ms, a click at 5800 is dropped
                // (800 < 1000), and one at 6000 goes through and becomes the new mark.
                long now = SystemClock.elapsedRealtime();
                // ignore clicks that come within a second of the last handled one
                if (now - throttle.lastClickTime >= 1000L) {
                    // The mark is stored before invoking, so a click the callback triggers right
                    // away is still throttled.
                    throttle.lastClickTime = now;
                    callback.invoke(view);
                }

                return;
            }
            // Toggles the current tool in a favorites string set whose entries are sectionId + ":"
            // + toolId, e.g. section 2 and tool 5 give "2:5".
            case 1: {
                ToolsContainerActivity activity = (ToolsContainerActivity) this.primary;
                ImageView favoriteButton = (ImageButton) this.secondary;
                SharedPreferences preferences = activity.getSharedPreferences("prefs", 0);
                // A null default lets the missing-key case be told apart from an empty stored set.
                Set<String> favorites = preferences.getStringSet("favorites", null);
                // When no set is stored yet, only an empty set is written and the toggle below is
                // skipped, so this click changes no icon and shows no toast; a later click finds
                // the set.
                if (favorites == null) {
                    preferences.edit().putStringSet("favorites", new LinkedHashSet<>()).apply();
                }
                if (favorites != null) {
                    if (favorites.contains(activity.sectionId + ":" + activity.toolId)) {
                        // Remove tool from favorites
                        Set<String> currentFavorites = new LinkedHashSet<>();
                        // The stored set is copied rather than edited because the instance
                        // getStringSet returns must not be modified; putting a new instance is
                        // what lets apply persist the change.
                        for (String favorite : favorites) {
                            currentFavorites.add(favorite);
                        }

                        currentFavorites.remove(activity.sectionId + ":" + activity.toolId);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putStringSet("favorites", currentFavorites);
                        editor.apply();
                        // The outline icon now shows the tool is no longer a favorite; the
                        // membership test above decides which icon and message apply.
                        favoriteButton.setImageResource(R.drawable.ic_favorites);
                        Toast.makeText(activity, activity.getResources().getString(NPFog.d(2130775674)), 0).show();
                    } else {
                        // Add tool to favorites
                        Set<String> currentFavorites = new LinkedHashSet<>();
                        for (String favorite : favorites) {
                            currentFavorites.add(favorite);
                        }

                        currentFavorites.add(activity.sectionId + ":" + activity.toolId);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putStringSet("favorites", currentFavorites);
                        editor.apply();
                        favoriteButton.setImageResource(R.drawable.ic_fill_favorites);
                        Toast.makeText(activity, activity.getResources().getString(NPFog.d(2130774313)), 0).show();
                    }
                }

                return;
            }
            // Hands only the country's code to the adapter's stored callback; the receiver never
            // sees the CurrencyCountry object.
            case 2: {
                CurrencyListAdapter adapter = (CurrencyListAdapter) this.primary;
                CurrencyCountry country = (CurrencyCountry) this.secondary;
                adapter.clickHandler.invoke(country.code);
                return;
            }
            // Copies the holder's title text to the clipboard under the label "simple text"; the
            // toast is queued before the clip is set.
            case 3: {
                StylishTextAdapter adapter = (StylishTextAdapter) this.primary;
                TitleViewHolder holder = (TitleViewHolder) this.secondary;
                Context context = (Context) adapter.context;
                // The string "clipboard" is the value of Context.CLIPBOARD_SERVICE, so this
                // returns the ClipboardManager.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
                TextView titleView = holder.titleView;
                String text = titleView.getText().toString();
                Toast.makeText(context, "Copied to clipboard!", 0).show();
                clipboard.setPrimaryClip(ClipData.newPlainText("simple text", text));
                titleView.setSelected(true);
                return;
            }
            // Appends a random color to the gradient list, capped at six entries: a list of 5
            // grows to 6, while a list of 6 only shows the limit toast.
            case 4: {
                ColorAdapter adapter = (ColorAdapter) this.primary;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.secondary;
                // This is the adapter's own list, so the add below changes what the adapter
                // displays.
                ArrayList colors = adapter.colors;
                if (colors.size() < 6) {
                    Random random = new Random();
                    // Each channel is drawn from 0 to 255 inclusive, since nextInt(256) excludes
                    // 256; Color.rgb sets full alpha.
                    colors.add(Integer.valueOf(Color.rgb(random.nextInt(256), random.nextInt(256),
                            random.nextInt(256))));
                    // The host is optional; without it the list and adapter still update, but the
                    // gradient view and the fragment's savedColors do not.
                    ColorItemClickListener host = adapter.host;
                    if (host != null) {
                        // The new color is read back from the end of the list because add appended
                        // it there.
                        int color = ((Number) colors.get(colors.size() - 1)).intValue();
                        GradientMakerView gradientView = (GradientMakerView) host.view;
                        // After the view gets the color, the fragment's savedColors is replaced
                        // with a list built from the view's full color array, keeping the two in
                        // step.
                        gradientView.addColor(color);
                        ((GradientMakerFragment) host.fragment).savedColors = ColorListUtils.toList(gradientView.getColors());
                    }

                    // Example: 3 colors before the add gives size 4, so the insert is reported at
                    // index 3, where the new item sits.
                    int size = colors.size();
                    adapter.notifyItemInserted(size - 1);
                } else {
                    // Only this branch casts the holder, so it must be an AddColorHolder only when
                    // the list is already full.
                    Toast.makeText(((AddColorHolder) holder).itemView.getContext(), "Max Colors In Each Layer Is 6 Colors", 0).show();
                }

                return;
            }
            // Same copy behaviour as action 3, but for a TitleHolder instead of a TitleViewHolder.
            case 5: {
                StylishTextAdapter adapter = (StylishTextAdapter) this.primary;
                TitleHolder holder = (TitleHolder) this.secondary;
                Context context = (Context) adapter.context;
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
                TextView titleView = holder.titleView;
                String text = titleView.getText().toString();
                Toast.makeText(context, "Copied to clipboard!", 0).show();
                clipboard.setPrimaryClip(ClipData.newPlainText("simple text", text));
                titleView.setSelected(true);
                return;
            }
            // Evaluates the calculator input in place; "NAN" is the only result treated as
            // failure.
            case 6: {
                SimpleCalculatorFragment calculator = (SimpleCalculatorFragment) this.primary;
                ViewRef ref = (ViewRef) this.secondary;
                // The whole input string goes to CalicalKt.getResult, and its string result is
                // used as it comes.
                String result = CalicalKt.getResult(calculator.getInput().getText().toString());
                if (!result.equals("NAN")) {
                    calculator.getInput().setText(result);
                    // Putting the cursor at result.length() places it after the last character, so
                    // typing continues at the end.
                    calculator.getInput().setSelection(result.length());
                    TextView resultView = calculator.resultView;
                    // The result view is set after construction; if it is still null, this raises
                    // an uninitialized-property error naming "result" rather than a plain
                    // NullPointerException.
                    if (resultView == null) {
                        NullChecks.throwUninitialized("result");
                        throw null;
                    }
                    // Clearing this view leaves the computed value only in the input field.
                    resultView.setText("");
                } else {
                    // On failure the input is left untouched; the ViewRef's view supplies the
                    // context for the toast.
                    Toast.makeText(((View) ref.view).getContext(), "Invalid input", 0).show();
                }

                return;
            }
            // Cases 7, 8, 10 and 11 share one pattern: copy the SyntaxView's code text under the
            // label "content", then show "copied !"; only the fragment type cast from primary
            // differs.
            case 7: {
                Fragment fragment = (FirstActivityHolder) this.primary;
                SyntaxView syntaxView = (SyntaxView) this.secondary;
                // getContext is null once the fragment is detached; then no manager is fetched and
                // nothing is copied, but the toast call still runs.
                Context context = fragment.getContext();
                if (context != null) {
                    manager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }

                ClipData data = ClipData.newPlainText("content", syntaxView.getCode().getText().toString());
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }

                Toast.makeText(fragment.getContext(), "copied !", 0).show();
                return;
            }
            case 8: {
                Fragment fragment = (SecondActivityHolder) this.primary;
                SyntaxView syntaxView = (SyntaxView) this.secondary;
                Context context = fragment.getContext();
                if (context != null) {
                    manager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }

                ClipData data = ClipData.newPlainText("content", syntaxView.getCode().getText().toString());
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }

                Toast.makeText(fragment.getContext(), "copied !", 0).show();
                return;
            }
            // Reformats the editor's code with MathUtils.format and a second argument of 4,
            // writing the result back through setCode.
            case 9: {
                SyntaxView syntaxView = (SyntaxView) this.primary;
                ViewRef ref = (ViewRef) this.secondary;

                try {
                    syntaxView.setCode(MathUtils.format(syntaxView.getCode().getText().toString(), 4));
                } catch (Exception e) {
                    // Any exception leaves the old code in place; prefixing "" turns a null
                    // message into the text "null".
                    Toast.makeText(((View) ref.view).getContext(), "" + e.getMessage(), 0).show();
                }

                return;
            }
            case 10: {
                Fragment fragment = (JsonSampleFragment) this.primary;
                SyntaxView syntaxView = (SyntaxView) this.secondary;
                Context context = fragment.getContext();
                if (context != null) {
                    manager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }

                ClipData data = ClipData.newPlainText("content", syntaxView.getCode().getText().toString());
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }

                Toast.makeText(fragment.getContext(), "copied !", 0).show();
                return;
            }
            case 11: {
                Fragment fragment = (XmlSampleFragment) this.primary;
                SyntaxView syntaxView = (SyntaxView) this.secondary;
                Context context = fragment.getContext();
                if (context != null) {
                    manager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }

                ClipData data = ClipData.newPlainText("content", syntaxView.getCode().getText().toString());
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }

                Toast.makeText(fragment.getContext(), "copied !", 0).show();
                return;
            }
            // Opens the add-item dialog over the bottom sheet, using the sheet's parent fragment
            // manager and the tag "fragment_add_item_wheel_dialog".
            case 12: {
                LuckyWheelItemsBottomSheet sheet = (LuckyWheelItemsBottomSheet) this.primary;
                df.q_2 ref = (df.q_2) this.secondary;
                LuckyWheelAddItemDialog dialog = new LuckyWheelAddItemDialog();
                Bundle arguments = new Bundle();
                // The title travels in the dialog's arguments bundle, so it stays attached to the
                // fragment instance.
                arguments.putString("title", "AddItemWheelDialog");
                dialog.setArguments(arguments);
                dialog.show(sheet.getParentFragmentManager(), "fragment_add_item_wheel_dialog");
                // The dialog's wheel field is set after show, to a holder wrapping the sheet and
                // the ref.
                dialog.wheel = new WheelItemsHolder(sheet, ref);
                return;
            }
            // Resets the counter: the field and the displayed text are both set to 0 so they
            // agree.
            case 13: {
                CounterFragment counter = (CounterFragment) this.primary;
                common.ViewRef ref = (common.ViewRef) this.secondary;
                counter.value = 0;
                ((TextView) ref.value).setText(String.valueOf(0));
                return;
            }
            // Cases 14, 17 to 22 and 25 to 28 copy an EditText's text just as the SyntaxView cases
            // copy code; they differ only in the fragment class cast from primary.
            case 14: {
                Fragment fragment = (QrGeneratorFragment) this.primary;
                EditText input = (EditText) this.secondary;
                Context context = fragment.getContext();
                if (context != null) {
                    manager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }

                ClipData data = ClipData.newPlainText("content", input.getText().toString());
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }

                Toast.makeText(fragment.getContext(), "copied !", 0).show();
                return;
            }
            // On API 29 and up, saves the gradient bitmap as an image named "Gradient". Older
            // versions instead request WRITE_EXTERNAL_STORAGE through the fragment's launcher, and
            // this click saves nothing.
            case 15: {
                Fragment fragment = (GradientMakerFragment) this.primary;
                GradientMakerView gradientView = (GradientMakerView) this.secondary;
                if (Build.VERSION.SDK_INT >= 29) {
                    // requireContext throws if the fragment is detached; the application context
                    // is what the save receives.
                    Context applicationContext = fragment.requireContext().getApplicationContext();
                    ImageSaver.saveImageWithDefaults(applicationContext, gradientView.getViewBitmap(), "Gradient", 0, 24);
                } else {
                    ((GradientMakerFragment) fragment).permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                }

                return;
            }
            // Spins the wheel only when the ref's item list holds at least two entries; 0 or 1
            // item does nothing.
            case 16: {
                runtime.ViewRef ref = (runtime.ViewRef) this.primary;
                LuckyWheelView wheelView = (LuckyWheelView) this.secondary;
                if (((ArrayList) ref.value).size() > 1) {
                    Random random = new Random();
                    PielView pielView = wheelView.pielView;
                    // The target index is drawn from 0 to the wheel's item count minus one. The
                    // third argument is new Random().nextInt() * 3 % 2, which is -1, 0 or 1,
                    // because Java's remainder keeps the sign of the product.
                    pielView.rotateTo(random.nextInt(pielView.getLuckyItemListSize()), true, new Random().nextInt() * 3 % 2);
                }

                return;
            }
            case 17: {
                Fragment fragment = (TextToolsFragment) this.primary;
                EditText input = (EditText) this.secondary;
                Context context = fragment.getContext();
                if (context != null) {
                    manager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }

                ClipData data = ClipData.newPlainText("content", input.getText().toString());
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }

                Toast.makeText(fragment.getContext(), "copied !", 0).show();
                return;
            }
            case 18: {
                Fragment fragment = (TextToolsAltFragment) this.primary;
                EditText input = (EditText) this.secondary;
                Context context = fragment.getContext();
                if (context != null) {
                    manager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }

                ClipData data = ClipData.newPlainText("content", input.getText().toString());
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }

                Toast.makeText(fragment.getContext(), "copied !", 0).show();
                return;
            }
            case 19: {
                Fragment fragment = (LineNumberFragment) this.primary;
                EditText input = (EditText) this.secondary;
                Context context = fragment.getContext();
                if (context != null) {
                    manager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }

                ClipData data = ClipData.newPlainText("content", input.getText().toString());
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }

                Toast.makeText(fragment.getContext(), "copied !", 0).show();
                return;
            }
            case 20: {
                Fragment fragment = (LineNumberFragmentB) this.primary;
                EditText input = (EditText) this.secondary;
                Context context = fragment.getContext();
                if (context != null) {
                    manager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }

                ClipData data = ClipData.newPlainText("content", input.getText().toString());
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }

                Toast.makeText(fragment.getContext(), "copied !", 0).show();
                return;
            }
            case 21: {
                Fragment fragment = (LineNumberFragmentC) this.primary;
                EditText input = (EditText) this.secondary;
                Context context = fragment.getContext();
                if (context != null) {
                    manager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }

                ClipData data = ClipData.newPlainText("content", input.getText().toString());
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }

                Toast.makeText(fragment.getContext(), "copied !", 0).show();
                return;
            }
            case 22: {
                Fragment fragment = (LineNumberFragmentD) this.primary;
                EditText input = (EditText) this.secondary;
                Context context = fragment.getContext();
                if (context != null) {
                    manager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }

                ClipData data = ClipData.newPlainText("content", input.getText().toString());
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }

                Toast.makeText(fragment.getContext(), "copied !", 0).show();
                return;
            }
            // Draws a random long between the two text fields and shows it in sumy, or marks each
            // empty field with an error.
            case 23: {
                NumberGeneratorTool fragment = (NumberGeneratorTool) this.primary;
                Random random = (Random) this.secondary;
                EditText minInput = fragment.miny;
                // miny, maxy and sumy are late-initialized and rechecked at each read; a null
                // raises an uninitialized-property error naming the field.
                if (minInput == null) {
                    NullChecks.throwUninitialized("miny");
                    throw null;
                }
                // Both fields must be non-empty before generation is tried; otherwise control
                // falls through to the error-marking block below.
                if (MathHelpers.textLength(minInput) > 0) {
                    EditText maxInput = fragment.maxy;
                    if (maxInput == null) {
                        NullChecks.throwUninitialized("maxy");
                        throw null;
                    }
                    if (MathHelpers.textLength(maxInput) > 0) {
                        minInput = fragment.miny;
                        if (minInput == null) {
                            NullChecks.throwUninitialized("miny");
                            throw null;
                        }
                        // Long.parseLong throws NumberFormatException on text that is not a whole
                        // number or lies outside the long range, and nothing here catches it.
                        long min = Long.parseLong(minInput.getText().toString());
                        maxInput = fragment.maxy;
                        if (maxInput == null) {
                            NullChecks.throwUninitialized("maxy");
                            throw null;
                        }
                        long max = Long.parseLong(maxInput.getText().toString());
                        // Kotlin's nextLong(from, until) includes min, excludes max and rejects an
                        // empty range, hence the strict check. Example: min 3 and max 7 yield 3,
                        // 4, 5 or 6; min 7 and max 7 show the toast instead.
                        if (max > min) {
                            long number = PlatformRandomKt.asKotlinRandom(random).nextLong(min, max);
                            TextView sumView = fragment.sumy;
                            if (sumView == null) {
                                NullChecks.throwUninitialized("sumy");
                                throw null;
                            }
                            sumView.setText(String.valueOf(number));
                            return;
                        }
                        Toast.makeText(fragment.requireActivity().getApplicationContext(),
                                fragment.getString(NPFog.d(2130774109)), 0).show();
                        return;
                    }
                }

                // Reached only when a field is empty; each empty field gets its own error, so one
                // click can flag both.
                minInput = fragment.miny;
                if (minInput == null) {
                    NullChecks.throwUninitialized("miny");
                    throw null;
                }
                if (MathHelpers.textLength(minInput) == 0) {
                    TextView minField = fragment.miny;
                    if (minField == null) {
                        NullChecks.throwUninitialized("miny");
                        throw null;
                    }
                    minField.setError(fragment.getString(NPFog.d(2130774887)));
                }
                EditText maxInput = fragment.maxy;
                if (maxInput == null) {
                    NullChecks.throwUninitialized("maxy");
                    throw null;
                }
                if (MathHelpers.textLength(maxInput) == 0) {
                    TextView maxField = fragment.maxy;
                    if (maxField == null) {
                        NullChecks.throwUninitialized("maxy");
                        throw null;
                    }
                    maxField.setError(fragment.getString(NPFog.d(2130774880)));
                }

                return;
            }
            // Copies the EditText held by the ViewRef, in the same way as the other fragment copy
            // cases.
            case 24: {
                Fragment fragment = (NavigationFragment) this.primary;
                ViewRef ref = (ViewRef) this.secondary;
                Context context = fragment.getContext();
                if (context != null) {
                    manager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }

                ClipData data = ClipData.newPlainText("content", ((EditText) ref.view).getText().toString());
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }

                Toast.makeText(fragment.getContext(), "copied !", 0).show();
                return;
            }
            case 25: {
                Fragment fragment = (ThreeFieldToolFragment) this.primary;
                EditText input = (EditText) this.secondary;
                Context context = fragment.getContext();
                if (context != null) {
                    manager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }

                ClipData data = ClipData.newPlainText("content", input.getText().toString());
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }

                Toast.makeText(fragment.getContext(), "copied !", 0).show();
                return;
            }
            case 26: {
                Fragment fragment = (TwoFieldToolFragment) this.primary;
                EditText input = (EditText) this.secondary;
                Context context = fragment.getContext();
                if (context != null) {
                    manager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }

                ClipData data = ClipData.newPlainText("content", input.getText().toString());
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }

                Toast.makeText(fragment.getContext(), "copied !", 0).show();
                return;
            }
            case 27: {
                Fragment fragment = (TwoFieldToolWithRefFragment) this.primary;
                EditText input = (EditText) this.secondary;
                Context context = fragment.getContext();
                if (context != null) {
                    manager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }

                ClipData data = ClipData.newPlainText("content", input.getText().toString());
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }

                Toast.makeText(fragment.getContext(), "copied !", 0).show();
                return;
            }
            case 28: {
                Fragment fragment = (SingleFieldToolFragment) this.primary;
                EditText input = (EditText) this.secondary;
                Context context = fragment.getContext();
                if (context != null) {
                    manager = (ClipboardManager) ContextServices.getSystemService(context, ClipboardManager.class);
                }

                ClipData data = ClipData.newPlainText("content", input.getText().toString());
                if (manager != null) {
                    manager.setPrimaryClip(data);
                }

                Toast.makeText(fragment.getContext(), "copied !", 0).show();
                return;
            }
            // Also receives every action not listed above. Here primary is the EditText and
            // secondary the TextInputFragment, the reverse of most branches.
            default: {
                EditText input = (EditText) this.primary;
                TextInputFragment fragment = (TextInputFragment) this.secondary;
                // Empty input gets an error, and no encoding is attempted.
                if (MathHelpers.textLength(input) == 0) {
                    input.setError("Text should be at least 1 character.");
                } else {
                    try {
                        // Create QR code for text
                        Bitmap bitmap = QrCodeEncoder.encodeBitmap(input.getText().toString(), BarcodeFormat.QR_CODE, 400, 400);
                        // The encoded 400 by 400 bitmap is shown only if the fragment's binding
                        // exists; with no binding it is discarded.
                        IndexedEntry binding = fragment.binding;
                        if (binding != null) {
                            // Both index branches set the same bitmap on the listener's target
                            // ImageView; a null listener skips the display.
                            switch (binding.index) {
                                case 0: {
                                    TypedDelegate delegate = binding.entry.listener;
                                    if (delegate != null) {
                                        ((ImageView) delegate.target).setImageBitmap(bitmap);
                                    }
                                    break;
                                }
                                default: {
                                    TypedDelegate delegate = binding.entry.listener;
                                    if (delegate != null) {
                                        ((ImageView) delegate.target).setImageBitmap(bitmap);
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any encoding or display failure appears as an error on the input field,
                        // carrying the exception's message.
                        input.setError(e.getMessage());
                    }
                }

                return;
            }
        }

    }

}
