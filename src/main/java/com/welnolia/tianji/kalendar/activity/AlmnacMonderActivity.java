/*
 * Shows a detailed almanac page for one date. initView reads a HuangLiBean from the intent. When
 * the bean is present, it fills the lookup tables, parses the bean's map and eight-character
 * string into fields, and then runs one bind method per section to write text into the views. The
 * bind methods read the fields that parseHuangLiInfo stores, so parsing must come first. A side
 * title list mirrors the thirteen sections: tapping a title scrolls to its section, and scrolling
 * highlights the title of the section in view. Chained delayed posts hide the list after a quiet
 * period and let a later scroll show it again.
 */
package com.welnolia.tianji.kalendar.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.StringUtils;

import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.HuangLiBean;
import com.common.bean.SunLuEntity;
import com.common.bean.TodayYiJiEntity;
import com.common.huangli.Huanglimanager;
import com.common.huangli.LunarCalendar;
import com.common.huangli.MyHuangLiUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.util.SunMoonUtils;
import com.common.util.UiUtils;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.view.StickyScrollView;

import databinding.ActivityAlmnacMonderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapter.BaseItemAdapter;
import adapter.TitleSelectAdapter;
import com.welnolia.tianji.kalendar.activity.push.GoodBadActivity.YiJiAdapter;
import widget.HeiHuangDaoView;

/**
 * 黄历详情页（现代文风格）
 */
public class AlmnacMonderActivity extends BaseActivity<ActivityAlmnacMonderBinding> {

    /**
     * Set only when the eight-character string splits into more than one triple-tab part;
     * otherwise it stays null and bindCaiShen leaves its view untouched.
     */
    public String shengMen;

    public HuangLiBean huangLiBean;

    /**
     * The "天干" map value split on colons; bindTianGanDiZhi reads indexes 0 and 1, so the value
     * needs at least one colon.
     */
    public String[] tianGanParts;

    public String[] diZhiParts;

    /**
     * First two characters of the "纳音" value; naYinTail holds the rest, and bindTianGanDiZhi joins
     * them back for display.
     */
    public String naYinHead;

    public String naYinTail;

    public String xingXiu;

    public String shiErShen;

    public String shengXiao;

    public String duiChong;

    public String suiShu;

    public String taiShen;

    /**
     * Halves of the "黑黄道" value split on a colon; bindHeiHuangDao binds only when both are
     * non-empty.
     */
    public String heiHuangDaoFirst;

    public String heiHuangDaoSecond;

    /**
     * The two characters after "日" in the eight-character string; the day pillar also drives
     * sunLuEntity and the day kong-wang text.
     */
    public String riZhu;

    public String nianZhu;

    public String yueZhu;

    public String shiZhu;

    /**
     * Looked up from riZhu during parsing; bindHuLuJinLu reads its hulu and jinlu groups.
     */
    public SunLuEntity sunLuEntity;

    /**
     * Maps a nine-digit string, the grid numbers concatenated in order, to a drawable id; the raw
     * Map means values must be cast back to int.
     */
    public Map jiuGongDrawables;

    /**
     * The centre cell of the nine-grid, used one-based; it keeps the default 1 when the map has no
     * grid, so bindJiuXing then shows the first array entry.
     */
    public int jiuXingIndex=1;

    public String liuYao;

    public String moonPhase;

    public String moonName;

    /**
     * Null until bindTitleList runs.
     */
    public TitleSelectAdapter titleAdapter;

    /**
     * Order matters: an entry's index is the case number used by the click switch, the scroll
     * highlighter and scrollToCurrentSection.
     */
    public List titles=new ArrayList();

    /**
     * Gates re-showing the title list on scroll; resetOverlayTimers clears it and the last step of
     * its timer chain sets it again.
     */
    public boolean showOverlayAllowed=true;

    /**
     * Set by the 3-second timer and cleared by any scroll, so the 2-second hide step only hides
     * the list if nothing scrolled in between.
     */
    public boolean hideOverlayArmed=false;

    /**
     * Index of the section to open at, from the "pos" extra, default 0.
     */
    public int position;

    /**
     * Records the top of the last section scollToTop scrolled to.
     */
    public int scrollTopOffset;

    /**
     * Bumped on each resetOverlayTimers call; every posted step compares its captured value so
     * only the newest timer chain acts.
     */
    private int overlayTimerGeneration;

