/*
 * Shows one zodiac fortune reading on a full page whose layout follows the reading's period.
 * newInstance stores the Zodiac as JSON with an animal name, and initView parses them back and
 * looks up every view, including seven weekday rows and four images. initView then calls
 * bindZodiac, which hides all weekday rows, fixes the period from the first Zodiac it sees and
 * lets one show method arrange the period layouts. bindZodiac then fills the ratings and the love,
 * work and money readings, with the stored replacement key swapped for the animal name. The daily
 * view also queries LitePal for entries that drive the four images.
 */
package almanac;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import utils.SpUtils;
import utils.StringUtils;

import com.common.base.ui.BaseFragment;
import com.common.bean.ThirdpartyEntity;
import com.common.manager.LitePal;
import com.common.util.MyGson;
import com.common.util.OtherUtils;
import com.common.util.StarUtils;
import com.welnolia.http.net.Zodiac;
import com.welnolia.tianji.R;

import databinding.FragmentZodiacFortuneBinding;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * View fields are public and remain null until initView; bindZodiac and the show methods depend on
 * them being looked up first.
 */
public class ZodiacFortuneFragment extends BaseFragment<FragmentZodiacFortuneBinding>  {
    public Zodiac zodiac;
    public String animal;

    /**
     * Matched in bindZodiac's switch and in toggleDetails; filled from the Zodiac only while
     * empty, so the first bind's label also governs later rebinds.
     */
    public String period;


    public LinearLayout todayLayout;
    public LinearLayout weekLayout;
    public LinearLayout monthLayout;
    public LinearLayout yearLayout;//更具周期 显示


    //子布局
    public LinearLayout rootLayout;
    public FrameLayout contentFrame;
    public LinearLayout extraLayout;

    //二级布局 隐藏  爱情 工作 财富
    public LinearLayout loveLayout, workLayout, moneyLayout;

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
    public TextView loveText,workText,moneyText;
    //广告条
    public LinearLayout adLayout;

    //本周

    public LinearLayout mondayLayout;
    /**
     * The seven weekday rows pair with their texts day by day; a row becomes visible only in the
     * week view and only while that day's text is non-empty.
     */
    public LinearLayout tuesdayLayout;
    public LinearLayout wednesdayLayout;
    public LinearLayout thursdayLayout;
    public LinearLayout fridayLayout;
    public LinearLayout saturdayLayout;
    public LinearLayout sundayLayout;

    public TextView mondayText;
    public TextView tuesdayText;
    public TextView wednesdayText;
    public TextView thursdayText;
    public TextView fridayText;
    public TextView saturdayText;
    public TextView sundayText;

    /**
     * These images are made visible only by showTodayView when a matching entry exists; nothing in
     * this class hides them again.
     */
    public ImageView zonghiImage, aiqingImage, shiyeImage, caifuImage;//三方

