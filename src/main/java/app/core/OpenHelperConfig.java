/*
 * Holds the settings for an open helper as given, with no checks: a context, a key, an event
 * listener and a background flag.
 */
package app.core;

import android.content.Context;

public class OpenHelperConfig {
    public Context context; //包含的context
    public String key;
    public BaseEvent eventListener;
    public boolean isBg;

    /**
     *
     * @param context 上下文
     */
    public OpenHelperConfig(Context context, String key, BaseEvent eventListener,boolean isBg){
        this.context = context;
        this.key = key;
        this.eventListener = eventListener;
        this.isBg = isBg;
    }
}
