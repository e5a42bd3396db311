/*
 * Handles one runtime-permission request built by chained calls. with makes a fresh manager and
 * stores it in a static slot, and the setters collect permissions, request code, callbacks and the
 * ask-again option. ask then works out which permissions are missing. If none are, it reports at
 * once; otherwise it may first let the caller show a rationale, then asks the system. The static
 * slot lets handleResult route the system's answer to the manager that asked, and report clears
 * it, so a later result with the same code is ignored until with is called again.
 */
package uwant.com.mylibrary.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Checks runtime permissions and asks for the missing ones. The answer reaches the activity's
 * onRequestPermissionsResult, which hands it on to {@link #handleResult}.
 */
public class PermissionManager {
    private static PermissionManager instance;

    private final Activity activity;
    private int key = PermissionConstant.KEY_PERMISSION;
    private final ArrayList<PermissionEnum> permissions = new ArrayList<>();
    private boolean askAgain;
    private AskAgainCallback askAgainCallback;
    private SimpleCallback simpleCallback;
    private FullCallback fullCallback;
    private SmartCallback smartCallback;

    private PermissionManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call replaces the stored manager, so only the most recently built one can receive
     * results.
     */
    public static PermissionManager with(Activity activity) {
        instance = new PermissionManager(activity);
        return instance;
    }

    public PermissionManager key(int key) {
        this.key = key;
        return this;
    }

    /**
     * Calls append to the list, and duplicates are kept.
     */
    public PermissionManager permission(PermissionEnum... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionManager askAgain(boolean askAgain) {
        this.askAgain = askAgain;
        return this;
    }

    public PermissionManager askAgainCallback(AskAgainCallback askAgainCallback) {
        this.askAgainCallback = askAgainCallback;
        return this;
    }

    public PermissionManager callback(SimpleCallback callback) {
        this.simpleCallback = callback;
        return this;
    }

    public PermissionManager callback(FullCallback callback) {
        this.fullCallback = callback;
        return this;
    }

    public PermissionManager callback(SmartCallback callback) {
        this.smartCallback = callback;
        return this;
    }

    public void ask() {
        final ArrayList<String> missing = new ArrayList<>();
        boolean refusedBefore = false;
        for (PermissionEnum p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p.toString()) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p.toString());
                // The rationale flag is true for a permission the user refused before without
                // choosing never to be asked again. refusedBefore is true when at least one
                // missing permission was refused like that.
                refusedBefore |= ActivityCompat.shouldShowRequestPermissionRationale(activity, p.toString());
            }
        }
        if (missing.isEmpty()) {
            report(new String[0], new int[0]);
        } else if (refusedBefore && askAgain && askAgainCallback != null) {
            askAgainCallback.showRequestPermission(new AskAgainCallback.UserResponse() {
                @Override
                public void result(boolean request) {
                    if (request) {
                        request(missing);
                    } else {
                        // Declining in the rationale step reports every missing permission as
                        // denied without asking the system.
                        int[] denied = new int[missing.size()];
                        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
                        report(missing.toArray(new String[0]), denied);
                    }
                }
            });
        } else {
            request(missing);
        }
    }

    private void request(ArrayList<String> missing) {
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), key);
    }

    /**
     * Hands on the answer to a request made here; other request codes are left alone.
     */
    public static void handleResult(int requestCode, String[] permissions, int[] grantResults) {
        // Matching the key keeps answers to requests made with other codes away from this manager.
        if (instance != null && instance.key == requestCode) {
            instance.report(permissions, grantResults);
        }
    }

    private void report(String[] asked, int[] grantResults) {
        instance = null;
        // Every requested permission starts as granted, and only those the answer refuses are
        // removed. Permissions already held before ask therefore count as granted. E.g. asking
        // CAMERA and RECORD_AUDIO with CAMERA held asks only RECORD_AUDIO; if it is refused,
        // granted is [CAMERA] and denied is [RECORD_AUDIO].
        ArrayList<PermissionEnum> granted = new ArrayList<>(permissions);
        ArrayList<PermissionEnum> denied = new ArrayList<>();
        ArrayList<PermissionEnum> deniedForever = new ArrayList<>();
        ArrayList<PermissionEnum> askedList = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            PermissionEnum p = PermissionEnum.fromManifestPermission(asked[i]);
            askedList.add(p);
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted.remove(p);
                denied.add(p);
                // After a refusal, a false rationale flag means the system won't show the prompt
                // again, so the permission is also counted as denied forever.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, asked[i])) {
                    deniedForever.add(p);
                }
            }
        }
        // Every callback that was set runs, in this order. Simple gets whether nothing was denied,
        // full gets the four lists, and smart also gets whether any permission was denied forever.
        if (simpleCallback != null) {
            simpleCallback.result(denied.isEmpty());
        }
        if (fullCallback != null) {
            fullCallback.result(granted, denied, deniedForever, askedList);
        }
        if (smartCallback != null) {
            smartCallback.result(denied.isEmpty(), !deniedForever.isEmpty());
        }
    }
}
