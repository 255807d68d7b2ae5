/*
 * Adapts one delegate object to many callback interfaces: every instance pairs an int kind with a
 * single target, and each interface method casts target to the type it needs and forwards to it. A
 * few methods also switch on kind to pick between delegates of different types. The constructors
 * decide the pair: the int constructor builds its own target for kinds 19, 24 and 26, the byte[]
 * and Context constructors fix kinds 23 and 7, and the (Object, int) constructor takes both as
 * given. A caller must only call the method whose cast matches its target, or a ClassCastException
 * follows.
 */
package app.adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.x0_2;
import androidx.room.v_2;

import com.bumptech.glide.load.data.n_2;
import com.bumptech.glide.manager.m_2;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.material.appbar.AppBarLayout;

import a8.ReverseClickListener;

import d6.b3_2;
import d6.c1_2;
import d6.l0_2;
import d6.w1_2;
import d6.y2_2;

import d8.Logger;

import e.d0_2;

import f3.a0_2;
import f3.b0_2;
import f3.p_2;
import f3.q_2;
import f3.z_2;

import g6.o_2;

import h7.g_2;

import j.ColorPickClickListener;
import j.k_2;
import j.x_2;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.listeners.j3;
import app.listeners.l_2;

import k5.i_2;

import o0.b2_2;
import o0.r_2;
import o0.w_2;

import z2.h_2;