    /**
     * Supplies the view binding through which every view in this class is reached.
     */
    @Override
    public ActivityAlmnacMonderBinding inflateBinding() {
        return  ActivityAlmnacMonderBinding.inflate(getLayoutInflater());
    }

    /**
     * 返回按钮
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 初始化九宫图映射和标题列表
     */
    public final void initLookupTables() {
        jiuGongDrawables = new HashMap<>();

        // Each key must match exactly the string parseHuangLiInfo builds from the grid; a grid not
        // listed here yields null, and unboxing it there throws.
        jiuGongDrawables.put("624579138", R.drawable.home_huangli_jiugong_6);
        jiuGongDrawables.put("735681249", R.drawable.home_huangli_jiugong_7);
        jiuGongDrawables.put("846792351", R.drawable.home_huangli_jiugong_8);
        jiuGongDrawables.put("957813462", R.drawable.home_huangli_jiugong_9);
        jiuGongDrawables.put("168924573", R.drawable.home_huangli_jiugong_1);
        jiuGongDrawables.put("279135684", R.drawable.home_huangli_jiugong_2);
        jiuGongDrawables.put("381246795", R.drawable.home_huangli_jiugong_3);
        jiuGongDrawables.put("492357816", R.drawable.home_huangli_jiugong_4);
        jiuGongDrawables.put("513468927", R.drawable.home_huangli_jiugong_5);
        // Clearing first keeps exactly thirteen titles if this runs again.
        titles.clear();
        titles.add("宜忌");
        titles.add("吉神");
        titles.add("五行");
        titles.add("冲煞");
        titles.add("胎神");
        titles.add("日禄");
        titles.add("值神");
        titles.add("六耀");
        titles.add("彭祖");
        titles.add("九星");
        titles.add("生肖");
        titles.add("空亡");
        titles.add("月相");

    }

    /**
     * 解析黄历信息
     */
    public final void parseHuangLiInfo() {
        // Splits on triple tabs; the second part's second line gives characters 2–3 to
        // getShengmen, so for a line "ABCD" the argument is "CD". That part needs two lines and
        // the line at least four characters.
        String[] idBirthSplites = huangLiBean.getEightZi().split("\t\t\t");
        if(StringUtils.isNotEmpty(idBirthSplites) && idBirthSplites.length>1){
            shengMen = Huanglimanager.getInstance().getShengmen(idBirthSplites[1].split("\n")[1].substring(2, 4));
        }

        // Every get below assumes its key is present, since toString is called on the result
        // directly.
        Map map = huangLiBean.getHuangLiMap();
        tianGanParts = map.get("天干").toString().split(":");
        diZhiParts = map.get("地支").toString().split(":");
        // The "纳音" value needs at least two characters for this split.
        naYinHead = map.get("纳音").toString().substring(0, 2);
        naYinTail = map.get("纳音").toString().substring(2);
        xingXiu = map.get("星宿").toString();
        shiErShen = map.get("十二神").toString();
        shengXiao = map.get("生肖").toString();
        duiChong = map.get("对冲").toString();
        suiShu = map.get("岁数").toString();
        String[] heihuangDao = map.get("黑黄道").toString().split(":");

        moonPhase = SunMoonUtils.getMoonPhaseNames(huangLiBean.getLunarDay());
        moonName = SunMoonUtils.getMoonName(huangLiBean.getLunarMonth());
        heiHuangDaoFirst = heihuangDao[0];
        heiHuangDaoSecond = heihuangDao[1];

        // With tabs and spaces removed, each pillar is the two characters after its marker, so
        // "…年AB…" gives nianZhu "AB". A missing marker makes indexOf return -1, and substring then
        // takes the first two characters.
        String s = huangLiBean.getEightZi().replace("\t\t\t", "").replace(" ", "");
        nianZhu = s.substring(s.indexOf("年") + 1, s.indexOf("年") + 3);
        yueZhu = s.substring(s.indexOf("月") + 1, s.indexOf("月") + 3);
        riZhu = s.substring(s.indexOf("日") + 1, s.indexOf("日") + 3);
        shiZhu = s.substring(s.indexOf("时") + 1, s.indexOf("时") + 3);
        sunLuEntity = SunMoonUtils.getSunLu(riZhu);
        // Sets the shared LunarCalendar instance to the bean's own year, month and day just before
        // liuYao is computed.
        LunarCalendar.getInstance().setupLunarDate(huangLiBean.getYear(), huangLiBean.getMonth(), huangLiBean.getDay());
        liuYao = SunMoonUtils.getSixYao(0, 0);

        // For a grid [6,2,4,5,7,9,1,3,8], the loop builds "624579138", stores index 4 (7) as
        // jiuXingIndex, and the lookup picks home_huangli_jiugong_6.
        int[] jiugongs = (int[]) map.get("九宫");
        if (StringUtils.isNotEmpty(jiugongs)) {
            StringBuilder buLuo = new StringBuilder();
            for (int i = 0; i < jiugongs.length ; i++) {
                if (i == 4) {
                    jiuXingIndex=jiugongs[i];
                }
                buLuo.append("" + jiugongs[i]);
            }
            // Unboxing the raw map value; requires the built string to be one of the nine keys
            // filled in initLookupTables.
            int s2 = (int) (jiuGongDrawables.get(buLuo.toString()));
            setImageResource( (binding.jiuXingLayout.jiuGongImage),s2);
        }
    }

