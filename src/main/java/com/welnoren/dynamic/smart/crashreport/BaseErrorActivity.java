package com.welnoren.dynamic.smart.crashreport;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;

import kotlin.ExceptionsKt;

/**
 * The crash-report screen. reportError opens it, in its own process, with the error's message and
 * stack trace, what was going on, and the activity to return to.
 */
public class BaseErrorActivity extends AppCompatActivity {
    public static final String EXTRA_ERROR_INFO = "error_info";
    public static final String EXTRA_MESSAGE = "error_message";
    public static final String EXTRA_STACK_TRACE = "error_stack_trace";
    public static final String EXTRA_RETURN_ACTIVITY = "return_activity";

    public static final Companion Companion = new Companion();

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
                    .putExtra(EXTRA_RETURN_ACTIVITY, returnActivity != null ? returnActivity.getName() : null)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
