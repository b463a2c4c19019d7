/*
 * Shows one horoscope record in a fragment, with a panel for one period (today, week, month or
 * year) plus love, work and money ratings and readings. newInstance passes the record as JSON in
 * the arguments, and initView parses it back, looks up every view and then calls
 * bindConstellation. bindConstellation picks the period panel from timeType, takes the record's
 * own type the first time, and fills the love, work and money detail area that every period
 * shares. setDetailVisibility and flipDetailVisibility show or hide those three detail sections,
 * and loveVisible holds their current state.
 */
package almanac;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import utils.StringUtils;

import com.common.base.ui.BaseFragment;
import com.common.util.MyGson;
import com.common.util.StarUtils;
import com.welnolia.http.net.Constellation;
import com.welnolia.tianji.R;

import app.databinding.ConstellationBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ConstellationFragment extends BaseFragment<ConstellationBinding> {
    public TextView advantageText;
    public MaterialRatingBar comprehensiveRating;
    public TextView comprehensiveText;
    public TextView colorText;
    public FrameLayout contentFrame;
    /**
     * The record on screen. bindConstellation replaces it only when its view check passes.
     */
    public Constellation constellation;
    public TextView disadvantageText;
    public TextView foodText;
    public TextView bearingText;
    public LinearLayout loveLayout;
    public TextView loveText;
    public MaterialRatingBar loveRating;
    public boolean initialized = true;
    public LinearLayout bottomLayout;
    public TextView interpretationText;
    public LinearLayout adLayout;
    public TextView luckyDayText;
    public TextView luckyMonthText;
    /**
     * Starts true, so the setDetailVisibility(true) call at the end of initView returns early and
     * leaves the sections as inflated.
     */
    public boolean loveVisible = true;// 爱情、工作、财运 是否显示
    public LinearLayout moneyLayout;
    public MaterialRatingBar moneyRating;
    public TextView moneyText;
    public TextView monthBearingText;
    public TextView monthComprehensiveText;
    public MaterialRatingBar monthRating;
    public LinearLayout monthLayout;
    public TextView numberText;
    public TextView pairText;
    public TextView weekComprehensiveText;
    public MaterialRatingBar weekRating;
    public LinearLayout weekLayout;
    public TextView weekNumberText;
    public TextView shortCommentText;
    public LinearLayout rootLayout;
    public TextView thingText;
    public LinearLayout todayLayout;
    /**
     * Period key ("今日", "本周", "本年" or "本月") that picks the panel. It is filled from a record only
     * while empty, so later records keep the period chosen first.
     */
    public String timeType;
    public LinearLayout workLayout;
    public TextView workText;
    public MaterialRatingBar workRating;
    public TextView yearComprehensiveText;
    public MaterialRatingBar yearRating;
    public LinearLayout yearLayout;

    /**
     * The record travels as JSON under the "star" key, and initView reads the same key back, so
     * the two must stay in step.
     */
    public static ConstellationFragment newInstance(Constellation star) {
        ConstellationFragment fragment = new ConstellationFragment();
        Bundle args = new Bundle();
        args.putString("star", MyGson.toJson(star));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle bundle) {
        // Needs arguments set by newInstance, because without them getArguments() returns null and
        // this line throws.
        this.constellation = MyGson.fromJson(getArguments().getString("star"), Constellation.class);
        this.todayLayout = findViewById(view, R.id.ll_today);
        this.weekLayout = findViewById(view, R.id.ll_week);
        this.monthLayout = findViewById(view, R.id.ll_month);
        this.yearLayout = findViewById(view, R.id.ll_year);
        this.rootLayout = findViewById(view, R.id.ll_root);
        this.contentFrame = findViewById(view, R.id.fl_1);
        this.bottomLayout = findViewById(view, R.id.ll_2);
        this.loveLayout = findViewById(view, R.id.cl_love);
        this.workLayout = findViewById(view, R.id.cl_work);
        this.moneyLayout = findViewById(view, R.id.cl_money);
        this.adLayout = findViewById(view, R.id.ll_ad);
        this.comprehensiveText = findViewById(view, R.id.tv_yunshi);
        this.comprehensiveRating = findViewById(view, R.id.star_comprehensive);
        this.colorText = findViewById(view, R.id.tv_color);
        this.numberText = findViewById(view, R.id.tv_number);
        this.foodText = findViewById(view, R.id.tv_food);
        this.thingText = findViewById(view, R.id.tv_thing);
        this.bearingText = findViewById(view, R.id.tv_bearing);
        this.pairText = findViewById(view, R.id.tv_pair);
        this.weekComprehensiveText = findViewById(view, R.id.tv_yunshi2);
        this.weekRating = findViewById(view, R.id.star_comprehensive2);
        this.luckyDayText = findViewById(view, R.id.tv_day);
        this.weekNumberText = findViewById(view, R.id.tv_number2);
        this.monthComprehensiveText = findViewById(view, R.id.tv_yunshi3);
        this.monthRating = findViewById(view, R.id.star_comprehensive3);
        this.monthBearingText = findViewById(view, R.id.tv_bearing2);
        this.advantageText = findViewById(view, R.id.tv_advantage);
        this.disadvantageText = findViewById(view, R.id.tv_disadvant);
        this.yearComprehensiveText = findViewById(view, R.id.tv_yunshi4);
        this.yearRating = findViewById(view, R.id.star_comprehensive4);
        this.luckyMonthText = findViewById(view, R.id.tv_months);
        this.shortCommentText = findViewById(view, R.id.tv_short);
        this.loveRating = findViewById(view, R.id.star_love);
        this.workRating = findViewById(view, R.id.star_work);
        this.moneyRating = findViewById(view, R.id.star_money);
        this.interpretationText = findViewById(view, R.id.tv_interpretation);
        this.loveText = findViewById(view, R.id.tv_love);
        this.workText = findViewById(view, R.id.tv_work);
        this.moneyText = findViewById(view, R.id.tv_money);
        // Binding comes after every lookup above because bindConstellation does nothing while any
        // view it checks is still null.
        bindConstellation(this.constellation);
        setDetailVisibility(true);
    }

    @Override
    public ConstellationBinding inflateBinding(LayoutInflater inflater) {
        return ConstellationBinding.inflate(inflater);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Shows only the month panel (0 is View.VISIBLE, 8 is View.GONE) and fills it from the current
     * record.
     */
    public final void showMonthView() {
        setVisibility(this.todayLayout, 8);
        setVisibility(this.weekLayout, 8);
        setVisibility(this.monthLayout, 0);
        setVisibility(this.yearLayout, 8);
        // The same star number drives both the label and the rating bar, so text and stars agree.
        setText(this.monthComprehensiveText, "综合运势：" + StarUtils.getStarNum(this.constellation.getComprehensive()));
        this.monthRating.setRating((float) StarUtils.getStarNum(this.constellation.getComprehensive()));
        setText(this.monthBearingText, "开运方位：" + this.constellation.getBearing());
        setText(this.advantageText, "本月优势：" + this.constellation.getAdvantage());
        setText(this.disadvantageText, "本月劣势：" + this.constellation.getDisadvantage());
    }

    /**
     * Week panel, which shows the lucky day, numbers, food and things next to the overall rating.
     */
    public final void showWeekView() {
        setVisibility(this.todayLayout, 8);
        setVisibility(this.weekLayout, 0);
        setVisibility(this.monthLayout, 8);
        setVisibility(this.yearLayout, 8);
        setText(this.weekComprehensiveText, "综合运势：" + StarUtils.getStarNum(this.constellation.getComprehensive()));
        this.weekRating.setRating((float) StarUtils.getStarNum(this.constellation.getComprehensive()));
        setText(this.luckyDayText, this.constellation.getLuckyDay());
        setText(this.weekNumberText, this.constellation.getLuckyNumbers());
        setText(this.foodText, this.constellation.getLuckyFood());
        setText(this.thingText, this.constellation.getLuckThings());
    }

    /**
     * The year panel reuses getLuckyDay for the lucky-month line and getAdvantage for the short
     * comment.
     */
    public final void showYearView() {
        setVisibility(this.todayLayout, 8);
        setVisibility(this.weekLayout, 8);
        setVisibility(this.monthLayout, 8);
        setVisibility(this.yearLayout, 0);
        setText(this.yearComprehensiveText, "综合运势：" + StarUtils.getStarNum(this.constellation.getComprehensive()));
        this.yearRating.setRating((float) StarUtils.getStarNum(this.constellation.getComprehensive()));
        setText(this.luckyMonthText, "幸运月份：" + this.constellation.getLuckyDay());
        setText(this.shortCommentText, "今年短评：" + this.constellation.getAdvantage());
    }

    /**
     * Today panel, which shows the lucky colour, numbers, direction and matching sign next to the
     * overall rating.
     */
    public final void showTodayView() {
        setVisibility(this.todayLayout, 0);
        setVisibility(this.weekLayout, 8);
        setVisibility(this.monthLayout, 8);
        setVisibility(this.yearLayout, 8);
        setText(this.comprehensiveText, "综合运势：" + StarUtils.getStarNum(this.constellation.getComprehensive()));
        this.comprehensiveRating.setRating((float) StarUtils.getStarNum(this.constellation.getComprehensive()));
        setText(this.colorText, this.constellation.getLuckyColor());
        setText(this.numberText, this.constellation.getLuckyNumbers());
        setText(this.bearingText, this.constellation.getBearing());
        setText(this.pairText, this.constellation.getLuckyConstellation());
    }

    public void bindConstellation(Constellation constellation) {
        // Until initView has found these views the call returns with no effect, and the passed
        // record is not even stored.
        if (this.todayLayout != null && this.weekLayout != null && this.monthLayout != null && this.yearLayout != null && this.loveText != null) {
            this.constellation = constellation;
            // Only the first bound record sets the period. After that, a record of another type is
            // still drawn in the panel chosen first.
            if (StringUtils.isEmpty(this.timeType)) {
                this.timeType = constellation.getTypeTime();
            }
            // A key outside the four cases changes no panel's visibility, while the detail section
            // below is still filled.
            switch (this.timeType) {
                case "今日":
                    showTodayView();
                    break;
                case "本周":
                    showWeekView();
                    break;
                case "本年":
                    showYearView();
                    break;
                case "本月":
                    showMonthView();
                    break;
            }
            // The love, work and money ratings and readings are filled for every period, whichever
            // panel is showing.
            setText(this.interpretationText, constellation.getComprehensiveReading());
            this.loveRating.setRating((float) StarUtils.getStarNum(constellation.getLove()));
            this.workRating.setRating((float) StarUtils.getStarNum(constellation.getWork()));
            this.moneyRating.setRating((float) StarUtils.getStarNum(constellation.getFinancial()));
            setText(this.loveText, constellation.getLoveReading());
            setText(this.workText, constellation.getWorkReading());
            setText(this.moneyText, constellation.getFinancialReading());
        }
    }

    /**
     * Asks for the opposite of the current state, so each call toggles the three sections and
     * returns the new state.
     */
    public boolean flipDetailVisibility() {
        return setDetailVisibility(!this.loveVisible);
    }

    public final boolean setDetailVisibility(boolean visible) {
        // Asking for the state already in place changes nothing and just reports it.
        if (this.loveVisible == visible) {
            return this.loveVisible;
        }
        if (visible) {
            setVisibility(this.loveLayout, 0);
            setVisibility(this.workLayout, 0);
            setVisibility(this.moneyLayout, 0);
        } else {
            setVisibility(this.loveLayout, 8);
            setVisibility(this.workLayout, 8);
            setVisibility(this.moneyLayout, 8);
        }
        // After the early return the flag differs from visible, so negating it stores visible. For
        // example, with the flag true a call with false hides the three sections, and the flag and
        // return value both become false.
        this.loveVisible = !this.loveVisible;
        return this.loveVisible;
    }

    @Override
    public void destroyAdOnDestroyView() {
    }
}
