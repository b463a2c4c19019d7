/*
 * Shows a divination as a header plus a vertical list of titled text sections with one ad row.
 * initView takes the Divination from the intent extra "gua", or parses the built-in JSON if there
 * is none, then fills the header and adjusts the title bar for the status bar. buildGuaItems pairs
 * each entry of guaTitles with the matching Divination text by index and inserts an ad row.
 * GuaAdapter reads each GuaItem's type to choose between the text layout and the ad layout. The
 * activity and adapter share the items list, so it must be built before the adapter is attached.
 */
package com.welnolia.tianji.kalendar.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.RomUtils;
import utils.ScreenUtils;

import com.common.base.ui.BaseActivity;
import com.common.bean.GuaItem;
import com.common.util.LiuhaiScreen;
import com.common.util.MyGson;
import com.welnolia.http.net.Divination;
import com.welnolia.tianji.R;

import databinding.ActivityGuaXiangBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapter.BaseItemAdapter;
import adapter.BaseViewHolder2;

public class GuaXiangActivity extends BaseActivity<ActivityGuaXiangBinding> {
    public Divination divination;
    /**
     * The same built-in reading that GuaUI falls back to. It is parsed only when the intent
     * carries no "gua" extra.
     */
    public String defaultDivinationJson = "{\"business\":\"\u9762\u4e34\u6fc0\u70c8\u7ade\u4e89\uff0c\u5f88\u6709\u7834\u4ea7\u7684\u53ef\u80fd\u3002\u5207\u52ff\u5931\u671b\uff0c\u800c\u5e94\u5728\u56f0\u5883\u4e2d\u594b\u6597\u3002\u4e3a\u6b64\uff0c\u53ea\u80fd\u9760\u5e73\u65e5\u52a0\u5f3a\u4fee\u517b\u3002\u8ba4\u771f\u53cd\u7701\u81ea\u5df1\u7684\u884c\u4e3a\uff0c\u603b\u7ed3\u6559\u8bad\uff0c\u91cd\u65b0\u594b\u8d77\uff0c\u4f46\u4e5f\u4e0d\u5b9c\u6d6e\u8e81\uff0c\u5e94\u7f13\u6162\u800c\u8fdb\u3002\u540c\u65f6\uff0c\u66f4\u8981\u8b66\u60d5\u56e0\u81f4\u5bcc\u53d1\u8d22\uff0c\u5f97\u610f\u5fd8\u5f62\u800c\u9677\u5165\u65b0\u7684\u56f0\u5883\u3002\",\"createTime\":\"2020-02-10\",\"dating\":\"\u4ee5\u4e50\u89c2\u6001\u5ea6\u51b7\u9759\u5904\u7406\uff0c\u5c24\u5e94\u6ce8\u91cd\u4eba\u54c1\u3002\",\"divinationId\":508,\"goout\":\"\u56f0\u96be\u591a\uff0c\u614e\u91cd\u8003\u8651\u3002\",\"divinationExplain\":\"\u6cfd\u6c34\u56f0\uff08\u56f0\u5366\uff09\u56f0\u5883\u6c42\u901a\",\"divinationLevel\":\"\u4e2d\u4e0a\u5366\",\"divinationName\":\"\u56f0\u5366\",\"id\":1,\"making\":\"\u806a\u660e\u667a\u6167\uff0c\u4f46\u6000\u624d\u4e0d\u9047\u3002\u82e5\u4e0d\u56e0\u56f0\u5883\u800c\u5931\u53bb\u4fe1\u5fc3\uff0c\u575a\u6301\u52aa\u529b\u4e0a\u8fdb\uff0c\u653e\u5f03\u4fa5\u5e78\u5fc3\u7406\uff0c\u9532\u800c\u4e0d\u820d\uff0c\u867d\u4e0d\u4e00\u5b9a\u80fd\u5b88\u5168\u5b9e\u73b0\u81ea\u5df1\u7684\u7406\u60f3\uff0c\u4f46\u7ec8\u4f1a\u6709\u6240\u6210\u3002\",\"nomenclature\":\"\u6b32\u901f\u5219\u4e0d\u8fbe\u3002\u5e94\u4ee5\u8c26\u865a\u7684\u6001\u5ea6\uff0c\u7f13\u6162\u524d\u8fdb\uff0c\u5c24\u5e94\u6709\u575a\u5b9a\u7684\u5fd7\u5411\uff0c\u552f\u6709\u5fd7\u624d\u80fd\u4fc3\u6210\u4e8b\u4e1a\u7684\u6210\u529f\u3002\",\"work\":\"\u5883\u51b5\u5341\u5206\u4e0d\u4f73\uff0c\u906d\u53d7\u5230\u5f88\u5927\u7684\u56f0\u96be\u3002\u4eba\u751f\u9762\u4e34\u5de8\u5927\u7684\u8003\u9a8c\uff0c\u5982\u91c7\u53d6\u4e0d\u6b63\u5f53\u7684\u624b\u6bb5\uff0c\u4f1a\u6108\u9677\u6108\u6df1\u3002\u76f8\u53cd\uff0c\u5982\u8eab\u9677\u56f0\u9006\u5883\u5730\u800c\u4e0d\u5931\u8282\u64cd\uff0c\u81ea\u52c9\u81ea\u575a\uff0c\u6cf0\u7136\u5904\u4e4b\u3002\u4e0d\u5931\u5176\u5fd7\u3002\u7ec8\u80fd\u6210\u4e8b\u3002\",\"iconoclasm\":\"\u65f6\u8fd0\u4e0d\u6765\u597d\u4f24\u6000\uff0c\u64ae\u4e0a\u62bc\u53bb\u628a\u68af\u62ac\uff0c\u4e00\u7b52\u866b\u7ffc\u65e0\u5230\u624b\uff0c\u8f6c\u4e86\u4e0a\u53bb\u4e0b\u4e0d\u6765\u3002\u8fd9\u4e2a\u5366\u662f\u5f02\u5366\uff08\u4e0b\u574e\u4e0a\u5151\uff09\u76f8\u53e0\u3002\u5151\u4e3a\u9634\u4e3a\u6cfd\u55bb\u60a6\uff1b\u574e\u4e3a\u9633\u4e3a\u6c34\u55bb\u9669\u3002\u6cfd\u6c34\u56f0\uff0c\u9677\u5165\u56f0\u5883\uff0c\u624d\u667a\u96be\u4ee5\u65bd\u5c55\uff0c\u4ecd\u575a\u5b88\u6b63\u9053\uff0c\u81ea\u5f97\u5176\u4e50\uff0c\u5fc5\u53ef\u6210\u4e8b\uff0c\u6446\u8131\u56f0\u5883\u3002\"}";
    /**
     * The adapter holds this same list by reference, so rebuilding it in place changes what the
     * RecyclerView shows.
     */
    public List<GuaItem> items = new ArrayList<>();
    /**
     * Filled in the same order as guaTitles, so index i of each list belongs to the same section.
     */
    public List<String> guaTexts = new ArrayList<>();
    public GuaAdapter adapter;

