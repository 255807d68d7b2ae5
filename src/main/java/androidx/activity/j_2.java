/*
 * Collects many unrelated deferred actions behind one Runnable, where run switches on kind and
 * casts target to whatever type that branch handles. The branches range from back-press handling
 * and lifecycle value dispatch to analytics setup, menu refresh, worker execution, ad callbacks,
 * bottom sheet settling, a stopwatch, an interval timer and list auto-scrolling. Three
 * constructors fix kind 5, 7 or 19 for their target type, and the fourth takes kind directly. The
 * stopwatch, timer and auto-scroll branches post this same instance again, so one object keeps
 * ticking until the state it reads says stop. The reference-queue branch never returns.
 */
package androidx.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.f0_2;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.work.Worker;

import app.bmi.DelayedTimerTask;
import app.bmi.TimerFragment;
import app.bmi.TimerSpeechAction;
import app.bmi.TimerTick;
import app.tools3.StopwatchFragment;

import com.google.android.gms.internal.ads.e4_2;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.hr;
import com.google.android.gms.internal.ads.xr;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import d6.c1_2;
import d6.j0;
import d6.n0_2;
import d6.n2_2;
import d6.o0_2;
import d6.q0_2;
import d6.q2_2;
import d6.r0_2;
import d6.r2_2;
import d6.s2_2;
import d6.t0_2;
import d6.t2_2;
import d6.w1_2;
import d6.x0_2;
import d6.y2_2;

import e.l0_2;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;

import app.tools.r1_2;

import r4.d2_2;
import r4.f2_2;
import r4.g2_2;

