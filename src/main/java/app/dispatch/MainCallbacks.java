/*
 * Routes billing, app-update, window-insets, tab and menu callbacks for the main activity through
 * one class whose mode field picks the branch of a shared method. A mode-6 product query stores
 * product details, then asks for the two subscriptions with a mode-10 instance, whose default
 * branch fills the price fields. Restoring purchases in mode 8 checks the one-time pro products
 * first and, if none is owned, queries subscriptions with a mode-9 instance. Branches that find an
 * owned product write it to the activity's preferences and post UI changes with runOnUiThread.
 * Every billing call needs activity.billingClient to be initialized first.
 */
package app.dispatch;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import billing.AcknowledgeListener;
import billing.BillingResult;
import billing.OneTimeOffer;
import billing.PricingPhase;
import billing.ProductEntry;
import billing.ProductInfo;
import billing.StoreBillingClient;
import billing.SubscriptionOffer;

import billingcalls.PurchasesQueryCall;

import billingtasks.BillingTimeoutTask;

import checks.NullChecks;

import collections.ArrayUtils2;
import collections.ColorListUtils;
import collections.Lists;

import com.android.billingclient.api.Purchase;
import com.obvarel.thetoolsapp.MainActivity;
import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.SettingsActivity;

import compat.InsetsCompat;
import compat.InsetsListener;
import compat.ToggleListener;

import app.delegate.TypedDelegate;

import app.dialogs.BarcodeDecodeTask;
import app.dialogs.WhatsNewDialog;

import functions.ClickCallback;

import graphics.InsetValues;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import analytics.AnalyticsTracker;
import lang.UnitResult;

import logging.AppLog;

import menu.MenuItemClickListener;

import np.NPFog;

import org.json.JSONObject;

import app.util2.HeadersBuilder;

import resources.ResourceDrawables;

import app.services.AnalyticsHelper;

import sheets.ColorPickerDialog;


import tabs.TabConfigurator;
import tabs.TabEntry;
import tabs.TabEntryView;

import tasks.ReviewTask;
import tasks.TaskCompleteListener;

import updates.UpdateFlows;
import updates.UpdateInfo;
import updates.UpdateOptions;

import app.util.AppListeners;
import util.DirectionClickListener;

/**
 * One instance is made per callback role and handed to billing, update, tab, insets and menu APIs;
 * only onProductsQueried, onPurchaseHistoryRestored and invoke read mode, and the other methods
 * behave the same for every instance.
 */
