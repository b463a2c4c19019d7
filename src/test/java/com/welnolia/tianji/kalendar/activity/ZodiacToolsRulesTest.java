/*
 * Robolectric tests for the rules behind the zodiac pages and the tools. They cover the sixty-pair
 * stem and branch table, the compass facing and sitting names, and the weekly rotation of zodiac
 * fortunes with the chosen animal put in their place. They also cover the "type" extra, today's
 * cache with an offline animal pick, shake detection, stick readings and the cached hexagram. Each
 * test builds its activity with Robolectric and drives it through its binding fields. The stored
 * animal in SpUtils is read and written across steps within a test, and setUp calls
 * ZodiacToolsJobsTest.clearChoices before every test.
 */
package com.welnolia.tianji.kalendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.common.bean.tools.SixtyJiaZiBean;
import com.common.bean.tools.SixtyJiaZiData;
import com.common.huangli.DateUtils;
import com.common.util.MyUtil;
import com.common.util.tools.SixtyJiaZiUtils;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.NetCallback;
import com.welnolia.http.net.Divination;
import com.welnolia.http.net.Zodiac;
import com.welnolia.tianji.R;
import com.welnolia.tianji.TestSupport;
import com.welnolia.tianji.kalendar.activity.tools.CompassActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import utils.SpUtils;

/** The rules, branches and error paths that the zodiac pages and the tools rest on. */
@RunWith(RobolectricTestRunner.class)
public class ZodiacToolsRulesTest {
    /**
     * The three strings are indexed by character. ANIMALS lists its twelve animals in the same
     * order as BRANCHES, so index i of one pairs with index i of the other, which the
     * replaceAnimal check below relies on.
     */
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";

    @org.junit.Before
    public void setUp() {
        ZodiacToolsJobsTest.clearChoices();
    }

