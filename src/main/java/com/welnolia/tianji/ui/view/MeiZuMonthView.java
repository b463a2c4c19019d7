/*
 * Draws each cell of a month calendar grid. It paints a rounded fill for today, a red outline for
 * the selected day, and the day number with one caption line under it. The caption and its colour
 * are chosen in onDrawText and kept in festivalText and in the inherited lunar paints.
 * drawDayContent then reads both, so this shared per-cell state must be set before drawing.
 * onDrawScheme only sets the dot colour that drawDayContent uses when a day has a scheme. Every
 * text cell also queries LitePal for a record; if one is found, a badge is drawn under today when
 * today is selected.
 */
package com.welnolia.tianji.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import utils.DensityUtils;
import utils.StringUtils;

import com.blankj.utilcode.util.LogUtils;
import com.common.bean.ThirdpartyEntity;
import com.common.calendarview.Calendar;
import com.common.calendarview.MonthView;
import com.common.huangli.DateUtils;
import com.common.huangli.LunarCalendar;
import com.common.huangli.SolarTermUtil;
import com.common.manager.LitePal;
import com.common.util.OtherUtils;
import com.welnolia.tianji.R;

import java.util.List;

import compat.DrawableUtils;

/**
 * 高仿魅族日历布局
 */

public class MeiZuMonthView extends MonthView {
    /**
     * Pixel padding (2 dp) taken off every side of a cell for highlight rectangles, and also used
     * to place the scheme dot.
     */
    public int inset;

    public Context context;

    public LunarCalendar lunarCalendar;