public final class j_2 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The boolean is not stored; this builds the kind 5 runnable, which calls D on the d field of
     * the o0_2 target.
     */
    public j_2(o0_2 target, boolean flag) {
        this.kind = 5;
        this.target = target;
    }

    /**
     * The emoji argument is unused, and kind 7 runs the y2_2 setup sequence.
     */
    public j_2(y2_2 target, androidx.emoji2.text.o_2 ignored) {
        this.kind = 7;
        this.target = target;
    }

    public j_2(Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only the w2.l_2 target is kept, and the kind 19 branch in run throws a NullPointerException
     * through throw null.
     */
    public j_2(m5.j_2 ignored, w2.l_2 target) {
        this.kind = 19;
        this.target = target;
    }

    /**
     * Used by kind 10: c runs on z while the monitor of y is held, so it cannot interleave with
     * other code synchronized on that object.
     */
    private void signalUnderLock() {
        synchronized (((g6.l_2)this.target).y) {
            ((g6.b_2)((g6.l_2)this.target).z).c();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Only the two known framework errors are swallowed; anything else is rethrown.
                try {
                    ((ComponentActivity)this.target).onBackPressed();
                }
                catch (NullPointerException ex) {
                    // The message must match exactly, and a null message never equals the text, so
                    // such an exception is rethrown.
                    if (!TextUtils.equals(ex.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw ex;
                    }
                }
                catch (IllegalStateException ex2) {
                    if (!TextUtils.equals(ex2.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw ex2;
                    }
                }
                return;
            case 1: {
                Object pending;
                // Reading f and resetting it to the sentinel k happen together under lock a, and h
                // then runs with the taken value after the lock is released.
                synchronized (((androidx.lifecycle.b0_2)this.target).a) {
                    pending = ((androidx.lifecycle.b0_2)this.target).f;
                    ((androidx.lifecycle.b0_2)this.target).f = androidx.lifecycle.b0_2.k;
                }
                ((androidx.lifecycle.b0_2)this.target).h(pending);
                return;
            }
            case 2: {
                final androidx.viewpager2.adapter.e_2 adapter = (androidx.viewpager2.adapter.e_2)this.target;
                // F is cleared before q runs, so q sees the flag already false.
                adapter.F = false;
                adapter.q();
                return;
            }
            case 3: {
                final xr resources = (xr)this.target;
                // Drains the reference queue for as long as the thread runs.
                while (true) {
                    try {
                        while (true) {
                            // ReferenceQueue.remove blocks until a reference is enqueued, and each
                            // reference it returns is handed to f.
                            resources.f((b3.c_2)((ReferenceQueue)resources.z).remove());
                        }
                    }
                    catch (InterruptedException ex3) {
                        // Restores the interrupt status, and the outer loop then calls remove
                        // again, so this branch keeps running.
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 4: {
                final com.bumptech.glide.n_2 request = (com.bumptech.glide.n_2)this.target;
                request.y.c(request);
                return;
            }
            case 5:
                ((y2_2)((o0_2)this.target).d).D();
                return;
            case 6: {
                final q2_2 task = (q2_2)this.target;
                // The task supplies the event time and an elapsed time, and q is called on the
                // owner's y tracker before its parts are read.
                final de.g_2 owner = task.y;
                final long eventTime = task.w;
                final long elapsedTime = task.x;
                ((s2_2)owner.y).q();
                final s2_2 tracker = (s2_2)owner.y;
                final e4_2 sessionHelper = tracker.B;
                final c1_2 service = (c1_2)tracker.x;
                final j0 log = service.E;
                // c1_2.k, i and j are each called on a component right before this branch uses it.
                c1_2.k(log);
                log.J.f("Application going to the background");
                final r0_2 prefs = service.D;
                c1_2.i(prefs);
                // The N preference is set to true every time this branch runs, before the event is
                // logged.
                prefs.N.a(true);
                final Bundle bundle = new Bundle();
                // Only when C.C() is false does the session helper run a, followed by a with the
                // elapsed time and two false flags.
                if (!service.C.C()) {
                    ((r2_2)sessionHelper.y).a();
                    sessionHelper.a(elapsedTime, false, false);
                }
                final w1_2 events = service.L;
                c1_2.j(events);
                // The event "_ab" is logged with origin "auto", the task's event time and an empty
                // bundle.
                events.y(eventTime, bundle, "auto", "_ab");
                return;
            }
            case 7: {
                final y2_2 processor = (y2_2)this.target;
                // In this sequence each component is built around the processor and has s called
                // before it is stored in its field.
                processor.a().q();
                processor.G = new t0_2(processor);
                final d6.l_2 storage = new d6.l_2(processor);
                storage.s();
                processor.y = storage;
                final d6.g_2 settings = processor.K();
                final x0_2 provider = processor.w;
                n5.z_2.h(provider);
                settings.z = provider;
                final n2_2 preferences = new n2_2(processor);
                preferences.s();
                processor.E = preferences;
                final d6.b_2 tracker = new d6.b_2(processor);
                tracker.s();
                processor.B = tracker;
                final n0_2 worker = new n0_2(processor, 1);
                worker.s();
                processor.D = worker;
                final t2_2 scheduler = new t2_2(processor);
                scheduler.s();
                processor.A = scheduler;
                processor.z = new o0_2(processor);
                if (processor.M != processor.N) {
                    processor.b().C.h(processor.M, processor.N, "Not all upload components initialized");
                }
                processor.I = true;
                processor.a().q();
                final d6.l_2 database = processor.y;
                y2_2.I(database);
                database.Y();
                // A stored D value of 0 is replaced with the current wall-clock time, and any
                // other value is kept.
                if (processor.E.D.a() == 0L) {
                    final q0_2 timestamp = processor.E.D;
                    processor.c();
                    timestamp.b(System.currentTimeMillis());
                }
                processor.D();
                return;
            }
            case 8: {
                final l0_2 actionBar = (l0_2)this.target;
                final Window.Callback callback = actionBar.b;
                final Menu menu = actionBar.r();
                // When the menu is a j.m_2, w and v bracket the rebuild, and the finally block
                // makes v run even if a callback throws.
                final j.m_2 menuBuilder = (menu instanceof j.m_2) ? ((j.m_2)menu) : null;
                if (menuBuilder != null) {
                    menuBuilder.w();
                }
                try {
                    menu.clear();
                    // Panel 0 is created and then prepared, and if either callback returns false
                    // the menu is cleared again so no partial items remain.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                }
                finally {
                    if (menuBuilder != null) {
                        menuBuilder.v();
                    }
                }
                return;
            }
            case 9: {
                final g.e_2 drawable = (g.e_2)this.target;
                // a(true) is applied first so the redraw requested next reflects it.
                drawable.a(true);
                drawable.invalidateSelf();
                return;
            }
            case 10:
                signalUnderLock();
                return;
            case 11: {
                final Worker worker = (Worker)this.target;
                try {
                    // doWork runs on the calling thread. Its result goes to B.j, and any
                    // Throwable, Errors included, goes to B.k instead of propagating out of run.
                    final i2.m_2 result = worker.doWork();
                    worker.B.j(result);
                }
                catch (Throwable t) {
                    worker.B.k(t);
                }
                return;
            }
            // ThreadLocal.set marks only the thread that executes this runnable.
            case 12:
                ((ThreadLocal)((xr)this.target).A).set(Boolean.TRUE);
                return;
            case 13: {
                final View editText = ((TextInputLayout)this.target).getEditText();
                // The click goes through performClick, then jumpDrawablesToCurrentState makes the
                // drawables show their new state without a transition animation.
                editText.performClick();
                editText.jumpDrawablesToCurrentState();
                return;
            }
            case 14: {
                final r1_2 list = (r1_2)this.target;
                // H is cleared before drawableStateChanged, so the refresh runs with H null.
                list.H = null;
                list.drawableStateChanged();
                return;
            }
            case 15:
                ((Toolbar)this.target).showOverflowMenu();
                return;
            case 16:
                ((m5.m_2)this.target).e();
                return;
            case 17: {
                final l5.c_2 client = ((m5.m_2)((l6.d_2)this.target).x).x;
                // The message is the client's runtime class name followed by the signed-out text,
                // passed to b.
                client.b(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 18:
                ((m5.u_2)this.target).D.d(new k5.b_2(4));
                return;
            case 19:
                throw null;
            case 20: {
                final g7.f settleTask = (g7.f)this.target;
                // b is cleared at the start of every run, whichever path follows.
                settleTask.b = false;
                final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)settleTask.e;
                final w0.d_2 dragHelper = w0.d_2.of(bottomSheetBehavior);
                // While the drag helper's g() returns true, the task calls a with target state c
                // and returns, and a null helper skips straight to the state check.
                if (dragHelper != null && dragHelper.g()) {
                    settleTask.a(settleTask.c);
                    return;
                }
                // State 2 is BottomSheetBehavior.STATE_SETTLING. If the sheet is still settling
                // once the helper is done, it is set straight to c; otherwise nothing changes.
                if (bottomSheetBehavior.getState() == 2) {
                    bottomSheetBehavior.setState(settleTask.c);
                    return;
                }
                break;
            }
            case 21: {
                final StopwatchFragment stopwatchFragment = (StopwatchFragment)this.target;
                if (stopwatchFragment.running) {
                    // Example: startTime 10,000, now 12,500 and accumulatedTime 4,000 give
                    // elapsedTime 2,500 and a displayed time of 6,500 ms.
                    stopwatchFragment.elapsedTime = System.currentTimeMillis() - stopwatchFragment.startTime;
                    stopwatchFragment.lastDisplayedTime = stopwatchFragment.accumulatedTime + stopwatchFragment.elapsedTime;
                    stopwatchFragment.updateTimeText(stopwatchFragment.lastDisplayedTime);
                    // Reposting this same runnable every 30 ms keeps the display live, and once
                    // running is false the chain ends at the next tick.
                    stopwatchFragment.handler.postDelayed(this, 30L);
                    return;
                }
                break;
            }
            case 22: {
                final r1.m_2 fastScroller = (r1.m_2)this.target;
                final ValueAnimator animator = fastScroller.z;
                final int state = fastScroller.A;
                // State 1 cancels the animator before reusing it, state 2 reuses it as it is, and
                // any other state leaves the scroller untouched.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                }
                else {
                    animator.cancel();
                }
                // State 3 is set before the animator starts, and the animation runs from the
                // current animated value down to 0 over 500 ms.
                fastScroller.A = 3;
                animator.setFloatValues(new float[] { (Float)animator.getAnimatedValue(), 0.0f });
                animator.setDuration(500);
                animator.start();
                return;
            }
            case 23:
                androidx.recyclerview.widget.GapCheck.checkForGaps((StaggeredGridLayoutManager)this.target);
                return;
            case 24: {
                // Cases 24 to 27 share one pattern: a null listener is skipped, and a
                // RemoteException from the call is logged with a fixed message and not rethrown.
                final r4.x_2 listener = ((d2_2)this.target).w.w;
                if (listener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // x is called with 1, and a failure here is logged against the
                        // onAdFailedToLoad event.
                        listener.x(1);
                    }
                    catch (RemoteException ex4) {
                        v4.g_2.j("Could not notify onAdFailedToLoad event.", ex4);
                    }
                }
                return;
            }
            case 25: {
                final r4.x_2 listener = ((f2_2)this.target).w;
                if (listener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        listener.x(1);
                    }
                    catch (RemoteException ex5) {
                        v4.g_2.j("Could not notify onAdFailedToLoad event.", ex5);
                    }
                }
                return;
            }
            case 26: {
                final hl listener = ((g2_2)this.target).w;
                if (listener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The listener's P2 receives an empty immutable list.
                        listener.P2(Collections.EMPTY_LIST);
                    }
                    catch (RemoteException ex6) {
                        v4.g_2.j("Could not notify onComplete event.", ex6);
                    }
                }
                return;
            }
            case 27: {
                final hr hr = (hr)this.target;
                if (hr != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        hr.x(1);
                    }
                    catch (RemoteException ex7) {
                        v4.g_2.k("#007 Could not call remote method.", ex7);
                    }
                }
                return;
            }
            case 28: {
                final TimerFragment timerFragment = (TimerFragment)this.target;
                final Handler handler = timerFragment.handler;
                if (timerFragment.running) {
                    // elapsedRealtime counts from boot and is not affected by wall-clock changes,
                    // so phaseEndTime must be on the same clock for remaining to be correct.
                    final long elapsedRealtime = SystemClock.elapsedRealtime();
                    final long remaining = timerFragment.phaseEndTime - elapsedRealtime;
                    final long total = timerFragment.phaseMillis;
                    // At or past the end, the display shows 0 of the phase total, running is
                    // cleared and pending tickRunnable posts are removed before the next phase is
                    // chosen.
                    if (remaining <= 0L) {
                        TimerFragment.updateTimerDisplay(timerFragment, 0L, total);
                        timerFragment.running = false;
                        handler.removeCallbacks(timerFragment.tickRunnable);
                        final int ordinal = timerFragment.phase.ordinal();
                        // Phase ordinal 0 plays the whistle and, 300 ms later, runs speech action
                        // 0 through DelayedTimerTask. Only ordinals 0, 1 and 2 are handled, and
                        // any other ordinal throws f0_2.
                        if (ordinal == 0) {
                            final TimerSpeechAction action = new TimerSpeechAction(timerFragment, 0);
                            timerFragment.playWhistle();
                            handler.postDelayed((Runnable)new DelayedTimerTask(timerFragment, action, 1), 300L);
                            return;
                        }
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new f0_2();
                            }
                            ++timerFragment.currentSet;
                            // The count is incremented before the check. With totalSets 3,
                            // counts 1, 2 and 3 continue and count 4 finishes.
                            if (timerFragment.currentSet <= timerFragment.totalSets) {
                                final TimerSpeechAction action2 = new TimerSpeechAction(timerFragment, 3);
                                timerFragment.playWhistle();
                                handler.postDelayed((Runnable)new DelayedTimerTask(timerFragment, action2, 1), 300L);
                                return;
                            }
                            timerFragment.finishWorkout();
                        }
                        else {
                            // A rest phase is used only when rounds remain and restMillis is
                            // positive. Both paths post the tick at 300 ms and the speech at 600
                            // ms.
                            if (timerFragment.currentSet < timerFragment.totalSets && timerFragment.restMillis > 0L) {
                                final TimerSpeechAction action3 = new TimerSpeechAction(timerFragment, 1);
                                timerFragment.playWhistle();
                                handler.postDelayed((Runnable)new TimerTick(timerFragment, 3), 300L);
                                handler.postDelayed((Runnable)new DelayedTimerTask(timerFragment, action3, 0), 600L);
                                return;
                            }
                            if (timerFragment.currentSet < timerFragment.totalSets) {
                                final TimerSpeechAction action4 = new TimerSpeechAction(timerFragment, 2);
                                timerFragment.playWhistle();
                                handler.postDelayed((Runnable)new TimerTick(timerFragment, 3), 300L);
                                handler.postDelayed((Runnable)new DelayedTimerTask(timerFragment, action4, 0), 600L);
                                return;
                            }
                            timerFragment.finishWorkout();
                        }
                    }
                    else {
                        TimerFragment.updateTimerDisplay(timerFragment, remaining, total);
                        // Integer division truncates: 2,700 ms left gives secondsLeft 2, and 999
                        // ms gives 0, which is below every cue window.
                        final int secondsLeft = (int)(remaining / 1000L);
                        final int ordinal2 = timerFragment.phase.ordinal();
                        if (ordinal2 != 0) {
                            if (ordinal2 != 1) {
                                if (ordinal2 != 2) {
                                    throw new f0_2();
                                }
                                // lastTickSecond limits the cue to one per second value
                                // across the roughly 60 ticks per second. Mode 0 cues at 5 down to
                                // 1, and the other modes cue at 2 and 1.
                                if (1 <= secondsLeft && secondsLeft < 3 && secondsLeft != timerFragment.lastTickSecond) {
                                    timerFragment.lastTickSecond = secondsLeft;
                                    timerFragment.playWhistle();
                                }
                            }
                            else if (1 <= secondsLeft && secondsLeft < 3 && secondsLeft != timerFragment.lastTickSecond) {
                                timerFragment.lastTickSecond = secondsLeft;
                                timerFragment.playWhistle();
                            }
                        }
                        else if (1 <= secondsLeft && secondsLeft < 6 && secondsLeft != timerFragment.lastTickSecond) {
                            timerFragment.lastTickSecond = secondsLeft;
                            timerFragment.playWhistle();
                        }
                        // Reposting every 16 ms keeps the display updating, and when running is
                        // false this branch posts nothing and the loop stops.
                        handler.postDelayed((Runnable)this, 16L);
                    }
                }
                return;
            }
            default: {
                final t0.g_2 autoScroller = (t0.g_2)this.target;
                final t0.a_2 scroller = autoScroller.w;
                // While K is false, the runnable ends without scrolling or reposting.
                if (!autoScroller.K) {
                    return;
                }
                if (autoScroller.I) {
                    autoScroller.I = false;
                    final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    scroller.e = currentAnimationTimeMillis;
                    scroller.g = -1L;
                    scroller.f = currentAnimationTimeMillis;
                    scroller.h = 0.5f;
                }
                // Scrolling continues while g is unset or the current time is within i of g, and
                // h() also returns true; otherwise K is cleared and the loop ends.
                if ((scroller.g <= 0L || AnimationUtils.currentAnimationTimeMillis() <= scroller.g + scroller.i) && autoScroller.h()) {
                    final r1_2 listView = autoScroller.y;
                    if (autoScroller.J) {
                        autoScroller.J = false;
                        final long uptimeMillis = SystemClock.uptimeMillis();
                        // Action 3 is MotionEvent.ACTION_CANCEL. Sending it once stops the list's
                        // own touch handling, and recycle returns the event to the pool.
                        final MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        listView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // An f of 0 means the start step never ran, so no delta can be measured and
                    // only an error is logged.
                    if (scroller.f != 0L) {
                        final long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        final float value = scroller.a(currentAnimationTimeMillis2);
                        // The factor 4v - 4v² peaks at 1 when v is 0.5 and is 0 at v of 0 and 1;
                        // for example, v of 0.25 gives 0.75.
                        final float factor = value * 4.0f + -4.0f * value * value;
                        final long delta = currentAnimationTimeMillis2 - scroller.f;
                        scroller.f = currentAnimationTimeMillis2;
                        // Example: a 16 ms frame, factor 0.75 and d 2.0 scroll by (int)24.0 = 24
                        // pixels, and the next step is posted on the list's animation timer.
                        autoScroller.M.scrollListBy((int)(delta * factor * scroller.d));
                        listView.postOnAnimation(this);
                        return;
                    }
                    Log.e("AutoScrollHelper", "Cannot compute scroll delta before calling start()");
                    return;
                }
                else {
                    autoScroller.K = false;
                    return;
                }
            }
        }
    }
}