    /**
     * Builds an explicit intent for the given screen against the Robolectric application, with no
     * extras.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void sixtyJiaziDecadesPairStemsAndBranchesInCycleOrder() {
        // Decade g starts at n = 10g, so its stem is always 甲 (10g % 10 = 0) and its branch is 10g
        // % 12. For example, g = 1 gives 10 → 戌 (甲戌旬), and g = 2 gives 20 % 12 = 8 → 申.
        List<SixtyJiaZiBean> decades = SixtyJiaZiUtils.getBaseLst();
        assertEquals(6, decades.size());
        for (int g = 0; g < 6; g++) {
            SixtyJiaZiBean decade = decades.get(g);
            assertEquals("甲" + BRANCHES.charAt(10 * g % 12) + "旬", decade.getName());
            assertEquals(5, decade.getNameLst().size());
            for (int i = 0; i < 10; i++) {
                SixtyJiaZiData pair = decade.getDataLst().get(i);
                // Pair n runs the sixty-cycle in order: stem n % 10, branch n % 12. For example, g
                // = 1, i = 3 gives n = 13 → 丁 and 13 % 12 = 1 → 丑, so 丁丑.
                int n = 10 * g + i;
                String name = "" + STEMS.charAt(n % 10) + BRANCHES.charAt(n % 12);
                assertEquals(name, pair.getTopName().getName() + pair.getBtmName().getName());
                // the text, where the table has one, is the pair's own
                assertTrue(name, pair.getContent().isEmpty() || pair.getContent().contains(name));
            }
        }
    }

    @Test
    public void compassNamesTheFacingAndSittingSectors() throws Exception {
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class, intent(CompassActivity.class)).setup().get();
        // 350 must name the same sector as 0, and 157 and 337 sit near sector edges. Each sitting
        // name is the opposite of its facing name, for example 30° faces 东北 and sits 西南.
        float[] angles = {0f, 30f, 350f, 135f, 157f, 225f, 270f, 337f};
        String[] towards = {"北", "东北", "北", "东南", "南", "西南", "西", "西北"};
        String[] sitting = {"南", "西南", "南", "西北", "北", "东北", "东", "东南"};
        for (int i = 0; i < angles.length; i++) {
            compass.updateDirectionText(angles[i]);
            // The texts are read only after TestSupport.idleFor(250) has let the page's pending
            // work run.
            TestSupport.idleFor(250);
            assertEquals("向：" + towards[i], compass.binding.towardsText.getText().toString());
            assertEquals("坐：" + sitting[i], compass.binding.sitText.getText().toString());
        }
        // the dial styles go round
        for (String name : new String[]{"罗盘一", "罗盘二", "基本罗盘"}) {
            compass.binding.convertImg.performClick();
            assertEquals(name, compass.binding.nameText.getText().toString());
        }
    }

    @Test
    public void zodiacFortunesRotateByWeekAndNameTheChosenAnimal() throws Exception {
        List<List<Zodiac>> got = new ArrayList<>();
        // Keeps every successful result in call order. Errors are dropped, so a failed load leaves
        // got short and the get calls below fail.
        NetCallback<List<Zodiac>> keep = new NetCallback<List<Zodiac>>() {
            @Override
            public void onSucc(List<Zodiac> zodiacs) {
                got.add(zodiacs);
            }

            @Override
            public void onError(String msg) {
            }
        };
        // nothing chosen: the rat's fortunes, named for whichever animal the page shows
        ApiRequests.loadZodiac("all", keep);
        assertEquals("鼠", got.get(0).get(0).getZodiac());
        assertEquals("子鼠", SpUtils.getInstance().getString("replaceAnimal"));

        SpUtils.getInstance().put("SP_ZODIAC_NAME", "戌狗");
        ApiRequests.loadZodiac("all", keep);
        // The animal the fortunes name this week is ANIMALS[(10 + week number) % 12]. For example,
        // week 5 gives 15 % 12 = 3 → 兔.
        String shown = "" + ANIMALS.charAt((10 + DateUtils.getWeekNum(Calendar.getInstance())) % 12);
        List<String> periods = new ArrayList<>();
        for (Zodiac z : got.get(1)) {
            periods.add(z.getTypeTime());
            assertEquals(shown, z.getZodiac());
        }
        // One fortune per period, in this order, all naming the same animal.
        assertEquals(Arrays.asList("今日", "本周", "本月", "本年"), periods);
        // replaceAnimal holds the shown animal with its branch in front. For example, 兔 is at
        // index 3, so the value is 卯兔.
        assertEquals(BRANCHES.charAt(ANIMALS.indexOf(shown)) + shown, SpUtils.getInstance().getString("replaceAnimal"));

        // the pages put the chosen animal in place of the one the fortunes name
        ZodiacUIDetail detail = Robolectric.buildActivity(ZodiacUIDetail.class, intent(ZodiacUIDetail.class)).setup().get();
        TestSupport.idleFor(300);
        String page = TestSupport.visibleTexts(detail.getWindow().getDecorView()).toString();
        assertTrue(page, page.contains("属狗的人"));
        assertFalse(page, page.contains("属" + shown + "的人"));
    }

    @Test
    public void zodiacTypeExtraPicksAnimalAndTabOrFallsBackToToday() throws Exception {
        // The extra "寅虎-3" gives the animal before the dash and the tab after it. On ZodiacUI, the
        // tab number 7 ends on tab 0 while the animal is still taken.
        ZodiacUIDetail detail = Robolectric.buildActivity(ZodiacUIDetail.class,
                intent(ZodiacUIDetail.class).putExtra("type", "寅虎-3")).setup().get();
        assertEquals(3, detail.viewPager.getCurrentItem());
        assertEquals("寅虎", detail.binding.toolbarLayout.tvStarName.getText().toString());

        ZodiacUI zodiac = Robolectric.buildActivity(ZodiacUI.class, intent(ZodiacUI.class).putExtra("type", "卯兔-7")).setup().get();
        assertEquals(0, zodiac.viewPager.getCurrentItem());
        assertEquals("卯兔", zodiac.zodiacName);
    }

    @Test
    public void zodiacReusesTodaysCacheAndOfflinePickKeepsTheAnimal() throws Exception {
        // The first launch leaves four entries under ZODIAC_TODAY. The fourth fragment must show
        // the cached fourth entry.
        ZodiacUI first = Robolectric.buildActivity(ZodiacUI.class, intent(ZodiacUI.class)).setup().get();
        List<Zodiac> cached = MyUtil.getTodayData("ZODIAC_TODAY", new com.google.gson.reflect.TypeToken<List<Zodiac>>() {
        }.getType());
        assertEquals(4, cached.size());
        assertEquals(cached.get(3).getOnstar(), first.fragments.get(3).zodiac.getOnstar());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network puts the device offline for the detail page built next.
        shadowOf(cm).setActiveNetworkInfo(null);
        ZodiacUIDetail detail = Robolectric.buildActivity(ZodiacUIDetail.class, intent(ZodiacUIDetail.class)).setup().get();
        String before = detail.starName;
        detail.binding.toolbarLayout.llSelectStar.performClick();
        RecyclerView animals = ZodiacToolsJobsTest.laidOut(detail.starPopup).findViewById(R.id.rv_star);
        // Taps row 0 or row 11, whichever is not the current animal, so the pick would change the
        // name if it took effect. Offline, the popup closes and both the field and SP_ZODIAC_NAME
        // keep the old value.
        animals.getChildAt(before.equals("亥猪") ? 0 : 11).performClick();
        assertFalse(detail.starPopup.isShowing());
        assertEquals(before, detail.starName);
        assertEquals(before, SpUtils.getInstance().getString("SP_ZODIAC_NAME"));
    }

    @Test
    public void shakeNeedsAllThreeAxesAndShowsOneTipAtATime() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added to the SensorManager before the activity is built, so the
        // page can find it when it starts.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        GoldWaveActivity wave = Robolectric.buildActivity(GoldWaveActivity.class, intent(GoldWaveActivity.class)).setup().get();

        // 15, 14, 3 is strong on two axes only, so no tip appears. The shake below is large on all
        // three axes, and the negative y value counts as well.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{15f, 14f, 3f}).setTimestamp(1).build());
        assertFalse(wave.tipShown);
        float[] shake = {12f, -11f, 15f};
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(shake).setTimestamp(2).build());
        Object tip = wave.showPop;
        // A second shake while the tip is up keeps the same popup object, and the wave view stays
        // hidden.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(shake).setTimestamp(3).build());
        assertSame(tip, wave.showPop);
        assertEquals(View.GONE, wave.binding.waveView.getVisibility());

        // Closing the tip clears tipShown, dismisses the popup and shows the wave view again.
        wave.showPop.getContentView().findViewById(R.id.btn_close).performClick();
        assertFalse(wave.tipShown);
        assertFalse(wave.showPop.isShowing());
        assertEquals(View.VISIBLE, wave.binding.waveView.getVisibility());

    }

    @Test
    public void stickReadingTakesExplanationLinesOrPassedLines() throws Exception {
        // Action "jie" with sign 5 shows the explain title and 第五签. Its action button returns
        // result code 222 and finishes the page.
        LingQianActivity jie = Robolectric.buildActivity(LingQianActivity.class, intent(LingQianActivity.class)
                .putExtra("action", "jie").putExtra("sign", 5)).setup().get();
        assertEquals("观音灵签解签", jie.binding.titleBar.titleText.getText().toString());
        assertEquals("第五签", jie.binding.signTitleText.getText().toString());
        assertEquals("再抽一签", jie.binding.actionText.getText().toString());
        jie.binding.actionButton.performClick();
        assertEquals(222, shadowOf(jie).getResultCode());
        assertTrue(jie.isFinishing());

        // The first passed line splits at '|' into the verse (云开见月) and a level (上上) that is added
        // to the title. The remaining lines become items in order.
        ArrayList<String> lines = new ArrayList<>(Arrays.asList("云开见月|上上", "求财：可得", "出行：平安"));
        LingQianActivity passed = Robolectric.buildActivity(LingQianActivity.class, intent(LingQianActivity.class)
                .putExtra("action", "kan").putExtra("sign", 12).putStringArrayListExtra("datas", lines)).setup().get();
        assertEquals("第十二签上上", passed.binding.signTitleText.getText().toString());
        assertEquals("云开见月", passed.binding.signContentText.getText().toString());
        assertEquals(Arrays.asList("求财：可得", "出行：平安"), passed.items);
    }

    @Test
    public void hexagramOfTodaysCacheWinsOverTheBuiltInOne() throws Exception {
        // A Divination saved as today's DIVINATION_TODAY must be shown by GuaUI in place of the
        // built-in hexagram.
        Divination today = new Divination();
        today.setDivinationName("乾卦");
        today.setDivinationLevel("上上卦");
        today.setWork("事业顺遂");
        MyUtil.saveTodayData("DIVINATION_TODAY", today);
        GuaUI gua = Robolectric.buildActivity(GuaUI.class, intent(GuaUI.class)).setup().get();
        assertEquals("乾卦", gua.binding.tvName.getText().toString());
        assertEquals("上上卦", gua.binding.tvLevel.getText().toString());
        assertEquals("事业顺遂", gua.binding.tvWork.getText().toString());
    }
}
