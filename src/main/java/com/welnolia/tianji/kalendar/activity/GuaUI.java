/*
 * Shows one divination reading on a single screen. initView fills the title bar with today's dates
 * from LunarCalendar, picks a Divination from several sources in a fixed order, and passes it to
 * showDivination. It then shows a configured third-party ad. showDivination copies each text field
 * into its own view and posts logLayoutHeights, which runs later and records the largest root
 * height seen and a summed header-plus-content height.
 */
package com.welnolia.tianji.kalendar.activity;

import android.os.Bundle;
import android.view.View;

import utils.DensityUtils;

import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.ThirdpartyEntity;
import com.common.huangli.LunarCalendar;
import com.common.manager.LitePal;
import com.common.umeng.UmengUtils;
import com.common.util.MyGson;
import com.common.util.MyUtil;
import com.common.util.OtherUtils;
import com.welnolia.http.net.Divination;
import com.welnolia.tianji.R;

import databinding.ActivityGuaUiBinding;

import java.util.Calendar;
import java.util.List;

public class GuaUI extends BaseActivity<ActivityGuaUiBinding> {
    /**
     * This is the last-resort reading in initView. Its keys (business, work, dating,
     * divinationName and so on) must line up with Divination's fields for MyGson to fill them.
     */
    public String defaultDivinationJson = "{\"business\":\"\u9762\u4e34\u6fc0\u70c8\u7ade\u4e89\uff0c\u5f88\u6709\u7834\u4ea7\u7684\u53ef\u80fd\u3002\u5207\u52ff\u5931\u671b\uff0c\u800c\u5e94\u5728\u56f0\u5883\u4e2d\u594b\u6597\u3002\u4e3a\u6b64\uff0c\u53ea\u80fd\u9760\u5e73\u65e5\u52a0\u5f3a\u4fee\u517b\u3002\u8ba4\u771f\u53cd\u7701\u81ea\u5df1\u7684\u884c\u4e3a\uff0c\u603b\u7ed3\u6559\u8bad\uff0c\u91cd\u65b0\u594b\u8d77\uff0c\u4f46\u4e5f\u4e0d\u5b9c\u6d6e\u8e81\uff0c\u5e94\u7f13\u6162\u800c\u8fdb\u3002\u540c\u65f6\uff0c\u66f4\u8981\u8b66\u60d5\u56e0\u81f4\u5bcc\u53d1\u8d22\uff0c\u5f97\u610f\u5fd8\u5f62\u800c\u9677\u5165\u65b0\u7684\u56f0\u5883\u3002\",\"createTime\":\"2020-02-10\",\"dating\":\"\u4ee5\u4e50\u89c2\u6001\u5ea6\u51b7\u9759\u5904\u7406\uff0c\u5c24\u5e94\u6ce8\u91cd\u4eba\u54c1\u3002\",\"divinationId\":508,\"goout\":\"\u56f0\u96be\u591a\uff0c\u614e\u91cd\u8003\u8651\u3002\",\"divinationExplain\":\"\u6cfd\u6c34\u56f0\uff08\u56f0\u5366\uff09\u56f0\u5883\u6c42\u901a\",\"divinationLevel\":\"\u4e2d\u4e0a\u5366\",\"divinationName\":\"\u56f0\u5366\",\"id\":1,\"making\":\"\u806a\u660e\u667a\u6167\uff0c\u4f46\u6000\u624d\u4e0d\u9047\u3002\u82e5\u4e0d\u56e0\u56f0\u5883\u800c\u5931\u53bb\u4fe1\u5fc3\uff0c\u575a\u6301\u52aa\u529b\u4e0a\u8fdb\uff0c\u653e\u5f03\u4fa5\u5e78\u5fc3\u7406\uff0c\u9532\u800c\u4e0d\u820d\uff0c\u867d\u4e0d\u4e00\u5b9a\u80fd\u5b88\u5168\u5b9e\u73b0\u81ea\u5df1\u7684\u7406\u60f3\uff0c\u4f46\u7ec8\u4f1a\u6709\u6240\u6210\u3002\",\"nomenclature\":\"\u6b32\u901f\u5219\u4e0d\u8fbe\u3002\u5e94\u4ee5\u8c26\u865a\u7684\u6001\u5ea6\uff0c\u7f13\u6162\u524d\u8fdb\uff0c\u5c24\u5e94\u6709\u575a\u5b9a\u7684\u5fd7\u5411\uff0c\u552f\u6709\u5fd7\u624d\u80fd\u4fc3\u6210\u4e8b\u4e1a\u7684\u6210\u529f\u3002\",\"work\":\"\u5883\u51b5\u5341\u5206\u4e0d\u4f73\uff0c\u906d\u53d7\u5230\u5f88\u5927\u7684\u56f0\u96be\u3002\u4eba\u751f\u9762\u4e34\u5de8\u5927\u7684\u8003\u9a8c\uff0c\u5982\u91c7\u53d6\u4e0d\u6b63\u5f53\u7684\u624b\u6bb5\uff0c\u4f1a\u6108\u9677\u6108\u6df1\u3002\u76f8\u53cd\uff0c\u5982\u8eab\u9677\u56f0\u9006\u5883\u5730\u800c\u4e0d\u5931\u8282\u64cd\uff0c\u81ea\u52c9\u81ea\u575a\uff0c\u6cf0\u7136\u5904\u4e4b\u3002\u4e0d\u5931\u5176\u5fd7\u3002\u7ec8\u80fd\u6210\u4e8b\u3002\",\"iconoclasm\":\"\u65f6\u8fd0\u4e0d\u6765\u597d\u4f24\u6000\uff0c\u64ae\u4e0a\u62bc\u53bb\u628a\u68af\u62ac\uff0c\u4e00\u7b52\u866b\u7ffc\u65e0\u5230\u624b\uff0c\u8f6c\u4e86\u4e0a\u53bb\u4e0b\u4e0d\u6765\u3002\u8fd9\u4e2a\u5366\u662f\u5f02\u5366\uff08\u4e0b\u574e\u4e0a\u5151\uff09\u76f8\u53e0\u3002\u5151\u4e3a\u9634\u4e3a\u6cfd\u55bb\u60a6\uff1b\u574e\u4e3a\u9633\u4e3a\u6c34\u55bb\u9669\u3002\u6cfd\u6c34\u56f0\uff0c\u9677\u5165\u56f0\u5883\uff0c\u624d\u667a\u96be\u4ee5\u65bd\u5c55\uff0c\u4ecd\u575a\u5b88\u6b63\u9053\uff0c\u81ea\u5f97\u5176\u4e50\uff0c\u5fc5\u53ef\u6210\u4e8b\uff0c\u6446\u8131\u56f0\u5883\u3002\"}";
    /**
     * This is static, so it outlives any one activity instance. initView reads it only when the
     * intent has no "gua" extra, and nothing in this class assigns it.
     */
    public static Divination sharedDivination;
    /**
     * Holds the largest root layout height seen by logLayoutHeights; it only ever grows.
     */
    public int maxRootHeight;
    /**
     * Recomputed on every logLayoutHeights call as header height plus content height plus 104dp.
     */
    public int ll1Height;

