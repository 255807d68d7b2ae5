/*
 * Routes many unrelated callback interfaces through one class that holds an integer kind and an
 * untyped target object, and each method casts target to the type it needs. Which methods can work
 * therefore depends on the constructor used: a method whose cast does not match the stored target
 * throws ClassCastException. The handlers cover RecyclerView update dispatch and holder position
 * bookkeeping, a billing proxy activity result, swipe dismissal, navigation view window insets,
 * unit selection in a converter screen, building a binary tree from bit codes, and checking a
 * product list. The only shared state is kind and target, and setProductList can replace target
 * after construction.
 */
package app.delegate;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.TextView;


import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.manager.n_2;
import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.on0;
import com.google.android.gms.internal.ads.u8_2;
import com.google.android.gms.internal.ads.v8_2;
import com.google.android.gms.internal.play_billing.u_2;

import a4.SwipeDismissBehavior;
import a4.TaskHolder;

import app.calculator2.UnitConverterFragment;

import d8.AppLog;

import com.obvarel.thetoolsapp.Utils.UnitsConverter.Converter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import o0.b2_2;
import o0.w0_2;
import o0.w_2;
import o0.z1_2;

import app.dialogs.OnItemSelectedListener;

import p0.r_2;

import r1.ColorDialogHolder;
import r1.OperationModel;
import r1.RecyclerView;
import r1.p0_2;

import w2.i_2;

import w6.NavigationView;
import w6.q_2;

import xh.PreviewTextHolder;
import xh.SpinnerSelectListener;
import xh.StickerLayer;

import z5.f0_2;
import z5.g0_2;
import z5.g_2;

public class TypedDelegate implements r_2, n7.c_2, on0, u8_2, androidx.activity.result.c_2, w_2, SpinnerSelectListener, OnItemSelectedListener, t7.c_2, g0_2 {
        /**
         * Fixed at construction; only the first constructor and a_3 branch on it, and every other
         * method ignores it.
         */
        public final int kind;
        /**
         * The object every method casts and works on; null when the (int, boolean) constructor is
         * used.
         */
        public Object target;


        /**
         * Kind 12 gets a fresh tree root for addRoute and insertNode, and every other kind gets an
         * empty ArrayList.
         */
        public TypedDelegate(int kind) {
                this.kind = kind;
                switch (kind) {
                        case 12:
                                this.target = new tb.d_2();
                                break;
                        default:
                                this.target = new ArrayList<>();
                                break;
                }
        }

        /**
         * Leaves target null; the boolean is never read and only gives this constructor a distinct
         * signature.
         */
        public TypedDelegate(int kind, boolean a) {
                this.kind = kind;
        }

        public TypedDelegate(Object target, int kind) {
                this.kind = kind;
                this.target = target;
        }