public final class SwitchAdapter
    implements b4.b_2,
        fb.c_2,
        v3.a_2,
        m_2,
        b3_2,
        l0_2,
        x_2,
        q_2,
        f3.a_2,
        a0_2,
        x0_2,
        h_2,
        g6.a_2,
        w_2,
        k_2 {
  /**
   * Selects the branch in methods that switch on it; the shown code tests 0, 6, 15, 16, 17 and 28,
   * and the constructors also assign 7, 19, 23, 24 and 26.
   */
  public final int kind;
  /**
   * The single delegate every method casts; its runtime type must match the method being called.
   */
  public final Object target;

  /**
   * Kinds 19, 24 and 26 create their own target; any other kind gets an empty ConcurrentHashMap.
   */
  public SwitchAdapter(int kind) {
    this.kind = kind;
    switch (kind) {
      case 19:
        this.target = new r2.f(11);
        break;
      case 24:
        // Four bytes hold exactly one int for updateDigest.
        this.target = ByteBuffer.allocate(4);
        break;
      case 26:
        Looper mainLooper = Looper.getMainLooper();
        Handler create;
        if (Build.VERSION.SDK_INT >= 28) {
          create = k0.f.a(mainLooper);
        } else {
          // The reflective path calls the three-argument Handler constructor with a null callback
          // and TRUE.
          try {
            create =
                (Handler)
                    Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                        .newInstance(mainLooper, null, Boolean.TRUE);
          } catch (IllegalAccessException
              | InstantiationException
              | NoSuchMethodException e) {
            // If the constructor cannot be found or invoked, a plain Handler on the main looper is
            // used instead.
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            create = new Handler(mainLooper);
          } catch (InvocationTargetException e) {
            // Runtime exceptions and errors thrown by the constructor itself are rethrown
            // unchanged; any other cause goes to j7.x_2.n, and if that returns, throw null raises
            // a NullPointerException, so this branch never completes normally.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
              throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
              throw ((Error) cause);
            }
            j7.x_2.n(cause);
            throw null;
          }
        }
        this.target = create;
        break;
      default:
        this.target = new ConcurrentHashMap();
        break;
    }
  }

  /**
   * Always throws; callers must use the overload that takes extras.
   */
  @Override
  public u0_2 create(Class cls) {
    throw new UnsupportedOperationException(
        "Factory.create(String) is unsupported.  This Factory requires"
            + " `CreationExtras` to be passed into `create` method.");
  }

  @Override
  public void onMenuClosed(ColorPickClickListener menu, boolean openMode) {
    ((d0_2) this.target).t(menu);
  }

  /**
   * A null size adds nothing to the digest, not even keyBytes. Otherwise keyBytes goes in first,
   * then the int as four big-endian bytes, e.g. size 300 adds 00 00 01 2C. The lock guards the one
   * shared buffer, and resetting the position to 0 is needed because a second putInt without it
   * would overflow the four-byte buffer.
   */
  @Override
  public void updateDigest(byte[] keyBytes, Object size, MessageDigest messageDigest) {
    Integer num = (Integer) size;
    if (num != null) {
      messageDigest.update(keyBytes);
      synchronized (this.target) {
        ((Buffer) this.target).position(0);
        messageDigest.update(((ByteBuffer) this.target).putInt(num.intValue()).array());
      }
    }
  }

  /**
   * Checks every initializer; a matching class yields a new q0_2, and a later match replaces an
   * earlier one. With no match it logs through Logger.n and returns null.
   */
  @Override
  public u0_2 create(Class cls, h1.c_2 extras) {
    q0_2 viewModel = null;
    for (h1.d_2 initializer : (h1.d_2[]) this.target) {
      if (initializer.a.equals(cls)) {
        viewModel = new q0_2();
      }
    }
    if (viewModel != null) {
      return viewModel;
    }
    Logger.n("No initializer set for given class " + cls.getName());
    return null;
  }

  /**
   * On success the task's f() result goes to source.a(...); on failure its e() value goes to
   * source.a.j(...). Always returns null.
   */
  @Override
  public Object onTaskComplete(o_2 task) {
    boolean successful = task.h();
    g6.h_2 source = (g6.h_2) ((v_2) this.target).y;
    if (successful) {
      source.a(task.f());
    } else {
      source.a.j(task.e());
    }
    return null;
  }

  /**
   * Insets are stored only when the layout fits system windows, otherwise null is stored. Drawing,
   * layout and the stored field change only when the stored value differs. The original insets are
   * always returned unchanged.
   */
  @Override
  public b2_2 onApplyWindowInsets(View view, b2_2 insets) {
    AppBarLayout appBarLayout = (AppBarLayout) this.target;
    b2_2 insets2 = appBarLayout.getFitsSystemWindows() ? insets : null;
    if (!Objects.equals(appBarLayout.C, insets2)) {
      appBarLayout.C = insets2;
      appBarLayout.setWillNotDraw(appBarLayout.S == null || appBarLayout.getTopInset() <= 0);
      appBarLayout.requestLayout();
    }
    return insets;
  }

  /**
   * A null or empty name records an "_err" event with origin "auto" at the current time; any other
   * name only reaches Logger.r.
   */
  @Override
  public void onClientEvent(String str, Bundle bundle) {
    boolean empty = TextUtils.isEmpty(str);
    w1_2 client = (w1_2) this.target;
    if (empty) {
      ((c1_2) client.x).J.getClass();
      client.w("auto", "_err", bundle, true, true, System.currentTimeMillis());
      return;
    }
    Logger.r("Unexpected call on client side");
  }

  /**
   * Kind 0 reads the context from the r2.f field x; every other kind gets it from the oe.a_2
   * provider and opens g4.h_2 at schema version g4.h_2.z.
   */
  @Override
  public Object get() {
    switch (this.kind) {
      case 0:
        {
          Context context = (Context) ((r2.f) this.target).x;
          w8.d_2 first = new w8.d_2(19);
          f7.f second = new f7.f(19);
          return new w5.e_2(context, first, second, 1);
        }
      default:
        {
          Context context = (Context) ((oe.a_2) this.target).get();
          int schemaVersion = g4.h_2.z;
          return new g4.h_2(context, "com.google.android.datatransport.events", schemaVersion);
        }
    }
  }

  /**
   * Builds the engine from fields c and d of the a9.b_2 target.
   */
  @Override
  public Object createEngine() {
    a9.b_2 b_2Var = (a9.b_2) this.target;
    return new b3.k_2((i_2) b_2Var.c, (r1.c_2) b_2Var.d);
  }

  /**
   * Kind 28 forwards to the ActionMenuView callback R when one is set. Any other kind treats
   * target as a Toolbar: the menu providers are notified only when P is null or its j() is false,
   * while n0 is notified whenever it is set.
   */
  @Override
  public void updateMenu(ColorPickClickListener menu) {
    switch (this.kind) {
      case 28:
        {
          k_2 callback = ((ActionMenuView) this.target).R;
          if (callback != null) {
            callback.i(menu);
            break;
          }
          break;
        }
      default:
        {
          Toolbar toolbar = (Toolbar) this.target;
          l_2 l_2Var = toolbar.w.P;
          if (l_2Var == null || !l_2Var.j()) {
            for (r_2 provider : (CopyOnWriteArrayList<r_2>) toolbar.f0.b) {
              ((z0_2) provider).a.t(menu);
            }
          }
          r2.f fVar = toolbar.n0;
          if (fVar != null) {
            fVar.i(menu);
          }
          break;
        }
    }
  }

  /**
   * Only kind 28 can report true. The toolbar's provider list gets the item first, and h0's chain
   * with feature id 0 is tried only if no provider handled it; any other kind returns false.
   */
  @Override
  public boolean onMenuItemSelected(ColorPickClickListener menu, MenuItem item) {
    switch (this.kind) {
      case 28:
        k.o_2 o_2Var = ((ActionMenuView) this.target).W;
        boolean selected = false;
        if (o_2Var != null) {
          Toolbar toolbar = (Toolbar) ((r2.f) o_2Var).x;
          boolean handled = toolbar.f0.a(item);
          if (!handled) {
            j3 j3Var = toolbar.h0;
            handled = j3Var != null ? ((e.l0_2) ((h2.i_2) j3Var).x).b.onMenuItemSelected(0, item) : false;
          }
          if (handled) {
            selected = true;
          }
        }
        return selected;
      default:
        return false;
    }
  }

  /**
   * The name is ignored; the result is always g(0) on the target.
   */
  @Override
  public ab.l0_2 getLoader(String str) {
    return ((ab.a_2) this.target).g(0);
  }

  @Override
  public void onResponse(String str, int responseCode, Throwable error, byte[] body, Map map) {
    ((y2_2) this.target).m(str, responseCode, error, body, map);
  }

  /**
   * Wraps the target ContentResolver with mode value 1.
   */
  @Override
  public com.bumptech.glide.load.data.e_2 createUriFetcher(Uri uri) {
    return new n_2(1, uri, (ContentResolver) this.target);
  }

  @Override
  public com.bumptech.glide.load.data.e_2 createAssetFetcher(AssetManager assetManager, String str) {
    return new com.bumptech.glide.load.data.k_2(assetManager, str, 1);
  }

  /**
   * The view is set to GONE (8) only while it has a parent, but a(0) on the target runs in every
   * case.
   */
  public void hideView(View view) {
    if (view.getParent() != null) {
      view.setVisibility(8);
    }
    ((g_2) this.target).a(0);
  }

  /**
   * Duplicates are found by equals on each stored pair's listener, under the list lock, and are
   * rejected with a warning. Registration happens outside the lock: a direct call when i is set,
   * and on any listed exception, or when i is null, the work is queued through b as an x0_2 task.
   */
  public void addEventListener(ReverseClickListener listener) {
    f1_2 measurement = (f1_2) this.target;
    b1_2 wrapper;
    synchronized (measurement.e) {
      for (int i = 0; i < measurement.e.size(); i++) {
        if (listener.equals(((Pair) measurement.e.get(i)).first)) {
          Log.w(measurement.a, "OnEventListener already registered.");
          return;
        }
      }
      wrapper = new b1_2(listener);
      measurement.e.add(new Pair(listener, wrapper));
    }
    if (measurement.i != null) {
      try {
        measurement.i.registerOnMeasurementEventListener(wrapper);
        return;
      } catch (RemoteException | BadParcelableException | IllegalArgumentException |
               IllegalStateException | NetworkOnMainThreadException | NullPointerException |
               SecurityException | UnsupportedOperationException e) {
        Log.w(
            measurement.a,
            "Failed to register event listener on calling thread. Trying again on the"
                + " dynamite thread.");
      }
    }
    measurement.b(new com.google.android.gms.internal.measurement.x0_2(measurement, wrapper));
  }

  /**
   * Tells the window callback, if any, that feature 108 opened with this menu; always returns
   * true.
   */
  @Override
  public boolean onOpenMenu(ColorPickClickListener menu) {
    d0_2 d0_2Var = (d0_2) this.target;
    Window.Callback callback = d0_2Var.H.getCallback();
    if (callback != null) {
      callback.onMenuOpened(108, menu);
    }
    return true;
  }

  /**
   * Kinds 15 and 16 build loaders over an AssetManager or Resources, kind 17 wraps this adapter,
   * and every other kind expects an r2.f target; factory is ignored.
   */
  @Override
  public p_2 createResourceLoader(f3.v_2 factory) {
    switch (this.kind) {
      case 15:
        return new f3.b_2((AssetManager) this.target, 0, this);
      case 16:
        return new f3.b_2((Resources) this.target, z_2.b);
      case 17:
        return new b0_2(this);
      default:
        return new g3.a_2((r2.f) this.target);
    }
  }

  /**
   * Only kind 6 adds the target fragment to the default text.
   */
  @Override
  public String toString() {
    switch (this.kind) {
      case 6:
        return super.toString() + "{fragment=" + ((com.bumptech.glide.manager.w_2) this.target) + "}";
      default:
        return super.toString();
    }
  }

  /**
   * Parses the bytes into a nested structure and builds the target from its identifier, algorithm
   * and key bytes. An empty result and every IOException, ClassCastException or
   * IllegalArgumentException become hh.c_2, so callers see one checked failure type.
   */
  public SwitchAdapter(byte[] bytes) throws hh.c_2 {
    this.kind = 23;
    // Reads the static field so that its class is initialized first.
    int initialized = hh.e_2.a;
    lg.k_2 reader = new lg.k_2(bytes);
    og.b_2 content;
    try {
      content = og.b_2.p(reader.h());
      if (content == null) {
        throw new hh.c_2("No content found.");
      }
    } catch (IOException e) {
      throw new hh.c_2("IOException reading content.", e);
    } catch (ClassCastException e) {
      throw new hh.c_2("Malformed content.", e);
    } catch (IllegalArgumentException e) {
      throw new hh.c_2("Malformed content.", e);
    }
    try {
      og.d_2 inner = og.d_2.p(content.x);
      og.l_2 header = inner.x;
      lg.w_2 identifier = inner.y;
      og.c_2 keyInfo = inner.z;
      dh.a_2 algorithm = keyInfo.x;
      byte[] keyData = keyInfo.y.w;
      // The raw key bytes are wrapped in fc.q_2 and passed on inside d9.c_2 as its field w.
      fc.q_2 keySpec = new fc.q_2(keyData, 1);
      lg.o_2 version = keyInfo.w;
      d9.c_2 params = new d9.c_2();
      params.w = keySpec;
      this.target = com.bumptech.glide.c_2.c(identifier, algorithm, params);
    } catch (ClassCastException e) {
      throw new hh.c_2("Malformed content.", e);
    } catch (IllegalArgumentException e) {
      throw new hh.c_2("Malformed content.", e);
    }
  }

  /**
   * Fixes kind 7 and wraps the context in the glide manager type n_2.
   */
  public SwitchAdapter(Context context) {
    this.kind = 7;
    this.target = new com.bumptech.glide.manager.n_2(context);
  }

  /**
   * Nothing checks that obj matches kind; the pairing is the caller's duty.
   */
  public SwitchAdapter(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }
}
