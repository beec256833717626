package app.resources;

import com.norralin.speedometer.car.speedlimit.compass.R;

/**
 * Strings (messages, titles, ad unit ids) and a few ids, by name.
 */
public abstract class ResourceIds {

    public static final int app_name = R.string.app_name;
    public static final int banner_ad_id = R.string.banner_ad_id;
    public static final int cameraPermissionRationale = R.string.cameraPermissionRationale;
    public static final int camera_permission_message = R.string.camera_permission_message;
    public static final int camera_permission_title = R.string.camera_permission_title;
    public static final int cancel = R.string.cancel;
    public static final int collapsibleBannerId = R.string.collapsibleBannerId;
    public static final int compassNativeAdId = R.string.compassNativeAdId;
    public static final int copiedToClipboard = R.string.copiedToClipboard;
    public static final int delete = R.string.delete;
    public static final int delete_all_message = R.string.delete_all_message;
    public static final int enable_gps = R.string.enable_gps;
    public static final int exploreTitle = R.string.exploreTitle;
    public static final int feedback_list_empty = R.string.feedback_list_empty;
    public static final int finishButtonText = R.string.finishButtonText;
    public static final int firstLabelString = R.string.firstLabelString;
    public static final int fourthLabelString = R.string.fourthLabelString;
    public static final int geocoderUnavailable = R.string.geocoderUnavailable;
    public static final int gps_disabled_message = R.string.gps_disabled_message;
    public static final int gps_disabled_title = R.string.gps_disabled_title;
    public static final int int_full = R.string.int_full;
    public static final int int_full2 = R.string.int_full2;
    public static final int invalidLocation = R.string.invalidLocation;
    public static final int landmarksTitle = R.string.landmarksTitle;
    public static final int locationPermissionRationale = R.string.locationPermissionRationale;
    public static final int location_permission_message = R.string.location_permission_message;
    public static final int location_permission_title = R.string.location_permission_title;
    public static final int mapFragmentId = R.id.mapFragmentId;
    public static final int menuHybrid = R.id.menuHybrid;
    public static final int menuSatellite = R.id.menuSatellite;
    public static final int menuTerrain = R.id.menuTerrain;
    public static final int nearByBannerId = R.string.nearByBannerId;
    public static final int nearbyTitle = R.string.nearbyTitle;
    public static final int nextButtonText = R.string.nextButtonText;
    public static final int noAddressFound = R.string.noAddressFound;
    public static final int noInternetMessage = R.string.noInternetMessage;
    public static final int no_history = R.string.no_history;
    public static final int no_internet = R.string.no_internet;
    public static final int onboardingSubtitleOne = R.string.onboardingSubtitleOne;
    public static final int onboardingSubtitleThree = R.string.onboardingSubtitleThree;
    public static final int onboardingSubtitleTwo = R.string.onboardingSubtitleTwo;
    public static final int onboardingTitleOne = R.string.onboardingTitleOne;
    public static final int onboardingTitleThree = R.string.onboardingTitleThree;
    public static final int onboardingTitleTwo = R.string.onboardingTitleTwo;
    public static final int openSettingsLabel = R.string.openSettingsLabel;
    public static final int open_settings = R.string.open_settings;
    public static final int permission_required = R.string.permission_required;
    public static final int route_fields_required = R.string.route_fields_required;
    public static final int route_finder_banner_id = R.string.route_finder_banner_id;
    public static final int secondLabelString = R.string.secondLabelString;
    public static final int select_feedback_option = R.string.select_feedback_option;
    public static final int settingsSnackbarMessage = R.string.settingsSnackbarMessage;
    public static final int shareSubject = R.string.shareSubject;
    public static final int speech_input_error = R.string.speech_input_error;
    public static final int speech_not_supported = R.string.speech_not_supported;
    public static final int thirdLabelString = R.string.thirdLabelString;
    public static final int wondersCollapsibleBannerId = R.string.wondersCollapsibleBannerId;
}
