/*
 * Shows one zodiac fortune reading as a card whose layout depends on the reading's period.
 * newInstance packs the Zodiac as JSON, an animal name and a position into the fragment arguments.
 * initView unpacks them, looks up every view, wires the detail click and calls bindZodiac.
 * bindZodiac fixes the period from the first Zodiac it sees and lets one show method arrange the
 * period layouts and fill the shared love text. It then fills the ratings and the love, work and
 * money readings, with the stored replacement key swapped for the animal name.
 */
package almanac;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import utils.SpUtils;
import utils.StringUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.common.base.ui.BaseFragment;
import com.common.util.MyGson;
import com.common.util.StarUtils;
import com.welnolia.http.net.Zodiac;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.ZodiacUI;
import com.welnolia.tianji.kalendar.activity.ZodiacUIDetail;

import databinding.FragmentZodiacCardBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * The view fields are public and stay null until initView runs; bindZodiac checks several of them
 * and returns early while they are null.
 */
public class ZodiacCardFragment extends BaseFragment<FragmentZodiacCardBinding> {
    public Zodiac zodiac;
    public String animal;

    /**
     * Holds the label matched in bindZodiac's switch; it is filled from the Zodiac only while
     * empty, so once set it also governs later rebinds with a Zodiac whose getTypeTime differs.
     */
    public String period;

    public RelativeLayout loveDayLayout;
    public LinearLayout otherLoveLayout;
    public TextView otherLoveText;

    public LinearLayout todayLayout;
    public LinearLayout weekLayout;
    public LinearLayout monthLayout;
    public LinearLayout yearLayout;//更具周期 显示


    //子布局
    public LinearLayout rootLayout;
    public FrameLayout contentFrame;
    public LinearLayout extraLayout;

    //二级布局 隐藏  爱情 工作 财富
    public LinearLayout loveLayout;
    public TextView typeText;//类型

    //今天
    public TextView luckText;//综合运势
    public MaterialRatingBar comprehensiveRating;//综合运势
    public TextView colorText, luckThingText, pairText;//幸运色  幸运物 配对
    public TextView reportText;//综合概述

    //月
    public TextView monthText1, monthText2;

    //年
    public TextView yearText1, yearText2;


    //爱情 工作 财富
    public MaterialRatingBar loveRating, workRating, moneyRating;
    //综合解读
    public TextView interpretationText;
    public TextView loveText, workText, moneyText;
    //广告条
    public LinearLayout adLayout;

