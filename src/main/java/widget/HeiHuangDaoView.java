package widget;

import android.widget.TextView;

import com.common.base.ui.Ui;

/**
 * Fills the 值神 section of the almanac explanation page: the duty god of the day with its
 * 黄道 (lucky) or 黑道 (unlucky) road, and what that god means.
 */
public class HeiHuangDaoView {

    private static final String[] GODS = {"青龙", "明堂", "天刑", "朱雀", "金匮", "天德", "白虎", "玉堂", "天牢", "玄武", "司命", "勾陈"};

    private static final String[] MEANINGS = {
            "青龙当值，吉星高照，宜办大事，出行、嫁娶、开业皆顺。",
            "明堂当值，贵人相助，宜求职、拜访、谋事。",
            "天刑当值，主刑伤是非，宜守不宜攻，忌诉讼争执。",
            "朱雀当值，主口舌纷争，宜谨言慎行，忌签约与争论。",
            "金匮当值，主财运与喜庆，宜纳财、嫁娶、置业。",
            "天德当值，福德临门，诸事多顺，宜祈福、修造。",
            "白虎当值，主凶险伤灾，宜安守，忌远行与动土。",
            "玉堂当值，主贵显安康，宜入宅、求学、会友。",
            "天牢当值，主阻滞束缚，宜静不宜动，忌开张与出行。",
            "玄武当值，主失窃与小人，宜防范，忌借贷与投机。",
            "司命当值，白天吉利，宜做事求成，夜间诸事宜缓。",
            "勾陈当值，主拖延纠缠，宜处理旧事，忌新开局面。"};

    /**
     * gong is the road (黄道 or 黑道), fei the god of the day; the god and its road go to nameView
     * and the meaning of the god to explainView.
     */
    public void bind(String gong, String fei, TextView nameView, TextView explainView) {
        Ui.setText(nameView, fei + "（" + gong + "）");
        for (int i = 0; i < GODS.length; i++) {
            if (GODS[i].equals(fei)) {
                Ui.setText(explainView, MEANINGS[i]);
                return;
            }
        }
        Ui.setText(explainView, gong.contains("黄") ? "黄道吉日，诸事多宜。" : "黑道日，诸事宜慎。");
    }
}