        /**
         * Zero core threads, no practical upper limit, and a SynchronousQueue that holds no tasks,
         * so each submit either hands off to an idle thread or starts a new one, and idle threads
         * end after 60 seconds.
         */
        public TypedDelegate(uf.a_2 threadFactory) {
                this.kind = 17;
                this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>(), threadFactory);
        }

        @Override
        public Object a_3() {
                // Kind 2 reads field w straight from target; every other kind forwards to target's
                // own a_3, and a null target is logged and yields null.
                switch (kind) {
                        case 2:
                                return ((n_2) target).w;
                        default:
                                f0_2 source = (f0_2) target;
                                if (source != null) {
                                        return source.a_3();
                                } else {
                                        AppLog.c();
                                        return null;
                                }
                }
        }

        /**
         * Reports the milliseconds elapsed since startTime, together with the status, to the
         * target's D.
         */
        @Override
        public void b(long startTime, int status) {
                ((q4.d_2) target).D.d(System.currentTimeMillis() - startTime, status);
        }

        @Override
        public void c(Object value) {
                // Handles the returned activity result: it takes the billing response code from
                // the result intent and forwards it with the intent extras to the activity's
                // receiver, if one is set.
                ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) target;
                androidx.activity.result.b_2 result = (androidx.activity.result.b_2) value;
                Intent data = result.x;
                int responseCode = u_2.e(data, "ProxyBillingActivityV2").a;
                ResultReceiver receiver = activity.A;
                if (receiver != null) {
                        Bundle extras;
                        if (data == null) {
                                extras = null;
                        } else {
                                extras = data.getExtras();
                        }

                        receiver.send(responseCode, extras);
                }

                // A result code of RESULT_OK (-1) with response code 0 is not logged; any other
                // combination is.
                int resultCode = result.w;
                if (resultCode != -1 || responseCode != 0) {
                        u_2.h("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
                }

                // Runs on every path, with or without a receiver, so the proxy activity always
                // closes after delivering the result.
                activity.finish();
        }

        @Override
        public boolean d(View view) {
                // Acts only when behavior.w accepts the view; otherwise returns false and leaves
                // the view unchanged.
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
                if (behavior.w(view)) {
                        boolean rtl = view.getLayoutDirection() == 1;
                        // Direction 0 in right-to-left layout or direction 1 in left-to-right
                        // layout moves the view by minus its width. A 300 px view goes to -300,
                        // and every other pairing moves it to +300.
                        int direction = behavior.A;
                        // Slide the view out to the side matching the swipe direction and layout direction
                        w0_2.k(view, direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth());
                        // Makes the view invisible after the offset, and the listener hears about
                        // it only after both changes are applied.
                        view.setAlpha(0.0F);
                        TaskHolder listener = behavior.x;
                        if (listener != null) {
                                listener.o(view);
                        }

                        return true;
                }

                return false;
        }

        /**
         * Sends the code, the elapsed milliseconds since startTime and the message to the target's
         * D, with null for the two middle arguments.
         */
        @Override
        public void e(int code, long startTime, String message) {
                ((q4.d_2) target).D.f(code, System.currentTimeMillis() - startTime, null, null, message);
        }

        @Override
        public b2_2 f(View view, b2_2 insets) {
                // The Rect is created lazily on the first call and then overwritten each time with
                // the four inset values.
                NavigationView navigationView = (NavigationView) target;
                if (navigationView.x == null) {
                        navigationView.x = new Rect();
                }

                z1_2 impl = insets.a;
                navigationView.x.set(insets.b(), insets.d(), insets.c(), insets.a());
                q_2 presenter = navigationView.E;
                int top = insets.d();
                int padding;
                // The header's top padding is recomputed only when the top inset changes. It is
                // zero when x already has children or T is false; otherwise it equals the inset,
                // so a top inset of 48 with no children and T true gives 48.
                if (presenter.V != top) {
                        presenter.V = top;
                        if (presenter.x.getChildCount() > 0 || !presenter.T) {
                                padding = 0;
                        } else {
                                padding = presenter.V;
                        }

                        View header = presenter.w;
                        header.setPadding(0, padding, 0, header.getPaddingBottom());
                }

                // Bottom padding follows the current insets on every call, even when the top inset
                // did not change.
                presenter.w.setPadding(0, presenter.w.getPaddingTop(), 0, insets.a());
                w0_2.b(presenter.x, insets);
                boolean willNotDraw = false;
                // The view skips drawing when the insets equal g0.c_2.e or navigationView.w is
                // null.
                if (impl.j().equals(g0.c_2.e) || navigationView.w == null) {
                        willNotDraw = true;
                }

                navigationView.setWillNotDraw(willNotDraw);
                navigationView.postInvalidateOnAnimation();
                // Returns the result of impl.c() rather than the incoming insets object.
                return impl.c();
        }

        @Override
        public void g(v8_2 value) {
                ((at) target).d(value);
        }

        /**
         * Valid only when target was built as a Type.
         */
        @Override
        public Type h() {
                return (Type) target;
        }

        /**
         * Replaces whatever value the AtomicReference held before.
         */
        @Override
        public void j(g_2 value) {
                ((AtomicReference) target).set(value);
        }

        @Override
        public void onItemSelected(int position) {
                // Reads the unit list for the current quantity three times: once for the unit
                // name, once for its short symbol and once for the definition itself.
                UnitConverterFragment fragment = (UnitConverterFragment) target;
                TextView label = fragment.fromLabel;
                // Fails fast with NullPointerException if the label or converter has not been set
                // up yet.
                Objects.requireNonNull(label);
                Objects.requireNonNull(fragment.converter);
                ArrayList units = (ArrayList) fragment.converter.getAllUnitDefinitions().get(fragment.quantity);
                String name = null;
                Converter.UnitDefinition unit;
                if (units != null) {
                        unit = (Converter.UnitDefinition) units.get(position);
                        if (unit != null) {
                                name = unit.UNIT.getUnitName();
                        }
                }

                Objects.requireNonNull(fragment.converter);
                units = (ArrayList) fragment.converter.getAllUnitDefinitions().get(fragment.quantity);
                String symbol = null;
                if (units != null) {
                        unit = (Converter.UnitDefinition) units.get(position);
                        if (unit != null) {
                                symbol = unit.UNIT.getUnitShort();
                        }
                }

                // When the list or entry is missing, name and symbol stay null and the label reads
                // "null (null)". The requireNonNull on the unit below then throws.
                label.setText(name + " (" + symbol + ")");
                Objects.requireNonNull(fragment.converter);
                units = (ArrayList) fragment.converter.getAllUnitDefinitions().get(fragment.quantity);
                unit = null;
                if (units != null) {
                        unit = (Converter.UnitDefinition) units.get(position);
                }

                Objects.requireNonNull(unit);
                fragment.fromUnit = unit;
                // A new Converter replaces the old one, built from the quantity and the newly
                // chosen from-unit. Preferences are saved and the result is recomputed afterwards.
                fragment.converter = new Converter(fragment.quantity, fragment.fromUnit);
                fragment.savePreferences();
                fragment.updateResult();
        }

        /**
         * Maps command codes 1, 2, 4 and 8 to four different calls on the layout I, each given
         * op.b and op.c. Any other code is ignored.
         */
        public void dispatchUpdate(r1.a_2 op) {
                RecyclerView recyclerView = (RecyclerView) target;
                int command = op.a;
                if (command != 1) {
                        if (command != 2) {
                                if (command != 4) {
                                        if (command == 8) {
                                                recyclerView.I.a0(op.b, op.c);
                                        }
                                } else {
                                        recyclerView.I.c0(op.b, op.c);
                                }
                        } else {
                                recyclerView.I.b0(op.b, op.c);
                        }
                } else {
                        recyclerView.I.Y(op.b, op.c);
                }
        }

        // Walks the given number of bits from the most significant one, creating missing nodes;
        // the last node becomes a leaf holding the value.
        public void addRoute(int length, int bits, int value) {
                tb.d_2 node = (tb.d_2) target;
                for (int depth = 0; depth < length; depth++) {
                        int last = length - 1;
                        // Operator precedence gives (bits >> (last - depth)) & 1, so bits are read
                        // from the highest of the length bits down. Length 3 with bits 5 (binary
                        // 101) goes to b, then a, then b.
                        boolean one = (bits >> last - depth & 1) == 1;
                        tb.d_2 child;
                        if (one) {
                                child = node.b;
                        } else {
                                child = node.a;
                        }

                        if (child == null) {
                                child = new tb.d_2();
                                // Only the node created at the final depth stores the value and is
                                // marked as a leaf, so intermediate nodes carry no value.
                                if (depth == last) {
                                        child.c = value;
                                        child.e = true;
                                }

                                // When bits is 0, every node this call creates gets d set, not
                                // just the last one.
                                if (bits == 0) {
                                        child.d = true;
                                }

                                if (!one) {
                                        node.a = child;
                                } else {
                                        node.b = child;
                                }
                        } else if (child.e) {
                                AppLog.s("node is leaf, no other following");
                                return;
                        }

                        node = child;
                }
        }

        @Override
        public Object m(StickerLayer layer) {
                // The holder wraps the layer and is also registered on it through an ActionTarget
                // with 17, then returned to the caller.
                PreviewTextHolder holder = new PreviewTextHolder(layer);
                layer.a(new l0.ActionTarget(holder, 17));
                return holder;
        }

        // Walks the 12 bits of the code from the most significant one and hangs the given node at the end.
        public void insertNode(int code, tb.d_2 leaf) {
                // Unlike addRoute, the caller's leaf object itself goes in at depth 11 and its c
                // and e fields are left as they are. If the final slot is already occupied by a
                // non-leaf node, the loop ends and the leaf is not inserted.
                tb.d_2 node = (tb.d_2) target;
                for (int depth = 0; depth < 12; depth++) {
                        boolean one = (code >> 11 - depth & 1) == 1;
                        tb.d_2 child;
                        if (one) {
                                child = node.b;
                        } else {
                                child = node.a;
                        }

                        if (child == null) {
                                if (depth == 11) {
                                        child = leaf;
                                } else {
                                        child = new tb.d_2();
                                }

                                // When code is 0, every node created here, including the supplied
                                // leaf, gets d set.
                                if (code == 0) {
                                        child.d = true;
                                }

                                if (!one) {
                                        node.a = child;
                                } else {
                                        node.b = child;
                                }
                        } else if (child.e) {
                                AppLog.s("node is leaf, no other following");
                                return;
                        }

                        node = child;
                }
        }

        /**
         * Scans attached children for a holder at the given position and skips holders where h()
         * is true.
         */
        public ColorDialogHolder findHolderAtPosition(int position) {
                RecyclerView recyclerView = (RecyclerView) target;
                ColorDialogHolder found = null;
                int childCount = recyclerView.A.t();

                for (int index = 0; index < childCount; index++) {
                        ColorDialogHolder holder = RecyclerView.J(recyclerView.A.s(index));
                        // A match whose item view is in the helper's z list is kept only as a
                        // fallback and scanning continues, while a match outside that list stops
                        // the scan at once.
                        if (holder != null && !holder.h() && holder.c == position) {
                                found = holder;
                                r1.c_2 childHelper = recyclerView.A;
                                View itemView = holder.a;
                                if (!((ArrayList) childHelper.z).contains(itemView)) {
                                        break;
                                }
                        }
                }

                // If the last match found is in z, nothing is returned. For example, with two
                // holders at position 5, the first in z and the second not, the second is
                // returned; a single match that is in z yields null.
                if (found != null) {
                        r1.c_2 childHelper = recyclerView.A;
                        View itemView = found.a;
                        if (((ArrayList) childHelper.z).contains(itemView)) {
                                return null;
                        }
                }

                return found;
        }

        /**
         * Covers positions from start up to start plus count, excluding the end; start 3 with
         * count 2 touches positions 3 and 4.
         */
        public void markRangeChanged(int start, int count) {
                RecyclerView recyclerView = (RecyclerView) target;
                int childCount = recyclerView.A.t();
                int end = count + start;

                for (int index = 0; index < childCount; index++) {
                        View child = recyclerView.A.s(index);
                        ColorDialogHolder holder = RecyclerView.J(child);
                        // Attached holders where o() is true are skipped. Those in range get flags
                        // 2 and 1024, and their layout params are marked through c.
                        if (holder != null && !holder.o()) {
                                int position = holder.c;
                                if (position >= start && position < end) {
                                        holder.a(2);
                                        holder.a(1024);
                                        ((OperationModel) child.getLayoutParams()).c = true;
                                }
                        }
                }

                p0_2 recycler = recyclerView.x;
                ArrayList cached = recycler.c;

                // Walks the cache backwards so that removing entry index with f does not shift
                // entries not yet visited.
                for (int index = cached.size() - 1; index >= 0; --index) {
                        ColorDialogHolder holder = (ColorDialogHolder) cached.get(index);
                        if (holder != null) {
                                int position = holder.c;
                                if (position >= start && position < end) {
                                        holder.a(2);
                                        recycler.f(index);
                                }
                        }
                }

                // Set after both passes, whether or not any holder was in range.
                recyclerView.G0 = true;
        }

        /**
         * Shifts every holder at or after start by offset; start 4 with offset -2 moves a holder
         * at 6 to 4.
         */
        public void offsetPositionsAfter(int start, int offset) {
                RecyclerView recyclerView = (RecyclerView) target;
                int childCount = recyclerView.A.t();

                for (int index = 0; index < childCount; ++index) {
                        ColorDialogHolder holder = RecyclerView.J(recyclerView.A.s(index));
                        // Attached holders where o() is true are left alone, and C0.f is set only
                        // when an attached holder actually moves.
                        if (holder != null && !holder.o() && holder.c >= start) {
                                holder.l(offset, false);
                                recyclerView.C0.f = true;
                        }
                }

                ArrayList cached = recyclerView.x.c;
                int size = cached.size();

                // Cached holders are shifted without the o() check that the attached pass uses.
                for (int index = 0; index < size; ++index) {
                        ColorDialogHolder holder = (ColorDialogHolder) cached.get(index);
                        if (holder != null && holder.c >= start) {
                                holder.l(offset, false);
                        }
                }

                // Layout is requested and F0 set on every call, even when no holder matched.
                recyclerView.requestLayout();
                recyclerView.F0 = true;
        }

        /**
         * Moving from 2 to 5 sends the holder at 2 forward by 3 to 5 and shifts holders at 3, 4
         * and 5 back by one. Moving from 5 to 2 sends 5 to 2 and shifts 2, 3 and 4 forward by one.
         */
        public void movePositions(int from, int to) {
                RecyclerView recyclerView = (RecyclerView) target;
                int childCount = recyclerView.A.t();
                int start;
                int end;
                int offset;
                if (from < to) {
                        start = from;
                        end = to;
                        offset = -1;
                } else {
                        start = to;
                        end = from;
                        offset = 1;
                }

                for (int index = 0; index < childCount; index++) {
                        ColorDialogHolder holder = RecyclerView.J(recyclerView.A.s(index));
                        if (holder != null) {
                                int position = holder.c;
                                // Both ends of the range are inclusive, unlike the end of the
                                // range in markRangeChanged.
                                if (position >= start && position <= end) {
                                        if (position == from) {
                                                holder.l(to - from, false);
                                        } else {
                                                holder.l(offset, false);
                                        }

                                        recyclerView.C0.f = true;
                                }
                        }
                }

                ArrayList cached = recyclerView.x.c;
                if (from < to) {
                        start = from;
                        end = to;
                        offset = -1;
                } else {
                        start = to;
                        end = from;
                        offset = 1;
                }

                int size = cached.size();
                // Cached holders get the same shifts as attached ones, but C0.f is not set for
                // them.
                for (int index = 0; index < size; index++) {
                        ColorDialogHolder holder = (ColorDialogHolder) cached.get(index);
                        if (holder != null) {
                                int position = holder.c;
                                if (position >= start && position <= end) {
                                        if (position == from) {
                                                holder.l(to - from, false);
                                        } else {
                                                holder.l(offset, false);
                                        }
                                }
                        }
                }

                recyclerView.requestLayout();
                recyclerView.F0 = true;
        }

        /**
         * Rejects an empty list and a list mixing product types, logging in each case and leaving
         * target unchanged.
         */
        public void setProductList(List products) {
                if (!products.isEmpty()) {
                        HashSet types = new HashSet();

                        for (i_2 product : (List<i_2>) products) {
                                // Products of type "play_pass_subs" are not counted, so two "subs"
                                // entries plus one "play_pass_subs" entry still count as a single
                                // type.
                                if (!"play_pass_subs".equals(product.b)) {
                                        types.add(product.b);
                                }
                        }

                        if (types.size() <= 1) {
                                // On success target is replaced by the value built from the
                                // products, so whatever the constructor stored is no longer
                                // reachable here.
                                target = com.google.android.gms.internal.play_billing.r_2.p((List) products);
                                return;
                        }

                        AppLog.n("All products should be of the same product type.");
                        return;
                }

                AppLog.n("Product list cannot be empty.");
        }
}
