/*
 * Robolectric tests that drive the zodiac, star-sign, fortune-stick, hexagram and tool screens the
 * way a user reaches them, and check what each screen shows. Each test starts a screen in one of
 * three ways: directly with start, through the launcher splash into MainActivity with launch, or
 * by tapping a home-grid tool with openTool. It then follows each intent that screen started into
 * the next screen with next, idling the main looper between steps. The screens share state through
 * SpUtils preferences, which clearChoices wipes before every test. The sensor tests add a shadow
 * sensor to the SensorManager before the screen starts, then push events to its listeners.
 */
package com.welnolia.tianji.kalendar.activity;

import static com.welnolia.tianji.kalendar.activity.JobSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.bean.BirthSearchDayEntity;
import com.common.db.AppDb;
import com.common.huangli.Huanglimanager;
import com.common.util.MyUtil;
import com.google.gson.Gson;
import com.welnolia.http.net.Constellation;
import com.welnolia.http.net.ShengXiao;
import com.welnolia.tianji.R;
import com.welnolia.tianji.TestSupport;
import com.welnolia.tianji.kalendar.activity.tools.CompassActivity;
import com.welnolia.tianji.kalendar.activity.tools.SiZhuActivity;
import com.welnolia.tianji.kalendar.activity.tools.SiZhuTxtDetailActivity;
import com.welnolia.tianji.kalendar.activity.tools.TwelveImmortalsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import almanac.ZodiacCardFragment;
import utils.SpUtils;

