/*
 * Checks the order list as the mine tab opens it: the "isTeam" extra is "0" for the user's own
 * orders and "1" for the team's. The status tabs filter the list and change text colours. An
 * unknown token sends the user to LoginActivity. open signs in and grants permissions before
 * setup, because setup starts the first load. count reads the adapter's data count. rows reads the
 * visible texts in laid-out rows.
 */
package com.zalsator.mrys.activity;

import static com.zalsator.mrys.AppTestSupport.grantPermissions;
import static com.zalsator.mrys.AppTestSupport.recycler;
import static com.zalsator.mrys.AppTestSupport.settle;
import static com.zalsator.mrys.AppTestSupport.signIn;
import static com.zalsator.mrys.AppTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The order list as the mine tab opens it: status tabs, own or team orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void statusTabsFilterTheOwnOrders() throws Exception {
        OrderActivity orders = open("0");
        // The default tab shows all five of the demo user's own orders.
        settle(() -> count(orders) == 5);
        assertEquals("订单列表", ((TextView) orders.findViewById(R.id.commont_head_title)).getText().toString());

        // The third tab keeps T20003 and T20005. The selected tab's text turns white (0xffffffff)
        // and the first tab's turns grey (0xff565656).
        orders.findViewById(R.id.third).performClick();
        settle(() -> rows(orders, R.id.bianhao).equals(Arrays.asList("订单编号：T20003", "订单编号：T20005")));
        assertEquals(0xffffffff, ((TextView) orders.findViewById(R.id.third)).getCurrentTextColor());
        assertEquals(0xff565656, ((TextView) orders.findViewById(R.id.first)).getCurrentTextColor());
        assertEquals(Arrays.asList("奖励预估：15.92", "奖励预估：19.8"), rows(orders, R.id.jiangli));
        // Both orders in this tab show a received time.
        assertEquals(2, rows(orders, R.id.shouhuoshijian).size());

        orders.findViewById(R.id.fourth).performClick();
        settle(() -> rows(orders, R.id.bianhao).equals(Arrays.asList("订单编号：T20004")));
        // The fourth tab holds T20004 alone, and its row shows the 失效 marker.
        assertEquals(View.VISIBLE, list(orders).getChildAt(0).findViewById(R.id.shixiao).getVisibility());

        // Two taps before either answer: only the latter's orders are shown.
        orders.findViewById(R.id.third).performClick();
        // Two tab taps with no wait between them. After 1.5 seconds of real time, the count of 1
        // matches the fourth tab, not the third tab's two orders.
        orders.findViewById(R.id.fourth).performClick();
        long until = System.currentTimeMillis() + 1500;
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() > until);
        assertEquals(1, count(orders));
    }

    @Test
    public void teamSwitchListsTheTeamsOrders() throws Exception {
        OrderActivity orders = open("1");
        settle(() -> rows(orders, R.id.bianhao).equals(Arrays.asList("订单编号：T20006", "订单编号：T20007")));
    }

    @Test
    public void anExpiredSignInSendsToLogin() throws Exception {
        // The backend does not recognise this token, so the screen starts LoginActivity and loads
        // no orders.
        OrderActivity orders = open("0", "no-such-token");
        // peek leaves the intent in place, so started can still read it and check its target.
        settle(() -> shadowOf(orders).peekNextStartedActivity() != null);
        started(orders, LoginActivity.class);
        assertEquals(0, count(orders));
    }

    /**
     * The demo user's token, which has both own and team orders on the backend.
     */
    private static OrderActivity open(String isTeam) {
        return open(isTeam, "demo-token-1001");
    }

    private static OrderActivity open(String isTeam, String token) {
        grantPermissions();
        signIn(token);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("isTeam", isTeam);
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    private static RecyclerView list(OrderActivity activity) {
        return recycler(activity.findViewById(R.id.recycle));
    }

    private static int count(OrderActivity activity) {
        return ((RecyclerArrayAdapter) list(activity).getAdapter()).getCount();
    }

    /** The texts of view id in the shown rows, where that view is visible. */
    private static List<String> rows(OrderActivity activity, int id) {
        List<String> out = new ArrayList<>();
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            // Views hidden in a row are skipped. The size of the shouhuoshijian list is therefore
            // the number of rows that show it.
            if (text != null && text.getVisibility() == View.VISIBLE) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }
}
