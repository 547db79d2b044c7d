/*
 * Provides the shared base for trackers: it keeps the application context, an adapter
 * configuration, a list of TimerHost listeners and a source string, while subclasses supply the
 * identity strings, state reset and event sending. The source is only ever replaced by a non-empty
 * value, so loadFromConfig can set a caller-given source first and let the configuration's result
 * override it. dispatchStart queries each registered listener and then posts a CacheClearTask for
 * this tracker to the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import app.core.CacheClearTask;
import app.core.ConfigCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class AbstractTracker implements Tracker {

    /**
     * Last non-empty source passed to setSource; it stays null until one arrives.
     */
    public String source;

    /**
     * Holds the application context rather than the given one, so the tracker does not keep an
     * Activity alive; the constructor's context must be non-null.
     */
    public Context appContext;

    public AdapterConfig config;

    /**
     * Raw list holding TimerHost entries; getListeners hands out copies of it.
     */
    public List listeners;

    public AbstractTracker(Context context, AdapterConfig config) {
        this.appContext = context.getApplicationContext();
        this.config = config;
        listeners = new ArrayList<TimerHost>();
        new JSONObject();
    }

    @Override
    public abstract String getStatus();

    @Override
    public abstract String getKey();

    @Override
    public abstract String getToken();

    @Override
    public abstract String getSourceId();

    @Override
    public abstract String getAppKey();

    @Override
    public abstract String getUrl();

    @Override
    public abstract void resetState();

    @Override
    public abstract String getVersion();

    @Override
    public abstract void sendEvent(String eventName, List<Object> eventParams);

    /**
     * The name is the subclass's source id.
     */
    public String getName() {
        return getSourceId();
    }

    /**
     * Returns a new list under this object's lock, so callers can change the result without
     * touching the tracker's own list.
     */
    public final synchronized List getListeners() {
        if (listeners != null) {
            return new ArrayList(listeners);
        }

        return new ArrayList<TimerHost>();
    }

    /**
     * Null or empty input is ignored, so an earlier source is kept.
     */
    public final synchronized void setSource(String source) {
        if (!TextUtils.isEmpty(source)) {
            this.source = source;
        }
    }

    public final Context getAppContext() {
        return appContext;
    }

    public final AdapterConfig getConfig() {
        return config;
    }

    public final void addListener(TimerHost confListener) {
        listeners.add(confListener);
    }

    public final void updateSource(String source) {
        setSource(source);
    }

    public final void loadFromConfig(String source, String versionKey, String versionCode) {
        setSource(source);
        // Runs after the first setSource, so a non-empty result from config.load overrides the
        // passed source, while an empty or null result leaves it in place.
        setSource(config.load(versionKey, versionCode, new ConfigCallback(this)));
    }

    @Override
    public final void dispatchStart() {
        for (TimerHost l : (List<TimerHost>) listeners) {
            l.getVersion();
            l.getStatus();
        }

        // Runs after every listener has been queried; the task is given this tracker.
        ThreadHelper.runOnMainThread(new CacheClearTask(this));
    }
}
