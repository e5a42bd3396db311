/*
 * Checks the message screen as MainActivity's message button opens it for the signed-in demo user:
 * three tabs, each loading its own notices. A ViewPager keeps several pages laid out at once, so
 * shown picks the page whose left edge equals currentItem × width, and count and rows read only
 * that page's list. All three helpers give results only once the pager has been laid out.
 */
package com.zalsator.mrys.activity;

import static com.zalsator.mrys.AppTestSupport.grantPermissions;
import static com.zalsator.mrys.AppTestSupport.recycler;
import static com.zalsator.mrys.AppTestSupport.settle;
import static com.zalsator.mrys.AppTestSupport.signIn;
import static com.zalsator.mrys.AppTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zalsator.mrys.AppTestSupport;
import com.zalsator.mrys.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Messages from the home tab: sales commissions, after-sales and system notices, one tab each. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppTestSupport.backend();
    }

    @Test
    public void eachTabListsItsNotices() throws Exception {
        // Starting from MainActivity means the test uses the intent built by the real entry point,
        // not one made by hand.
        grantPermissions();
        signIn("demo-token-1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.message).performClick();
        Intent intent = started(main, MessageActivity.class);
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        ViewPager pager = messages.findViewById(R.id.message_viewpager);
        // Child 0 of the tab layout is the strip that holds the tab views, so its child 1 is the
        // second tab, 售后维权.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) messages.findViewById(R.id.message_tablayout)).getChildAt(0);
        assertEquals("售后维权", ((TextView) tabs.getChildAt(1)).getText().toString());

        // settle polls until the first page has loaded its four notices.
        settle(() -> count(pager) == 4);
        assertTrue(rows(pager, R.id.message_data_item_xiaoshou_yongjin).contains("获得销售佣金：7.35"));
        assertTrue(rows(pager, R.id.message_data_item_xiaoshou_dingdan).contains("订单号：T20001"));
        // the footer is a plain spacer: at the end of the last page 没有更多了 shows once
        RecyclerView list = shown(pager);
        // Scrolling to the last adapter position binds the footer, which only then shows its text.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(() -> AppTestSupport.texts(list).contains("没有更多了"));
        // A count of exactly one checks that the end text appears once only and is not repeated by
        // the spacer footer.
        assertEquals(1, Collections.frequency(AppTestSupport.texts(list), "没有更多了"));

        // After-sales rows reuse the commission row layout but show voided amounts, so this tab is
        // told apart by its texts.
        tabs.getChildAt(1).performClick();
        settle(() -> rows(pager, R.id.message_data_item_xiaoshou_yongjin).equals(Arrays.asList("失效佣金：14.7")));
        assertEquals(Arrays.asList("失效金额：49"), rows(pager, R.id.message_data_item_xiaoshou_jine));

        tabs.getChildAt(2).performClick();
        // System notices use their own row layout, so this waits on the two loaded notices and on
        // a row with the 主题 view.
        settle(() -> count(pager) == 2 && !rows(pager, R.id.message_xitong_item_xiaoshou_zhuti).isEmpty());
        assertEquals("提现规则更新：满10元即可提现", rows(pager, R.id.message_xitong_item_xiaoshou_zhuti).get(0));
    }

    /** The list of the selected page. */
    private static RecyclerView shown(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // For example, with currentItem 2 and a width of 480, this returns the child whose
            // left edge is 960. If no child matches, the method returns null.
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return recycler(pager.getChildAt(i));
            }
        }
        return null;
    }

    /** The messages loaded into the shown list. */
    private static int count(ViewPager pager) {
        // getCount counts the loaded data items only. Any header or footer the adapter adds is not
        // included, unlike getItemCount.
        return ((RecyclerArrayAdapter) shown(pager).getAdapter()).getCount();
    }

    /** The texts of view id in the rows the shown list has laid out. */
    private static List<String> rows(ViewPager pager, int id) {
        List<String> out = new ArrayList<>();
        RecyclerView recycler = shown(pager);
        for (int j = 0; j < recycler.getChildCount(); j++) {
            // Rows without this view, such as the footer or another row layout, return null and
            // are skipped.
            TextView text = recycler.getChildAt(j).findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }
}
