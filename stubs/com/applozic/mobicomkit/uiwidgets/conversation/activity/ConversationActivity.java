// Stand-in for the Applozic chat SDK's ConversationActivity (the SDK is not served by any registry here
// and its chat service can't be reached, so no messages can be exchanged): a plain screen, built in code,
// that shows whom the conversation is with, from the extras its callers put in the Intent.
package com.applozic.mobicomkit.uiwidgets.conversation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConversationActivity extends Activity {

    private static final String USER_ID = "userId";
    private static final String DISPLAY_NAME = "displayName";
    private static final String CONVERSATION_ID = "CONVERSATION_ID";
    private static final String CONTEXT_BASED_CHAT = "contextBasedChat";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String userId = intent.getStringExtra(USER_ID);
        String displayName = intent.getStringExtra(DISPLAY_NAME);

        String with;
        if (!TextUtils.isEmpty(displayName)) {
            with = displayName;
        } else if (!TextUtils.isEmpty(userId)) {
            with = "user " + userId;
        } else {
            with = null;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setText(with != null ? "Chat with " + with : "No conversation selected");
        root.addView(title);
        if (userId != null) {
            addLine(root, "User id: " + userId);
        }
        if (intent.hasExtra(CONVERSATION_ID)) {
            addLine(root, "Conversation: " + intent.getSerializableExtra(CONVERSATION_ID));
        }
        if (intent.getBooleanExtra(CONTEXT_BASED_CHAT, false)) {
            addLine(root, "Context-based chat");
        }
        setTitle(title.getText());
        setContentView(root);
    }

    private void addLine(LinearLayout root, String text) {
        TextView line = new TextView(this);
        line.setText(text);
        root.addView(line);
    }
}
