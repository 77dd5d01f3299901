/*
 * Sends the text typed in the content field to the server as feedback when submit is tapped. Once
 * the server accepts it, onDone toasts the mine_feedback_done string and closes the screen.
 */
package com.cydefen.youche.modules.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.cydefen.youche.R;

/**
 * Feedback: a message from the user, stored on the server.
 */
public class FeedbackActivity extends PersonActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initTitle(findViewById(R.id.title));
        final EditText content = (EditText) findViewById(R.id.content);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is sent as typed, untrimmed; no check on length or emptiness is made
                // here.
                mPresenter.feedback(content.getText().toString());
            }
        });
    }

    @Override
    public void onDone() {
        // showError is only a toast, so it also carries this success message.
        showError(getString(R.string.mine_feedback_done));
        finish();
    }
}
