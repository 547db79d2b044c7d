/*
 * Called with a view through ﾒ. If s.ﾒ().ｋ() is true, it calls reference.ﾒ() and nothing else.
 * Otherwise, for a ViewGroup it may swap the group for the result of ix.g when the context is an
 * Activity, gets a layout-change listener from reference.i, and passes watcher, group and listener
 * to ix.c. A view that is not a ViewGroup is ignored. The static counters ix.a and ix.b step
 * modulo 128 along the way.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class ViewAttachListener implements com.ironsource.adqualitysdk.sdk.i.je {
                public com.ironsource.adqualitysdk.sdk.i.ix reference;
                public ViewAttachListener(com.ironsource.adqualitysdk.sdk.i.ix reference) {
                    this.reference = reference;
                }

                @Override
                public final void ﾒ(View view) {
                    // When ｋ() returns true, everything below is skipped and only reference.ﾒ()
                    // runs.
                    if (!com.ironsource.adqualitysdk.sdk.i.s.ﾒ().ｋ()) {
                        if (view instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) view;
                            // Only an Activity context brings in the content root; with any other
                            // context the group itself goes on to reference.i.
                            if (viewGroup.getContext() instanceof Activity) {
                                // android.R.id.content is the activity's content frame; its group
                                // is passed to ix.g along with the attached view.
                                ViewGroup content = (ViewGroup) ((Activity) viewGroup.getContext()).findViewById(android.R.id.content);
                                // Example: with ix.a at 0, step is 67, so ix.b becomes 67 and step
                                // is odd.
                                int step = com.ironsource.adqualitysdk.sdk.i.ix.a + 67;
                                com.ironsource.adqualitysdk.sdk.i.ix.b = step % 128;
                                boolean even = step % 2 == 0;
                                viewGroup = com.ironsource.adqualitysdk.sdk.i.ix.g(viewGroup, content);
                                if (even) {
                                    // throws on purpose
                                    int trap = 46 / 0;
                                }
                                int nextStep = com.ironsource.adqualitysdk.sdk.i.ix.a + 77;
                                com.ironsource.adqualitysdk.sdk.i.ix.b = nextStep % 128;
                                int nextParity = nextStep % 2;
                            }
                            com.ironsource.adqualitysdk.sdk.i.ix watcher = this.reference;
                            int step = com.ironsource.adqualitysdk.sdk.i.ix.a + 87;
                            com.ironsource.adqualitysdk.sdk.i.ix.b = step % 128;
                            boolean even = step % 2 == 0;
                            // The listener comes from the same group that is then passed to ix.c,
                            // so both calls see the swapped group when one was made.
                            View.OnLayoutChangeListener listener = watcher.i(viewGroup);
                            if (even) {
                                // throws on purpose
                                int trap = 16 / 0;
                            }
                            int nextStep = com.ironsource.adqualitysdk.sdk.i.ix.a + 47;
                            com.ironsource.adqualitysdk.sdk.i.ix.b = nextStep % 128;
                            int nextParity = nextStep % 2;
                            com.ironsource.adqualitysdk.sdk.i.ix.c(watcher, viewGroup, listener);
                            return;
                        }
                        return;
                    }
                    this.reference.ﾒ();
                }

                /**
                 * Ignores its view.
                 */
                @Override
                public final void ｋ(View view) {
                }
            }