    /**
     * Seven section titles. Titles and texts are paired by index, so this order must match the
     * getter order in buildGuaItems.
     */
    public static final String[] guaTitles = {
            "象日",
            "事业",
            "经商",
            "求名",
            "外出",
            "婚恋",
            "决策",
    };

    @Override
    public ActivityGuaXiangBinding inflateBinding() {
        return ActivityGuaXiangBinding.inflate(getLayoutInflater());
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Clears both lists first so that a second call rebuilds rather than appends. divination must
     * be non-null before calling.
     */
    public final void buildGuaItems() {
        items.clear();
        guaTexts.clear();
        Collections.addAll(guaTexts,
                divination.getIconoclasm(),
                divination.getWork(),
                divination.getBusiness(),
                divination.getNomenclature(),
                divination.getGoout(),
                divination.getDating(),
                divination.getMaking()
        );

        // With seven titles, this adds seven text rows of type 0 at indices 0 to 6.
        for (int i = 0; i < guaTitles.length; i++) {
            GuaItem guaItem = new GuaItem(0);
            GuaBean guaBean = new GuaBean(guaTitles[i], guaTexts.get(i));
            guaItem.setGuaBean(guaBean);
            items.add(guaItem);
        }

        // 广告行插在第二个位置
        GuaItem guaItem = new GuaItem(1);
        // Inserting at index 1 shifts the text rows along, giving eight rows: the first section,
        // the ad, then the other six. Type 1 selects the ad layout in GuaAdapter.
        items.add(1, guaItem);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.header.ivBack.setOnClickListener(this::onBackClick);

        divination = (Divination) getIntent().getSerializableExtra("gua");
        if (divination == null) {
            divination = MyGson.fromJson(defaultDivinationJson, Divination.class);
        }


        // If the fallback JSON also fails to parse, this returns before any adapter is created, so
        // the list stays empty and onDestroy finds adapter null.
        if (divination == null) {
            return;
        }

        setTextSize(binding.header.tvRight, 14);
        setText(binding.header.tvTitle, divination.getDivinationName());
        setText(binding.header.tvExplain, divination.getDivinationExplain());
        setText(binding.header.tvRight, divination.getDivinationLevel());


        // On screens without a notch, the title bar grows by the status bar height and gets that
        // height as top padding, so its content sits below the status bar. For example, a 48px bar
        // with a 24px status bar becomes 72px with 24px top padding.
        if (!LiuhaiScreen.isLiuhaiScreen(this)) {
            // The cast requires the title bar's parent to be a FrameLayout.
            FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) binding.header.titleBarLayout.getLayoutParams();
            linearParams.height += ScreenUtils.getStatusBarHeight();
            binding.header.titleBarLayout.setLayoutParams(linearParams);
            binding.header.titleBarLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        }

        // The items must exist before the adapter is created, since GuaAdapter keeps the list it
        // is given rather than copying it.
        buildGuaItems();
        final LinearLayoutManager jLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(jLayoutManager);
        adapter = new GuaAdapter(items);
        adapter.bindToRecyclerView(binding.recyclerView);
    }