    /**
     * Parses the string as HTML in compact mode. A null view or an empty string returns early, so
     * the view keeps its earlier text rather than being cleared.
     */
    public void setHtmlText(TextView textView, String str) {
        if (textView == null) return;
        if (TextUtils.isEmpty(str)) return;
        textView.setText(Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT));
    }

    /**
     * Puts the Zodiac as JSON under "star" and the animal under "animal"; initView reads these
     * same keys, so both sides must change together.
     */
    public static ZodiacFortuneFragment newInstance(
                                                    Zodiac starBean,
                                                    String animal) {
        ZodiacFortuneFragment fragment = new ZodiacFortuneFragment();
        Bundle bundle = new Bundle();

        bundle.putString("star", MyGson.toJson(starBean));
        bundle.putString("animal", animal);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void destroyAdOnDestroyView() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {


        // getArguments must be non-null, so the fragment has to be created through newInstance.
        zodiac = MyGson.fromJson(getArguments().getString("star"), Zodiac.class);
        animal = getArguments().getString("animal");

        // All lookups must precede the bindZodiac call below, which draws nothing while the period
        // layouts or loveText are null.
        todayLayout = findViewById(view, R.id.ll_today);
        weekLayout = findViewById(view, R.id.ll_week);
        monthLayout = findViewById(view, R.id.ll_month);
        yearLayout = findViewById(view, R.id.ll_year);

        rootLayout = findViewById(view, R.id.ll_root);
        contentFrame = findViewById(view, R.id.fl_1);
        extraLayout = findViewById(view, R.id.ll_2);

        // These three blocks are the ones toggleDetails and showWeekView show or hide.
        loveLayout = findViewById(view, R.id.cl_love);
        workLayout = findViewById(view, R.id.cl_work);
        moneyLayout = findViewById(view, R.id.cl_money);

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
        workText = findViewById(view, R.id.tv_work);
        moneyText = findViewById(view, R.id.tv_money);

        adLayout = findViewById(view, R.id.ll_ad);

        //本周
        mondayLayout = findViewById(view, R.id.cl_1);
        tuesdayLayout = findViewById(view, R.id.cl_2);
        wednesdayLayout = findViewById(view, R.id.cl_3);
        thursdayLayout = findViewById(view, R.id.cl_4);
        fridayLayout = findViewById(view, R.id.cl_5);
        saturdayLayout = findViewById(view, R.id.cl_6);
        sundayLayout = findViewById(view, R.id.cl_7);

        mondayText = findViewById(view, R.id.tv_1);
        tuesdayText = findViewById(view, R.id.tv_2);
        wednesdayText = findViewById(view, R.id.tv_3);
        thursdayText = findViewById(view, R.id.tv_4);
        fridayText = findViewById(view, R.id.tv_5);
        saturdayText = findViewById(view, R.id.tv_6);
        sundayText = findViewById(view, R.id.tv_7);

        // Image views for the four entries that showTodayView looks up.
        zonghiImage = findViewById(view, R.id.iv_third_zonghe);
        aiqingImage = findViewById(view, R.id.iv_third_aiqing);
        shiyeImage = findViewById(view, R.id.iv_third_shiye);
        caifuImage = findViewById(view, R.id.iv_third_caifu);


        //初始化界面
        bindZodiac(zodiac, animal);
        // expanded starts true, so this call with true returns at once without touching any view.
        toggleDetails(true);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Tracks whether the love, work and money layouts are meant to be shown; toggleDetails flips
     * it only when asked for the opposite state.
     */
    public boolean expanded = true;

    /**
     * Returns the new state. A request matching the current state changes nothing; otherwise the
     * three layouts are shown, or hidden with love kept on "今日", and the flag is flipped with XOR.
     * Example: with expanded true, toggleDetails(false) on "本周" hides all three, sets expanded to
     * false and returns false.
     */
    private boolean toggleDetails(boolean expand) {
        if (expanded == expand) {
            return expanded;
        } else if (expand) {
            setVisibility(loveLayout, View.VISIBLE);
            setVisibility(workLayout, View.VISIBLE);
            setVisibility(moneyLayout, View.VISIBLE);
        } else {
            if (!"今日".equals(period)) {
                setVisibility(loveLayout, View.GONE);
            }
            setVisibility(workLayout, View.GONE);
            setVisibility(moneyLayout, View.GONE);
        }
        return expanded ^= true;
    }


    @Override
    public FragmentZodiacFortuneBinding inflateBinding(LayoutInflater inflater) {
        return FragmentZodiacFortuneBinding.inflate(inflater);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 更新数据
     */
    public void bindZodiac(Zodiac zodiac, String animal) {
        this.zodiac = zodiac;
        this.animal = animal;
        // Binding before initView has looked up these views does nothing except store the zodiac
        // and the animal.
        if (todayLayout == null || weekLayout == null || monthLayout == null || yearLayout == null) return;
        if (loveText == null) return;

        // Rows are reset first so rows from an earlier weekly bind do not linger when the period
        // or the Zodiac changes; showWeekView re-shows only days that have text.
        hideWeekDayLayouts();

        // Only the first bind takes the period from the Zodiac; getTypeTime must then be non-null,
        // because switching on a null String throws NullPointerException.
        if (StringUtils.isEmpty(period)) {
            period = zodiac.getTypeTime();
        }
        // An unhandled label leaves every period layout as it was, while the readings below are
        // still filled.
        switch (period) {
            case "今日":
               showTodayView();

                break;
            case "本周":
                showWeekView();

                break;
            case "本月":
                showMonthView();

                break;
            case "本年":
                showYearView();

                break;
            default:
                break;
        }


        //感情 工作 财富
        setText(interpretationText,  zodiac.getComprehensiveReading());
        // Ratings are set on every bind, but every period method except the daily one hides them.
        loveRating.setRating(StarUtils.getZodiacNum(zodiac.getLoveIndex()));
        workRating.setRating(StarUtils.getZodiacNum(zodiac.getUtilityIndex()));
        moneyRating.setRating(StarUtils.getZodiacNum(zodiac.getFortuneIndex()));
        String  keyAnimal= SpUtils.getInstance().getString("replaceAnimal");
        // A name longer than one character loses its first character, so "ab" becomes "b" while "a"
        // stays "a". The readings and the animal must be non-null, because replaceAll and length
        // are called on them directly.
        String setLoveText = (zodiac.getLoveReading()).replaceAll(keyAnimal, this.animal.length() > 1 ? this.animal.substring(1) : this.animal);
       setText(loveText, setLoveText);

        String set=(zodiac.getWorkReading()).replaceAll(keyAnimal, this.animal.length() > 1 ? this.animal.substring(1) : this.animal);
        setText(workText,set);

        String setMoneyText = (zodiac.getFinancialReading()).replaceAll(keyAnimal, this.animal.length() > 1 ? this.animal.substring(1) : this.animal);
        setText(moneyText, setMoneyText);

    }

    /**
     * Hides all seven rows but leaves their text; setHtmlText overwrites a row's text only when
     * that day has new content.
     */
    public final void hideWeekDayLayouts() {
        setVisibility(mondayLayout, View.GONE);
        setVisibility(tuesdayLayout, View.GONE);
        setVisibility(wednesdayLayout, View.GONE);
        setVisibility(thursdayLayout, View.GONE);
        setVisibility(fridayLayout, View.GONE);
        setVisibility(saturdayLayout, View.GONE);
        setVisibility(sundayLayout, View.GONE);
    }

    /**
     * 月的显示
     */
    private void showMonthView() {
        // Shows only the month layout and hides the ratings; the love, work and money layouts are
        // left as they are.
        setVisibility(todayLayout, View.GONE);
        setVisibility(weekLayout, View.GONE);
        setVisibility(monthLayout, View.VISIBLE);
        setVisibility(yearLayout, View.GONE);

        //隐藏 爱情 工作 财富 具体信息
        setVisibility(loveRating, View.GONE);
        setVisibility(workRating, View.GONE);
        setVisibility(moneyRating, View.GONE);
        String month1 = (zodiac.getGeneralTransport());
        String month2 = (zodiac.getAdvice());

        // Empty text leaves the earlier content; otherwise the text is trimmed and stripped of
        // ideographic spaces before compact HTML parsing.
        if (monthText1 != null) {
            if (!StringUtils.isEmpty(month1)) {
                month1 = month1.trim();
                month1 = month1.replace("　", "");
                monthText1.setText(Html.fromHtml(month1, Html.FROM_HTML_MODE_COMPACT));
            }
        }
        if (monthText2 != null) {
            if (!StringUtils.isEmpty(month2)) {
                // Advice shorter than three characters is skipped, so "ab" leaves monthText2
                // unchanged.
                if (month2.length() >= 3) {
                    monthText2.setText(Html.fromHtml(month2, Html.FROM_HTML_MODE_COMPACT));
                }
            }
        }
    }

    /**
     * 周的显示
     */
    private void showWeekView() {
        // Besides the ratings, this view hides the love, work and money layouts directly; expanded
        // is left as it was.
        setVisibility(todayLayout, View.GONE);
        setVisibility(weekLayout, View.VISIBLE);
        setVisibility(monthLayout, View.GONE);
        setVisibility(yearLayout, View.GONE);

        //隐藏 爱情 工作 财富 具体信息
        setVisibility(loveRating, View.GONE);
        setVisibility(workRating, View.GONE);
        setVisibility(moneyRating, View.GONE);
        setVisibility(loveLayout, View.GONE);
        setVisibility(workLayout, View.GONE);
        setVisibility(moneyLayout, View.GONE);
        // The report text gets the comprehensive reading, with the replacement key swapped for the
        // animal name as in bindZodiac.
        String  key= SpUtils.getInstance().getString("replaceAnimal");
        String replace = (zodiac.getComprehensiveReading()).replaceAll(key, this.animal.length() > 1 ? this.animal.substring(1) : this.animal);
        setText(reportText,replace);

        // Since bindZodiac hid all rows first, a week with text only for Monday and Friday shows
        // exactly those two rows.
        if (!TextUtils.isEmpty(zodiac.getMonday())) {
            setVisibility(mondayLayout, View.VISIBLE);
            setHtmlText(mondayText, zodiac.getMonday());
        }
        if (!TextUtils.isEmpty(zodiac.getTuesday())) {
            setVisibility(tuesdayLayout, View.VISIBLE);
            setHtmlText(tuesdayText, zodiac.getTuesday());
        }

        if (!TextUtils.isEmpty(zodiac.getWednesday())) {
            setVisibility(wednesdayLayout, View.VISIBLE);
            setHtmlText(wednesdayText, zodiac.getWednesday());
        }

        if (!TextUtils.isEmpty(zodiac.getThursday())) {
            setVisibility(thursdayLayout, View.VISIBLE);
            setHtmlText(thursdayText, zodiac.getThursday());
        }

        if (!TextUtils.isEmpty(zodiac.getFriday())) {
            setVisibility(fridayLayout, View.VISIBLE);
            setHtmlText(fridayText, zodiac.getFriday());
        }
        if (!TextUtils.isEmpty(zodiac.getSaturday())) {
            setVisibility(saturdayLayout, View.VISIBLE);
            setHtmlText(saturdayText, zodiac.getSaturday());
        }
        if (!TextUtils.isEmpty(zodiac.getSunday())) {
            setVisibility(sundayLayout, View.VISIBLE);
            setHtmlText(sundayText, zodiac.getSunday());
        }
    }

    /**
     * 年的显示
     */
    private void showYearView() {
        // Shows only the year layout and hides the ratings; the love, work and money layouts are
        // left as they are.
        setVisibility(todayLayout, View.GONE);
        setVisibility(weekLayout, View.GONE);
        setVisibility(monthLayout, View.GONE);
        setVisibility(yearLayout, View.VISIBLE);

        //隐藏 爱情 工作 财富 具体信息
        setVisibility(loveRating, View.GONE);
        setVisibility(workRating, View.GONE);
        setVisibility(moneyRating, View.GONE);
        String year1 = (zodiac.getOnstar());
        String year2 = (zodiac.getInfortune());

        // If either star text is empty the method returns before setting the year texts, which
        // keep whatever an earlier bind put there.
        if (StringUtils.isEmpty(year1) || StringUtils.isEmpty(year2)) {
            return;
        }
        SpannableString spannableString1 = new SpannableString("吉星：" + year1);

        // The span covers indices 0 to 3, exactly the three characters of the label "吉星：", so only
        // the label is colored; the same holds for "凶星：" below.
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#D11A2D")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableString2 = new SpannableString("凶星：" + year2);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#D11A2D")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        setText(yearText1, spannableString1);
        setText(yearText2, spannableString2);
    }

    private void showTodayView() {
        // Four database queries run on each daily bind, one per location label; only the first
        // entity of each list is used.
        List<ThirdpartyEntity> thirdpartyZodiacCompositeList = LitePal.where("location = ?", "生肖综合运势").find(ThirdpartyEntity.class);
        List<ThirdpartyEntity> thirdpartyZodiacLoveList = LitePal.where("location = ?", "生肖爱情运势").find(ThirdpartyEntity.class);
        List<ThirdpartyEntity> thirdpartyZodiacWorkList = LitePal.where("location = ?", "生肖事业运势").find(ThirdpartyEntity.class);
        List<ThirdpartyEntity> thirdpartyZodiacWealthList = LitePal.where("location = ?", "生肖财富运势").find(ThirdpartyEntity.class);

        // Because && short-circuits, get(0) is reached only after the list check passes. Both
        // checks must pass before the image is shown and handed to setThirdUI with this fragment;
        // otherwise the image keeps its current visibility.
        if (OtherUtils.isNotEmpty(thirdpartyZodiacCompositeList) && OtherUtils.isNotEmpty(
            thirdpartyZodiacCompositeList.get(0))) {

            setVisibility(zonghiImage, View.VISIBLE);
            OtherUtils.setThirdUI(ZodiacFortuneFragment.this,
                    thirdpartyZodiacCompositeList.get(0), zonghiImage);
        }

        if (OtherUtils.isNotEmpty(thirdpartyZodiacLoveList) && OtherUtils.isNotEmpty(
            thirdpartyZodiacLoveList.get(0))) {
            setVisibility(aiqingImage, View.VISIBLE);
            OtherUtils.setThirdUI(ZodiacFortuneFragment.this,
                    thirdpartyZodiacLoveList.get(0), aiqingImage);
        }

        if (OtherUtils.isNotEmpty(thirdpartyZodiacWorkList) && OtherUtils.isNotEmpty(
            thirdpartyZodiacWorkList.get(0))) {
            setVisibility(shiyeImage, View.VISIBLE);
            OtherUtils.setThirdUI(ZodiacFortuneFragment.this,
                    thirdpartyZodiacWorkList.get(0), shiyeImage);
        }

        if (OtherUtils.isNotEmpty(thirdpartyZodiacWealthList) && OtherUtils.isNotEmpty(
            thirdpartyZodiacWealthList.get(0))) {
            setVisibility(caifuImage, View.VISIBLE);
            OtherUtils.setThirdUI(ZodiacFortuneFragment.this,
                    thirdpartyZodiacWealthList.get(0), caifuImage);
        }


        // Shows only the today layout and hides the extra layout; the ratings stay visible for
        // this period.
        setVisibility(todayLayout, View.VISIBLE);
        setVisibility(weekLayout, View.GONE);
        setVisibility(monthLayout, View.GONE);
        setVisibility(yearLayout, View.GONE);
        setVisibility(extraLayout, View.GONE);

        // The composite score appears both as labelled text and as the star rating, each converted
        // by StarUtils from getComposite.
        setText(luckText, "综合运势：" + StarUtils.getZodiacNum(zodiac.getComposite()));
        comprehensiveRating.setRating(StarUtils.getZodiacNum(zodiac.getComposite()));
        setText(colorText, StringUtils.nullToEmpty((zodiac.getColor())));
        setText(luckThingText, StringUtils.nullToEmpty((zodiac.getMascots())));
        setText(pairText, StringUtils.nullToEmpty((zodiac.getNoble())));
    }


}