    /**
     * 绑定胎神信息
     */
    public final void bindTaiShen() {
        // Keeps characters 0–2 and 4–6 and drops index 3, so "ABCxDEF" shows "ABCDEF"; the value
        // needs at least seven characters. An empty value returns early and leaves both views as
        // laid out.
        taiShen = Huanglimanager.getInstance().getTaishen(huangLiBean.getGanZhiIndex());
        if(StringUtils.isEmpty(taiShen)){
            return;
        }

        String jiu =taiShen.substring(0, 3);
        String gua =taiShen.substring(4, 7);
        setText((binding.taiShenLayout.taiShenText), jiu + gua);
        String taiShenExplain = MyHuangLiUtils.taishen(taiShen);
        setText((binding.taiShenLayout.taiShenExplainText),taiShenExplain);
    }
    /**
     * 绑定天干地支信息
     */
    public final void bindTianGanDiZhi() {
        // Index 0 of each split is paired with index 1 of the other in the call to
        // getTianGanDiZhi, and the first stem plus the first branch form the key for the na-yin
        // element.
        String jiu = tianGanParts[0];
        String yao = tianGanParts[1];
        String ri = diZhiParts[0];
        String yue = diZhiParts[1];
        String navInhead = naYinHead;
        String navIntail = naYinTail;
        String xiu = xingXiu;
        String shiershen = shiErShen;

        String tianggangdizhi = jiu + ri;
        String dizhi0 = ri;
        String dizhi1 =yue;
        String tianggan0 = jiu;
        String tianggan1 =yao;

        String yijifromyiji =MyHuangLiUtils.getTianGanDiZhi(tianggan0,dizhi0,tianggan1,dizhi1);
        // The helper's result must contain a colon, since both halves are read.
        String[] oo = yijifromyiji.split(":");
        String juanchu =oo[0];
        String shier = oo[1];

        setText(binding.wuXingLayout.ganZhiFirstText, juanchu);
        setText(binding.wuXingLayout.ganZhiSecondText, shier);

        setText(binding.wuXingLayout.naYinText, navInhead + navIntail);
        //五行
        String wuxing =MyHuangLiUtils.getNaYinWuXing(tianggangdizhi);
        setText(binding.wuXingLayout.naYinWuXingText, wuxing);

        setText(binding.wuXingLayout.xingXiuText, xiu);
        //宿
        String gongwei = MyHuangLiUtils.getXiu(xiu);
        setText(binding.wuXingLayout.xingXiuExplainText, gongwei);
        setText(binding.wuXingLayout.shiErShenText, shiershen);
        //吉神凶煞
        String jixiong =MyHuangLiUtils.getShen(shiershen);
        setText(binding.wuXingLayout.shiErShenExplainText, jixiong);
    }
    /**
     * 绑定宜忌信息
     */
    public final void bindYiJi() {
        List datas = new ArrayList();
        // split(" ") returns a zero-length array only when the string is all spaces, and only that
        // case returns here; an empty string still gives one empty item.
        String[] jiArray = huangLiBean.getYiThings().split(" ");
        if (ObjectUtils.isEmpty(jiArray)) {
            return;
        }
        //添加宜集合
        datas.add(new TodayYiJiEntity(1));
        for (int i = 0; i < jiArray.length; i++) {
            TodayYiJiEntity entity = new TodayYiJiEntity(0);
            entity.setTitle(jiArray[i]);
            // A result of -1 means there is no explanation string, so the content is left empty;
            // any other value is passed to getString as a resource id.
            int yjj =MyHuangLiUtils.showYiAndJi(jiArray[i]);
            entity.setContant(yjj==-1?"":getString(yjj));
            entity.setYi(true);
            datas.add(entity);
        }
        //添加忌集合
        String[] xiongArray = huangLiBean.getJiThings().split(" ");
        // Returning here also skips the adapter setup below, so the list gets no adapter.
        if (ObjectUtils.isEmpty(xiongArray)) {
            return;
        }
        datas.add(new TodayYiJiEntity(2));
        for (int i = 0; i < xiongArray.length; i++) {
            TodayYiJiEntity entity = new TodayYiJiEntity(0);
            entity.setTitle(xiongArray[i]);
            int yjj =MyHuangLiUtils.showYiAndJi(xiongArray[i]);
            entity.setContant(yjj ==-1?"":getString(yjj));
            entity.setYi(false);
            datas.add(entity);
        }
        YiJiAdapter adapter = new YiJiAdapter(datas);
        binding.yiJiLayout.yiJiList.setLayoutManager(new LinearLayoutManager(this));
        // Turning off nested scrolling lets the outer scroll view handle drags over this list.
        binding.yiJiLayout.yiJiList.setNestedScrollingEnabled(false);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        binding.yiJiLayout.yiJiList.setItemAnimator(animator);
        binding.yiJiLayout.yiJiList.setHasFixedSize(true);
        binding.yiJiLayout.yiJiList.setAdapter(adapter);
    }
    /**
     * 绑定冲煞信息（以现代化说明呈现）
     */
    public final void bindChongSha() {
        // With shengXiao X, duiChong Y and suiShu N, these read "X日冲Y" and "正冲肖YN岁".
        // MyHuangLiUtils.chongsha must return at least three explanations, one for each of the
        // three lines.
        String xiaoshi = shengXiao + "日冲" + duiChong;
        String zhengchong = "正冲肖" + duiChong + suiShu + "岁";
        setText(binding.chongShaLayout.chongShaText,Huanglimanager.getInstance().chongsha2(huangLiBean.getGanZhiIndex()));
        setText(binding.chongShaLayout.riChongText, xiaoshi);
        setText(binding.chongShaLayout.zhengChongText, zhengchong);

        //冲煞方位
        String[] arrs = MyHuangLiUtils.chongsha(Huanglimanager.getInstance().chongsha2(huangLiBean.getGanZhiIndex()), xiaoshi, zhengchong);
        setText(binding.chongShaLayout.chongShaExplainText, arrs[0]);
        setText(binding.chongShaLayout.riChongExplainText, arrs[1]);
        setText(binding.chongShaLayout.zhengChongExplainText, arrs[2]);
    }
    /**
     * 绑定财神、喜神等吉神信息
     */
    public final void bindCaiShen() {
        // Each god's text comes from the same gan-zhi index; the sheng-men line is set only when
        // parsing found one.
        setText(binding.jiShenLayout.caiShenText,Huanglimanager.getInstance().getCaishen(huangLiBean.getGanZhiIndex()));
        setText(binding.jiShenLayout.xiShenText,Huanglimanager.getInstance().getXishen(huangLiBean.getGanZhiIndex()));
        setText(binding.jiShenLayout.fuShenText,Huanglimanager.getInstance().getFushen(huangLiBean.getGanZhiIndex()));
        setText(binding.jiShenLayout.yangGuiText,Huanglimanager.getInstance().getYanggui(huangLiBean.getGanZhiIndex()));
        setText(binding.jiShenLayout.yinGuiText,Huanglimanager.getInstance().getYingui(huangLiBean.getGanZhiIndex()));
        if(StringUtils.isNotEmpty(shengMen)){
            setText(binding.jiShenLayout.shengMenText, shengMen);
        }
    }
    /**
     * 绑定九星信息
     */
    public final void bindJiuXing() {
        String[] jiugongtitle = com.blankj.utilcode.util.StringUtils.getStringArray(R.array.jiu_xing_title);
        // jiuXingIndex runs from 1 to 9, so subtracting one gives the 0–8 index into both string
        // arrays.
        Ui.setText(binding.jiuXingLayout.jiuXingTitleText, jiugongtitle[jiuXingIndex - 1]);
        String[] jiugotitlecontent = com.blankj.utilcode.util.StringUtils.getStringArray(R.array.jiu_xing_title_cotent);
        Ui.setText(binding.jiuXingLayout.jiuXingContentText, jiugotitlecontent[jiuXingIndex - 1]);
    }
    /**
     * 绑定空亡信息
     */
    public final void bindEmptyWu() {
        // Each of the four pillars parsed earlier gets its own kong-wang text.
        setText(binding.kongWangLayout.yearKongWangText,SunMoonUtils.getEmptyWu(nianZhu));
        setText(binding.kongWangLayout.monthKongWangText,SunMoonUtils.getEmptyWu(yueZhu));
        setText(binding.kongWangLayout.dayKongWangText,SunMoonUtils.getEmptyWu(riZhu));
        setText(binding.kongWangLayout.hourKongWangText,SunMoonUtils.getEmptyWu(shiZhu));
    }
    /**
     * 绑定六耀信息
     */
    public final void bindLiuYao() {
        setText(binding.liuYaoLayout.liuYaoText, liuYao);
        // The explanation is looked up from the liu-yao name computed during parsing.
        setText(binding.liuYaoLayout.liuYaoExplainText, SunMoonUtils.getSixYaoExplain(liuYao));
    }
    /**
     * 绑定月相信息
     */
    public final void bindMoon() {
        // moonName comes from the lunar month and moonPhase from the lunar day; the longitude text
        // is derived from the phase.
        Ui.setText(binding.moonLayout.moonNameDetailText,SunMoonUtils.getMoonNameDetail(moonName));
        Ui.setText(binding.moonLayout.moonNameText,moonName);
        Ui.setText(binding.moonLayout.moonPhaseText,moonPhase);
        Ui.setText(binding.moonLayout.celestialLongitudeText,  SunMoonUtils.getCelestialLongitude(moonPhase));
    }
    /**
     * 绑定彭祖百忌信息
     */
    public final void bindPengZu() {
        setText(binding.pengZuLayout.pengZuGanText,Huanglimanager.getInstance().getPengzuGan(huangLiBean.getGanZhiIndex()));
        setText(binding.pengZuLayout.pengZuZhiText,Huanglimanager.getInstance().getPengzuZhi(huangLiBean.getGanZhiIndex()));

        // Returns two ints, index 0 for the stem line and 1 for the branch line, which go to
        // setText's int overload.
        int[] numbers = MyHuangLiUtils.getPengzhubaiji(Huanglimanager.getInstance().getPengzuGan(huangLiBean.getGanZhiIndex()), Huanglimanager.getInstance().getPengzuZhi(huangLiBean.getGanZhiIndex()));
        setText(binding.pengZuLayout.pengZuGanExplainText, numbers[0]);
        setText(binding.pengZuLayout.pengZuZhiExplainText, numbers[1]);
    }
    /**
     * 绑定日禄信息，无内容时隐藏对应视图
     */
    public final void bindHuLuJinLu() {
        // Each of the hulu and jinlu groups controls its own pair of views; an empty name hides
        // both views of that group with GONE instead of showing blank text.
        if(StringUtils.isNotEmpty(sunLuEntity.hulu)) {
            setText(binding.riLuLayout.huLuDetailText, sunLuEntity.huluDetail);
            setText(binding.riLuLayout.huLuExplainText, sunLuEntity.huluExplain);
        }else {
            setVisibility(binding.riLuLayout.huLuDetailText,View.GONE);
            setVisibility(binding.riLuLayout.huLuExplainText,View.GONE);
        }
        if(StringUtils.isNotEmpty(sunLuEntity.jinlu)) {
            setText(binding.riLuLayout.jinLuDetailText, sunLuEntity.jinluDetail);
            setText(binding.riLuLayout.jinLuExplainText, sunLuEntity.jinluExplain);
        }else {
            setVisibility(binding.riLuLayout.jinLuDetailText,View.GONE);
            setVisibility(binding.riLuLayout.jinLuExplainText,View.GONE);
        }
    }
    /**
     * 绑定六合、三合信息
     */
    public final void bindLiuHeSanHe() {
        //绑定六合
        setText(binding.shengXiaoLayout.liuHeText,huangLiBean.getHuangLiMap().get("六合").toString());
        // The six-harmony value is inserted into a fixed explanatory sentence.
        setText(binding.shengXiaoLayout.liuHeExplainText,"今日与生肖" +  huangLiBean.getHuangLiMap().get("六合").toString()+"六合。六合是一种暗合，该生肖是暗中帮助你的贵人。");

        //绑定三合
        String sanhe = huangLiBean.getHuangLiMap().get("三合").toString();
        // Only the first two characters of the "三合" value are used, so "AB" shows "A、B"; the value
        // needs at least two characters.
        String sanhe1 = sanhe.substring(0, 1);
        String sanhe2 = sanhe.substring(1, 2);
        setText(binding.shengXiaoLayout.sanHeText,sanhe1+"、"+sanhe2);
        setText(binding.shengXiaoLayout.sanHeExplainText,"今日与生肖" + sanhe1 + "、" + sanhe2 + "三合。三合是一种明合，光明正大地相合帮助你。");
    }
    /**
     * 绑定黑黄道信息
     */
    public final void bindHeiHuangDao() {
        // Both halves must be non-empty; HeiHuangDaoView writes into the name and explanation
        // views passed to it.
        if (!StringUtils.isEmpty(heiHuangDaoFirst) && !StringUtils.isEmpty(heiHuangDaoSecond)) {
            HeiHuangDaoView heiHuangDaoView = new HeiHuangDaoView();
            heiHuangDaoView.bind(heiHuangDaoFirst,heiHuangDaoSecond,binding.zhiShenLayout.heiHuangDaoNameText,binding.zhiShenLayout.heiHuangDaoExplainText);
        }
    }

