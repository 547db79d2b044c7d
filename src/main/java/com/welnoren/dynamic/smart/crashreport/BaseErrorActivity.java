package com.welnoren.dynamic.smart.crashreport;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dynamic.island.notify.android.BuildConfig;
import com.dynamic.island.notify.android.R;
import com.welnoren.dynamic.smart.databinding.ActivityErrorBinding;
import com.welnoren.dynamic.smart.utils.CommonAction;

import java.io.Serializable;

import app.shared.core.ActivityTracker;
import kotlin.ExceptionsKt;
import kotlin.Unit;

/**
 * The crash-report screen. reportError opens it, in its own process, with the error's message and
 * stack trace and what was going on (no caller names an activity to return to); it shows them with the device's details, takes a comment and
 * sends the report by e-mail.
 */
public class BaseErrorActivity extends AppCompatActivity {
    public static final String EXTRA_ERROR_INFO = "error_info";
    public static final String EXTRA_MESSAGE = "error_message";
    public static final String EXTRA_STACK_TRACE = "error_stack_trace";

    public static final Companion Companion = new Companion();

    public ActivityErrorBinding binding;
    private String title;

    /** What went wrong: the user's action, the request being served, and the message shown. */
    public static final class ErrorInfo implements Serializable {
        public final String userAction;
        public final String request;
        public final int message;

        public ErrorInfo(String userAction, String request, int message) {
            this.userAction = userAction;
            this.request = request;
            this.message = message;
        }
    }

    public static final class Companion {
        public void reportError(Context context, Throwable error, Class<?> returnActivity, ErrorInfo info) {
            Intent intent = new Intent(context, BaseErrorActivity.class)
                    .putExtra(EXTRA_ERROR_INFO, info)
                    .putExtra(EXTRA_MESSAGE, String.valueOf(error.getMessage()))
                    .putExtra(EXTRA_STACK_TRACE, ExceptionsKt.stackTraceToString(error))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityErrorBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        ErrorInfo info = (ErrorInfo) getIntent().getSerializableExtra(EXTRA_ERROR_INFO);
        ActivityTracker tracker = ActivityTracker.companion.getInstance();
        this.title = getString(info.message);
        this.binding.crashHeaderView.setTitle(this.title);
        this.binding.crashHeaderView.setLeftAction(new CommonAction(null, () -> {
            finish();
            return Unit.INSTANCE;
        }, 1));
        this.binding.errorMessageView.setText(getIntent().getStringExtra(EXTRA_MESSAGE));
        this.binding.errorInfoLabelsView.setText(R.string.txt_error_info_labels);
        this.binding.errorInfosView.setText(info.userAction + "\n" + info.request + "\n" + BuildConfig.VERSION_NAME
                + "\n" + tracker.sdkVersion + "\n" + tracker.deviceName);
        this.binding.errorView.setText(getIntent().getStringExtra(EXTRA_STACK_TRACE));
        this.binding.errorReportEmailButton.setOnClickListener(view -> sendReport());
    }

    /** Opens the e-mail app with the report: the user's comment, the details and the stack trace. */
    private void sendReport() {
        String subject = getString(R.string.app_name) + ": " + this.title;
        StringBuilder body = new StringBuilder().append(this.binding.errorCommentBox.getText()).append("\n\n")
                .append(this.binding.errorMessageView.getText()).append("\n\n");
        String[] labels = this.binding.errorInfoLabelsView.getText().toString().split("\n");
        String[] values = this.binding.errorInfosView.getText().toString().split("\n", -1);
        for (int i = 0; i < labels.length; i++) {
            body.append(labels[i]).append(' ').append(values[i]).append('\n');
        }
        body.append('\n').append(this.binding.errorView.getText());
        Uri uri = Uri.parse("mailto:" + Uri.encode(getString(R.string.email_feedback))
                + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body.toString()));
        startActivity(new Intent(Intent.ACTION_SENDTO, uri));
    }
}