    @Override
    public void onDestroy() {
        // adapter is null when initView returned early.
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroy();
    }

    /**
     * Maps each row's item type to a layout registered in the constructor. It binds title and
     * content text only for type 0 rows; ad rows receive only what the base convert does.
     */
    public class GuaAdapter extends BaseItemAdapter {
        public List items;

        public GuaAdapter(List items) {
            this.items = items;
            //添加对于 type 的判断  传入不同的布局

            //文本行
            addItemType(0, R.layout.gua_xiang_item);
            //广告
            addItemType(1, R.layout.item_gua_ad);
        }

        /**
         * 需要填充数据的时候被回调的方法
         */
        @Override
        public void convert(BaseViewHolder2 holder, int position) {
            GuaItem guaItem = (GuaItem) items.get(position);
            // The holder's view type came from getItemViewType for this same position, so it
            // matches guaItem's type.
            if (holder.getItemViewType() == 0) {
                GuaBean guaBean = guaItem.getGuaBean();
                holder.setText(R.id.tv_gua_title, guaBean.getGuaTitle());
                holder.setText(R.id.tv_gua_content, guaBean.getGuaContent());
            }
            // The base convert still runs for both row types after the text is set.
            super.convert(holder, position);
        }

        @Override
        public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            // Looks up the layout registered for this viewType through addItemType in the
            // constructor.
            View view = LayoutInflater.from(parent.getContext()).inflate((Integer) layouts.get(viewType), parent, false);
            return new BaseViewHolder2(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        @Override
        public int getItemViewType(int position) {
            // The type stored in each GuaItem (0 for text, 1 for ad) drives both layout choice and
            // binding.
            return ((GuaItem) items.get(position)).getItemType();
        }

        public void release() {
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // All binding is delegated to convert. The cast holds because onCreateViewHolder above
            // creates only BaseViewHolder2 holders.
            convert((BaseViewHolder2) holder, position);
        }
    }

    /**
     * Holds one section's title and text. As a non-static inner class, each instance keeps a
     * reference to the activity.
     */
    public class GuaBean {
        public String guaTitle;
        public String guaContent;

        public GuaBean(String guaTitle, String guaContent) {
            this.guaTitle = guaTitle;
            this.guaContent = guaContent;
        }

        public String getGuaContent() {
            return guaContent;
        }

        public String getGuaTitle() {
            return guaTitle;
        }

        @Override
        public String toString() {
            return "GuaBean{" +
                    "guaTitle='" + guaTitle + '\'' +
                    ", guaContent='" + guaContent + '\'' +
                    '}';
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the status bar color is restored after returning from
        // another screen.
        setLightStateMode(R.color.color_F5F3EF);
    }

    public final void setupStatusBar() {
        // When RomUtils reports the ROM name compared below, a ROM-specific call sets dark status
        // bar text. Every other ROM uses the generic ScreenUtils light mode.
        String board = RomUtils.getRomName();
        boolean isOBB = "OPPO".equals(board);
        if (isOBB) {
            BaseActivity.setOPPOStatusTextColor(true, this);
        } else {
            ScreenUtils.setStatusBarLightMode(this, true);
        }
    }

    @Override
    public void setContentViewBefore() {
        // Applies the status bar text mode from the base activity's hook that runs before the
        // content view.
        setupStatusBar();
    }
}
