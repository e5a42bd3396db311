/*
 * Opens the income and expense list for the demo account and scrolls it to the end. It checks the
 * oldest three flows, each as a type, description and signed amount, followed by the end-of-list
 * marker. Back then finishes the screen.
 */
package com.zalsator.mrys.activity;

import static com.zalsator.mrys.AppTestSupport.grantPermissions;
import static com.zalsator.mrys.AppTestSupport.recycler;
import static com.zalsator.mrys.AppTestSupport.settle;
import static com.zalsator.mrys.AppTestSupport.signIn;
import static com.zalsator.mrys.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The income and expense flow of the account. */
@RunWith(RobolectricTestRunner.class)
public class SRActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void flowsListIncomeAndExpense() throws Exception {
        grantPermissions();
        signIn("demo-token-1001");
        SRActivity flows = Robolectric.buildActivity(SRActivity.class).setup().get();
        RecyclerView list = recycler(flows.findViewById(R.id.recyle));
        // At least three rows must arrive before scrolling so that a last position exists; settle
        // keeps polling until the adapter reaches that count.
        settle(() -> ((RecyclerArrayAdapter) list.getAdapter()).getCount() >= 3);
        // newest first: the oldest flows stay at the end, whatever withdrawals other tests made
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The end marker appears only once no further page follows, so the oldest rows are loaded
        // by then.
        settle(() -> texts(list).contains("没有更多了"));
        // Date lines, which start with four digits and a dash, are dropped because they vary. The
        // last ten remaining texts are then three rows of type, description and amount plus the
        // marker.
        List<String> rows = texts(list).stream().filter(t -> !t.matches("\\d{4}-.*")).collect(Collectors.toList());
        assertEquals(Arrays.asList("收入", "订单结算 T20003", "+15.92", "支出", "提现", "-50", "收入", "订单结算 T20005", "+19.8", "没有更多了"),
                rows.subList(rows.size() - 10, rows.size()));

        flows.findViewById(R.id.back).performClick();
        assertTrue(flows.isFinishing());
    }
}
