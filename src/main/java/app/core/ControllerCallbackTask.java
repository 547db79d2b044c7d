/*
 * Runnable that hands the stored map and callback to the controller's a_30 target, and does
 * nothing when that target is null.
 */
package app.core;

import java.util.Map;

public final class ControllerCallbackTask implements Runnable {

    public com.ironsource.sdk.controller.g controller;
    
    public Map map;
    
    public com.ironsource.sdk.j.e callback;
    
    public ControllerCallbackTask(com.ironsource.sdk.controller.g controller1, Map map1, com.ironsource.sdk.j.e callback1)
    {
        controller = controller1;
        map = map1;
        callback = callback1;
    }

	@Override
	public final void run() {
		// The target is read when the task runs, not when it is built, so a value set or cleared
		// in between takes effect.
		com.ironsource.sdk.controller.m target = controller.a_30;
		if (target != null)
		{
			target.a(map, callback);
		}
	}
	
}
