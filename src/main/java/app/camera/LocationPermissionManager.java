/*
 * Runs a permission flow for three types (location, camera and GPS) and reports each finished step
 * through a PermissionCallback. registerLaunchers creates the three activity-result launchers;
 * until it has run, requestPermission launches nothing. requestPermission stores the type,
 * callback and activity in shared fields, then either reports success at once, asks the location
 * settings client to turn on GPS, or launches the runtime-permission dialog. Every launcher result
 * comes back to proceedOrShowSheet or the callback. While access is still missing, a bottom sheet
 * offers to open app settings or retry GPS, and dismissing it can lead to a snackbar with the same
 * action.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.ads2.AppSettings;
import com.norralin.speedometer.car.speedlimit.compass.R;
import app.ui.binding.ButtonLottieTextBinding;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationPermissionManager {
    /**
     * Receives onPermissionDone for the current request; each requestPermission call replaces it,
     * and clearCallback sets it to null.
     */
    public PermissionCallback callback;
    /**
     * Stops showRationaleSheet from opening a second sheet; it is set when a sheet opens and
     * cleared on dismiss, on a button press, on a retry and when the snackbar is skipped.
     */
    public boolean dialogShowing;
    /**
     * Set when the sheet's button is pressed and never reset in this class; while it is true,
     * showSnackbar shows nothing.
     */
    public boolean settingsRequested;
    /**
     * Only read here, never set; showSnackbar does nothing while it keeps its default of false.
     */
    public boolean snackbarEnabled;
    /**
     * Host for the sheet and the snackbar, taken from the latest requestPermission call; both are
     * skipped while it is null.
     */
    public FragmentActivity activity;
    /**
     * Null before the first request; then hasRequiredAccess returns false and the text methods
     * fall back to the generic permission-required string.
     */
    public PermissionType permissionType;
    /**
     * All three launchers stay null until registerLaunchers runs, and every launch site checks for
     * null first.
     */
    public ActivityResultLauncher<String[]> permissionsLauncher;
    public ActivityResultLauncher<Intent> settingsLauncher;
    public ActivityResultLauncher<IntentSenderRequest> resolutionLauncher;
    public final Context appContext;
    /**
     * Built from createPermissionMap on the first getPermissionMap call and reused after that.
     */
    public final Lazy permissionMap$delegate;

    /**
     * Maps each PermissionType ordinal to a fixed case number (LOCATION 1, CAMERA 2, GPS 3), so
     * the switches below do not depend on declaration order. Each entry is guarded, so a constant
     * missing at run time leaves its slot at 0. hasRequiredAccess then returns false, and the text
     * methods throw NoWhenBranchMatchedException.
     */
    public abstract static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] iArr = new int[PermissionType.values().length];
            try {
                iArr[PermissionType.LOCATION.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                iArr[PermissionType.CAMERA.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                iArr[PermissionType.GPS.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            $EnumSwitchMapping$0 = iArr;
        }
    }

    public LocationPermissionManager(Context context) {
        this.appContext = context;
        this.permissionMap$delegate = LazyKt.lazy(() -> createPermissionMap());
    }

    /**
     * Return from the app-details screen or the system location settings screen. The result code
     * is ignored and access is read again from scratch.
     */
    public static final void recheckPermission(LocationPermissionManager manager, Context context, ActivityResult it) {
        manager.proceedOrShowSheet(context);
    }

    /**
     * RESULT_OK means the user accepted the enable-location dialog, so success is reported without
     * checking again. A cancel checks again and shows the sheet if GPS is still off. Any other
     * result code does nothing.
     */
    public static final void onResolutionResult(LocationPermissionManager manager, Context context, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            PermissionCallback permissionCallback = manager.callback;
            if (permissionCallback != null) {
                permissionCallback.onPermissionDone(manager.permissionType);
            }
        } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
            manager.proceedOrShowSheet(context);
        }
    }

    /**
     * Sets settingsRequested, which makes every later showSnackbar call skip the snackbar,
     * including the one reached through the sheet's dismiss listener.
     */
    public static final void onSheetButtonClick(BottomSheetDialog bottomSheetDialog, LocationPermissionManager manager, View view) {
        bottomSheetDialog.dismiss();
        manager.dialogShowing = false;
        manager.settingsRequested = true;
        manager.retryOrOpenSettings();
    }

    /**
     * Every dismissal of the sheet ends up here, whether by the button or by swiping it away.
     */
    public static final void onRationaleDismiss(LocationPermissionManager manager, Context context, DialogInterface dialogInterface) {
        manager.dialogShowing = false;
        manager.showSnackbar(context);
    }

    /**
     * The success path only returns Unit; the callback is not invoked from here.
     */
    public static final Unit onLocationSettingsSuccess(LocationSettingsResponse locationSettingsResponse) {
        return Unit.INSTANCE;
    }

    /**
     * Adapts a Kotlin Function1 to the task success-listener interface.
     */
    public static final void invokeListener(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Only a ResolvableApiException can be shown to the user. Its resolution is launched as the
     * enable-location dialog, and the result reaches onResolutionResult. If sending it fails, the
     * system location settings screen opens instead and its return goes to recheckPermission. Any
     * other exception type is ignored.
     */
    public static final void onLocationSettingsFailure(LocationPermissionManager manager, Exception exc) {
        if (exc instanceof ResolvableApiException) {
            try {
                // Lets the compiler accept the catch of the checked exception below
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                ActivityResultLauncher<IntentSenderRequest> activityResultLauncher = manager.resolutionLauncher;
                if (activityResultLauncher != null) {
                    IntentSender intentSender = ((ResolvableApiException) exc).getResolution().getIntentSender();
                    activityResultLauncher.launch(new IntentSenderRequest.Builder(intentSender).build());
                }
            } catch (IntentSender.SendIntentException sendException) {
                try {
                    ActivityResultLauncher<Intent> activityResultLauncher2 = manager.settingsLauncher;
                    if (activityResultLauncher2 != null) {
                        activityResultLauncher2.launch(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Acts before dismissing the snackbar; the snackbar has no dismiss listener, so nothing else
     * fires.
     */
    public static final void onSnackbarAction(LocationPermissionManager manager, Snackbar snackbar, View view) {
        manager.retryOrOpenSettings();
        snackbar.dismiss();
    }

    /**
     * GPS has no entry because it is a system setting, not a runtime permission; it goes through
     * checkLocationSettings.
     */
    public static final Map createPermissionMap() {
        // Location asks for fine location only, wrapped in a one-element array as the
        // multiple-permissions contract needs.
        return MapsKt.mapOf(TuplesKt.to(PermissionType.LOCATION, new String[]{"android.permission.ACCESS_FINE_LOCATION"}),
                TuplesKt.to(PermissionType.CAMERA, new String[]{"android.permission.CAMERA"}));
    }

    /**
     * The grant map is ignored and access is read again, so a permission that is already held
     * counts even if this dialog did not grant it.
     */
    public static final void onPermissionsResult(LocationPermissionManager manager, Context context, Map it) {
        manager.proceedOrShowSheet(context);
    }

    public final void clearCallback() {
        this.callback = null;
    }

    /**
     * The type and activity must be stored before hasRequiredAccess runs, because it reads
     * permissionType. There are four outcomes. If access is already held, the callback runs at
     * once. GPS goes to checkLocationSettings. A mapped type with a launcher opens the dialog, and
     * the answer arrives in onPermissionsResult. With no launcher, the callback receives the type
     * anyway. Example: CAMERA is not granted and the launcher exists, so
     * ["android.permission.CAMERA"] is launched and the method returns.
     */
    public final void requestPermission(FragmentActivity context, PermissionType type, PermissionCallback callback) {
        clearCallback();
        this.callback = callback;
        this.permissionType = type;
        this.activity = context;
        if (hasRequiredAccess()) {
            PermissionCallback currentCallback = this.callback;
            if (currentCallback != null) {
                currentCallback.onPermissionDone(this.permissionType);
            }
            return;
        }
        if (type == PermissionType.GPS) {
            checkLocationSettings();
            return;
        }
        // Only LOCATION and CAMERA have entries; a null here skips straight to the final callback.
        String[] permissions = getPermissionMap().get(type);
        if (permissions != null) {
            boolean handled;
            try {
                ActivityResultLauncher<String[]> activityResultLauncher = this.permissionsLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(permissions);
                    handled = true;
                } else {
                    handled = false;
                }
            } catch (Exception ignored) {
                // A launch that throws still counts as handled, so the callback is not called for
                // it.
                handled = true;
            }
            if (handled) {
                return;
            }
        }
        // Reached when no launcher is registered or the type has no map entry; the type is
        // reported as done without any access being granted.
        if (callback != null) {
            callback.onPermissionDone(type);
        }
    }

    /**
     * Skipped when there is no activity or a sheet is already open. The button reads enable-GPS
     * for the GPS type and open-settings for the other types.
     */
    public final void showRationaleSheet(final Context context) {
        FragmentActivity componentActivity = this.activity;
        if (componentActivity == null || this.dialogShowing) {
            return;
        }
        ButtonLottieTextBinding binding = ButtonLottieTextBinding.inflate(componentActivity.getLayoutInflater());
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(componentActivity);
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setOnDismissListener(dialogInterface -> onRationaleDismiss(this, context, dialogInterface));
        binding.button.setText(componentActivity.getString(this.permissionType == PermissionType.GPS ? R.string.enable_gps : R.string.open_settings));
        binding.titleText.setText(titleText(context));
        binding.subtitleText.setText(rationaleText(context));
        binding.button.setOnClickListener(view -> onSheetButtonClick(bottomSheetDialog, this, view));
        Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
        // Set after show, so a second call before dismissal returns early.
        this.dialogShowing = true;
    }

    /**
     * Runs invoke once location permission is held and GPS is on, by chaining requests: each
     * callback calls runWhenReady again, which checks everything from the top. Example: permission
     * missing and GPS off gives a LOCATION request; its callback finds GPS off and starts a GPS
     * request; that callback finds both satisfied and runs invoke. A callback with any other type
     * ends the chain.
     */
    public final void runWhenReady(final FragmentActivity activity, final Function0 invoke) {
        if (!AppSettings.INSTANCE.hasLocationPermission(activity)) {
            requestPermission(activity, PermissionType.LOCATION, new PermissionCallback() {
                @Override
                public void onPermissionDone(PermissionType type) {
                    if (type == PermissionType.LOCATION) {
                        LocationPermissionManager.this.runWhenReady(activity, invoke);
                    }
                }
            });
        } else if (!AppSettings.INSTANCE.isGpsProviderEnabled(activity)) {
            requestPermission(activity, PermissionType.GPS, new PermissionCallback() {
                @Override
                public void onPermissionDone(PermissionType type) {
                    if (type == PermissionType.GPS) {
                        LocationPermissionManager.this.runWhenReady(activity, invoke);
                    }
                }
            });
        } else {
            invoke.invoke();
        }
    }

    /**
     * Reads live state through AppSettings on every call, with nothing cached. A null type or an
     * unmapped ordinal returns false.
     */
    public final boolean hasRequiredAccess() {
        PermissionType permissionType = this.permissionType;
        if (permissionType == null) {
            return false;
        }
        int i = WhenMappings.$EnumSwitchMapping$0[permissionType.ordinal()];
        if (i == 1) {
            return AppSettings.INSTANCE.hasLocationPermission(this.appContext);
        }
        if (i == 2) {
            return AppSettings.INSTANCE.hasCameraPermission(this.appContext);
        }
        if (i == 3) {
            return AppSettings.INSTANCE.isGpsProviderEnabled(this.appContext);
        }
        return false;
    }

    /**
     * If GPS is already on, the callback fires with GPS. Otherwise the settings client checks the
     * request asynchronously, and a failure goes to onLocationSettingsFailure.
     */
    public final void checkLocationSettings() {
        if (AppSettings.INSTANCE.isGpsProviderEnabled(this.appContext)) {
            PermissionCallback permissionCallback = this.callback;
            if (permissionCallback != null) {
                permissionCallback.onPermissionDone(PermissionType.GPS);
            }
            return;
        }
        // Balanced power accuracy, 1 s interval
        LocationRequest locationRequest = new LocationRequest.Builder(102, 1000L).build();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        SettingsClient settingsClient = LocationServices.getSettingsClient(this.appContext);
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(builder.build());
        Function1<LocationSettingsResponse, Unit> successCallback = response -> onLocationSettingsSuccess(response);
        task.addOnSuccessListener(response -> invokeListener(successCallback, response));
        task.addOnFailureListener(exc -> onLocationSettingsFailure(this, exc));
    }

    public final Map<PermissionType, String[]> getPermissionMap() {
        return (Map) this.permissionMap$delegate.getValue();
    }

    /**
     * The GPS type retries the settings check. Every other type opens this app's details page in
     * system settings, and its return goes through recheckPermission. A launch that throws is
     * ignored, and nothing further happens.
     */
    public final void retryOrOpenSettings() {
        this.dialogShowing = false;
        if (this.permissionType == PermissionType.GPS) {
            checkLocationSettings();
            return;
        }
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", this.appContext.getPackageName(), null));
        try {
            ActivityResultLauncher<Intent> activityResultLauncher = this.settingsLauncher;
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(intent);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Common landing point after permission and settings results. If access is held, the stored
     * type is reported; otherwise the rationale sheet opens again, unless one is already showing.
     */
    public final void proceedOrShowSheet(Context context) {
        if (hasRequiredAccess()) {
            PermissionCallback permissionCallback = this.callback;
            if (permissionCallback != null) {
                permissionCallback.onPermissionDone(this.permissionType);
                return;
            }
            return;
        }
        showRationaleSheet(context);
    }

    /**
     * Shows the snackbar only when it is enabled, the sheet's button was never pressed, and an
     * activity exists. It has no timeout, and its message can wrap to five lines.
     */
    public final void showSnackbar(Context context) {
        if (this.snackbarEnabled) {
            if (this.settingsRequested) {
                this.dialogShowing = false;
                return;
            }
            Activity componentActivity = this.activity;
            if (componentActivity != null) {
                Snackbar snackbar = Snackbar.make(componentActivity.findViewById(android.R.id.content),
                        rationaleText(context), Snackbar.LENGTH_INDEFINITE);
                ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setMaxLines(5);
                snackbar.setAction(this.appContext.getString(this.permissionType == PermissionType.GPS ? R.string.enable_gps : R.string.open_settings), view -> onSnackbarAction(this, snackbar, view));
                snackbar.setActionTextColor(ContextCompat.getColor(this.appContext, R.color.snackbar_action_color));
                snackbar.show();
            }
        }
    }

    /**
     * Reads every string from the passed context, including the null-type fallback; titleText
     * reads its fallback from appContext instead.
     */
    public final String rationaleText(Context context) {
        PermissionType permissionType = this.permissionType;
        if (permissionType == null) {
            return context.getString(R.string.permission_required);
        }
        int i = WhenMappings.$EnumSwitchMapping$0[permissionType.ordinal()];
        if (i == 1) {
            return context.getString(R.string.location_permission_message);
        }
        if (i == 2) {
            return context.getString(R.string.camera_permission_message);
        }
        if (i == 3) {
            return context.getString(R.string.gps_disabled_message);
        }
        throw new NoWhenBranchMatchedException();
    }

    public final String titleText(Context context) {
        PermissionType permissionType = this.permissionType;
        if (permissionType == null) {
            return this.appContext.getString(R.string.permission_required);
        }
        int i = WhenMappings.$EnumSwitchMapping$0[permissionType.ordinal()];
        if (i == 1) {
            return context.getString(R.string.location_permission_title);
        }
        if (i == 2) {
            return context.getString(R.string.camera_permission_title);
        }
        if (i == 3) {
            return context.getString(R.string.gps_disabled_title);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Registering result callers is only allowed before the activity is started. Each launcher is
     * created at most once per manager, so a later call with another activity keeps the first
     * activity's launchers and context.
     */
    public final void registerLaunchers(FragmentActivity activity, Context context) {
        if (this.permissionsLauncher == null) {
            this.permissionsLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> onPermissionsResult(this, context, result));
        }
        if (this.settingsLauncher == null) {
            this.settingsLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> recheckPermission(this, context, result));
        }
        if (this.resolutionLauncher == null) {
            this.resolutionLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> onResolutionResult(this, context, result));
        }
    }
}