/** The zodiac pages and the tools, each run the way its users reach it. */
@RunWith(RobolectricTestRunner.class)
public class ZodiacToolsJobsTest extends TestSupport.ServerTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test, so a choice saved by an earlier test cannot change what the next
        // one shows. For example, the 辰龙 saved by the carousel test would otherwise become the
        // next test's animal.
        clearChoices();
    }

    /** The preferences outlive a test: forget the animal and sign chosen and what was cached today. */
    static void clearChoices() {
        // The two CONSTELLATION_TODAY keys are the prefix followed by a sign name. Only 天秤座 and
        // 白羊座 are listed because they are the signs the star-sign test caches or selects.
        for (String key : new String[]{"SP_ZODIAC_NAME", "SP_STAR_NAME", "replaceAnimal", "ZODIAC_TODAY",
                "DIVINATION_TODAY", "CONSTELLATION_TODAY天秤座", "CONSTELLATION_TODAY白羊座"}) {
            SpUtils.getInstance().remove(key);
        }
    }

    /** Lays out the content of a popup, which the window of a test does not do. */
    static View laidOut(android.widget.PopupWindow popup) {
        View content = popup.getContentView();
        // EXACTLY specs force a fixed 1000x1600 box, so the RecyclerView inside binds and attaches
        // its rows. row() only sees attached children through getChildCount, so without this it
        // would find nothing.
        content.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1000, 1600);
        return content;
    }

    /**
     * Builds the activity class named by the intent's component and runs it through create, start,
     * resume and visible. It then idles 300 ms for posted work. The cast to T is unchecked, so a
     * caller expecting the wrong type fails with ClassCastException at its own assignment.
     */
    static <T extends Activity> T start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        TestSupport.idleFor(300);
        return activity;
    }

    /** Starts the screen that activity started last. */
    static <T extends Activity> T next(Activity activity) throws Exception {
        // Robolectric removes each intent it returns from the queue, so calling this twice on one
        // activity follows its second start, not the first again.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return start(intent);
    }

    /** The row of a list whose texts hold text. */
    static View row(RecyclerView list, String text) {
        // Only children currently attached count, so a row scrolled out of the laid-out area is
        // reported as missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists every text of the list, so a misspelt or absent label shows
        // what was there instead.
        throw new AssertionError(text + " not in " + texts(list));
    }

    /** The launcher start (consent given before) through the splash into the main shell. */
    static MainActivity launch(Intent extras) throws Exception {
        // Stored as false so the splash takes the path of a returning user.
        SpUtils.getInstance().putBoolean("IS_FIRST_IN", false);
        // The extras are copied onto the launcher intent, so push extras such as op and type reach
        // the splash and, through it, MainActivity.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), FlashUI.class).putExtras(extras);
        FlashUI flash = Robolectric.buildActivity(FlashUI.class, launch).setup().get();
        // 3500 ms lets the splash's delayed work run; with too little time no MainActivity intent
        // is queued yet.
        TestSupport.idleFor(3500);
        Intent main = shadowOf(flash).getNextStartedActivity();
        // The splash may start other screens first; the loop drains the queue until it reaches the
        // intent for MainActivity.
        while (!main.getComponent().getClassName().equals(MainActivity.class.getName())) {
            main = shadowOf(flash).getNextStartedActivity();
        }
        // Built from the splash's own intent, so any extras it passed on arrive as they would on a
        // device.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Gives the home tab 1500 ms to fill its grids before callers look them up.
        TestSupport.idleFor(1500);
        return activity;
    }

    /** Taps a tool of the home tab's tool grid and starts the screen it opens. */
    static <T extends Activity> T openTool(String name) throws Exception {
        // Each tool test pays for a full launch, so the grid is read as a fresh start shows it.
        MainActivity main = launch(new Intent());
        row(main.findViewById(R.id.frm_home_tool_recycleView), name).performClick();
        return next(main);
    }

    /**
     * Carries no type extra, so the screen shows whatever animal the test saved under
     * SP_ZODIAC_NAME beforehand.
     */
    static Intent zodiacIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), ZodiacUI.class);
    }

    // 56
    @Test
    public void zodiacPushOpensTheCarouselOnItsAnimalAndPeriod() throws Exception {
        // The type extra is "animal-index": "午马-2" gives the title 午马 and page 2, which is 本月 in
        // the period order 今日, 本周, 本月, 本年.
        MainActivity main = launch(new Intent().putExtra("op", "zodiac").putExtra("type", "午马-2"));
        ZodiacUI zodiac = next(main);

        assertEquals("午马", zodiac.binding.titleBar.tvZodiacName.getText().toString());
        assertEquals(2, zodiac.viewPager.getCurrentItem());
        List<String> periods = new ArrayList<>();
        for (ZodiacCardFragment card : zodiac.fragments) {
            periods.add(card.period);
        }
        assertEquals(Arrays.asList("今日", "本周", "本月", "本年"), periods);
        // The message argument dumps the whole screen's texts if the monthly card lacks 本月运程.
        assertTrue(texts(zodiac).toString(), texts(zodiac.fragments.get(2).getView()).contains("本月运程"));
        assertTrue(texts(zodiac.binding.rvZodiac).contains("午马"));
        // The one-character animal 马 from 午马 is what the readings are expected to name.
        assertReadingsName(zodiac.fragments.get(0), "马");

        // picking another animal in the carousel keeps it and shows its fortunes
        row(zodiac.binding.rvZodiac, "辰龙").performClick();
        // Lets the cards reload for the new animal before they are read.
        TestSupport.idleFor(500);
        // A pick in the carousel is saved, unlike a pushed animal, which the last test shows stays
        // unsaved.
        assertEquals("辰龙", SpUtils.getInstance().getString("SP_ZODIAC_NAME"));
        assertEquals("辰龙", zodiac.binding.titleBar.tvZodiacName.getText().toString());
        assertReadingsName(zodiac.fragments.get(0), "龙");

        zodiac.binding.zodiacCard.layoutMarriage.performClick();
        Intent web = shadowOf(zodiac).getNextStartedActivity();
        assertEquals(WebView2Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("婚姻配对", web.getStringExtra("title"));
        // Only the tail of the url is compared, after the switch to 辰龙.
        assertTrue(web.getStringExtra("url").endsWith("long"));
    }

    // 57
    @Test
    public void zodiacDetailOpensOnTheTappedPeriodAndPicksAnotherAnimal() throws Exception {
        // Saved beforehand because the intent carries no type extra.
        SpUtils.getInstance().put("SP_ZODIAC_NAME", "午马");
        ZodiacUI zodiac = start(zodiacIntent());
        // Fragment 1 is the 本周 card, so the detail is expected to open on page 1.
        zodiac.fragments.get(1).binding.detailView.performClick();
        ZodiacUIDetail detail = next(zodiac);

        assertEquals(1, detail.viewPager.getCurrentItem());
        assertEquals("午马", detail.binding.toolbarLayout.tvStarName.getText().toString());
        // 周一 is expected text of the weekly page the detail opened on.
        assertTrue(texts(detail).contains("周一"));

        detail.binding.toolbarLayout.llSelectStar.performClick();
        assertTrue(detail.starPopup.isShowing());
        // The popup is laid out by hand so its list has attached rows; 12 rows means one per
        // animal.
        RecyclerView animals = laidOut(detail.starPopup).findViewById(R.id.rv_star);
        assertEquals(12, animals.getAdapter().getItemCount());
        row(animals, "寅虎").performClick();
        TestSupport.idleFor(300);

        // Picking a row both closes the popup and replaces the readings, so neither 属马的人 nor the
        // old title remains.
        assertFalse(detail.starPopup.isShowing());
        assertEquals("寅虎", detail.binding.toolbarLayout.tvStarName.getText().toString());
        assertEquals("寅虎", SpUtils.getInstance().getString("SP_ZODIAC_NAME"));
        assertTrue(texts(detail).toString().contains("属虎的人"));
        assertFalse(texts(detail).toString().contains("属马的人"));
    }

    // 58
    @Test
    public void personalityShowsTheAnimalAndSwitchesFromTheGrid() throws Exception {
        SpUtils.getInstance().put("SP_ZODIAC_NAME", "午马");
        ZodiacUI zodiac = start(zodiacIntent());
        zodiac.binding.zodiacCard.layoutCharacter.performClick();
        CharacterActivity character = next(zodiac);

        // Expected values come from the same Huanglimanager data the screen reads, so the test
        // checks the binding rather than the wording.
        ShengXiao horse = Huanglimanager.getInstance().getShengxiaoDetal("午马");
        assertEquals(horse.getLockyNum(), character.binding.tvLuckyNum.getText().toString());
        assertEquals(horse.getLuckyFlower(), character.binding.tvLuckyFlower.getText().toString());
        assertEquals(horse.getThink(), character.binding.tvThink.getText().toString());

        // The grid switches the animal in place; no new screen is started.
        row(character.binding.rvZodiac, "酉鸡").performClick();
        ShengXiao rooster = Huanglimanager.getInstance().getShengxiaoDetal("酉鸡");
        assertEquals("酉鸡", character.binding.tvName.getText().toString());
        assertEquals(rooster.getLockyNum(), character.binding.tvLuckyNum.getText().toString());
        assertEquals("酉鸡", SpUtils.getInstance().getString("SP_ZODIAC_NAME"));
    }

    // 59
    @Test
    public void birthYearLookupListsEveryYearWithItsGanzhiAndAnimal() throws Exception {
        ZodiacUI zodiac = start(zodiacIntent());
        zodiac.binding.layoutBirthYear.performClick();
        BirthYearSearchActivity search = next(zodiac);
        // The year list is built after start; 2000 ms lets it finish, which the hidden loading
        // image confirms.
        TestSupport.idleFor(2000);

        assertEquals(View.GONE, search.binding.ivLoading.getVisibility());
        // The list is indexed by year minus 1900, so index 126 is 2026. If entries run one per
        // year from 1900, 201 items end at 2100.
        assertEquals(201, search.adapter.getItemCount());
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        // A year row carries exactly three texts, matching the year, ganzhi and animal fields
        // checked below.
        assertEquals(3, texts(row(search.binding.rvList, year + "年")).size());
        BirthSearchDayEntity first = (BirthSearchDayEntity) search.dataList.get(0);
        BirthSearchDayEntity horse = (BirthSearchDayEntity) search.dataList.get(2026 - 1900);
        // Arrays.asList compares element by element, so getYear must yield an Integer equal to
        // 1900 for the lists to match.
        assertEquals(Arrays.asList(1900, "庚子", "鼠"), Arrays.asList(first.getYear(), first.getYearGz(), first.getZodiac()));
        assertEquals(Arrays.asList(2026, "丙午", "马"), Arrays.asList(horse.getYear(), horse.getYearGz(), horse.getZodiac()));
    }

    // 60
    @Test
    public void starSignShowsOnlyWhatIsCachedForTheSign() throws Exception {
        // With the sign saved but nothing cached for it, the screen keeps its toolbar but builds
        // no pages and sets no adapter.
        SpUtils.getInstance().put("SP_STAR_NAME", "天秤座");
        ConstellationUI empty = start(new Intent(RuntimeEnvironment.getApplication(), ConstellationUI.class));
        assertEquals(View.VISIBLE, empty.binding.layoutToolbar.getRoot().getVisibility());
        assertEquals("天秤座", empty.binding.layoutToolbar.tvStarName.getText().toString());
        assertTrue(empty.pages.isEmpty());
        assertNull(empty.viewPager.getAdapter());
        // none of the zodiac screen's parts of the layout they share
        for (String zodiacPart : new String[]{"生肖性格", "生肖配对", "出生年份查生肖", "›"}) {
            assertFalse(texts(empty).toString(), texts(empty).contains(zodiacPart));
        }
        assertEquals(View.GONE, empty.binding.rvZodiac.getVisibility());

        // One fake entry per period, each with a love text prefixed by its period, so each page
        // can be told apart.
        List<Constellation> cached = new ArrayList<>();
        for (String period : new String[]{"今日", "本周", "本月", "本年"}) {
            Constellation c = new Constellation();
            c.setTypeTime(period);
            c.setComprehensive("★★★★");
            c.setLuckyColor("蓝色");
            c.setLoveReading(period + "感情顺利");
            cached.add(c);
        }
        // The key is the prefix plus the sign name, the same form clearChoices removes.
        MyUtil.saveTodayData("CONSTELLATION_TODAY天秤座", cached);
        ConstellationUI star = start(new Intent(RuntimeEnvironment.getApplication(), ConstellationUI.class));
        assertEquals(4, star.pages.size());
        List<String> shown = texts(star);
        // The comprehensive rating is shown as a count: the four stars of ★★★★ become 综合运势：4.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("今日", "本年", "蓝色", "综合运势：4", "本月感情顺利")));

        // The first tap collapses the details: the label turns to 查看全部 and 今日感情顺利 disappears. The
        // second tap brings both back.
        star.binding.layoutToolbar.tvDetail.performClick();
        assertEquals("查看全部", star.binding.layoutToolbar.tvDetail.getText().toString());
        assertFalse(texts(star).contains("今日感情顺利"));
        star.binding.layoutToolbar.tvDetail.performClick();
        assertEquals("收起详情", star.binding.layoutToolbar.tvDetail.getText().toString());
        assertTrue(texts(star).contains("今日感情顺利"));

        // a sign with nothing cached keeps what is shown
        star.binding.layoutToolbar.btnSelectStar.performClick();
        // Taken from the latest popup the application shadow recorded, and laid out so the sign
        // list has attached rows.
        RecyclerView signs = laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).findViewById(R.id.rv_star);
        assertEquals(12, signs.getAdapter().getItemCount());
        // 白羊座 has no cache, so the name and the saved choice change while the pages of 天秤座 stay on
        // screen.
        row(signs, "白羊座").performClick();
        assertEquals("白羊座", star.binding.layoutToolbar.tvStarName.getText().toString());
        assertEquals("白羊座", SpUtils.getInstance().getString("SP_STAR_NAME"));
        assertTrue(texts(star).contains("本月感情顺利"));
    }

    // 61
    @Test
    public void compassTurnsWithTheOrientationSensorUntilLocked() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The deprecated orientation sensor is the one added here, before the tool opens.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        CompassActivity compass = openTool("罗盘");
        assertEquals("基本罗盘", compass.binding.nameText.getText().toString());

        // An azimuth of 100 shows as 100.00, faces 东, sits 西, and is stored negated as -100.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setValues(new float[]{100f, 0f, 0f}).setTimestamp(1).build());
        TestSupport.idleFor(300);
        assertEquals("100.00", compass.binding.degreeText.getText().toString());
        assertEquals("向：东", compass.binding.towardsText.getText().toString());
        assertEquals("坐：西", compass.binding.sitText.getText().toString());
        assertEquals(-100f, compass.currentAzimuth, 0f);

        // After these two taps, an event of 300 leaves 100.00 on screen while the dial name
        // becomes 罗盘一.
        compass.binding.leftImg.performClick();
        compass.binding.convertImg.performClick();
        // A distinct timestamp keeps this event separate from the first.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                .setValues(new float[]{300f, 0f, 0f}).setTimestamp(2).build());
        TestSupport.idleFor(300);
        assertEquals("100.00", compass.binding.degreeText.getText().toString());
        assertEquals("罗盘一", compass.binding.nameText.getText().toString());
    }

    // 62
    @Test
    public void shakingDrawsAStickAndOpensItsReading() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        GoldWaveActivity wave = start(new Intent(RuntimeEnvironment.getApplication(), GoldWaveActivity.class));

        // Readings near plain gravity (about 9.8 on z) count as no shake, so no popup exists yet.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0.3f, 0.2f, 9.8f}).setTimestamp(1).build());
        assertNull(wave.showPop);
        // Large values on all three axes count as a shake; 4000 ms lets the draw finish before the
        // popup is checked.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{12f, -11f, 15f}).setTimestamp(2).build());
        TestSupport.idleFor(4000);

        assertTrue(wave.showPop.isShowing());
        // The drawn stick number stays in 0 to 99.
        assertTrue(wave.sign >= 0 && wave.sign < 100);
        // The expected verse is element 0 of the stick's kq JSON list, cut at the first "|".
        String verse = new Gson().fromJson(AppDb.getInstance(wave).mLingqianDao().getData(wave.sign).getKq(), List.class)
                .get(0).toString().split("\\|")[0];
        TextView message = wave.showPop.getContentView().findViewById(R.id.tv_sign_msg);
        assertEquals(verse, message.getText().toString());

        wave.showPop.getContentView().findViewById(R.id.btn_see_tag).performClick();
        // Read as a start-for-result, which is how the reading is opened from the popup.
        Intent reading = shadowOf(wave).getNextStartedActivityForResult().intent;
        assertEquals(LingQianActivity.class.getName(), reading.getComponent().getClassName());
        assertEquals("kan", reading.getStringExtra("action"));
        assertEquals(wave.sign, reading.getIntExtra("sign", -1));
        assertFalse(wave.showPop.isShowing());
        // a reading that ends with 212 closes this screen too
        shadowOf(wave).receiveResult(reading, 212, new Intent());
        assertTrue(wave.isFinishing());
    }

    // 63
    @Test
    public void stickReadingShowsTheVerseAndItsLines() throws Exception {
        // Opens the reading directly with action kan, stick 5 and type 0, without drawing.
        Intent kan = new Intent(RuntimeEnvironment.getApplication(), LingQianActivity.class)
                .putExtra("action", "kan").putExtra("sign", 5).putExtra("type", 0);
        LingQianActivity reading = start(kan);
        List<?> lines = new Gson().fromJson(AppDb.getInstance(reading).mLingqianDao().getData(5).getKq(), List.class);

        assertEquals("观音灵签看签", reading.binding.titleBar.titleText.getText().toString());
        assertTrue(reading.binding.signTitleText.getText().toString().startsWith("第五签"));
        // The list shows one row fewer than the kq list has entries.
        assertEquals(lines.size() - 1, reading.adapter.getItemCount());
        assertEquals(View.VISIBLE, reading.binding.kanTipView.getVisibility());

        // The action button returns to MainActivity with TargetFragment set to Main.
        reading.binding.actionButton.performClick();
        Intent home = shadowOf(reading).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Main", home.getStringExtra("TargetFragment"));
    }

    // 64
    @Test
    public void todaysHexagramShowsTheBuiltInOneWithoutACache() throws Exception {
        // DIVINATION_TODAY was cleared in setUp, so the screen falls back to its built-in hexagram
        // 困卦.
        GuaUI gua = start(new Intent(RuntimeEnvironment.getApplication(), GuaUI.class));
        assertEquals("困卦", gua.binding.titleBar.tvTitle.getText().toString());
        assertEquals("中上卦", gua.binding.tvLevel.getText().toString());
        assertTrue(gua.binding.tvWork.getText().length() > 0);
        assertTrue(gua.binding.tvDating.getText().length() > 0);
    }

    // 65
    @Test
    public void hexagramDetailListsItsSectionsWithTheAdSecond() throws Exception {
        GuaXiangActivity detail = start(new Intent(RuntimeEnvironment.getApplication(), GuaXiangActivity.class));
        assertEquals("困卦", detail.binding.header.tvTitle.getText().toString());
        assertEquals("中上卦", detail.binding.header.tvRight.getText().toString());
        // Of the eight items, index 1 has item type 1, and 象日 and 决策 sit at the ends.
        assertEquals(8, detail.adapter.getItemCount());
        assertEquals(1, detail.items.get(1).getItemType());
        assertEquals("象日", detail.items.get(0).getGuaBean().getGuaTitle());
        assertEquals("决策", detail.items.get(7).getGuaBean().getGuaTitle());
        // The last section's content is the divination's making text.
        assertEquals(detail.divination.getMaking(), detail.items.get(7).getGuaBean().getGuaContent());
        assertTrue(texts(detail).contains("事业"));
    }

    // 66
    @Test
    public void sixtyJiaziShowsTheDecadesAndAPairsMeaning() throws Exception {
        Activity table = openTool("六十甲子");
        List<String> shown = texts(table);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("甲子旬", "甲戌旬", "海中金", "杨柳木")));

        RecyclerView decades = table.findViewById(R.id.sixty_jia_zi_rv);
        // Each decade row holds its own list under the same id, so findViewById on the row reaches
        // the inner one.
        RecyclerView xu = row(decades, "甲戌旬").findViewById(R.id.sixty_jia_zi_rv);
        // Child 1 of the 甲戌 decade is 乙亥, shown as two texts.
        assertEquals(Arrays.asList("乙", "亥"), texts(xu.getChildAt(1)));
        // Comparing the latest dialog before and after the tap shows that tapping 乙亥 opened no new
        // dialog.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        xu.getChildAt(1).performClick();
        assertSame("乙亥 has no text", before, ShadowDialog.getLatestDialog());
        // Child 2 is 丙子, whose dialog message starts with the pair.
        xu.getChildAt(2).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("丙子"));
    }

    // 67
    @Test
    public void eightTrigramsShowOneTrigramPerTab() throws Exception {
        Activity trigrams = openTool("八卦");
        com.google.android.material.tabs.TabLayout tabs = trigrams.findViewById(R.id.qimen_tab_layout);
        assertEquals(8, tabs.getTabCount());
        // Tab 4 is expected to hold the 坎 trigram.
        tabs.getTabAt(4).select();
        TestSupport.idleFor(300);
        assertTrue(texts(trigrams).toString(), texts(trigrams).contains("坎 ☵ 水"));
    }

    // 68
    @Test
    public void twelveStagesPlaceEachStemAndExplainACell() throws Exception {
        TwelveImmortalsActivity stages = openTool("十二长生");
        RecyclerView cells = stages.binding.rvCenter;
        // 120 cells are ten stems of twelve cells each: cells 0 to 11 belong to 甲 and 12 to 23 to
        // 乙.
        assertEquals(120, cells.getAdapter().getItemCount());
        List<String> jia = new ArrayList<>();
        List<String> yi = new ArrayList<>();
        for (int k = 0; k < 12; k++) {
            jia.add(texts(cells.getChildAt(k)).get(0));
            yi.add(texts(cells.getChildAt(12 + k)).get(0));
        }
        // 甲 runs forward from 亥 while 乙 runs backward from 午.
        assertEquals(Arrays.asList("亥", "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌"), jia);
        assertEquals(Arrays.asList("午", "巳", "辰", "卯", "寅", "丑", "子", "亥", "戌", "酉", "申", "未"), yi);

        // Cell 12 + 4 is 乙's fifth cell, 寅 in the list above, so the description starts with
        // 乙干帝旺在寅.
        cells.getChildAt(12 + 4).performClick();
        assertTrue(stages.binding.tvDesc.getText().toString().startsWith("乙干帝旺在寅："));
    }

    // 69
    @Test
    public void heTuAndLuoShuHaveATabEach() throws Exception {
        Activity diagrams = openTool("河图洛书");
        com.google.android.material.tabs.TabLayout tabs = diagrams.findViewById(R.id.qimen_tab_layout);
        assertEquals("河图", tabs.getTabAt(0).getText().toString());
        // Tab 1 holds the Luo Shu, whose text describes the nine palaces.
        tabs.getTabAt(1).select();
        TestSupport.idleFor(300);
        assertTrue(texts(diagrams).toString().contains("洛书以一至九排成九宫"));
    }

    // 70
    @Test
    public void aHomeCategoryListsItsCoursesAndOpensAnItemsText() throws Exception {
        MainActivity main = launch(new Intent());
        // The category grid is a different list from the tool grid.
        row(main.findViewById(R.id.frm_home_class_recycleView), "干支").performClick();
        SiZhuActivity category = next(main);
        // Course and item lists load after start; each 1000 ms idle lets them fill before they are
        // read.
        TestSupport.idleFor(1000);

        assertEquals("干支", category.binding.titleBar.tvTitle.getText().toString());
        assertTrue(texts(category.binding.rvCourse).containsAll(Arrays.asList("十天干", "十二地支")));
        row(category.binding.rvCourse, "十二地支").performClick();
        TestSupport.idleFor(1000);
        // Choosing a course replaces the item list with its entries.
        assertEquals(Arrays.asList("子", "丑"), texts(category.binding.rvMedia));

        row(category.binding.rvMedia, "丑").performClick();
        SiZhuTxtDetailActivity text = next(category);
        assertEquals("丑", text.binding.titleBar.tvTitle.getText().toString());
        assertEquals("属土，对应牛。", text.binding.tvContent.getText().toString());
    }

    /** Each reading of a card (love, work, money) names the animal given. */
    static void assertReadingsName(ZodiacCardFragment card, String animal) {
        // Each of the three texts must start with 属 + animal + 的人; for 马 that is 属马的人, and a
        // failure prints the actual text.
        for (TextView reading : new TextView[]{card.loveText, card.workText, card.moneyText}) {
            assertTrue(reading.getText().toString(), reading.getText().toString().startsWith("属" + animal + "的人"));
        }
    }

    // 57, 58: a push saves no animal; the detail and personality pages opened from it show the pushed one
    @Test
    public void pagesOpenedFromAPushedZodiacShowItsAnimal() throws Exception {
        // setUp cleared SP_ZODIAC_NAME, so 丑牛 on the detail and personality pages can only come
        // from the pushed type extra.
        ZodiacUI zodiac = start(zodiacIntent().putExtra("type", "丑牛-0"));
        // Fragment 2 is the 本月 card, so the detail opens on page 2.
        zodiac.fragments.get(2).binding.detailView.performClick();
        ZodiacUIDetail detail = next(zodiac);
        assertEquals("丑牛", detail.binding.toolbarLayout.tvStarName.getText().toString());
        assertEquals(2, detail.viewPager.getCurrentItem());
        assertTrue(texts(detail).toString().contains("属牛的人"));

        zodiac.binding.zodiacCard.layoutCharacter.performClick();
        CharacterActivity character = next(zodiac);
        assertEquals("丑牛", character.binding.tvName.getText().toString());
    }
}
