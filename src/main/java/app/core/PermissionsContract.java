package app.core;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Contract for a multi-permission request. The result maps each permission name to whether it was
 * granted.
 */
public final class PermissionsContract extends ActivityResultContract {
    // Creates the permission request intent
    public static final PlatformCompat intentFactory = new PlatformCompat(null, 1);

    // Creates the Intent for requesting permissions, using the utility class
    @Override
    public Intent createIntent(Context context, Object obj) {
        String[] permissions = (String[]) obj;
        CoreUtils.checkNotNullParameter(context, "context");
        CoreUtils.checkNotNullParameter(permissions, "input");
        return intentFactory.createRequestPermissionsIntent(permissions);
    }

    // Checks if all permissions are already granted and returns a synchronous result if true
    @Override
    public FragmentCallbackAdapter getSynchronousResult(Context context, Object obj) {
        String[] permissions = (String[]) obj;
        CoreUtils.checkNotNullParameter(context, "context");
        CoreUtils.checkNotNullParameter(permissions, "input");
        // An empty request completes at once with an empty map, so no intent is launched.
        if (!(permissions.length == 0)) {
            // If every permission is already granted, return a result map
            boolean allGranted = true;
            for (String checkPermission : permissions) {
                // A non-zero check result means not granted. One missing grant yields null, so the
                // request is launched for the whole array.
                if (PermissionChecker.checkPermission(context, checkPermission) != 0) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                // Collect permissions and grant status (true)
                int mapCapacity = CoreUtils.mapCapacity(permissions.length);
                // Capacity is floored at 16 even for short arrays.
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                for (String str : permissions) {
                    linkedHashMap.put(str, true);
                }
                return new FragmentCallbackAdapter(linkedHashMap);
            }
            // Null means the permissions have to be requested from the user.
            return null;
        }
        // If input is empty, return empty result
        return new FragmentCallbackAdapter(EmptyMaps.EMPTY);
    }

    // Parses the result of the permissions request
    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // -1 is the OK result code. A cancelled or failed request yields an empty map, never
        // partial results.
        if (resultCode != -1) {
            return EmptyMaps.EMPTY;
        }
        if (intent == null) {
            return EmptyMaps.EMPTY;
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return EmptyMaps.EMPTY;
        }
        // Map permission granted results to true/false
        ArrayList grantedFlags = new ArrayList(intArrayExtra.length);
        for (int grantResult : intArrayExtra) {
            // A grant code of 0 becomes true. Any other code becomes false.
            grantedFlags.add(Boolean.valueOf(grantResult == 0));
        }
        // Pair permissions with grant results
        ArrayList names = new ArrayList();
        // Null names are dropped before names are paired with flags.
        for (String name : stringArrayExtra) {
            if (name != null) {
                names.add(name);
            }
        }
        Iterator nameIterator = names.iterator();
        Iterator flagIterator = grantedFlags.iterator();
        // Capacity is the smaller of the two list sizes, because pairing stops at the shorter
        // list.
        ArrayList pairs = new ArrayList(Math.min(CollectionSizes.sizeOrDefault(names, 10), CollectionSizes.sizeOrDefault(grantedFlags, 10)));
        // Extra names or flags without a partner are left out of the result.
        while (nameIterator.hasNext() && flagIterator.hasNext()) {
            pairs.add(new PermissionPair(nameIterator.next(), flagIterator.next()));
        }
        return MapUtils.toMap(pairs);
    }
}
