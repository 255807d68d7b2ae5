// Stand-in for Play Billing's Purchase (billing is not rebuilt here): the purchase's JSON (c), its
// product ids (a) and its token (b).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    public final JSONObject c;

    /**
     * Takes only the JSON; Play Billing's constructor also takes a signature.
     */
    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    public ArrayList a() {
        ArrayList ids = new ArrayList();
        JSONArray products = c.optJSONArray("productIds");
        if (products != null) {
            for (int i = 0; i < products.length(); i++) {
                ids.add(products.optString(i));
            }
        } else if (c.has("productId")) {
            ids.add(c.optString("productId"));
        }
        return ids;
    }

    public String b() {
        return c.optString("token", c.optString("purchaseToken"));
    }
}