    /**
     * The second argument is a dp amount. It is multiplied by the display density and rounded to
     * nearest by adding 0.5 before truncating. For example, 8 at density 3.0 gives 24, and 2.5 at
     * density 1.5 gives (int) 4.25 = 4.
     */
    public static int dpToPx(Context context, float density) {
        return (int) (density * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    /**
     * 日程标签文字画笔
     */
    public Paint schemeLabelPaint = new Paint();

    /**
     * Fill paint for today's cell. onDrawText recolours it on every call: red when selected, light
     * grey otherwise.
     */
    public Paint todayBackgroundPaint = new Paint();
    /**
     * Dot paint whose colour and alpha onDrawScheme sets for each day that has a scheme.
     */
    public Paint schemeDotPaint = new Paint();

    /**
     * 日程圆点的半径
     */
    public float dotRadius;

    /**
     * 画标签文本时的y坐标
     */
    public float schemeTextY;

    /**
     * Caption for the cell being drawn. It is overwritten in onDrawText for every cell and read by
     * drawDayContent, so it only holds a meaningful value between those two steps.
     */
    public String festivalText;

    /**
     * 背景 drawableUtil 透明度
     * */
    public int  backgroundAlpha = 255;

    /**
     * 构造函数
     */
    public MeiZuMonthView(Context context) {
        super(context);
        this.context = context;
        // Initialises the LunarCalendar from getInstance, which the drawing code later asks for
        // special times and holidays.
        LunarCalendar.getInstance().init();
        schemeLabelPaint.setTextSize(dpToPx(context, 8));
        schemeLabelPaint.setColor(0xffffffff);
        schemeLabelPaint.setAntiAlias(true);

        todayBackgroundPaint.setAntiAlias(true);
        todayBackgroundPaint.setStrokeWidth(DensityUtils.dp2px(2));
        todayBackgroundPaint.setStyle(Paint.Style.FILL);

        schemeDotPaint.setAntiAlias(true);
        schemeDotPaint.setStyle(Paint.Style.FILL);
        schemeDotPaint.setTextAlign(Paint.Align.CENTER);

        dotRadius = DensityUtils.dp2px(5);
        inset = dpToPx(getContext(), 2);
        Paint.FontMetrics metrics = schemeLabelPaint.getFontMetrics();
        // Baseline offset of the scheme label from the top of the dot, taken from schemeLabelPaint's
        // font metrics plus 1 dp.
        schemeTextY = dotRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);

        lunarCalendar = LunarCalendar.getInstance();
    }

    @Override
    public void initPaint(){
        super.initPaint();
    }
    /**
     * 设置日程圆点颜色
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar,
                             int x, int y) {
        schemeDotPaint.setColor(calendar.getSchemeColor());
        // Alpha 51 is 20% opacity, so dots on days outside the shown month are faded.
        schemeDotPaint.setAlpha(calendar.isCurrentMonth() ? 255 : 51);
    }

    /**
     * 绘制选中的日子
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {

        SolarTermUtil.getSanFu(calendar.getYear());
        SolarTermUtil.getShuJiu(calendar.getYear(),calendar.getMonth());
        LunarCalendar.getInstance().getSpecialHoliday(calendar);

        // The selection is a 2 dp red rounded outline, pulled in by inset on each side. The shared
        // mSelectedPaint is reconfigured on every call.
        mSelectedPaint.setColor(0xFFD11A2D);
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setStrokeWidth(DensityUtils.dp2px(2));

        int width = x + mItemWidth - inset;
        int height = y + mItemHeight - inset;
        canvas.drawRoundRect(
                new RectF(x + inset, y + inset, width, height),
                10,
                10,
                mSelectedPaint);

        LogUtils.i(new Object[]{"MeiZuMonthView", "onDrawSelected width=" + width + ",height=" + height});

        return true;
    }

    /**
     * 绘制文字
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar parent, int x, int y, boolean hasScheme, boolean isSelected) {

        // Corners of the inset cell. For example, with x = 0, mItemWidth = 100 and inset = 4, the
        // cell spans 4 to 96.
        final int cx = x + inset;
        final int cy = y + inset;
        final int cright = x + mItemWidth - inset;
        final int cbottom = y + mItemHeight - inset;
        // Today is filled red when selected and grey otherwise. Other days get no fill here; their
        // selection outline comes from onDrawSelected.
        if(parent.isCurrentDay() && isSelected){
            //今天
            todayBackgroundPaint.setColor(0xFFD11A2D);
            canvas.drawRoundRect(
                    new RectF(cx, cy, cright, cbottom),
                    10,
                    10,
                    todayBackgroundPaint);
        }

        if(parent.isCurrentDay() && !isSelected){
            //今天
            todayBackgroundPaint.setColor(0xFFC7C7C7);
            canvas.drawRoundRect(
                    new RectF(cx, cy, cright, cbottom),
                    10,
                    10,
                    todayBackgroundPaint);
        }

        // Caption priority is Gregorian festival, then traditional festival, then solar term, and
        // otherwise the lunar date. In the lunar branch, later lookups overwrite earlier ones.
        if (StringUtils.isNotEmpty(parent.getGregorianFestival())) {
            festivalText = parent.getGregorianFestival();
            setHolidayColor(parent);
        } else if(StringUtils.isNotEmpty(parent.getTraditionFestival())) {
            festivalText = parent.getTraditionFestival();
            // These four short festival names get 节 appended.
            if("端午".equals(festivalText) || "重阳".equals(festivalText) || "中秋".equals(festivalText) || "元宵".equals(festivalText)){
                festivalText = festivalText+"节";
            }
            // Looks up the lunar date of the next Gregorian day. If the caption is 除夕 on lunar day
            // 29 and that text contains 十, the caption becomes 廿九 and keeps the current lunar
            // colour instead of the holiday colour.
            String day = DateUtils.getLunarDate(parent.getYear(),parent.getMonth(),parent.getDay()+1);
            if("除夕".equals(festivalText) && parent.getLunarCalendar().getDay() == 29 && day.contains("十")){
                festivalText = "廿九";
            }else setHolidayColor(parent);
        } else if(StringUtils.isNotEmpty(parent.getSolarTerm())) {
            festivalText = parent.getSolarTerm();
            setSolarTermColor(parent);
        } else {
            // The base colour is mid grey, or 20% black outside the current month. Each lookup
            // below that returns non-empty text replaces both caption and colour, so the last
            // match wins: special holiday, then special lunar time, then shujiu, then sanFu.
            festivalText = parent.getLunar();
            if(!parent.isCurrentMonth()) {
                this.mCurMonthLunarTextPaint.setColor(0x33000000);
                this.mOtherMonthLunarTextPaint.setColor(0x33000000);
            } else {
                this.mCurMonthLunarTextPaint.setColor(0xFF767676);
                this.mOtherMonthLunarTextPaint.setColor(0xFF767676);
            }

            // The key is unpadded, such as 2024-3-5, and is shared by the three lookups below.
            String currentDate = parent.getYear()+"-"+parent.getMonth()+"-"+parent.getDay();

            String sanFu =  SolarTermUtil.getSanFu(currentDate);
            if(StringUtils.isNotEmpty(sanFu)){
                festivalText = sanFu;
                setSolarTermColor(parent);
            }
            String shujiu =  SolarTermUtil.getShujiu(currentDate);
            if(StringUtils.isNotEmpty(shujiu)){
                festivalText = shujiu;
                setSolarTermColor(parent);
            }

            String time = LunarCalendar.getInstance().getSpecialTime(currentDate);
            if(StringUtils.isNotEmpty(time)){
                String lunarString = LunarCalendar.getInstance().getSpecialLunar(time);
                if(StringUtils.isNotEmpty(lunarString)){
                    festivalText = lunarString;
                    setHolidayColor(parent);
                }
            }


            // The holiday key takes a form such as 3月5日.
            String grecorianDate = parent.getMonth()+"月"+parent.getDay()+"日";
            String holiday = lunarCalendar.getSpecialHoliday(grecorianDate);
            if (StringUtils.isNotEmpty(holiday)) {
                // Long names are shortened to fit the cell. Three get fixed short forms, and any
                // other name over four characters is cut to its first four.
                if(holiday.contains("抗日战争")){
                    holiday = "抗战胜利";
                }else if(holiday.contains("中国烈士")){
                    holiday = "烈士纪念";
                }else if(holiday.contains("南京大屠杀")){
                    holiday = "公祭日";
                }else if(holiday.length() > 4){
                    holiday = holiday.substring(0, 4);
                }
                festivalText = holiday;
                setHolidayColor(parent);
            }

        }
        // Runs after every branch. Lunar 12/30 always shows 除夕 in holiday colour. Lunar 12/29
        // shows it only when the next Gregorian day's lunar text contains 一.
        if(parent.getLunarCalendar().getMonth() == 12 && parent.getLunarCalendar().getDay() == 30 && !festivalText.equals("除夕")){
            festivalText = "除夕";
            setHolidayColor(parent);
        }else if(parent.getLunarCalendar().getMonth() == 12 && parent.getLunarCalendar().getDay() == 29){
            String day = DateUtils.getLunarDate(parent.getYear(),parent.getMonth(),parent.getDay()+1);
            if(day.contains("一")){
                festivalText = "除夕";
                setHolidayColor(parent);
            }
        }

        // Day numbers are red on weekends and dark grey on weekdays, at alpha 0x33 (about 20%)
        // outside the current month. All three number paints get the same colour, so whichever
        // drawDayContent picks matches.
        if(parent.isWeekend()) {
            //周末
            if(parent.isCurrentMonth()) {
                mCurMonthTextPaint.setColor(0xFFD11A2D);
                mOtherMonthTextPaint.setColor(0xFFD11A2D);
                mSchemeTextPaint.setColor(0xFFD11A2D);
            } else {
                mCurMonthTextPaint.setColor(0x33D11A2D);
                mOtherMonthTextPaint.setColor(0x33D11A2D);
                mSchemeTextPaint.setColor(0x33D11A2D);
            }
        } else {
            //平时
            if(parent.isCurrentMonth()) {
                mCurMonthTextPaint.setColor(0xFF3D3D3D);
                mOtherMonthTextPaint.setColor(0xFF3D3D3D);
                mSchemeTextPaint.setColor(0xFF3D3D3D);
            } else {
                mCurMonthTextPaint.setColor(0x333D3D3D);
                mOtherMonthTextPaint.setColor(0x333D3D3D);
                mSchemeTextPaint.setColor(0x333D3D3D);
            }
        }

        drawDayContent(canvas, parent, x, y, hasScheme);

        // The query runs for every drawn cell. A found record is stored in thirdpartyEntity and
        // kept when a later query finds nothing, so once set, the badge keeps drawing.
        List<ThirdpartyEntity> thirdpartyEntities_temp = LitePal.where("location = ?","首页日期测吉凶").find(ThirdpartyEntity.class);
        if(OtherUtils.isNotEmpty(thirdpartyEntities_temp)){
            thirdpartyEntity = thirdpartyEntities_temp.get(0);
        }

        if(OtherUtils.isNotEmpty(thirdpartyEntity)){
            if(parent.isCurrentDay() && isSelected){
                // The badge band spans the full cell width, from 21 dp to 5 dp above the cell
                // bottom.
                RectF rectF = new RectF(x,y+mItemHeight - DensityUtils.dp2px(21),x+mItemWidth,y+mItemHeight - DensityUtils.dp2px(5));
                drawBackgroundDrawable(canvas,rectF,backgroundAlpha);
            }
        }

    }

    public ThirdpartyEntity thirdpartyEntity;

    /**
     * Loads button_home_cejix on each call, sets its bounds from getDrawableBounds for rectF's
     * centre point, and draws it at the given alpha (0–255).
     */
    public final void drawBackgroundDrawable(Canvas canvas,RectF rectF,int alpha){
        Drawable drawable = DrawableUtils.getDrawable(context, R.drawable.button_home_cejix);
        Rect rect = DrawableUtils.getDrawableBounds((int) rectF.centerX(),(int)rectF.centerY(),drawable);
        drawable.setBounds(rect);
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
    }

    /**
     * The number is centred horizontally with its baseline at (y − mItemHeight/4) + 5 dp +
     * mTextBaseLine; the caption sits at mTextBaseLine + y + mItemHeight/10 + 2. For example, y =
     * 0, mItemHeight = 120, mTextBaseLine = 70 and 5 dp = 15 px give a number baseline of −30 + 15
     * + 70 = 55 and a caption baseline of 70 + 12 + 2 = 84.
     */
    public final void drawDayContent(Canvas canvas, Calendar parent, int x, int y, boolean hasScheme) {
        int contentDaYOffset = DensityUtils.dp2px(5);
        int contentDaXOffset = mItemWidth / 2;
        int contentTop = y - mItemHeight / 4;
        int cx = x + contentDaXOffset;
        int cy = contentTop;

        int lineX = x + contentDaXOffset;
        float lineY = mTextBaseLine + y + mItemHeight / 10.0f;


        // isInRange comes from MonthView. Out-of-range days of the current month draw their number
        // with the other-month paint, and today out of range uses the current-month lunar paint
        // for its caption.
        boolean isInRange = isInRange(parent);

        // With a scheme, a dot is added near the top-right corner, with the scheme label centred
        // on it. dp2px(-5) shifts both 5 dp left, and subtracting dp2px(-3) moves both 3 dp down.
        // The label's x also subtracts half its measured width so it is centred on the dot's x.
        if (hasScheme) {
            //如果这个日期有日程安排，就在日期右边显示一个圆点，同时节日的文字在日期下面
            float baseLine = cy + contentDaYOffset + mTextBaseLine;
            canvas.drawText(String.valueOf(parent.getDay()), cx, baseLine,
                    parent.isCurrentDay() ? mCurDayTextPaint : parent.isCurrentMonth()
                            &&  isInRange ? mSchemeTextPaint : mOtherMonthTextPaint);

            //节日的文字
            canvas.drawText(festivalText, lineX, lineY+2,
                    parent.isCurrentDay() && isInRange  ? mCurDayLunarTextPaint : parent.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);

            //日程圆点
            canvas.drawCircle(x + mItemWidth - inset - dotRadius / 2 + DensityUtils.dp2px(-5.0f), y + inset +dotRadius - DensityUtils.dp2px(-3.0f), dotRadius, schemeDotPaint);

            //日程标签文字
            canvas.drawText(parent.getScheme(), x + mItemWidth- inset - dotRadius / 2 - getTextWidth(parent.getScheme()) / 2
                    + DensityUtils.dp2px(-5.0f),
                    y + inset + schemeTextY - DensityUtils.dp2px(-3.0f),
                    schemeLabelPaint);

        } else {
            float baseLine = cy + contentDaYOffset + mTextBaseLine;
            canvas.drawText(String.valueOf(parent.getDay()), cx, baseLine,
                    parent.isCurrentDay() ?  mCurDayTextPaint : parent.isCurrentMonth() &&  isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);

            //节日的文字
            canvas.drawText(festivalText, lineX, lineY+2,
                    parent.isCurrentDay()  &&  isInRange ? mCurDayLunarTextPaint : parent.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }


    /**
     * 设置节日颜色
     */
    private void setHolidayColor(Calendar parent){
        // Green caption colour, at 20% alpha outside the current month. Both lunar paints are set
        // because drawDayContent picks between them by month membership.
        if(parent.isCurrentMonth()) {
            this.mCurMonthLunarTextPaint.setColor(0xFF24A538);
            this.mOtherMonthLunarTextPaint.setColor(0xFF24A538);
        } else {
            this.mCurMonthLunarTextPaint.setColor(0x3324A538);
            this.mOtherMonthLunarTextPaint.setColor(0x3324A538);
        }
    }
    /**
     * 设置节气颜色
     */
    private void setSolarTermColor(Calendar parent){
        // Red caption colour for solar terms, sanFu and shujiu, at 20% alpha outside the current
        // month. Both lunar paints are set for the same reason as in setHolidayColor.
        if(parent.isCurrentMonth()) {
            this.mOtherMonthLunarTextPaint.setColor(0xFFFF3D40);
            this.mCurMonthLunarTextPaint.setColor(0xFFFF3D40);
        } else {
            this.mCurMonthLunarTextPaint.setColor(0x33FF3D40);
            this.mOtherMonthLunarTextPaint.setColor(0x33FF3D40);
        }
    }

    /**
     * Pixel width of text in the scheme label paint; drawDayContent uses half of it to centre the
     * label on the dot.
     */
    public final float getTextWidth(String text) {
        return schemeLabelPaint.measureText(text);
    }
}
