package com.selsavex.android.ui.replies;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsavex.android.AppTestCase;
import com.selsavex.android.R;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.CreateReplyParams;
import com.selsavex.android.data.model.CreateRequestParams;
import com.selsavex.android.data.model.RequestListParams;
import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;

import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * Data and screen helpers of the reply and chat tests: requests and replies made through the app's
 * own data layer, the drawer screen started as the splash opens it.
 */
public abstract class ReplyTestCase extends AppTestCase {

    /**
     * Runs what the test left on the main looper: ButterKnife's click listeners are off after a
     * click until a task they post runs, in a static flag that outlives the test.
     */
    /** Clicks the view as the user does and lets the main looper run. */
    protected static void click(View view) {
        view.performClick();
        waitUntil(() -> true);
    }

    /** Makes the user the app's signed-in user, as a login does. */
    protected static void actAs(UserEntity u) {
        dataManager().updateUserInfo(u.getPhoneNo(), u.getUserId(), u.getUserTypeId(), u.getLoginTypeId(),
                DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER, u.getFirstName(), u.getEmailId(),
                u.getImageUrl(), u.getCesNumber(), u.getTitle());
    }

    /** Posts a condo request with a unique description as the buyer and returns its id. */
    protected static long postRequest(UserEntity buyer, String description) {
        CreateRequestParams p = new CreateRequestParams();
        p.setActive(true);
        p.setPropertyType(1);
        p.setDistrict(9);
        p.setBedRooms(3);
        p.setPrice(4);
        p.setDescription(description);
        p.setPostedBy(buyer.getUserId());
        assertEquals("Success", dataManager().doCreateRequest(p).blockingFirst().getStatus());
        RequestListParams q = new RequestListParams();
        q.setFirstNode(0L);
        q.setLastNode(1L);
        q.setPageFrom(1L);
        q.setSearchKeyWord(description);
        return dataManager().getRequestList(q).blockingFirst().getResults().get(0).getTopicId();
    }

    /** Replies to the request as the agent and returns the reply's id. */
    protected static long postReply(UserEntity agent, long requestId, String text, String... images) {
        CreateReplyParams.ReplyTopicBean t = new CreateReplyParams.ReplyTopicBean();
        t.setTopicId((int) requestId);
        t.setRepliedBy(agent.getUserId().intValue());
        t.setTopicReplyDescription(text);
        t.setZipCode("238801");
        t.setLocation("Orchard Road");
        t.setLatitude("1.3048");
        t.setLongitude("103.8318");
        CreateReplyParams p = new CreateReplyParams();
        p.setReplyTopic(t);
        p.setImages(Arrays.asList(images));
        assertEquals("Success", dataManager().doCreateReply(p).blockingFirst().getStatus());
        return dataManager().getRequestDetails(requestId, agent.getUserId()).blockingFirst().getResults()
                .getReply().get(0).getReplies().getUserReplies().getTopicReplyId();
    }

    /** Starts the app as the platform does for the signed-in user: the drawer screen. */
    protected static SideNavigationActivity drawer() {
        dataManager().setFirstTimeUser(true);   // the guide was seen
        Intent next = startApp();
        assertEquals(SideNavigationActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SideNavigationActivity.class, next).setup().get();
    }

    /** Picks a drawer item and returns the screen it put in the root view. */
    protected static Fragment open(SideNavigationActivity host, int item) {
        android.support.design.widget.NavigationView nav = host.findViewById(R.id.navigation_view);
        nav.getMenu().performIdentifierAction(item, 0);
        waitUntil(() -> true);
        return host.getSupportFragmentManager().findFragmentById(R.id.cl_root_view);
    }

    /** Lays the list out again and returns the view at the adapter position, scrolled into sight. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether a text view of the screen (a snackbar's too) shows the text. */
    protected static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
