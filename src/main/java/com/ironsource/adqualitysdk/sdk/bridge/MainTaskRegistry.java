/*
 * Abstract singleton base for a registry that tracks activity state, holds a set of task
 * listeners, and relays start and stop notifications to one downstream listener. getInstance
 * lazily builds the concrete DefaultTaskRegistry through create, and subclasses supply init,
 * getActivity and isRunning. Listener methods are synchronized on the instance. getListeners hands
 * out a copy, so callers can iterate while others add or remove. The static counter and index are
 * shared values that each method advances modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

import app.core.DefaultTaskRegistry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public abstract class MainTaskRegistry implements MonitorListener {
    public static int counter;
    public static MainTaskRegistry instance;
    public static int index = 1;
    public static char[] decodeTable = {};
    /**
     * Target for forwarded start and stop calls; while it is null, forwardStart does nothing.
     */
    public MonitorListener downstream;
    public ForegroundMonitor monitor;
    public boolean started;
    /**
     * Because this is a set, adding the same listener twice keeps a single copy, and removing an
     * absent listener changes nothing.
     */
    public Set listeners;

    /**
     * Delegates to the private constructor; the byte marker does not affect the initial state,
     * which is not started and has an empty listener set.
     */
    public MainTaskRegistry(byte marker) {
        this();
    }

    private MainTaskRegistry() {
        this.started = false;
        this.listeners = new HashSet();
    }

    public abstract void init(Application app, Activity activity);

    public abstract Activity getActivity();

    public abstract boolean isRunning();

    /**
     * Always builds a new DefaultTaskRegistry; callers that want the shared instance go through
     * getInstance instead.
     */
    public static MainTaskRegistry create() {
        int next = index + 1;
        counter = next % 128;
        int parity = next % 2;
        MainTaskRegistry registry = new DefaultTaskRegistry((byte) 0);
        int after = index + 105;
        counter = after % 128;
        int afterParity = after % 2;
        return registry;
    }

    /**
     * Synchronized on the class, so concurrent first calls cannot both see a null instance and
     * build two.
     */
    public static synchronized MainTaskRegistry getInstance() {
        if (instance == null) {
            int next = counter + 97;
            index = next % 128;
            if (next % 2 == 0) {
                instance = create();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            instance = create();
        }
        MainTaskRegistry current = instance;
        int after = counter + 69;
        index = after % 128;
        int parity = after % 2;
        return current;
    }

    public final synchronized void addListener(final TaskRunnable listener) {
        int next = counter + 59;
        index = next % 128;
        if (next % 2 != 0) {
            listeners.add(listener);
            return;
        }
        listeners.add(listener);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final synchronized void removeListener(final TaskRunnable listener) {
        int next = counter + 73;
        index = next % 128;
        int parity = next % 2;
        listeners.remove(listener);
        int after = index + 15;
        counter = after % 128;
        if (after % 2 == 0) {
            return;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns a snapshot copied under the instance lock, so later listener changes do not affect
     * the returned list.
     */
    public final synchronized List getListeners() {
        ArrayList list = new ArrayList(listeners);
        int next = counter + 3;
        index = next % 128;
        int parity = next % 2;
        return list;
    }

    /**
     * Replaces any earlier downstream listener; setting null turns off forwarding for
     * forwardStart.
     */
    public final void setDownstream(final MonitorListener listener) {
        int current = counter;
        int next = current + 73;
        index = next % 128;
        int parity = next % 2;
        this.downstream = listener;
        if (parity != 0) {
            current += 101;
            index = current % 128;
            if (current % 2 == 0) {
                try {
                    int quotient = 82 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void forwardStart() {
        // Copying the field into a local lets the null check and the call see the same listener
        // even if the field is reassigned meanwhile.
        MonitorListener listener = this.downstream;
        if (listener != null) {
            int next = index + 81;
            counter = next % 128;
            int parity = next % 2;
            listener.forwardStart();
            int after = counter + 67;
            index = after % 128;
            int afterParity = after % 2;
        }
    }

    @Override
    public final void forwardStop() {
        int current = counter;
        int next = current + 93;
        index = next % 128;
        if (next % 2 != 0) {
            if (this.downstream == null) {
                return;
            }
        } else {
            MonitorListener listener = this.downstream;
            try {
                int quotient = 13 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (listener == null) {
                return;
            }
        }
        current += 85;
        index = current % 128;
        int parity = current % 2;
        this.downstream.forwardStop();
    }
}
