package com.zalsator.mrys.activity;

import static com.zalsator.mrys.AppTestSupport.grantPermissions;
import static com.zalsator.mrys.AppTestSupport.signIn;
import static com.zalsator.mrys.AppTestSupport.texts;
import static com.zalsator.mrys.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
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
        settle(() -> ((RecyclerArrayAdapter) list.getAdapter()).getCount() >= 3);
        // newest first: the oldest flows stay at the end, whatever withdrawals other tests made
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(() -> texts(list).contains("没有更多了"));
        List<String> rows = texts(list).stream().filter(t -> !t.matches("\\d{4}-.*")).collect(Collectors.toList());
        assertEquals(Arrays.asList("收入", "订单结算 T20003", "+15.92", "支出", "提现", "-50", "收入", "订单结算 T20005", "+19.8", "没有更多了"),
                rows.subList(rows.size() - 10, rows.size()));

        flows.findViewById(R.id.back).performClick();
        assertTrue(flows.isFinishing());
    }

    /** Runs the clock on (the list loads after a delay) until the condition holds. */
    private static void settle(Callable<Boolean> condition) throws Exception {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
