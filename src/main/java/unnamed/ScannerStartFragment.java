/*
 * Start screen that checks device support and asks for camera permission. onCreate fetches its
 * collaborators from the binder, and onViewCreated shows one of two views depending on support.
 * onResume issues the permission request at most once, with requestFired kept across saved state.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public final class ScannerStartFragment extends BaseFragment {
   private boolean requestFired;
   private PermissionManager settings;
   private PermissionManager2 logger;
   private PermissionRequester cameraPermissionHelper;
   private CameraCapabilityChecker featureFlags;
   private GlFeatureChecker deviceChecker;
   private static int layoutResId = 2131492880;

   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.settings = (PermissionManager)binder.get(PermissionManager.class);
      this.logger = (PermissionManager2)binder.get(PermissionManager2.class);
      this.cameraPermissionHelper = (PermissionRequester)binder.get(PermissionRequester.class);
      // The same layoutResId value is the key both here and in dispatchRequest, which ties this
      // listener to that request; the listener ignores the result.
      this.cameraPermissionHelper.addResultListener(ScannerStartFragment.layoutResId, new NoOpCallback());
      this.featureFlags = (CameraCapabilityChecker)binder.get(CameraCapabilityChecker.class);
      this.deviceChecker = (GlFeatureChecker)binder.get(GlFeatureChecker.class);
   }

   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);
      return inflater.inflate(2130968658, container, false);
   }

   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      boolean deviceSupported;
      // Support needs both the CPU check and the GL check; the views at the two ids swap
      // visibility, so one is invisible while the other shows.
      if(this.featureFlags.isSupported() && this.deviceChecker.isSupported(this.context.getApplicationContext())) {
         deviceSupported = true;
      } else {
         deviceSupported = false;
      }

      view.findViewById(2131493155).setVisibility(deviceSupported?4:0);
      view.findViewById(2131493156).setVisibility(deviceSupported?0:4);
      if(savedInstanceState != null) {
         // Restoring the flag keeps a recreated fragment from asking again after a configuration
         // change.
         this.requestFired = savedInstanceState.getBoolean("state_request_fired", false);
      }

      ((Button)view.findViewById(2131493157)).setOnClickListener(new OpenAppSettingsListener(this));
   }

   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putBoolean("state_request_fired", this.requestFired);
   }

   public final void onResume() {
      super.onResume();
      // The request fires only on supported devices that lack camera permission and have not yet
      // asked within this saved state.
      if(this.featureFlags.isSupported() && this.deviceChecker.isSupported(this.context.getApplicationContext()) && !CameraPermissions.hasCameraPermissions(this.context, this.settings) && !this.requestFired) {
         this.cameraPermissionHelper.dispatchRequest(this.logger, ScannerStartFragment.layoutResId, CameraPermissions.CAMERA_PERMISSIONS);
         this.requestFired = true;
      }
   }
}