public final class MainCallbacks
        implements InsetsListener, TabConfigurator, TaskCompleteListener, ClickCallback, AcknowledgeListener,
        MenuItemClickListener {
    /**
     * Branch selector: 6 versus any other value in onProductsQueried, 8 versus any other value in
     * onPurchaseHistoryRestored, 5 versus any other value in invoke; the instances created in this
     * class use 7, 9 and 10.
     */
    public final int mode;
    public final MainActivity activity;

    public MainCallbacks(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Mode 6 caches every returned product and the support price, then chains a subscription query
     * back into this method; any other mode reads the subscription prices and refreshes the UI.
     */
    public void onProductsQueried(BillingResult result, BarcodeDecodeTask queryProductDetailsParams) {
        MainActivity activity = this.activity;
        switch (mode) {
            case 6: {
                int flags = MainActivity.FLAG_NONE;
                if (result.responseCode == 0) {
                    List products = (List) queryProductDetailsParams.products;
                    // A null product list becomes the empty list, so the loop is skipped and the
                    // follow-up query still runs.
                    List query = products != null ? products : Lists.EMPTY;
                    Iterator iterator = query.iterator();

                    while (iterator.hasNext()) {
                        ProductInfo details = (ProductInfo) iterator.next();
                        // Each product is cached by id, so a repeated id overwrites the earlier
                        // entry.
                        activity.productDetailsById.put(details.productId, details);
                        if (NullChecks.areEqual(details.productId, "tooly_pro_support")) {
                            OneTimeOffer offer = details.getOneTimeOffer();
                            String price;
                            // The support price falls back to "" when the product has no one-time
                            // offer or the offer has no formatted price.
                            if (offer == null || (price = offer.formattedPrice) == null) {
                                price = "";
                            }
                            activity.supportPrice = price;
                        }
                    }

                    // Builds a second query for the monthly and annual subscriptions, whose prices
                    // are only filled in by the default branch.
                    DirectionClickListener monthlyBuilder = new DirectionClickListener();
                    monthlyBuilder.productId = "tooly_pro_monthly";
                    monthlyBuilder.productType = "subs";
                    ProductEntry monthlyProduct = monthlyBuilder.build();

                    DirectionClickListener yearlyBuilder = new DirectionClickListener();
                    yearlyBuilder.productId = "tooly_pro_annually";
                    yearlyBuilder.productType = "subs";
                    List productList = ArrayUtils2.listOf(new ProductEntry[]{monthlyProduct, yearlyBuilder.build()});
                    TypedDelegate paramsBuilder = new TypedDelegate(14, false);
                    paramsBuilder.setProductList(productList);
                    // A null target means the product list was not taken, so the query is skipped
                    // and the failure message is raised instead.
                    if ((com.google.android.gms.internal.play_billing.r_2) paramsBuilder.target != null) {
                        ToggleListener params = new ToggleListener(paramsBuilder);
                        StoreBillingClient billingClient = activity.billingClient;
                        if (billingClient != null) {
                            // The mode-10 instance routes the answer to the default branch of this
                            // same method.
                            billingClient.queryProductDetails(params, new MainCallbacks(activity, 10));
                        } else {
                            NullChecks.throwUninitialized("billingClient");
                            throw null;
                        }
                    } else {
                        AppLog.fail("Product list must be set to a non empty list.");
                    }
                } else {
                    // On a non-OK response only a toast appears, and the subscription query is
                    // never sent.
                    Toast.makeText(activity, "Error: " + result.debugMessage, 0).show();
                }
                return;
            }
            default: {
                int flags = MainActivity.FLAG_NONE;
                if (result.responseCode == 0) {
                    List products = (List) queryProductDetailsParams.products;
                    List query = products != null ? products : Lists.EMPTY;
                    Iterator iterator = query.iterator();

                    while (iterator.hasNext()) {
                        ProductInfo details = (ProductInfo) iterator.next();
                        activity.productDetailsById.put(details.productId, details);
                        // Only the first subscription offer is read; a product without offers gets
                        // an empty price.
                        ArrayList offers = details.subscriptionOffers;
                        SubscriptionOffer offer;
                        if (offers != null) {
                            offer = (SubscriptionOffer) ColorListUtils.firstOrNull(offers);
                        } else {
                            offer = null;
                        }

                        // price of the first pricing phase of the first offer, or empty
                        HeadersBuilder pricingPhases;
                        ArrayList phases;
                        PricingPhase phase;
                        String price;
                        if (offer == null || (pricingPhases = offer.pricingPhases) == null
                                || (phases = pricingPhases.phases) == null
                                || (phase = (PricingPhase) ColorListUtils.firstOrNull(phases)) == null
                                || (price = phase.formattedPrice) == null) {
                            price = "";
                        }

                        // For example, an annual product whose first phase is formatted as "$9.99"
                        // sets annualPrice to "$9.99"; any other id, such as the support product,
                        // only lands in the cache.
                        String productId = details.productId;
                        if (productId.equals("tooly_pro_annually")) {
                            activity.annualPrice = price;
                        } else if (productId.equals("tooly_pro_monthly")) {
                            activity.monthlyPrice = price;
                        }
                    }

                    // UI task kind 5 is posted once, after the loop has assigned every price.
                    activity.runOnUiThread(new MainActivityUiTask(activity, 5));
                } else {
                    // A failed query hands the result to a UI-thread task instead of showing a
                    // toast here.
                    activity.runOnUiThread(new DispatchTask(activity, 0, result));
                }
                return;
            }
        }
    }

    /**
     * Serves as the acknowledge listener (the mode-7 instances): a success stays silent, and any
     * non-zero code shows the debug message.
     */
    @Override
    public void showBillingError(BillingResult result) {
        MainActivity activity = this.activity;
        int flags = MainActivity.FLAG_NONE;
        if (result.responseCode != 0) {
            String message = "Error: " + result.debugMessage;
            Toast.makeText(activity, message, 0).show();
        }
    }

    /**
     * Response 0 processes the purchase list, 1 shows a cancellation toast and any other code
     * shows the debug message; a 0 with a null list does nothing.
     */
    public void onPurchasesUpdated(BillingResult result, List list) {
        MainActivity activity = this.activity;
        int flags = MainActivity.FLAG_NONE;
        int responseCode = result.responseCode;
        if (responseCode != 0) {
            if (responseCode != 1) {
                Toast.makeText(activity, "Error: " + result.debugMessage, 0).show();
            } else {
                Toast.makeText(activity, "Purchase Cancelled", 0).show();
            }

        } else if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();
                JSONObject json = purchase.c;
                // purchase state 4 is a pending purchase
                if (json.optInt("purchaseState", 1) != 4) {
                    // A missing acknowledged field defaults to true, so only purchases explicitly
                    // marked unacknowledged are acknowledged, with the outcome reported through
                    // showBillingError.
                    if (!json.optBoolean("acknowledged", true)) {
                        String token = purchase.b();
                        if (token == null) {
                            AppLog.fail("Purchase token must be set");
                            return;
                        }
                        androidx.emoji2.text.s_2 params = new androidx.emoji2.text.s_2();
                        params.w = token;

                        StoreBillingClient billingClient = activity.billingClient;
                        if (billingClient != null) {
                            billingClient.acknowledge(params, new MainCallbacks(activity, 7));
                        } else {
                            NullChecks.throwUninitialized("billingClient");
                            throw null;
                        }
                    }

                    AnalyticsTracker analyticsHelper = AnalyticsHelper.shared;
                    // The event name carries the stored day count, so a stored value of 3 logs
                    // "Purchase_Day3", and a missing value logs "Purchase_Day0".
                    AnalyticsHelper.getInstance().logEvent("Event_Purchase",
                            "Purchase_Day" + activity.getAppPreferences().getInt(activity.daysCountKey, 0));

                    SharedPreferences.Editor editor = activity.getAppPreferences().edit();
                    editor.putBoolean("is_tooly_pro_active", true);
                    // optString returns "" for a missing orderId, and that empty string is stored
                    // as null.
                    String orderId = json.optString("orderId");
                    if (TextUtils.isEmpty(orderId)) {
                        orderId = null;
                    }

                    editor.putString("order_id", orderId);
                    editor.putString("purchase_token", purchase.b());
                    // The purchase time is stored as 0 when the field is missing, and sku_id holds
                    // only the first product id of the purchase, or null.
                    editor.putLong("purchase_date", json.optLong("purchaseTime"));
                    editor.putString("sku_id", (String) ColorListUtils.firstOrNull(purchase.a()));
                    // apply() writes asynchronously, so the UI updates below do not wait for the
                    // preferences to reach disk.
                    editor.apply();

                    // Every non-pending purchase in the list repeats the preference writes, UI
                    // updates and success sheet.
                    activity.getToolbarNameView().setText(activity.getString(NPFog.d(2130774645)));
                    activity.getNavigationView().post(new MainActivityUiTask(activity, 1));

                    activity.getRemoveAdsMenuItem();
                    activity.getRemoveAdsMenuItem().setVisible(false);
                    activity.loadAdBanner();

                    ColorPickerDialog successSheet = new ColorPickerDialog(activity);
                    successSheet.setContentView(
                            activity.getLayoutInflater().inflate(R.layout.bottom_sheet_inapp_success, null));
                    successSheet.show();
                    // The task built around the success sheet runs on the main looper 3000 ms
                    // after the sheet is shown.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new androidx.activity.d_2(successSheet, 5), 3000L);
                }
            }
        }
    }

    /**
     * Mode 8 looks for an owned one-time pro product and otherwise chains a subscription query to
     * a mode-9 instance; the default branch handles that subscription answer.
     */
    public void onPurchaseHistoryRestored(BillingResult result, List query) {
        MainActivity activity = this.activity;
        switch (mode) {
            case 8: {
                int flags = MainActivity.FLAG_NONE;
                if (result.responseCode == 0) {
                    // Only these two one-time products count as pro here, and the subscriptions
                    // are checked separately.
                    List proProducts = ArrayUtils2.listOf(new String[]{"tooly_pro_ads", "tooly_pro_support"});

                    // first purchase that owns one of the one-time pro products
                    Purchase proPurchase = null;
                    Iterator iterator = query.iterator();
                    // The search stops at the first match: for purchases A with ["x"] and B with
                    // ["tooly_pro_support"], B is chosen and any later purchases are ignored.
                    while (proPurchase == null && iterator.hasNext()) {
                        Purchase candidate = (Purchase) iterator.next();
                        ArrayList skus = candidate.a();
                        for (int i = 0; i < skus.size(); i++) {
                            if (proProducts.contains((String) skus.get(i))) {
                                proPurchase = candidate;
                                break;
                            }
                        }
                    }

                    if (proPurchase != null) {
                        JSONObject json = proPurchase.c;
                        SharedPreferences.Editor editor = activity.getAppPreferences().edit();
                        editor.putBoolean("is_tooly_pro_active", true);
                        String orderId = json.optString("orderId");
                        editor.putString("order_id", TextUtils.isEmpty(orderId) ? null : orderId);
                        editor.putString("purchase_token", proPurchase.b());
                        editor.putLong("purchase_date", json.optLong("purchaseTime"));
                        editor.putString("sku_id", (String) ColorListUtils.firstOrNull(proPurchase.a()));
                        editor.apply();
                        // Once the pro flag is stored, the method returns without querying
                        // subscriptions.
                        activity.runOnUiThread(new MainActivityUiTask(activity, 0));
                        return;
                    }

                    // no one-time purchase: look for subscriptions instead
                    StoreBillingClient billingClient = activity.billingClient;
                    if (billingClient == null) {
                        NullChecks.throwUninitialized("billingClient");
                        throw null;
                    }
                    MainCallbacks subscriptionCallback = new MainCallbacks(activity, 9);
                    // The subscription query runs with a 30000 ms limit, and BillingTimeoutTask
                    // reports back to the same mode-9 callback if the limit is reached.
                    if (StoreBillingClient.runWithTimeout(
                            new PurchasesQueryCall(billingClient, subscriptionCallback, "subs"), 30000L,
                            new BillingTimeoutTask(billingClient, 20, subscriptionCallback),
                            billingClient.callbackHandler(), billingClient.executor()) == null) {
                        // A null return is handled as a failure: the connection-state result is
                        // logged and passed straight to the mode-9 callback, so the subscription
                        // branch still runs and takes its no-subscription path.
                        BillingResult failure = billingClient.connectionStateResult();
                        billingClient.logFailure(25, 9, failure);
                        com.google.android.gms.internal.play_billing.p_2 listMarker =
                                com.google.android.gms.internal.play_billing.r_2.x;
                        subscriptionCallback.onPurchaseHistoryRestored(failure,
                                com.google.android.gms.internal.play_billing.v_2.A);
                    }
                    return;
                }
                return;
            }
            default: {
                int flags = MainActivity.FLAG_NONE;
                List subscriptionProducts = ArrayUtils2.listOf(new String[]{"tooly_pro_monthly", "tooly_pro_annually"});

                // first non-pending purchase that owns one of the subscriptions
                Purchase subscription = null;
                // On a non-OK result the search is skipped, so subscription stays null and the
                // no-subscription branch runs.
                if (result.responseCode == 0) {
                    Iterator iterator = query.iterator();
                    while (subscription == null && iterator.hasNext()) {
                        Purchase candidate = (Purchase) iterator.next();
                        // Pending purchases (state 4) are skipped, so only a completed monthly or
                        // annual purchase counts as active.
                        if (candidate.c.optInt("purchaseState", 1) == 4) {
                            continue;
                        }
                        ArrayList skus = candidate.a();
                        for (int i = 0; i < skus.size(); i++) {
                            if (subscriptionProducts.contains((String) skus.get(i))) {
                                subscription = candidate;
                                break;
                            }
                        }
                    }
                }

                if (subscription != null) {
                    JSONObject json = subscription.c;
                    Log.d("BILLING", "Subscription active: " + subscription.a());
                    if (!json.optBoolean("acknowledged", true)) {
                        String token = subscription.b();
                        if (token == null) {
                            AppLog.fail("Purchase token must be set");
                            return;
                        }
                        androidx.emoji2.text.s_2 params = new androidx.emoji2.text.s_2();
                        params.w = token;
                        StoreBillingClient billingClient = activity.billingClient;
                        if (billingClient != null) {
                            // Here the acknowledgement result goes to an AppListeners instance,
                            // not to showBillingError.
                            billingClient.acknowledge(params, new AppListeners(10));
                        } else {
                            NullChecks.throwUninitialized("billingClient");
                            throw null;
                        }
                    }
                    SharedPreferences.Editor editor = activity.getAppPreferences().edit();
                    // A found subscription sets is_tooly_sub_active; is_tooly_pro_active is not
                    // written in this path.
                    editor.putBoolean("is_tooly_sub_active", true);
                    String orderId = json.optString("orderId");
                    editor.putString("order_id", TextUtils.isEmpty(orderId) ? null : orderId);
                    editor.putString("purchase_token", subscription.b());
                    editor.putLong("purchase_date", json.optLong("purchaseTime"));
                    editor.putString("sku_id", (String) ColorListUtils.firstOrNull(subscription.a()));
                    editor.apply();
                    activity.runOnUiThread(new MainActivityUiTask(activity, 3));
                } else {
                    // With no active subscription, including after a failed query, the pro flag is
                    // cleared before UI task 4 runs and the support product is queried.
                    SharedPreferences.Editor editor = activity.getAppPreferences().edit();
                    editor.putBoolean("is_tooly_pro_active", false);
                    editor.apply();

                    activity.runOnUiThread(new MainActivityUiTask(activity, 4));
                    activity.queryProSupportProduct();
                }
                return;
            }
        }
    }

    /**
     * Only positions 0 and 1 get an icon and a label; any other position is left unchanged.
     */
    @Override
    public void configureTab(TabEntry tab, int position) {
        Context context = this.activity;
        int flags = MainActivity.FLAG_NONE;
        switch (position) {
            case 0: {
                tab.setIcon(ResourceDrawables.getDrawable(context, R.drawable.icon_home));
                tab.text = context.getString(NPFog.d(2130774096));

                TabEntryView view = tab.view;
                // The tab is refreshed only when a view is attached, so a tab without a view
                // simply keeps the new icon and text for later.
                if (view != null) {
                    view.refresh();
                }
                break;
            }
            case 1: {
                tab.setIcon(ResourceDrawables.getDrawable(context, R.drawable.ic_fill_favorites));
                tab.text = context.getString(NPFog.d(2130774097));

                TabEntryView view = tab.view;
                if (view != null) {
                    view.refresh();
                }
                break;
            }
            default:
        }
    }

    /**
     * Pushes the toolbar below the top system bar and pads the content and navigation views above
     * the bottom one; the insets are returned unconsumed.
     */
    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat windowInsets) {
        int flags = MainActivity.FLAG_NONE;
        // 7 selects the system bars
        InsetValues systemBars = windowInsets.impl.getInsets(7);
        MainActivity activity = this.activity;
        View toolbarContainer = activity.toolbarContainer;
        if (toolbarContainer == null) {
            NullChecks.throwUninitialized("toolbarLayout");
            throw null;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbarContainer.getLayoutParams();
        // For example, with a top inset of 24 and a bottom inset of 48, the toolbar margin becomes
        // 24, the content's bottom padding 48, and the navigation view is padded 24 at the top and
        // 48 at the bottom.
        int top = params.topMargin = systemBars.top;
        View container = activity.toolbarContainer;
        if (container == null) {
            NullChecks.throwUninitialized("toolbarLayout");
            throw null;
        }
        container.setLayoutParams(params);
        View content = activity.findViewById(NPFog.d(2132281593));
        int left = content.getPaddingLeft();
        int contentTop = content.getPaddingTop();
        int right = content.getPaddingRight();
        int bottom = systemBars.bottom;
        // The content keeps its own left, top and right padding, and only its bottom padding is
        // replaced.
        content.setPadding(left, contentTop, right, bottom);
        activity.getNavigationView().setPadding(activity.getNavigationView().getPaddingLeft(), top,
                activity.getNavigationView().getPaddingRight(), bottom);
        return windowInsets;
    }

    /**
     * Receives update info. Mode 5 starts the update flow when availability is 2 and a pending
     * intent exists; other modes start it when availability is 3, with no intent check. Both paths
     * require appUpdateManager to be initialized and return the unit result.
     */
    @Override
    public Object invoke(Object object) {
        UnitResult unit = UnitResult.INSTANCE;
        MainActivity activity = this.activity;
        UpdateInfo updateInfo = (UpdateInfo) object;
        switch (mode) {
            case 5: {
                int flags = MainActivity.FLAG_NONE;
                if (updateInfo.availability == 2) {
                    UpdateOptions.create();
                    PendingIntent pendingIntent = updateInfo.pendingIntent;
                    if (pendingIntent != null) {
                        if (activity.appUpdateManager == null) {
                            NullChecks.throwUninitialized("appUpdateManager");
                            throw null;
                        }
                        UpdateFlows.start(updateInfo, activity, activity.activityRequestCode);
                    }
                }
                return unit;
            }
            default: {
                int flags = MainActivity.FLAG_NONE;
                if (updateInfo.availability == 3) {
                    if (activity.appUpdateManager == null) {
                        NullChecks.throwUninitialized("appUpdateManager");
                        throw null;
                    }
                    UpdateFlows.start(updateInfo, activity, activity.activityRequestCode);
                }
                return unit;
            }
        }
    }

    /**
     * Stores the review flag as true whatever the event contains.
     */
    @Override
    public void markReviewDialogShown(ReviewTask event) {
        int flags = MainActivity.FLAG_NONE;
        activity.getAppPreferences().edit().putBoolean("appReviewDialog", true).apply();
    }

    /**
     * A null item or an id other than these three menu entries does nothing.
     */
    @Override
    public void onMenuItemClick(MenuItem item) {
        int flags = MainActivity.FLAG_NONE;
        Integer itemId;
        if (item != null) {
            itemId = item.getItemId();
        } else {
            itemId = null;
        }

        MainActivity activity = this.activity;

        if (itemId != null && itemId == R.id.settings) {
            activity.startActivity(new Intent(activity, SettingsActivity.class));
        } else if (itemId != null && itemId == R.id.what_s_new) {
            WhatsNewDialog dialog = new WhatsNewDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", "NewsDialog");
            dialog.setArguments(bundle);
            dialog.show(activity.getSupportFragmentManager(), "fragment_news_dialog");
        } else if (itemId != null && itemId == R.id.go_pro) {
            activity.showPurchaseDialog();
        }
    }
}
