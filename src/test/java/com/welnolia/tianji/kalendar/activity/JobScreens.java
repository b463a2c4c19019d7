/*
 * Drives the app's screens under Robolectric for the job tests. reset clears the shared player and
 * preferences and registers media lengths, start walks from the splash screen to the main screen,
 * and follow and audio open whichever activity the last screen asked to start. shown, tap and find
 * search, by exact text, the view trees of the showing dialogs and the latest popup, and click
 * hands the tap to the nearest ancestor with a listener. Each navigation step idles the main
 * looper for a fixed time so posted work runs before the next assertion, and tests call reset
 * before start.
 */
package com.welnolia.tianji.kalendar.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.common.music.service.AudioPlayerUtils;
import com.common.util.AppUserUtils;
import com.welnolia.tianji.App;
import com.welnolia.tianji.TestSupport;

import app.databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import utils.SpUtils;

/** Steps the job tests share: the start, opening screens as their callers do, and what dialogs and popups show. */
final class JobScreens {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private JobScreens() {
    }

    /**
     * Forgets what an earlier test left in the shared player and preferences (the app's caches
     * outlive a test), then registers the media of the stand-in courses.
     */
    static void reset() {
        AppUserUtils.cleanAccount();
        AudioPlayerUtils.get().stopPlayer();
        AudioPlayerUtils.get().resetNews(null, null);
        AudioPlayerUtils.get().setPlaySpeed(1);
        App.lastTick = 1;
        // Three ids, two parts and two file kinds register twelve media sources. Each is 480,000
        // ms long and prepares after 100 ms, and the saved audio and video positions go back to 0
        // so every course starts from its beginning.
        for (String id : new String[]{"101", "102", "103"}) {
            SpUtils.getInstance().put("audio_pos" + id, 0);
            SpUtils.getInstance().put("video_pos" + id, 0);
            for (int n = 1; n <= 2; n++) {
                for (String kind : new String[]{".mp3", ".mp4"}) {
                    // Each source's path is built from the id, the part number and the extension,
                    // so every course part a test plays has a known length.
                    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/" + id + "/" + n + kind),
                            new ShadowMediaPlayer.MediaInfo(480_000, 100));
                }
            }
        }
    }

    /** Starts the app as the launcher does (consent given before) and returns the main screen. */
    static ActivityController<MainActivity> start() throws Exception {
        // With the first-run flag false, the splash screen moves on without the first-run flow.
        SpUtils.getInstance().putBoolean("IS_FIRST_IN", false);
        FlashUI flash = Robolectric.buildActivity(FlashUI.class).setup().get();
        // Gives the splash screen time to start its next screen before that intent is read.
        TestSupport.idleFor(3500);
        // Builds the main screen from the exact intent the splash screen started, so its extras
        // reach it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(flash).getNextStartedActivity()).setup();
        TestSupport.idleFor(1500);
        return main;
    }

    /**
     * index must be within the tab layout's children; outside that range getChildAt returns null
     * and the click throws.
     */
    static void tab(MainActivity main, int index) throws InterruptedException {
        ((ActivityMainBinding) main.binding).tabLayout.getChildAt(index).performClick();
        TestSupport.idleFor(1000);
    }

    /** Opens the screen that from started last, with its intent, as Android would. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) throws InterruptedException {
        // getNextStartedActivity consumes the intent, so a second follow for the same start finds
        // nothing and fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        TestSupport.idleFor(1500);
        return controller;
    }

    /**
     * Starts through the screen's own startActivity helper, so the intent carries the extras that
     * helper puts in.
     */
    static CourseAudioActivity audio(Activity from, String courseId) throws InterruptedException {
        CourseAudioActivity.startActivity(from, courseId);
        return follow(from, CourseAudioActivity.class).get();
    }

    /** The texts of the dialogs and popups that show now. */
    static List<String> shown() {
        List<String> out = new ArrayList<>();
        // Dialogs that were shown and since dismissed stay in this list, so isShowing filters them
        // out.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                out.addAll(TestSupport.visibleTexts(d.getWindow().getDecorView()));
            }
        }
        // Only the latest popup is checked; an earlier popup that is still open is not seen.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            out.addAll(TestSupport.visibleTexts(popup.getContentView()));
        }
        return out;
    }

    /** Taps the text in a shown dialog or popup (its clickable row). */
    static void tap(String text) throws InterruptedException {
        View found = null;
        // Dialogs are searched in the order they were shown, and the first match wins; the popup
        // is searched only when no dialog holds the text.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (found == null && d.isShowing()) {
                found = find(d.getWindow().getDecorView(), text);
            }
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (found == null && popup != null && popup.isShowing()) {
            found = find(popup.getContentView(), text);
        }
        if (found == null) {
            // The failure message lists every text now shown, to make a misspelt or missing label
            // easy to spot.
            throw new AssertionError("not shown: " + text + " in " + shown());
        }
        click(found);
        TestSupport.idleFor(1500);
    }

    /** Taps the first visible text in a view (its clickable row). */
    static void tap(View root, String text) throws InterruptedException {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("not shown: " + text + " in " + TestSupport.visibleTexts(root));
        }
        click(found);
        TestSupport.idleFor(1500);
    }

    /**
     * Depth-first search in child order: a view that is not VISIBLE prunes its whole subtree, and
     * a TextView matches only when its whole text equals the argument, so "确认" does not match
     * "确认购买".
     */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(View v) {
        // Labels often sit in a row that owns the listener, so the climb stops at the first
        // ancestor with one; if none has one, the top view of the tree gets the click.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The text of the last toast, plain or with its own view. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with its own view carries no plain text, so its visible texts are joined with no
        // separator.
        if (toast != null && toast.getView() != null) {
            return String.join("", TestSupport.visibleTexts(toast.getView()));
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
