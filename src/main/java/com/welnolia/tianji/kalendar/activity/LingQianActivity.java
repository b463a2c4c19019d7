/*
 * Shows the text of one numbered slip. The "sign" number, a "type" index into the gold arrays, an
 * "action" mode, and an optional prepared "datas" list arrive as extras. A non-empty "datas" list
 * is shown directly; otherwise the slip is read from AppDb by number and its JSON text is parsed
 * into lines. In "kan" mode the action button opens MainActivity; in any other mode it finishes
 * with result 222.
 */
package com.welnolia.tianji.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.LingQian;
import com.common.db.AppDb;
import com.common.util.AppUserUtils;
import com.common.util.gson.GsonUtils;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;

import app.databinding.LingQianActivityBinding;

import adapter.LingQianAdapter;

import java.util.ArrayList;
import java.util.List;

import utils.ListUtils;

public class LingQianActivity extends BaseActivity<LingQianActivityBinding> {

    public LingQianAdapter adapter;
    /**
     * Slip number; it is shown through AppUserUtils.getD and passed to loadFortune as a string,
     * which parses it back into the database key.
     */
    public int sign;
    /**
     * Picks the same position in both the gold_pinyin and gold_name arrays, so it must be below
     * their length.
     */
    public int type;
    public String action;
    public String[] goldPinyin;

    public List<String> items = new ArrayList<>();

    public boolean shown = false;
    public boolean clicked = false;
    public boolean loaded = false;
    public boolean refreshed = false;

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public LingQianActivityBinding inflateBinding() {
        return LingQianActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setLightStateMode(R.color.color_fed106);
        List<String> datas=null;
        Intent intent = getIntent();
        if(intent!=null){
            sign = intent.getIntExtra("sign", 0);
            type = intent.getIntExtra("type", 0);
            action = intent.getStringExtra("action");
            datas = intent.getStringArrayListExtra("datas");
        }

        // Resources are read through the App instance, not this activity.
        goldPinyin = App.getInstance().getResources().getStringArray(R.array.gold_pinyin);
        String[] gold = App.getInstance().getResources().getStringArray(R.array.gold_name);
        String string = goldPinyin[type];
        String title = gold[type];

        // Calling equals on the literal means a null action simply takes the non-"kan" title.
        if ("kan".equals(action)) {
            Ui.setText(binding.titleBar.titleText, title + "看签");
        } else {
            Ui.setText(binding.titleBar.titleText, title + "解签");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new LingQianAdapter(this, R.layout.item_lq, items);
        adapter.bindToRecyclerView(binding.recyclerView);
        // A prepared list from the caller takes priority; the database is consulted only when none
        // was passed or it is empty.
        if(ListUtils.isNotEmpty(datas)){
            showFortune(datas);
        }else{
            loadFortune(string, action, sign + "");
        }

        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        binding.actionButton.setOnClickListener(this::onActionClick);
    }

    private void onActionClick(View view) {
        if ("kan".equals(action)) {
            // Opens MainActivity with "TargetFragment" set to "Main" and "frmPos" set to 1, and
            // leaves this screen open.
            ActivityUtils.startActivity((new Intent(this, MainActivity.class))
                    .putExtra("TargetFragment", "Main")
                    .putExtra("frmPos", 1));
        } else {
            finishWithResult();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a screen started with request code 111 returns 222, this screen reports 212 to its
        // own caller and closes.
        if (requestCode == 111 && resultCode == 222) {
            setResult(212, new Intent());
            finish();
        }
    }

    public final void finishWithResult() {
        // Result 222 with an empty intent is what the button labelled "再抽一签" in onResume returns
        // to the caller.
        setResult(222, new Intent());
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The mode-dependent tip and button text are reapplied on every resume.
        if ("kan".equals(action)) {
            Ui.setVisibility(binding.kanTipView, View.VISIBLE);
            Ui.setVisibility(binding.actionText, View.GONE);
        } else {
            Ui.setVisibility(binding.kanTipView, View.GONE);
            Ui.setVisibility(binding.actionText, View.VISIBLE);
            Ui.setText(binding.actionText, "再抽一签");
        }
    }

    public final void showFortune(List<String> listStr) {
        // The first line is either plain content or "content|suffix". For "X|Y", the title becomes
        // "第" + getD(sign) + "签Y" and the content becomes X. The pipe is escaped because split
        // takes a regex.
        if (listStr.get(0).contains("|")) {
            Ui.setText(binding.signTitleText, "第" + AppUserUtils.getD(sign) + "签" + listStr.get(0).split("\\|")[1]);
            Ui.setText(binding.signContentText, listStr.get(0).split("\\|")[0]);
        } else {
            Ui.setText(binding.signTitleText, "第" + AppUserUtils.getD(sign) + "签");
            Ui.setText(binding.signContentText, listStr.get(0));
        }
        // The lines after the first fill the list; with a single line, the list keeps whatever
        // items it already had.
        if (listStr.size() > 1) {
            List<String> temp = listStr.subList(1, listStr.size());
            items.clear();
            items.addAll(temp);
            adapter.setNewData(items);
        }
    }

    public final void loadFortune(String type, String action, String sign) {
        // The record is fetched by slip number. Action "jie" reads getJq, and any other action
        // reads getKq.
        LingQian lingQian = AppDb.getInstance(this).mLingqianDao().getData(Integer.parseInt(sign));
        String data;
        if (action.equals("jie")) {
            data = lingQian.getJq();
        } else {
            data = lingQian.getKq();
        }
        // Empty slip data leaves the title, content and list untouched; otherwise the JSON array
        // of strings is parsed into lines for showFortune.
        if (!TextUtils.isEmpty(data)) {
            showFortune(GsonUtils.jsonToList(data, String.class));
        }
    }
}
