/*
 * Drives the team screen as the demo account, with the count and inviter extras the mine tab
 * passes. The first test walks the join-time and member-count sorts, the two level tabs with a
 * stale reply ignored, and the level filter popup, then opens a member's card. The second checks
 * that the search screen refuses an empty name and matches by name or invite code. The local
 * settle helper waits until the adapter holds exactly the given names and the laid-out rows match
 * their start, so each step checks both count and order.
 */
package com.zalsator.mrys.activity;

import static com.zalsator.mrys.AppTestSupport.grantPermissions;
import static com.zalsator.mrys.AppTestSupport.recycler;
import static com.zalsator.mrys.AppTestSupport.signIn;
import static com.zalsator.mrys.AppTestSupport.started;
import static com.zalsator.mrys.AppTestSupport.text;
import static com.zalsator.mrys.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.R;
import com.zalsator.mrys.utils.TeamItamActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The team as the mine tab opens it: levels, sorts, the level filter, a member, the search. */
@RunWith(RobolectricTestRunner.class)
public class TuanDuiActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void filtersAndSortsOrderTheTeamAndAMemberOpens() throws Exception {
        grantPermissions();
        signIn("demo-token-1001");
        Bundle extras = new Bundle();
        extras.putString("renshu", "3");
        // The inviter line shows this value; the second test omits renshu and reads 0 in the count
        // field.
        extras.putString("weixin", "yuejie_wx");
        TuanDuiActivity team = Robolectric.buildActivity(TuanDuiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TuanDuiActivity.class).putExtras(extras)).setup().get();
        // Default order of the three A-level members; the label counts all three.
        settle(team, R.id.t_d_recycle, "阿明", "朵朵", "大海");
        assertEquals("A级：3", text(team, R.id.t_d_fen_lei_ren_shu));
        assertEquals("邀请人：yuejie_wx", text(team, R.id.t_d_yaoqingren));

        // The join-time sort reverses the default order and turns its label red. The member-count
        // sort gives one order on the first tap and a different one on the second.
        team.findViewById(R.id.t_d_jiarushijian_layout).performClick();
        settle(team, R.id.t_d_recycle, "大海", "朵朵", "阿明");
        assertEquals(team.getResources().getColor(R.color.red_moren), ((TextView) team.findViewById(R.id.t_d_jiarushijian)).getCurrentTextColor());
        team.findViewById(R.id.t_d_tunfenrenshu_layout).performClick();
        settle(team, R.id.t_d_recycle, "阿明", "朵朵", "大海");
        // rows reads only laid-out rows, so index 0 is the top row's member-count text.
        assertEquals("豚粉数1", rows(team, R.id.t_d_recycle, R.id.team_item_renshu).get(0));
        team.findViewById(R.id.t_d_tunfenrenshu_layout).performClick();
        settle(team, R.id.t_d_recycle, "朵朵", "大海", "阿明");

        // The other level tab shows the single B-level member and updates the label to match.
        team.findViewById(R.id.t_d_putong).performClick();
        settle(team, R.id.t_d_recycle, "小鱼");
        assertEquals("B级：1", text(team, R.id.t_d_fen_lei_ren_shu));

        team.findViewById(R.id.t_d_tiegan).performClick();
        settle(team, R.id.t_d_recycle, "朵朵", "大海", "阿明");
        // Two taps before either answer: only the latter's rows are shown.
        team.findViewById(R.id.t_d_putong).performClick();
        team.findViewById(R.id.t_d_tiegan).performClick();
        // As in the search test, nothing marks a dropped reply, so 1.5 seconds pass. The label
        // must still show the A level of the later tap.
        long until = System.currentTimeMillis() + 1500;
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() > until);
        assertEquals("A级：3", text(team, R.id.t_d_fen_lei_ren_shu));
        team.findViewById(R.id.t_d_shaixuan_layout).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The filter popup lists five choices; popup_vip narrows the list to two members and puts
        // its name on the filter label.
        assertEquals(Arrays.asList("全部", "黄金", "铂金", "钻石", "王者"), texts(popup));
        popup.findViewById(R.id.popup_vip).performClick();
        settle(team, R.id.t_d_recycle, "大海", "阿明");
        assertEquals("黄金", text(team, R.id.t_d_shaixuan));
        assertEquals("A级：2", text(team, R.id.t_d_fen_lei_ren_shu));

        // After the filter, the first laid-out row is 大海, and tapping it starts TeamItamActivity.
        // The card built from that intent shows the invite code, name and WeChat id, and the join
        // line starts with its five-character label.
        list(team, R.id.t_d_recycle).getChildAt(0).performClick();
        Intent member = started(team, TeamItamActivity.class);
        TeamItamActivity card = Robolectric.buildActivity(TeamItamActivity.class, member).setup().get();
        assertEquals("邀请码：YX1004", text(card, R.id.shouquan_yaoqingma));
        assertEquals("大海", text(card, R.id.shouquan_name));
        assertEquals("dahai_wx", text(card, R.id.weixinhao));
        assertEquals("加入时间：", text(card, R.id.shijian).substring(0, 5));
    }

    @Test
    public void searchFindsMembersOfBothLevelsByText() throws Exception {
        grantPermissions();
        signIn("demo-token-1001");
        Bundle extras = new Bundle();
        extras.putString("weixin", "yuejie_wx");
        TuanDuiActivity team = Robolectric.buildActivity(TuanDuiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TuanDuiActivity.class).putExtras(extras)).setup().get();
        assertEquals("0", text(team, R.id.t_d_renshu));
        team.findViewById(R.id.t_d_search_key).performClick();
        Intent intent = shadowOf(team).getNextStartedActivity();
        TuanDuiSearchActivity search = Robolectric.buildActivity(TuanDuiSearchActivity.class, intent).setup().get();

        // An empty name is refused with a toast. The fragment 鱼 finds only the B-level member,
        // while the invite-code prefix YX100 matches members of both levels.
        search.findViewById(R.id.t_d_search_search).performClick();
        assertEquals("请输入您要搜索的用户名", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.t_d_search_key_edit)).setText("鱼");
        search.findViewById(R.id.t_d_search_search).performClick();
        settle(search, R.id.t_d_search_recycler, "小鱼");

        ((EditText) search.findViewById(R.id.t_d_search_key_edit)).setText("YX100");
        search.findViewById(R.id.t_d_search_search).performClick();
        settle(search, R.id.t_d_search_recycler, "阿明", "朵朵", "大海", "小鱼");
        RecyclerView list = list(search, R.id.t_d_search_recycler);
        // Adjacent rows must be exactly 10 pixels apart.
        assertEquals(10, list.getChildAt(1).getTop() - list.getChildAt(0).getBottom());
    }

    /** Runs the clock on (the list loads after a delay) until the list holds these names, the shown rows first. */
    private static void settle(Activity activity, int list, String... names) throws Exception {
        AppTestSupport.settle(() -> {
            List<String> shown = rows(activity, list, R.id.team_item_name);
            // Matching the count exactly stops a longer stale list from passing. Comparing the
            // shown rows with the start of names allows for rows beyond the visible area. The
            // non-empty check matters because an empty sublist would always be equal.
            return ((RecyclerArrayAdapter) list(activity, list).getAdapter()).getCount() == names.length
                    && !shown.isEmpty() && shown.equals(Arrays.asList(names).subList(0, shown.size()));
        });
    }

    private static RecyclerView list(Activity activity, int id) {
        return recycler(activity.findViewById(id));
    }

    private static List<String> rows(Activity activity, int list, int id) {
        List<String> out = new ArrayList<>();
        RecyclerView recycler = list(activity, list);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // Children that lack the view are skipped, so the result holds only the texts that
            // exist.
            TextView text = recycler.getChildAt(i).findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }
}