    /**
     * 初始化标题菜单，点击后滚动到对应章节
     */
    public final void bindTitleList() {

        // Nested scrolling is off so the title list does not pass its scrolls to the page.
        binding.titleList.setNestedScrollingEnabled(false);
        binding.titleList.setLayoutManager(new LinearLayoutManager(this));
        titleAdapter=new TitleSelectAdapter(this, R.layout.item_title_select,titles);
        binding.titleList.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseItemAdapter baseAdapter, View view, int pos) {
                // Case numbers match the titles order; title 0 scrolls to the very top instead of
                // a section top, and each case also marks its own title as selected.
                switch (pos){
                    case 0:
                        binding.scrollView.smoothScrollTo(0,0);
                        titleAdapter.setSelectedPosition(0);
                        break;
                     case 1:
                        binding.scrollView.smoothScrollTo(0,binding.jiShenSection.getTop());
                        titleAdapter.setSelectedPosition(1);
                        break;
                    case 2:
                        binding.scrollView.smoothScrollTo(0,binding.wuXingSection.getTop());
                        titleAdapter.setSelectedPosition(2);
                        break;
                    case 3:
                        binding.scrollView.smoothScrollTo(0,binding.chongShaSection.getTop());
                        titleAdapter.setSelectedPosition(3);
                        break;
                    case 4:
                        binding.scrollView.smoothScrollTo(0,binding.taiShenSection.getTop());
                        titleAdapter.setSelectedPosition(4);
                        break;
                    case 5:
                        binding.scrollView.smoothScrollTo(0,binding.riLuSection.getTop());
                        titleAdapter.setSelectedPosition(5);
                        break;
                    case 6:
                        binding.scrollView.smoothScrollTo(0,binding.zhiShenSection.getTop());
                        titleAdapter.setSelectedPosition(6);
                        break;
                    case 7:
                        binding.scrollView.smoothScrollTo(0,binding.liuYaoSection.getTop());
                        titleAdapter.setSelectedPosition(7);
                        break;
                    case 8:
                        binding.scrollView.smoothScrollTo(0,binding.pengZuSection.getTop());
                        titleAdapter.setSelectedPosition(8);
                        break;
                    case 9:
                        binding.scrollView.smoothScrollTo(0,binding.jiuXingSection.getTop());
                        titleAdapter.setSelectedPosition(9);
                        break;
                    case 10:
                        binding.scrollView.smoothScrollTo(0,binding.shengXiaoSection.getTop());
                        titleAdapter.setSelectedPosition(10);
                        break;
                    case 11:
                        binding.scrollView.smoothScrollTo(0,binding.kongWangSection.getTop());
                        titleAdapter.setSelectedPosition(11);
                        break;
                    case 12:
                        binding.scrollView.smoothScrollTo(0,binding.yueXiangSection.getTop());
                        titleAdapter.setSelectedPosition(12);
                        break;
                    default:
                        break;
                }
                // A tap restarts the hide timers, so the list stays visible for at least five
                // seconds after it.
                resetOverlayTimers();

            }
        });

    }

    /**
     * Timeline for one call: at 0 s both flags drop and the generation is bumped. At 3 s the hide
     * is armed. At 5 s, if the list is visible and no scroll has disarmed it, the list slides out
     * and showing is allowed again at 6 s. If the list is already hidden at 5 s, showing is
     * allowed right away. A newer call makes every older step return early.
     */
    public final void resetOverlayTimers() {
        showOverlayAllowed=false;
        hideOverlayArmed=false;
        final int generation = ++overlayTimerGeneration;

        // 3 秒后允许隐藏标题列表
        UiUtils.post(new Runnable() {
            @Override
            public void run() {
                // A stale chain stops here, so taps or scroll stops that arrive close together
                // never stack their timers.
                if (generation != overlayTimerGeneration) return;
                hideOverlayArmed=true;
                // 再过 2 秒，若期间没有滚动，则隐藏标题列表
                UiUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != overlayTimerGeneration) return;
                        // The inner check keeps the list visible if a scroll between 3 s and 5 s
                        // cleared hideOverlayArmed.
                        if(binding.titleList!=null && binding.titleList.getVisibility()==View.VISIBLE){
                            if(hideOverlayArmed){
                                Ui.setVisibility(binding.titleList, View.GONE);
                                binding.titleList.setAnimation(AnimationUtils.makeOutAnimation(AlmnacMonderActivity.this, true));
                                // 1 秒后允许滚动时再次显示
                                UiUtils.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (generation != overlayTimerGeneration) return;
                                        showOverlayAllowed=true;
                                    }
                                },1000);
                            }
                        } else {
                            // When the list is already hidden there is nothing to animate, so
                            // scroll-to-show is re-enabled at once.
                            showOverlayAllowed=true;
                        }
                    }
                },2*1000);
            }
        },3*1000);
    }

    /**
     * 初始化页面
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        binding.titleBar.backButton.setOnClickListener(view -> onBackClicked(view));
        Ui.setText(binding.titleBar.titleText, "黄历现代文");
        // Without the extra nothing is bound and titleAdapter stays null.
        HuangLiBean huangLiBean = (HuangLiBean) getIntent().getSerializableExtra("HuangLiBean");
        position= getIntent().getIntExtra("pos",0);
        if (huangLiBean != null) {
            this.huangLiBean = huangLiBean;
            // Order is required: parsing reads jiuGongDrawables, the bind methods read parsed
            // fields, and scrollToCurrentSection needs the titleAdapter made by bindTitleList.
            initLookupTables();
            parseHuangLiInfo();
            bindYiJi();
            bindCaiShen();
            bindTianGanDiZhi();
            bindChongSha();
            bindTaiShen();
            bindHuLuJinLu();
            bindHeiHuangDao();
            bindLiuYao();
            bindPengZu();
            bindJiuXing();
            bindLiuHeSanHe();
            bindEmptyWu();
            bindMoon();
            bindTitleList();
            scrollToCurrentSection();

        }
        binding.scrollView.setScrollViewListener(new StickyScrollView.ScrollViewListener() {

            @Override
            public boolean onTouchEvent(MotionEvent ev){
                return false;
            }

            @Override
            public void onScrollStopped() {
                // Each stop starts a fresh hide cycle, and the generation counter cancels the
                // previous one.
                resetOverlayTimers();
            }

            @Override
            public void onScrollChanged(NestedScrollView scrollView, int l, int t, int oldl, int oldt) {
                //根据滚动位置高亮当前所在章节的标题
                if (t > 0 && t < binding.jiShenSection.getTop() - 50) {
                    titleAdapter.setSelectedPosition(0);
                }else if (t > binding.jiShenSection.getTop()- 200 && t < binding.wuXingSection.getTop()) {
                    titleAdapter.setSelectedPosition(1);
                }else if (t > binding.wuXingSection.getTop()- 200 && t < binding.chongShaSection.getTop()) {
                    titleAdapter.setSelectedPosition(2);
                } else if (t > binding.chongShaSection.getTop()- 200 && t < binding.taiShenSection.getTop()) {
                    titleAdapter.setSelectedPosition(3);
                }  else if (t > binding.taiShenSection.getTop()- 200 && t < binding.riLuSection.getTop()) {
                    titleAdapter.setSelectedPosition(4);
                }  else if (t > binding.riLuSection.getTop()- 200 && t < binding.zhiShenSection.getTop()) {
                    titleAdapter.setSelectedPosition(5);
                } else if (t > binding.zhiShenSection.getTop()- 200 && t < binding.liuYaoSection.getTop()) {
                    titleAdapter.setSelectedPosition(6);
                }  else if (t > binding.liuYaoSection.getTop()- 200 && t < binding.pengZuSection.getTop()) {
                    titleAdapter.setSelectedPosition(7);
                } else if  (t > binding.pengZuSection.getTop() - 200 && t < binding.jiuXingSection.getTop()) {
                    titleAdapter.setSelectedPosition(8);
                }  else if  (t > binding.jiuXingSection.getTop() - 200 && t < binding.shengXiaoSection.getTop()) {
                    titleAdapter.setSelectedPosition(9);
                }  else if  (t > binding.shengXiaoSection.getTop() - 200 && t < binding.kongWangSection.getTop()) {
                    titleAdapter.setSelectedPosition(10);
                } else if (t > binding.kongWangSection .getTop()- 200 && t < binding.yueXiangSection .getTop()) {
                    titleAdapter.setSelectedPosition(11);
                } else if (t > binding.yueXiangSection .getTop()- 200) {
                    titleAdapter.setSelectedPosition(12);
                }

                //滚动时若允许则重新显示标题列表
                if (t>0 && showOverlayAllowed && (binding.titleList.getVisibility() !=View.VISIBLE)) {
                    Ui.setVisibility(binding.titleList ,View.VISIBLE);
                    binding.titleList.setAnimation(AnimationUtils.makeInAnimation(AlmnacMonderActivity.this,false));
                }

                //滚动中不隐藏标题列表
                hideOverlayArmed = false;
            }
        });
    }

    /**
     * 根据 position 滚动到对应章节并选中对应的标题
     */
    public final void scrollToCurrentSection() {
        // The top needs no layout, so position 0 scrolls at once; other sections wait for layout
        // inside scollToTop because their getTop is not final before then. Values outside 0–12 do
        // nothing.
        if(position==0){
            binding.scrollView.smoothScrollTo(0, 0);
            if(titleAdapter!=null)titleAdapter.setSelectedPosition(0);
            return;
        }
        switch (position) {
            case 1:
                scollToTop(binding.jiShenSection);
                break;
            case 2:
                scollToTop(binding.wuXingSection);
                break;
            case 3:
                scollToTop(binding.chongShaSection);
                break;
            case 4:
                scollToTop(binding.taiShenSection);
                break;
            case 5:
                scollToTop(binding.riLuSection);
                break;
            case 6:
                scollToTop(binding.zhiShenSection);
                break;
            case 7:
                scollToTop(binding.liuYaoSection);
                break;
            case 8:
                scollToTop(binding.pengZuSection);
                break;
            case 9:
                scollToTop(binding.jiuXingSection);
                break;
            case 10:
                scollToTop(binding.shengXiaoSection);
                break;
            case 11:
                scollToTop(binding.kongWangSection);
                break;
            case 12:
                scollToTop(binding.yueXiangSection);
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume(){
        super.onResume();
        // Reapplied on every resume.
        setDarkStateMode(R.color.txt_121212);
    }

    public void scollToTop(View target){
        //等布局完成、位置确定后再滚动到目标视图
        target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this run once, on the first layout pass after
                // registration.
                target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                scrollTopOffset=target.getTop();
                binding.scrollView.smoothScrollTo(0,target.getTop());
                // Selects the title at the position field, not one derived from target; the two
                // agree only because scrollToCurrentSection passes the matching section.
                titleAdapter.setSelectedPosition(position);

                // Posting the reset defers it until after the current layout pass, which starts
                // the hide cycle once the jump has begun.
                UiUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        resetOverlayTimers();
                    }
                });
            }
        });
    }

    @Override
    public void setContentViewBefore() {
        // Requests a translucent status bar.
        setTranslucentStatus();
    }
}