    /**
     * Stores the Zodiac as a JSON string under "star", with "animal" and "pos" beside it; initView
     * reads the same three keys back, so key names here and there must change together.
     */
    public static ZodiacCardFragment newInstance(
            Zodiac zodiac,
            String animal, int pos) {
        ZodiacCardFragment fragment = new ZodiacCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("star", MyGson.toJson(zodiac));
        bundle.putString("animal", animal);
        bundle.putInt("pos", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Read from the "pos" argument in initView and used by openDetail for the intent extras.
     */
    public int position;

    @Override
    public void destroyAdOnDestroyView() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance; the parsed Zodiac replaces any earlier value of the field.
        zodiac = MyGson.fromJson(getArguments().getString("star"), Zodiac.class);
        position = getArguments().getInt("pos");
        animal = getArguments().getString("animal");
        // All lookups must happen before the bindZodiac call below, because bindZodiac draws
        // nothing while the period layouts or loveText are still null.
        todayLayout = findViewById(view, R.id.ll_today);
        weekLayout = findViewById(view, R.id.ll_week);
        monthLayout = findViewById(view, R.id.ll_month);
        yearLayout = findViewById(view, R.id.ll_year);

        rootLayout = findViewById(view, R.id.ll_root);
        contentFrame = findViewById(view, R.id.fl_1);
        extraLayout = findViewById(view, R.id.ll_2);

        loveLayout = findViewById(view, R.id.cl_love);

        luckText = findViewById(view, R.id.tv_yunshi);
        comprehensiveRating = findViewById(view, R.id.star_comprehensive);
        colorText = findViewById(view, R.id.tv_color);
        luckThingText = findViewById(view, R.id.tv_luckthing);
        pairText = findViewById(view, R.id.tv_pair);
        reportText = findViewById(view, R.id.tv_zhonggao);

        monthText1 = findViewById(view, R.id.tv_month1);
        monthText2 = findViewById(view, R.id.tv_month2);

        yearText1 = findViewById(view, R.id.tv_year1);
        yearText2 = findViewById(view, R.id.tv_year2);

        loveRating = findViewById(view, R.id.star_love);
        workRating = findViewById(view, R.id.star_work);
        moneyRating = findViewById(view, R.id.star_money);

        interpretationText = findViewById(view, R.id.tv_interpretation);

        loveText = findViewById(view, R.id.tv_love);
        otherLoveText = findViewById(view, R.id.tv_love_2);
        workText = findViewById(view, R.id.tv_work);
        moneyText = findViewById(view, R.id.tv_money);


        adLayout = findViewById(view, R.id.ll_ad);
        loveDayLayout = findViewById(view, R.id.rl_day_love);
        otherLoveLayout = findViewById(view, R.id.ll_other_love);
        typeText = findViewById(view, R.id.tv_type);
        // Clicks on the detail view open the detail screen for this card's position.
        binding.detailView.setOnClickListener(this::openDetail);


        //初始化界面
        bindZodiac(zodiac, animal);

        // expanded starts true, so this call with true returns at once without touching any view.
        toggleLoveLayout(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public FragmentZodiacCardBinding inflateBinding(LayoutInflater inflater) {
        return FragmentZodiacCardBinding.inflate(inflater);
    }
    /**
     * Tracks whether the love layout is meant to be shown; toggleLoveLayout flips it only when
     * asked for the opposite state.
     */
    public boolean expanded = true;

    /**
     * Returns the new state. A request equal to the current state changes nothing; otherwise the
     * layout is shown or hidden and the flag is flipped with XOR. Example: with expanded true,
     * toggleLoveLayout(false) hides the layout unless period is "今日", sets expanded to false and
     * returns false; on "今日" the layout stays visible though the flag still becomes false.
     */
    private boolean toggleLoveLayout(boolean love) {
        if (expanded == love) {
            return expanded;
        } else if (love) {
            setVisibility(loveLayout, View.VISIBLE);

        } else {
            if (!"今日".equals(period)) {
                setVisibility(loveLayout, View.GONE);
            }

        }
        return expanded ^= true;
    }

    /**
     * 更新数据
     */
    public void bindZodiac(Zodiac zodiac, String animal) {
        this.zodiac = zodiac;
        // Stores the animal, so later rebinds can change the substituted name.
        this.animal = animal;
        // Before initView has looked up the views, only the zodiac and animal are stored, and
        // nothing is drawn.
        if (todayLayout == null || weekLayout == null || monthLayout == null || yearLayout == null) return;
        if (loveText == null) return;
        setText(typeText, "爱情运势");

        // Takes the period from the Zodiac only on the first bind; getTypeTime must then be
        // non-null, because switching on a null String throws NullPointerException.
        if (StringUtils.isEmpty(period)) {
            period = zodiac.getTypeTime();
        }

        // A label other than the four handled ones leaves every period layout at its current
        // visibility, while the readings below are still filled.
        switch (period) {
            case "今日":

                showTodayLove();

                break;
            case "本周":

                showWeekLove();
                break;
            case "本月":

                showMonthLove();
                break;
            case "本年":

                showYearLove();

                break;
            default:
                break;
        }


        //感情 工作 财富
        setText(interpretationText, zodiac.getComprehensiveReading());
        // The three ratings are set on every bind, but each period method except the daily one
        // hides them.
        loveRating.setRating(StarUtils.getZodiacNum(zodiac.getLoveIndex()));
        workRating.setRating(StarUtils.getZodiacNum(zodiac.getUtilityIndex()));
        moneyRating.setRating(StarUtils.getZodiacNum(zodiac.getFortuneIndex()));

        // The key comes from shared preferences and replaceAll treats it as a regular expression.
        // The animal name loses its first character when longer than one, so the key becomes "b"
        // for the name "ab" but "a" for "a". The readings and the animal must be non-null since
        // their methods are called directly.
        String key = SpUtils.getInstance().getString("replaceAnimal");
        String replace = (zodiac.getLoveReading()).replaceAll(key, this.animal.length() > 1 ? this.animal.substring(1) : this.animal);
        // Shows "无" when the substituted love reading is empty.
        setText(loveText, TextUtils.isEmpty(replace) ? "无" : replace);
        setText(workText, zodiac.getWorkReading().replaceAll(key, this.animal.length() > 1 ? this.animal.substring(1) : this.animal));
        setText(moneyText, zodiac.getFinancialReading().replaceAll(key, this.animal.length() > 1 ? this.animal.substring(1) : this.animal));
    }

    /**
     * 月的显示
     */
    private void showMonthLove() {
        // Shows only the month layout, hides the ratings, and swaps the rating-based love row for
        // the plain love text filled with the substituted love reading.
        setVisibility(todayLayout, View.GONE);
        setVisibility(weekLayout, View.GONE);
        setVisibility(monthLayout, View.VISIBLE);
        setVisibility(yearLayout, View.GONE);

        //隐藏 爱情 工作 财富 具体信息
        setVisibility(loveRating, View.GONE);
        setVisibility(workRating, View.GONE);
        setVisibility(moneyRating, View.GONE);
        //加载出爱情文字
        setVisibility(loveDayLayout, View.GONE);
        setVisibility(otherLoveLayout, View.VISIBLE);
        String key = SpUtils.getInstance().getString("replaceAnimal");
        String replace = (zodiac.getLoveReading()).replaceAll(key, this.animal.length() > 1 ? this.animal.substring(1) : this.animal);
        setText(otherLoveText, replace);
        String month1 = (zodiac.getGeneralTransport());
        String month2 = (zodiac.getAdvice());

        // Empty text leaves monthText1's earlier content in place; otherwise the text is trimmed
        // and stripped of ideographic spaces before compact HTML parsing.
        if (monthText1 != null) {
            if (!StringUtils.isEmpty(month1)) {
                month1 = month1.trim();
                month1 = month1.replace("　", "");
                monthText1.setText(Html.fromHtml(month1, Html.FROM_HTML_MODE_COMPACT));
            }
        }
        if (monthText2 != null) {
            if (!StringUtils.isEmpty(month2)) {
                // Advice shorter than three characters is not shown, so a value such as "ab"
                // leaves monthText2 unchanged.
                if (month2.length() >= 3) {
                    monthText2.setText(Html.fromHtml(month2, Html.FROM_HTML_MODE_COMPACT));
                }

            }
        }
    }

    /**
     * 周的显示
     */
    private void showWeekLove() {
        // Replaces the heading bindZodiac just set, and shows the week layout only when there is
        // advice for reportText.
        setText(typeText, "本周运势");
        setVisibility(todayLayout, View.GONE);
        setVisibility(weekLayout, TextUtils.isEmpty(zodiac.getAdvice()) ? View.GONE : View.VISIBLE);
        setVisibility(monthLayout, View.GONE);
        setVisibility(yearLayout, View.GONE);

        //隐藏 爱情 工作 财富 具体信息
        setVisibility(loveRating, View.GONE);
        setVisibility(workRating, View.GONE);
        setVisibility(moneyRating, View.GONE);
        setVisibility(loveDayLayout, View.GONE);
        setVisibility(otherLoveLayout, View.VISIBLE);

        String key = SpUtils.getInstance().getString("replaceAnimal");
        // The week card fills the love text with the comprehensive reading rather than the love
        // reading used by the other periods.
        String replace = (zodiac.getComprehensiveReading()).replaceAll(key, this.animal.length() > 1 ? this.animal.substring(1) : this.animal);
        setText(otherLoveText, replace);

        String report = zodiac.getAdvice();
        if (!TextUtils.isEmpty(report)) {
            // Every occurrence of the label "忠告：" is dropped before display; empty advice keeps
            // the earlier report text.
            setText(reportText, StringUtils.nullToEmpty((report)).replace("忠告：", ""));
        }
    }

    /**
     * 年的显示
     */
    private void showYearLove() {
        // Shows only the year layout, hides the ratings and the rating-based love row, and shows
        // the plain love text.
        setVisibility(todayLayout, View.GONE);
        setVisibility(weekLayout, View.GONE);
        setVisibility(monthLayout, View.GONE);
        setVisibility(yearLayout, View.VISIBLE);

        //隐藏 爱情 工作 财富 具体信息
        setVisibility(loveRating, View.GONE);
        setVisibility(workRating, View.GONE);
        setVisibility(moneyRating, View.GONE);
        setVisibility(loveDayLayout, View.GONE);
        //加载出爱情文字
        setVisibility(otherLoveLayout, View.VISIBLE);
        String year1 = (zodiac.getOnstar());
        String year2 = (zodiac.getInfortune());

        // If either star text is empty the method returns before setting the year texts or the
        // love text, so those views keep whatever an earlier bind put there.
        if (StringUtils.isEmpty(year1) || StringUtils.isEmpty(year2)) {
            return;
        }
        SpannableString spannableString1 = new SpannableString("吉星：" + year1);

        // The span covers indices 0 to 3, exactly the three characters of the label "吉星：", so only
        // the label is colored and the appended text keeps the default color; the same holds for
        // "凶星：" below.
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#D11A2D")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableString2 = new SpannableString("凶星：" + year2);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#D11A2D")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        setText(yearText1, spannableString1);
        setText(yearText2, spannableString2);
        String key = SpUtils.getInstance().getString("replaceAnimal");
        String replace = (zodiac.getLoveReading()).replaceAll(key, this.animal.length() > 1 ? this.animal.substring(1) : this.animal);
        setText(otherLoveText, replace);
    }

    /**
     * Daily view: shows the today layout and the rating-based love row, and hides the extra layout
     * and the plain love text.
     */
    private void showTodayLove() {

        setVisibility(todayLayout, View.VISIBLE);
        setVisibility(weekLayout, View.GONE);
        setVisibility(monthLayout, View.GONE);
        setVisibility(yearLayout, View.GONE);

        setVisibility(extraLayout, View.GONE);
        setVisibility(loveDayLayout, View.VISIBLE);
        setVisibility(otherLoveLayout, View.GONE);
        // The composite score is shown both as text and as the star rating, each converted by
        // StarUtils from getComposite.
        setText(luckText, "" + StarUtils.getZodiacNum(zodiac.getComposite()));
        comprehensiveRating.setRating(StarUtils.getZodiacNum(zodiac.getComposite()));
        setText(colorText, StringUtils.nullToEmpty((zodiac.getColor())));
        setText(luckThingText, StringUtils.nullToEmpty((zodiac.getMascots())));
        setText(pairText, StringUtils.nullToEmpty((zodiac.getNoble())));

        // The plain love text is filled here although this view hides its layout.
        String key = SpUtils.getInstance().getString("replaceAnimal");
        String replace = (zodiac.getLoveReading()).replaceAll(key, this.animal.length() > 1 ? this.animal.substring(1) : this.animal);
        setText(otherLoveText, replace);

    }

    /**
     * The host activity must be a ZodiacUI, since its zodiacName is read through a cast that
     * throws ClassCastException otherwise. The "type" extra joins that name and the position with
     * a hyphen, so a name "X" at position 2 gives "X-2".
     */
    private void openDetail(View view) {
        ActivityUtils.startActivity(new Intent(getActivity(), ZodiacUIDetail.class).putExtra("pos", position)
                .putExtra("type", ((ZodiacUI) getActivity()).zodiacName + "-" + position));
    }

}