    /**
     * showDivination increments this, and the value before the increment labels each posted height
     * log.
     */
    public int clickCount = 0;
    public boolean firstShow = true;
    public boolean firstLoad = true;

    @Override
    public ActivityGuaUiBinding inflateBinding() {
        return ActivityGuaUiBinding.inflate(getLayoutInflater());
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Returns at once on null, so callers need not check. Otherwise every text view is
     * overwritten, including the title bar title that initView set just before.
     */
    public final void showDivination(Divination item) {
        if (item == null) {
            return;
        }
        setText(binding.titleBar.tvTitle, item.getDivinationName());
        setText(binding.tvName, item.getDivinationName());
        setText(binding.tvExplain, item.getDivinationExplain());
        setText(binding.tvLevel, item.getDivinationLevel());
        setText(binding.tvIconoclasm, item.getIconoclasm());
        setText(binding.tvWork, item.getWork());
        setText(binding.tvBusiness, item.getBusiness());
        setText(binding.tvNomenclature, item.getNomenclature());
        setText(binding.tvGoout, item.getGoout());
        setText(binding.tvDating, item.getDating());
        setText(binding.tvMaking, item.getMaking());

        // Capturing the pre-increment value lets the posted task log the number of this call even
        // if showDivination runs again before it executes. The first call logs count=0.
        int count = clickCount++;
        // Posting to the root view defers the height reading until after the new text has been
        // queued for layout. Reading the heights here would still see the previous sizes.
        binding.rootLayout.post(() -> {
            logLayoutHeights(count);
        });
    }

    public final void showThirdPartyAd() {
        // Looks up ad configuration rows stored under this screen's fixed location value. Only the
        // first match is used.
        List<ThirdpartyEntity> thirdpartyEntities = LitePal.where("location = ?", "看卦象").find(ThirdpartyEntity.class);
        // The list and its first element must both be non-empty. Otherwise adContainer keeps the
        // visibility the layout gives it.
        if (OtherUtils.isNotEmpty(thirdpartyEntities) && OtherUtils.isNotEmpty(thirdpartyEntities.get(0))) {
            setVisibility(binding.adContainer, View.VISIBLE);
            OtherUtils.setThirdUI(this, thirdpartyEntities.get(0), binding.adContainer);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        Ui.setVisibility(binding.titleBar.tvRight, View.GONE);
        // This fixed title shows only when no Divination is found, because showDivination replaces
        // it with the divination name.
        setText(binding.titleBar.tvTitle, "今日卦象");

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January reads as 0 and becomes 1 here for the lunar
        // date calls.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        String lunarDate = LunarCalendar.getInstance().getToolbarDate(year, month, day);
        String todayDate = LunarCalendar.getInstance().getToolbarDate2(year, month, day);
        setText(binding.titleBar.dateLayout.tvToolbarDate, lunarDate);
        setText(binding.titleBar.dateLayout.tvToolbarDate2, todayDate);

        // Sources are tried in order: intent extra, static sharedDivination, today's saved
        // "DIVINATION_TODAY" data, then the built-in JSON. Each later source is used only when
        // every earlier one gave null.
        Divination item = (Divination) getIntent().getSerializableExtra("gua");
        if (item == null && sharedDivination != null) {
            item = sharedDivination;
        }

        if (item == null) {
            item = MyUtil.getTodayData("DIVINATION_TODAY", Divination.class);
        }

        if (item == null) {
            item = MyGson.fromJson(defaultDivinationJson, Divination.class);
        }

        // Still checked because parsing the built-in JSON may return null.
        if (item != null) {
            showDivination(item);
        }

        showThirdPartyAd();
    }

    /**
     * Example: with a root height of 1800px, header 300px, content 900px, and 104dp converting to
     * 312px at density 3.0, ll1Height is 1512. maxRootHeight becomes 1800 if it was lower.
     */
    public final void logLayoutHeights(int count) {
        int rootHeigh = getHeight(binding.rootLayout);
        if (rootHeigh > maxRootHeight) {
            maxRootHeight = rootHeigh;
        }
        ll1Height = getHeight(binding.headerLayout) + getHeight(binding.contentLayout)
                + DensityUtils.dp2px(104.0F);
        LogUtils.i("count=" + count + " rootHeigh=" + maxRootHeight + " ll1Heigh=" + ll1Height);
    }

    @Override
    public void onBackPressed() {
        // Reports an analytics event and then lets the default back handling finish the activity.
        // The title-bar back arrow calls finish directly, so it does not report this event.
        UmengUtils.onEvent("1054", "看卦象返回按钮-点击");
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the status bar color is restored after returning from
        // another screen.
        setLightStateMode(R.color.huangli_bg);
    }

    @Override
    public void setContentViewBefore() {
        // Makes the status bar translucent from the base activity's hook that runs before the
        // content view.
        setTranslucentStatus();
    }
}
