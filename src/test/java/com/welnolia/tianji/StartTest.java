/*
 * Robolectric tests that drive the app's start from a launcher intent, through the FlashUI splash
 * and its PrivacyPolicyDialog consent activity, into MainActivity and its tabs. Each test gets a
 * new content server and a fresh App from the ServerTest base class. The launch helper builds the
 * splash, and answerConsent plays the consent activity's part: it runs that activity, clicks one
 * button and hands the result back to the splash. Between steps, TestSupport.idleFor advances the
 * main looper so that delayed posts and HTTP answers are handled before the test checks which
 * activity was started next.
 */
package com.welnolia.tianji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.common.huangli.LunarCalendar;
import com.common.util.AppUserUtils;
import com.welnolia.tianji.kalendar.activity.FlashUI;
import com.welnolia.tianji.kalendar.activity.MainActivity;
import com.welnolia.tianji.kalendar.activity.PrivacyPolicyDialog;

import app.databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import utils.SpUtils;

/**
 * The program's start: App, the splash with the first-run consent, and the main shell
 * with its three tabs, against the content server stand-in. Run alone, it prints what the main
 * screen shows per tab (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends TestSupport.ServerTest {
    /**
     * Builds the splash the way the launcher starts it, with the MAIN action and the LAUNCHER
     * category. setup() takes it through create, start and resume, so anything it starts while
     * starting up is already queued when this returns.
     */
    private static ActivityController<FlashUI> launch() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), FlashUI.class);
        return Robolectric.buildActivity(FlashUI.class, launch).setup();
    }

    /** Answers the consent screen that flash started with the button of id. */
    private static Intent answerConsent(FlashUI flash, int id) {
        // getNextStartedActivity removes the intent from the queue, so later checks on the same
        // splash see only what is started after the consent.
        Intent consent = shadowOf(flash).getNextStartedActivity();
        assertEquals(PrivacyPolicyDialog.class.getName(), consent.getComponent().getClassName());
        PrivacyPolicyDialog dialog = Robolectric.buildActivity(PrivacyPolicyDialog.class, consent).setup().get();
        dialog.findViewById(id).performClick();
        ShadowActivity shadow = shadowOf(dialog);
        // Hands the consent activity's result code and intent to the splash, as the system would
        // when that activity finishes; the splash reacts in onActivityResult.
        shadowOf(flash).receiveResult(consent, shadow.getResultCode(), shadow.getResultIntent());
        return consent;
    }

    @Test
    public void appStartUpRecordsInstallDateAndPreparesTheAlmanac() {
        App app = App.getInstance();
        // App start-up has already stored an install time in this test's fresh preferences, and
        // installDays counts 0 on the day of install.
        assertTrue(SpUtils.getInstance().getLong("SP_INSTALL_DATE", 0) > 0);
        assertEquals(0, App.installDays);
        // Moves the install time 3 days and one second into the past. recordInstallDate then
        // computes 3 * 86400000 + 1000 ms, which is 3 whole days, and the extra second keeps the
        // value off the exact boundary.
        SpUtils.getInstance().put("SP_INSTALL_DATE", System.currentTimeMillis() - 3 * 86400000L - 1000);
        app.recordInstallDate();
        assertEquals(3, App.installDays);
        // Consent has not been given in this test, so the app still counts this as its first
        // launch.
        assertTrue(app.isFirstLaunch());

        LunarCalendar lunar = LunarCalendar.getInstance();
        // The test expects this solar date to come out as day 1 of lunar month 1.
        lunar.setupLunarDate(2026, 2, 17);
        assertEquals(1, lunar.getMonth());
        assertEquals(1, lunar.getDay());
    }

    @Test
    public void splashFetchesConfigInitAndProfileThenOpensMain() throws Exception {
        // Marks the user as returning, so the splash goes on without asking for consent. 3500 ms
        // of looper time covers the splash's wait and its config, init and profile requests.
        SpUtils.getInstance().putBoolean("IS_FIRST_IN", false);
        FlashUI flash = launch().get();
        TestSupport.idleFor(3500);
        Intent main = shadowOf(flash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(App.isInitialized);
        assertFalse(AppUserUtils.isNoLogin());
        assertTrue(flash.isFinishing());
    }

    @Test
    public void refusingTheConsentAsksAgainAndAgreeingGoesOn() throws Exception {
        FlashUI flash = launch().get();
        // After a refusal the splash shows a second prompt, does not record consent and starts
        // nothing.
        answerConsent(flash, R.id.btn_refuse);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(ask);
        assertTrue(ask.isShowing());
        assertTrue(App.getInstance().isFirstLaunch());
        assertEquals(null, shadowOf(flash).peekNextStartedActivity());

        // A second splash reads the same preferences, so it asks for consent again; agreeing
        // clears the first-launch flag.
        flash = launch().get();
        answerConsent(flash, R.id.btn_agree);
        assertFalse(App.getInstance().isFirstLaunch());
        TestSupport.idleFor(3500);
        assertEquals(MainActivity.class.getName(),
                shadowOf(flash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainShellShowsItsThreeTabsFilled() throws Exception {
        FlashUI flash = launch().get();
        answerConsent(flash, R.id.btn_agree);
        TestSupport.idleFor(3500);
        Intent main = shadowOf(flash).getNextStartedActivity();
        // The main screen is built from the splash's own intent, so it receives any extras the
        // splash passed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        TestSupport.idleFor(2000);
        ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
        String[] tabs = {"首页", "易学课程", "关于"};
        String[] shown = {"精选推荐", "黄历入门十讲", "我的钱包"};
        assertEquals(tabs.length, binding.tabLayout.getChildCount());
        // Taps each tab in turn. The pager index must equal the tab index, and the fragment at
        // that index must show its expected text. This relies on getFragments() listing the pages
        // in tab order.
        for (int i = 0; i < tabs.length; i++) {
            binding.tabLayout.getChildAt(i).performClick();
            TestSupport.idleFor(1000);
            assertEquals(i, binding.viewPager.getCurrentItem());
            assertTrue(TestSupport.visibleTexts(binding.tabLayout.getChildAt(i)).contains(tabs[i]));
            Fragment page = activity.getSupportFragmentManager().getFragments().get(i);
            List<String> texts = TestSupport.visibleTexts(page.requireView());
            System.out.println("tab " + tabs[i] + ": " + texts);
            assertTrue(texts.toString(), texts.contains(shown[i]));
        }
    }

    /** Taps the view of dialog that shows label. */
    private static void tap(Dialog dialog, String label) {
        // FIND_VIEWS_WITH_TEXT matches text that contains the label, ignoring case. get(0) throws
        // when nothing matches, which fails the test.
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void theSecondAskSaysWhatItsButtonsDo() throws Exception {
        FlashUI flash = launch().get();
        answerConsent(flash, R.id.btn_refuse);
        Dialog ask = ShadowDialog.getLatestDialog();
        // The second prompt must show exactly its message and its two buttons, in this order.
        assertEquals(Arrays.asList("您需要同意《用户协议》和《隐私政策》才能继续使用本应用", "退出应用", "再次查看"),
                TestSupport.visibleTexts(ask.getWindow().getDecorView()));
        // The review button closes the prompt and starts the consent activity again, so
        // answerConsent can take it from the queue.
        tap(ask, "再次查看");
        assertFalse(ask.isShowing());
        answerConsent(flash, R.id.btn_refuse);   // the consent is shown again
        // The exit button finishes the splash without recording consent or starting anything.
        tap(ShadowDialog.getLatestDialog(), "退出应用");
        assertTrue(flash.isFinishing());
        assertTrue(App.getInstance().isFirstLaunch());
        assertEquals(null, shadowOf(flash).peekNextStartedActivity());
    }

    @Test
    public void consentLeftForAPageOrAnotherAppStillHoldsTheMainPageBack() throws Exception {
        // The controller is kept so the test can drive the splash's lifecycle by hand.
        ActivityController<FlashUI> splash = launch();
        splash.pause().stop();   // a page of the consent's links, or another app, covers the splash
        splash.restart();
        // The refusal arrives while the splash is restarted but not yet resumed.
        answerConsent(splash.get(), R.id.btn_refuse);
        splash.resume();
        TestSupport.idleFor(3500);
        // Even after resuming and waiting out the splash delay, the refusal still holds the main
        // screen back.
        assertEquals(null, shadowOf(splash.get()).peekNextStartedActivity());
        assertFalse(splash.get().isFinishing());
    }
}
